/*
 * Keeps the main profile, an optional slave profile and the master phone list in static fields, so
 * every instance shares one in-memory state, and mirrors each change into key-value storage
 * through SpProfile. init loads that state back, rebuilds the formatted phone of each entity, and
 * points the storage's profile section at the active profile's phone key. Profile switches update
 * memory and the section first, then ask the IChangeProfileComplete callback from init to finish;
 * switchToSlave rolls back when the callback reports failure.
 */
package ru.quararo.profile.impl.storage.repository;

import static ru.quararo.profile.impl.storage.sp.config.ProfileSpFields.PROFILE_AUTOLOGIN;
import static ru.quararo.profile.impl.storage.sp.config.ProfileSpFields.PROFILE_BIOMETRY_TOKEN;
import static ru.quararo.profile.impl.storage.sp.config.ProfileSpFields.PROFILE_PIN_EXIST;

import java.util.Collections;
import java.util.List;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.api.logic.entities.EntityProfile;
import ru.quararo.profile.api.logic.entities.EntityProfileSegment;
import ru.quararo.profile.api.logic.entities.EntityProfileStatus;
import ru.quararo.profile.impl.logic.entities.EntityProfileImpl;
import ru.quararo.profile.impl.logic.entities.EntityProfileSegmentImpl;
import ru.quararo.profile.impl.logic.entities.EntityProfileStatusImpl;
import ru.quararo.profile.impl.storage.sp.adapters.SpProfile;
import ru.quararo.profile.impl.storage.sp.entities.SpEntityProfile;
import ru.quararo.profile.impl.storage.sp.entities.SpEntityProfileSegment;
import ru.quararo.profile.impl.storage.sp.entities.SpEntityProfileStatus;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

public class ProfileRepositoryImpl implements ProfileRepository {

    /**
     * Static, so every ProfileRepositoryImpl sees and replaces the same profile; null until init
     * finds a stored one or setProfile runs.
     */
    private static EntityProfile profile;
    /**
     * When non-null, the slave wins in getActiveProfile and decides the profile section;
     * setProfile and removeProfile clear it.
     */
    private static EntityProfile slave;
    /**
     * Holds what loadMasters returned, or an unmodifiable list after setMasters; set to null again
     * by removeProfile.
     */
    private static List<EntityPhone> masters;

    private final FormatterPhone formatterPhone = new FormatterPhone();
    private final SpStorageApi storageApi;
    private final SpProfile spProfile;
    /**
     * Set by init and invoked by setProfile and switchToSlave; calling either before init
     * dereferences null and throws NullPointerException.
     */
    private static ProfileRepositoryImpl.IChangeProfileComplete profileComplete;

    public ProfileRepositoryImpl(SpStorageApi storageApi) {
        this.storageApi = storageApi;
        this.spProfile = new SpProfile(storageApi);
    }

    public void init(ProfileRepositoryImpl.IChangeProfileComplete profileComplete) {
        ProfileRepositoryImpl.profileComplete = profileComplete;

        masters = spProfile.loadMasters();

        SpEntityProfile spEntityProfile = spProfile.loadProfile();
        if (spEntityProfile != null) {
            // Stored records keep the phone only as a phone number, so prepareProfileEntity must
            // rebuild the phone field before profileKey can use it.
            profile = prepareProfileEntity(profileEntityFromSp(spEntityProfile));
        }

        SpEntityProfile spEntitySlave = spProfile.loadSlave();
        if (spEntitySlave != null) {
            slave = prepareProfileEntity(profileEntityFromSp(spEntitySlave));
        }

        // The key comes from the slave when one was loaded, otherwise from the profile; with no
        // stored profile the section is left untouched even if a slave exists.
        if (profile != null) storageApi.setProfileSection(profileKey(getActiveProfile()));
    }

    @Override
    public EntityProfile getProfile() {
        return profile;
    }

    @Override
    public EntityProfile getSlave() {
        return slave;
    }

    @Override
    public EntityProfile getActiveProfile() {
        return ProfileRepositoryImpl.slave != null ? ProfileRepositoryImpl.slave : profile;
    }

