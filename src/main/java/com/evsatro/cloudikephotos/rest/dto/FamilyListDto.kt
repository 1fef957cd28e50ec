/*
 * Maps a JSON family list whose families sit under an embedded object.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

data class FamilyListDto(
    @SerializedName("_embedded") val embedded: Embedded
) { data class Embedded(@SerializedName("families") val families: List<FamilyDto>) }
