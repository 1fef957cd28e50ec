/*
 * Gson fills these mutable fields from the keys named in @SerializedName, nested Address entries
 * included. A key the JSON lacks keeps its default, so the coordinates read 0.0 and the address
 * list stays null, as does each Address field.
 */
package com.evsatro.cloudikephotos.rest.dto

import com.google.gson.annotations.SerializedName

/**
 * A media item's location: its coordinates and the addresses found for them.
 */
class GeoDto(
    @SerializedName("latitude")
    var latitude: Double = 0.0,
    @SerializedName("longitude")
    var longitude: Double = 0.0,
    @SerializedName("addresses")
    var addresses: List<Address>? = null,
) {
    class Address(
        @SerializedName("lang")
        var lang: String? = null,
        @SerializedName("locality")
        var locality: String? = null,
        @SerializedName("address_full")
        var addressFull: String? = null,
        @SerializedName("components")
        var components: List<String>? = null,
    )
}
