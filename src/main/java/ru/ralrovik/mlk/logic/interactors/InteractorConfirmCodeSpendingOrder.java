/*
 * Sets up the confirm-code flow for a spending order, reusing one map from DataSpending for both
 * resend and verify, with the code under the field "code". It also overrides response handling, so
 * a verify reply with status "202" reaches its own callback as a waiting case.
 */
package ru.ralrovik.mlk.logic.interactors;

import java.util.Map;

import ru.quararo.components.logic.interactors.InteractorConfirmCode;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.di.features.components.ConfirmCodeApiImpl;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl;
import ru.ralrovik.mlk.storage.data.adapters.DataSpending;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySpendingOrder;

public class InteractorConfirmCodeSpendingOrder extends InteractorConfirmCode {

    private final Callback callback;

    public InteractorConfirmCodeSpendingOrder(DataEntitySpendingOrder orderData, TasksDisposer disposer, DataEntityConfirmCodeSend dataSend, Callback callback) {
        super(disposer, dataSend, new ApiConfigProviderImpl(), new ConfirmCodeApiImpl());

        this.callback = callback;

        Map<String, String> fields = DataSpending.confirmCodeRequestFields(orderData);

        setDataTypes("spending_order_request", "spending_order_confirm")
                .setCodeFieldName("code")
                .setResendFields(fields)
                .setVerifyFields(fields)
        ;
    }

    @Override
    protected boolean handleResponseStatus(DataResult<?> dataResultVerify) {
        // Returns true only when the verify response has status "202", after calling errorWaiting.
        // A null response or any other status returns false.
        if (dataResultVerify.response != null && "202".equals(dataResultVerify.response.getStatus())) {
            callback.errorWaiting();
            return true;
        }
        return false;
    }

    public interface Callback extends InteractorBaseCallback {
        void errorWaiting();
    }

}
