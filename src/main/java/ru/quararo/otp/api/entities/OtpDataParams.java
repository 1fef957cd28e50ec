/*
 * Collects the request settings for sending, verifying and resending a confirm code: the code
 * already sent, a callback for a new one, the data types and the field and argument maps for the
 * verify and resend calls, plus hooks for custom error codes and waiting errors. Every setter
 * stores its argument and returns this so that calls chain. No value is checked or given a
 * default, so reference fields stay null and flags stay false until they are set.
 */
package ru.quararo.otp.api.entities;

import java.util.List;
import java.util.Map;

import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.otp.api.ui.blocks.BlockConfirmCode;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public class OtpDataParams {
    private DataEntityConfirmCodeSend code;
    /**
     * Exposed as getCodeListener and setCodeListener rather than under this field's name.
     */
    private ITaskResult<DataEntityConfirmCodeSend> listenerCode;
    private String fieldCode;
    private String argCode;
    private String dataTypeVerify;
    private String dataTypeResend;
    /**
     * A plain flag, false by default, kept apart from the verificationMethod string below; this
     * class never checks one against the other.
     */
    private boolean verificationOtpType;
    private String verificationMethod;
    private boolean ignoreHold;

    /**
     * The four maps come in verify and resend pairs, with fields and args for each, and all are
     * null until their setters run.
     */
    private Map<String, String> verifyFields;
    private Map<String, String> verifyArgs;
    private Map<String, String> resendFields;
    private Map<String, String> resendArgs;

    private KitValueListener<String> listenerCustomError;
    /**
     * Held as the same list reference passed to setCustomErrorCode; null when unset.
     */
    private List<String> customErrorCode;
    private BlockConfirmCode.ErrorWaitingCallback errorWaitingCallback;

    public DataEntityConfirmCodeSend getCode() {
        return code;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    public String getArgCode() {
        return argCode;
    }

    public String getDataTypeVerify() {
        return dataTypeVerify;
    }

    public String getDataTypeResend() {
        return dataTypeResend;
    }

    public boolean isVerificationOtpType() {
        return verificationOtpType;
    }

    public String getVerificationMethod() {
        return verificationMethod;
    }

    public boolean isIgnoreHold() {
        return ignoreHold;
    }

    public Map<String, String> getVerifyFields() {
        return verifyFields;
    }

    public Map<String, String> getVerifyArgs() {
        return verifyArgs;
    }

    public Map<String, String> getResendFields() {
        return resendFields;
    }

    public Map<String, String> getResendArgs() {
        return resendArgs;
    }

    public KitValueListener<String> getListenerCustomError() {
        return listenerCustomError;
    }

    public List<String> getCustomErrorCode() {
        return customErrorCode;
    }

    public BlockConfirmCode.ErrorWaitingCallback getErrorWaitingCallback() {
        return errorWaitingCallback;
    }

    /**
     * Returns the callback stored by setCodeListener, or null if it was never set.
     */
    public ITaskResult<DataEntityConfirmCodeSend> getCodeListener() {
        return listenerCode;
    }

    /**
     * Replaces any code set earlier; passing null clears it.
     */
    public OtpDataParams setCode(DataEntityConfirmCodeSend code) {
        this.code = code;
        return this;
    }

    public OtpDataParams setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
        return this;
    }

    public OtpDataParams setArgCode(String argCode) {
        this.argCode = argCode;
        return this;
    }

    public OtpDataParams setDataTypeVerify(String dataTypeVerify) {
        this.dataTypeVerify = dataTypeVerify;
        return this;
    }

    public OtpDataParams setDataTypeResend(String dataTypeResend) {
        this.dataTypeResend = dataTypeResend;
        return this;
    }

    public OtpDataParams setVerificationOtpType(boolean verificationOtpType) {
        this.verificationOtpType = verificationOtpType;
        return this;
    }

    public OtpDataParams setVerificationMethod(String verificationMethod) {
        this.verificationMethod = verificationMethod;
        return this;
    }

    public OtpDataParams setIgnoreHold(boolean ignoreHold) {
        this.ignoreHold = ignoreHold;
        return this;
    }

    /**
     * Stores the caller's map reference itself, so later changes the caller makes to that map show
     * through getVerifyFields; the other three maps and the custom error code list are stored the
     * same way.
     */
    public OtpDataParams setVerifyFields(Map<String, String> verifyFields) {
        this.verifyFields = verifyFields;
        return this;
    }

    public OtpDataParams setVerifyArgs(Map<String, String> verifyArgs) {
        this.verifyArgs = verifyArgs;
        return this;
    }

    public OtpDataParams setResendFields(Map<String, String> resendFields) {
        this.resendFields = resendFields;
        return this;
    }

    public OtpDataParams setResendArgs(Map<String, String> resendArgs) {
        this.resendArgs = resendArgs;
        return this;
    }

    public OtpDataParams setListenerCustomError(KitValueListener<String> listenerCustomError) {
        this.listenerCustomError = listenerCustomError;
        return this;
    }

    public OtpDataParams setCustomErrorCode(List<String> customErrorCode) {
        this.customErrorCode = customErrorCode;
        return this;
    }

    public OtpDataParams setErrorWaitingCallback(BlockConfirmCode.ErrorWaitingCallback errorWaitingCallback) {
        this.errorWaitingCallback = errorWaitingCallback;
        return this;
    }

    /**
     * Chains like the other setters, so setCode(c).setCodeListener(l) leaves both set on the same
     * instance.
     */
    public OtpDataParams setCodeListener(ITaskResult<DataEntityConfirmCodeSend> listenerCode) {
        this.listenerCode = listenerCode;
        return this;
    }
}
