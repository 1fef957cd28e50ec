/*
 * Save request carrying one ODR persistence entity. OdrRepositoryImpl passes it unchanged to its
 * local data strategy's save method.
 */
package ru.ralrovik.mlk.storage.repository.odr;

import ru.quararo.components.storage.repository.strategies.local.LocalSaveRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.odr.IOdrPersistenceEntity;

public class OdrSaveRequest extends LocalSaveRequest {

    /**
     * Mutable through setOdr, so one request object can be reused for a different entity before it
     * is passed on.
     */
    private IOdrPersistenceEntity odr;

    public OdrSaveRequest(IOdrPersistenceEntity odr) {
        this.odr = odr;
    }

    public IOdrPersistenceEntity getOdr() {
        return odr;
    }

    public void setOdr(IOdrPersistenceEntity odr) {
        this.odr = odr;
    }
}
