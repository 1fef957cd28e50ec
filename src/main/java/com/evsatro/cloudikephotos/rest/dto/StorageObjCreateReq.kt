/*
 * Request body describing a file to the server so a storage object can be created for it; geo is
 * the only field allowed to be null.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

data class StorageObjCreateReq(
    @SerializedName("multipart_upload")
    val multipartUpload: Boolean,

    @SerializedName("file_name")
    val fileName: String,

    @SerializedName("size")
    val size: Long,

    @SerializedName("checksum")
    val checksum: String,

    @SerializedName("client_data")
    val clientData: ClientDataDto,

    @SerializedName("geo")
    val geo: GeoDto?,
)
