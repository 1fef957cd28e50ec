/*
 * Describes the original multi-account state as a phone plus its slave entries, with no masters
 * list, unlike EntityMultiaccCurrent. Both fields are nullable vars. The Builder, created only
 * through anEntityMultiaccOriginalNew, accepts null and leaves unset fields null.
 */
package ru.quararo.multiacc.logic.entities

import ru.quararo.components.logic.entities.Entity
import ru.quararo.components.logic.entities.EntityMsisdn

class EntityMultiaccOriginal(
        var phone: EntityMsisdn?,
        var slaves: List<EntityMultiaccSlave>?
) : Entity {

    fun hasPhone() = phone != null

    fun hasSlaves() = hasListValue(slaves)

    class Builder private constructor() {

        private var phone: EntityMsisdn? = null
        private var slaves: List<EntityMultiaccSlave>? = null

        fun build() = EntityMultiaccOriginal(phone, slaves)

        fun phone(phone: EntityMsisdn?) = apply { this.phone = phone }

        fun slaves(slaves: List<EntityMultiaccSlave>?) = apply { this.slaves = slaves }

        companion object {

            fun anEntityMultiaccOriginalNew() = Builder()
        }
    }
}
