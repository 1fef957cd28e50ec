/*
 * Caches category content keyed by subscriber number, category id and category type. The tree has
 * two branches: service subcategories with option items, and offer subcategories with offer items.
 * Reads assemble a relation object into the category entity, with subcategories and items sorted
 * by orderNumber, either once or as a Flowable. updateServicesCategory writes the tree top down;
 * each level is saved first so that its row id can be stamped as parentId on the level below.
 */
package ru.quararo.services.storage.repository.db.dao;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.services.storage.repository.db.entities.category.IServicesCategoryContentPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.category.ServicesCategoryContentPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.category.ServicesOffersSubcategoryItemPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.category.ServicesOffersSubcategoryPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.category.ServicesSubcategoryItemPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.category.ServicesSubcategoryPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.category.relations.ServicesCategoryFull;
import ru.quararo.services.storage.repository.db.entities.category.relations.ServicesOffersSubcategoryFull;
import ru.quararo.services.storage.repository.db.entities.category.relations.ServicesSubcategoryFull;

public abstract class ServicesCategoryDao implements BaseDao {

    /**
     * Returns null when full or its category is null. In each branch, entries missing either the
     * subcategory or its item list are skipped. The rest get their items sorted and attached, and
     * are then appended to the category's list, which is sorted last. For example, a subcategory
     * whose items are ordered 5, 1 ends up with 1, 5, and subcategories ordered 2, 0 end up as 0,
     * 2.
     */
    private IServicesCategoryContentPersistenceEntity convertFull(ServicesCategoryFull full) {
        ServicesCategoryContentPersistenceEntity result = full != null ? full.category : null;
        if (result != null && full.subcategories != null) {
            for (ServicesSubcategoryFull subcategoryFull : full.subcategories) {
                if (subcategoryFull.subcategory != null && subcategoryFull.items != null) {
                    Collections.sort(subcategoryFull.items, (left, right) -> Integer.compare(left.orderNumber, right.orderNumber));
                    subcategoryFull.subcategory.optionsList = subcategoryFull.items;
                    // This appends to the existing list instead of replacing it, so the category
                    // entity must arrive with the list already created.
                    result.servicesSubcategories.add(subcategoryFull.subcategory);
                }
            }
            // Sorting after the loop orders all appended subcategories together, whatever order
            // the relation returned them in.
            Collections.sort(result.servicesSubcategories, (left, right) -> Integer.compare(left.orderNumber, right.orderNumber));
        }
        // The offers branch repeats the same steps using offersList and offersSubcategories.
        if (result != null && full.offersSubcategories != null) {
            for (ServicesOffersSubcategoryFull offersSubcategoryFull : full.offersSubcategories) {
                if (offersSubcategoryFull.subcategory != null && offersSubcategoryFull.items != null) {
                    Collections.sort(offersSubcategoryFull.items, (left, right) -> Integer.compare(left.orderNumber, right.orderNumber));
                    offersSubcategoryFull.subcategory.offersList = offersSubcategoryFull.items;
                    result.offersSubcategories.add(offersSubcategoryFull.subcategory);
                }
            }
            Collections.sort(result.offersSubcategories, (left, right) -> Integer.compare(left.orderNumber, right.orderNumber));
        }
        return result;
    }

    public abstract Flowable<ServicesCategoryFull> loadServicesCategoryFullObs(long msisdn, String categoryId, String categoryType);

    public abstract ServicesCategoryFull loadServicesCategoryFull(long msisdn, String categoryId, String categoryType);

    public Flowable<IServicesCategoryContentPersistenceEntity> loadServicesCategoryObs(long msisdn, String categoryId, String categoryType) {
        // Each emitted relation object is converted separately.
        return loadServicesCategoryFullObs(msisdn, categoryId, categoryType).flatMap(full -> Flowable.just(convertFull(full)));
    }

    public IServicesCategoryContentPersistenceEntity loadServicesCategory(long msisdn, String categoryId, String categoryType) {
        return convertFull(loadServicesCategoryFull(msisdn, categoryId, categoryType));
    }

    public abstract void deleteServicesCategory(long msisdn, String categoryId, String categoryType);

    public abstract void deleteServicesCategories(long msisdn);

    public abstract void resetCacheTime(long msisdn, String categoryId, String categoryType);

    public abstract long saveServicesCategory(ServicesCategoryContentPersistenceEntity entity);

    public abstract long saveServicesSubcategory(ServicesSubcategoryPersistenceEntity entity);

    public abstract long saveServicesOffersSubcategory(ServicesOffersSubcategoryPersistenceEntity entity);

    public abstract void saveServicesSubcategoryItems(List<ServicesSubcategoryItemPersistenceEntity> list);

    public abstract void saveServicesOffersSubcategoryItems(List<ServicesOffersSubcategoryItemPersistenceEntity> list);

    public void updateServicesCategory(final ServicesCategoryContentPersistenceEntity entity) {
        // The stored category for this number, id and type is deleted before inserting, so a save
        // replaces the category rather than adding a second copy.
        deleteServicesCategory(entity.msisdn, entity.categoryId, entity.categoryType);

        long servicesCategoryId = saveServicesCategory(entity);

        if (entity.servicesSubcategories != null) {
            for (ServicesSubcategoryPersistenceEntity subcategory : entity.servicesSubcategories) {
                subcategory.parentId = servicesCategoryId;
                // saveServicesSubcategory runs first, as an argument, and its returned row id is
                // passed on to stamp the items.
                storeSubcategory(subcategory, saveServicesSubcategory(subcategory));
            }
        }

        if (entity.offersSubcategories != null) {
            for (ServicesOffersSubcategoryPersistenceEntity offersSubcategory : entity.offersSubcategories) {
                offersSubcategory.parentId = servicesCategoryId;
                storeOffersSubcategory(offersSubcategory, saveServicesOffersSubcategory(offersSubcategory));
            }
        }
    }

    /**
     * Expects optionsList to be non-null, because the loop dereferences it. Every item gets the
     * subcategory's row id before the batch insert.
     */
    private void storeSubcategory(ServicesSubcategoryPersistenceEntity entity, long servicesSubcategoryId) {
        for (ServicesSubcategoryItemPersistenceEntity item : entity.optionsList) {
            item.parentId = servicesSubcategoryId;
        }
        saveServicesSubcategoryItems(entity.optionsList);
    }

    /**
     * Works the same as storeSubcategory but for offer items; offersList must be non-null.
     */
    private void storeOffersSubcategory(ServicesOffersSubcategoryPersistenceEntity entity, long servicesOffersSubcategoryId) {
        for (ServicesOffersSubcategoryItemPersistenceEntity item : entity.offersList) {
            item.parentId = servicesOffersSubcategoryId;
        }
        saveServicesOffersSubcategoryItems(entity.offersList);
    }
}
