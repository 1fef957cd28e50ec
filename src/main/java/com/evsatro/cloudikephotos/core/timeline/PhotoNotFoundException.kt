/*
 * Exception that carries the id of a photo item that could not be found.
 */
package com.evsatro.cloudikephotos.core.timeline

class PhotoNotFoundException(
    val photoId: String
): Exception("Photo item not found: '$photoId'")
