/*
 * Group maps string ids to Child instances. A Child adds itself on construction and can remove
 * itself by id. getChilds returns an unmodifiable copy, so callers can iterate while the map
 * changes.
 */
package ru.zenbeno.architecture.ui

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

class Group {
    private var childMap: MutableMap<String, Child>? = HashMap()

    fun add(id: String, child: Child) {
        if (childMap == null) childMap = HashMap()
        // Adding an existing id replaces the earlier child.
        childMap!![id] = child
    }

    fun getChilds(): Collection<Child> {
        val map = childMap
        return if (map == null) emptyList()
        else if (isEmpty()) emptyList()
        else Collections.unmodifiableCollection(ArrayList(map.values))
    }

    fun isEmpty(): Boolean {
        return childMap == null || childMap!!.isEmpty()
    }

    fun remove(id: String) {
        if (childMap != null) childMap!!.remove(id)
    }
}
