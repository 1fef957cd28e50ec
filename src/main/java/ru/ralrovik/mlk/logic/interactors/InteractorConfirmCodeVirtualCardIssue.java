/*
 * Sets up the confirm-code flow for issuing a virtual card, with the code under "otp". The two
 * requests use separate maps: verify carries the offer id as "tariffId", and resend carries
 * verificationMethod "VIRTUAL_CARD_CREATE".
 */
package ru.ralrovik.mlk.logic.interactors;

import java.util.Map;

import ru.quararo.components.logic.interactors.InteractorConfirmCode;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.di.features.components.ConfirmCodeApiImpl;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl;

public class InteractorConfirmCodeVirtualCardIssue extends InteractorConfirmCode {

    public InteractorConfirmCodeVirtualCardIssue(TasksDisposer disposer, String offerId, DataEntityConfirmCodeSend dataSend) {
        super(disposer, dataSend, new ApiConfigProviderImpl(), new ConfirmCodeApiImpl());

        Map<String, String> fieldsVerify = createFields("tariffId", offerId);
        Map<String, String> fieldsResend = createFields("verificationMethod", "VIRTUAL_CARD_CREATE");

        setDataTypes("virtual_card_otp_request", "virtual_card_create")
                .setCodeFieldName("otp")
                .setVerifyFields(fieldsVerify)
                .setResendFields(fieldsResend)
        ;
    }
}
