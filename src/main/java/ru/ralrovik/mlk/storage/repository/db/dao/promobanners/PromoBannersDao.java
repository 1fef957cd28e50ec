/*
 * Declares promo banner storage for one msisdn as a parent row plus child banner rows, read back
 * together as a PromoBannersFull. updatePromoBanners replaces the stored set by deleting the
 * parent, saving it again and saving the children under the new parent id. The load methods
 * reshape the joined result into a single entity whose banner list is sorted.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.promobanners;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.promobanners.IPromoBannersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.promobanners.PromoBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.promobanners.PromoBannersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.promobanners.relations.PromoBannersFull;

public abstract class PromoBannersDao implements BaseDao {

    public abstract PromoBannersFull loadPromoBannersFull(long msisdn);

    public abstract Flowable<PromoBannersFull> loadPromoBannersFullObs(long msisdn);

    public abstract void deletePromoBanners(long msisdn);

    public abstract void resetCacheTime(long msisdn);

    public abstract long savePromoBanners(PromoBannersPersistenceEntity entity);

    public abstract void savePromoBannersList(List<PromoBannerPersistenceEntity> value);

    public void updatePromoBanners(PromoBannersPersistenceEntity entity) {
        // Clears the earlier set for this msisdn before the new one is written.
        deletePromoBanners(entity.msisdn);

        long id = savePromoBanners(entity);

        if (entity.banners != null) {
            // Link every banner to the freshly saved parent row
            for (PromoBannerPersistenceEntity banner : entity.banners) {
                banner.parentId = id;
            }
            savePromoBannersList(entity.banners);
        }
    }

    private IPromoBannersPersistenceEntity convertFull(PromoBannersFull full) {

        // Yields null when nothing is stored; when bannersList is null the parent is returned with
        // its banners field left as loaded.
        PromoBannersPersistenceEntity banners = full != null ? full.banners : null;

        if (banners != null && full.bannersList != null) {
            // Sorts in place by ascending orderNumber, so orders 3, 1, 2 become 1, 2, 3.
            Collections.sort(full.bannersList, (first, second) -> first.orderNumber - second.orderNumber);
            banners.banners = full.bannersList;
        }

        return banners;
    }

    public IPromoBannersPersistenceEntity loadPromoBanners(long msisdn) {
        return convertFull(loadPromoBannersFull(msisdn));
    }

    public Flowable<IPromoBannersPersistenceEntity> loadPromoBannersObs(long msisdn) {
        // Each emission of the joined record is converted the same way as the one-shot load.
        return loadPromoBannersFullObs(msisdn).flatMap(full -> Flowable.just(convertFull(full)));
    }

}
