/*
 * Writes and reads one multi-account summary as a tree of rows. The summary row sits at the root,
 * with one original and one current row below it, and lists of original slaves, current masters
 * and current slaves under those. update replaces the stored tree in one transaction and links
 * each child to the generated row id of its parent. The load methods read the summary with its
 * relations through MultiAccountSummaryFull, and convertFull copies those relations back onto the
 * summary's ignored fields.
 */
package ru.quararo.multiacc.storage.repository.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.rxjava3.core.Flowable
import ru.quararo.components.storage.repository.db.dao.BaseDao
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccCurrentMasterPersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccCurrentPersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccCurrentSlavePersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccOriginalPersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccOriginalSlavePersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccSummaryPersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.relations.MultiAccountSummaryFull

@Dao
interface MultiaccDao : BaseDao {

    @Transaction
    fun update(item: MultiaccSummaryPersistenceEntity) {
        // Clears the old summary first so that the table holds only the one written below.
        clear()

        // Room returns the row id of the inserted summary, which becomes the parent_id of the
        // original and current rows.
        val parentId = save(item)

        val original = item.original()
        // The id must be set before saving, because parent_id is a stored column and the insert
        // writes whatever value the entity holds.
        original?.parentId = parentId
        val originalId = saveOriginal(original)

        val current = item.current()
        current?.parentId = parentId
        val currentId = saveCurrent(current)

        // Slaves are saved after their parent so that originalId already exists, and each one is
        // linked to it through parent_id.
        item.original?.availableSlaves?.forEach { entity ->
            entity.parentId = originalId
            saveOriginalSlave(entity)
        }

        item.current?.masters?.forEach { entity ->
            entity.parentId = currentId
            saveCurrentMaster(entity)
        }
        item.current?.slaves?.forEach { entity ->
            entity.parentId = currentId
            saveCurrentSlaves(entity)
        }
    }

    /**
     * Sets cache_time to zero on every summary row and leaves the rest of each row unchanged.
     */
    @Query("UPDATE summary_table SET cache_time = 0")
    fun resetCacheTime()

    @Query("DELETE FROM summary_table")
    fun clear()

    @Transaction
    @Query("SELECT * FROM summary_table")
    fun prepareLoadMultiAccountSummary(): MultiAccountSummaryFull?

    @Transaction
    @Query("SELECT * FROM summary_table")
    fun prepareLoadMultiAccountSummaryObs(): Flowable<MultiAccountSummaryFull>

    /**
     * Returns null when the table is empty, because the relation query then yields no
     * MultiAccountSummaryFull.
     */
    fun loadMultiAccountSummary(): MultiaccSummaryPersistenceEntity? {
        val summaryFull = prepareLoadMultiAccountSummary()
        return summaryFull?.let { convertFull(summaryFull) }
    }

    fun loadMultiAccountSummaryObs(): Flowable<MultiaccSummaryPersistenceEntity> {
        // Each emission of the relation query is mapped through convertFull. Room emits again
        // whenever an observed table changes.
        return prepareLoadMultiAccountSummaryObs().flatMap {
            Flowable.just(convertFull(it))
        }
    }

    // Attaches the loaded relations to the summary entity
    fun convertFull(summaryFull: MultiAccountSummaryFull): MultiaccSummaryPersistenceEntity {
        // The summary is changed in place, so the returned object is the one held by summaryFull.
        // The !! throws if the relation carried no summary.
        val summary = summaryFull.summary
        summary?.original = summaryFull.originalFull?.original
        summary?.original?.availableSlaves = summaryFull.originalFull?.availableSlaves
        summary?.current = summaryFull.currentFull?.current
        summary?.current?.masters = summaryFull.currentFull?.masters
        summary?.current?.slaves = summaryFull.currentFull?.slaves
        return summary!!
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(entity: MultiaccSummaryPersistenceEntity?): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveOriginal(entity: MultiaccOriginalPersistenceEntity?): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveOriginalSlave(entity: MultiaccOriginalSlavePersistenceEntity?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCurrent(entity: MultiaccCurrentPersistenceEntity?): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCurrentMaster(entity: MultiaccCurrentMasterPersistenceEntity?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCurrentSlaves(entity: MultiaccCurrentSlavePersistenceEntity?)
}
