package ru.ralrovik.mlk.logic.controllers;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.api.logic.entities.EntityProfile;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.actions.ActionFeatureProfileDataInit;

/**
 * Static facade over FeatureProfileDataApi in which every method delegates directly. init() must
 * run before any other method, because each one dereferences profileDataApi.
 */
@Deprecated
public class ControllerProfile {

    private static FeatureProfileDataApi profileDataApi;

    public static void deleteBiometryToken() {
        profileDataApi.deleteBiometryToken();
    }

    public static String getActiveId() {
        return profileDataApi.getActiveId();
    }

    public static String getActiveRefreshToken() {
        return profileDataApi.getActiveRefreshToken();
    }

    public static String getActiveStatus() {
        return profileDataApi.getActiveStatus();
    }

    public static String getHelloName() {
        return profileDataApi.getHelloName();
    }

    public static String getJwtToken() {
        return profileDataApi.getJwtToken();
    }

    public static List<EntityMsisdn> getMasters() {
        return profileDataApi.getMasters();
    }

    public static long getMsisdn() {
        return profileDataApi.getMsisdn();
    }

    public static String getNameActive() {
        return profileDataApi.getNameActive();
    }

    /**
     * ControllerApp.getSupportInfo checks this result for null before using it.
     */
    public static EntityMsisdn getPhoneActive() {
        return profileDataApi.getPhoneActive();
    }

    /**
     * Despite the get prefix, this subscribes. The consumer receives later active-phone changes,
     * tied to tasksDisposer, and the method returns whatever subscribePhoneActiveChanged returns.
     */
    public static EntityMsisdn getPhoneActiveChanged(TasksDisposer tasksDisposer, Consumer<EntityMsisdn> consumer) {
        return profileDataApi.subscribePhoneActiveChanged(tasksDisposer, consumer);
    }

    public static EntityMsisdn getPhoneProfile() {
        return profileDataApi.getPhoneProfile();
    }

    public static String getSegmentType() {
        return profileDataApi.getSegmentType();
    }

    public static String getWidgetKey() {
        return profileDataApi.getWidgetKey();
    }

    public static String getWidgetMsisdn() {
        return profileDataApi.getWidgetMsisdn();
    }

    public static boolean hasBiometry() {
        return profileDataApi.hasBiometry();
    }

    public static boolean hasJwtToken() {
        return profileDataApi.hasJwtToken();
    }

    public static boolean hasPin() {
        return profileDataApi.hasPin();
    }

    /**
     * ActionTeleportIccInit makes the same check through its injected API, not through this class.
     */
    public static boolean hasProfile() {
        return profileDataApi.hasProfile();
    }

    /**
     * profileDataApi is assigned only inside this callback; if the callback never runs, the field
     * keeps its previous value.
     */
    public static void init() {
        new ActionFeatureProfileDataInit().executeSync(profileDataApi ->
                ControllerProfile.profileDataApi = profileDataApi);
    }

    public static boolean isActiveSlave() {
        return profileDataApi.isActiveSlave();
    }

    public static boolean isActiveStatusExclusive() {
        return profileDataApi.isActiveStatusExclusive();
    }

    public static boolean isActiveStatusVip() {
        return profileDataApi.isActiveStatusVip();
    }

    public static boolean isLegacy() {
        return profileDataApi.isLegacy();
    }

    public static boolean isSegmentB2b() {
        return profileDataApi.isSegmentB2b();
    }

    public static boolean isSegmentFf() {
        return profileDataApi.isSegmentFf();
    }

    public static void removeProfile() {
        profileDataApi.removeProfile();
    }

    public static void setAutologin(boolean enabled) {
        profileDataApi.setAutologin(enabled);
    }

    public static void setBiometryDisabled(boolean disabled) {
        profileDataApi.setBiometryDisabled(disabled);
    }

    public static void setBiometryToken(String token) {
        profileDataApi.setBiometryToken(token);
    }

    public static void setMasters(List<EntityMsisdn> masters) {
        profileDataApi.setMasters(masters);
    }

    public static void setPinExist() {
        profileDataApi.setPinExist();
    }

    public static boolean switchActive(EntityProfile entityProfile) {
        return profileDataApi.switchActive(entityProfile);
    }

    public static void updateJwtToken(String jwtToken) {
        profileDataApi.updateJwtToken(jwtToken);
    }
}
