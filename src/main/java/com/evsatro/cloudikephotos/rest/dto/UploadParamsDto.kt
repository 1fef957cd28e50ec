package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

/**
 * Parameters of an upload through the proxy, sent as Base64 JSON.
 */
data class UploadParamsDto(
    @SerializedName("file_name")
    val fileName: String,
    @SerializedName("data_size")
    val size: Long,
    @SerializedName("checksum")
    val checksum: String,
    @SerializedName("meta")
    val meta: Meta,
) {
    data class Meta(
        @SerializedName("client_data")
        val clientData: ClientDataDto,
        @SerializedName("geo")
        val geo: GeoDto?,
    )
}
