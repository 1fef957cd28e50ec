/*
 * Push message fields, with data wrapped in a read-only view of the given map.
 */
package ru.zenbeno.gms.push

import java.util.Collections

class PushMessage(
        val id: String?,
        val type: String?,
        val from: String?,
        data: Map<String, String>) {

    var data: Map<String, String> = data

    init {
        this.data = Collections.unmodifiableMap(data)
    }
}
