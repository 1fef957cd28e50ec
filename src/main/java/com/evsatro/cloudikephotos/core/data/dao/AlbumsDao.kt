/*
 * Abstract album access: inserts and updates of album rows, lookups by id, a paging factory of
 * albums with their covers, existence flags for albums, and deletions. The underscore-prefixed
 * deletes are raw single steps. deleteAlbumById is the open method that runs both of them for one
 * id.
 */
package com.evsatro.cloudikephotos.core.data.dao

import androidx.paging.DataSource

import com.evsatro.cloudikephotos.core.data.entity.AlbumEntity
import com.evsatro.cloudikephotos.core.data.internaldto.AlbumWithCoverDto

abstract class AlbumsDao {
    companion object {
        private const val TAG = "PhAlbumsDao"
    }

    abstract fun insertAlbum(albumEntity: AlbumEntity): Long

    abstract fun insertAlbums(albumList: List<AlbumEntity>): List<Long>

    abstract fun updateAlbum(albumEntity: AlbumEntity)

    abstract fun updateAlbums(albumList: List<AlbumEntity>)

    abstract fun getNonExistingAlbums(): List<AlbumEntity>

    abstract fun getAlbumById(id: String): AlbumEntity?

    abstract fun getAlbumsWithCoversFactory(): DataSource.Factory<Int, AlbumWithCoverDto>

    /**
     * Nullable result, so an unknown id gives null rather than an exception.
     */
    abstract fun getAlbumWithCoverById(albumId: String): AlbumWithCoverDto?

    abstract fun markAllAlbumsNotExist()

    abstract fun markAlbumExist(albumId: String)

    abstract fun _deleteNonExistingAlbums()

    abstract fun _deleteLinksToNonExistingAlbums()

    /**
     * Raw step that removes only the album row; its links are handled by the next method.
     */
    abstract fun _deleteAlbumById(albumId: String)

    abstract fun _deleteAlbumLinksById(albumId: String)

    // exposed method
    open fun deleteAlbumById(albumId: String) {
        // The album row is removed first and then its photo links for the same id. A caller that
        // used only one raw step would leave either the album or its links behind.
        _deleteAlbumById(albumId)
        _deleteAlbumLinksById(albumId)
    }

    abstract fun deleteAll()
}
