/*
 * Sets up the confirm-code flow for virtual card tokenization, with data types
 * "virtual_card_otp_request" and "virtual_card_tokenize_verify". Only resend fields are set,
 * holding verificationMethod "VIRTUAL_CARD_TOKENIZATION", and the code is sent under "otp" with no
 * extra verify fields.
 */
package ru.ralrovik.mlk.logic.interactors;

import java.util.Map;

import ru.quararo.components.logic.interactors.InteractorConfirmCode;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.di.features.components.ConfirmCodeApiImpl;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl;

public class InteractorConfirmCodeVirtualCardTokenize extends InteractorConfirmCode {

    public InteractorConfirmCodeVirtualCardTokenize(TasksDisposer disposer, DataEntityConfirmCodeSend dataSend) {
        super(disposer, dataSend, new ApiConfigProviderImpl(), new ConfirmCodeApiImpl());

        Map<String, String> fieldsResend = createFields("verificationMethod", "VIRTUAL_CARD_TOKENIZATION");

        setDataTypes("virtual_card_otp_request", "virtual_card_tokenize_verify")
                .setCodeFieldName("otp")
                .setResendFields(fieldsResend)
        ;
    }
}
