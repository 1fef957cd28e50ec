/*
 * Stores and reads one header row of promo banners per msisdn, together with its child banner
 * rows, through abstract queries that a subclass supplies. updatePromoBanners replaces the stored
 * set in three steps: it deletes the old header for the msisdn, inserts the new header, then gives
 * each child the new header's row id before inserting the children, so the children must be saved
 * after the header. Both load methods fetch a header joined with its children and pass it through
 * convertFull, which puts the children on the header sorted by orderNumber.
 */
package ru.quararo.promobanner.storage.repository.db.dao;

import androidx.room.Transaction;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.promobanner.storage.repository.db.entities.IPromoBannersPersistenceEntity;
import ru.quararo.promobanner.storage.repository.db.entities.PromoBannerPersistenceEntity;
import ru.quararo.promobanner.storage.repository.db.entities.PromoBannersPersistenceEntity;
import ru.quararo.promobanner.storage.repository.db.entities.relations.PromoBannersFull;

public abstract class PromoBannersDao implements BaseDao {

    @Transaction
    public void updatePromoBanners(PromoBannersPersistenceEntity dbEntity) {

        // Removes the existing header for this msisdn before the new one is inserted.
        deletePromoBanners(dbEntity.msisdn);

        // The returned row id is the key the children point to; it is copied into parentId below.
        long banners = savePromoBanners(dbEntity);

        if (dbEntity.banners != null) {
            for (PromoBannerPersistenceEntity entity : dbEntity.banners) {
                entity.parentId = banners;
            }
            savePromoBannersList(dbEntity.banners);
        }
    }

    private IPromoBannersPersistenceEntity convertFull(PromoBannersFull full) {
        PromoBannersPersistenceEntity result = null;

        if (full != null) {
            result = full.banners;
        }

        // A null result from the query, or a null header inside it, gives null; children without a
        // header are dropped.
        if (result != null && full.bannersList != null) {
            // Sorts in place, ascending by orderNumber; for example orderNumbers 3 and 1 give 3 -
            // 1 = 2, so the banner numbered 1 comes first.
            Collections.sort(full.bannersList, (contractPersistenceEntity, contractPersistenceEntity2) -> contractPersistenceEntity.orderNumber - contractPersistenceEntity2.orderNumber);
            result.banners = full.bannersList;
        }

        return result;
    }

    public IPromoBannersPersistenceEntity loadPromoBanners(long msisdn) {
        return convertFull(loadPromoBannersFull(msisdn));
    }

    public abstract PromoBannersFull loadPromoBannersFull(long msisdn);

    public Flowable<IPromoBannersPersistenceEntity> loadPromoBannersObs(long msisdn) {
        return loadPromoBannersFullObs(msisdn)
                .flatMap(data -> Flowable.just(convertFull(data)));
    }

    public abstract Flowable<PromoBannersFull> loadPromoBannersFullObs(long msisdn);

    public abstract void deletePromoBanners(long msisdn);

    public abstract void resetCacheTime(long msisdn);

    public abstract void savePromoBannersList(List<PromoBannerPersistenceEntity> list);

    public abstract long savePromoBanners(PromoBannersPersistenceEntity items);
}
