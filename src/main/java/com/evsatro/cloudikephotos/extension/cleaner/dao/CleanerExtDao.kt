/*
 * Room queries select files whose checksum matches an added Photo row with the same local_id. Both
 * queries are ordered by datetime_original descending and paged by limit and offset.
 */
package com.evsatro.cloudikephotos.extension.cleaner.dao

import androidx.room.Dao
import androidx.room.Query
import com.evsatro.cloudikephotos.extension.cleaner.dto.CleanerFileAndAttr
import com.evsatro.cloudikephotos.extension.cleaner.dto.CleanerPhotoAndAttr

@Dao
abstract class CleanerExtDao {

    /**
     * Inner-joins LocalMediaAttr, so files without a local attribute row are left out. mime_type
     * is exposed as mediaType, and size_original is exposed as size.
     */
    @Query("""SELECT file.primary_key as filePrimaryKey, 
        file.local_id as localId,
        file.file_path as filePath,
        attr.primary_key as attrPrimaryKey,
        attr.mime_type as mediaType,
        attr.size_original as size,
        file.checksum
        FROM File as file
        INNER JOIN LocalMediaAttr AS attr ON file.local_id = attr.local_id
        INNER JOIN Photo as photo on file.local_id = photo.local_id
        WHERE file.checksum = photo.checksum AND photo.added = 1
        ORDER BY attr.datetime_original DESC limit :limit offset :offset""")
    abstract fun getFiles(limit: Int, offset: Int): List<CleanerFileAndAttr>

    /**
     * Joins BackendMediaAttr instead and returns the photo's backend id rather than local size and
     * checksum. The file and photo checksums must still match.
     */
    @Query("""SELECT photo.primary_key as photoPrimaryKey, 
        photo.backend_id as backendId,
        file.file_path as filePath,
        attr.primary_key as attrPrimaryKey
        FROM File as file
        INNER JOIN BackendMediaAttr AS attr ON file.local_id = attr.local_id 
        INNER JOIN Photo as photo on file.local_id = photo.local_id
        WHERE file.checksum = photo.checksum AND photo.added = 1
        ORDER BY attr.datetime_original DESC LIMIT :limit OFFSET :offset""")
    abstract fun getPhotos(limit: Int, offset: Int): List<CleanerPhotoAndAttr>

}
