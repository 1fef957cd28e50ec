/*
 * Static front over the FeatureProfileDataApi held in one field: most methods forward straight to
 * it, so init() must run first or they dereference null. Before setProfile, updateProfileActive,
 * updateProfileParams and switchActive, the app's own profile entity is converted to the feature's
 * EntityProfile by toProfile. It also holds a pending biometry token from the older app, along
 * with the cipher a fingerprint scan must unlock to read it.
 */
package ru.ralrovik.mlk.logic.controllers;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.api.logic.entities.EntityProfile;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.actions.ActionFeatureProfileDataInit;

@Deprecated
public class ControllerProfile {

    /**
     * Set only by init(), from the callback of ActionFeatureProfileDataInit.
     */
    private static FeatureProfileDataApi profileDataApi;
    /**
     * This and biometryTokenSource are set together by setBiometryTokenSource and cleared together
     * the first time getBiometryToken finds a source.
     */
    private static javax.crypto.Cipher biometryTokenCipher;
    private static ru.zenbeno.utils.interfaces.IWrapper<String> biometryTokenSource;

    public static void deleteBiometryToken() {
        // A pending older-app source is left in place, so a later getBiometryToken can store its
        // token again.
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

    public static EntityMsisdn getPhoneActive() {
        return profileDataApi.getPhoneActive();
    }

    /**
     * Subscribes consumer to changes of the active phone through the feature, passing
     * tasksDisposer along, and returns the feature's return value.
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

    /**
     * A token migrated from the older app is read (and then kept) the first time it is asked for,
     * once the fingerprint scan has unlocked its cipher.
     */
    public static String getBiometryToken() {
        // The source is dropped before its token is checked, so even a null token ends the
        // migration and the feature's current token is returned unchanged.
        if (biometryTokenSource != null) {
            String token = biometryTokenSource.get();
            biometryTokenSource = null;
            // With the cipher cleared, getBiometryCipher falls back to a new encryption cipher on
            // later scans.
            biometryTokenCipher = null;
            if (token != null) {
                profileDataApi.setBiometryToken(token);
            }
        }
        return profileDataApi.getBiometryToken();
    }

    /**
     * The older app's biometry token, readable only through the given cipher once a fingerprint
     * scan has unlocked it: the next scan is bound to that cipher.
     */
    public static void setBiometryTokenSource(javax.crypto.Cipher cipher, ru.zenbeno.utils.interfaces.IWrapper<String> source) {
        biometryTokenCipher = cipher;
        biometryTokenSource = source;
    }

    /**
     * The cipher the fingerprint scan is bound to; null when the device's key store gives none.
     */
    public static javax.crypto.Cipher getBiometryCipher() {
        // While a source is pending, its own cipher is returned so the scan can unlock the older
        // token; otherwise UtilCipher supplies a new encryption cipher.
        if (biometryTokenCipher != null) {
            return biometryTokenCipher;
        }
        try {
            return ru.zenbeno.utils.crypt.UtilCipher.getInitializedCipherForEncryption();
        } catch (java.security.GeneralSecurityException e) {
            return null;
        }
    }

    public static String getProfileRefreshToken() {
        return profileDataApi.getProfileRefreshToken();
    }

    public static boolean hasProfileRefreshToken() {
        return profileDataApi.hasProfileRefreshToken();
    }

    public static String updateProfileToken(String token) {
        return profileDataApi.updateProfileToken(token);
    }

    public static boolean setProfile(ru.ralrovik.mlk.logic.entities.EntityProfile profile, boolean access) {
        // access is the only value passed on as is; the profile is converted by toProfile first.
        return profileDataApi.setProfile(toProfile(profile), access);
    }

    /**
     * A profile carried over from the older app.
     */
    public static boolean setProfile(ru.ralrovik.mlk.storage.data.entities.DataEntityProfile profile) {
        // Profiles carried over from the older app are stored with access true.
        return setProfile(new ru.ralrovik.mlk.logic.entities.EntityProfile(profile), true);
    }

    public static boolean updateProfileActive(ru.ralrovik.mlk.logic.entities.EntityProfile profile) {
        return profileDataApi.updateProfileActive(toProfile(profile));
    }

    public static void updateProfileParams(ru.ralrovik.mlk.logic.entities.EntityProfile profile) {
        profileDataApi.updateProfileParams(toProfile(profile));
    }

    public static boolean switchActive(ru.ralrovik.mlk.logic.entities.EntityProfile profile) {
        // Because toProfile returns the feature's EntityProfile, this call resolves to the
        // overload that forwards to the feature.
        return switchActive(toProfile(profile));
    }

    /**
     * The app's profile (the server's answer) as the profile feature keeps it: the same fields the
     * feature restores from its stored profile, then prepared by the feature (phone and the rest).
     */
    private static EntityProfile toProfile(ru.ralrovik.mlk.logic.entities.EntityProfile app) {
        // The app profile is first flattened to its stored form, so only fields that form keeps
        // reach the feature profile.
        ru.quararo.profile.storage.sp.entities.SpEntityProfile sp = app.toPersistent();
        ru.quararo.profile.logic.entities.EntityProfileImpl profile = new ru.quararo.profile.logic.entities.EntityProfileImpl();
        profile.setAccessLevel(sp.getAccessLevel());
        profile.setAccessToken(sp.getAccessToken());
        profile.setAuthenticated(sp.getAuthenticated());
        profile.setBillingType(sp.getBillingType());
        profile.setClientClass(sp.getClientClass());
        profile.setHelloName(sp.getHelloName());
        profile.setMsisdn(sp.getMsisdn());
        profile.setName(sp.getName());
        profile.setNeedActivation(sp.getNeedActivation());
        profile.setOperCode(sp.getOperCode());
        profile.setOperKey(sp.getOperKey());
        profile.setPhoneNumber(sp.getPhone());
        profile.setJwtToken(sp.getJwtToken());
        // Status and segment are copied only when present; otherwise the new entity keeps its own
        // default for them.
        if (sp.getStatus() != null) {
            profile.setStatus(new ru.quararo.profile.logic.entities.EntityProfileStatusImpl(sp.getStatus().getId(), sp.getStatus().getText()));
        }
        profile.setWidgetKey(sp.getWidgetKey());
        profile.setProfileId(sp.getProfileId());
        profile.setRefreshToken(sp.getRefreshToken());
        if (sp.getSegment() != null) {
            profile.setSegment(new ru.quararo.profile.logic.entities.EntityProfileSegmentImpl(sp.getSegment().getType(), sp.getSegment().getFf()));
        }
        // The feature's preparation runs last, on the filled entity, and its return value is what
        // the callers pass on.
        return profileDataApi.prepareProfileEntity(profile);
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

    public static boolean hasProfile() {
        return profileDataApi.hasProfile();
    }

    /** The instance init() set; null before App runs init(). */
    public static FeatureProfileDataApi getProfileDataApi() {
        return profileDataApi;
    }

    public static void init() {
        // The callback stores the api in the static field; until it runs, every forwarding method
        // here finds null.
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
        // Biometry fields held here are not touched by removing the profile.
        profileDataApi.removeProfile();
    }

    public static void setAutologin(boolean enabled) {
        profileDataApi.setAutologin(enabled);
    }

    public static void setBiometryDisabled(boolean disabled) {
        profileDataApi.setBiometryDisabled(disabled);
    }

    public static void setBiometryToken(String token) {
        // If a source is pending, the next getBiometryToken overwrites this value whenever the
        // source yields a non-null token.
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
