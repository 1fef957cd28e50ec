/*
 * Logic-layer slave entry that pairs a nullable phone with a nullable name. Both are mutable, and
 * the entry is built either directly or through the nested builder.
 */
package ru.quararo.multiacc.logic.entities

import ru.quararo.components.logic.entities.Entity
import ru.quararo.components.logic.entities.EntityMsisdn

/**
 * A number bound to the account as a slave, with its name.
 */
class EntityMultiaccSlave(
        var phone: EntityMsisdn?,
        var name: String?
) : Entity {

    /**
     * Delegates the value test to hasStringValue from Entity.
     */
    fun hasName() = hasStringValue(name)

    fun hasPhone() = phone != null

    /**
     * The constructor is private, so a builder comes only from anEntityMultiaccSlave; fields left
     * unset build as null.
     */
    class Builder private constructor() {

        private var phone: EntityMsisdn? = null
        private var name: String? = null

        fun build() = EntityMultiaccSlave(phone, name)

        fun name(name: String?) = apply { this.name = name }

        fun phone(phone: EntityMsisdn?) = apply { this.phone = phone }

        companion object {

            fun anEntityMultiaccSlave() = Builder()
        }
    }
}
