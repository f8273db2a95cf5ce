/*
 * JAXB wrapper, bound through its field, that holds MapType items in insertion order; getList
 * returns the stored list itself, so edits made through it change the wrapper.
 */
package com.evvalio.sdk.adapter;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ListMapType")
@XmlAccessorType(XmlAccessType.FIELD)
public class ListMapType {
	private ArrayList<MapType> list = new ArrayList<MapType>();

	public void add(MapType map) {
		list.add(map);
	}
	
	@XmlTransient
	public ArrayList<MapType> getList() {
		return list;
	}
}
