/*
 * Lets Room load a summary row with its original and current parts in one result; each part is
 * itself a relation class, so Room resolves their own slave and master lists as well.
 */
package ru.quararo.multiacc.storage.repository.db.entities.relations

import androidx.room.Embedded
import androidx.room.Relation

import ru.quararo.multiacc.storage.repository.db.entities.MultiaccCurrentPersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccOriginalPersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccSummaryPersistenceEntity

class MultiAccountSummaryFull {

    @Embedded
    var summary: MultiaccSummaryPersistenceEntity? = null

    /**
     * The entity argument is needed because the field type is a relation class, not a table; Room
     * reads parent_id from the original table and then fills the nested lists.
     */
    @Relation(entity = MultiaccOriginalPersistenceEntity::class, parentColumn = "id", entityColumn = "parent_id")
    var originalFull: MultiAccountOriginalFull? = null

    @Relation(entity = MultiaccCurrentPersistenceEntity::class, parentColumn = "id", entityColumn = "parent_id")
    var currentFull: MultiAccountCurrentFull? = null
}
