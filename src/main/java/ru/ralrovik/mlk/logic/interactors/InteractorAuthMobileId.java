/*
 * Runs the Mobile ID login flow: it opens a connection for a phone and code, trades the returned
 * auth id for a login result, and runs a 60-second countdown alongside. startAuth must be called
 * first, because start, the timer and every response use the stored disposer and callback. A
 * connection response leads either to auth, to a captcha or error report, or to authFinish(false).
 * Each outcome of auth stops the timer before reporting.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit.utils.format.UtilFormatDate;
import ru.ralrovik.mlk.logic.entities.EntityProfile;
import ru.ralrovik.mlk.network.api.Api;
import ru.ralrovik.mlk.storage.data.adapters.DataAuthMobileId;
import ru.ralrovik.mlk.storage.mobileid.adapters.MobileIdAdapter;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerAuth;

public class InteractorAuthMobileId extends BaseInteractor {

    /**
     * Countdown tick in milliseconds; TIME_RECONNECT below is in seconds.
     */
    private final static long TIMER_INTERVAL = 1000;
    private final static long TIME_RECONNECT = 60;

    private ITaskCancel timer;
    private TasksDisposer disposer;
    Callback callback;

    public interface Callback extends InteractorBaseCallback {

        void error(String errorMessage);

        void time(String time);

        void reconnectEnabled();

        void authFinish(boolean success);

        void captchaError(EntityCaptcha captcha, String errorMessage);
    }

    private void auth(String authId) {
        async(disposer, callback, publish -> {
            DataResult dataResult = DataAuthMobileId.auth(authId);
            // On success a new InteractorAuthFinish processes the result. Each of its outcomes
            // stops the timer and calls authFinish, and logout is routed through error, so it
            // counts as a failure.
            if (dataResult.hasValue()) {
                new InteractorAuthFinish(new InteractorAuthFinish.Callback() {
                    @Override
                    public void error(String errorMessage) {
                        publish.post(() -> { stopTimer(); callback.authFinish(false); });
                    }

                    @Override
                    public void logout(EntityString message) {
                        error(null);
                    }

                    @Override
                    public void success(EntityProfile profile, boolean oldProfile, boolean complete) {
                        TrackerAuth.loginMobileId(profile.getDataEntity().getProfileId());
                        publish.post(() -> { stopTimer(); callback.authFinish(true); });
                    }
                }).authResult(dataResult);
            } else {
                publish.post(() -> {
                    MobileIdAdapter.close();
                    stopTimer();
                    callback.error(dataResult.getErrorMessage());
                });
            }
        });
    }

    private void connect(EntityPhone phone, String otp) {
        MobileIdAdapter.close();
        MobileIdAdapter.connect(phone, otp, disposer, mobileIdResponse -> {
            // Closed again on every response. connect also closes any earlier connection before
            // opening, so only the latest one stays open.
            MobileIdAdapter.close();

            if (mobileIdResponse.hasAuthId()) {
                auth(mobileIdResponse.getAuthId());
            } else if (mobileIdResponse.hasError()) {
                String errorCode = mobileIdResponse.getCode();
                boolean movedToOld = "a211".equals(errorCode);

                // Both listed codes go to captchaError, but only a211 attaches a new captcha; a212
                // passes null. The timer keeps running in this branch, unlike the general error
                // path below.
                if (movedToOld || "a212".equals(errorCode)) {
                    String errorMessage = mobileIdResponse.getMessage();
                    callback.captchaError(movedToOld ? new EntityCaptcha(Api.getUrl("api/captcha/next")) : null, errorMessage);
                } else {
                    stopTimer();
                    callback.error(mobileIdResponse.getMessage());
                }
            } else callback.authFinish(false);
        });
    }

    private void startTimer() {
        stopTimer();

        // Shows the full 60 seconds at once, before the first tick arrives.
        callback.time(UtilFormatDate.getHumanSec(TIME_RECONNECT));

        // 60 seconds becomes 60000 ms. A tick with left = 59000 shows getHumanSec(59); at left <=
        // 0 the connection closes and reconnect is enabled.
        long time = TIME_RECONNECT * 1000;

        timer = Timer.setCountdownTimer(time, TIMER_INTERVAL, disposer, left -> {
            callback.time(UtilFormatDate.getHumanSec(left / 1000));
            if (left <= 0) {
                MobileIdAdapter.close();
                callback.reconnectEnabled();
            }
        });
    }

    /**
     * Clears the handle after cancelling, so repeated calls do nothing.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void start(EntityPhone phone, String otp) {
        startTimer();

        connect(phone, otp);
    }

    public void startAuth(TasksDisposer disposer, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;
    }
}
