/*
 * Gson-mapped widget entry that prints itself as JSON.
 */
package ru.ralrovik.dchat.internal.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class WidgetItem(
    @SerializedName("widget")
    val widget: Any,
    @SerializedName("objectId")
    val objectId: String,
    @SerializedName("intent")
    val intent: String
) {
    /**
     * Builds a new Gson on each call, and the Any-typed widget is serialized by its runtime class.
     */
    override fun toString(): String {
        return Gson().toJson(this).toString()
    }
}
