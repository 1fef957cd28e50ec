/*
 * Lists survey block kinds. Gson maps each constant to the lowercase name in its annotation.
 */
package ru.ralrovik.dchat.internal.models.survey

import com.google.gson.annotations.SerializedName

enum class BlockSurveyType {
    @SerializedName("scale")
    SCALE,
    @SerializedName("free")
    FREE,
    @SerializedName("selection")
    SELECTION,
    @SerializedName("selections")
    SELECTIONS,
    @SerializedName("notification")
    NOTIFICATION
}
