/*
 * Turns the network model of an account and its linked numbers into the summary persistence tree:
 * a summary holding an original part and a current part, each with child lists. mapNetworkToDb is
 * the entry point; it calls prepareOriginal and prepareCurrent, which in turn build their child
 * lists. At each level a missing parent becomes null and a missing list becomes an empty list.
 */
package ru.quararo.multiacc.storage.repository.mappers

import javax.inject.Inject

import ru.quararo.components.storage.repository.base.LoadDataRequest
import ru.quararo.components.storage.repository.mappers.DataSourceMapper
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiacc
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccCurrent
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccOriginal
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccSlave
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccCurrentMasterPersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccCurrentPersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccCurrentSlavePersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccOriginalPersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccOriginalSlavePersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccSummaryPersistenceEntity

class MultiAccountMapper @Inject constructor() : DataSourceMapper<MultiaccSummaryPersistenceEntity, DataEntityMultiacc, LoadDataRequest>() {

    /**
     * A null current gives null, so the summary is built without a current part rather than with
     * an empty one.
     */
    private fun prepareCurrent(current: DataEntityMultiaccCurrent?): MultiaccCurrentPersistenceEntity? {
        return current?.let {
            MultiaccCurrentPersistenceEntity.Builder.anMultiAccountCurrent()
                .number(it.msisdn)
                .slaves(prepareCurrentSlaves(it.slaves))
                .masters(prepareCurrentMasters(it.masters))
                .build()
        }

    }

    /**
     * Masters arrive as bare number strings, so each row gets only a number; for example ["a",
     * "b"] gives two rows and null gives an empty list, never null.
     */
    private fun prepareCurrentMasters(masters: List<String>?): List<MultiaccCurrentMasterPersistenceEntity> {
        return masters?.map {
            MultiaccCurrentMasterPersistenceEntity.Builder.anMultiAccountCurrentMaster()
                .number(it)
                .build()
        } ?: listOf()
    }

    /**
     * Unlike masters, slaves carry both msisdn and name, and each one is copied into its own row.
     */
    private fun prepareCurrentSlaves(slaves: List<DataEntityMultiaccSlave>?): List<MultiaccCurrentSlavePersistenceEntity> {
        return slaves?.map {
            MultiaccCurrentSlavePersistenceEntity.Builder.anMultiAccountCurrentSlave()
                .number(it.msisdn)
                .name(it.name)
                .build()
        } ?: listOf()
    }

    /**
     * Only slavesAvailableToSwitch becomes child rows of the original; a null original gives null.
     */
    private fun prepareOriginal(original: DataEntityMultiaccOriginal?): MultiaccOriginalPersistenceEntity? {
        return original?.let {
            MultiaccOriginalPersistenceEntity.Builder.anMultiAccountOriginal()
                .number(it.msisdn)
                .availableSlaves(prepareOriginalSlaves(it.slavesAvailableToSwitch))
                .build()
        }
    }

    private fun prepareOriginalSlaves(slaves: List<DataEntityMultiaccSlave>?): List<MultiaccOriginalSlavePersistenceEntity> {
        return slaves?.map {
            MultiaccOriginalSlavePersistenceEntity.Builder.anMultiAccountOriginalSlave()
                .number(it.msisdn)
                .name(it.name)
                .build()
        } ?: listOf()
    }

    /**
     * A null networkData still returns a built summary, just with neither original nor current set
     * on the builder.
     */
    override fun mapNetworkToDb(networkData: DataEntityMultiacc?): MultiaccSummaryPersistenceEntity {
        val builder = MultiaccSummaryPersistenceEntity.Builder.anMultiAccountSummary()

        // Inside run, original and current refer to networkData's own properties, not to the
        // helper names.
        networkData?.run {
            builder
                .original(prepareOriginal(original))
                .current(prepareCurrent(current))
        }

        return builder.build()
    }
}
