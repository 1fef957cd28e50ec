/*
 * Gson reads one suggestion into this class, and responseAddress() turns it into the app's
 * AddressResponseModel.
 */
package com.example.testdadata.dadatafetcher

import com.google.gson.annotations.SerializedName
import ru.ralrovik.dchat.internal.dadata_fetching.model.AddressResponseModel

/**
 * One entry of the "suggestions" array: the address as one line and its parts.
 */
data class DaDataSuggestion(
    @SerializedName("value") val value: String,
    @SerializedName("data") val data: Data?
) {
    /**
     * Every part is nullable; Gson leaves it null when its key is absent.
     */
    data class Data(
        @SerializedName("region_with_type") val region: String?,
        @SerializedName("area_with_type") val area: String?,
        @SerializedName("city_with_type") val city: String?,
        @SerializedName("settlement_with_type") val settlement: String?,
        @SerializedName("street_with_type") val street: String?,
        @SerializedName("stead") val stead: String?,
        @SerializedName("house") val house: String?,
        @SerializedName("block") val block: String?,
        @SerializedName("flat") val flat: String?
    )

    /**
     * Copies value into fullAddress and each part by name. When data is null, every part comes out
     * null but fullAddress is still set, so a suggestion carrying only its one-line value gives a
     * model holding just that line.
     */
    fun responseAddress() = AddressResponseModel(
        fullAddress = value,
        region = data?.region,
        area = data?.area,
        city = data?.city,
        settlement = data?.settlement,
        street = data?.street,
        stead = data?.stead,
        house = data?.house,
        block = data?.block,
        flat = data?.flat
    )
}
