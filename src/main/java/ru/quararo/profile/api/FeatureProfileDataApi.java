/*
 * Declares the profile data contract on top of ProfileApi. It covers local settings such as the
 * PIN flag, autologin and biometry, and the identity, tokens, segment and status of the profile.
 * It also covers the masters list, the widget key and msisdn, and loading of user info. No method
 * here has a body, so every behaviour comes from an implementation. Callers get results from
 * return values, or through the listener and consumer passed to init, subscribePhoneActive and
 * loadUserInfo.
 */
package ru.quararo.profile.api;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import ru.quararo.components.features.internal.ProfileApi;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.profile.api.logic.entities.EntityProfile;
import ru.quararo.profile.api.logic.entities.EntityUserInfo;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface FeatureProfileDataApi extends ProfileApi {

    /**
     * Returns nothing, so the profile reaches the caller only through the KitValueListener typed
     * on EntityProfile.
     */
    void init(KitValueListener<EntityProfile> listener);

    boolean hasPin();
    void setPinExist();
    void clearPin();
    boolean getAutologin();
    void setAutologin(boolean autologin);
    boolean getBiometryDisabled();
    void setBiometryDisabled(boolean disabled);
    String getBiometryToken();
    void setBiometryToken(String biometry);
    void deleteBiometryToken();
    void clearBiometry();

    String getProfileId(); String getActiveId();
    EntityMsisdn getPhoneProfile();
    String getHelloName();
    EntityProfile getActiveProfile();
    List<EntityMsisdn> getMasters();
    void setMasters(List<EntityMsisdn> masters);
    String getSlaveId();
    String getWidgetKey();
    String getWidgetMsisdn();
    String getActiveRefreshToken();
    String getProfileRefreshToken();
    boolean isLegacy();
    boolean isSegmentFf();
    boolean isSegmentB2b();
    String getSegmentType();
    String getActiveStatus();
    boolean isActiveStatusDefault();
    boolean isActiveStatusVip();
    boolean isActiveStatusExclusive();
    boolean isActiveSlave();
    boolean hasProfileRefreshToken();
    long getMsisdn();
    boolean updateProfileActive(EntityProfile profile);
    boolean isStatusVipBy(String lsType);
    boolean isStatusExclusiveBy(String lsType);
    String updateProfileToken(String token);
    boolean setProfile(EntityProfile profile, boolean access);
    EntityProfile prepareProfileEntity(EntityProfile profile);
    boolean switchActive(EntityProfile profile);
    String getJwtToken();
    boolean hasJwtToken();
    void removeProfile();
    void updateJwtToken(String jwtToken);
    void setWidgetKey(String widgetKey, String widgetMsisdn);
    void removeWidgetKey();
    void clearJwtToken();
    /**
     * Returns nothing, so phone values reach the caller only through the RxJava Consumer, which is
     * passed together with a TasksDisposer.
     */
    void subscribePhoneActive(TasksDisposer taskDisposer, Consumer<EntityMsisdn> consumer);

    void updateProfileParams(EntityProfile profileItem);

    /**
     * The user info comes back through the listener typed on EntityUserInfo, not as a return
     * value; a TasksDisposer and a type string are passed alongside.
     */
    void loadUserInfo(KitValueListener<EntityUserInfo> listener, TasksDisposer taskDisposer, String type);
    String getNameActive();
}
