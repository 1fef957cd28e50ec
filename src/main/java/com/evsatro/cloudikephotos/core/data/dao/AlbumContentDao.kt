/*
 * Abstract access to links between photos and albums. It offers bulk insert and update of link
 * rows, a wipe of all links, per-album calls that flag links and remove flagged ones, and a paging
 * factory of an album's photos as timeline items.
 */
package com.evsatro.cloudikephotos.core.data.dao

import androidx.paging.DataSource

import com.evsatro.cloudikephotos.core.data.entity.PhotoToAlbumEntity
import com.evsatro.cloudikephotos.core.data.internaldto.TimelineItemDto

abstract class AlbumContentDao {

    /**
     * Returns one row id per inserted link, in the list's order.
     */
    abstract fun insertLinks(linkList: List<PhotoToAlbumEntity>): List<Long>

    abstract fun updateLinks(linkList: List<PhotoToAlbumEntity>)

    abstract fun deleteAllLinks()

    abstract fun markAlbumLinksNonExist(albumId: String)

    abstract fun deleteAlbumNonExistingLinks(albumId: String)

    abstract fun getPhotosOfAlbumFactory(albumId: String): DataSource.Factory<Int, TimelineItemDto>
}
