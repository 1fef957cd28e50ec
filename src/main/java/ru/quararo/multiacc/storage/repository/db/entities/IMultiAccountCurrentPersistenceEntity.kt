/*
 * Read access to a current account's number and its master and slave lists, any of which may be
 * null.
 */
package ru.quararo.multiacc.storage.repository.db.entities

import ru.quararo.components.storage.repository.db.IPersistenceEntity

interface IMultiAccountCurrentPersistenceEntity : IPersistenceEntity {

	fun number(): String?

	fun masters(): List<MultiaccCurrentMasterPersistenceEntity>?

	fun slaves(): List<MultiaccCurrentSlavePersistenceEntity>?
}
