/*
 * Converts a persisted multi-account summary into an EntityMultiacc by formatting its current and
 * original parts separately. Every phone number passes through FormatterPhone, and each slave
 * becomes an EntityMultiaccSlave with a formatted phone and its stored name. A missing current or
 * original still yields an entity, built from an empty builder.
 */
package ru.quararo.multiacc.logic.entities.adapters

import ru.quararo.components.logic.formatters.FormatterPhone
import ru.quararo.multiacc.logic.entities.EntityMultiacc
import ru.quararo.multiacc.logic.entities.EntityMultiacc.Builder.Companion.anEntityMultiaccNew
import ru.quararo.multiacc.logic.entities.EntityMultiaccCurrent
import ru.quararo.multiacc.logic.entities.EntityMultiaccCurrent.Builder.Companion.anEntityMultiaccCurrentNew
import ru.quararo.multiacc.logic.entities.EntityMultiaccOriginal
import ru.quararo.multiacc.logic.entities.EntityMultiaccOriginal.Builder.Companion.anEntityMultiaccOriginalNew
import ru.quararo.multiacc.logic.entities.EntityMultiaccSlave
import ru.quararo.multiacc.logic.entities.EntityMultiaccSlave.Builder.Companion.anEntityMultiaccSlave
import ru.quararo.multiacc.storage.repository.db.entities.IMultiAccountCurrentPersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.IMultiAccountOriginalPersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.IMultiAccountSummaryPersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.IMultiaccSlavePersistenceEntity

class EntityMultiaccAdapter {

    private val formatterPhone = FormatterPhone()

    /**
     * Name is copied as stored; only the number is formatted.
     */
    private fun format(data: IMultiaccSlavePersistenceEntity): EntityMultiaccSlave =
        anEntityMultiaccSlave()
            .phone(formatterPhone.format(data.number()))
            .name(data.name())
            .build()


    /**
     * A null current leaves the builder with nothing set. Null slave or master lists are passed on
     * as null. The setters inside apply act on the builder that build() then finishes.
     */
    private fun formatCurrent(current: IMultiAccountCurrentPersistenceEntity?): EntityMultiaccCurrent =
        anEntityMultiaccCurrentNew().apply {
            current?.let {
                val slaveList = it.slaves()?.map { slave -> format(slave) }
                val masterList = it.masters()?.map { master -> formatterPhone.format(master.number) }

                phone(formatterPhone.format(it.number()))
                    .slaves(slaveList)
                    .masters(masterList)
            }

        }.build()

    /**
     * Only the phone and the available slaves are taken from the original; a null original gives
     * an entity built from an empty builder.
     */
    private fun formatOriginal(original: IMultiAccountOriginalPersistenceEntity?): EntityMultiaccOriginal =
        anEntityMultiaccOriginalNew().apply {
            original?.let {
                val availableSlaves = it.availableSlaves()?.map { slave -> format(slave) }

                phone(formatterPhone.format(it.number()))
                    .slaves(availableSlaves)
            }
        }.build()

    /**
     * formatCurrent and formatOriginal both accept null, so the builder always receives a built
     * current and original part.
     */
    fun adapt(entity: IMultiAccountSummaryPersistenceEntity): EntityMultiacc =
        anEntityMultiaccNew()
            .current(formatCurrent(entity.current()))
            .original(formatOriginal(entity.original()))
            .build()
}
