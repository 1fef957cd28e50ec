/*
 * Read and write view of a user profile: name, phone and msisdn, operator and billing codes,
 * segment, status, widget key, profile id, and the refresh, access and JWT tokens. Ten of the
 * getters are paired with a has-method.
 */
package ru.quararo.profile.api.logic.entities;

import ru.quararo.components.logic.entities.EntityMsisdn;

public interface EntityProfile {

    String getClientClass();

    boolean hasClientClass();

    String getName();

    boolean hasName();

    EntityMsisdn getPhone();

    boolean hasPhone();

    String getMsisdn();

    boolean hasMsisdn();

    String getPhoneNumber();

    boolean hasPhoneNumber();

    /**
     * Boxed Boolean, so callers must handle null as well as true and false before unboxing.
     */
    Boolean getAuthenticated();

    /**
     * Also boxed, so the same null check applies here.
     */
    Boolean getNeedActivation();

    String getOperKey();

    String getOperCode();

    String getBillingType();

    EntityProfileSegment getSegment();

    boolean hasSegment();

    String getWidgetKey();

    boolean hasWidgetKey();

    String getProfileId(); // id профиля

    boolean hasProfileId();

    String getRefreshToken();

    boolean hasRefreshToken();

    EntityProfileStatus getStatus();

    boolean hasStatus();

    String getAccessLevel();

    String getAccessToken();

    String getJwtToken();

    String getHelloName();

    void setName(String name);

    void setPhone(EntityMsisdn phone);

    void setProfileId(String active);

    void setRefreshToken(String refreshToken);

    void setJwtToken(String jwtToken);

    void setClientClass(String ltClass);

    void setWidgetKey(String widgetKey);

    void setSegment(EntityProfileSegment value);
}
