/*
 * Declares cached access to the loyalty offers summary for one subscriber number: a reactive
 * stream, a direct load, delete, save and a cache reset. updateOffersSummary replaces the stored
 * summary by calling delete and then save. Concrete subclasses provide the storage operations.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.loyalty;

import io.reactivex.rxjava3.core.Flowable;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.summary.OffersSummaryPersistenceEntity;

public abstract class OffersSummaryDao implements BaseDao {

    /**
     * Returns a Flowable stream that subscribers can observe for the summary of one number.
     */
    public abstract Flowable<OffersSummaryPersistenceEntity> offersSummaryObs(final long msisdn);

    public abstract OffersSummaryPersistenceEntity loadOffersSummary(final long msisdn);

    public abstract void deleteOffersSummary(final long msisdn);


    public abstract void saveOffersSummary(OffersSummaryPersistenceEntity offersSummaryPersistenceEntity);

    /**
     * The number is taken from entity.msisdn, so the summary deleted is whichever one belongs to
     * the entity being saved. In this class the two calls are not wrapped in a transaction, so a
     * failed save can leave the number with no summary.
     */
    public void updateOffersSummary(final OffersSummaryPersistenceEntity entity) {
        deleteOffersSummary(entity.msisdn);
        saveOffersSummary(entity);
    }

    /**
     * Marks the cached summary for the number as stale instead of deleting it.
     */
    public abstract void resetCacheTime(final long msisdn);
}
