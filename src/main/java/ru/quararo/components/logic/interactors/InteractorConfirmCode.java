/*
 * Drives a confirmation-code screen: it counts down until the code may be resent, sends the
 * entered code for verification, and requests a new code, reporting each outcome through Callback.
 * The builder-style setters configure the data types, request maps and the code's key, so they
 * belong before start(), which launches the first countdown. The countdown length comes from the
 * server's OTP timeout when a verification method is set, else from the current code entity's
 * timeout, else sixty seconds. A successful resend goes through setCode, which stores the new
 * entity, notifies the code listener and restarts the countdown, so the code and timer fields are
 * shared by both paths.
 */
package ru.quararo.components.logic.interactors;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ru.quararo.components.features.api.ConfirmCodeApi;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.quararo.components.storage.data.entities.DataEntityOtpTimeout;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.utils.collections.UtilMap;

public class InteractorConfirmCode extends InteractorCaptcha {

	/**
	 * Countdown tick in milliseconds, also used as the factor that turns the timeout in seconds
	 * into milliseconds.
	 */
	private static final int TIMER_INTERVAL = 1000;
	/**
	 * Default wait before resend, in seconds, used when the code entity carries no timeout.
	 */
	private static final int TIME_CODE_RESEND = 60;
	/**
	 * Inclusive bounds on code length for enableMask.
	 */
	private static final int CODE_MASK_LENGTH_MIN = 4;
	private static final int CODE_MASK_LENGTH_MAX = 6;

	public interface Callback extends InteractorBaseCallback, InteractorCaptcha.CallbackCaptcha {
		void resendOk(Integer codeLength);
		void resendWait(String time);
		void resendEnabled();
		void resendError(String errorMsg);

		void verifyOk(DataResult<DataEntityConfirmCodeVerify> data);
		void verifyError(String errorMsg, boolean hasErrorCode, boolean captcha);
		void verifyCustomError(String errorMsg);
	}


	/**
	 * Handle of the running countdown; it is cancelled before a new one replaces it.
	 */
	private ITaskCancel timer;
	/**
	 * Error codes that send a failed verify to verifyCustomError instead of verifyError.
	 */
	private final ArrayList<String> customErrorCodes = new ArrayList<>();

	private Callback callback;
	/**
	 * Last sent-code entity; it supplies the default timeout and the expected code length, and may
	 * be null.
	 */
	private DataEntityConfirmCodeSend code;
	private ITaskResult<DataEntityConfirmCodeSend> codeListener;

	private final TasksDisposer disposer;
	private final ConfirmCodeApi confirmCodeApi;

	private String dataTypeResend;
	private String dataTypeVerify;

	private Map<String, String> fieldsResend;
	private Map<String, String> argsResend;
	private Map<String, String> fieldsVerify;
	private Map<String, String> argsVerify;

	/**
	 * Keys under which verify puts the entered code into the fields map and the args map; null
	 * leaves the code out of that map.
	 */
	private String fieldCode;
	private String argCode;

	private EntityPhone phone;
	private String verificationMethod;

	protected InteractorConfirmCode(TasksDisposer disposer, DataEntityConfirmCodeSend code, ApiConfigProvider configProvider, ConfirmCodeApi confirmCodeApi) {
		super(configProvider);
		this.disposer = disposer;
		this.code = code;
		this.confirmCodeApi = confirmCodeApi;
	}

	public InteractorConfirmCode setDataTypes(String resend, String verify) {
		dataTypeResend = resend;
		dataTypeVerify = verify;
		return this;
	}

	public InteractorConfirmCode setCodeFieldName(String field) {
		fieldCode = field;
		return this;
	}

	public InteractorConfirmCode setCodeArgName(String arg) {
		argCode = arg;
		return this;
	}

	public InteractorConfirmCode setResendFields(Map<String, String> fields){
		fieldsResend = fields;
		return this;
	}

	public InteractorConfirmCode setResendArgs(Map<String, String> args){
		argsResend = args;
		return this;
	}

	public InteractorConfirmCode setVerifyFields(Map<String, String> fields){
		fieldsVerify = fields;
		return this;
	}

	public InteractorConfirmCode setVerifyArgs(Map<String, String> args) {
		argsVerify = args;
		return this;
	}

	public InteractorConfirmCode setCallback(Callback callback) {
		this.callback = callback;
		return this;
	}

	public InteractorConfirmCode setCodeListener(ITaskResult<DataEntityConfirmCodeSend> codeListener) {
		this.codeListener = codeListener;
		return this;
	}

	public InteractorConfirmCode setPhone(EntityPhone phone) {
		this.phone = phone;
		return this;
	}

	public InteractorConfirmCode setVerificationMethod(String verificationMethod) {
		this.verificationMethod = verificationMethod;
		return this;
	}

	public InteractorConfirmCode addCustomErrorCode(String errorCode) {
		customErrorCodes.add(errorCode);
		return this;
	}

	/**
	 * Call this after the setters, since the countdown reads verificationMethod, phone and code.
	 */
	public InteractorConfirmCode start() {
		startResendTimer();
		return this;
	}

	public boolean hasCodeLength() {
		return code != null && code.hasCodeLength();
	}

	public Integer getCodeLength() {
		return code != null ? code.getCodeLength() : null;
	}