    @Override
    public List<EntityPhone> getMasters() {
        return masters;
    }

    @Override
    public void setMasters(List<EntityPhone> masters) {
        // A null argument becomes an empty list, so getMasters returns a non-null list from here
        // until removeProfile.
        ProfileRepositoryImpl.masters = Collections.unmodifiableList(masters != null ? masters : Collections.emptyList());
        spProfile.saveMasters(ProfileRepositoryImpl.masters);
    }

    public void saveProfile(EntityProfile entityProfile) {
        spProfile.saveProfile(entityToPersistent(entityProfile));
    }

    @Override
    public boolean setProfile(EntityProfile profile, boolean backOnError) {
        ProfileRepositoryImpl.profile = profile;
        saveProfile(ProfileRepositoryImpl.profile);
        // The section is switched and the slave dropped from memory and storage before the
        // callback runs, so the new profile is already the active one.
        storageApi.setProfileSection(profileKey(ProfileRepositoryImpl.profile));
        ProfileRepositoryImpl.slave = null;
        spProfile.removeSlave();
        // The callback result is returned as is; unlike switchToSlave, a false result does not
        // undo the saved profile.
        return changeProfileComplete(backOnError);
    }

    /**
     * The msisdn is offered to KitUtilText.notEmpty before the phone number, and a non-null result
     * is formatted into the phone field. If neither is present or the result is null, the phone
     * field keeps its value. The same entity is mutated and returned.
     */
    public EntityProfile prepareProfileEntity(EntityProfile ent) {
        if (ent.hasPhoneNumber() || ent.hasMsisdn()) {
            String phone = KitUtilText.notEmpty(ent.getMsisdn(), ent.getPhoneNumber());
            if (phone != null) {
                ent.setPhone(formatterPhone.format(phone));
            }
        }
        return ent;
    }

    @Override
    public boolean updateProfileActive(EntityProfile slave) {
        boolean has = ProfileRepositoryImpl.slave != null;
        if (has) {
            ProfileRepositoryImpl.slave = slave;
            spProfile.saveSlave(entityToPersistent(slave));
        } else {
            profile = slave;
            spProfile.saveProfile(entityToPersistent(slave));
        }
        return has;
    }

    @Override
    public boolean switchToSlave(EntityProfile slave) {
        // The slave is made active and the section switched before the callback, so the callback
        // already works against the slave's section.
        ProfileRepositoryImpl.slave = slave;
        storageApi.setProfileSection(profileKey(slave));
        boolean complete = changeProfileComplete(true);
        if (complete) {
            // The slave is persisted only after the callback succeeds, so a failed switch writes
            // no slave record.
            spProfile.saveSlave(entityToPersistent(ProfileRepositoryImpl.slave));
        } else {
            // On failure the in-memory slave is cleared and the section goes back to the main
            // profile's key.
            ProfileRepositoryImpl.slave = null;
            storageApi.setProfileSection(profileKey(ProfileRepositoryImpl.profile));
        }
        return complete;
    }

    @Override
    public void removeProfile() {
        // Clears in-memory state and all three stored records, then calls removeProfiles; the PIN,
        // biometry and autologin keys are left in place.
        ProfileRepositoryImpl.profile = null;
        ProfileRepositoryImpl.slave = null;
        ProfileRepositoryImpl.masters = null;
        spProfile.removeProfile();
        spProfile.removeSlave();
        spProfile.removeMasters();
        storageApi.removeProfiles();
    }

    @Override
    public boolean hasPin() {
        // A PIN counts only while a main profile is loaded; the flag's presence is checked, not
        // its value.
        return ProfileRepositoryImpl.profile != null && storageApi.common().exist(PROFILE_PIN_EXIST);
    }

    @Override
    public void setPinExist() {
        storageApi.common().setBoolean(PROFILE_PIN_EXIST, true);
    }

    @Override
    public void clearPin() {
        storageApi.common().remove(PROFILE_PIN_EXIST);
    }

    @Override
    public boolean hasBiometry() {
        // Same rule as hasPin: a main profile must be loaded and the token key must exist.
        return profile != null && storageApi.common().exist(PROFILE_BIOMETRY_TOKEN);
    }

