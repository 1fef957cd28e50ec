/*
 * Handles the one-time code side of Mobile ID: checking whether Mobile ID is allowed for a phone,
 * checking whether a captcha is required, requesting a code and switching Mobile ID off.
 * checkAllowed or startOtp stores the phone, disposer and callback that otpRequest and switchOff
 * then use, so one of them must run first. Request failures go through captcha handling before
 * being reported as plain errors.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.interactors.Interactor;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.logic.interactors.config.InteractorConfigImpl;
import ru.ralrovik.mlk.network.api.Api;
import ru.ralrovik.mlk.storage.data.adapters.DataAuthMobileId;
import ru.quararo.components.storage.data.entities.DataEntityCaptchaRequired;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobileIdAllowed;

public class InteractorAuthMobileIdOtp extends Interactor {

    private Callback callback;
    private TasksDisposer disposer;
    private EntityPhone phone;

    public interface Callback {

        void error(String errorMessage);

        default void captchaError(String errorMessage) {}

        default void captchaRequired(boolean required, EntityCaptcha captcha) {}

        default void captcha(EntityCaptcha captcha) {}

        default void mobileIdAllowed(boolean allowed) {}

        default void requestSuccess(boolean otp) {}

        default void requestError(boolean otp, String errorMessage) {}
    }

    public InteractorAuthMobileIdOtp() {
        super(new InteractorConfigImpl());
    }

    /**
     * Uses the inherited captcha check. When that check produces a captcha, solving it reruns
     * otpRequest, and the captcha is handed to the callback. A true result stops otpRequest from
     * reporting any further.
     */
    private boolean captcha(DataResult dataResult) {
        return captcha(dataResult, null, captcha -> {
            captcha.setResultListener(this::otpRequest);
            callback.captcha(captcha);
        });
    }

    /**
     * Uses its own arguments, not the stored fields. A failed check counts as not required, and
     * the captcha gets a URL only when one is required; otherwise it gets null.
     */
    public void captchaRequiredCheck(TasksDisposer disposer, Callback callback) {
        async(disposer, null, publish -> {
            DataResult result = DataAuthMobileId.captchaRequiredCheck();
            boolean required = result.hasValue() && ((DataEntityCaptchaRequired) result.value).captchaRequired();

            publish.post(() -> callback.captchaRequired(required, new EntityCaptcha(required ? Api.getUrl("api/captcha/next") : null)));
        });
    }

    public void checkAllowed(EntityPhone phone, TasksDisposer disposer, Callback callback) {
        this.phone = phone;
        this.disposer = disposer;
        this.callback = callback;

        DataAuthMobileId.allowed(phone, disposer, result -> {
            if (result.hasValue()) {
                this.callback.mobileIdAllowed(((DataEntityMobileIdAllowed) result.value).isMobileIdAllowed());
            } else {
                this.callback.error(result.getErrorMessage());
            }
        });
    }

    /**
     * Also tells the callback about the captcha error, so a true result means it has already been
     * reported.
     */
    @Override
    protected boolean isCaptchaError(DataResult dataResult) {
        if (super.isCaptchaError(dataResult)) {
            callback.captchaError(dataResult.getErrorMessage());
            return true;
        } else return false;
    }

    public void otpRequest() {
        otpRequest(null);
    }

    public void otpRequest(String comment) {
        DataAuthMobileId.otpRequest(phone, comment, disposer, result -> {
            if (result.hasValue()) {
                callback.requestSuccess(true);
            } else if (!captcha(result) && !isCaptchaError(result)) {
                callback.requestError(true, result.getErrorMessage());
            }
        });
    }

    public InteractorAuthMobileIdOtp startOtp(EntityPhone phone, TasksDisposer disposer, Callback callback) {
        this.phone = phone;
        this.disposer = disposer;
        this.callback = callback;

        return this;
    }

    public void switchOff() {
        DataAuthMobileId.switchOff(phone, disposer, result -> {
            // Reports through the same callbacks as otpRequest, with otp = false so the two can be
            // told apart.
            if (result.isSuccess()) {
                callback.requestSuccess(false);
            } else {
                callback.requestError(false, result.getErrorMessage());
            }
        });
    }
}
