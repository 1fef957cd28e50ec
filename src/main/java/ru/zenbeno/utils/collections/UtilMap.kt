/*
 * Null-tolerant map helpers: an order-independent string key for a map, emptiness checks that
 * treat null as empty, and merging into a new map.
 */
package ru.zenbeno.utils.collections

class UtilMap private constructor() {

    companion object {

        @JvmStatic
        fun hash(map: Map<String, *>?): String? = if (map.isNullOrEmpty()) {
            null
        } else {
            var string = ""
            // Keys are sorted so insertion order does not matter: {b=2, a=1} gives "a1b2", and a
            // null value appends "null".
            for (key in map.keys.sorted()) string += key + map[key]
            string
        }

        @JvmStatic
        fun isEmpty(map: Map<*, *>?): Boolean = map?.isEmpty() ?: true

        @JvmStatic
        fun isNotEmpty(map: Map<*, *>?): Boolean = !isEmpty(map)

        /**
         * Entries of second win on duplicate keys; the result is a fresh HashMap, or null when
         * both inputs are null or empty.
         */
        @JvmStatic
        fun <K, V> merge(first: Map<K, V>?, second: Map<K, V>?): Map<K, V>? {
            var result: MutableMap<K, V>? = null
            if (first.isNullOrEmpty()) {
                result = null
            } else {
                result = HashMap()
                result.putAll(first)
            }
            if (!second.isNullOrEmpty()) {
                if (result == null) {
                    result = HashMap()
                    result.putAll(second)
                } else {
                    result.putAll(second)
                }
            }

            return result
        }
    }
}
