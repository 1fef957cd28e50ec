/*
 * Writes the summary sent in an update request to the local table through the DAO. Of the three
 * local operations only save does anything: fetch returns null and delete has an empty body.
 * Reading and cache handling are therefore left to other strategies.
 */
package ru.quararo.multiacc.storage.repository.strategies

import javax.inject.Inject

import ru.quararo.components.storage.repository.strategies.local.LocalDataStrategy
import ru.quararo.components.storage.repository.strategies.local.LocalDeleteRequest
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest
import ru.quararo.multiacc.storage.repository.MultiaccUpdateRequest
import ru.quararo.multiacc.storage.repository.db.dao.MultiaccDao
import ru.quararo.multiacc.storage.repository.db.entities.IMultiAccountSummaryPersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccSummaryPersistenceEntity

class MultiaccLocalUpdateStrategy @Inject constructor(
    multiaccDao: MultiaccDao
) : LocalDataStrategy<IMultiAccountSummaryPersistenceEntity, LocalFetchRequest, MultiaccUpdateRequest, LocalDeleteRequest, MultiaccDao>(
    multiaccDao
) {

    /**
     * The fetch result is null for every request, so this strategy cannot be used to read the
     * summary.
     */
    override fun fetch(request: LocalFetchRequest, multiaccDao: MultiaccDao): IMultiAccountSummaryPersistenceEntity? {
        return null
    }

    override fun save(data: MultiaccUpdateRequest, multiaccDao: MultiaccDao) {
        // The entity is cast to the concrete persistence class that the DAO update accepts. Any
        // other implementation of the interface makes this line throw ClassCastException.
        multiaccDao.update(data.entity as MultiaccSummaryPersistenceEntity)
    }

    override fun delete(request: LocalDeleteRequest, multiaccDao: MultiaccDao) {

    }
}
