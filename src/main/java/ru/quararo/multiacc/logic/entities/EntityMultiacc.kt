/*
 * Pairs an optional original-state record with an optional current-state record. Both are public
 * vars, so they can be replaced after build.
 */
package ru.quararo.multiacc.logic.entities

import ru.quararo.components.logic.entities.Entity

class EntityMultiacc(
        var original: EntityMultiaccOriginal?,
        var current: EntityMultiaccCurrent?
) : Entity {

    fun hasCurrent() = current != null

    fun hasOriginal() = original != null

    class Builder private constructor() {

        private var original: EntityMultiaccOriginal? = null
        private var current: EntityMultiaccCurrent? = null

        fun build() = EntityMultiacc(original, current)

        /**
         * These setters take non-null arguments, unlike the other builders here, so a field stays
         * null only if its setter is never called.
         */
        fun current(current: EntityMultiaccCurrent) = apply { this.current = current }

        fun original(original: EntityMultiaccOriginal) = apply { this.original = original }

        companion object {

            fun anEntityMultiaccNew() = Builder()
        }
    }
}
