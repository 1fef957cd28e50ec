package ru.ralrovik.mlk.logic.actions;

import java.util.Date;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.data.adapters.DataActivation;
import ru.ralrovik.mlk.storage.data.entities.activation.DataEntityActivationMnpData;

/**
 * Sends, during SIM activation, the number to be ported and the porting date (to the second, no
 * time zone). Reports true once accepted; a failure reports the server's error.
 */
public class ActionActivationMnp extends Action<Boolean> {

    private Date date;
    private String msisdn;

    public ActionActivationMnp setInfo(Date date, String msisdn) {
        this.date = date;
        this.msisdn = msisdn;
        return this;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        String mnpDate = new FormatterDate().setFormat("yyyy-MM-dd'T'HH:mm:ss").convertToFormat(date);
        DataActivation.mnpData(new DataEntityActivationMnpData(mnpDate, msisdn), disposer, response -> {
            if (response.isSuccess()) {
                result.result(true);
            } else {
                error(response.getErrorMessage(), response.getErrorCode());
            }
        });
    }
}
