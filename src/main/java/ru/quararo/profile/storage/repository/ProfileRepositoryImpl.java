/*
 * Keeps the main profile, an optional slave profile and the master number list in static fields
 * shared by every instance, and persists them through SpProfile. init loads the stored state and
 * registers a completion callback. setProfile and switchToSlave change the active profile, point
 * the storage profile section at its phone key, and then ask the callback whether the change
 * completed. Auth flags such as the PIN, biometry token and autologin sit in the common storage
 * section under fixed keys. Two private helpers copy fields between EntityProfile and
 * SpEntityProfile in each direction.
 */
package ru.quararo.profile.storage.repository;

import java.util.Collections;
import java.util.List;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.api.logic.entities.EntityProfile;
import ru.quararo.profile.api.logic.entities.EntityProfileSegment;
import ru.quararo.profile.api.logic.entities.EntityProfileStatus;
import ru.quararo.profile.logic.entities.EntityProfileImpl;
import ru.quararo.profile.logic.entities.EntityProfileSegmentImpl;
import ru.quararo.profile.logic.entities.EntityProfileStatusImpl;
import ru.quararo.profile.storage.sp.adapters.SpProfile;
import ru.quararo.profile.storage.sp.entities.SpEntityProfile;
import ru.quararo.profile.storage.sp.entities.SpEntityProfileSegment;
import ru.quararo.profile.storage.sp.entities.SpEntityProfileStatus;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

public class ProfileRepositoryImpl implements ProfileRepository {

    /**
     * Turns the raw number chosen in prepareProfileEntity into the phone object whose cleanFull
     * and cleanNoPlus forms are later used for persistence and section keys.
     */
    private final FormatterPhone formatterPhone = new FormatterPhone();

    private final SpStorageApi storageApi;
    private final SpProfile spProfile;

    /**
     * Static, so all instances share one profile state, and the latest call wins whichever
     * instance made it.
     */
    private static EntityProfile profile;
    /**
     * When non-null, this becomes the active profile in getActiveProfile and receives the writes
     * made by updateProfileActive.
     */
    private static EntityProfile slave;
    private static List<EntityMsisdn> masters;
    /**
     * Set only by init. changeProfileComplete dereferences it, so setProfile or switchToSlave
     * throws NullPointerException if called before init.
     */
    private static IChangeProfileComplete profileComplete;

    /**
     * Decides whether a profile change completed. isDownsize is always true for switchToSlave and
     * is supplied by the caller for setProfile.
     */
    public interface IChangeProfileComplete {
        boolean complete(boolean isDownsize);
    }

    public ProfileRepositoryImpl(SpStorageApi storageApi) {
        this.storageApi = storageApi;
        // SpProfile wraps the same storageApi, so profile, slave, masters and widget key share one
        // storage with the auth flags.
        spProfile = new SpProfile(storageApi);
    }

    /**
     * Profile and slave load before the section is set, because getActiveProfile prefers the
     * slave. An entry absent from storage leaves its static field unchanged, so state from an
     * earlier init survives.
     */
    @Override public void init(IChangeProfileComplete changeProfileComplete) {
        profileComplete = changeProfileComplete;
        masters = spProfile.loadMasters();
        // This local shadows the spProfile field, which is why the other loads go through
        // this.spProfile.
        SpEntityProfile spProfile = this.spProfile.loadProfile();
        if (spProfile != null) {
            profile = prepareProfileEntity(profileEntityFromSp(spProfile));
        }
        SpEntityProfile spSlave = this.spProfile.loadSlave();
        if (spSlave != null) {
            slave = prepareProfileEntity(profileEntityFromSp(spSlave));
        }
        // The guard tests the main profile but the key comes from the active one, so a stored
        // slave without a stored main profile sets no section.
        if (profile != null) {
            storageApi.setProfileSection(profileKey(getActiveProfile()));
        }
    }

    /**
     * Removes the same key as deleteBiometryToken.
     */
    @Override public void clearBiometry() {
        storageApi.common().remove("auth_biometry_token");
    }

    @Override public void clearPin() {
        storageApi.common().remove("auth_pin_exist");
    }

    @Override public boolean getAutologin() {
        return storageApi.common().getBool("settings_autologin");
    }

    @Override public String getBiometryToken() {
        return storageApi.common().getString("auth_biometry_token");
    }

    @Override public EntityProfile getActiveProfile() {
        return slave != null ? slave : profile;
    }

    @Override public EntityProfile getProfile() {
        return profile;
    }

    @Override public EntityProfile getSlave() {
        return slave;
    }

    @Override public String getWidgetKey() {
        return spProfile.getWidgetKey();
    }

    @Override public String getWidgetMsisdn() {
        return spProfile.getWidgetMsisdn();
    }

    @Override public void deleteBiometryToken() {
        storageApi.common().remove("auth_biometry_token");
    }

