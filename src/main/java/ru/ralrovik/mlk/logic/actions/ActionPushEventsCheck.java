/*
 * Reports stored push-notification events of type OPENED or DELIVERED through DataNotifications,
 * one event per request, and deletes each event from SpPushEvents once its own send succeeds. run
 * reads the saved events and stops at once when there are none. Every other event keeps its stored
 * entry, so a failed or other-typed event is still there for a later run.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;

import java.util.Collections;
import java.util.List;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.data.adapters.DataNotifications;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPushStatus;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPushStatusesList;
import ru.ralrovik.mlk.storage.sp.adapters.SpPushEvents;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityPushEvent;

public class ActionPushEventsCheck extends Action<Void> {

    @Override
    protected void run(ITaskResult<Void> result) {
        List<SpEntityPushEvent> pushEvents = SpPushEvents.getEvents();

        if (UtilCollections.isEmpty(pushEvents)) {
            return;
        }


        for (SpEntityPushEvent event : pushEvents) {
            // Each listener captures its own loop event, so a successful reply deletes exactly
            // that event by id.
            IDataListener listener = item -> {
                if (item.isSuccess()) {
                    SpPushEvents.deleteEvent(event.getId());
                }
            };

            // Any other type falls through the switch without a send, so it is not deleted.
            switch (event.getType()) {
                case "OPENED":
                case "DELIVERED":
                    send(event, listener);
                    break;
            }
        }
    }

    /**
     * One event goes as a batch of one, with its type as the tracking event.
     */
    private void send(SpEntityPushEvent event, IDataListener listener) {
        DataEntityPushStatusesList data = new DataEntityPushStatusesList();
        data.setTrackingElements(Collections.singletonList(new DataEntityPushStatus(event.getId(), event.getSignature(), event.getType())));
        DataNotifications.sendPushStatuses(data, listener);
    }
}
