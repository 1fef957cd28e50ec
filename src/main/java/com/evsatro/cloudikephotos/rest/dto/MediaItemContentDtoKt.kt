@file:JvmName("MediaItemContentDtoKt")

package com.evsatro.cloudikephotos.rest.dto

import com.evsatro.cloudikephotos.core.data.dto.PhotoItemContent

fun MediaItemContentDto.toPhotoItemContent(): PhotoItemContent {
    // dataUrl stays null when either "_links" or its "data" entry is absent.
    return PhotoItemContent(
        fileName = fileName,
        mimeType = mimeType,
        size = size,
        checkSum = checkSum,
        dataUrl = links?.data?.href,
    )
}
