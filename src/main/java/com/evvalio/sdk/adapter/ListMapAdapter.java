/*
 * Binds a list of string-keyed maps as a ListMapType by converting each map with MapAdapter's
 * static helpers, keeping list order in both directions, so one map becomes one MapType item.
 */
package com.evvalio.sdk.adapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ListMapAdapter extends XmlAdapter<ListMapType, List<Map<String, Object>>> {

	@Override
	public ListMapType marshal(List<Map<String, Object>> maps) throws Exception {
		ListMapType list = new ListMapType();
		for (Map<String, Object> map : maps) {
			list.add(MapAdapter.toMapType(map));
		}
		return list;
	}

	@Override
	public List<Map<String, Object>> unmarshal(ListMapType maps) throws Exception {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		// Each rebuilt map is a HashMap, so the order of entries inside a map is not kept.
		for (MapType map : maps.getList()) {
			list.add(MapAdapter.toMap(map));
		}
		return list;
	}

}
