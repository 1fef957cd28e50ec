/*
 * Caches the available services for one subscriber number as a parent row with promo-offer and
 * category children. Reads return a relation object, which convertFull turns into the parent
 * entity with its child lists sorted, either once or as a Flowable stream. Writes go through
 * updateServicesAvailable, which replaces the stored data by deleting it, inserting the parent and
 * then inserting the children linked to the parent's row id.
 */
package ru.quararo.services.storage.repository.db.dao;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.services.storage.repository.db.entities.available.IServicesAvailablePersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.available.ServicesAvailablePersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.available.ServicesCategoryPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.available.ServicesPromoOfferPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.available.relations.ServicesAvailableFull;

public abstract class ServicesAvailableDao implements BaseDao {

    /**
     * Returns null when full or its parent is null. Child lists are sorted in place, ascending by
     * orderNumber, and attached to the parent, so orders 3, 1, 2 come out as 1, 2, 3. A null child
     * list leaves the parent's field as it was.
     */
    private IServicesAvailablePersistenceEntity convertFull(ServicesAvailableFull full) {
        ServicesAvailablePersistenceEntity entity = full != null ? full.availableInfo : null;
        if (entity != null && full.promoOffers != null) {
            Collections.sort(full.promoOffers, (left, right) -> left.orderNumber - right.orderNumber);
            entity.promoOffers = full.promoOffers;
        }
        if (entity != null && full.categories != null) {
            Collections.sort(full.categories, (left, right) -> left.orderNumber - right.orderNumber);
            entity.categories = full.categories;
        }
        return entity;
    }

    public abstract Flowable<ServicesAvailableFull> loadServicesAvailableFullObs(long msisdn);

    public abstract ServicesAvailableFull loadServicesAvailableFull(long msisdn);

    public Flowable<IServicesAvailablePersistenceEntity> loadServicesAvailableObs(long msisdn) {
        // Each emission from the relation stream is converted on its own.
        return loadServicesAvailableFullObs(msisdn).flatMap(full -> Flowable.just(convertFull(full)));
    }

    public IServicesAvailablePersistenceEntity loadServicesAvailable(long msisdn) {
        return convertFull(loadServicesAvailableFull(msisdn));
    }

    public abstract void deleteServicesAvailable(long msisdn);

    public abstract void resetCacheTime(long msisdn);

    public abstract long saveServicesAvailable(ServicesAvailablePersistenceEntity entity);

    public abstract void savePromoOffers(List<ServicesPromoOfferPersistenceEntity> list);

    public abstract void saveCategories(List<ServicesCategoryPersistenceEntity> list);

    public void updateServicesAvailable(final ServicesAvailablePersistenceEntity entity) {
        // Old rows for this number are removed first, so the insert does not sit beside stale
        // data.
        deleteServicesAvailable(entity.msisdn);

        // The parent must be saved before the children, because its returned row id becomes their
        // parentId.
        long servicesAvailableId = saveServicesAvailable(entity);

        if (entity.promoOffers != null) {
            for (ServicesPromoOfferPersistenceEntity promoOffer : entity.promoOffers) {
                promoOffer.parentId = servicesAvailableId;
            }
            savePromoOffers(entity.promoOffers);
        }

        if (entity.categories != null) {
            for (ServicesCategoryPersistenceEntity category : entity.categories) {
                category.parentId = servicesAvailableId;
            }
            saveCategories(entity.categories);
        }
    }
}
