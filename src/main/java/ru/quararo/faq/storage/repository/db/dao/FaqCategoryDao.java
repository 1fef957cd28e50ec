/*
 * Declares the queries for cached FAQ categories, each scoped by the isAuth flag. The rows with
 * isAuth true and the rows with it false can therefore be loaded, deleted, replaced or have maxAge
 * and revalidate zeroed without touching each other.
 */
package ru.quararo.faq.storage.repository.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.faq.storage.repository.db.entities.FaqCategoryPersistenceEntity;

@Dao
public abstract class FaqCategoryDao implements BaseDao {

	@Query("SELECT * FROM FaqCategoryPersistenceEntity WHERE isAuth = :isAuth")
	public abstract List<FaqCategoryPersistenceEntity> loadCategories(boolean isAuth);

	@Query("DELETE FROM FaqCategoryPersistenceEntity WHERE isAuth = :isAuth")
	public abstract void deleteCategories(boolean isAuth);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	public abstract void saveCategories(List<FaqCategoryPersistenceEntity> list);

	@Query("UPDATE FaqCategoryPersistenceEntity SET maxAge=0, revalidate=0 WHERE isAuth = :isAuth")
	public abstract void resetCacheTime(boolean isAuth);

	/**
	 * Deletes every row carrying the given flag, then inserts the list, all in one transaction, so
	 * a failed insert leaves the old rows in place. Inserted rows keep each entity's own isAuth
	 * value; the parameter only chooses which rows are deleted.
	 */
	@Transaction
	public void updateCategories(List<FaqCategoryPersistenceEntity> list, boolean isAuth) {
		deleteCategories(isAuth);
		saveCategories(list);
	}
}
