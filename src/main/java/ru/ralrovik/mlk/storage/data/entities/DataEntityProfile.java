/*
 * Profile record built on the confirm-code verification response, adding identity, billing, client
 * class, operator, access and token fields plus a status and segment object. Each field has a
 * plain getter and setter and a has-check: string fields delegate to the inherited hasStringValue,
 * object fields test for null, and boxed flags get a null-safe boolean reader. The named-value
 * helpers compare fields against fixed literals. isOk replaces the parent's success test with a
 * rule based only on whether a phone or msisdn is present.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityProfileStatus;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.quararo.components.storage.data.entities.DataEntityProfileSegment;

public class DataEntityProfile extends DataEntityConfirmCodeVerify {

    /**
     * Both flags are boxed so an absent value stays null and is not read as false; the raw getters
     * expose that null, the boolean readers fold it into false.
     */
    private Boolean authenticated;
    private Boolean needActivation;
    private String msisdn;
    private String phone;
    private String billingType;
    private String name;
    private String helloName;
    private String widgetKey;
    private String clientClass;
    private String operCode;
    private String operKey;
    private String accessLevel;
    /**
     * Status and segment use the types imported from the shared components package, so their
     * setters accept only those types.
     */
    private DataEntityProfileStatus status;
    private String accessToken;
    private String profileId;
    private String refreshToken;
    private DataEntityProfileSegment segment;

    public Boolean getAuthenticated() {
        return authenticated;
    }

    /**
     * Null-safe reader: null gives false, Boolean.FALSE gives false, and only Boolean.TRUE gives
     * true.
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
     * Same null-as-false rule as isAuthenticated, applied to needActivation.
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

    /**
     * The has-checks for string fields delegate to the inherited hasStringValue, so what counts as
     * present is decided there and not here.
     */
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

    /**
     * Calling equals on the literal keeps a null billingType from throwing and yields false; the
     * match is exact and case-sensitive, so "legacy" also yields false.
     */
    public boolean isBillingTypeLegacy() {
        return "LEGACY".equals(billingType);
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

    /**
     * The three client-class checks are independent exact matches; any other value, such as a
     * different case or null, makes all three false.
     */
    public boolean isClientClassDefault() {
        return "DEFAULT".equals(clientClass);
    }

    public boolean isClientClassVip() {
        return "VIP".equals(clientClass);
    }

    public boolean isClientClassExclusive() {
        return "EXCLUSIVE".equals(clientClass);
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
     * Object fields use a plain null check rather than hasStringValue.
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
     * The profile counts as usable when it carries either number, whatever its authentication
     * flag, tokens or status say.
     */
    @Override
    public boolean isOk() {
        // Short-circuits: when hasPhone is true, msisdn is not inspected.
        return hasPhone() || hasMsisdn();
    }
}
