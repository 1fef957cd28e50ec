/*
 * Holds one multi-account snapshot: an optional current number, optional lists of masters, slaves
 * and all numbers, and an original number that is private and not exposed through
 * EntityMultiAccount. Instances are assembled through the nested Builder. Each of its setters
 * returns the same builder, so calls can be chained in any order before build, and any field never
 * set stays null. The three list checks pass their list to hasListValue from Entity.
 */
package ru.quararo.multiacc.logic.entities

import ru.quararo.components.logic.entities.Entity
import ru.quararo.multiacc.api.logic.entities.EntityMultiAccount
import ru.quararo.multiacc.api.logic.entities.EntityMultiAccountNumber

class EntityMultiAccountImpl(
        private val original: EntityMultiAccountNumber?,
        override val current: EntityMultiAccountNumber?,
        override val masters: List<EntityMultiAccountNumber>?,
        override val slaves: List<EntityMultiAccountNumber>?,
        override val numbers: List<EntityMultiAccountNumber>?,
) : Entity, EntityMultiAccount {

    override fun hasMasters() = hasListValue(masters)

    override fun hasNumbers() = hasListValue(numbers)

    override fun hasSlaves() = hasListValue(slaves)

    /**
     * The private constructor means a builder can only be obtained through anEntityMultiAccount.
     */
    class Builder private constructor() {

        private var original: EntityMultiAccountNumber? = null
        private var current: EntityMultiAccountNumber? = null
        private var masters: List<EntityMultiAccountNumber>? = null
        private var slaves: List<EntityMultiAccountNumber>? = null
        private var numbers: List<EntityMultiAccountNumber>? = null

        fun original(original: EntityMultiAccountNumber?) = apply { this.original = original }

        fun current(current: EntityMultiAccountNumber?) = apply { this.current = current }

        fun masters(masters: List<EntityMultiAccountNumber>?) = apply { this.masters = masters }

        fun slaves(slaves: List<EntityMultiAccountNumber>?) = apply { this.slaves = slaves }

        fun numbers(numbers: List<EntityMultiAccountNumber>?) = apply { this.numbers = numbers }

        // Passes the builder's current values without resetting them, so calling build again after
        // more setter calls yields an instance that reflects those later values.
        fun build() = EntityMultiAccountImpl(original, current, masters, slaves, numbers)

        companion object {

            fun anEntityMultiAccount() = Builder()
        }
    }
}
