/*
 * Returns the alerts whose group list contains the given group id in upper case. setData must
 * supply both the list and the id before run, and the filtered list goes to the callback.
 */
package ru.quararo.services.logic.actions;

import java.util.List;
import java.util.Locale;

import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.utils.collections.UtilCollections;

public class ActionServicesFindAlerts extends Action<List<EntityAlert>> {

    private List<EntityAlert> alerts;
    private String groupId;

    private boolean checkAlert(EntityAlert alert) {
        // Alerts without groups are dropped before groupId is used. For example, with groupId
        // "roaming" only alerts whose groups contain "ROAMING" match.
        return alert.hasGroups() && alert.getGroups().contains(groupId.toUpperCase(Locale.ROOT));
    }

    @Override
    protected void run(ITaskResult<List<EntityAlert>> callback) {
        callback.result(UtilCollections.filterBy(alerts, this::checkAlert));
    }

    public ActionServicesFindAlerts setData(List<EntityAlert> alerts, String groupId) {
        this.alerts = alerts;
        this.groupId = groupId;
        return this;
    }
}
