/*
 * Drives a Mobile ID login while a visible 60-second countdown runs. startAuth must come first,
 * because it sets the disposer and callback that every later step uses. start then begins the
 * countdown and connects through MobileIdAdapter. An auth id from the connection leads to auth,
 * which resolves the id through DataMobileId and hands a good result to InteractorAuthFinish.
 * Final outcomes stop the countdown, and when it expires the adapter is closed and reconnect is
 * offered.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.ui.interfaces.IValueListener;
import ru.zenbeno.utils.format.UtilFormatDate;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.ralrovik.mlk.logic.entities.EntityProfile;
import ru.ralrovik.mlk.storage.data.adapters.DataMobileId;
import ru.ralrovik.mlk.storage.mobileid.adapters.MobileIdAdapter;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerAuth;

public class InteractorMobileIdAuth extends BaseInteractor {

    private static final int TIMER_INTERVAL = 1000;
    private static final int TIME_RECONNECT = 60;

    Callback callback;
    private TasksDisposer disposer;

    private IValueListener<String> captchaErrorListener;
    private ITaskCancel timer;

    public interface Callback extends BaseCallback {
        void error(String msg);

        void captchaError(String msg);

        void time(String timeStr);

        void reconnectEnabled();

        void authFinish(boolean success);
    }

    public InteractorMobileIdAuth setCaptchaErrorListener(IValueListener<String> captchaErrorListener) {
        this.captchaErrorListener = captchaErrorListener;
        return this;
    }

    private void auth(String authId) {
        // Runs the lookup through the async helper with the disposer and callback, and posts each
        // outcome back through publish.
        async(disposer, callback, publish -> {
            DataResult result = DataMobileId.auth(authId);

            if (result.hasValue()) {
                // Every outcome of InteractorAuthFinish stops the timer and ends with authFinish;
                // only success also records the Mobile ID login with TrackerAuth.
                new InteractorAuthFinish(new InteractorAuthFinish.Callback() {
                    @Override
                    public void success(EntityProfile profile, boolean isLogin, boolean isPreloaded) {
                        TrackerAuth.loginMobileId();
                        publish.post(() -> { stopTimer(); callback.authFinish(true); });
                    }

                    @Override
                    public void error(String msg) {
                        publish.post(() -> { stopTimer(); callback.authFinish(false); });
                    }

                    @Override
                    public void logout(EntityString message) {
                        publish.post(() -> { stopTimer(); callback.authFinish(false); });
                    }
                }).authResult(result);
            } else {
                publish.post(() -> {
                    MobileIdAdapter.close();
                    stopTimer();
                    callback.error(result.getErrorMessage());
                });
            }
        });
    }

    private void connect(EntityPhone phone, String loginMethod) {
        MobileIdAdapter.connect(phone, loginMethod, disposer, response -> {
            // The adapter is closed as soon as any response arrives, before the response is
            // examined.
            MobileIdAdapter.close();

            if (response.hasAuthId()) {
                auth(response.getAuthId());
            } else if (response.hasError()) {
                String code = response.getCode();
                // These error codes are reported as captcha errors
                if ("a211".equals(code)
                        || "a212".equals(code)) {
                    // In this branch the countdown keeps running, so the user can retry before
                    // reconnect is offered.
                    String msg = response.getMessage();
                    if (captchaErrorListener != null) {
                        captchaErrorListener.value(msg);
                    }
                    callback.captchaError(msg);
                } else {
                    stopTimer();
                    callback.error(response.getMessage());
                }
            } else {
                // A response with neither an auth id nor an error ends the flow as failed, but the
                // timer is left running.
                callback.authFinish(false);
            }
        });
    }

    private void startTimer() {
        // Cancels any running countdown first, so that calling start again never leaves two timers
        // ticking.
        stopTimer();
        callback.time(UtilFormatDate.getHumanSec(TIME_RECONNECT));

        // The count is in milliseconds: the timer runs 60 * 1000 = 60000 ms and ticks every 1000
        // ms, so a count of 45000 is shown as getHumanSec(45).
        timer = Timer.setCountdownTimer(TIME_RECONNECT * 1000, TIMER_INTERVAL, disposer, count -> {
            callback.time(UtilFormatDate.getHumanSec(count / 1000));
            if (count <= 0) {
                MobileIdAdapter.close();
                callback.reconnectEnabled();
            }
        });
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The countdown starts before the connection, so the time is shown before any response
     * arrives.
     */
    public void start(EntityPhone phone, String loginMethod) {
        startTimer();
        connect(phone, loginMethod);
    }

    public void startAuth(TasksDisposer disposer, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;
    }
}
