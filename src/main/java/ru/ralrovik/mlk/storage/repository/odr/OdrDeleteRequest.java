/*
 * Delete request naming one ODR persistence entity. OdrRepositoryImpl passes it unchanged to its
 * local data strategy's delete method.
 */
package ru.ralrovik.mlk.storage.repository.odr;

import ru.quararo.components.storage.repository.strategies.local.LocalDeleteRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.odr.IOdrPersistenceEntity;

public class OdrDeleteRequest extends LocalDeleteRequest {

    /**
     * Not final; setOdr can swap the entity after construction, before the request is used.
     */
    private IOdrPersistenceEntity odr;

    public OdrDeleteRequest(IOdrPersistenceEntity odr) {
        this.odr = odr;
    }

    public IOdrPersistenceEntity getOdr() {
        return odr;
    }

    public void setOdr(IOdrPersistenceEntity odr) {
        this.odr = odr;
    }
}
