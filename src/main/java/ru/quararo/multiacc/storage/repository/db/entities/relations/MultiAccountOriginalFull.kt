package ru.quararo.multiacc.storage.repository.db.entities.relations

import androidx.room.Embedded
import androidx.room.Relation

import ru.quararo.multiacc.storage.repository.db.entities.MultiaccOriginalPersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccOriginalSlavePersistenceEntity

/**
 * Room result pairing an original-account row with the slave rows whose parent_id matches its
 * id.
 */
class MultiAccountOriginalFull {

    @Embedded
    var original: MultiaccOriginalPersistenceEntity? = null

    @Relation(parentColumn = "id", entityColumn = "parent_id")
    var availableSlaves: List<MultiaccOriginalSlavePersistenceEntity>? = null
}
