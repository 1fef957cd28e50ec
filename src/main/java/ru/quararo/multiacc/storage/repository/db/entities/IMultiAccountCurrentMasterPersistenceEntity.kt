/*
 * Read access to a current master's number and the id of its parent row.
 */
package ru.quararo.multiacc.storage.repository.db.entities

import ru.quararo.components.storage.repository.db.IPersistenceEntity

interface IMultiAccountCurrentMasterPersistenceEntity : IPersistenceEntity {

	fun number(): String?

	fun parentId(): Long
}
