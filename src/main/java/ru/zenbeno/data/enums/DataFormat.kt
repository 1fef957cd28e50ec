/*
 * String constants for data formats; the annotation is a source-only lint check and does not stop
 * other strings at runtime.
 */
package ru.zenbeno.data.enums

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@StringDef(DataFormat.JSON, DataFormat.BYTES)
@Retention(AnnotationRetention.SOURCE)
annotation class DataFormat {

    companion object {
        const val JSON = "json"
        const val BYTES = "bytes"
    }
}
