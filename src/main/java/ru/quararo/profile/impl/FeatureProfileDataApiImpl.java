/*
 * Keeps the signed-in main profile and an optional slave profile in a ProfileRepository built over
 * shared-preference storage. Most "active" queries prefer the slave when one is stored and fall
 * back to the main profile otherwise. init must run first: it stores the static change listener,
 * creates the static subject that broadcasts the active phone, and seeds the tracker ids.
 * setProfile, switchActive and the update methods change the repository and pass segment and slave
 * data to the tracker, and dataApi is asked to refresh config or reset its cache around slave
 * changes. PIN, biometry and autologin calls go straight to the repository.
 */
package ru.quararo.profile.impl;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.api.logic.entities.EntityProfile;
import ru.quararo.profile.impl.storage.data.ProfileDataApi;
import ru.quararo.profile.impl.storage.repository.ProfileRepository;
import ru.quararo.profile.impl.storage.repository.ProfileRepositoryImpl;
import ru.quararo.profile.impl.storage.tracker.TrackerProfileApi;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.utils.logs.Log;

@SuppressWarnings({"unused", "WeakerAccess"})
public class FeatureProfileDataApiImpl implements FeatureProfileDataApi {

    // Log tag used when the first delivery to a consumer in subscribePhoneActive throws.
    public static final String TAG = FeatureProfileDataApiImpl.class.getSimpleName();

    // Static, so it is shared by every instance and each init call replaces it; setProfile invokes
    // it, so init must run before setProfile.
    private static KitValueListener<EntityProfile> profileChangeListener;
    // Static subject that pushes the active phone to subscribers; it stays null until init, and
    // both subscribe methods skip subscribing while it is null. A PublishSubject replays nothing,
    // which is why subscribePhoneActive delivers the current phone by hand.
    private static PublishSubject<EntityPhone> activePhoneSubject;

    private final ProfileRepository profileRepository;
    private final ProfileDataApi dataApi;
    private final TrackerProfileApi trackerApi;

    @Inject
    public FeatureProfileDataApiImpl(SpStorageApi spStorageApi, ProfileDataApi dataApi, TrackerProfileApi trackerApi) {
        // The repository is built here from the storage rather than injected, so each instance
        // gets its own repository wrapping the given storage.
        this.profileRepository = new ProfileRepositoryImpl(spStorageApi);
        this.dataApi = dataApi;
        this.trackerApi = trackerApi;
    }

    @Override
    public void init(KitValueListener<EntityProfile> profileChangeListener) {
        FeatureProfileDataApiImpl.profileChangeListener = profileChangeListener;

        // The callback receives whether a slave is stored: with a slave it asks dataApi to refresh
        // the app config, and in both cases it then emits the current active phone and returns
        // true.
        profileRepository.init(hasSlave -> {
            if (hasSlave) {
                dataApi.updateAppConfig();
            }

            activePhoneSubject.onNext(getPhoneActive());
            return true;
        });

        // A fresh subject replaces any earlier one on every init, so subscribers attached to the
        // old subject stop receiving phones.
        activePhoneSubject = PublishSubject.create();

        // Tracker ids are set only when a main profile exists; the slave id is added only while a
        // slave is active, and segment tracking uses whatever the repository reports as the active
        // profile.
        if (profileRepository.getProfile() != null) {
            trackerApi.setUserId(getProfileId());

            if (isActiveSlave()) {
                trackerApi.setSlaveId(true, getSlaveId());
            }

            trackerApi.setSegmentTracking(profileRepository.getActiveProfile());
        }
    }

    @Override
    public boolean hasProfile() {
        return profileRepository.getProfile() != null;
    }

    @Override
    public EntityProfile getActiveProfile() {
        return profileRepository.getActiveProfile();
    }

    @Override
    public EntityProfile prepareProfileEntity(EntityProfile profileEntity) {
        return profileRepository.prepareProfileEntity(profileEntity);
    }

