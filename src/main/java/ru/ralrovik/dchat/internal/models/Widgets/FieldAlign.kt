/*
 * Maps the JSON align values right, left and center to Android Gravity flags for placing a field's
 * content.
 */
package ru.ralrovik.dchat.internal.models.Widgets

import android.view.Gravity
import com.google.gson.annotations.SerializedName

enum class FieldAlign {

    @SerializedName("right")
    RIGHT,

    @SerializedName("left")
    LEFT,

    @SerializedName("center")
    CENTER;

    /**
     * RIGHT and LEFT use END and START, so they follow the layout direction.
     */
    fun getAlignment() = when (this) {
        RIGHT -> Gravity.CENTER_HORIZONTAL or Gravity.END
        CENTER -> Gravity.CENTER
        LEFT -> Gravity.CENTER_HORIZONTAL or Gravity.START
    }

}
