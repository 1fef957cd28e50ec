/*
 * Read access to an original account's number and its nullable list of available slaves.
 */
package ru.quararo.multiacc.storage.repository.db.entities

import ru.quararo.components.storage.repository.db.IPersistenceEntity

interface IMultiAccountOriginalPersistenceEntity : IPersistenceEntity {

	fun number(): String?

	fun availableSlaves(): List<MultiaccOriginalSlavePersistenceEntity>?
}
