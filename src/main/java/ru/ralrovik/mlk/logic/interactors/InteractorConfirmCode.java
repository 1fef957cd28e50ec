/*
 * Runs a one-time-code confirmation flow: it counts down a resend cooldown, requests a new code
 * and submits the entered code, and reports each outcome to a Callback. Static factories configure
 * an instance for each flow by choosing the request data types and the maps of fields and args
 * sent with resend and verify requests; every setter returns this so calls chain. start() begins
 * the first countdown. A successful resend goes through setCode, which stores the new code,
 * notifies codeListener, restarts the countdown and reports the code length. Only one countdown
 * handle is kept, and starting a new countdown cancels the previous one.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.interactors.Interactor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit.utils.format.UtilFormatDate;
import ru.zenbeno.utils.collections.UtilMap;
import ru.ralrovik.mlk.logic.entities.EntityAutopaymentCreationParams;
import ru.ralrovik.mlk.logic.interactors.config.InteractorConfigImpl;
import ru.ralrovik.mlk.storage.data.adapters.DataAutopayments;
import ru.ralrovik.mlk.storage.data.adapters.DataConfirmCode;
import ru.ralrovik.mlk.storage.data.adapters.DataSpending;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopaymentEditParams;
import ru.ralrovik.mlk.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.ralrovik.mlk.storage.data.entities.DataEntityOtpTimeout;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySpendingOrder;

public class InteractorConfirmCode extends Interactor {

    /**
     * Default cooldown in seconds, used when the stored code carries no timer and no verification
     * method is set.
     */
    private static final int TIMER_START = 60;
    /**
     * Tick length in milliseconds, also used to turn seconds into milliseconds, so 60 seconds
     * becomes a 60000 ms countdown.
     */
    private static final int TIMER_INTERVAL = 1000;
    /**
     * Inclusive bounds checked by enableMask.
     */
    private static final int CODE_MASK_LENGTH_MIN = 4;
    private static final int CODE_MASK_LENGTH_MAX = 6;

    private EntityPhone phone;
    /**
     * Latest code-send response; it can be null (createForMultiaccAdd passes null), and then
     * hasCodeLength is false and getCodeLength returns null.
     */
    private DataEntityConfirmCodeSend code;
    private TasksDisposer disposer;
    private Callback callback;
    /**
     * When non-empty, the cooldown comes from DataConfirmCode.timeout and not from the stored
     * code.
     */
    private String verificationMethod;
    private String dataTypeResend;
    private String dataTypeVerify;
    /**
     * Key under which verify puts the entered code into the fields map; argCode does the same for
     * the args map.
     */
    private String fieldCode;
    private String argCode;
    private Map<String, String> fieldsResend;
    private Map<String, String> argsResend;
    private Map<String, String> argsVerify;
    private Map<String, String> fieldsVerify;
    /**
     * Handle of the running countdown, kept so that a restart can cancel it first and two
     * countdowns never post competing updates.
     */
    private ITaskCancel timer;
    /**
     * Receives every non-null code passed to setCode; createForAuth uses it to hand the code to
     * InteractorAuth.
     */
    private ITaskResult<DataEntityConfirmCodeSend> codeListener;

    public InteractorConfirmCode(TasksDisposer disposer, DataEntityConfirmCodeSend code) {
        super(new InteractorConfigImpl());
        this.disposer = disposer;
        this.code = code;
    }

    public InteractorConfirmCode setDataTypes(String dataTypeResend, String dataTypeVerify) {
        this.dataTypeResend = dataTypeResend;
        this.dataTypeVerify = dataTypeVerify;
        return this;
    }

    public InteractorConfirmCode setCodeFieldName(String fieldCode) {
        this.fieldCode = fieldCode;
        return this;
    }

    public InteractorConfirmCode setCodeArgName(String argCode) {
        this.argCode = argCode;
        return this;
    }

    public InteractorConfirmCode setResendFields(Map<String, String> fieldsResend) {
        this.fieldsResend = fieldsResend;
        return this;
    }

    public InteractorConfirmCode setResendArgs(Map<String, String> argsResend) {
        this.argsResend = argsResend;
        return this;
    }

    public InteractorConfirmCode setVerifyFields(Map<String, String> fieldsVerify) {
        this.fieldsVerify = fieldsVerify;
        return this;
    }

    public InteractorConfirmCode setVerifyArgs(Map<String, String> argsVerify) {
        this.argsVerify = argsVerify;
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

    /**
     * Call this after the setters, because the timer task reads code, verificationMethod, phone
     * and callback.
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

    /**
     * Picks the cooldown in a background task: the stored code's timer if present, otherwise
     * TIMER_START. A non-empty verificationMethod overrides both with the server timeout, and a
     * reply without a timeout gives 0, which enables resend at once. If the timeout request fails,
     * resendError is posted and no countdown starts.
     */
    private void startResendTimer() {
        async(disposer, callback, publish -> {
            int seconds = code != null && code.hasTimer() ? (int) code.getTimer() : TIMER_START;

            if (!TextUtils.isEmpty(verificationMethod)) {
                DataResult<DataEntityOtpTimeout> result = DataConfirmCode.timeout(verificationMethod, phone);

                if (result.hasError()) {
                    publish.post(() -> callback.resendError(result.getErrorMessage()));
                    return;
                }
                seconds = result.value.hasTimeout() ? (int) result.value.getTimeout() : 0;
            }
            // For example, a 45-second cooldown gives 45000 ms, and the first resendWait shows
            // that span before the first tick arrives.
            long timeTick = seconds * TIMER_INTERVAL;

            if (timeTick <= 0) {
                publish.post(() -> callback.resendEnabled());
            } else {
                publish.post(() -> callback.resendWait(time(timeTick)));

                if (this.timer != null) {
                    this.timer.cancel();
                }

                // Each tick passes the remaining milliseconds t; resend is enabled once t reaches
                // zero or below.
                this.timer = Timer.setCountdownTimer(timeTick, TIMER_INTERVAL, disposer, t -> {
                    if (t <= 0) {
                        publish.post(() -> callback.resendEnabled());
                    } else {
                        publish.post(() -> callback.resendWait(time(t)));
                    }
                });
            }
        });
    }

    /**
     * Builds args and fields separately. Each map is created only when there is a code key or
     * extra entries, and is null otherwise. The entered code goes in first and putAll adds the
     * extras after it, so an extra entry with the same key replaces the code. For example,
     * fieldCode "otp" with fieldsVerify {login=...} gives {otp=code, login=...}. Fresh maps are
     * built on every call, so the configured maps are never modified.
     */
    public void verify(String code, String captchaAction) {
        Map<String, String> args;

        if (argCode != null || UtilMap.isNotEmpty(argsVerify)) {
            args = new HashMap<>();

            if (argCode != null) {
                args.put(argCode, code);
            }
            if (UtilMap.isNotEmpty(argsVerify)) {
                args.putAll(argsVerify);
            }
        } else {
            args = null;
        }

        Map<String, String> fields;

        if (fieldCode != null || UtilMap.isNotEmpty(fieldsVerify)) {
            fields = new HashMap<>();

            if (fieldCode != null) {
                fields.put(fieldCode, code);
            }
            if (UtilMap.isNotEmpty(fieldsVerify)) {
                fields.putAll(fieldsVerify);
            }
        } else {
            fields = null;
        }

        // An error goes to the captcha handler first and becomes verifyError only if that handler
        // does not take it. A value that is not ok gives verifyError(null, false). Every other
        // result, including one with no value, goes to verifyOk.
        DataConfirmCode.verifyCode(dataTypeVerify, args, fields, captchaAction, disposer, result -> {
            if (result.hasError()) {
                if (!captcha(result, null, callback)) {
                    callback.verifyError(result.getErrorMessage(), result.hasErrorCode());
                }
            } else if (result.hasValue() && !result.value.isOk()) {
                callback.verifyError(null, false);
            } else {
                callback.verifyOk(result);
            }
        });
    }

    /**
     * Uses the same captcha handling as verify; on success the value, even a null one, is passed
     * to setCode.
     */
    public void resend(String captchaAction) {
        DataConfirmCode.resendCode(dataTypeResend, argsResend, fieldsResend, captchaAction, disposer, result -> {
            if (result.hasError()) {
                if (!captcha(result, null, callback)) {
                    callback.resendError(result.getErrorMessage());
                }
            } else {
                setCode(result.value);
            }
        });
    }

    /**
     * Replaces the stored code, notifies codeListener only for a non-null code, restarts the
     * cooldown and reports the new code length, or null when there is no code. callback is called
     * directly here, so it must be set.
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
     * Integer division turns milliseconds into whole seconds before formatting, so 59999 ms is
     * shown as 59 seconds.
     */
    private String time(long time) {
        return UtilFormatDate.getHumanSec(time / 1000);
    }

    /**
     * The same fields map, holding login and captchaReady, is used for both resend and verify;
     * verify adds otp only to its own copy.
     */
    public static InteractorConfirmCode createForAuth(TasksDisposer disposer, InteractorAuth auth) {
        Map<String, String> fields = createFields("login", auth.getPhone().cleanNoPlus());
        fields.put("captchaReady", String.valueOf(true));

        return new InteractorConfirmCode(disposer, auth.getCode())
            .setDataTypes("auth_otp_request", "auth_otp_submit")
            .setCodeFieldName("otp")
            .setResendFields(fields)
            .setVerifyFields(fields)
            .setCodeListener(auth::setCode);
    }

    /**
     * No verify fields are set, so verify sends only smsCode.
     */
    public static InteractorConfirmCode createForSim(TasksDisposer disposer, EntityPhone phone, DataEntityConfirmCodeSend code) {
        return new InteractorConfirmCode(disposer, code)
            .setDataTypes("sim_verify_phone", "sim_verify_code")
            .setCodeFieldName("smsCode")
            .setResendFields(createFields("phoneNumber", phone.cleanBase()));
    }

    public static InteractorConfirmCode createForSpending(DataEntitySpendingOrder order, TasksDisposer disposer, DataEntityConfirmCodeSend code) {
        Map<String, String> fields = DataSpending.confirmCodeRequestFields(order);

        return new InteractorConfirmCode(disposer, code)
            .setDataTypes("spending_order_request", "spending_order_confirm")
            .setCodeFieldName("code")
            .setResendFields(fields)
            .setVerifyFields(fields);
    }

    /**
     * Verify sends tariffId along with otp, while resend sends only the verification method entry,
     * so the two requests carry different maps.
     */
    public static InteractorConfirmCode createForVirtualCard(TasksDisposer disposer, String tariffId, DataEntityConfirmCodeSend code) {
        Map<String, String> fields = createFields("tariffId", tariffId);

        return new InteractorConfirmCode(disposer, code)
            .setDataTypes("virtual_card_otp_request", "virtual_card_create")
            .setCodeFieldName("otp")
            .setVerifyFields(fields)
            .setResendFields(createFields("verificationMethod", "VIRTUAL_CARD_CREATE"))
            ;
    }

    /**
     * The entered code goes into args under "otp"; verify adds no other args, and resend sends the
     * verification method as args.
     */
    public static InteractorConfirmCode createForVirtualCardDetail(TasksDisposer disposer, DataEntityConfirmCodeSend code) {
        Map<String, String> fields = createFields("verificationMethod", "VIRTUAL_CARD_DETAILS");

        return new InteractorConfirmCode(disposer, code)
            .setDataTypes("virtual_card_otp_request", "virtual_card_detailed")
            .setCodeArgName("otp")
            .setResendArgs(fields);
    }

    public static InteractorConfirmCode createForVirtualCardTokenize(TasksDisposer disposer, DataEntityConfirmCodeSend code) {
        Map<String, String> fields = createFields("verificationMethod", "VIRTUAL_CARD_TOKENIZATION");

        return new InteractorConfirmCode(disposer, code)
            .setDataTypes("virtual_card_otp_request", "virtual_card_tokenize_verify")
            .setCodeFieldName("otp")
            .setResendFields(fields);
    }

    public static InteractorConfirmCode createForAutopayment(EntityAutopaymentCreationParams params, TasksDisposer disposer, DataEntityConfirmCodeSend code) {
        Map<String, String> fields = DataAutopayments.confirmCodeRequestFields(params.getDataEntity());

        return new InteractorConfirmCode(disposer, code)
            .setDataTypes("autopayments_create", "autopayments_confirm")
            .setCodeFieldName("code")
            .setResendFields(fields)
            .setVerifyFields(fields);
    }

    /**
     * The cast requires that the params hold a DataEntityAutopaymentEditParams; any other entity
     * throws ClassCastException.
     */
    public static InteractorConfirmCode createForAutopaymentEdit(EntityAutopaymentCreationParams params, TasksDisposer disposer, DataEntityConfirmCodeSend code) {
        Map<String, String> fields = DataAutopayments.editConfirmCodeRequestFields((DataEntityAutopaymentEditParams) params.getDataEntity());

        return new InteractorConfirmCode(disposer, code)
            .setDataTypes("autopayments_edit", "autopayments_edit_confirm")
            .setCodeFieldName("code")
            .setResendFields(fields)
            .setVerifyFields(fields);
    }

    /**
     * Starts with no code, so the first countdown falls back to TIMER_START. The code and the
     * msisdn travel as args in both requests.
     */
    public static InteractorConfirmCode createForMultiaccAdd(TasksDisposer disposer, EntityPhone phone) {
        Map<String, String> fields = createFields("msisdn", phone.cleanBase());

        return new InteractorConfirmCode(disposer, null)
            .setDataTypes("multiacc_add_resend", "multiacc_add_confirm")
            .setCodeArgName("code")
            .setResendArgs(fields)
            .setVerifyArgs(fields)
            ;
    }

    /**
     * Returns a mutable HashMap with one entry so that callers such as createForAuth can add more
     * entries.
     */
    private static Map<String, String> createFields(String name, String phone) {
        Map<String, String> fields = new HashMap<>();
        fields.put(name, phone);
        return fields;
    }

    /**
     * True only for the SIM flow with a length from 4 to 6 inclusive; for example, 5 gives true
     * and 8 gives false.
     */
    public static boolean enableMask(boolean isSim, Integer codeLength) {
        return isSim && codeLength != null && CODE_MASK_LENGTH_MIN <= codeLength && codeLength <= CODE_MASK_LENGTH_MAX;
    }

    /**
     * A null or non-positive length accepts any code; otherwise the length must match exactly, so
     * a length of 6 accepts "123456" and rejects "12345".
     */
    public static boolean validValue(String code, Integer codeLength) {
        return codeLength == null || codeLength <= 0 || code.length() == codeLength;
    }

    /**
     * resend* methods report cooldown and resend outcomes, verify* methods report the check of the
     * entered code, and the captcha methods come from Interactor.CallbackCaptcha.
     */
    public interface Callback extends InteractorBaseCallback, Interactor.CallbackCaptcha {

        void resendEnabled();

        void resendWait(String time);

        void resendError(String error);

        void resendOk(Integer codeLength);

        void verifyError(String error, boolean hasErrorCode);

        void verifyOk(DataResult<DataEntityConfirmCodeVerify> verify);
    }
}