    @Override public boolean getBiometryDisabled() {
        return storageApi.common().getBool("auth_biometry_disabled");
    }

    /**
     * A stored token counts only while a main profile is loaded; with none loaded, this returns
     * false.
     */
    @Override public boolean hasBiometry() {
        return profile != null && storageApi.common().exist("auth_biometry_token");
    }

    /**
     * Same rule as hasBiometry: the stored PIN flag is ignored while no main profile is loaded.
     */
    @Override public boolean hasPin() {
        return profile != null && storageApi.common().exist("auth_pin_exist");
    }

    @Override public List<EntityMsisdn> getMasters() {
        return masters;
    }

    /**
     * Passes msisdn then phoneNumber to KitUtilText.notEmpty and stores the formatted result as
     * the phone, changing the entity in place. If that yields null, the phone is left as it was.
     */
    @Override public EntityProfile prepareProfileEntity(EntityProfile profile) {
        if (profile.hasPhoneNumber() || profile.hasMsisdn()) {
            String phone = KitUtilText.notEmpty(profile.getMsisdn(), profile.getPhoneNumber());
            if (phone != null) {
                profile.setPhone(formatterPhone.format(phone));
            }
        }

        return profile;
    }

    /**
     * Clears memory first, then the stored profile, slave, masters, all profile sections and the
     * widget key. The PIN, biometry and autologin keys in the common section are left as they are.
     */
    @Override public void removeProfile() {
        slave = null;
        profile = null;
        masters = null;
        spProfile.removeProfile();
        spProfile.removeSlave();
        spProfile.removeMasters();
        storageApi.removeProfiles();
        removeWidgetKey();
    }

    @Override public void removeWidgetKey() {
        spProfile.removeWidgetKey();
    }

    /**
     * Only persists and leaves the in-memory profile field unchanged. A widget key is stored with
     * the cleanFull phone as its number and is untouched when the entity has none.
     */
    @Override public void saveProfile(EntityProfile entityProfile) {
        spProfile.saveProfile(entityToPersistent(entityProfile));
        if (entityProfile.hasWidgetKey()) {
            setWidgetKey(entityProfile.getWidgetKey(), entityProfile.getPhone().cleanFull());
        }
    }

    @Override public void setAutologin(boolean isAutologin) {
        storageApi.common().setBool("settings_autologin", isAutologin);
    }

    @Override public void setBiometryDisabled(boolean biometryDisabled) {
        storageApi.common().setBool("auth_biometry_disabled", biometryDisabled);
    }

    @Override public void setBiometryToken(String token) {
        storageApi.common().setString("auth_biometry_token", token);
    }

    /**
     * Null becomes an empty list. After this call, getMasters returns an unmodifiable view, so
     * later changes to the caller's list still show through it.
     */
    @Override public void setMasters(List<EntityMsisdn> entityMsisdns) {
        if (entityMsisdns == null) {
            entityMsisdns = Collections.emptyList();
        }
        masters = Collections.unmodifiableList(entityMsisdns);
        spProfile.saveMasters(masters);
    }

    @Override public void setPinExist() {
        storageApi.common().setBoolean("auth_pin_exist", true);
    }

    /**
     * The new profile is saved, keyed as the storage section and made active by dropping any slave
     * before the callback runs. Unlike switchToSlave, a false result from the callback undoes
     * nothing.
     */
    @Override public boolean setProfile(EntityProfile entityProfile, boolean isDownsize) {
        profile = entityProfile;
        saveProfile(profile);
        storageApi.setProfileSection(profileKey(profile));
        slave = null;
        spProfile.removeSlave();

        return changeProfileComplete(isDownsize);
    }

    @Override public void setWidgetKey(String widgetKey, String widgetMsisdn) {
        spProfile.setWidgetKey(widgetKey, widgetMsisdn);
    }

    /**
     * The slave and its section are set before the callback, so the callback sees the slave as
     * active. On true the slave is persisted. On false it is dropped and the section returns to
     * the main profile's key, which then needs a non-null main profile.
     */
    @Override public boolean switchToSlave(EntityProfile slave) {

        // Qualified with the class name because the parameter shadows the static field.
        ProfileRepositoryImpl.slave = slave;
        storageApi.setProfileSection(profileKey(slave));

        boolean isDownsize = changeProfileComplete(true);

        if (isDownsize) {
            spProfile.saveSlave(entityToPersistent(ProfileRepositoryImpl.slave));
        } else {
            ProfileRepositoryImpl.slave = null;
            storageApi.setProfileSection(profileKey(profile));
        }

        return isDownsize;
    }

    /**
     * Clears the token on both slave and main profile, not just the active one, and persists each
     * through its own store.
     */
    @Override public void clearJwtToken() {
        if (slave != null) {
            slave.setJwtToken(null);
            spProfile.saveSlave(entityToPersistent(slave));
        }
        if (profile != null) {
            profile.setJwtToken(null);
            saveProfile(profile);
        }
    }

