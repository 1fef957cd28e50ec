/*
 * Save request for the local strategy, wrapping the multi-account summary entity that update
 * writes.
 */
package ru.quararo.multiacc.storage.repository

import ru.quararo.components.storage.repository.strategies.local.LocalSaveRequest
import ru.quararo.multiacc.storage.repository.db.entities.IMultiAccountSummaryPersistenceEntity

class MultiaccUpdateRequest(
    val entity: IMultiAccountSummaryPersistenceEntity
) : LocalSaveRequest()