    @Override
    public String getActiveId() {
        // The slave id wins over the main id; with neither profile stored the result is null.
        EntityProfile profile = profileRepository.getProfile();
        EntityProfile slave = profileRepository.getSlave();
        return slave != null ? slave.getProfileId() : profile != null ? profile.getProfileId() : null;
    }

    @Override
    public String getProfileId() {
        // Reads the main profile without a fallback, so it requires a stored main profile; check
        // hasProfile first.
        return profileRepository.getProfile().getProfileId();
    }

    @Override
    public String getSlaveId() {
        EntityProfile slave = profileRepository.getSlave();
        return slave != null ? slave.getProfileId() : null;
    }

    @Override
    public boolean isLegacy() {
        // True only for a stored main profile whose billing type equals "LEGACY"; the constant
        // comes first, so a null billing type gives false.
        EntityProfile profile = profileRepository.getProfile();
        return profile != null && "LEGACY".equals(profile.getBillingType());
    }

    @Override
    public EntityPhone getPhoneProfile() {
        EntityProfile profile = profileRepository.getProfile();
        return profile != null ? profile.getPhone() : null;
    }

    @Override
    public EntityPhone getPhoneActive() {
        // Falls back to getPhoneProfile, so the result is null when neither a slave nor a main
        // profile is stored.
        EntityProfile slave = profileRepository.getSlave();
        return slave != null ? slave.getPhone() : getPhoneProfile();
    }

    @Override
    public void subscribePhoneActive(TasksDisposer disposer, Consumer<EntityPhone> consumer) {
        // Subscribes the consumer for later changes, then feeds it the current active phone at
        // once, because the subject does not replay. An exception from that first delivery is
        // logged and swallowed, and the subscription still goes to the disposer. The disposer must
        // be non-null here, unlike in subscribePhoneActiveChanged. Before init nothing happens,
        // not even the first delivery.
        if (activePhoneSubject != null) {
            Disposable disposable = activePhoneSubject.subscribe(consumer);
            try {
                consumer.accept(getPhoneActive());
            } catch (Throwable ex) {
                Log.e(TAG, ex);
            }
            disposer.addTask(disposable::dispose);
        }
    }

    @Override
    public EntityPhone subscribePhoneActiveChanged(TasksDisposer disposer, Consumer<EntityPhone> consumer) {
        // Subscribes only for later changes and returns the current active phone instead of
        // pushing it. A null disposer is accepted, and the subscription is then never disposed by
        // this class. Before init it only returns the current phone.
        if (activePhoneSubject != null) {
            Disposable disposable = activePhoneSubject.subscribe(consumer);
            if (disposer != null) {
                disposer.addTask(disposable::dispose);
            }
        }

        return getPhoneActive();
    }

    @Override
    public long getMsisdn() {
        // Returns 0 when there is no active phone; otherwise Long.parseLong of original(), so
        // original() must be a plain digit string.
        return getPhoneActive() != null ? Long.parseLong(getPhoneActive().original()) : 0;
    }

    @Override
    public String getNameActive() {
        // Unlike the other active getters there is no null fallback: with no slave it reads the
        // main profile's name, which requires a main profile to exist.
        EntityProfile profile = profileRepository.getProfile();
        EntityProfile slave = profileRepository.getSlave();
        return slave != null ? slave.getName() : profile.getName();
    }

    @Override
    public String getHelloName() {
        EntityProfile profile = profileRepository.getProfile();
        return profile != null ? profile.getHelloName() : null;
    }

    @Override
    public String getWidgetKey() {
        EntityProfile profile = profileRepository.getProfile();
        return profile != null ? profile.getWidgetKey() : null;
    }

    @Override
    public boolean isActiveSlave() {
        return profileRepository.getSlave() != null;
    }

    @Override
    public boolean isActiveStatusDefault() {
        EntityProfile profile = profileRepository.getProfile();
        EntityProfile slave = profileRepository.getSlave();
        // Uses the slave's class when a slave is present; with neither profile stored it reports
        // default, while the VIP and exclusive checks report false in that case.
        return slave != null ? isClientClassDefault(slave) : profile == null || isClientClassDefault(profile);
    }

