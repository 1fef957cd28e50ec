/*
 * Stores the cached list of available loyalty offers for each subscriber number.
 * updateOffersAvailable replaces the whole set by deleting first and then saving. Concrete
 * subclasses supply the storage operations.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.loyalty;

import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offersAvailable.OfferAvailablePersistenceEntity;

public abstract class OffersAvailableDao implements BaseDao {

    public abstract List<OfferAvailablePersistenceEntity> loadOffersAvailable(long msisdn);

    public abstract void deleteOffersAvailable(long msisdn);

    /**
     * Deletes every row for msisdn, then inserts the new list. Each entity keeps its own msisdn
     * field, so the new rows are stored under that number and not under the argument. No
     * transaction is opened here; OffersAvailableDao_Impl overrides this method to run both steps
     * as one unit.
     */
    public void updateOffersAvailable(long msisdn, List<OfferAvailablePersistenceEntity> entities) {
        deleteOffersAvailable(msisdn);
        saveOffersAvailable(entities);
    }

    public abstract void saveOffersAvailable(List<OfferAvailablePersistenceEntity> entity);

    /**
     * Marks cached rows for the number as stale without deleting them.
     */
    public abstract void resetCacheTime(final long msisdn);
}