    /**
     * Persists through updateProfileActive and does nothing when no profile is loaded.
     */
    @Override public void updateJwtToken(String jwtToken) {
        EntityProfile profileActive = getActiveProfile();
        if (profileActive != null) {
            profileActive.setJwtToken(jwtToken);
            updateProfileActive(profileActive);
        }
    }

    /**
     * Any set slave takes this branch, whatever entity is passed, and the entity replaces it. The
     * main branch mirrors saveProfile, widget key included. Returns true when the slave was
     * written.
     */
    @Override public boolean updateProfileActive(EntityProfile entity) {
        boolean isSlave = slave != null;
        if (isSlave) {
            slave = entity;
            spProfile.saveSlave(entityToPersistent(entity));
        } else {
            profile = entity;
            spProfile.saveProfile(entityToPersistent(entity));
            if (entity.hasWidgetKey()) {
                setWidgetKey(entity.getWidgetKey(), entity.getPhone().cleanFull());
            }
        }

        return isSlave;
    }

    /**
     * Status and segment are copied only when present. getPhone must be non-null, since cleanFull
     * is called on it.
     */
    private SpEntityProfile entityToPersistent(EntityProfile profile) {
        SpEntityProfile spEntity = new SpEntityProfile();

        spEntity.setAccessLevel(profile.getAccessLevel());
        spEntity.setAccessToken(profile.getAccessToken());
        spEntity.setAuthenticated(profile.getAuthenticated());
        spEntity.setBillingType(profile.getBillingType());
        spEntity.setClientClass(profile.getClientClass());
        spEntity.setHelloName(profile.getHelloName());
        spEntity.setMsisdn(profile.getMsisdn());
        spEntity.setName(profile.getName());
        spEntity.setNeedActivation(profile.getNeedActivation());
        spEntity.setOperCode(profile.getOperCode());
        spEntity.setOperKey(profile.getOperKey());
        // Stored in cleanFull form and read back into phoneNumber by profileEntityFromSp, where
        // prepareProfileEntity formats it again.
        spEntity.setPhone(profile.getPhone().cleanFull());
        spEntity.setJwtToken(profile.getJwtToken());
        if (profile.hasStatus()) {
            EntityProfileStatus status = profile.getStatus();
            spEntity.setStatus(new SpEntityProfileStatus(status.getId(), status.getText()));
        }
        spEntity.setWidgetKey(profile.getWidgetKey());
        spEntity.setProfileId(profile.getProfileId());
        spEntity.setRefreshToken(profile.getRefreshToken());
        if (profile.hasSegment()) {
            EntityProfileSegment segment = profile.getSegment();
            spEntity.setSegment(new SpEntityProfileSegment(segment.getType(), segment.getFf()));
        }

        return spEntity;
    }

    /**
     * Reverse of entityToPersistent. The result has no formatted phone until prepareProfileEntity
     * runs, which init does for both loads.
     */
    private EntityProfileImpl profileEntityFromSp(SpEntityProfile spEntity) {
        EntityProfileImpl profile = new EntityProfileImpl();

        profile.setAccessLevel(spEntity.getAccessLevel());
        profile.setAccessToken(spEntity.getAccessToken());
        profile.setAuthenticated(spEntity.getAuthenticated());
        profile.setBillingType(spEntity.getBillingType());
        profile.setClientClass(spEntity.getClientClass());
        profile.setHelloName(spEntity.getHelloName());
        profile.setMsisdn(spEntity.getMsisdn());
        profile.setName(spEntity.getName());
        profile.setNeedActivation(spEntity.getNeedActivation());
        profile.setOperCode(spEntity.getOperCode());
        profile.setOperKey(spEntity.getOperKey());
        profile.setPhoneNumber(spEntity.getPhone());
        profile.setJwtToken(spEntity.getJwtToken());
        SpEntityProfileStatus status = spEntity.getStatus();
        if (status != null) {
            profile.setStatus(new EntityProfileStatusImpl(status.getId(), status.getText()));
        }
        profile.setWidgetKey(spEntity.getWidgetKey());
        profile.setProfileId(spEntity.getProfileId());
        profile.setRefreshToken(spEntity.getRefreshToken());
        SpEntityProfileSegment segment = spEntity.getSegment();
        if (segment != null) {
            profile.setSegment(new EntityProfileSegmentImpl(segment.getType(), segment.getFf()));
        }

        return profile;
    }

    /**
     * The section key is the cleanNoPlus phone, so a profile without a phone throws here.
     */
    private String profileKey(EntityProfile profile) {
        return profile.getPhone().cleanNoPlus();
    }

    private boolean changeProfileComplete(boolean isDownsize) {
        return profileComplete.complete(isDownsize);
    }
}
