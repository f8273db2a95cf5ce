/*
 * Converts a java.util.Date to epoch milliseconds for JAXB and back, passing a null value through
 * as null in both directions.
 */
package com.evvalio.sdk.adapter;

import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class DateAdapter extends XmlAdapter<Long, Date> {

	@Override
	public Long marshal(Date v) throws Exception {
		return v == null ? null : v.getTime();
	}

	@Override
	public Date unmarshal(Long v) throws Exception {
		return v == null ? null : new Date(v);
	}

}
