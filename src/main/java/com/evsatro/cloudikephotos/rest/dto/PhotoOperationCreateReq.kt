/*
 * Request body for a photo operation: action names what to do, and sources lists identifiers read
 * according to sourcesType, which is item unless set otherwise.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

data class PhotoOperationCreateReq(
    @SerializedName("action")
    val action: String,
    @SerializedName("sources")
    val sources: List<String>,
    @SerializedName("sources_type")
    val sourcesType: String = SOURCES_TYPE_ITEM,
) {
    /**
     * Wire values accepted for the action and sources_type fields.
     */
    companion object {
        const val SOURCES_TYPE_ITEM = "item"
        const val SOURCES_TYPE_STORAGE_OBJECT = "storage_object"
        const val SOURCES_TYPE_FS2_PATH = "fs2_path"
        const val ACTION_ADD_ITEMS = "add_items"
        const val ACTION_DELETE_ITEMS = "delete_items"
    }
}