    @Override
    public void setBiometryToken(String biometricToken) {
        storageApi.common().setString(PROFILE_BIOMETRY_TOKEN, biometricToken);
    }

    @Override
    public void deleteBiometryToken() {
        storageApi.common().remove(PROFILE_BIOMETRY_TOKEN);
    }

    @Override
    public String getBiometryToken() {
        return storageApi.common().getString(PROFILE_BIOMETRY_TOKEN);
    }

    @Override
    public void clearBiometry() {
        storageApi.common().remove(PROFILE_BIOMETRY_TOKEN);
    }

    @Override
    public void setAutologin(boolean login) {
        storageApi.common().setBool(PROFILE_AUTOLOGIN, login);
    }

    @Override
    public boolean getAutologin() {
        return storageApi.common().getBool(PROFILE_AUTOLOGIN);
    }

    private String profileKey(EntityProfile pr) {
        // Key for the storage's profile section, built from the phone in cleanNoPlus form; the
        // entity must already have a phone, which prepareProfileEntity sets.
        return pr.getPhone().cleanNoPlus();
    }

    // ====================================  private ====================================

    private SpEntityProfile entityToPersistent(EntityProfile profile) {
        // The phone is stored in its cleanFull form, and status and segment are copied only when
        // present, so the record leaves them null otherwise.
        SpEntityProfile spEntityProfile = new SpEntityProfile();
        spEntityProfile.setAccessLevel(profile.getAccessLevel());
        spEntityProfile.setAccessToken(profile.getAccessToken());
        spEntityProfile.setAuthenticated(profile.getAuthenticated());
        spEntityProfile.setBillingType(profile.getBillingType());
        spEntityProfile.setClientClass(profile.getClientClass());
        spEntityProfile.setHelloName(profile.getHelloName());
        spEntityProfile.setMsisdn(profile.getMsisdn());
        spEntityProfile.setName(profile.getName());
        spEntityProfile.setNeedActivation(profile.getNeedActivation());
        spEntityProfile.setOperCode(profile.getOperCode());
        spEntityProfile.setOperKey(profile.getOperKey());
        spEntityProfile.setPhone(profile.getPhone().cleanFull());
        if (profile.hasStatus()) {
            EntityProfileStatus stat = profile.getStatus();
            spEntityProfile.setStatus(new SpEntityProfileStatus(stat.getId(), stat.getText()));
        }
        spEntityProfile.setWidgetKey(profile.getWidgetKey());
        spEntityProfile.setProfileId(profile.getProfileId());
        spEntityProfile.setRefreshToken(profile.getRefreshToken());
        if (profile.hasSegment()) {
            EntityProfileSegment seg = profile.getSegment();
            spEntityProfile.setSegment(new SpEntityProfileSegment(seg.getType(), seg.getFf()));
        }
        return spEntityProfile;
    }

    private EntityProfileImpl profileEntityFromSp(SpEntityProfile spEntity) {
        // Reverses entityToPersistent, except the stored phone goes into the phone number field; a
        // null status or segment leaves the entity's unset.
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
        SpEntityProfileStatus stat = spEntity.getStatus();
        if (stat != null) profile.setStatus(new EntityProfileStatusImpl(stat.getId(), stat.getText()));
        profile.setWidgetKey(spEntity.getWidgetKey());
        profile.setProfileId(spEntity.getProfileId());
        profile.setRefreshToken(spEntity.getRefreshToken());
        SpEntityProfileSegment seg = spEntity.getSegment();
        if (seg != null) profile.setSegment(new EntityProfileSegmentImpl(seg.getType(), seg.getFf()));
        return profile;
    }

    private boolean changeProfileComplete(boolean backOnError) {
        return profileComplete.complete(backOnError);
    }

    /**
     * Callback from init that finishes a profile change; it receives backOnError from setProfile,
     * or true from switchToSlave, and its result is returned to those callers.
     */
    public interface IChangeProfileComplete {
        boolean complete(boolean backOnError);
    }
}