	private void startResendTimer() {
		async(disposer, callback, publisher -> {
			// The timer is in seconds. The sent code's own timeout wins, otherwise TIME_CODE_RESEND
			// is used.
			int timer = (code != null && code.hasTimeout()) ? code.getTimeout() : TIME_CODE_RESEND;

			// With a verification method, the server's timeout replaces the local one; a reply
			// with no timeout gives 0, which enables resend at once.
			if (!TextUtils.isEmpty(verificationMethod)) {
				DataResult<DataEntityOtpTimeout> result = confirmCodeApi.timeout(verificationMethod, phone);

				// On error only resendError is posted and no new countdown starts.
				if (result.hasError()) {
					publisher.post(() -> callback.resendError(result.getErrorMessage()));
					return;
				}

				timer = result.value.hasTimeout() ? result.value.getTimeout() : 0;
			}

			// Example: a 30 s timeout gives 30000 ms, which is shown at once, then ticks each
			// second until 0 enables resend.
			final int timerMs = timer * TIMER_INTERVAL;

			if (timerMs <= 0) {
				publisher.post(() -> callback.resendEnabled());
			} else {
				publisher.post(() -> callback.resendWait(time(timerMs)));

				// Cancelling first keeps two countdowns from posting over each other after a
				// restart.
				if (this.timer != null) this.timer.cancel();
				this.timer = Timer.setCountdownTimer(timerMs, TIMER_INTERVAL, disposer, time -> {
					if (time <= 0) {
						publisher.post(() -> callback.resendEnabled());
					} else {
						publisher.post(() -> callback.resendWait(time(time)));
					}
				});
			}
		});
	}

	public void verify(String code, String captchaText) {
		Map<String, String> argsVerify = null;
		Map<String, String> fieldsVerify = null;

		// The entered code is put first and the configured map is added after it, so a configured
		// entry with the same key overrides the code; with neither source the map stays null.
		// Example: argCode "otp" and argsVerify {type: sms} give {otp: 1234, type: sms}.
		if (argCode != null || UtilMap.isNotEmpty(this.argsVerify)) {
			argsVerify = new HashMap<>();
			if (argCode != null) argsVerify.put(argCode, code);
			if (UtilMap.isNotEmpty(this.argsVerify)) argsVerify.putAll(this.argsVerify);
		}

		if (fieldCode != null || UtilMap.isNotEmpty(this.fieldsVerify)) {
			fieldsVerify = new HashMap<>();
			if (fieldCode != null) fieldsVerify.put(fieldCode, code);
			if (UtilMap.isNotEmpty(this.fieldsVerify)) fieldsVerify.putAll(this.fieldsVerify);
		}

		confirmCodeApi.verifyCode(dataTypeVerify, argsVerify, fieldsVerify, captchaText, disposer, data -> {
			if (data.hasError()) {
				// When captcha(...) returns true, none of the verify callbacks below fire.
				if (!captcha(data, null, callback)) {
					if (this.customErrorCodes.contains(data.getErrorCode())) {
						callback.verifyCustomError(data.getErrorMessage());
					} else {
						// Captcha errors pass the raw message rather than the formatted one.
						boolean captcha = isCaptchaError(data);
						callback.verifyError(captcha ? data.getRawErrorMessage() : data.getErrorMessage(), data.hasErrorCode(), captcha);
					}
				}
			} else {
				// handleResponseStatus is a subclass hook; returning true consumes the reply
				// before any callback runs.
				if (!handleResponseStatus(data)) {
					// A value whose isOk() is false is a failure with no message; a reply with no
					// value still counts as success.
					if (data.hasValue() && !data.value.isOk()) {
						callback.verifyError(null, false, false);
					} else {
						callback.verifyOk(data);
					}
				}
			}
		});
	}

	public void resend(String captchaText) {
		confirmCodeApi.resendCode(dataTypeResend, argsResend, fieldsResend, captchaText, disposer, data -> {
			if (data.hasError()) {
				if (!captcha(data, null, callback)) {
					callback.resendError(data.getErrorMessage());
				}
			} else {
				if (!handleResponseStatus(data)) {
					// The new entity may be null; setCode still restarts the countdown and reports
					// a null length.
					setCode(data.value);
				}
			}
		});
	}

	/**
	 * Stores the entity, notifies the listener only for a non-null one, restarts the countdown and
	 * then calls resendOk; callback must already be set.
	 */
	public void setCode(DataEntityConfirmCodeSend code) {
		this.code = code;

		boolean hasCode = code != null;

		if (codeListener != null && hasCode) {
			codeListener.result(code);
		}

		startResendTimer();
		callback.resendOk(hasCode ? code.getCodeLength() : null);
	}

	/**
	 * Integer division drops the remainder: 59999 ms is shown as 59 seconds.
	 */
	private String time(long milliseconds) {
		return KitUtilFormatDate.getHumanSec(milliseconds / 1000);
	}

	/**
	 * Builds a one-entry mutable map for subclasses.
	 */
	protected Map<String, String> createFields(String field, String value) {
		Map<String, String> fields = new HashMap<>();
		fields.put(field, value);
		return fields;
	}

	/**
	 * Example: hasPhone with a length of 4 or 6 gives true; a length of 7, or a null length, gives
	 * false.
	 */
	public static boolean enableMask(boolean hasPhone, Integer codeLength) {
		return hasPhone && codeLength != null && codeLength >= CODE_MASK_LENGTH_MIN && codeLength <= CODE_MASK_LENGTH_MAX;
	}

	/**
	 * A null, zero or negative length accepts any text; otherwise the text must be exactly that
	 * long, for example "1234" against 4. valueText is read only in that last case.
	 */
	public static boolean validValue(String valueText, Integer codeLength) {
		return codeLength == null || codeLength <= 0 || valueText.length() == codeLength;
	}

	/**
	 * The base version never consumes a reply; subclasses override it to handle a status and
	 * return true.
	 */
	protected boolean handleResponseStatus(DataResult<?> data){
		return false;
	}

}
