/*
 * Holds one user's account, organisation, contact and login-state data in a bean marked as a JAXB
 * root element. Setters store values exactly as given, including null. Most String getters turn a
 * null field into an empty string and write that back, so reading a property can change the
 * object. Primitive fields start at zero or false, except sessionTime, which starts at 720.
 * hashCode depends only on the raw uid field.
 */
package com.evvalio.sdk.service.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 用户对象实体类
 *
 */
@XmlRootElement
public class UserModel {
	/**
	 * 唯一的用户ID,在建模应用中使用此ID进行数据处理
	 */
	private String uniqueId;
	/** 账号ID，用户登录的账号，对应userid */
	private String uid;
	/** 用户的登录密码 */
	private String password;
	/** 用户的岗位ID */
	private String departmentId;
	/** 角色ID */
	private String roleId;
	/** 会话保存时间 */
	private long sessionTime = 720;
	/** 是否禁止该账号继续使用BPM，true：不能使用，false：可使用 */
	private boolean closed;
	/** 用户姓名 */
	private String userName;
	/** 用户编号 */
	private String userNo;
	/** 是否是管理员，true:管理员，false:普通用户 */
	private boolean manager = false;
	/** 办公固话 */
	private String officeTel;
	/** 办公传真 */
	private String officeFax;
	/** 手机号码 */
	private String mobile;
	/** 电子邮箱 */
	private String email;
	/** 排序索引号 */
	private int orderIndex;
	/** 用户ip */
	private String userIp;
	/** 单点应用登录时需要的字段，是否单点登录,true：跳过登录即可使用  */
	private boolean singleLogin;
	/** 个人工作状态 */
	private String workStatus;
	/** 职位编号 */
	private String positionNo;
	/** 职位名称 */
	private String positionName;
	/** 职位层级 */
	private String positionLayer;
	/** 工作日历 */
	private String workcanlendar;
	/** 扩展属性1 */
	private String ext1;
	/** 扩展属性2 */
	private String ext2;
	/** 扩展属性3 */
	private String ext3;
	/** 扩展属性4 */
	private String ext4;

	/** 扩展属性5 */
	private String ext5;
	/** 用户登录密码错误超过一定次数不能登录 */
	private int cacheLoginFailTimes;
	/** 用户登录密码错误并暂停登录 */
	private long cachePauseTime;
	/**
	 * 外部集成标识ID
	 */
	private String outerId;

	/** 人员姓名拼音首字母 **/
	private String preSpell;
	/**
	 * 头像的最近一次修改时间
	 */
	private long photoLastModified;

	/**
	 * Reached only through getUserNameAlias and setUserNameAlias, which sit apart in the class but
	 * form one getter and setter pair.
	 */
	private String userNameAlias;

	/**
	 * Stores the value unchanged; a null passed here becomes an empty string only on the next
	 * getUniqueId call.
	 */
	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getUniqueId() {
		// The empty string is written back into the field, so from the first call on the object
		// holds "" instead of null. The same write-back pattern repeats in the String getters
		// below.
		if (uniqueId == null) {
			uniqueId = "";
		}
		return uniqueId;
	}

	/**
	 * @param uid
	 *            用户的登录账号
	 */
	public void setUid(String uid) {
		this.uid = uid;
	}

	/**
	 * @return 用户的登录账号
	 */
	@XmlElement(name = "uid")
	public String getUid() {
		// The write-back keeps hashCode stable: a null uid hashes to 0 and "".hashCode() is also
		// 0, so the hash is the same before and after this call.
		if (uid == null) {
			uid = "";
		}
		return uid;
	}

	/**
	 * @param password
	 *            用户的登录密码
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * @return 用户的登录密码
	 */
	public String getPassword() {
		// A null password comes back as "", so once this has run callers cannot tell an unset
		// password from an empty one.
		if (password == null) {
			password = "";
		}
		return password;
	}

	/**
	 * @param departmentId
	 *            用户的所属岗位，多个岗位用逗号来隔开，例如‘BPM_ORGANIZATION_REG’
	 */
	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	/**
	 * @return 用户的所属岗位，多个岗位用逗号来隔开，例如‘BPM_ORGANIZATION_REG’
	 */
	public String getDepartmentId() {
		// Returns the whole stored string; any comma-separated list of posts is not split here.
		if (departmentId == null) {
			departmentId = "";
		}
		return departmentId;
	}

