/*
 * Holds one current-account row from Room together with its slave and master child rows, all
 * matched by parent_id; every field stays null until Room fills it.
 */
package ru.quararo.multiacc.storage.repository.db.entities.relations

import androidx.room.Embedded
import androidx.room.Relation

import ru.quararo.multiacc.storage.repository.db.entities.MultiaccCurrentMasterPersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccCurrentPersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccCurrentSlavePersistenceEntity

class MultiAccountCurrentFull {

    @Embedded
    var current: MultiaccCurrentPersistenceEntity? = null

    /**
     * Filled by Room with the rows whose parent_id equals this row's id.
     */
    @Relation(parentColumn = "id", entityColumn = "parent_id")
    var slaves: List<MultiaccCurrentSlavePersistenceEntity>? = null

    /**
     * Filled the same way as slaves, but from the master table, so one current row can carry both
     * lists at once.
     */
    @Relation(parentColumn = "id", entityColumn = "parent_id")
    var masters: List<MultiaccCurrentMasterPersistenceEntity>? = null
}
