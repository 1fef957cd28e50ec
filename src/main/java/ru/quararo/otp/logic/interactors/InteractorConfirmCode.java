/*
 * Drives a one-time-code screen: it counts down until a code may be resent, sends verify and
 * resend requests through DataOtp, and reports outcomes to a Callback. The fluent setters fill
 * request arg and field names, extra maps, data types and listeners, and must run before start,
 * verify or resend, which read these fields directly and use callback without a null check. start
 * launches the countdown from the current send data; a successful resend replaces that data
 * through setCode, which restarts the countdown. When an ErrorWaitingCallback is set, successful
 * responses are only inspected for a waiting status instead of reaching the ok callbacks.
 */
package ru.quararo.otp.logic.interactors;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.interactors.InteractorCaptcha;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.otp.api.ui.blocks.BlockConfirmCode;
import ru.quararo.otp.storage.data.adapters.DataOtp;
import ru.quararo.otp.storage.entities.DataEntityOtpTimeout;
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
     * Tick period of the countdown in milliseconds; each tick reports the remaining time.
     */
    private static final int TIMER_INTERVAL = 1000;
    private static final int TIME_CODE_RESEND = 60;

    protected final TasksDisposer disposer;
    protected final DataOtp dataOtp;
    /**
     * Error codes for which verify reports verifyCustomError instead of verifyError; filled only
     * by addCustomErrorCode.
     */
    protected final ArrayList<String> customErrorCodes = new ArrayList<>();
    /**
     * Latest send data; its timeout seeds the countdown and its code length is exposed to the
     * screen. Null means no timeout and no known length.
     */
    protected DataEntityConfirmCodeSend code;
    protected Callback callback;
    /**
     * Forwarded unchanged to the verify and resend requests made by this class.
     */
    protected boolean ignoreHold;
    protected String dataTypeResend;
    protected Map<String, String> argsResend, fieldsResend;
    protected BlockConfirmCode.ErrorWaitingCallback errorWaitingCallback;

    private EntityMsisdn phone;
    private String argCode, fieldCode, dataTypeVerify;
    private Map<String, String> argsVerify, fieldsVerify;
    /**
     * Told about each non-null send data passed to setCode.
     */
    private ITaskResult<DataEntityConfirmCodeSend> codeListener;
    /**
     * Handle of the running countdown, kept so a restart cancels the old one before creating
     * another.
     */
    private ITaskCancel timer;
    /**
     * When non-empty, startResendTimer asks DataOtp for the timeout instead of relying only on the
     * send data.
     */
    private String verificationMethod;

    public InteractorConfirmCode(TasksDisposer disposer, DataEntityConfirmCodeSend data, ApiConfigProvider configProvider, DataApi dataApi) {
        super(configProvider);
        this.disposer = disposer;
        this.code = data;
        this.dataOtp = new DataOtp(dataApi);
    }

    /**
     * Null when no send data is held.
     */
    public Integer getCodeLength() {
        return code != null ? code.getCodeLength() : null;
    }

    /**
     * Appends rather than replaces, so duplicates are kept; a null list is ignored.
     */
    public InteractorConfirmCode addCustomErrorCode(List<String> customErrorCode) {
        if (customErrorCode != null) customErrorCodes.addAll(customErrorCode);
        return this;
    }

    public InteractorConfirmCode setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public InteractorConfirmCode setCodeArgName(String argCode) {
        this.argCode = argCode;
        return this;
    }

    public InteractorConfirmCode setCodeFieldName(String fieldCode) {
        this.fieldCode = fieldCode;
        return this;
    }

    public InteractorConfirmCode setCodeListener(ITaskResult<DataEntityConfirmCodeSend> codeListener) {
        this.codeListener = codeListener;
        return this;
    }

    public InteractorConfirmCode setDataTypes(String dataTypeResend, String dataTypeVerify) {
        this.dataTypeResend = dataTypeResend;
        this.dataTypeVerify = dataTypeVerify;
        return this;
    }

    public InteractorConfirmCode setErrorWaitingCallback(BlockConfirmCode.ErrorWaitingCallback errorWaitingCallback) {
        this.errorWaitingCallback = errorWaitingCallback;
        return this;
    }

    public InteractorConfirmCode setIgnoreHold(boolean ignoreHold) {
        this.ignoreHold = ignoreHold;
        return this;
    }

    public InteractorConfirmCode setPhone(EntityMsisdn phone) {
        this.phone = phone;
        return this;
    }

    public InteractorConfirmCode setResendArgs(Map<String, String> args) {
        this.argsResend = args;
        return this;
    }

    public InteractorConfirmCode setResendFields(Map<String, String> fields) {
        this.fieldsResend = fields;
        return this;
    }

    public InteractorConfirmCode setVerificationMethod(String verificationMethod) {
        this.verificationMethod = verificationMethod;
        return this;
    }

    public InteractorConfirmCode setVerifyArgs(Map<String, String> args) {
        this.argsVerify = args;
        return this;
    }

    public InteractorConfirmCode setVerifyFields(Map<String, String> fields) {
        this.fieldsVerify = fields;
        return this;
    }

    public boolean hasCodeLength() {
        return code != null && code.hasCodeLength();
    }

    /**
     * Only starts the countdown; no request is sent here.
     */
    public InteractorConfirmCode start() {
        startResendTimer();
        return this;
    }

    /**
     * Each map is built only when a code name or extra values exist, otherwise null is passed.
     * Extra values go in after the typed code, so with argCode "c" and argsVerify also holding key
     * "c", the map's value is sent instead of the code.
     */
    public void verify(String code, String extra) {
        Map<String, String> argsCombined = null;
        if (this.argCode != null || UtilMap.isNotEmpty(argsVerify)) {
            argsCombined = new HashMap<>();
            if (argCode != null)
                argsCombined.put(argCode, code);
            if (UtilMap.isNotEmpty(argsVerify))
                argsCombined.putAll(argsVerify);
        }

        Map<String, String> fieldsCombined = null;
        if (this.fieldCode != null || UtilMap.isNotEmpty(fieldsVerify)) {
            fieldsCombined = new HashMap<>();
            if (fieldCode != null)
                fieldsCombined.put(fieldCode, code);
            if (UtilMap.isNotEmpty(fieldsVerify))
                fieldsCombined.putAll(fieldsVerify);
        }

        dataOtp.verifyCode(dataTypeVerify, argsCombined, fieldsCombined, extra, disposer, ignoreHold, result -> {
            if (result.hasError()) {
                // A true result from captcha ends handling here, so no verify callback follows.
                if (captcha(result, null, callback)) return;

                if (customErrorCodes.contains(result.getErrorCode())) {
                    callback.verifyCustomError(result.getErrorMessage());
                } else {
                    // Captcha errors pass the raw message instead of the processed one; the flags
                    // let the screen tell coded and captcha errors apart.
                    boolean isCaptchaError = isCaptchaError(result);
                    callback.verifyError(isCaptchaError ? result.getRawErrorMessage() : result.getErrorMessage(), result.hasErrorCode(), isCaptchaError);
                }
            } else {
                if (errorWaitingCallback == null) {
                    // A transport success whose value reports not ok is still a failure, sent with
                    // no message and both flags false; a missing value counts as success.
                    if (result.hasValue() && !result.value.isOk()) callback.verifyError(null, false, false);
                    else callback.verifyOk(result);
                } else handleResponseStatus(result);
            }
        });
    }

    /**
     * Uses the resend data type, args and fields as configured; the typed code itself is not sent.
     */
    public void resend(String extra) {
        dataOtp.resendCode(dataTypeResend, argsResend, fieldsResend, extra, disposer, ignoreHold, result -> {
            if (result.hasError()) {
                if (captcha(result, null, callback)) return;
                else callback.resendError(result.getErrorMessage());
            } else {
                // Applies the send data of the response. This restarts the countdown and reports
                // resendOk.
                if (errorWaitingCallback == null) setCode(result.value);
                else handleResponseStatus(result);
            }
        });
    }

    /**
     * Null data is accepted: the listener is skipped, the countdown uses a zero timeout unless
     * verificationMethod fetches one, and resendOk receives a null length.
     */
    public void setCode(DataEntityConfirmCodeSend data) {
        this.code = data;

        boolean hasData = data != null;
        if (codeListener != null && hasData) codeListener.result(data);

        startResendTimer();
        callback.resendOk(hasData ? data.getCodeLength() : null);
    }

    /**
     * Requires errorWaitingCallback to be set, which both callers check first. Only status "202"
     * triggers errorWaiting; any other status, or a null response, sends no callback.
     */
    protected void handleResponseStatus(DataResult<?> result) {
        if (result.response != null && "202".equals(result.response.getStatus()))
            errorWaitingCallback.errorWaiting();
    }

    /**
     * The body runs through async, and every callback to the screen goes through publish.post.
     */
    private void startResendTimer() {
        async(disposer, callback, publish -> {
            // Timeout in seconds from the send data, 0 when it is absent.
            int timeout = code == null || !code.hasTimeout() ? 0 : code.getTimeout();
            if (!TextUtils.isEmpty(verificationMethod)) {
                DataResult<DataEntityOtpTimeout> timeoutResult = dataOtp.timeout(verificationMethod, phone);
                // A lookup failure reports resendError and leaves any running countdown untouched.
                if (timeoutResult.hasError()) {
                    publish.post(() -> callback.resendError(timeoutResult.getErrorMessage()));
                    return;
                } else {
                    // The fetched timeout wins; if the value lacks one, the send data's timeout is
                    // used, and a null value means zero.
                    if (timeoutResult.value != null)
                        timeout = timeoutResult.value.hasTimeout() ? timeoutResult.value.getTimeout() : code == null || !code.hasTimeout() ? 0 : code.getTimeout();
                    else
                        timeout = 0;
                }
            }
            // For example a timeout of 45 gives 45000 ms; zero or less enables resend at once with
            // no timer.
            long timeoutMs = timeout * 1000;

            if (timeoutMs <= 0)
                publish.post(() -> callback.resendEnabled());
            else {
                publish.post(() -> callback.resendWait(time(timeoutMs)));
                // Cancels the previous countdown so two timers never post to the screen together.
                if (timer != null) timer.cancel();
                // Ticks every TIMER_INTERVAL ms with the milliseconds left; a tick with zero or
                // less left enables resend.
                timer = Timer.setCountdownTimer(timeoutMs, TIMER_INTERVAL, disposer, left -> {
                    if (left <= 0)
                        publish.post(() -> callback.resendEnabled());
                    else
                        publish.post(() -> callback.resendWait(time(left)));
                });
            }
        });
    }

    private String time(long left) {
        // Truncates to whole seconds before formatting, so 59999 ms is shown as 59 seconds.
        return KitUtilFormatDate.getHumanSec(left / 1000);
    }

    /**
     * Receiver on the screen side: the resend methods drive the resend button and countdown text,
     * the verify methods report how verify ended.
     */
    public interface Callback extends InteractorBaseCallback, CallbackCaptcha {
        void resendEnabled();
        void resendError(String message);
        void resendOk(Integer codeLength);
        void resendWait(String str);
        void verifyCustomError(String message);
        /**
         * sub is true when the error carried an error code; captcha marks captcha errors, whose
         * message is the raw one.
         */
        void verifyError(String message, boolean sub, boolean captcha);
        void verifyOk(DataResult<DataEntityConfirmCodeVerify> result);
    }
}
