/*
 * Requests a confirmation code for the phone set through setEntityPhone and lets handleResponse
 * work on a new Result. If the request succeeds, it also stores the response and saves the
 * formatted number to the phone history. It then passes the Result to the callback.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.ActionPhoneNumbersHistory;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.adapters.DataSim;
import ru.ralrovik.mlk.storage.sp.adapters.SpHistoryPhones;

public class ActionVerifyPhone extends ActionSimMnp<ActionVerifyPhone.Result> {

    private EntityMsisdn phone;

    @Override
    protected void run(ITaskResult<ActionVerifyPhone.Result> callback) {
        DataResult<DataEntityConfirmCodeSend> confirmCodeSend = DataSim.verifyPhone(phone.cleanBase());
        ActionVerifyPhone.Result result = new ActionVerifyPhone.Result();

        // The two-argument handleResponse is given the Result to work on, and its return value is
        // not used.
        handleResponse(confirmCodeSend, result);
        // Only a present value that reports isOk stores codeSend and saves the number. Otherwise
        // codeSend stays null and the history is untouched.
        if (confirmCodeSend.hasValue() && confirmCodeSend.value.isOk()) {
            result.codeSend = confirmCodeSend.value;
            new ActionPhoneNumbersHistory(new SpHistoryPhones()).save(phone.formattedFull());
        }

        callback.result(result);
    }

    public ActionVerifyPhone setEntityPhone(EntityMsisdn phone) {
        this.phone = phone;
        return this;
    }

    /**
     * Extends the base result with the confirm-code response, which is null unless the code send
     * succeeded.
     */
    public static final class Result extends ActionSimMnp.Result {
        public DataEntityConfirmCodeSend codeSend;
    }
}
