/*
 * Data access for a content-available record and its offers, keyed by msisdn. The abstract methods
 * do single reads and writes, and the concrete ones combine them. Loading turns the relation
 * result into the parent entity with its offers sorted and attached. Updating replaces the stored
 * record and its offers.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.loyalty;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.ILoyaltyContentAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.LoyaltyContentAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.LoyaltyOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.relations.LoyaltyContentAvailableFull;

public abstract class LoyaltyContentAvailableDao implements BaseDao {

    public abstract LoyaltyContentAvailableFull loadContentAvailableFull(long msisdn);
    public abstract Flowable<LoyaltyContentAvailableFull> loadContentAvailableFullObs(long msisdn);
    public abstract long saveContentAvailable(LoyaltyContentAvailablePersistenceEntity contentAvailable);
    public abstract void saveOffers(List<LoyaltyOfferPersistenceEntity> offers);
    public abstract void deleteContentAvailable(long msisdn);
    public abstract void resetCacheTime(long msisdn);

    public ILoyaltyContentAvailablePersistenceEntity loadContentAvailable(long msisdn) {
        return convertFull(loadContentAvailableFull(msisdn));
    }

    public Flowable<ILoyaltyContentAvailablePersistenceEntity> loadContentAvailableObs(long msisdn) {
        // Each emission of the relation query is converted the same way as the one-off load.
        return loadContentAvailableFullObs(msisdn).flatMap(full -> Flowable.just(convertFull(full)));
    }

    /**
     * Replaces rather than merges: the old record is deleted first, then the new parent is
     * inserted, so its row id can be written into each offer's parentId before the offers are
     * saved.
     */
    public void updateContentAvailable(LoyaltyContentAvailablePersistenceEntity contentAvailable) {
        deleteContentAvailable(contentAvailable.msisdn);
        long id = saveContentAvailable(contentAvailable);
        if (contentAvailable.offers != null) {
            for (LoyaltyOfferPersistenceEntity offer : contentAvailable.offers) {
                offer.parentId = id;
            }
            saveOffers(contentAvailable.offers);
        }
    }

    /**
     * No relation or no parent gives null, and a parent without offers is returned as loaded.
     * Offers are sorted ascending by orderNumber in place, so 3, 1, 2 becomes 1, 2, 3, and are
     * then attached to the parent.
     */
    private ILoyaltyContentAvailablePersistenceEntity convertFull(LoyaltyContentAvailableFull full) {
        LoyaltyContentAvailablePersistenceEntity contentAvailable = full != null ? full.contentAvailable : null;
        if (contentAvailable != null && full.offers != null) {
            Collections.sort(full.offers, (offer1, offer2) -> offer1.orderNumber - offer2.orderNumber);
            contentAvailable.offers = full.offers;
        }
        return contentAvailable;
    }
}
