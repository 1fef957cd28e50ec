/*
 * Completes a sign-in once the server has returned a profile. The result is checked, wrapped and
 * formatted, then validated against any stored profile. It is then stored as a new profile,
 * applied to the existing one, or used to switch an active slave back to the master. Every path
 * ends in a call to success, error or logout on the Callback, and logout comes only after
 * ActionLogout has run. authResult and authRefresh share one path and differ only in the refresh
 * flag, which picks how an existing profile is updated and whether onboarding and the subscription
 * check rerun. The static validation and reset helpers both read and write ControllerProfile
 * state.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.interactors.Interactor;
import ru.quararo.components.logic.loaders.cache.LoadersCache;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.logic.actions.ActionLogout;
import ru.ralrovik.mlk.logic.controllers.ControllerApp;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityProfile;
import ru.ralrovik.mlk.logic.formatters.FormatterProfile;
import ru.ralrovik.mlk.logic.interactors.config.InteractorConfigImpl;
import ru.ralrovik.mlk.logic.loaders.LoaderMultiaccount;
import ru.ralrovik.mlk.logic.selectors.SelectorAuth;
import ru.ralrovik.mlk.storage.data.adapters.DataApp;
import ru.ralrovik.mlk.storage.data.adapters.DataMultiAccount;
import ru.ralrovik.mlk.storage.data.adapters.DataOnboarding;
import ru.ralrovik.mlk.storage.data.adapters.DataSegment;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfile;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.sp.adapters.SpProfile;

class InteractorAuthFinish extends Interactor {

    private static final String TAG = InteractorAuthFinish.class.getSimpleName();
    /**
     * Maximum passed to SpProfile.addHistoryPhone when a new profile is stored.
     */
    private static final int LIMIT_LOGIN_HISTORY = 3;

    private final Callback callback;

    private FormatterProfile formatter;
    /**
     * Creates the formatter on first use and reuses it afterwards.
     */
    private FormatterProfile formatter() {
        if (formatter == null) formatter = new FormatterProfile();
        return formatter;
    }

    public InteractorAuthFinish(Callback callback) {
        super(new InteractorConfigImpl());

        this.callback = callback;
    }

    public void authResult(DataResult<DataEntityProfile> result) {
        authRefresh(result, false);
    }

    public void authRefresh(DataResult<DataEntityProfile> result) {
        authRefresh(result, true);
    }

    /**
     * A null result and a failed or empty result both go to error, and null carries no message.
     * Only a successful result with a value is wrapped, formatted and processed.
     */
    private void authRefresh(DataResult<DataEntityProfile> result, boolean refresh) {
        if (result == null) {
            finishError(null);
        } else if (result.isSuccess() && result.hasValue()) {
            processing(formatter().format(new EntityProfile(result.value)), refresh);
        } else {
            finishError(result.getErrorMessage());
        }
    }

    /**
     * With a stored profile, validation has already required the phones to match, so profileReset
     * switches only when the active profile is a slave; in that case the regular update is skipped
     * and the reset is passed to finishOk. With no stored profile, a failed setup logs out with
     * the default message.
     */
    private void processing(EntityProfile profile, boolean refresh) {
        boolean profileValidationPassed = profileValidation(profile);
        if (profileValidationPassed) {
            if (ControllerProfile.hasProfile()) {
                boolean slaveReset = profileReset(profile);
                if (!slaveReset) {
                    profileUpdate(profile, refresh);
                }
                finishOk(profile, false, slaveReset, refresh);
            } else {
                if (profileSetup(profile)) {
                    finishOk(profile, true, false, false);
                } else {
                    finishLogout(null);
                }
            }
        } else {
            Log.e(TAG, "Profile validation has errors! Stop auth and logout!");
            // The flag passed to getLogoutMessage is true only when a profile is stored and the
            // response phone differs from it, which separates a different account from a missing
            // field.
            finishLogout(SelectorAuth.getLogoutMessage(ControllerProfile.hasProfile() && !profile.getPhone().cleanBase().equals(ControllerProfile.getPhoneProfile().cleanBase())));
        }
    }

    /**
     * Besides checking, this fills in the response entity and may clear multiaccount caches, so
     * callers get a completed profile. Required fields are checked in the order phone, widgetKey,
     * profileId, and only the first missing one is logged; profileId is required only when nothing
     * is stored yet. Example: with a stored profile and a response lacking profileId and refresh
     * token, both are copied from the active profile and the check passes, provided the clean base
     * phones match.
     */
    public static boolean profileValidation(EntityProfile profile) {
        DataEntityProfile dataEntityProfile = profile.getDataEntity();

        String invalidField =
                !profile.hasPhone()
                    ? "phone"
                    : !dataEntityProfile.hasWidgetKey()
                        ? "widgetKey"
                        : !ControllerProfile.hasProfile() && !dataEntityProfile.hasProfileId()
                            ? "profileId"
                            : null;
        if (invalidField != null) {
            Log.e(TAG, "Invalid profile! Field " + invalidField + " is absent!");
            return false;
        }

        if (ControllerProfile.hasProfile()) {
            if (!profile.getPhone().cleanBase().equals(ControllerProfile.getPhoneProfile().cleanBase())) {
                Log.e(TAG, "Response profile is not a master!");
                return false;
            }

            if (!dataEntityProfile.hasRefreshToken()) dataEntityProfile.setRefreshToken(ControllerProfile.getActiveRefreshToken());
            if (!dataEntityProfile.hasProfileId()) dataEntityProfile.setProfileId(ControllerProfile.getActiveId());
            // When the active profile is a slave, both the loader cache and the data cache for the
            // multiaccount summary are dropped.
            if (ControllerProfile.isActiveSlave()) {
                LoadersCache.clear(LoaderMultiaccount.class);
                DataMultiAccount.clearCache();
                Log.i(TAG, "Multiaccount summary cache removed");
            }
        }

        return true;
    }

    private boolean profileSetup(EntityProfile profile) {
        // The phone is added to login history only if the profile was stored successfully.
        boolean ok = ControllerProfile.setProfile(profile, true);
        if (ok) SpProfile.addHistoryPhone(profile.getPhone().formattedFull(), LIMIT_LOGIN_HISTORY);
        return ok;
    }

    /**
     * Returns true only when the active profile is a slave and the response phone matches the
     * stored phone; the response then replaces the active profile through setProfile with false.
     */
    public static boolean profileReset(EntityProfile profile) {
        boolean equals = profile.getPhone().cleanBase().equals(ControllerProfile.getPhoneProfile().cleanBase());
        boolean resetSlaveToMaster = ControllerProfile.isActiveSlave() && equals;
        if (resetSlaveToMaster) {
            Log.w(TAG, "Reset from slave to master by profile response!");
            ControllerProfile.setProfile(profile, false);
            return true;
        } else {
            return false;
        }
    }

    private void profileUpdate(EntityProfile profile, boolean refresh) {
        // A refresh updates the profile parameters, while a fresh auth result updates the active
        // profile instead.
        if (refresh) ControllerProfile.updateProfileParams(profile);
        else ControllerProfile.updateProfileActive(profile);
    }

    /**
     * profileChanged is true only for a newly stored profile. Example: an existing master signing
     * in again with refresh false calls holdOff(true) and appConfigForceUpdate(false), skips
     * onboarding and the subscription check, then reports success(profile, false, false). With a
     * slave reset, it calls holdOffStop and appConfigForceUpdate(true) instead.
     */
    private void finishOk(EntityProfile profile, boolean profileChanged, boolean slaveReset, boolean refresh) {
        if (!profileChanged) {
            if (slaveReset) {
                Data.holdOffStop();
            } else {
                Data.holdOff(true);
            }
            DataApp.appConfigForceUpdate(slaveReset);
        }
        // Onboarding refresh and the subscription check run for a new profile or a refresh, not
        // for a plain auth result on an existing profile.
        if (profileChanged || refresh) {
            DataOnboarding.refresh(false);
            new InteractorZkz(App.getContext()).checkZkzSubscriptionOnStartup(App.getContext());
        }
        if (ControllerProfile.isSegmentB2b()) DataSegment.b2b(true);
        ControllerApp.initPushToken();
        callback.success(profile, profileChanged, slaveReset);
    }

    private void finishError(String message) {
        callback.error(message);
    }

    private void finishLogout(EntityString message) {
        // A null message falls back to the default logout text. The callback fires after logout
        // whatever its outcome, and no disposer is passed.
        EntityString finalMessage = message != null ? message : SelectorAuth.getLogoutMessage();
        new ActionLogout().execute(null, ok -> callback.logout(finalMessage));
    }

    public interface Callback extends InteractorBaseCallback {

        void success(EntityProfile profile, boolean profileChanged, boolean slaveReset);

        void error(String message);

        void logout(EntityString message);

        @Override
        default void exception() {
            error(null);
        }
    }
}
