/*
 * Read access to a slave's name and number, both nullable.
 */
package ru.quararo.multiacc.storage.repository.db.entities

import ru.quararo.components.storage.repository.db.IPersistenceEntity

interface IMultiaccSlavePersistenceEntity : IPersistenceEntity {

	fun name(): String?

	fun number(): String?
}
