/*
 * Thrown when an album id has no local row; the id is kept for callers.
 */
package com.evsatro.cloudikephotos.core.albums

class AlbumNotFoundException(val albumId: String) : Exception("Album not found: '$albumId'")
