/*
 * SQL text for Room queries that return albums joined with their cover photo, plus three values
 * computed from the album's non-deleted photos through photo_to_album: the photo count and the
 * newest and oldest common_created_at.
 */
package com.evsatro.cloudikephotos.core.data.dao

/**
 * Selects one album by :id. The LEFT JOIN keeps the album when cover_id matches no photo, leaving
 * the photo columns null. An album with no non-deleted photos gets photo_count 0 and null
 * timestamps.
 */
const val ALBUMS_QUERY_ALBUM_WITH_CALCULATED_ATTRS = """
        SELECT album.*, photo.*, (
            SELECT count(backend_id) FROM photo
            INNER JOIN photo_to_album ON photo.backend_id = photo_to_album.photo_id
            WHERE album.id = photo_to_album.album_id AND photo.common_is_deleted = 0
        ) AS photo_count, (
            SELECT max(common_created_at) FROM photo
            INNER JOIN photo_to_album ON photo.backend_id = photo_to_album.photo_id
            WHERE album.id = photo_to_album.album_id AND photo.common_is_deleted = 0
        ) AS max_timestamp, (
            SELECT min(common_created_at) FROM photo
            INNER JOIN photo_to_album ON photo.backend_id = photo_to_album.photo_id
            WHERE album.id = photo_to_album.album_id AND photo.common_is_deleted = 0
        ) AS min_timestamp
        FROM album
        LEFT JOIN photo ON album.cover_id = photo.backend_id
        WHERE album.id = :id 
"""

/**
 * Same columns as the single-album query, for every album whose type is not hidden_shared.
 */
const val ALBUMS_QUERY_ALL_ALBUMS_WITH_CALCULATED_ATTRS = """
        SELECT album.*, photo.*, (
            SELECT count(backend_id) FROM photo
            INNER JOIN photo_to_album ON photo.backend_id = photo_to_album.photo_id
            WHERE album.id = photo_to_album.album_id AND photo.common_is_deleted = 0
        ) AS photo_count, (
            SELECT max(common_created_at) FROM photo
            INNER JOIN photo_to_album ON photo.backend_id = photo_to_album.photo_id
            WHERE album.id = photo_to_album.album_id AND photo.common_is_deleted = 0
        ) AS max_timestamp, (
            SELECT min(common_created_at) FROM photo
            INNER JOIN photo_to_album ON photo.backend_id = photo_to_album.photo_id
            WHERE album.id = photo_to_album.album_id AND photo.common_is_deleted = 0
        ) AS min_timestamp
        FROM album
        LEFT JOIN photo ON album.cover_id = photo.backend_id
        WHERE album.type != "hidden_shared" 
"""
