/*
 * Holds the profile data returned by an authentication step: tokens, names, phone and msisdn,
 * operator and billing fields, segment and status, plus two nullable flags. Plain getters and
 * setters fill it. Has-methods test single fields, either through the inherited hasStringValue
 * check or through a null check. isOk decides validity from the phone fields alone.
 */
package ru.quararo.auth.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.quararo.components.storage.data.entities.DataEntityProfileSegment;
import ru.quararo.components.storage.data.entities.DataEntityProfileStatus;

/**
 * Extending DataEntityConfirmCodeVerify lets this profile be used wherever that confirm-code
 * result type is expected, and isOk is overridden below to suit it.
 */
public class DataEntityAuthProfile extends DataEntityConfirmCodeVerify {

	private String accessToken;
	private String refreshToken;
	private String name;
	private String helloName;
	private String phone;
	private String msisdn;
	private String operCode;
	private String operKey;
	private String accessLevel;
	private String clientClass;
	private String billingType;
	private String jwtToken;
	private String widgetKey;
	private String profileId;

	/**
	 * Both flags are kept as the Boolean wrapper, so an absent value stays null instead of
	 * defaulting to false; isAuthenticated and needActivation below turn that into a plain
	 * boolean.
	 */
	private Boolean authenticated;
	private Boolean needActivation;

	private DataEntityProfileSegment segment;
	private DataEntityProfileStatus status;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHelloName() {
		return helloName;
	}

	public void setHelloName(String helloName) {
		this.helloName = helloName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getOperCode() {
		return operCode;
	}

	public void setOperCode(String operCode) {
		this.operCode = operCode;
	}

	public String getOperKey() {
		return operKey;
	}

	public void setOperKey(String operKey) {
		this.operKey = operKey;
	}

	public String getAccessLevel() {
		return accessLevel;
	}

	public void setAccessLevel(String accessLevel) {
		this.accessLevel = accessLevel;
	}

	public String getClientClass() {
		return clientClass;
	}

	public void setClientClass(String clientClass) {
		this.clientClass = clientClass;
	}

	public String getBillingType() {
		return billingType;
	}

	public void setBillingType(String billingType) {
		this.billingType = billingType;
	}

	public Boolean getAuthenticated() {
		return authenticated;
	}

	public void setAuthenticated(Boolean authenticated) {
		this.authenticated = authenticated;
	}

	public Boolean getNeedActivation() {
		return needActivation;
	}

	public void setNeedActivation(Boolean needActivation) {
		this.needActivation = needActivation;
	}

	public DataEntityProfileSegment getSegment() {
		return segment;
	}

	public void setSegment(DataEntityProfileSegment segment) {
		this.segment = segment;
	}

	public DataEntityProfileStatus getStatus() {
		return status;
	}

	public void setStatus(DataEntityProfileStatus status) {
		this.status = status;
	}

	public String getJwtToken() {
		return jwtToken;
	}

	public String getWidgetKey() {
		return widgetKey;
	}

	public void setWidgetKey(String widgetKey) {
		this.widgetKey = widgetKey;
	}

	public String getProfileId() {
		return profileId;
	}

	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}

	@Override
	public boolean isOk() {
		return hasPhone() || hasMsisdn();
	}
	/**
	 * hasStringValue comes from DataEntityConfirmCodeVerify and decides what counts as present for
	 * every string field tested by the has-methods that follow.
	 */
	public boolean hasAccessToken() {
		return hasStringValue(accessToken);
	}

	public boolean hasRefreshToken() {
		return hasStringValue(refreshToken);
	}

	public boolean hasName() {
		return hasStringValue(name);
	}

	public boolean hasHelloName() {
		return hasStringValue(helloName);
	}

	public boolean hasPhone() {
		return hasStringValue(phone);
	}

	public boolean hasMsisdn() {
		return hasStringValue(msisdn);
	}

	public boolean hasOperCode() {
		return hasStringValue(operCode);
	}

	public boolean hasOperKey() {
		return hasStringValue(operKey);
	}

	public boolean hasAccessLevel() {
		return hasStringValue(accessLevel);
	}

	public boolean hasClientClass() {
		return hasStringValue(clientClass);
	}

	public boolean hasBillingType() {
		return hasStringValue(billingType);
	}

	/**
	 * Segment and status are objects, so presence here means only non-null; their contents are not
	 * inspected.
	 */
	public boolean hasSegment() {
		return segment != null;
	}

	public boolean hasStatus() {
		return status != null;
	}

	public boolean hasWidgetKey() {
		return hasStringValue(widgetKey);
	}

	public boolean hasProfileId() {
		return hasStringValue(profileId);
	}

	/**
	 * This is null-safe unboxing: a null flag returns false instead of throwing
	 * NullPointerException, so null and false read the same, and only an explicit true gives true.
	 */
	public boolean isAuthenticated() {
		return authenticated != null && authenticated;
	}

	/**
	 * Applies the same rule as isAuthenticated to needActivation: null or false both yield false.
	 */
	public boolean needActivation() {
		return needActivation != null && needActivation;
	}
}
