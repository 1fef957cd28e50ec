/*
 * Describes one form field of a widget as Gson reads it from JSON; several keys differ from the
 * property names, such as isRequired, categoryField and maxlength. Only value is mutable, so an
 * entered answer can be stored on the same object.
 */
package ru.ralrovik.dchat.internal.models.Widgets

import com.google.gson.annotations.SerializedName

/**
 * Apart from id, type and the three flags that have defaults, every property is nullable, so
 * readers must handle a missing key.
 */
data class Field (
        @SerializedName("id")
        val id: String,

        @SerializedName("type")
        val type: FieldType,

        @SerializedName("label")
        val label: String?,

        @SerializedName("value")
        var value: String?,

        @SerializedName("isRequired")
        val required: Boolean = false,

        @SerializedName("isActive")
        val active: Boolean = true,

        @SerializedName("hint")
        val hint: String?,

        @SerializedName("example")
        val example: String?,

        @SerializedName("default")
        val default: String?,

        @SerializedName("align")
        val align: FieldAlign?,

        @SerializedName("categoryField")
        val category: FieldCategory?,

        @SerializedName("step")
        val step: Int?,

        @SerializedName("maxlength")
        val maxLength: Int?,

        @SerializedName("autofocus")
        val autofocus: Boolean = false
)
