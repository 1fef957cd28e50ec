/*
 * Sets up the shared confirm-code flow for editing an autopayment, using data types
 * "autopayments_edit" and "autopayments_edit_confirm". The code is sent under the field name
 * "code", and one field map serves both resend and verify.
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
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopaymentEditParams;

public class InteractorConfirmCodeAutopaymentEdit extends InteractorConfirmCode {

    public InteractorConfirmCodeAutopaymentEdit(EntityAutopaymentCreationParams params, TasksDisposer disposer, DataEntityConfirmCodeSend dataSend) {
        super(disposer, dataSend, new ApiConfigProviderImpl(), new ConfirmCodeApiImpl());

        // The cast requires params to carry a DataEntityAutopaymentEditParams; any other data
        // entity throws ClassCastException while the interactor is being built.
        Map<String, String> fields = DataAutopayments.editConfirmCodeRequestFields((DataEntityAutopaymentEditParams) params.getDataEntity());

        setDataTypes("autopayments_edit", "autopayments_edit_confirm")
                .setCodeFieldName("code")
                .setResendFields(fields)
                .setVerifyFields(fields)
        ;
    }
}
