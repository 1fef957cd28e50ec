/*
 * Sends the stored contact number and email through DataTeleport.sendContactInfo and resolves with
 * true on success; otherwise the response's error message and code go to error. The setters return
 * this so they can be chained before the action runs, and any field left unset is passed as null.
 */
package ru.ralrovik.mlk.logic.actions.teleport;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.adapters.DataTeleport;

public class ActionTeleportContactInfo extends Action<Boolean> {

    private String contactNumber;
    private String email;

    @Override
    protected void run(ITaskResult<Boolean> taskResult) {
        DataResult<DataEntityApiResponse> response = DataTeleport.sendContactInfo(contactNumber, email);
        if (response.isSuccess()) {
            taskResult.result(true);
        } else {
            error(response.getErrorMessage(), response.getErrorCode());
        }
    }

    public ActionTeleportContactInfo setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
        return this;
    }

    public ActionTeleportContactInfo setEmail(String email) {
        this.email = email;
        return this;
    }
}