    @Override
    public boolean isActiveStatusVip() {
        EntityProfile profile = profileRepository.getProfile();
        EntityProfile slave = profileRepository.getSlave();
        return slave != null ? isClientClassVip(slave) : profile != null && isClientClassVip(profile);
    }

    @Override
    public boolean isActiveStatusExclusive() {
        EntityProfile profile = profileRepository.getProfile();
        EntityProfile slave = profileRepository.getSlave();
        return slave != null ? isClientClassExclusive(slave) : profile != null && isClientClassExclusive(profile);
    }

    @Override
    public String getActiveStatus() {
        // Null without a main profile; otherwise the repository's active profile is checked
        // exclusive first, then VIP, and any other class, null included, maps to "DEFAULT".
        if (!hasProfile()) {
            return null;
        } else if (isClientClassExclusive(getActiveProfile())) {
            return "EXCLUSIVE";
        } else {
            return isClientClassVip(getActiveProfile()) ? "VIP" : "DEFAULT";
        }
    }

    @Override
    public List<EntityPhone> getMasters() {
        return profileRepository.getMasters();
    }

    @Override
    public void setMasters(List<EntityPhone> list) {
        profileRepository.setMasters(list);
    }

    @Override
    public boolean hasProfileRefreshToken() {
        // Looks only at the main profile's token, never the slave's.
        return getProfileRefreshToken() != null;
    }

    @Override
    public String getActiveRefreshToken() {
        EntityProfile slave = profileRepository.getSlave();
        return slave != null ? slave.getRefreshToken() : getProfileRefreshToken();
    }

    @Override
    public String getActiveUserId() {
        EntityProfile slave = profileRepository.getSlave();
        EntityProfile profile = profileRepository.getProfile();

        // Same selection as getActiveId: slave id, then main id, then null.
        return slave != null ? slave.getProfileId() : profile != null ? profile.getProfileId() : null;
    }

    @Override
    public String getSegmentType() {
        EntityProfile profile = getActiveProfile();

        // Null unless the active profile exists, has a segment, and that segment has a type.
        if (profile != null && profile.hasSegment() && profile.getSegment().hasType()) {
            return profile.getSegment().getType();
        } else {
            return null;
        }
    }

    @Override
    public boolean isSegmentB2b() {
        // The constant comes first, so a null segment type gives false.
        return "B2B".equals(getSegmentType());
    }

    @Override
    public boolean isSegmentFf() {
        EntityProfile profile = getActiveProfile();
        // getFf is read only after hasSegment, so a profile without a segment is treated as not
        // Ff.
        return profile != null && profile.hasSegment() && profile.getSegment().getFf();
    }

    @Override
    public void updateProfileParams(EntityProfile entityProfile) {
        // Copies onto the stored main profile only the fields the incoming entity reports as
        // present, so absent fields keep their old values. A segment change goes to the tracker
        // before the save. With no stored main profile the update is dropped, and the slave is
        // never touched here.
        EntityProfile profile = profileRepository.getProfile();
        if (profile != null) {
            if (entityProfile.hasRefreshToken()) {
                profile.setRefreshToken(entityProfile.getRefreshToken());
            }

            if (entityProfile.hasWidgetKey()) {
                profile.setWidgetKey(entityProfile.getWidgetKey());
            }

            if (entityProfile.hasClientClass()) {
                profile.setClientClass(entityProfile.getClientClass());
            }

            if (entityProfile.hasSegment()) {
                profile.setSegment(entityProfile.getSegment());
                trackerApi.setSegmentTracking(profile);
            }

            profileRepository.saveProfile(profile);
        }
    }

    @Override
    public String updateProfileToken(String token) {
        // Puts in the new refresh token, saves, and returns the previous one; null comes back both
        // when there is no profile and when the old token was null.
        EntityProfile profile = profileRepository.getProfile();
        if (profile != null) {
            String refreshToken = profile.getRefreshToken();
            profile.setRefreshToken(token);
            profileRepository.saveProfile(profile);
            return refreshToken;
        } else {
            return null;
        }
    }