	/**
	 * @param roleId
	 *            用户可使用的角色，多个角色用逗号来隔开，例如‘BPM_SYSTEM_MANAGER’
	 */
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	/**
	 * @return 用户可使用的角色，多个角色用逗号来隔开，例如‘BPM_SYSTEM_MANAGER’
	 */
	public String getRoleId() {
		if (roleId == null) {
			roleId = "";
		}
		return roleId;
	}

	/**
	 * @param sessionTime
	 *            登录会话的保存时间，默认720分钟
	 */
	public void setSessionTime(long sessionTime) {
		// No range check: zero or negative values are stored as given and replace the default of
		// 720.
		this.sessionTime = sessionTime;
	}

	/**
	 * @return 登录会话的保存时间，默认720分钟
	 */
	public long getSessionTime() {
		return sessionTime;
	}

	/**
	 * @param closed
	 *            是否禁止该账号继续使用BPM，true：不能使用，false：可使用
	 */
	public void setClosed(boolean closed) {
		// Only stored here; nothing in this class reads the flag or acts on it.
		this.closed = closed;
	}

	/**
	 * @return 是否禁止该账号继续使用BPM，true：不能使用，false：可使用
	 */
	public boolean isClosed() {
		return closed;
	}

	/**
	 * @param userName
	 *            用户的姓名
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * @return 用户的姓名
	 */
	public String getUserName() {
		if (userName == null) {
			userName = "";
		}
		return userName;
	}

	/**
	 * May return null, because this getter has no empty-string fallback, unlike its neighbours.
	 */
	public String getUserNameAlias() {
		return userNameAlias;
	}

