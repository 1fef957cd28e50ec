/*
 * Checks whether an operation result failed with the configured captcha error code and, if so,
 * gives the caller an EntityCaptcha built from the configured captcha URL and the result's error
 * message. Subclasses call the three-argument captcha overload after a request. On a match, the
 * callback is run directly or posted through the task publisher, and true tells the caller the
 * failure was handled.
 */
package ru.quararo.components.logic.interactors;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.network.ApiConfigProvider;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.data.core.DataResult;

/*
 * Класс для организации работы с капчей
 */
public abstract class InteractorCaptcha extends BaseInteractor {

    public interface CallbackCaptcha {

        void captcha(EntityCaptcha data);
    }

    private final ApiConfigProvider config;

    public InteractorCaptcha(ApiConfigProvider config) {
        this.config = config;
    }

    protected void captcha(CallbackCaptcha callback) {
        captcha(null, callback);
    }

    protected void captcha(DataResult resultData, CallbackCaptcha callback) {
        callback.captcha(createCaptchaEntity(resultData != null ? resultData.error.getMessage() : null));
    }

    /**
     * Returns false for any other error code, leaving the result to the caller. A null publish
     * runs the callback on the current thread instead of posting it.
     */
    protected boolean captcha(DataResult resultData, TaskPublish publish, CallbackCaptcha callback) {
        if (resultData.isErrorCode(config.captchaErrorCode())) {

            if (publish == null) captcha(resultData, callback);
            else publish.post(() -> captcha(resultData, callback));

            return true;
        }
        return false;
    }

    protected EntityCaptcha createCaptchaEntity() {
        return createCaptchaEntity(null);
    }

    protected EntityCaptcha createCaptchaEntity(String error) {
        return new EntityCaptcha(error, config.captchaUrl());
    }

    protected boolean isCaptchaError(DataResult resultData) {
        return resultData.isErrorCode(config.captchaErrorInvalid());
    }
}
