/*
 * Holds a widget's sender, receiver and parsed fields, and builds a one-line summary of the field
 * types.
 */
package ru.ralrovik.dchat.internal.models.Widgets

import com.google.gson.annotations.SerializedName

data class Widget(

        @SerializedName("sender")
        val sender: String,

        @SerializedName("receiver")
        val receiver: String,

        @SerializedName("fields")
        val fields: List<Field>

) {
    fun shortDescription(): String {
        var result = "Widget with fields of type:["
        fields.forEach {
            result += "${it.type},\t"
        }
        // Drops the trailing comma and tab, so TEXT and HEADER give "Widget with fields of
        // type:[TEXT,\tHEADER]". With no fields it removes ":[" instead and gives "Widget with
        // fields of type]".
        result = result.dropLast(2) + "]"
        return result
    }
}
