package com.evvalio.sdk.adapter;

import java.util.ArrayList;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * XML form of a map: a list of key/value entries, bound by field. getEntries is excluded from
 * binding and hands out the live list.
 */
@XmlType(name = "MapType")
@XmlAccessorType(XmlAccessType.FIELD)
public class MapType {
	@XmlElement(name = "entry")
	private ArrayList<MapEntry> entries = new ArrayList<MapEntry>();

	public void addEntry(MapEntry entry) {
		entries.add(entry);
	}

	@XmlTransient
	public ArrayList<MapEntry> getEntries() {
		return entries;
	}

	/**
	 * One key and its value; the value keeps its simple type (xsi:type) in XML.
	 */
	@XmlType(name = "MapEntry")
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class MapEntry {
		private String key;
		private Object value;

		public MapEntry() {
		}

		public MapEntry(Map.Entry<String, Object> entry) {
			this.key = entry.getKey();
			this.value = entry.getValue();
		}

		public String getKey() {
			return key;
		}

		public Object getValue() {
			return value;
		}
	}
}
