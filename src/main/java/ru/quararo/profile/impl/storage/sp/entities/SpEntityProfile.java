/*
 * Mutable bean holding one signed-in profile: contact numbers, tokens, client and billing data,
 * plus a nested segment and status. It has no constructor, so every field starts as null until a
 * setter fills it. Each of its seventeen fields has a plain getter and setter with no checks. The
 * two Boolean flags also have primitive readers that turn null into false, and callers should use
 * those unless they need to tell an unset flag from false.
 */
package ru.quararo.profile.impl.storage.sp.entities;

/**
 * Profile snapshot saved whole through setObject under PROFILE or PROFILE_SLAVE.
 */
public class SpEntityProfile {

    private String accessLevel;
    private String accessToken;
    private String clientClass;
    private String name;
    /**
     * phone and msisdn are separate fields set independently; nothing in this class keeps them in
     * step.
     */
    private String phone;
    private String msisdn;
    private String profileId;
    private String helloName;
    /**
     * authenticated and needActivation are boxed so that "never set" stays distinct from false.
     */
    private Boolean authenticated;
    private Boolean needActivation;
    private String billingType;
    /**
     * segment and status are held by reference: getSegment and getStatus return the stored objects
     * themselves, so changing them changes this snapshot too.
     */
    private SpEntityProfileSegment segment;
    private SpEntityProfileStatus status;
    private String operKey;
    private String operCode;
    private String refreshToken;
    private String widgetKey;

    public String getAccessLevel() {
        return accessLevel;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Returns the raw Boolean, which may be null. Unboxing it directly throws; isAuthenticated is
     * the null-safe check.
     */
    public Boolean getAuthenticated() {
        return authenticated;
    }

    public String getBillingType() {
        return billingType;
    }

    public String getClientClass() {
        return clientClass;
    }

    public String getHelloName() {
        return helloName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }

    /**
     * May return null. needActivation() gives the null-safe answer.
     */
    public Boolean getNeedActivation() {
        return needActivation;
    }

    public String getOperCode() {
        return operCode;
    }

    public String getOperKey() {
        return operKey;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public SpEntityProfileSegment getSegment() {
        return segment;
    }

    public SpEntityProfileStatus getStatus() {
        return status;
    }

    public String getWidgetKey() {
        return widgetKey;
    }

    /**
     * Null counts as false, so a profile with no stored flag reads as not authenticated instead of
     * failing on unboxing.
     */
    public boolean isAuthenticated() {
        // The null test must come first: && stops on null, so the unboxing on the right runs only
        // for a stored value. For example, null gives false and Boolean.TRUE gives true.
        return authenticated != null && authenticated;
    }

    /**
     * Same null-as-false rule as isAuthenticated.
     */
    public boolean needActivation() {
        return needActivation != null && needActivation;
    }

    public void setAccessLevel(String accessLevel) {
        this.accessLevel = accessLevel;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Accepts null, which returns the flag to the unset state: getAuthenticated then gives null
     * and isAuthenticated gives false.
     */
    public void setAuthenticated(Boolean authenticated) {
        this.authenticated = authenticated;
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

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Null is accepted here too; needActivation() then reports false.
     */
    public void setNeedActivation(Boolean needActivation) {
        this.needActivation = needActivation;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

    public void setOperKey(String operKey) {
        this.operKey = operKey;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * Stores the reference as given; null clears the segment, and getSegment returns null
     * afterwards.
     */
    public void setSegment(SpEntityProfileSegment segment) {
        this.segment = segment;
    }

    public void setStatus(SpEntityProfileStatus status) {
        this.status = status;
    }

    public void setWidgetKey(String widgetKey) {
        this.widgetKey = widgetKey;
    }
}
