/*
 * Handles the one-time-password step of Mobile ID. checkAllowed or startOtp stores the phone,
 * disposer and callback, which otpRequest and switchOff read later. A failed OTP request is tried
 * first as a captcha challenge, then as a captcha error, and only then is it reported as
 * requestError. A captcha challenge's result listener calls otpRequest again with the entered
 * value. captchaRequiredCheck stands apart from the rest and uses only the disposer and callback
 * passed to it.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.ralrovik.mlk.network.api.Api;
import ru.ralrovik.mlk.storage.data.adapters.DataMobileId;
import ru.quararo.components.storage.data.entities.DataEntityCaptchaRequired;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobileIdAllowed;

public class InteractorMobileIdOtp extends Interactor {

    private EntityPhone phone;
    private Callback callback;
    private TasksDisposer disposer;

    public interface Callback {
        void error(String msg);

        default void requestError(boolean turnOn, String msg) {
        }

        default void requestSuccess(boolean otpSent) {
        }

        default void mobileIdAllowed(boolean allowed) {
        }

        default void captchaRequired(boolean required, EntityCaptcha captcha) {
        }

        default void captchaError(String msg) {
        }

        default void captcha(EntityCaptcha captcha) {
        }
    }

    /**
     * The base class decides whether the result is a captcha error; this override also tells the
     * callback, so the callback must already be set.
     */
    @Override
    protected boolean isCaptchaError(DataResult result) {
        if (super.isCaptchaError(result)) {
            callback.captchaError(result.getErrorMessage());
            return true;
        }
        return false;
    }

    private boolean captcha(DataResult result) {
        // The inherited captcha helper receives the challenge. Its answer is wired back to
        // otpRequest, so the user's entry retries the request. otpRequest moves on to its other
        // checks only when this returns false.
        return captcha(result, null, captcha -> {
            captcha.setResultListener(this::otpRequest);
            callback.captcha(captcha);
        });
    }

    public void checkAllowed(EntityPhone phone, TasksDisposer disposer, Callback callback) {
        this.phone = phone;
        this.disposer = disposer;
        this.callback = callback;

        DataMobileId.allowed(phone, disposer, result -> {
            if (result.hasValue()) {
                this.callback.mobileIdAllowed(((DataEntityMobileIdAllowed) result.value).isMobileIdAllowed());
            } else {
                this.callback.error(result.getErrorMessage());
            }
        });
    }

    public void captchaRequiredCheck(TasksDisposer disposer, Callback callback) {
        async(disposer, null, publish -> {
            DataResult result = DataMobileId.captchaRequiredCheck();
            // A failed check counts as not required, and the captcha URL is built only when a
            // captcha is required.
            boolean required = result.hasValue() && ((DataEntityCaptchaRequired) result.value).captchaRequired();

            publish.post(() ->
                    callback.captchaRequired(required, new EntityCaptcha(required ? Api.getUrl("api/captcha/next") : null)));
        });
    }

    public void otpRequest() {
        otpRequest(null);
    }

    /**
     * A null captchaValue sends the request without a captcha answer. requestSuccess(true) and
     * requestError(true, ...) mark the request path, and switchOff reports the same callbacks with
     * false.
     */
    public void otpRequest(String captchaValue) {
        DataMobileId.otpRequest(phone, captchaValue, disposer, result -> {
            if (result.hasValue()) {
                callback.requestSuccess(true);
            } else {
                if (!captcha(result)) {
                    if (!isCaptchaError(result)) {
                        callback.requestError(true, result.getErrorMessage());
                    }
                }
            }
        });
    }

    public InteractorMobileIdOtp startOtp(EntityPhone phone, TasksDisposer disposer, Callback callback) {
        this.phone = phone;
        this.disposer = disposer;
        this.callback = callback;
        return this;
    }

    public void switchOff() {
        DataMobileId.switchOff(phone, disposer, result -> {
            if (result.isSuccess()) {
                callback.requestSuccess(false);
            } else {
                callback.requestError(false, result.getErrorMessage());
            }
        });
    }
}
