/*
 * Converts one persisted current multi-account entry into an EntityMultiaccCurrent with a
 * formatted phone, slaves and master numbers. It maps fields the same way as formatCurrent in
 * EntityMultiaccAdapter, but takes a non-null entry.
 */
package ru.quararo.multiacc.logic.entities.adapters

import ru.quararo.components.logic.formatters.FormatterPhone
import ru.quararo.multiacc.logic.entities.EntityMultiaccCurrent
import ru.quararo.multiacc.logic.entities.EntityMultiaccCurrent.Builder.Companion.anEntityMultiaccCurrentNew
import ru.quararo.multiacc.logic.entities.EntityMultiaccSlave
import ru.quararo.multiacc.logic.entities.EntityMultiaccSlave.Builder.Companion.anEntityMultiaccSlave
import ru.quararo.multiacc.storage.repository.db.entities.IMultiAccountCurrentPersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.IMultiaccSlavePersistenceEntity

class EntityMultiaccCurrentAdapter {

    private val formatterPhone = FormatterPhone()

    private fun format(data: IMultiaccSlavePersistenceEntity): EntityMultiaccSlave =
        anEntityMultiaccSlave()
            .phone(formatterPhone.format(data.number()))
            .name(data.name())
            .build()

    /**
     * Null slave or master lists stay null. Each master contributes only its formatted number, and
     * each slave keeps its name with a formatted phone.
     */
    fun adapt(current: IMultiAccountCurrentPersistenceEntity): EntityMultiaccCurrent =
        anEntityMultiaccCurrentNew().apply {
            val slaveList = current.slaves()?.map { slave -> format(slave) }
            val masterList = current.masters()?.map { master -> formatterPhone.format(master.number) }

            phone(formatterPhone.format(current.number()))
                .slaves(slaveList)
                .masters(masterList)
        }.build()
}
