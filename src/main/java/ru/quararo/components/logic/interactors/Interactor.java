/*
 * Base interactor that spots the configured captcha error code in a DataResult and hands the
 * caller an EntityCaptcha. The captcha carries the error message and the configured URL, and is
 * delivered either directly or posted through a TaskPublish.
 */
package ru.quararo.components.logic.interactors;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.data.core.DataResult;

public abstract class Interactor extends BaseInteractor {

    private InteractorConfig config;

	public Interactor(InteractorConfig config) {
		this.config = config;
	}

	/**
	 * Returns true only for the config's captcha code. The callback then runs now when publisher
	 * is null, or later through the publisher.
	 */
	protected boolean captcha(final DataResult result, final TaskPublish publisher, final CallbackCaptcha callback) {
		if (result.isErrorCode(config.captcha())) {
			if (publisher == null) {
				captcha(result, callback);
			} else {
				publisher.post(() -> captcha(result, callback));
			}

			return true;
		}

		return false;
	}

	protected boolean isCaptchaError(DataResult result) {
		return result.isErrorCode(config.captchaInvalid());
	}

	protected void captcha(CallbackCaptcha callback) {
		captcha(null, callback);
	}

	protected void captcha(DataResult result, CallbackCaptcha callback) {
		// With a null result, as from captcha(callback), the message is null.
		String message = result != null ? result.error.getMessage() : null;
		String url = config.getUrl();

		callback.captcha(new EntityCaptcha(message, url));
	}

	public interface CallbackCaptcha {

		void captcha(EntityCaptcha entity);
	}
}
