/*
 * Room data access for the odr_resources table: list every row, insert or replace one, and delete
 * rows whose packName matches a LIKE pattern.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.odr;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.odr.OdrPersistenceEntity;

@Dao
public abstract class OdrDao implements BaseDao {

    @Query("SELECT * FROM odr_resources")
    public abstract List<OdrPersistenceEntity> fetchOdrResources();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveOdrResources(OdrPersistenceEntity entity);


    /**
     * LIKE makes pack a pattern: "pack%" deletes both "pack1" and "pack2", and in SQLite a plain
     * name also matches other ASCII casings.
     */
    @Query("DELETE FROM odr_resources WHERE packName like (:pack)")
    public abstract void deleteOdrResources(String pack);
}
