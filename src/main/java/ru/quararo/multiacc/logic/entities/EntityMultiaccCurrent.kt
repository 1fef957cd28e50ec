/*
 * Describes the current multi-account state: the phone, its slave entries and a list of master
 * numbers, all nullable and mutable. Slaves are EntityMultiaccSlave objects, while masters are
 * plain EntityMsisdn values. The Builder, reachable only through anEntityMultiaccCurrentNew,
 * accepts nulls and leaves unset fields null.
 */
package ru.quararo.multiacc.logic.entities

import ru.quararo.components.logic.entities.Entity
import ru.quararo.components.logic.entities.EntityMsisdn

class EntityMultiaccCurrent(
        var phone: EntityMsisdn?,
        var slaves: List<EntityMultiaccSlave>?,
        var masters: List<EntityMsisdn>?
) : Entity {

    fun hasMasters() = hasListValue(masters)

    fun hasPhone() = phone != null

    fun hasSlaves() = hasListValue(slaves)

    class Builder private constructor() {

        private var phone: EntityMsisdn? = null
        private var slaves: List<EntityMultiaccSlave>? = null
        private var masters: List<EntityMsisdn>? = null

        fun build() = EntityMultiaccCurrent(phone, slaves, masters)

        fun masters(masters: List<EntityMsisdn>?) = apply { this.masters = masters }

        fun phone(phone: EntityMsisdn?) = apply { this.phone = phone }

        fun slaves(slaves: List<EntityMultiaccSlave>?) = apply { this.slaves = slaves }

        companion object {

            fun anEntityMultiaccCurrentNew() = Builder()
        }
    }
}
