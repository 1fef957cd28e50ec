/*
 * Keeps a content_available parent row per msisdn together with personal offers that link back to
 * it through parentId. updateContentAvailable replaces the parent, then stamps each offer with the
 * new row id before inserting the offers. Loads read the parent through the ContentAvailableFull
 * relation and copy its offers, sorted by orderNumber, onto the parent entity.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.loyalty;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.ContentAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.IContentAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.PersonalOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.relations.ContentAvailableFull;

@Dao
public abstract class ContentAvailableDao implements BaseDao {

    /**
     * Returns the inserted row's id, which updateContentAvailable writes into each offer's
     * parentId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveContentAvailable(ContentAvailablePersistenceEntity item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveOffers(List<PersonalOfferPersistenceEntity> items);

    @Delete
    public abstract void deleteContentAvailableOffer(PersonalOfferPersistenceEntity item);

    @Query("DELETE FROM content_available WHERE msisdn = :msisdn")
    public abstract void deleteContentAvailable(long msisdn);

    @Query("UPDATE content_available SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    @Transaction
    public void updateContentAvailable(ContentAvailablePersistenceEntity dbEntity) {
        // Removes earlier parent rows for this msisdn before the new one is inserted.
        deleteContentAvailable(dbEntity.msisdn);

        long parentId = saveContentAvailable(dbEntity);

        if (dbEntity.offers != null) {
            for (PersonalOfferPersistenceEntity offer : dbEntity.offers) {
                // Offers must carry the new parent id before saveOffers runs, or they would keep
                // whatever parentId they already held.
                offer.parentId = parentId;
            }

            saveOffers(dbEntity.offers);
        }
    }

    @Transaction
    @Query("SELECT * FROM content_available WHERE msisdn = :msisdn")
    public abstract ContentAvailableFull loadContentAvailableFull(long msisdn);

    @Transaction
    @Query("SELECT * FROM content_available WHERE msisdn = :msisdn")
    public abstract Flowable<ContentAvailableFull> loadContentAvailableFullObs(long msisdn);

    private IContentAvailablePersistenceEntity convertFull(ContentAvailableFull full) {
        // A null relation, or one with no parent, yields null.
        ContentAvailablePersistenceEntity ent = full != null ? full.contentAvailable : null;
        if (ent != null && full.offers != null) {
            // Sorts in place, ascending by orderNumber: comparing 3 with 1 gives 2, so the offer
            // numbered 1 comes first.
            Collections.sort(full.offers, (o1, o2) -> o1.orderNumber - o2.orderNumber);
            ent.offers = full.offers;
        }
        return ent;
    }

    public IContentAvailablePersistenceEntity loadContentAvailable(long msisdn) {
        return convertFull(loadContentAvailableFull(msisdn));
    }

    public Flowable<IContentAvailablePersistenceEntity> loadContentAvailableObs(long msisdn) {
        return loadContentAvailableFullObs(msisdn)
                .flatMap(full -> Flowable.just(convertFull(full)));
    }

    /**
     * Deletes only the first offer whose offerId matches. offerId must be non-null because equals
     * is called on it, and a missing record or offer list makes the call a no-op.
     */
    public void deleteContentAvailableOffer(long msisdn, String offerId) {
        ContentAvailableFull full = loadContentAvailableFull(msisdn);
        if (full == null || full.offers == null) {
            return;
        }
        for (PersonalOfferPersistenceEntity offer : full.offers) {
            if (offerId.equals(offer.offerId)) {
                deleteContentAvailableOffer(offer);
                break;
            }
        }
    }
}
