/*
 * Save request carrying one push status entity to be stored; it can be built empty and filled
 * through setPushStatus, or built with the entity directly.
 */
package ru.ralrovik.mlk.storage.repository.pushBatch;

import ru.quararo.components.storage.repository.strategies.local.LocalSaveRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.pushBatch.IPushStatusPersistenceEntity;

public class PushStatusSaveRequest extends LocalSaveRequest {
    private IPushStatusPersistenceEntity pushStatus;

    /**
     * With this constructor pushStatus stays null until setPushStatus is called.
     */
    public PushStatusSaveRequest() {
    }

    public PushStatusSaveRequest(IPushStatusPersistenceEntity pushStatus) {
        this.pushStatus = pushStatus;
    }

    public IPushStatusPersistenceEntity getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(IPushStatusPersistenceEntity pushStatus) {
        this.pushStatus = pushStatus;
    }
}
