/*
 * Carries a phone, app and OS versions, a device description and an array of mail entries, all
 * five set together by the constructor and each replaceable later through its own setter.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntitySupportInfo implements Entity {

	private String phone;
	private String appVersion;
	private String osVersion;
	private String device;
	/**
	 * The array is stored and returned as the same reference, so a caller that changes the array
	 * from getMail changes what this object holds.
	 */
	private String[] mail;

	public EntitySupportInfo(String[] mail, String phone, String appVersion, String osVersion, String device) {
		this.phone = phone;
		this.appVersion = appVersion;
		this.osVersion = osVersion;
		this.device = device;
		this.mail = mail;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public String getDevice() {
		return device;
	}

	public String[] getMail() {
		return mail;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public String getPhone() {
		return phone;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public void setDevice(String device) {
		this.device = device;
	}

	public void setMail(String[] mail) {
		this.mail = mail;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
