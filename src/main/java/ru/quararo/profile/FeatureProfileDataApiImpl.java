/*
 * Keeps a main profile and an optional slave profile in a repository built over SpStorageApi, and
 * answers questions about the active account: the slave when one is stored, otherwise the main
 * profile. init stores a static change listener and a new static PublishSubject, starts the
 * repository with a callback that can refresh app config and emits the active phone, then gives
 * the tracker the stored ids and segment. switchActive compares cleaned phone numbers to choose
 * between switching to a slave and replacing the main profile, and it reports success to the
 * tracker. Pin, biometry, autologin, widget key and master list calls go straight to the
 * repository.
 */
package ru.quararo.profile;

import android.text.TextUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.api.logic.entities.EntityProfile;
import ru.quararo.profile.api.logic.entities.EntityUserInfo;
import ru.quararo.profile.logic.loaders.LoaderUserInfo;
import ru.quararo.profile.storage.data.ProfileDataApi;
import ru.quararo.profile.storage.repository.ProfileRepository;
import ru.quararo.profile.storage.repository.ProfileRepositoryImpl;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.utils.logs.Log;

public class FeatureProfileDataApiImpl implements FeatureProfileDataApi {

    public final static String TAG = FeatureProfileDataApiImpl.class.getSimpleName();

    private final ProfileRepository profileRepository;
    private final ProfileDataApi dataApi;
    private final ProfileTracker trackerApi;

    /**
     * Static, so the listener stored by init is shared by every instance; setProfile calls it
     * directly, so init must run before any setProfile or switchActive call that replaces the main
     * profile.
     */
    private static KitValueListener<EntityProfile> profileChangeListener;
    /**
     * Static and null until init runs, and while it is null both subscribe methods register
     * nothing. A PublishSubject delivers only items emitted after subscribing, so new subscribers
     * do not receive the current phone from it.
     */
    private static PublishSubject<EntityMsisdn> activePhoneSubject;

    @Inject
    public FeatureProfileDataApiImpl(SpStorageApi storageProvider, ProfileDataApi dataApi, ProfileTracker trackerApi) {
        // The repository is built here from the injected storage, not injected itself, so each
        // instance owns its own repository object.
        profileRepository = new ProfileRepositoryImpl(storageProvider);
        this.dataApi = dataApi;
        this.trackerApi = trackerApi;
    }

    @Override
    public void init(KitValueListener<EntityProfile> profileChangeListener) {
        FeatureProfileDataApiImpl.profileChangeListener = profileChangeListener;
        // When the repository reports that a refresh is needed, the app config is reloaded through
        // dataApi first; in either case the current active phone is then emitted to subscribers.
        profileRepository.init(needRefresh -> {
            if (needRefresh) {
                dataApi.updateAppConfig();
            }

            activePhoneSubject.onNext(getPhoneActive());

            return true;
        });

        // Each init call replaces the subject, so consumers subscribed to an earlier subject stop
        // receiving phone changes.
        activePhoneSubject = PublishSubject.create();

        // The tracker is seeded only when a main profile is stored; the slave id is sent only
        // while a slave is active, and the segment comes from the active profile.
        if (profileRepository.getProfile() != null) {
            trackerApi.setUserId(getProfileId());
            if (isActiveSlave()) trackerApi.setSlaveId(true, getSlaveId());
            trackerApi.setSegmentTracking(profileRepository.getActiveProfile());
        }
    }

    @Override
    public boolean hasProfile() {
        return profileRepository.getProfile() != null;
    }

    @Override
    public boolean isLegacy() {
        EntityProfile profile = profileRepository.getProfile();
        // The comparison is exact and case-sensitive; no main profile gives false.
        return profile != null && "LEGACY".equals(profile.getBillingType());
    }

    @Override
    public boolean isSegmentFf() {
        EntityProfile profileActive = getActiveProfile();
        return profileActive != null && profileActive.hasSegment() && profileActive.getSegment().getFf();
    }

    @Override
    public boolean isSegmentB2b() {
        return "B2B".equals(getSegmentType());
    }

    @Override
    public boolean hasJwtToken() {
        // TextUtils.isEmpty treats null and "" alike, so a missing active profile, a null token
        // and an empty token all give false.
        return !TextUtils.isEmpty(getJwtToken());
    }

