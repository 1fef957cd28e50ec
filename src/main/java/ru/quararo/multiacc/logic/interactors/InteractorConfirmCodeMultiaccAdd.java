/*
 * Sets up the shared confirm-code flow for adding an account. A single msisdn field, taken from
 * the phone's cleanBase(), is sent both when resending the code and when verifying it, and the
 * entered code travels under the argument name "code". MULTI_ACCOUNT_ADD_RESEND and
 * MULTI_ACCOUNT_ADD_CONFIRM select which requests the base interactor issues.
 */
package ru.quararo.multiacc.logic.interactors;

import java.util.Map;

import ru.quararo.components.features.api.ConfirmCodeApi;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.interactors.InteractorConfirmCode;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.multiacc.storage.data.config.MultiaccDataType;
import ru.zenbeno.async.tasks.TasksDisposer;

public class InteractorConfirmCodeMultiaccAdd extends InteractorConfirmCode {

    public InteractorConfirmCodeMultiaccAdd(TasksDisposer disposer, ApiConfigProvider apiConfigProvider, ConfirmCodeApi api, EntityPhone phone) {
        super(disposer, null, apiConfigProvider, api);

        Map<String, String> args = createFields("msisdn", phone.cleanBase());

        setDataTypes(MultiaccDataType.MULTI_ACCOUNT_ADD_RESEND, MultiaccDataType.MULTI_ACCOUNT_ADD_CONFIRM)
                .setCodeArgName("code")
                .setResendArgs(args)
                .setVerifyArgs(args);
    }
}
