/*
 * Room row for the photos table: one record per photo, holding its local and backend ids,
 * timestamps, preview and thumbnail URLs, backend and trash presence flags, header fields and an
 * upload state. The upload state is stored as the name of the nested enum, not as the enum itself.
 */
package com.evsatro.cloudikephotos.core.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room generates autoId on insert, so a new entity should carry 0 there. The backend_id and
 * upload_status columns use NOCASE collation, so queries on them ignore letter case.
 */
@Entity(tableName = "photos")
data class PhotoMasterEntity(
    @PrimaryKey(autoGenerate = true)
    var autoId: Long,

    @ColumnInfo(name = "local_id")
    var attrId: Long,

    @ColumnInfo(name = "backend_id", collate = ColumnInfo.NOCASE)
    var backendId: String? = null,

    @ColumnInfo(name = "user_id")
    var userId: Long? = null,

    @ColumnInfo(name = "created_at")
    var createdAt: Long? = null,

    @ColumnInfo(name = "updated_at")
    var updatedAt: Long? = null,

    @ColumnInfo(name = "deleted_at")
    var deletedAt: Long? = null,

    @ColumnInfo(name = "added_at")
    var createdOrigAt: Long = 0,

    @ColumnInfo(name = "description")
    var description: String? = null,

    @ColumnInfo(name = "preview_url")
    var previewUrl: String? = null,

    @ColumnInfo(name = "thumb_small_url")
    var thumbSmallUrl: String? = null,

    @ColumnInfo(name = "thumb_middle_url")
    var thumbMiddleUrl: String? = null,

    @ColumnInfo(name = "exif_date")
    var clientCreatedAt: Long? = null,

    @ColumnInfo(name = "modified_date")
    var clientModifiedAt: Long? = null,

    @ColumnInfo(name = "backend_exists")
    var backendIsExist: Boolean = false,

    @ColumnInfo(name = "trash_is_exist")
    var backendTrashIsExist: Boolean = false,

    @ColumnInfo(name = "upload_status", collate = ColumnInfo.NOCASE)
    var uploadStatus: String = UploadStatus.PENDING.name,

    @ColumnInfo(name = "is_header")
    var isHeader: Boolean = false,

    @ColumnInfo(name = "header_date")
    var headerDate: String? = null,

    @ColumnInfo(name = "header_is_exist")
    var headerIsExist: Boolean = false,

    @ColumnInfo(name = "is_deleted")
    var isDeleted: Boolean = false
) {
    // Rows store these constants by name, so renaming one leaves older rows holding a status that
    // no constant matches; new rows start as PENDING.
    enum class UploadStatus {
        PENDING,
        UPLOADING,
        INTERRUPTED,
        CONFIRMING,
        DONE,
        ERROR,
        PERMANENT_ERROR
    }
}