    @Override
    public String getJwtToken() {
        EntityProfile profileActive = getActiveProfile();

        if (profileActive != null) {
            return profileActive.getJwtToken();
        } else {
            return null;
        }
    }

    @Override
    public void updateJwtToken(String jwtToken) {
        profileRepository.updateJwtToken(jwtToken);
    }

    @Override
    public void clearJwtToken() {
        profileRepository.clearJwtToken();
    }

    @Override
    public String getSegmentType() {
        EntityProfile profileActive = getActiveProfile();

        if (profileActive != null && profileActive.hasSegment() && profileActive.getSegment().hasType()) {
            return profileActive.getSegment().getType();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasProfileRefreshToken() {
        // Only null is checked, so an empty refresh token still counts as present.
        return getProfileRefreshToken() != null;
    }

    @Override
    public boolean isStatusVipBy(String status) {
        // equalsIgnoreCase matches "vip" or "Vip" and returns false for null, unlike
        // isClientClassVip, which compares case-sensitively.
        return "VIP".equalsIgnoreCase(status);
    }

    @Override
    public boolean isStatusExclusiveBy(String status) {
        return "EXCLUSIVE".equalsIgnoreCase(status);
    }

    @Override
    public void updateProfileParams(EntityProfile fromProfile) {
        // Name, refresh token, widget key, client class and segment are copied only when
        // fromProfile reports them present, but the JWT token is always overwritten with
        // fromProfile's value. A changed segment is sent to the tracker before saving, and nothing
        // happens when no main profile is stored.
        EntityProfile profile = profileRepository.getProfile();

        if (profile != null) {
            if (fromProfile.hasName()) profile.setName(fromProfile.getName());
            if (fromProfile.hasRefreshToken()) profile.setRefreshToken(fromProfile.getRefreshToken());
            if (fromProfile.hasWidgetKey()) profile.setWidgetKey(fromProfile.getWidgetKey());
            if (fromProfile.hasClientClass()) profile.setClientClass(fromProfile.getClientClass());
            profile.setJwtToken(fromProfile.getJwtToken());

            if (fromProfile.hasSegment()) {
                profile.setSegment(fromProfile.getSegment());
                trackerApi.setSegmentTracking(profile);
            }

            profileRepository.saveProfile(profile);
        }
    }

    @Override
    public String updateProfileToken(String token) {
        // Returns the refresh token that was replaced, or null when no main profile is stored;
        // null is also returned when the old token itself was null.
        EntityProfile profile = profileRepository.getProfile();

        if (profile != null) {
            String oldToken = profile.getRefreshToken();
            profile.setRefreshToken(token);

            profileRepository.saveProfile(profile);
            return oldToken;
        } else {
            return null;
        }
    }

    @Override
    public EntityProfile prepareProfileEntity(EntityProfile profile) {
        return profileRepository.prepareProfileEntity(profile);
    }

    @Override
    public boolean setProfile(EntityProfile profile, boolean doTasks) {
        // The listener and the tracker get the profile before the repository stores it, so they
        // are notified even when setProfile returns false.
        profileChangeListener.value(profile);
        trackerApi.setSegmentTracking(profile);

        return profileRepository.setProfile(profile, doTasks);
    }
    @Override
    public boolean updateProfileActive(EntityProfile profileFrom) {
        return profileRepository.updateProfileActive(profileFrom);
    }

    @Override
    public String getHelloName() {
        EntityProfile profile = profileRepository.getProfile();
        return profile != null ? profile.getHelloName() : null;
    }

    @Override
    public EntityMsisdn getPhoneProfile() {
        EntityProfile profile = profileRepository.getProfile();
        return profile != null ? profile.getPhone() : null;
    }

    @Override
    public EntityMsisdn getPhoneActive() {
        // For example, with main phone A and slave phone B this returns B; once the slave is
        // cleared it returns A.
        EntityProfile slaveProfile = profileRepository.getSlave();
        return slaveProfile != null ? slaveProfile.getPhone() : getPhoneProfile();
    }

    @Override
    public long getMsisdn() {
        // Long.parseLong throws NumberFormatException if original() holds anything but digits
        // after an optional sign; with no active phone the result is 0.
        return getPhoneActive() != null ? Long.parseLong(getPhoneActive().original()) : 0;
    }

    @Override
    public EntityProfile getActiveProfile() {
        return profileRepository.getActiveProfile();
    }

    @Override
    public void subscribePhoneActive(TasksDisposer tasksDisposer, Consumer<EntityMsisdn> consumer) {
        // The consumer is subscribed first and then given the current phone directly, so it sees
        // the present value and later changes. An exception thrown by that first call is logged,
        // not rethrown. tasksDisposer must be non-null here, and it disposes the subscription.
        if (activePhoneSubject != null) {
            Disposable disposable = activePhoneSubject.subscribe(consumer);
            try {
                consumer.accept(getPhoneActive());
            } catch (Throwable throwable) {
                Log.e(TAG, throwable);
            }
            tasksDisposer.addTask(disposable::dispose);
        }
    }

    @Override
    public EntityMsisdn subscribePhoneActiveChanged(TasksDisposer tasksDisposer, Consumer<EntityMsisdn> consumer) {
        // Unlike subscribePhoneActive, the current phone is returned to the caller rather than
        // pushed to the consumer. A null tasksDisposer is allowed, and the subscription is then
        // not registered for disposal.
        if (activePhoneSubject != null) {
            Disposable disposable = activePhoneSubject.subscribe(consumer);
            if (tasksDisposer != null) {
                tasksDisposer.addTask(disposable::dispose);
            }
        }

        return getPhoneActive();
    }

    @Override
    public String getActiveId() {
        EntityProfile profile = profileRepository.getProfile();
        EntityProfile slaveProfile = profileRepository.getSlave();

        // Prefers the slave id, falls back to the main id, and gives null when neither profile is
        // stored.
        return slaveProfile != null ? slaveProfile.getProfileId() : profile != null ? profile.getProfileId() : null;
    }

    @Override
    public String getProfileId() {
        // Dereferences the main profile without a check, so callers must first make sure one
        // exists, as init does.
        return profileRepository.getProfile().getProfileId();
    }

    @Override
    public String getNameActive() {
        EntityProfile profile = profileRepository.getProfile();
        EntityProfile slaveProfile = profileRepository.getSlave();

        return slaveProfile != null ? slaveProfile.getName() : profile.getName();
    }

    @Override
    public String getActiveRefreshToken() {
        EntityProfile slaveProfile = profileRepository.getSlave();
        return slaveProfile != null ? slaveProfile.getRefreshToken() : getProfileRefreshToken();
    }

    @Override
    public String getProfileRefreshToken() {
        EntityProfile profile = profileRepository.getProfile();
        return profile != null ? profile.getRefreshToken() : null;
    }

    @Override
    public boolean isActiveSlave() {
        return profileRepository.getSlave() != null;
    }

    @Override
    public String getSlaveId() {
        EntityProfile slaveProfile = profileRepository.getSlave();
        return slaveProfile != null ? slaveProfile.getProfileId() : null;
    }

    @Override
    public String getActiveStatus() {
        // Exclusive is tested before VIP, and any other client class, null included, yields
        // "DEFAULT"; without a main profile the result is null.
        if (!hasProfile()) return null;

        EntityProfile profile = getActiveProfile();

        if (isClientClassExclusive(profile)) return "EXCLUSIVE";
        else if (isClientClassVip(profile)) return "VIP";
        else return "DEFAULT";
    }

    @Override
    public boolean isActiveStatusDefault() {
        EntityProfile profile = profileRepository.getProfile();
        EntityProfile slaveProfile = profileRepository.getSlave();

        // With no profile at all this gives true, while the VIP and exclusive checks give false in
        // that case.
        return slaveProfile != null ? isClientClassDefault(slaveProfile) : profile == null || isClientClassDefault(profile);
    }

    @Override
    public boolean isActiveStatusVip() {
        EntityProfile profile = profileRepository.getProfile();
        EntityProfile slaveProfile = profileRepository.getSlave();

        return slaveProfile != null ? isClientClassVip(slaveProfile) : profile != null && isClientClassVip(profile);
    }

    @Override
    public boolean isActiveStatusExclusive() {
        EntityProfile profile = profileRepository.getProfile();
        EntityProfile slaveProfile = profileRepository.getSlave();

        return slaveProfile != null ? isClientClassExclusive(slaveProfile) : profile != null && isClientClassExclusive(profile);
    }

    private boolean isClientClassDefault(EntityProfile profile) {
        // Exact, case-sensitive comparison; a null client class matches none of the three helpers.
        return "DEFAULT".equals(profile.getClientClass());
    }

    private boolean isClientClassVip(EntityProfile profile) {
        return "VIP".equals(profile.getClientClass());
    }

    private boolean isClientClassExclusive(EntityProfile profile) {
        return "EXCLUSIVE".equals(profile.getClientClass());
    }

    @Override
    public boolean switchActive(EntityProfile profileNew) {
        boolean result = true;
        String phoneNew = profileNew.getPhone().cleanNoPlus();
        EntityMsisdn phoneActive = getPhoneActive();
        // No active phone counts as a change. With active phone A and a new phone also A, nothing
        // runs and the result is true.
        boolean phoneChanged = phoneActive == null || !phoneActive.cleanNoPlus().equals(phoneNew);
        boolean switchProfile = false;

        if (phoneChanged) {
            EntityMsisdn phoneProfile = getPhoneProfile();
            // With main phone A and a new phone B, the new profile becomes the slave. If the new
            // phone equals A, or no main phone is stored, setProfile replaces the main profile
            // instead.
            switchProfile = phoneProfile != null && !phoneProfile.cleanNoPlus().equals(phoneNew);

            if (switchProfile) {
                result = profileRepository.switchToSlave(profileNew);
                if (result) {
                    trackerApi.setSlaveId(true, profileNew.getProfileId());
                    trackerApi.setSegmentTracking(profileNew);
                }
                // The profile cache is reset after any slave switch attempt, whether switchToSlave
                // succeeded or not.
                dataApi.resetProfileCache();
            } else {
                result = setProfile(profileNew, true);
            }

            // profileChanged reaches the tracker only after a successful switch or set, never when
            // the phone is unchanged.
            if (result) {
                trackerApi.profileChanged();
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
    public boolean getAutologin() {
        return profileRepository.getAutologin();
    }

    @Override
    public void setAutologin(boolean action) {
        profileRepository.setAutologin(action);
    }

    @Override
    public boolean getBiometryDisabled() {
        return profileRepository.getBiometryDisabled();
    }

    @Override
    public void setBiometryDisabled(boolean disabled) {
        profileRepository.setBiometryDisabled(disabled);
    }

    @Override
    public boolean hasBiometry() {
        return profileRepository.hasBiometry();
    }

    @Override
    public String getBiometryToken() {
        return profileRepository.getBiometryToken();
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
    public void clearBiometry() {
        profileRepository.clearBiometry();
    }

    @Override
    public String getWidgetKey() {
        return profileRepository.getWidgetKey();
    }

    @Override
    public void setWidgetKey(String key, String owner) {
        profileRepository.setWidgetKey(key, owner);
    }

    @Override
    public void removeWidgetKey() {
        profileRepository.removeWidgetKey();
    }

    @Override
    public String getWidgetMsisdn() {
        return profileRepository.getWidgetMsisdn();
    }

    @Override
    public void setMasters(List<EntityMsisdn> msisdnList) {
        profileRepository.setMasters(msisdnList);
    }

    @Override
    public List<EntityMsisdn> getMasters() {
        return profileRepository.getMasters();
    }

    @Override
    public void removeProfile() {
        // The profile is removed first, then pin and biometry state are cleared through the same
        // calls as clearPin and clearBiometry.
        profileRepository.removeProfile();
        clearPin();
        clearBiometry();
    }

    @Override
    public void loadUserInfo(KitValueListener<EntityUserInfo> callback, TasksDisposer tasksDisposer, String owner) {
        // Each call builds a new loader over this instance and dataApi. A subscriber is set only
        // when owner is non-null, and results reach the callback through its value method.
        LoaderUserInfo loaderUserInfo = new LoaderUserInfo(this, dataApi);
        if (owner != null) loaderUserInfo.setSubscriber(owner);

        loaderUserInfo.start(tasksDisposer, callback::value);
    }
}
