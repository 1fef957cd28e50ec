/*
 * Reply that mirrors several StorageObjCreateReq fields and adds a server-assigned id and
 * follow-up links.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

data class StorageObjCreateResp(
    @SerializedName("id")
    val id: String,

    @SerializedName("multipart_upload")
    val multipartUpload: Boolean,

    @SerializedName("file_name")
    val fileName: String,

    @SerializedName("client_data")
    val clientData: ClientDataDto,

    @SerializedName("_links")
    val links: Links
) {
    /**
     * self is required, while part is nullable with a null default, so a reply without a part link
     * still maps.
     */
    data class Links(
        @SerializedName("self")
        val self: LinkDto,

        @SerializedName("part")
        val part: LinkDto? = null
    )
}
