/*
 * Saves album-to-item links from a backend listing as upserts: each link is inserted first, and
 * any row whose insert is rejected is updated instead.
 */
package com.evsatro.cloudikephotos.core.albums

import com.evsatro.cloudikephotos.core.data.dao.AlbumContentDao
import com.evsatro.cloudikephotos.core.data.entity.PhotoToAlbumEntity
import com.evsatro.cloudikephotos.rest.dto.MediaItemDto

object AlbumContentDaoHelper {
    fun updateLinksFromBackend(
        albumId: String, mediaItemList: List<MediaItemDto>, albumContentDao: AlbumContentDao
    ) {
        val links = mediaItemList.map { dto ->
            PhotoToAlbumEntity(dto.id, albumId, true)
        }
        // Rows that could not be inserted (row id -1) already exist and are updated instead
        val failedLinks = albumContentDao.insertLinks(links)
            .mapIndexedNotNull { index, rowId -> if (rowId == -1L) links[index] else null }
        // For example, if insertLinks returns [5, -1, 7] for three items, only the second link is
        // passed to updateLinks.
        albumContentDao.updateLinks(failedLinks)
    }
}
