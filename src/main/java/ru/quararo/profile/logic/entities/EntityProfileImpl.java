/*
 * Mutable holder for a user's profile data: names, identifiers, tokens, phone, segment, activation
 * and status. Callers fill it field by field through setters, and nothing here checks or links
 * values to each other. The has-methods answer presence in two ways. String fields go through
 * hasStringValue inherited from Entity, while object fields (segment, phone, status) are plain
 * null checks. Boolean fields are boxed, so null stands for a value that was never set, as
 * distinct from false.
 */
package ru.quararo.profile.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.profile.api.logic.entities.EntityProfile;
import ru.quararo.profile.api.logic.entities.EntityProfileSegment;
import ru.quararo.profile.api.logic.entities.EntityProfileStatus;

public class EntityProfileImpl implements EntityProfile, Entity {

    private String name;
    private String widgetKey;
    private String profileId;
    private String jwtToken;
    private String refreshToken;
    private String helloName;
    private String clientClass;
    private String msisdn;
    /**
     * Null until set; hasSegment reports only whether the object exists, not whether its type is
     * filled in.
     */
    private EntityProfileSegment segment;
    /**
     * Kept separately from phoneNumber below; setting one does not update the other, so both can
     * disagree or be half-filled.
     */
    private EntityMsisdn phoneEntity;
    private String phoneNumber;
    private String accessToken;
    private String accessLevel;
    private String operCode;
    private String operKey;
    /**
     * Boxed on purpose: null means unknown, and callers unboxing it in a condition must handle
     * null first.
     */
    private Boolean needActivation;
    private String billingType;
    private Boolean authenticated;

    /**
     * Null until a status is set; hasStatus is the guard for it.
     */
    private EntityProfileStatus status;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean hasName() {
        // String presence is decided by hasStringValue, so the rule for null or blank names lives
        // in Entity, not here.
        return hasStringValue(name);
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getWidgetKey() {
        return widgetKey;
    }

    @Override
    public boolean hasWidgetKey() {
        return hasStringValue(widgetKey);
    }

    @Override
    public void setWidgetKey(String widgetKey) {
        this.widgetKey = widgetKey;
    }

    @Override
    public String getProfileId() {
        return profileId;
    }

    @Override
    public boolean hasProfileId() {
        return hasStringValue(profileId);
    }

    @Override
    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    /**
     * No matching has-check exists for the JWT token, so callers must test the returned value
     * themselves.
     */
    @Override
    public String getJwtToken() {
        return jwtToken;
    }

    @Override
    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    @Override
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public boolean hasRefreshToken() {
        return hasStringValue(refreshToken);
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public String getHelloName() {
        return helloName;
    }

    public void setHelloName(String helloName) {
        this.helloName = helloName;
    }

    @Override
    public String getClientClass() {
        return clientClass;
    }

    @Override
    public void setClientClass(String clientClass) {
        this.clientClass = clientClass;
    }

    @Override
    public boolean hasClientClass() {
        return hasStringValue(clientClass);
    }

    @Override
    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    @Override
    public boolean hasMsisdn() {
        return hasStringValue(msisdn);
    }

    @Override
    public EntityProfileSegment getSegment() {
        return segment;
    }

    @Override
    public boolean hasSegment() {
        // A segment with an empty type still counts as present here; check segment.hasType() for
        // that.
        return segment != null;
    }

    @Override
    public void setSegment(EntityProfileSegment segment) {
        this.segment = segment;
    }

    /**
     * Only stores the entity; phoneNumber keeps whatever value it had before.
     */
    public void setPhone(EntityMsisdn phoneEntity) {
        this.phoneEntity = phoneEntity;
    }

    public EntityMsisdn getPhone() {
        return phoneEntity;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Null check only, unlike hasPhoneNumber, which goes through hasStringValue on the plain
     * string.
     */
    public boolean hasPhone() {
        return phoneEntity != null;
    }

    public boolean hasPhoneNumber() {
        return hasStringValue(phoneNumber);
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessLevel() {
        return accessLevel;
    }

    public void setAccessLevel(String accessLevel) {
        this.accessLevel = accessLevel;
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

    /**
     * May return null when no activation flag was set.
     */
    public Boolean getNeedActivation() {
        return needActivation;
    }

    public void setNeedActivation(Boolean needActivation) {
        this.needActivation = needActivation;
    }

    public String getBillingType() {
        return billingType;
    }

    public void setBillingType(String billingType) {
        this.billingType = billingType;
    }

    /**
     * Null means authentication state was never recorded, which is different from false.
     */
    public Boolean getAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(Boolean authenticated) {
        this.authenticated = authenticated;
    }

    public EntityProfileStatus getStatus() {
        return status;
    }

    public boolean hasStatus() {
        // Goes through the getter rather than the field, so an override of getStatus would change
        // this answer too.
        return getStatus() != null;
    }

    public void setStatus(EntityProfileStatus status) {
        this.status = status;
    }
}
