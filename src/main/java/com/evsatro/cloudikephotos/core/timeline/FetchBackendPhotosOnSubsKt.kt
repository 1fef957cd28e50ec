/*
 * Maps a backend media item to a PhotoEntity whose backend part is filled from the item and whose
 * local part is flagged deleted, and to the list of AddressEntity rows for its geo addresses, with
 * lowercased copies stored for each text.
 */
package com.evsatro.cloudikephotos.core.timeline

import com.evsatro.cloudikephotos.core.data.entity.AddressEntity
import com.evsatro.cloudikephotos.core.data.entity.PhotoEntity
import com.evsatro.cloudikephotos.rest.dto.MediaItemDto

import java.io.File

/**
 * Missing geo or an empty address list gives an empty list; null address, locality or language
 * fields become empty strings.
 */
fun MediaItemDto.toAddressEntityList(): List<AddressEntity> {
    val addresses = geo?.addresses ?: emptyList()
    val all: MutableList<AddressEntity> = java.util.ArrayList<AddressEntity>(addresses.size)
    // Lowercasing uses the device's default locale, so the stored lowercase text can differ
    // between locales.
    val locale: java.util.Locale = java.util.Locale.getDefault()
    for (addressEntity in addresses) {
        val address = addressEntity.addressFull?:""
        val locality = addressEntity.locality?:""
        val lang = addressEntity.lang ?: ""
        val localityLowercase = locality.lowercase(locale)
        val addressLowercase = address.lowercase(locale)
        all.add(
            AddressEntity(
                0L,
                0L,
                lang,
                locality,
                localityLowercase,
                address,
                addressLowercase
            )
        )
    }

    return all
}


fun MediaItemDto.toPhotoEntity(): PhotoEntity {
    // The local name is the last path segment of deviceReference, for example
    // "/DCIM/Camera/img.jpg" gives "img.jpg"; it is null when there is no device reference.
    val localName = clientData?.deviceReference?.let { File(it).name }
    return PhotoEntity(
        0L,
        PhotoEntity.Backend(
            id,
            userId,
            createdAt,
            updatedAt,
            createdOriginal,
            description,
            mediaType,
            width,
            height,
            geo?.longitude ?: 0.0,
            geo?.latitude ?: 0.0,
            links?.imagePreview?.href,
            links?.imageSmall?.href,
            links?.imageMiddle?.href,
            dataSize,
            null,
            clientData?.deviceId,
            clientData?.deviceReference,
            clientData?.createdAt,
            clientData?.modifiedAt,
            localName,
            true
        ),
        PhotoEntity.Local(
            isDeleted = true
        ),
        PhotoEntity.Header(),
        PhotoEntity.Upload(),
        PhotoEntity.Common(false, 0L)
    )
}
