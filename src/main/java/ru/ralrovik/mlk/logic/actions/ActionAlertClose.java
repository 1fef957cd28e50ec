/*
 * Sends a close request carrying the status "CLOSED" for a single alert id through DataAlerts, as
 * a Void Action.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.data.adapters.DataAlerts;

public class ActionAlertClose extends Action<Void> {

    private String alertId;

    public ActionAlertClose(String alertId) {
        this.alertId = alertId;
    }

    @Override
    protected void run(ITaskResult<Void> result) {
        DataAlerts.alertCloseSend(alertId, "CLOSED");
    }
}
