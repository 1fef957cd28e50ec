/*
 * Drives PIN entry during sign-in. A new PIN is saved through DataAuth, while an existing PIN is
 * checked on a background task, and a successful check is handed to InteractorAuthFinish to
 * complete the login. Outcomes reach the Callback through publish.post, and each wrong PIN counts
 * down a per-instance attempt limit. Whether a PIN exists is read once at construction; it decides
 * both the mode and whether exit is allowed.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.logic.actions.ActionLogout;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityProfile;
import ru.ralrovik.mlk.storage.data.adapters.DataAuth;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerAuth;

public class InteractorAuthPincode extends InteractorPincodeSetup {

    private static final int PIN_ATTEMPTS = 3;

    InteractorAuthPincode.Callback callback;
    /**
     * Counts down on each ap490 error and is never refilled within this instance.
     */
    private int pinAttempts = PIN_ATTEMPTS;
    /**
     * Snapshot of ControllerProfile.hasPin taken in the constructor; pinSet does not update it.
     */
    private boolean pinExist;
    boolean trackPinEntrance = true;

    public InteractorAuthPincode(TasksDisposer disposer, InteractorAuthPincode.Callback callback) {
        super(disposer);

        this.callback = callback;
        pinExist = ControllerProfile.hasPin();
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public InteractorAuthPincode setTrackPinEntrance(boolean track) {
        trackPinEntrance = track;
        return this;
    }

    public boolean isNewCode() {
        return !pinExist;
    }

    public boolean isEnableExit() {
        return pinExist;
    }

    public void logout() {
        new ActionLogout().execute(disposer, ok -> {
            // A null result counts as a failed logout.
            if (ok != null && ok) callback.logoutOk();
            else callback.logoutError();
        });
    }

    @Override
    protected DataResult pinSet(String value, String event) {
        DataResult result = DataAuth.pinSet(value, event);
        // The stored PIN flag is set only when the server accepted the PIN.
        if (result.isSuccess()) {
            ControllerProfile.setPinExist();
        }
        return result;
    }

    @Override
    protected boolean pinCheck(String value, String event) {
        // Returns pinExist at once, and the check itself finishes later on the async task. With no
        // PIN, nothing is started and false is returned.
        if (pinExist) {
            callback.waitCheck();

            async(disposer, callback, publish -> {
                DataResult result = DataAuth.pinCheck(value,
                        ControllerProfile.getPhoneProfile(), event);
                if (result.isSuccess()) {
                    new InteractorAuthFinish(new InteractorAuthFinish.Callback() {
                        @Override
                        public void success(EntityProfile profile, boolean profileChanged, boolean slaveReset) {
                            if (trackPinEntrance) {
                                TrackerAuth.entrancePin();
                            }

                            publish.post(() -> callback.checkOk(slaveReset));
                        }

                        @Override
                        public void error(String message) {
                            // An error while finishing auth also resets the entry before
                            // reporting, the same as a failed check.
                            pinReset(false);
                            publish.post(() -> callback.error(message));
                        }

                        @Override
                        public void logout(EntityString message) {
                            publish.post(() -> callback.logout(message));
                        }
                    }).authResult(result);
                } else if (!captcha(result, publish, false)) {
                    // Reached only when the check failed and captcha returned false.
                    pinReset(false);
                    if (result.isErrorCode("ap490")) {
                        // Example: starting from 3, the first two ap490 errors report
                        // invalidCode(2) and invalidCode(1), and the third reports
                        // invalidCodeFinish.
                        pinAttempts--;
                        if (pinAttempts > 0) {
                            publish.post(() -> callback.invalidCode(pinAttempts));
                        } else {
                            publish.post(() -> callback.invalidCodeFinish());
                        }
                    } else {
                        publish.post(() -> callback.error(result.getErrorMessage()));
                    }
                }
            });
        }
        return pinExist;
    }

    public interface Callback extends InteractorBaseCallback {
        void checkOk(boolean slaveReset);
        void logoutOk();
        void logoutError();
        void logout(EntityString message);
        void error(String text);
        void expiredCode(String eventId);
        void invalidCode(int attempts);
        void invalidCodeFinish();
        void waitCheck();
    }
}
