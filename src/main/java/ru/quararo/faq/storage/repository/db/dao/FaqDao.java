/*
 * Declares the queries for cached FAQ entries, each filtered on the isAuth flag. Rows for each
 * flag value are read, removed, replaced or have maxAge and revalidate cleared on their own.
 */
package ru.quararo.faq.storage.repository.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.faq.storage.repository.db.entities.FaqPersistenceEntity;

@Dao
public abstract class FaqDao implements BaseDao {

	@Query("SELECT * FROM FaqPersistenceEntity WHERE isAuth = :isAuth")
	public abstract List<FaqPersistenceEntity> loadFaqs(boolean isAuth);

	@Query("DELETE FROM FaqPersistenceEntity WHERE isAuth = :isAuth")
	public abstract void deleteFaqs(boolean isAuth);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	public abstract void saveFaqs(List<FaqPersistenceEntity> list);

	@Query("UPDATE FaqPersistenceEntity SET maxAge=0, revalidate=0 WHERE isAuth = :isAuth")
	public abstract void resetCacheTime(boolean isAuth);

	/**
	 * Removes the rows matching isAuth and then inserts the list inside a single transaction, so a
	 * failed insert keeps the previous entries. Each new row stores its entity's own isAuth value.
	 */
	@Transaction
	public void updateFaqs(List<FaqPersistenceEntity> list, boolean isAuth) {
		deleteFaqs(isAuth);
		saveFaqs(list);
	}
}
