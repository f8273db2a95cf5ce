/*
 * Holds an app's descriptive and lifecycle data for binding: identity and version, developer
 * details, listener names, a dependency and a requires list, a tree of DeploymentSystem entries,
 * and several dates and state values. Dates pass through DateAdapter as epoch milliseconds. Most
 * string getters replace a null with "" and store it back, so a read changes the field; the
 * comments below mark those that do not.
 */
package com.evvalio.sdk.service.model;

import com.evvalio.sdk.adapter.DateAdapter;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**App上下文模型
 */
@XmlRootElement
public class AppContext {

	private String name;
	private String description;
	private String details;
	/**
	 * Stored as a double, so a version such as 1.10 reads back as 1.1.
	 */
	private double version;
	/**
	 * Plain int build number, 0 until set and kept apart from the double version.
	 */
	private int buildNo;
	private boolean categoryVisible;
	private String developerId;
	private String developerName;
	private String developerUrl;
	private String tablePrefix;
	private String installListener;
	private String pluginListener;
	private String startListener;
	private String stopListener;
	private String upgradeListener;
	private String uninstallListener;
	private boolean reloadable;
	private AppContextDepend depend;
	/**
	 * Returned and stored as given, with no empty-list default, so it is null until set.
	 */
	private List<String> requires;
	/**
	 * Reachable through two getters, getDeploymentMenus and getDeploymentSystem, which return this
	 * same list with no empty-list default, so both yield null until setDeploymentSystem runs.
	 */
	private List<DeploymentSystem> deploymentSystem;
	private List<DeploymentPortlet> deploymentPortlet;
	private Date releaseDate;
	private Date installDate;
	private Date upgradeDate;
	private String productId;
	/**
	 * Starts true, unlike the other boolean flags, which start false.
	 */
	private boolean allowUpgradeByStore = true;
	private String warehouse;
	/**
	 * Boxed Long; getLastModified turns null into 0L and stores it, so that getter never returns
	 * null.
	 */
	private Long lastModified;
	private String parentContext;
	private Date startTime;
	private String runtimeState;
	private String id;

	public List<String> getRequires() {
		return requires;
	}

	public void setRequires(List<String> requires) {
		this.requires = requires;
	}

	public List<DeploymentSystem> getDeploymentMenus() {
		return deploymentSystem;
	}

	public void setDeploymentSystem(List<DeploymentSystem> deploymentSystem) {
		this.deploymentSystem = deploymentSystem;
	}

	public List<DeploymentPortlet> getDeploymentPortlet() {
		return deploymentPortlet;
	}

	public void setDeploymentPortlet(List<DeploymentPortlet> deploymentPortlet) {
		this.deploymentPortlet = deploymentPortlet;
	}

	/**
	 * Upgrade, install and start dates have no default and marshal to null when unset; only the
	 * release date is filled in.
	 */
	@XmlJavaTypeAdapter(DateAdapter.class)
	public Date getUpgradeDate() {
		return upgradeDate;
	}

	public void setUpgradeDate(Date upgradeDate) {
		this.upgradeDate = upgradeDate;
	}