	/**
	 * @param userNo
	 *            用户的编号
	 */
	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}

	/**
	 * @return 用户的编号
	 */
	public String getUserNo() {
		if (userNo == null) {
			userNo = "";
		}
		return userNo;
	}

	/**
	 * @param manager
	 *            是否管理员
	 */
	public void setManager(boolean manager) {
		this.manager = manager;
	}

	/**
	 * @return 是否管理员
	 */
	public boolean isManager() {
		return manager;
	}

	/**
	 * @param officeTel
	 *            办公固话
	 */
	public void setOfficeTel(String officeTel) {
		this.officeTel = officeTel;
	}

	/**
	 * @return 办公固话
	 */
	public String getOfficeTel() {
		if (officeTel == null) {
			officeTel = "";
		}
		return officeTel;
	}

	/**
	 * @param officeFax
	 *            办公传真
	 */
	public void setOfficeFax(String officeFax) {
		this.officeFax = officeFax;
	}

	/**
	 * @return 办公传真
	 */
	public String getOfficeFax() {
		if (officeFax == null) {
			officeFax = "";
		}
		return officeFax;
	}

	/**
	 * @param mobile
	 *            手机号码
	 */
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	/**
	 * @return 手机号码
	 */
	public String getMobile() {
		if (mobile == null) {
			mobile = "";
		}
		return mobile;
	}

	/**
	 * @param email
	 *            邮箱
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @return 邮箱
	 */
	public String getEmail() {
		if (email == null) {
			email = "";
		}
		return email;
	}

	/**
	 * @param orderIndex
	 *            排序索引号
	 */
	public void setOrderIndex(int orderIndex) {
		this.orderIndex = orderIndex;
	}

	/**
	 * @return 排序索引号
	 */
	public int getOrderIndex() {
		return orderIndex;
	}

	/**
	 * @param userIp
	 *            用户ip
	 */
	public void setUserIp(String userIp) {
		this.userIp = userIp;
	}

	/**
	 * @return 用户ip
	 */
	public String getUserIp() {
		if (userIp == null) {
			userIp = "";
		}
		return userIp;
	}

	/**单点应用登陆时需要传的字段,是否单点登录,true：跳过登录即可使用*/
	public void setSingleLogin(boolean singleLogin) {
		this.singleLogin = singleLogin;
	}

	/**单点应用登陆时需要传的字段,是否单点登录,true：跳过登录即可使用
*/
	public boolean isSingleLogin() {
		return singleLogin;
	}

	/**
	 * @param workStatus
	 *            个人工作状态
	 */
	public void setWorkStatus(String workStatus) {
		this.workStatus = workStatus;
	}

	/**
	 * @return 个人工作状态
	 */
	public String getWorkStatus() {
		if (workStatus == null) {
			workStatus = "";
		}
		return workStatus;
	}

	/**职位编号*/
	public void setPositionNo(String positionNo) {
		this.positionNo = positionNo;
	}

	/**职位编号*/
	public String getPositionNo() {
		if (positionNo == null) {
			positionNo = "";
		}
		return positionNo;
	}

	/**职位名称*/
	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	/**职位名称*/
	public String getPositionName() {
		if (positionName == null) {
			positionName = "";
		}
		return positionName;
	}

	/**职位层级*/
	public void setPositionLayer(String positionLayer) {
		this.positionLayer = positionLayer;
	}

	/**职位层级*/
	public String getPositionLayer() {
		if (positionLayer == null) {
			positionLayer = "";
		}
		return positionLayer;
	}

	/**工作日历*/
	public void setWorkcanlendar(String workcanlendar) {
		this.workcanlendar = workcanlendar;
	}

	/**工作日历*/
	public String getWorkcanlendar() {
		if (workcanlendar == null) {
			workcanlendar = "";
		}
		return workcanlendar;
	}

	/**扩展属性1*/
	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	/**扩展属性1*/
	public String getExt1() {
		if (ext1 == null) {
			ext1 = "";
		}
		return ext1;
	}

	/**扩展属性2*/
	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	/**扩展属性2*/
	public String getExt2() {
		if (ext2 == null) {
			ext2 = "";
		}
		return ext2;
	}

	/**扩展属性3*/
	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

	/**扩展属性3*/
	public String getExt3() {
		if (ext3 == null) {
			ext3 = "";
		}
		return ext3;
	}

	/**扩展属性4*/
	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}

	/**扩展属性4*/
	public String getExt4() {
		if (ext4 == null) {
			ext4 = "";
		}
		return ext4;
	}

	public void setExt5(String value) {
		this.ext5 = value;
	}

	public String getExt5() {
		if (ext5 == null) {
			ext5 = "";
		}
		return ext5;
	}

	/**用户登录密码错误超过一定次数不能登录*/
	public void setCacheLoginFailTimes(int cacheLoginFailTimes) {
		// Kept as a plain counter; this class neither increments it nor compares it with a limit,
		// so the caller owns the count.
		this.cacheLoginFailTimes = cacheLoginFailTimes;
	}

	/**用户登录密码错误超过一定次数不能登录*/
	public int getCacheLoginFailTimes() {
		return cacheLoginFailTimes;
	}

	/**用户登录密码错误并暂停登录*/
	public void setCachePauseTime(long cachePauseTime) {
		// Stored as a long with no unit fixed by this class; it stays 0 until set.
		this.cachePauseTime = cachePauseTime;
	}

	/**用户登录密码错误并暂停登录*/
	public long getCachePauseTime() {
		return cachePauseTime;
	}

	public String getOuterId() {
		// Returns "" for null without storing it, so unlike the other getters this one leaves the
		// field null and does not change the object.
		return (outerId == null ? "" : outerId);
	}

	public void setOuterId(String outerId) {
		this.outerId = outerId;
	}

	public String getPreSpell() {
		if (preSpell == null) {
			preSpell = "";
		}
		return preSpell;
	}

	public void setPreSpell(String preSpell) {
		this.preSpell = preSpell;
	}

	@Override
	public int hashCode() {
		// Based only on the raw uid field, so two users with the same account ID share a hash
		// whatever their other fields hold; null and "" both give 0.
		return uid == null ? 0 : uid.hashCode();
	}

	public long getPhotoLastModified() {
		return photoLastModified;
	}

	public void setPhotoLastModified(long photoLastModified) {
		this.photoLastModified = photoLastModified;
	}

	public void setUserNameAlias(String userNameAlias) {
		this.userNameAlias = userNameAlias;
	}
}
