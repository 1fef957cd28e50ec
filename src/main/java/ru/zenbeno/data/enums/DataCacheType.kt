/*
 * String constants for data cache kinds; @StringDef with SOURCE retention only lets lint check
 * that a String parameter is one of them.
 */
package ru.zenbeno.data.enums

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@StringDef(DataCacheType.COMMON, DataCacheType.PROFILE)
@Retention(AnnotationRetention.SOURCE)
annotation class DataCacheType {

    companion object {
        const val COMMON = "common"

        const val PROFILE = "profile"
    }
}
