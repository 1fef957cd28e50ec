package ru.zenbeno.data.core

import android.text.TextUtils

import ru.zenbeno.utils.collections.UtilCollections
import ru.zenbeno.utils.collections.UtilMap

abstract class BaseEntity {

    /**
     * Fills the fields that are derived from the parsed ones; DataHelper calls it on every loaded
     * entity. Entities without such fields keep this empty one.
     */
    open fun formatting() {
    }

    protected fun hasBooleanValue(value: Boolean?): Boolean {
        // A null flag counts as false.
        return (value != null) && value
    }

    protected fun hasListValue(value: List<*>?): Boolean {
        return !UtilCollections.isEmpty(value)
    }

    protected fun hasMapValue(value: Map<*, *>?): Boolean {
        return !UtilMap.isEmpty(value)
    }

    /**
     * Null and empty text both count as absent.
     */
    protected fun hasStringValue(value: CharSequence?): Boolean {
        return !TextUtils.isEmpty(value)
    }
}
