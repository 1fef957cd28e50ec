/*
 * Declares the Room operations on the cards_info table, each keyed by msisdn: save, delete, load
 * and clearing the two cache timing columns. updateCardsInfo combines delete and save in one
 * transaction, so the stored row for a number is replaced as a whole or left unchanged.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.topup;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.cards.CardsInfoPersistenceEntity;

@Dao
public abstract class CardsInfoDao implements BaseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveCardsInfo(CardsInfoPersistenceEntity entity);

    @Query("DELETE FROM cards_info WHERE msisdn = :msisdn")
    public abstract void deleteCardsInfo(long msisdn);

    /**
     * Deleting first means a null entity just clears the number's row. The entity's own msisdn is
     * not compared with the argument, so the saved row keeps whatever msisdn the entity holds.
     */
    @Transaction
    public void updateCardsInfo(CardsInfoPersistenceEntity entity, long msisdn){
        deleteCardsInfo(msisdn);
        if (entity != null) saveCardsInfo(entity);
    }

    @Query("SELECT * FROM cards_info WHERE msisdn = :msisdn")
    public abstract CardsInfoPersistenceEntity loadCardsInfo(long msisdn);

    @Query("UPDATE cards_info SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);
}