    @Override
    public boolean setProfile(EntityProfile profile, boolean isAuthProfile) {
        // The listener and segment tracking see the new profile before the repository stores it,
        // so both are notified even when the repository returns false.
        profileChangeListener.value(profile);

        trackerApi.setSegmentTracking(profile);

        return profileRepository.setProfile(profile, isAuthProfile);
    }

    @Override
    public boolean updateProfileActive(EntityProfile profile) {
        return profileRepository.updateProfileActive(profile);
    }

    @Override
    public void removeProfile() {
        // Removing the profile also wipes PIN and biometry state, so a later sign-in starts
        // without them.
        profileRepository.removeProfile();
        clearPin();
        clearBiometry();
    }

    @Override
    public boolean switchActive(EntityProfile profile) {
        // Phones are compared by cleanNoPlus. If the target already matches the active phone,
        // nothing changes and true is returned. Example: active and main phone A with target B
        // goes the slave path, and the tracker gets B's id and segment if the switch succeeds; the
        // profile cache is reset either way. If the target matches the main phone, or no main
        // profile is stored, setProfile replaces the main profile. trackMultiacc fires only after
        // a successful change.
        String phoneNew = profile.getPhone().cleanNoPlus();
        EntityPhone phoneActive = getPhoneActive();
        boolean result = true;

        if (phoneActive == null || !phoneActive.cleanNoPlus().equals(phoneNew)) {
            EntityPhone phone = getPhoneProfile();
            boolean isSlaveOrMaster = phone != null && !phone.cleanNoPlus().equals(phoneNew);

            if (isSlaveOrMaster) {
                result = profileRepository.switchToSlave(profile);
                if (result) {
                    trackerApi.setSlaveId(true, profile.getProfileId());
                    trackerApi.setSegmentTracking(profile);
                }
                dataApi.resetProfileCache();
            } else {
                result = setProfile(profile, true);
            }

            if (result) {
                trackerApi.trackMultiacc();
            }
        }

        return result;
    }

    @Override
    public boolean hasPin() {
        return profileRepository.hasPin();
    }

    @Override
    public void setPinExist() {
        profileRepository.setPinExist();
    }

    @Override
    public void clearPin() {
        profileRepository.clearPin();
    }

    @Override
    public boolean hasBiometry() {
        return profileRepository.hasBiometry();
    }

    @Override
    public void setBiometryToken(String token) {
        profileRepository.setBiometryToken(token);
    }

    @Override
    public void deleteBiometryToken() {
        profileRepository.deleteBiometryToken();
    }

    @Override
    public String getBiometryToken() {
        return profileRepository.getBiometryToken();
    }

    @Override
    public void clearBiometry() {
        profileRepository.clearBiometry();
    }

    @Override
    public void setAutologin(boolean isAutoLoginActive) {
        profileRepository.setAutologin(isAutoLoginActive);
    }

    @Override
    public boolean getAutologin() {
        return profileRepository.getAutologin();
    }

    // Exact string match with the constant first, so a null client class is never default, VIP or
    // exclusive; the two helpers below work the same way.
    private boolean isClientClassDefault(EntityProfile profile) {
        return "DEFAULT".equals(profile.getClientClass());
    }

    private boolean isClientClassVip(EntityProfile profile) {
        return "VIP".equals(profile.getClientClass());
    }

    private boolean isClientClassExclusive(EntityProfile profile) {
        return "EXCLUSIVE".equals(profile.getClientClass());
    }

    // Main profile's refresh token, or null without a main profile; this is the fallback behind
    // getActiveRefreshToken and the check in hasProfileRefreshToken.
    private String getProfileRefreshToken() {
        EntityProfile profile = profileRepository.getProfile();
        return profile != null ? profile.getRefreshToken() : null;
    }
}
