package com.bralatro.mcc.api.types

import java.io.Serializable
import org.json.JSONArray

/**
 * Names of the permissions granted to the app, as an event lists them.
 */
class PermissionsList : Serializable {
    private val names = ArrayList<String>()

    fun add(name: String) {
        names.add(name)
    }

    fun size(): Int = names.size

    fun isNotEmpty(): Boolean = names.isNotEmpty()

    fun toJsonArray(): JSONArray {
        val array = JSONArray()
        for (name in names) array.put(name)
        return array
    }
}
