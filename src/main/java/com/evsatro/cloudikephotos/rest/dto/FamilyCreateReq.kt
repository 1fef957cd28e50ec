/*
 * Request body naming a new family; it stays unopened unless set otherwise.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

data class FamilyCreateReq(
    @SerializedName("name") val name: String,
    @SerializedName("is_opened") val isOpened: Boolean = false
)
