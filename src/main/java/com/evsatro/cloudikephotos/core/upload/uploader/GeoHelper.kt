/*
 * Turns geocoder results into a GeoDto: fillGeo writes the coordinates and a new address list,
 * then builds one GeoDto.Address per input Address through fillAddressView, keeping input order.
 */
package com.evsatro.cloudikephotos.core.upload.uploader

import android.location.Address
import android.text.TextUtils
import com.evsatro.cloudikephotos.rest.dto.GeoDto

object GeoHelper {
    fun fillGeo(
        outputGeo: GeoDto,
        latitude: Double,
        longitude: Double,
        locationAddresses: List<Address>
    ) {
        val addressesView = mutableListOf<GeoDto.Address>()
        // The list is attached before it is filled, so the addresses added below end up in
        // outputGeo; an empty input leaves an empty list.
        outputGeo.addresses = addressesView
        outputGeo.latitude = latitude
        outputGeo.longitude = longitude
        for (address in locationAddresses) {
            val addressView = GeoDto.Address()
            fillAddressView(addressView, address)
            addressesView.add(addressView)
        }
    }

    private fun fillAddressView(
        outputAddressView: GeoDto.Address,
        locationAddress: Address
    ) {
        val locale = locationAddress.locale
        outputAddressView.lang = locale.language
        outputAddressView.locality = locationAddress.locality
        var addressFull = ""
        // maxAddressLineIndex is -1 when there are no lines, giving a count of 0 and an empty
        // addressFull; an index of 1 gives two lines joined as "line0, line1".
        val addressLineCount = locationAddress.maxAddressLineIndex + 1
        if (addressLineCount > 0) {
            val addressLines = arrayOfNulls<String>(addressLineCount)
            for (i in 0 until addressLineCount) {
                addressLines[i] = locationAddress.getAddressLine(i)
            }
            addressFull = TextUtils.join(", ", addressLines)
        }
        outputAddressView.addressFull = addressFull
        outputAddressView.components = listOf()
    }
}
