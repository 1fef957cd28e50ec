/*
 * Gson model of a message button: a label paired with a value, each nullable.
 */
package ru.ralrovik.dchat.internal.models

import com.google.gson.annotations.SerializedName

data class ButtonItem(
    @SerializedName("label")
    val label: String?,

    @SerializedName("value")
    val value: String?
)
