/*
 * Mutable holder of a user's profile, exposed through the EntityProfile interface: phone, tokens,
 * widget key, msisdn, segment, identity strings, flags, billing type and status. Values are only
 * stored and returned, and nothing is validated, derived or kept in step between fields. Presence
 * checks come in two kinds: object-valued fields use a plain null test, and string fields go
 * through hasStringValue from Entity. Several setters carry no @Override, so they belong only to
 * this class, and code that holds just the EntityProfile interface cannot call them.
 */
package ru.quararo.profile.impl.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.profile.api.logic.entities.EntityProfile;
import ru.quararo.profile.api.logic.entities.EntityProfileSegment;
import ru.quararo.profile.api.logic.entities.EntityProfileStatus;

public class EntityProfileImpl implements Entity, EntityProfile {

    /**
     * The structured phone object is stored separately from phoneNumber, and setting one never
     * updates the other, so callers must keep the two consistent themselves.
     */
    private EntityPhone phoneEntity;
    private String phoneNumber;
    private String refreshToken;
    private String widgetKey;
    private String msisdn;
    private String clientClass;
    private EntityProfileSegment segment;
    private String profileId;
    private String accessToken;
    private String accessLevel;
    private String name;
    private String helloName;
    /**
     * Boxed Booleans stay null until set, so callers reading getAuthenticated or getNeedActivation
     * must handle null before unboxing, or they throw NullPointerException.
     */
    private Boolean authenticated;
    private Boolean needActivation;
    private String operCode;
    private String operKey;
    private String billingType;
    private EntityProfileStatus status;

    @Override
    public EntityPhone getPhone() {
        return phoneEntity;
    }

    @Override
    public void setPhone(EntityPhone phoneEntity) {
        this.phoneEntity = phoneEntity;
    }

    @Override
    public boolean hasPhone() {
        return phoneEntity != null;
    }

    /**
     * Unlike getPhoneNumber, this setter is not part of EntityProfile, so only code that sees this
     * concrete type can change the number.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Delegates to hasStringValue instead of a null test, so presence follows that helper's rule
     * and not just whether the field is non-null.
     */
    @Override
    public boolean hasPhoneNumber() {
        return hasStringValue(phoneNumber);
    }

    @Override
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public boolean hasRefreshToken() {
        return hasStringValue(refreshToken);
    }

    @Override
    public String getWidgetKey() {
        return widgetKey;
    }

    @Override
    public void setWidgetKey(String widgetKey) {
        this.widgetKey = widgetKey;
    }

    @Override
    public boolean hasWidgetKey() {
        return hasStringValue(widgetKey);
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
    public EntityProfileSegment getSegment() {
        return segment;
    }

    @Override
    public void setSegment(EntityProfileSegment segment) {
        this.segment = segment;
    }

    /**
     * Segment presence is a plain null test; the segment's own type may still be empty, which the
     * segment's hasType reports.
     */
    @Override
    public boolean hasSegment() {
        return segment != null;
    }

    @Override
    public String getProfileId() {
        return profileId;
    }

    @Override
    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    @Override
    public boolean hasProfileId() {
        return hasStringValue(profileId);
    }

    /**
     * Billing type, name, hello name, access token, access level, operator code and operator key
     * have interface getters but no has-check, so callers must test these values themselves.
     */
    @Override
    public String getBillingType() {
        return billingType;
    }

    public void setBillingType(String billingType) {
        this.billingType = billingType;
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
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getHelloName() {
        return helloName;
    }

    public void setHelloName(String helloName) {
        this.helloName = helloName;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String getAccessLevel() {
        return accessLevel;
    }

    public void setAccessLevel(String accessLevel) {
        this.accessLevel = accessLevel;
    }

    @Override
    public Boolean getAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(Boolean authenticated) {
        this.authenticated = authenticated;
    }

    @Override
    public Boolean getNeedActivation() {
        return needActivation;
    }

    public void setNeedActivation(Boolean needActivation) {
        this.needActivation = needActivation;
    }

    @Override
    public String getOperCode() {
        return operCode;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

    @Override
    public String getOperKey() {
        return operKey;
    }

    public void setOperKey(String operKey) {
        this.operKey = operKey;
    }

    @Override
    public EntityProfileStatus getStatus() {
        return status;
    }

    public void setStatus(EntityProfileStatus status) {
        this.status = status;
    }

    /**
     * Goes through getStatus rather than the field, so a subclass that overrides getStatus changes
     * this result too.
     */
    @Override
    public boolean hasStatus() {
        return getStatus() != null;
    }
}
