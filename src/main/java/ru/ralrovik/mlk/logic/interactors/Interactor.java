/*
 * Shared base for interactors that turn one specific error code in a DataResult into a captcha
 * request. The callback receives an EntityCaptcha built from the result's error message and the
 * URL of the captcha endpoint.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.data.core.DataResult;
import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.ralrovik.mlk.network.api.Api;

abstract class Interactor extends BaseInteractor {

    /**
     * Returns whether the result carries the checked error code. When it does, the callback runs
     * at once if there is no sender, or later through sender.post; in the second case the method
     * returns before the callback runs.
     */
    protected boolean captcha(DataResult result, TaskPublish sender, CallbackCaptcha callback) {
        boolean isAuthError = result.isErrorCode("a211");
        if (isAuthError) {
            if (sender == null) {
                captcha(result, callback);
            } else {
                sender.post(() -> captcha(result, callback));
            }
        }
        return isAuthError;
    }

    protected boolean isCaptchaError(DataResult result) {
        return result.isErrorCode("a212");
    }

    protected interface CallbackCaptcha {
        void captcha(EntityCaptcha captcha);
    }

    protected void captcha(DataResult result, CallbackCaptcha callback) {
        // With no result, as from the one-argument overload, the captcha message is null.
        String message = result != null ? result.error.getMessage() : null;
        String url = Api.getUrl("api/captcha/next");
        callback.captcha(new EntityCaptcha(message, url));
    }

    protected void captcha(CallbackCaptcha callback) {
        captcha(null, callback);
    }
}
