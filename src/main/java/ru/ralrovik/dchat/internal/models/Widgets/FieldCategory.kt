/*
 * Marks, from the JSON key categoryField, whether a field takes input or shows output.
 */
package ru.ralrovik.dchat.internal.models.Widgets

import com.google.gson.annotations.SerializedName

enum class FieldCategory {

    @SerializedName("input")
    INPUT,

    @SerializedName("output")
    OUTPUT

}
