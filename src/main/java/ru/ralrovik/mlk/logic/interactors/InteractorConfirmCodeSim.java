/*
 * Sets up the shared confirm-code flow for SIM phone verification with data types
 * "sim_verify_phone" and "sim_verify_code". Only resend fields are set, holding the phone's
 * cleanBase value under "phoneNumber", and the code is sent under "smsCode".
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.interactors.InteractorConfirmCode;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.di.features.components.ConfirmCodeApiImpl;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl;

public class InteractorConfirmCodeSim extends InteractorConfirmCode {

    public InteractorConfirmCodeSim(TasksDisposer disposer, EntityPhone entityPhone, DataEntityConfirmCodeSend dataSend) {
        super(disposer, dataSend, new ApiConfigProviderImpl(), new ConfirmCodeApiImpl());

        setDataTypes("sim_verify_phone", "sim_verify_code")
                .setCodeFieldName("smsCode")
                .setResendFields(createFields("phoneNumber", entityPhone.cleanBase()));
    }

}
