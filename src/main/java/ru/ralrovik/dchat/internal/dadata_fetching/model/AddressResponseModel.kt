/*
 * Holds one address as its full text plus optional parts, filled from JSON by Gson through the
 * serialized names. fromJsonString turns a JSON string into the model and returns null for null
 * input without calling Gson. isValidJsonString wraps it and reports false when Gson throws a
 * parse exception. representation splits the full text into two display halves.
 */
package ru.ralrovik.dchat.internal.dadata_fetching.model

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName

data class AddressResponseModel(
    @SerializedName("fullAddress") val fullAddress: String,
    @SerializedName("region") val region: String? = null,
    @SerializedName("area") val area: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("settlement") val settlement: String? = null,
    @SerializedName("street") val street: String? = null,
    @SerializedName("stead") val stead: String? = null,
    @SerializedName("house") val house: String? = null,
    @SerializedName("block") val block: String? = null,
    @SerializedName("flat") val flat: String? = null
) {

    // The first half of the address parts goes to the second element, the rest to the first
    fun representation(): Pair<String, String> {
        val firstPart = StringBuffer()
        val secondPart = StringBuffer()
        val fullAddressSeparated = fullAddress.split(", ")

        // For "a, b, c" the size is 3 and 3 / 2 is 1, so only index 0 goes to the second element,
        // giving Pair("b c", "a"). The commas are dropped, and on an odd count the first element
        // gets the extra part. An empty fullAddress splits into one empty part and yields Pair("",
        // "").
        for (i in fullAddressSeparated.indices) {
            if (i < fullAddressSeparated.size / 2) {
                secondPart.append(fullAddressSeparated[i])
                secondPart.append(" ")
            }
            else {
                firstPart.append(fullAddressSeparated[i])
                firstPart.append(" ")
            }
        }

        return Pair(firstPart.toString().trim(), secondPart.toString().trim())
    }

    companion object {
        fun fromJsonString(jsonString: String?): AddressResponseModel? {
            jsonString ?: return null

            return Gson().fromJson(jsonString, AddressResponseModel::class.java)
        }

        fun isValidJsonString(jsonString: String?): Boolean {
            return try {
                // This is true only when Gson builds an object. Malformed JSON throws a
                // JsonParseException subtype and gives false, while other exceptions still
                // propagate.
                fromJsonString(jsonString) != null
            } catch (e: JsonParseException) {
                false
            }
        }
    }
}
