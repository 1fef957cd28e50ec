/*
 * Builds InteractorConfirmCode instances for each flow that needs a one-time code, and checks code
 * length. Each factory sets a pair of data types (the code request or resend, then the submit or
 * confirm), the name of the code field, and the extra fields or args sent with resend and verify.
 * createFields supplies the one-entry mutable maps the factories start from.
 */
package ru.ralrovik.mlk.logic.helpers;

import java.util.HashMap;
import java.util.Map;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.interactors.InteractorAuth;
import ru.ralrovik.mlk.logic.interactors.InteractorConfirmCode;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.ralrovik.mlk.storage.data.adapters.DataAutopayments;
import ru.ralrovik.mlk.storage.data.adapters.DataSpending;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopaymentCreationParams;
import ru.ralrovik.mlk.storage.data.entities.DataEntityConfirmCodeSend;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySpendingOrder;

public class HelperConfirmCode {

    private static final int CODE_MASK_LENGTH_MIN = 4;
    private static final int CODE_MASK_LENGTH_MAX = 6;

    /**
     * The mask is shown only when result is true and the expected length is 4, 5 or 6. A null
     * length disables it.
     */
    public static boolean enableMask(boolean result, Integer length) {
        return result && length != null && length >= CODE_MASK_LENGTH_MIN && length <= CODE_MASK_LENGTH_MAX;
    }

    /**
     * A null or non-positive length means any code is accepted. Otherwise the length must match
     * exactly, and code must not be null.
     */
    public static boolean validValue(String code, Integer length) {
        return length == null || length <= 0 || code.length() == length;
    }

