/*
 * Holds one multi-account profile as a mutable bean built on the shared API response type. It
 * carries string fields such as tokens, name, phone, MSISDN and operator data, two Boolean flags,
 * and the status and segment objects. Each string field pairs a plain getter with a has-check that
 * calls the inherited hasStringValue, so the emptiness rule lives in the base class. Each Boolean
 * flag has a raw nullable getter plus a primitive check that reads null as false. Status and
 * segment are tested only for null.
 */
package ru.quararo.multiacc.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.entities.DataEntityProfileSegment;
import ru.quararo.components.storage.data.entities.DataEntityProfileStatus;

public class DataEntityMultiaccProfile extends DataEntityApiResponse {

    private String accessToken;
    private String refreshToken;
    private String name;
    private String phone;
    private String profileId;
    /**
     * Boxed Boolean so that an absent value (null) stays distinct from an explicit false; callers
     * that only need a yes or no use isAuthenticated.
     */
    private Boolean authenticated;
    private String accessLevel;
    private String operKey;
    private String operCode;
    private String msisdn;
    private String billingType;
    private String clientClass;
    private String helloName;
    private String widgetKey;
    /**
     * Status and segment are objects, not strings, so their has-checks are plain null tests and do
     * not go through hasStringValue.
     */
    private DataEntityProfileStatus status;
    private DataEntityProfileSegment segment;
    /**
     * Nullable like authenticated; needActivation() reads null as false, so a profile that never
     * had this set reports no activation needed.
     */
    private Boolean needActivation;
    private String jwtToken;

    public String getAccessToken() {
        return accessToken;
    }

    public boolean hasAccessToken() {
        // Whatever hasStringValue in the parent treats as empty decides this result; the same call
        // backs every string has-check in this class.
        return hasStringValue(accessToken);
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public boolean hasRefreshToken() {
        return hasStringValue(refreshToken);
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getPhone() {
        return phone;
    }

    public boolean hasPhone() {
        return hasStringValue(phone);
    }

    public String getProfileId() {
        return profileId;
    }

    public boolean hasProfileId() {
        return hasStringValue(profileId);
    }

    /**
     * Returns the raw value, which may be null; use this instead of isAuthenticated when a missing
     * flag must be told apart from false.
     */
    public Boolean getAuthenticated() {
        return authenticated;
    }

    public boolean isAuthenticated() {
        // The null test runs first because unboxing a null Boolean throws NullPointerException;
        // null and FALSE both give false, and only TRUE gives true.
        return authenticated != null && authenticated;
    }

    public String getAccessLevel() {
        return accessLevel;
    }

    public boolean hasAccessLevel() {
        return hasStringValue(accessLevel);
    }

    public String getOperKey() {
        return operKey;
    }

    public boolean hasOperKey() {
        return hasStringValue(operKey);
    }

    public String getOperCode() {
        return operCode;
    }

    public boolean hasOperCode() {
        return hasStringValue(operCode);
    }

    public String getMsisdn() {
        return msisdn;
    }

    public boolean hasMsisdn() {
        return hasStringValue(msisdn);
    }

    public String getBillingType() {
        return billingType;
    }

    public boolean hasBillingType() {
        return hasStringValue(billingType);
    }

    public String getClientClass() {
        return clientClass;
    }

    public boolean hasClientClass() {
        return hasStringValue(clientClass);
    }

    public String getHelloName() {
        return helloName;
    }

    public boolean hasHelloName() {
        return hasStringValue(helloName);
    }

    public String getWidgetKey() {
        return widgetKey;
    }

    public boolean hasWidgetKey() {
        return hasStringValue(widgetKey);
    }

    public DataEntityProfileStatus getStatus() {
        return status;
    }

    public boolean hasStatus() {
        return status != null;
    }

    public DataEntityProfileSegment getSegment() {
        return segment;
    }

    public boolean hasSegment() {
        return segment != null;
    }

    public Boolean getNeedActivation() {
        return needActivation;
    }

    /**
     * Sits beside getNeedActivation, which keeps the null; this one applies the same null-as-false
     * rule as isAuthenticated.
     */
    public boolean needActivation() {
        return needActivation != null && needActivation;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    /**
     * Setters store the given reference without validation, so whatever is passed here, null
     * included, is what the getters and checks later see.
     */
    public void setAuthenticated(Boolean authenticated) {
        this.authenticated = authenticated;
    }

    public void setAccessLevel(String accessLevel) {
        this.accessLevel = accessLevel;
    }

    public void setOperKey(String operKey) {
        this.operKey = operKey;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setBillingType(String billingType) {
        this.billingType = billingType;
    }

    public void setClientClass(String clientClass) {
        this.clientClass = clientClass;
    }

    public void setHelloName(String helloName) {
        this.helloName = helloName;
    }

    public void setWidgetKey(String widgetKey) {
        this.widgetKey = widgetKey;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setStatus(DataEntityProfileStatus status) {
        this.status = status;
    }

    public void setSegment(DataEntityProfileSegment segment) {
        this.segment = segment;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNeedActivation(Boolean needActivation) {
        this.needActivation = needActivation;
    }
}
