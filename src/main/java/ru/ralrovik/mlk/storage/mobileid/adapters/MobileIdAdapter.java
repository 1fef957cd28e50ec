/*
 * Static facade over the MobileId gateway that takes a phone entity and passes its cleanBase()
 * string on as the number.
 */
package ru.ralrovik.mlk.storage.mobileid.adapters;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.storage.mobileid.gateways.MobileId;

public class MobileIdAdapter {

    public static void close() {
        MobileId.close();
    }

    /**
     * MobileId.open stores the listener and queues close on tasksManager before the connection
     * starts, so disposing the tasks ends it.
     */
    public static void connect(EntityPhone phone, String authId, TasksDisposer tasksManager, MobileId.MobileIdListener listener) {
        MobileId.open(phone.cleanBase(), authId, tasksManager, listener);
    }
}
