/*
 * Formats an Mnp date and phone, sends them through DataTeleport.sendMNPData, and resolves with a
 * Result in both outcomes instead of calling error. A failure carries the raw error message, and
 * isMnpError is set only for three listed error codes.
 */
package ru.ralrovik.mlk.logic.actions.teleport;

import java.util.Date;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.adapters.DataTeleport;

public class ActionTeleportMnpData extends Action<ActionTeleportMnpData.Result> {

    private Date mnpDate;
    private String mnpMsisdn;

    @Override
    protected void run(ITaskResult<Result> taskResult) {
        FormatterDate formatterDate = new FormatterDate();
        // The pattern has no zone field, so the text holds only the date and the time of day,
        // joined by a literal T.
        String date = formatterDate.setFormat("yyyy-MM-dd'T'HH:mm:ss").convertToFormat(mnpDate);
        FormatterPhone formatterPhone = new FormatterPhone();
        // The phone goes through FormatterPhone and cleanBase before it is sent.
        String phone = formatterPhone.format(mnpMsisdn).cleanBase();

        DataResult<DataEntityApiResponse> response = DataTeleport.sendMNPData(phone, date);

        Result data = new Result();
        if (response.isSuccess()) {
            data.isSuccess = true;
        } else {
            // This is the raw message, not getErrorMessage as the sibling actions use, and any
            // unlisted error code leaves isMnpError false.
            data.message = response.getRawErrorMessage();
            data.isMnpError = response.isErrorCode("sim.general.internal")
                    || response.isErrorCode("sim.activation.mnp.msisdn.other.region")
                    || response.isErrorCode("sim.activation.mnp.msisdn.network.ralrovik");

        }
        taskResult.result(data);
    }

    public ActionTeleportMnpData setDate(Date mnpDate) {
        this.mnpDate = mnpDate;
        return this;
    }

    public ActionTeleportMnpData setPhone(String mnpMsisdn) {
        this.mnpMsisdn = mnpMsisdn;
        return this;
    }

    public static class Result {

        public boolean isSuccess;
        public boolean isMnpError;
        public String message;
    }
}
