/*
 * A request that wraps one IOdrPersistenceEntity instead of an msisdn; both constructors use
 * BaseRequest's implicit no-argument constructor, so msisdn is 0 and shouldFetch is false.
 */
package ru.ralrovik.mlk.storage.repository.odr;

import ru.ralrovik.mlk.storage.repository.db.entities.odr.IOdrPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.base.BaseRequest;

public class OdrRequest extends BaseRequest {

    private IOdrPersistenceEntity odr;

    /**
     * odr stays null until setOdr is called.
     */
    public OdrRequest() {}

    public OdrRequest(IOdrPersistenceEntity odr) {
        this.odr = odr;
    }

    public IOdrPersistenceEntity getOdr() {
        return odr;
    }

    public void setOdr(IOdrPersistenceEntity odr) {
        this.odr = odr;
    }
}
