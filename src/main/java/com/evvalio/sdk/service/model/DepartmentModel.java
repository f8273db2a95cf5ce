/*
 * JAXB root bean for a department: identity and naming, its company and parent department,
 * administrators, a tree position given as layer and order index, and cached path values. Every
 * string getter except the parent department id swaps a null for "" and stores it back.
 */
package com.evvalio.sdk.service.model;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class DepartmentModel {

	private String id;
	private String name;
	private String desc;
	private String companyId;
	/**
	 * Returned without a "" default, so a caller can test it for null; the other ids read as ""
	 * when unset.
	 */
	private String parentDepartmentId;
	private String administrators;
	/**
	 * layer and orderIndex are plain ints, 0 until set.
	 */
	private int layer;
	private int orderIndex;
	private String no;
	private String zone;
	private String ext1;
	private String ext2;
	/**
	 * Bound as the properties pathNameOfCache and pathIdOfCache through their accessor names, not
	 * as pathName and pathId; both read as "" when unset.
	 */
	private String pathName;
	private String pathId;
	/**
	 * A plain flag read through isExistSubModelOfCache, false until set.
	 */
	private boolean existSubModelOfCache;
	private String outerId;
	/**
	 * Read through isRoot and set independently of parentDepartmentId; nothing in this class keeps
	 * the two in step.
	 */
	private boolean root;

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		if (id == null) {
			id = "";
		}
		return id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		if (name == null) {
			name = "";
		}
		return name;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		if (desc == null) {
			desc = "";
		}
		return desc;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getCompanyId() {
		if (companyId == null) {
			companyId = "";
		}
		return companyId;
	}

	public void setParentDepartmentId(String parentDepartmentId) {
		this.parentDepartmentId = parentDepartmentId;
	}

	public String getParentDepartmentId() {
		return parentDepartmentId;
	}

	public String getAdministrators() {
		if (administrators == null) {
			administrators = "";
		}
		return administrators;
	}

	public void setAdministrators(String administrators) {
		this.administrators = administrators;
	}

	public void setLayer(int layer) {
		this.layer = layer;
	}

	public int getLayer() {
		return layer;
	}

	public void setOrderIndex(int orderIndex) {
		this.orderIndex = orderIndex;
	}

	public int getOrderIndex() {
		return orderIndex;
	}

	public void setNo(String no) {
		this.no = no;
	}

	public String getNo() {
		if (no == null) {
			no = "";
		}
		return no;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	public String getZone() {
		if (zone == null) {
			zone = "";
		}
		return zone;
	}

	/**
	 * The setter carries the OfCache suffix as well, so binding pairs it with getPathNameOfCache.
	 */
	public void setPathNameOfCache(String pathName) {
		this.pathName = pathName;
	}

	public String getPathNameOfCache() {
		if (pathName == null) {
			pathName = "";
		}
		return pathName;
	}

	public void setPathIdOfCache(String pathId) {
		this.pathId = pathId;
	}

	public String getPathIdOfCache() {
		if (pathId == null) {
			pathId = "";
		}
		return pathId;
	}

	public boolean isExistSubModelOfCache() {
		return existSubModelOfCache;
	}

	public void setExistSubModelOfCache(boolean existSubModelOfCache) {
		this.existSubModelOfCache = existSubModelOfCache;
	}

	public String getOuterId() {
		if (outerId == null) {
			outerId = "";
		}
		return outerId;
	}

	public void setOuterId(String outerId) {
		this.outerId = outerId;
	}

	public String getExt1() {
		if (ext1 == null) {
			ext1 = "";
		}
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		if (ext2 == null) {
			ext2 = "";
		}
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public boolean isRoot() {
		return root;
	}

	public void setRoot(boolean root) {
		this.root = root;
	}

}
