/*
 * Turns a string-keyed map into a MapType of MapEntry items and back; marshal and unmarshal only
 * delegate to the static toMapType and toMap, which ListMapAdapter also calls for each map in a
 * list.
 */
package com.evvalio.sdk.adapter;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class MapAdapter extends XmlAdapter<MapType, Map<String, Object>> {

	@Override
	public MapType marshal(Map<String, Object> map) throws Exception {
		return toMapType(map);
	}

	@Override
	public Map<String, Object> unmarshal(MapType map) throws Exception {
		return toMap(map);
	}
	
	public static MapType toMapType(Map<String, Object> map) {
		MapType mapType = new MapType();
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			mapType.addEntry(new MapType.MapEntry(entry));
		}
		return mapType;
	}

	public static Map<String, Object> toMap(MapType map) {
		// A new HashMap is built, so entry order is lost and a key seen twice keeps its last
		// value.
		Map<String, Object> result = new HashMap<String, Object>();
		for (MapType.MapEntry e : map.getEntries()) {
			result.put(e.getKey(), e.getValue());
		}
		return result;
	}
}
