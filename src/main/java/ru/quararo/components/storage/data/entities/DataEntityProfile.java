/*
 * Holds a verify result that carries a user profile: tokens, phone and msisdn, display names,
 * operator and access fields, status and segment. Each string field has a getter, a setter and a
 * has-check built on the inherited hasStringValue, while object fields are checked against null.
 * The Boolean fields keep null apart from false, and each has a plain boolean accessor that folds
 * null into false. It overrides isOk, so a profile counts as successful when it carries either a
 * phone or an msisdn.
 */
package ru.quararo.components.storage.data.entities;

public class DataEntityProfile extends DataEntityConfirmCodeVerify {

	private String accessToken;
	private String refreshToken;
	private String msisdn;
	private String phone;
	private String profileId;
	private String billingType;
	private String name;
	private String helloName;
	private String widgetKey;
	private String clientClass;
	private String operCode;
	private String operKey;
	private String accessLevel;
	/**
	 * Nullable; hasStatus reports whether it is set.
	 */
	private DataEntityProfileStatus status;
	private Boolean authenticated;
	private Boolean needActivation;
	private DataEntityProfileSegment segment;

	/**
	 * Returns the raw value, which may be null; isAuthenticated gives false for null.
	 */
	public Boolean getAuthenticated() {
		return authenticated;
	}

	/**
	 * Null and false both give false; only an explicit true gives true.
	 */
	public boolean isAuthenticated() {
		return authenticated != null && authenticated;
	}

	public void setAuthenticated(Boolean authenticated) {
		this.authenticated = authenticated;
	}

	public Boolean getNeedActivation() {
		return needActivation;
	}

	/**
	 * Same folding as isAuthenticated: null reads as not needing activation.
	 */
	public boolean needActivation() {
		return needActivation != null && needActivation;
	}

	public void setNeedActivation(Boolean needActivation) {
		this.needActivation = needActivation;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public boolean hasMsisdn() {
		return hasStringValue(msisdn);
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public boolean hasPhone() {
		return hasStringValue(phone);
	}

	public String getBillingType() {
		return billingType;
	}

	public void setBillingType(String billingType) {
		this.billingType = billingType;
	}

	public boolean hasBillingType() {
		return hasStringValue(billingType);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean hasName() {
		return hasStringValue(name);
	}

	public String getHelloName() {
		return helloName;
	}

	public void setHelloName(String helloName) {
		this.helloName = helloName;
	}

	public boolean hasHelloName() {
		return hasStringValue(helloName);
	}

	public String getWidgetKey() {
		return widgetKey;
	}

	public void setWidgetKey(String widgetKey) {
		this.widgetKey = widgetKey;
	}

	public boolean hasWidgetKey() {
		return hasStringValue(widgetKey);
	}

	public String getClientClass() {
		return clientClass;
	}

	public void setClientClass(String clientClass) {
		this.clientClass = clientClass;
	}

	public boolean hasClientClass() {
		return hasStringValue(clientClass);
	}

	public String getOperCode() {
		return operCode;
	}

	public void setOperCode(String operCode) {
		this.operCode = operCode;
	}

	public boolean hasOperCode() {
		return hasStringValue(operCode);
	}

	public String getOperKey() {
		return operKey;
	}

	public void setOperKey(String operKey) {
		this.operKey = operKey;
	}

	public boolean hasOperKey() {
		return hasStringValue(operKey);
	}

	public String getAccessLevel() {
		return accessLevel;
	}

	public void setAccessLevel(String accessLevel) {
		this.accessLevel = accessLevel;
	}

	public boolean hasAccessLevel() {
		return hasStringValue(accessLevel);
	}

	public DataEntityProfileStatus getStatus() {
		return status;
	}

	public void setStatus(DataEntityProfileStatus status) {
		this.status = status;
	}

	/**
	 * Object fields use a null check instead of hasStringValue.
	 */
	public boolean hasStatus() {
		return status != null;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public boolean hasAccessToken() {
		return hasStringValue(accessToken);
	}

	public String getProfileId() {
		return profileId;
	}

	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}

	public boolean hasProfileId() {
		return hasStringValue(profileId);
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	public boolean hasRefreshToken() {
		return hasStringValue(refreshToken);
	}

	public DataEntityProfileSegment getSegment() {
		return segment;
	}

	public void setSegment(DataEntityProfileSegment segment) {
		this.segment = segment;
	}

	public boolean hasSegment() {
		return segment != null;
	}

	/**
	 * Overrides the parent's success test: either a phone or an msisdn is enough, and the other
	 * fields play no part. InteractorConfirmCode.verify calls isOk on the verify value, so a
	 * profile with neither goes to verifyError instead of verifyOk.
	 */
	@Override
	public boolean isOk() {
		return hasPhone() || hasMsisdn();
	}
}
