/*
 * Converts java.sql.Timestamp to epoch milliseconds for JAXB and back, keeping null as null;
 * precision below one millisecond is dropped on the way out.
 */
package com.evvalio.sdk.adapter;

import java.sql.Timestamp;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class TsAdapter extends XmlAdapter<Long, Timestamp> {

	@Override
	public Long marshal(Timestamp v) throws Exception {
		return v == null ? null : v.getTime();
	}

	@Override
	public Timestamp unmarshal(Long v) throws Exception {
		return v == null ? null : new Timestamp(v);
	}

}
