/*
 * A request that wraps one IPushStatusPersistenceEntity rather than an msisdn; both constructors
 * chain implicitly to BaseRequest(), which sets msisdn to 0 and shouldFetch to false.
 */
package ru.ralrovik.mlk.storage.repository.pushBatch;

import ru.ralrovik.mlk.storage.repository.db.entities.pushBatch.IPushStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.base.BaseRequest;

public class PushStatusRequest extends BaseRequest {

    private IPushStatusPersistenceEntity pushStatus;

    /**
     * pushStatus stays null until setPushStatus assigns it.
     */
    public PushStatusRequest() {
    }

    public PushStatusRequest(IPushStatusPersistenceEntity pushStatus) {
        this.pushStatus = pushStatus;
    }

    public IPushStatusPersistenceEntity getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(IPushStatusPersistenceEntity pushStatus) {
        this.pushStatus = pushStatus;
    }
}