	public String getProductId() {
		if (productId == null) {
			productId = "";
		}
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	/**
	 * Returns null when unset, with no "" default; developerUrl and runtimeState behave the same
	 * way.
	 */
	public String getParentContext() {
		return parentContext;
	}

	public void setParentContext(String parentContext) {
		this.parentContext = parentContext;
	}

	public int getBuildNo() {
		return buildNo;
	}

	public void setBuildNo(int buildNo) {
		this.buildNo = buildNo;
	}

	public boolean isReloadable() {
		return reloadable;
	}

	public void setReloadable(boolean reloadable) {
		this.reloadable = reloadable;
	}

	public boolean isAllowUpgradeByStore() {
		return allowUpgradeByStore;
	}

	public void setAllowUpgradeByStore(boolean allowUpgradeByStore) {
		this.allowUpgradeByStore = allowUpgradeByStore;
	}

	public Long getLastModified() {
		if (lastModified == null) {
			lastModified = 0l;
		}
		return lastModified;
	}

	public void setLastModified(Long lastModified) {
		this.lastModified = lastModified;
	}

	public boolean isCategoryVisible() {
		return categoryVisible;
	}

	public void setCategoryVisible(boolean categoryVisible) {
		this.categoryVisible = categoryVisible;
	}

	/**
	 * Unlike the task and delegation models, the id here reads as "" instead of null when unset.
	 */
	public String getId() {
		if (id == null) {
			id = "";
		}
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		if (name == null) {
			name = "";
		}
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		if (description == null) {
			description = "";
		}
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDetails() {
		if (details == null) {
			details = "";
		}
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public double getVersion() {
		return version;
	}

	public void setVersion(double version) {
		this.version = version;
	}

	public String getDeveloperName() {
		if (developerName == null) {
			developerName = "";
		}
		return developerName;
	}

	public void setDeveloperName(String developerName) {
		this.developerName = developerName;
	}

	public String getTablePrefix() {
		if (tablePrefix == null) {
			tablePrefix = "";
		}
		return tablePrefix;
	}

	public void setTablePrefix(String tablePrefix) {
		this.tablePrefix = tablePrefix;
	}

	public String getDeveloperUrl() {
		return developerUrl;
	}

	public void setDeveloperUrl(String developerUrl) {
		this.developerUrl = developerUrl;
	}

	public String getInstallListener() {
		if (installListener == null) {
			installListener = "";
		}
		return installListener;
	}

	public void setInstallListener(String installListener) {
		this.installListener = installListener;
	}

	public String getPluginListener() {
		if (pluginListener == null) {
			pluginListener = "";
		}
		return pluginListener;
	}

	public void setPluginListener(String pluginListener) {
		this.pluginListener = pluginListener;
	}

	public String getStartListener() {
		return startListener;
	}

	/**
	 * For this listener the "" default is applied on write, not on read: setStartListener(null)
	 * stores "", yet a never-set field still reads as null.
	 */
	public void setStartListener(String startListener) {
		if (startListener == null) {
			startListener = "";
		}
		this.startListener = startListener;
	}

	public String getStopListener() {
		if (stopListener == null) {
			stopListener = "";
		}
		return stopListener;
	}

	public void setStopListener(String stopListener) {
		this.stopListener = stopListener;
	}

	public String getUpgradeListener() {
		if (upgradeListener == null) {
			upgradeListener = "";
		}
		return upgradeListener;
	}

	public void setUpgradeListener(String upgradeListener) {
		this.upgradeListener = upgradeListener;
	}

	public String getUninstallListener() {
		if (uninstallListener == null) {
			uninstallListener = "";
		}
		return uninstallListener;
	}

	public void setUninstallListener(String uninstallListener) {
		this.uninstallListener = uninstallListener;
	}

	public AppContextDepend getDepend() {
		return depend;
	}

	public void setDepend(AppContextDepend depend) {
		this.depend = depend;
	}

	@XmlJavaTypeAdapter(DateAdapter.class)
	public Date getReleaseDate() {
		// A missing release date is set to the current time on first read and kept, so if the
		// first read happens at epoch millisecond 1000, later reads and marshalling both give
		// 1000.
		if (releaseDate == null) {
			releaseDate = new Date();
		}
		return releaseDate;
	}

	public void setReleaseDate(Date releaseDate) {
		this.releaseDate = releaseDate;
	}

	@XmlJavaTypeAdapter(DateAdapter.class)
	public Date getInstallDate() {
		return installDate;
	}

	public void setInstallDate(Date installDate) {
		this.installDate = installDate;
	}

	public String getWarehouse() {
		if (warehouse == null) {
			warehouse = "";
		}
		return warehouse;
	}

	public void setWarehouse(String warehouse) {
		this.warehouse = warehouse;
	}

	@XmlJavaTypeAdapter(DateAdapter.class)
	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public String getRuntimeState() {
		return runtimeState;
	}

	public void setRuntimeState(String runtimeState) {
		this.runtimeState = runtimeState;
	}

	public List<DeploymentSystem> getDeploymentSystem() {
		return deploymentSystem;
	}

	public String getDeveloperId() {
		if (developerId == null) {
			developerId = "";
		}
		return developerId;
	}

	public void setDeveloperId(String developerId) {
		this.developerId = developerId;
	}

}
