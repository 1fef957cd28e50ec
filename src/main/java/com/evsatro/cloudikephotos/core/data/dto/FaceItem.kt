package com.evsatro.cloudikephotos.core.data.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaceItem(
    val faceId: String,
    val coordinates: List<Int> = listOf()
) : Parcelable
