/*
 * Converts backend album DTOs into database entities and writes them as an upsert: insert all rows
 * first, then update only those whose insert was rejected. A separate helper removes albums and
 * their links in two DAO calls, links first.
 */
package com.evsatro.cloudikephotos.core.albums

import com.evsatro.cloudikephotos.core.data.dao.AlbumsDao
import com.evsatro.cloudikephotos.core.data.entity.AlbumEntity
import com.evsatro.cloudikephotos.rest.dto.AlbumDto
import java.util.Locale

object AlbumsDaoHelper {
    /**
     * Inserts albums from the backend list; albums that could not be inserted
     * because they already exist are updated instead
     */
    fun updateAlbumsFromBackend(
        albumList: List<AlbumDto>,
        albumsDao: AlbumsDao
    ) {
        // Read once so every description in the batch is lowercased under the same locale rules.
        val locale = Locale.getDefault()
        val entityList = albumList.map { it.toAlbumEntity(locale) }
        // insertAlbums yields one id per entity in input order, with -1 for a rejected insert; ids
        // [5, -1, 7] mean only entityList[1] is updated.
        val result = albumsDao.insertAlbums(entityList)
            .mapIndexed { index, id ->
                if (id == -1L) entityList[index] else null
            }.filterNotNull()
        albumsDao.updateAlbums(result)
    }

    fun deleteNonExistingAlbums(albumsDao: AlbumsDao) {
        // Links are removed before the album rows in the same call.
        albumsDao._deleteLinksToNonExistingAlbums()
        albumsDao._deleteNonExistingAlbums()
    }

    /**
     * Uses the default locale at call time, so a locale change between calls alters how later
     * descriptions are lowercased.
     */
    fun AlbumDto.toAlbumEntity(): AlbumEntity {
        return toAlbumEntity(Locale.getDefault())
    }

    /**
     * Every album from the backend is stored as existing.
     */
    private fun AlbumDto.toAlbumEntity(locale: Locale): AlbumEntity {
        // A null description keeps descriptionLower null; coverId and sharedLink become null when
        // embedded or links are absent.
        return AlbumEntity(
            id = id,
            coverId = embedded?.cover?.id,
            createdAt = createdAt,
            updatedAt = updatedAt,
            description = description,
            descriptionLower = description?.lowercase(locale),
            type = type,
            photoCount = itemsCount,
            firstPhotoCreatedAt = firstPhotoCreatedAt,
            lastPhotoCreatedAt = lastPhotoCreatedAt,
            sharedHash = sharedHash,
            isSharedForEdit = isSharedForEdit,
            sharedLink = links?.shared?.href,
            isExist = true
        )
    }
}
