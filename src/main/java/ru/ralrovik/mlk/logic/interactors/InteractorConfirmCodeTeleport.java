/*
 * Sets up the confirm-code flow for teleport, sending the phone's cleanBase value as "login" in
 * both verify and resend requests. The code goes under "otp", and the error code
 * "sim.activation.error.ensure" is registered as a custom error with the base class.
 */
package ru.ralrovik.mlk.logic.interactors;

import java.util.Map;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.interactors.InteractorConfirmCode;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.di.features.components.ConfirmCodeApiImpl;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl;

public class InteractorConfirmCodeTeleport extends InteractorConfirmCode {

    public InteractorConfirmCodeTeleport(TasksDisposer disposer, EntityPhone entityPhone, DataEntityConfirmCodeSend dataSend) {
        super(disposer, dataSend, new ApiConfigProviderImpl(), new ConfirmCodeApiImpl());

        Map<String, String> fields = createFields("login", entityPhone.cleanBase());

        setDataTypes("teleport_otp_request", "teleport_submit_person")
                .setCodeFieldName("otp")
                .setVerifyFields(fields)
                .setResendFields(fields)
                .addCustomErrorCode("sim.activation.error.ensure")
        ;
    }

}
