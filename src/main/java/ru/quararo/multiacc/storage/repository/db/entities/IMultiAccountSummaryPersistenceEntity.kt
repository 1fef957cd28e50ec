/*
 * Read access to a summary's original and current parts, each nullable and typed by their
 * interfaces.
 */
package ru.quararo.multiacc.storage.repository.db.entities

import ru.quararo.components.storage.repository.db.IPersistenceEntity

interface IMultiAccountSummaryPersistenceEntity : IPersistenceEntity {

	fun original(): IMultiAccountOriginalPersistenceEntity?

	fun current(): IMultiAccountCurrentPersistenceEntity?
}
