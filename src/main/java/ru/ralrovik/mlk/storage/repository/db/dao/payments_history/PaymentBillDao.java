/*
 * Declares bill storage operations keyed by msisdn and transferId, and composes update from them:
 * delete the old row, then save the entity under that key.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.payments_history;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.payments_history.PaymentsBillPersistenceEntity;

public abstract class PaymentBillDao implements BaseDao {

    public abstract void delete(long msisdn, String transferId);

    public abstract void resetCacheTime(long msisdn, String transferId);

    public abstract PaymentsBillPersistenceEntity load(long msisdn, String transferId);

    public abstract long save(PaymentsBillPersistenceEntity entity);

    public void update(PaymentsBillPersistenceEntity entity, long msisdn, String transferId) {
        delete(msisdn, transferId);

        // The transferId argument overrides whatever the entity carried, so the saved row matches
        // the key just deleted.
        entity.transferId = transferId;

        save(entity);
    }
}
