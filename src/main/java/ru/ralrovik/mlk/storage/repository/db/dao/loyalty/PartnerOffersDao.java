/*
 * Declares the data-access contract for a parent offers row keyed by msisdn and its child offer
 * rows, and adds concrete methods built on the abstract ones. The load methods turn a full
 * relation into the parent entity, with its offers attached in orderNumber order.
 * updatePartnerOffers replaces the stored data for one msisdn by deleting it, saving the parent,
 * and then saving the children under the new parent id.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.loyalty;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.IPartnerOffersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.PartnerOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.PartnerOffersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.relations.PartnerOffersFull;

public abstract class PartnerOffersDao implements BaseDao {

    public abstract PartnerOffersFull loadPartnerOffersFull(long msisdn);

    public abstract Flowable<PartnerOffersFull> loadPartnerOffersFullObs(long msisdn);

    public abstract void savePartnerOffersList(List<PartnerOfferPersistenceEntity> offers);

    public abstract long savePartnerOffers(PartnerOffersPersistenceEntity offers);

    public abstract void resetCacheTime(long msisdn);

    public abstract void deletePartnerOffers(long msisdn);

    public IPartnerOffersPersistenceEntity loadPartnerOffers(long msisdn) {
        return convertFull(loadPartnerOffersFull(msisdn));
    }

    public Flowable<IPartnerOffersPersistenceEntity> loadPartnerOffersObs(long msisdn) {
        return loadPartnerOffersFullObs(msisdn).flatMap(full -> Flowable.just(convertFull(full)));
    }

    /**
     * Returns null when the full relation or its parent is null. Sorting happens in place on
     * offersList, which is then shared with entity.offers.
     */
    private IPartnerOffersPersistenceEntity convertFull(PartnerOffersFull full) {
        PartnerOffersPersistenceEntity entity = full != null ? full.offers : null;
        if (entity != null && full.offersList != null) {
            // Ascending order: orderNumbers 3, 1, 2 come out as 1, 2, 3.
            Collections.sort(full.offersList, (o1, o2) -> o1.orderNumber - o2.orderNumber);
            entity.offers = full.offersList;
        }
        return entity;
    }

    public void updatePartnerOffers(PartnerOffersPersistenceEntity data) {
        // The delete must run first, so the old parent row for this msisdn is gone before the new
        // one is saved.
        deletePartnerOffers(data.msisdn);
        long externalId = savePartnerOffers(data);
        if (data.offers != null) {
            for (PartnerOfferPersistenceEntity item : data.offers) {
                // Every child is pointed at the id just returned, so the list is saved only after
                // the parent exists.
                item.parentId = externalId;
            }
            savePartnerOffersList(data.offers);
        }
    }
}
