/*
 * Lists the kinds of field a widget can hold, each matched to its JSON type string by Gson.
 */
package ru.ralrovik.dchat.internal.models.Widgets

import com.google.gson.annotations.SerializedName

enum class FieldType {

    @SerializedName("inputPhone")
    INPUT_PHONE,

    @SerializedName("dateInput")
    DATE_INPUT,

    @SerializedName("timeInput")
    TIME_INPUT,

    @SerializedName("dateTimeInput")
    DATE_TIME_INPUT,

    @SerializedName("dateTimeInputLocal")
    DATE_TIME_INPUT_LOCAL,

    @SerializedName("text")
    TEXT,

    @SerializedName("header")
    HEADER,

    @SerializedName("submitButton")
    SUBMIT_BUTTON,

    @SerializedName("selectAddress")
    SELECT_ADDRESS;

    companion object {
        private val VALUES = values()
        /**
         * Looks a kind up by ordinal position rather than by name, so reordering the constants
         * changes the mapping: 0 gives INPUT_PHONE, 8 gives SELECT_ADDRESS, and any number outside
         * 0..8 gives null.
         */
        fun getByValue(value: Int): FieldType? {
            for (type in VALUES) {
                if (type.ordinal == value) return type
            }
            return null
        }
    }

}
