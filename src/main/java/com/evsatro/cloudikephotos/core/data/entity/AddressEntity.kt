/*
 * Holds one address linked to a photo through photoId, with text fields defaulting to empty
 * strings.
 */
package com.evsatro.cloudikephotos.core.data.entity

data class AddressEntity(
    var id: Long,

    var photoId: Long,

    var lang: String = "",

    var locality: String = "",
    var localityLower: String = "",

    var addressFull: String = "",
    var addressFullLower: String = "",
)
