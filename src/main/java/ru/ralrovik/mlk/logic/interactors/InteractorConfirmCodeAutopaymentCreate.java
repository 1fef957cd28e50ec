/*
 * Sets up the shared confirm-code flow for creating an autopayment, using data types
 * "autopayments_create" and "autopayments_confirm". The code is sent under the field name "code",
 * and all request behaviour comes from InteractorConfirmCode.
 */
package ru.ralrovik.mlk.logic.interactors;

import java.util.Map;

import ru.quararo.components.logic.interactors.InteractorConfirmCode;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.di.features.components.ConfirmCodeApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityAutopaymentCreationParams;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl;
import ru.ralrovik.mlk.storage.data.adapters.DataAutopayments;

public class InteractorConfirmCodeAutopaymentCreate extends InteractorConfirmCode {

    public InteractorConfirmCodeAutopaymentCreate(EntityAutopaymentCreationParams params, TasksDisposer disposer, DataEntityConfirmCodeSend dataSend) {
        super(disposer, dataSend, new ApiConfigProviderImpl(), new ConfirmCodeApiImpl());

        // One map built from the params' data entity is reused for both resend and verify
        // requests, so both carry identical fields.
        Map<String, String> fields = DataAutopayments.confirmCodeRequestFields(params.getDataEntity());

        setDataTypes("autopayments_create", "autopayments_confirm")
                .setCodeFieldName("code")
                .setResendFields(fields)
                .setVerifyFields(fields)
        ;
    }
}
