/*
 * Maps a backend face DTO to a FaceItem, keeping its id and coordinates.
 */
@file:JvmName("FetchFacesByPhotoOnSubsKt")

package com.evsatro.cloudikephotos.core.timeline

import com.evsatro.cloudikephotos.core.data.dto.FaceItem
import com.evsatro.cloudikephotos.rest.dto.FaceDto

fun FaceDto.toFaceItemEntity() = FaceItem(faceId, coordinates)
