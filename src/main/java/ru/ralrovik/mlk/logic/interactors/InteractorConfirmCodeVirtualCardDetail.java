/*
 * Sets up the confirm-code flow for showing virtual card details. Unlike the other subclasses it
 * uses setCodeArgName and setResendArgs, passing verificationMethod "VIRTUAL_CARD_DETAILS" on
 * resend, and it sets no verify fields.
 */
package ru.ralrovik.mlk.logic.interactors;

import java.util.Map;

import ru.quararo.components.logic.interactors.InteractorConfirmCode;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.di.features.components.ConfirmCodeApiImpl;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl;

public class InteractorConfirmCodeVirtualCardDetail extends InteractorConfirmCode {

    public InteractorConfirmCodeVirtualCardDetail(TasksDisposer disposer, DataEntityConfirmCodeSend dataSend) {
        super(disposer, dataSend, new ApiConfigProviderImpl(), new ConfirmCodeApiImpl());

        Map<String, String> fields = createFields("verificationMethod", "VIRTUAL_CARD_DETAILS");

        setDataTypes("virtual_card_otp_request", "virtual_card_detailed")
                .setCodeArgName("otp")
                .setResendArgs(fields)
        ;
    }
}