    /**
     * Returns a mutable HashMap, so callers can add more entries, as the auth and mobile-id
     * factories do.
     */
    private static Map<String, String> createFields(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static InteractorConfirmCode createAuthInteractorConfirmCode(
            TasksDisposer tasksDisposer,
            InteractorAuth auth
    ) {
        // The phone goes in cleanNoPlus form, while the other phone-based flows use cleanBase.
        Map<String, String> fields = createFields("login", auth.getPhone().cleanNoPlus());
        // This one map instance is given both to resend and to verify, so both requests carry
        // login and captchaReady.
        fields.put("captchaReady", String.valueOf(true));

        // The interactor starts from the code already held by auth, and the listener writes each
        // new code back into auth.
        return new InteractorConfirmCode(tasksDisposer, auth.getCode())
                .setDataTypes("auth_otp_request", "auth_otp_submit")
                .setCodeFieldName("otp")
                .setResendFields(fields)
                .setVerifyFields(fields)
                .setCodeListener(auth::setCode);
    }

    public static InteractorConfirmCode createAutopaymentInteractorConfirmCode(
            DataEntityAutopaymentCreationParams params,
            TasksDisposer tasksDisposer,
            DataEntityConfirmCodeSend confirmCodeSend
    ) {
        // The request fields come from the autopayment parameters and are shared by resend and
        // confirm.
        Map<String, String> fields = DataAutopayments.confirmCodeRequestFields(params);

        return new InteractorConfirmCode(tasksDisposer, confirmCodeSend)
                .setDataTypes("autopayments_create", "autopayments_confirm")
                .setCodeFieldName("code")
                .setResendFields(fields)
                .setVerifyFields(fields);
    }

    public static InteractorConfirmCode createMobileIdInteractorConfirmCode(
            TasksDisposer tasksDisposer,
            EntityPhone phone
    ) {
        // No initial code object is passed, unlike the flows that receive a
        // DataEntityConfirmCodeSend.
        Map<String, String> fields = createFields("login", phone.cleanBase());
        // The verify map is a copy, so "enable" is sent only with the submit request and not with
        // a resend.
        Map<String, String> verify = new HashMap<>(fields);
        verify.put("enable", String.valueOf(true));

        return new InteractorConfirmCode(tasksDisposer, null)
                .setDataTypes("mobile_id_otp_request", "mobile_id_otp_submit")
                .setCodeFieldName("otp")
                .setResendFields(fields)
                .setVerifyFields(verify);
    }

    public static InteractorConfirmCode createMultiaccAddInteractorConfirmCode(
            TasksDisposer tasksDisposer,
            EntityPhone phone
    ) {
        Map<String, String> fields = createFields("msisdn", phone.cleanBase());

        // This flow configures the code name and the resend and verify data through the Args
        // setters instead of the Fields setters used elsewhere.
        return new InteractorConfirmCode(tasksDisposer, null)
                .setDataTypes("multiacc_add_resend", "multiacc_add_confirm")
                .setCodeArgName("code")
                .setResendArgs(fields)
                .setVerifyArgs(fields);
    }

    public static InteractorConfirmCode createSimInteractorConfirmCode(
            TasksDisposer tasksDisposer,
            EntityPhone phone,
            DataEntityConfirmCodeSend data
    ) {
        Map<String, String> fields = createFields("phoneNumber", phone.cleanBase());

        // Only resend fields are set, so nothing extra is configured for the code check.
        return new InteractorConfirmCode(tasksDisposer, data)
                .setDataTypes("sim_verify_phone", "sim_verify_code")
                .setCodeFieldName("smsCode")
                .setResendFields(fields);
    }

    public static InteractorConfirmCode createSpendingInteractorConfirmCode(
            DataEntitySpendingOrder spendingOrder,
            TasksDisposer tasksDisposer,
            DataEntityConfirmCodeSend confirmCodeSend
    ) {
        Map<String, String> fields = DataSpending.confirmCodeRequestFields(spendingOrder);

        return new InteractorConfirmCode(tasksDisposer, confirmCodeSend)
                .setDataTypes("spending_order_request", "spending_order_confirm")
                .setCodeFieldName("code")
                .setResendFields(fields)
                .setVerifyFields(fields);
    }

    public static InteractorConfirmCode createVirtualCardInteractorConfirmCode(
            TasksDisposer tasksDisposer,
            String tariffId,
            DataEntityConfirmCodeSend confirmCodeSend
    ) {
        // Verify and resend carry different data: the tariff goes with creation, and the
        // verification method with the code request.
        Map<String, String> verifyFields = createFields("tariffId", tariffId);
        Map<String, String> resendFields = createFields("verificationMethod", "VIRTUAL_CARD_CREATE");

        return new InteractorConfirmCode(tasksDisposer, confirmCodeSend)
                .setDataTypes("virtual_card_otp_request", "virtual_card_create")
                .setCodeFieldName("otp")
                .setVerifyFields(verifyFields)
                .setResendFields(resendFields);
    }

    /**
     * Shares the virtual-card code request with the other card flows, with its own
     * verificationMethod value. Like the multi-account flow, it uses the Args setters and
     * configures only resend data.
     */
    public static InteractorConfirmCode createVirtualCardDetailInteractorConfirmCode(
            TasksDisposer tasksDisposer,
            DataEntityConfirmCodeSend confirmCodeSend
    ) {
        Map<String, String> resendFields = createFields("verificationMethod", "VIRTUAL_CARD_DETAILS");

        return new InteractorConfirmCode(tasksDisposer, confirmCodeSend)
                .setDataTypes("virtual_card_otp_request", "virtual_card_detailed")
                .setCodeArgName("otp")
                .setResendArgs(resendFields);
    }

    /**
     * Uses the Fields setters and resend data only, with the tokenization verificationMethod
     * value.
     */
    public static InteractorConfirmCode createVirtualCardTokenizeInteractorConfirmCode(
            TasksDisposer tasksDisposer,
            DataEntityConfirmCodeSend confirmCodeSend
    ) {
        Map<String, String> resendFields = createFields("verificationMethod", "VIRTUAL_CARD_TOKENIZATION");

        return new InteractorConfirmCode(tasksDisposer, confirmCodeSend)
                .setDataTypes("virtual_card_otp_request", "virtual_card_tokenize_verify")
                .setCodeFieldName("otp")
                .setResendFields(resendFields);
    }
}
