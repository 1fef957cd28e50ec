/*
 * Applies a local media scan to the photo database in three steps. beginUpdateFilesFromLocal calls
 * markAllLocalFilesNotExist, updateFilesFromLocal writes file, photo-attr and photo-master rows
 * for each scanned item and then runs a fixed series of consistency passes, and
 * endUpdateFilesFromLocal deletes the files still counted as non-existing and runs the same passes
 * again. Each item is matched first by localId to a stored file, then by checksum to a stored
 * photo-attr, so identical content shares one attr. While the 34-35 migration table has rows,
 * deleted flags recorded there are carried into created or refreshed photo-masters. The end step
 * empties that table.
 */
package com.evsatro.cloudikephotos.core.timeline.scanlocal

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.data.PhotoDatabase
import com.evsatro.cloudikephotos.core.data.dao.BucketDao
import com.evsatro.cloudikephotos.core.data.dao.TimelineDao
import com.evsatro.cloudikephotos.core.data.entity.LocalFileEntity
import com.evsatro.cloudikephotos.core.data.entity.PhotoAttrEntity
import com.evsatro.cloudikephotos.core.data.entity.PhotoMasterEntity
import com.evsatro.cloudikephotos.core.data.migration.m_34_35.MgrDao_34_35
import com.evsatro.cloudikephotos.util.BarredFile

/**
 * Holds no state besides the log tag, so every method works only through the DAOs it is given; the
 * public entry points open their own transactions.
 */
object LocalScanDaoHelper {
    private const val TAG = "PhLocalScanDaoHlp"

    /**
     * Wrapped in a transaction so the marking is applied as one unit before any scanned items are
     * written.
     */
    fun beginUpdateFilesFromLocal(db: PhotoDatabase) {
        db.runInTransaction {
            db.timelineDao().markAllLocalFilesNotExist()
        }
    }

    /**
     * Returns only the milliseconds spent inside the transaction. The migration lookups and the
     * logging before it are not counted.
     */
    fun updateFilesFromLocal(itemList: List<LocalScanItem>, db: PhotoDatabase): Long {
        var timeTotal = 0L

        Logger.main().v(TAG, "Mgr_34_35: table content " + db.mgrDao_34_35().getAll())
        // The table is read once per call, so every item in this list gets the same migration
        // decision. With null passed down, both migrate helpers return immediately.
        val needMigration = !db.mgrDao_34_35().isEmpty()
        Logger.main().v(TAG, "Mgr_34_35: need migration: $needMigration")

        // timeTotal is a captured var because the elapsed time is measured inside the transaction
        // block and returned after it.
        db.runInTransaction {
            val t1 = System.currentTimeMillis()
            updateFilesFromLocalInternal(
                itemList, db.timelineDao(), db.bucketDao(),
                if (needMigration) db.mgrDao_34_35() else null)
            timeTotal = System.currentTimeMillis() - t1
        }
        return timeTotal
    }

    /**
     * The migration table is cleared inside the same transaction as the deletions. If that
     * transaction fails, the table keeps its rows and the next scan still applies the migration.
     */
    fun endUpdateFilesFromLocal(db: PhotoDatabase) {
        db.runInTransaction {
            val t1 = System.currentTimeMillis()
            deleteNonExistingFilesAndReassignPhotoAttrs(db.timelineDao(), db.bucketDao())
            val t2 = System.currentTimeMillis() - t1
            Logger.main().v(TAG, "#benchmark-local DeleteNonExisting took $t2")
            db.mgrDao_34_35().clear()
        }
    }

    /**
     * Each item takes one of six paths. A known localId with the same checksum updates the file
     * and refreshes a local-only photo. A known localId with a new checksum relinks the file via
     * updateFileChecksum. A known localId without a checksum updates the file row only. An unknown
     * localId whose checksum matches an attr adds a file to that attr. An unknown localId with a
     * new checksum creates an attr, a photo and a file. An unknown localId without a checksum is
     * skipped.
     */
    internal fun updateFilesFromLocalInternal(
        itemList: List<LocalScanItem>,
        timelineDao: TimelineDao,
        bucketDao: BucketDao,
        mgrDao_34_35: MgrDao_34_35?
    ) {
        // Inserting / updating photo and file items
        val t1 = System.currentTimeMillis()
        for (item in itemList) {
            Logger.main().v(TAG, "Start processing local file: $item")
            val checksum = item.checksum
            // Read for every item, but only used when a new attr or file row is created. Updates
            // keep the stored flag.
            val isBucketEnabled = bucketDao.isBucketEnabled(item.bucketId)

            // The stored checksum returned here is compared with the scanned one to detect changed
            // content behind the same localId.
            val existingLocalFileEntityWithChecksum =
                timelineDao.getLocalFileWithChecksumByLocalId(item.localId)
            if (existingLocalFileEntityWithChecksum != null) {
                // the file already exist
                if (checksum != null) {
                    // The content is unchanged, so the file keeps its attr link. Only the scan
                    // fields of the file, and of a qualifying local-only photo, are rewritten.
                    if (existingLocalFileEntityWithChecksum.checksum == checksum) {
                        updateFile(
                            existingLocalFileEntityWithChecksum.file,
                            item,
                            timelineDao
                        )
                        updatePhotoAndAttrIfLocalOnly(
                            item,
                            existingLocalFileEntityWithChecksum.file.attrId,
                            timelineDao, mgrDao_34_35
                        )
                    } else {
                        Logger.main().v(
                            TAG,
                            "Local file checksum was changed. New checksum: '$checksum', " +
                                    "existing local file $existingLocalFileEntityWithChecksum"
                        )
                        // The content behind this localId changed, so the file has to move to the
                        // attr matching the new checksum, or to a new one.
                        updateFileChecksum(
                            existingLocalFileEntityWithChecksum.file,
                            item,
                            timelineDao, mgrDao_34_35
                        )
                    }
                } else {
                    // no checksum - updating the file record only
                    updateFile(existingLocalFileEntityWithChecksum.file, item, timelineDao)
                }
            } else {
                // brand new file
                if (checksum != null) {
                    // A second file with identical content, such as a copy of an image, finds the
                    // existing attr here and is attached to it instead of creating a duplicate
                    // photo.
                    val photoAttrEntityWithChecksum =
                        timelineDao.getPhotoAttrByChecksum(checksum)

                    if (photoAttrEntityWithChecksum != null) {
                        // photo attr already exists
                        val newFile =
                            createFile(
                                item,
                                photoAttrEntityWithChecksum,
                                isBucketEnabled,
                                timelineDao
                            )
                        Logger.main().v(
                            TAG,
                            "Local file created for existing photo-attr. Local file: $newFile"
                        )

                        updatePhotoAndAttrIfLocalOnly(
                            item,
                            photoAttrEntityWithChecksum.autoId,
                            timelineDao, mgrDao_34_35
                        )

                        // Re-read because updatePhotoAndAttrIfLocalOnly may have replaced the attr
                        // row with scan data. The !! expects the row to still exist within this
                        // transaction.
                        val refreshedPhotoAttr =
                            (timelineDao
                                .getPhotoAttrByAutoId(
                                    photoAttrEntityWithChecksum.autoId
                                ))!!

                        // A fileId of 0 marks an attr with no file reference. Only then does the
                        // new file become its referenced file; an existing reference is left
                        // alone.
                        if (refreshedPhotoAttr.fileId == 0L) {
                            // photo attr has no refs - assigning
                            refreshedPhotoAttr.fileId = newFile.autoId
                            refreshedPhotoAttr.filePath = newFile.path
                            refreshedPhotoAttr.fileLocalId = newFile.localId
                            timelineDao.updatePhotoAttr(refreshedPhotoAttr)
                            Logger.main().v(
                                TAG,
                                "Existing photo-attr's refs assigned to local file. Photo-attr: $refreshedPhotoAttr, local-file: $newFile"
                            )
                        }
                    } else {
                        // The attr goes first because the photo and the file both store its
                        // autoId. The file's autoId is known only after its insert, so the attr is
                        // updated afterwards to point back at it.
                        val newPhotoAttr = createPhotoAttr(item, isBucketEnabled, timelineDao)
                        Logger.main().v(
                            TAG,
                            "Photo-attr created: $newPhotoAttr"
                        )

                        val photoMaster =
                            createPhoto(item, newPhotoAttr, timelineDao, mgrDao_34_35)

                        Logger.main().v(
                            TAG,
                            "Photo created: $photoMaster"
                        )

                        val localFile =
                            createFile(item, newPhotoAttr, isBucketEnabled, timelineDao)
                        Logger.main().v(
                            TAG,
                            "Local file created: $localFile"
                        )

                        // making photo attr refs local file
                        newPhotoAttr.fileId = localFile.autoId
                        newPhotoAttr.filePath = localFile.path
                        newPhotoAttr.fileLocalId = localFile.localId
                        timelineDao.updatePhotoAttr(newPhotoAttr)

                        Logger.main().v(
                            TAG,
                            "Photo-attr's refs assigned to local file. Photo-attr: $newPhotoAttr, local-file: $localFile"
                        )
                    }
                } else {
                    // No attr can be built without a checksum, since toPhotoAttrEntity requires
                    // one, so no row is written for this item.
                    Logger.main()
                        .e(TAG, "Item has no checksum, but it's new file, skipping: $item")
                }
            }
        }
        val t1s = System.currentTimeMillis() - t1

        // consistency updates
        val t2 = System.currentTimeMillis()
        // These passes run after every list of items, inside the caller's transaction.
        // deleteNonExistingFilesAndReassignPhotoAttrs runs the same passes in the same order.
        timelineDao.reassignPhotoAttrs()
        val t2s = System.currentTimeMillis() - t2
        val t3 = System.currentTimeMillis()
        timelineDao.cleanInvalidRefsInPhotoAttrs()
        val t3s = System.currentTimeMillis() - t3
        val t4 = System.currentTimeMillis()
        timelineDao.deleteLocalOnlyPhotosIfNoFilesAssociated()
        val t4s = System.currentTimeMillis() - t4
        val t5 = System.currentTimeMillis()
        timelineDao.deleteOrphanPhotoAttrs()
        val t5s = System.currentTimeMillis() - t5
        val t6 = System.currentTimeMillis()
        bucketDao.updateBucketEnabledForAllAttrs()
        val t6s = System.currentTimeMillis() - t6
        val t7 = System.currentTimeMillis()
        timelineDao.rebuildHeaders()
        val t7s = System.currentTimeMillis() - t7

        // The consistency total sums t2s to t7s only. The per-item loop time is reported
        // separately as updateItems.
        Logger.main()
            .v(
                TAG,
                "#benchmark-local updateItems $t1s; reassign $t2s; clean $t3s; deleteLocal $t4s; deleteOrphan $t5s; updateBuckets $t6s; rebuildHdrs $t7s; total consistency ${t2s + t3s + t4s + t5s + t6s + t7s}"
            )
    }

    /**
     * Deletes non-existing files first, so the passes that follow see the table without those
     * rows.
     */
    internal fun deleteNonExistingFilesAndReassignPhotoAttrs(
        timelineDao: TimelineDao,
        bucketDao: BucketDao
    ) {
        timelineDao.deleteAllNonExistingLocalFiles()
        timelineDao.reassignPhotoAttrs()
        timelineDao.cleanInvalidRefsInPhotoAttrs()
        timelineDao.deleteLocalOnlyPhotosIfNoFilesAssociated()
        timelineDao.deleteOrphanPhotoAttrs()
        bucketDao.updateBucketEnabledForAllAttrs()
        timelineDao.rebuildHeaders()
    }

    /**
     * The returned entity carries the autoId from the insert, so callers can link a photo and a
     * file to it right away.
     */
    private fun createPhotoAttr(
        item: LocalScanItem,
        isBucketEnabled: Boolean,
        timelineDao: TimelineDao
    ): PhotoAttrEntity {
        val newPhotoAttr = item.toPhotoAttrEntity()
        newPhotoAttr.isBucketEnabled = isBucketEnabled
        newPhotoAttr.autoId = timelineDao.insertPhotoAttr(newPhotoAttr)
        return newPhotoAttr
    }

    /**
     * The migration check runs before the insert, so a deleted flag from the migration table is
     * stored with the new row.
     */
    private fun createPhoto(
        item: LocalScanItem,
        photoAttrEntity: PhotoAttrEntity,
        timelineDao: TimelineDao,
        mgrDao_34_35: MgrDao_34_35?
    ): PhotoMasterEntity {
        val newPhoto = item.toPhotoEntity()
        newPhoto.attrId = photoAttrEntity.autoId
        migratePhotoMaster_34_35_createPhoto(newPhoto, item, mgrDao_34_35)
        newPhoto.autoId = timelineDao.insertPhoto(newPhoto)
        return newPhoto
    }

    /**
     * The caller supplies the bucket flag it read for item.bucketId. The attr link comes from the
     * given entity's autoId.
     */
    private fun createFile(
        item: LocalScanItem,
        photoAttrEntity: PhotoAttrEntity,
        isBucketEnabled: Boolean,
        timelineDao: TimelineDao
    ): LocalFileEntity {
        val newLocalFile = item.toFileEntity()
        newLocalFile.attrId = photoAttrEntity.autoId
        newLocalFile.isBucketEnabled = isBucketEnabled
        newLocalFile.autoId = timelineDao.insertLocalFile(newLocalFile)
        return newLocalFile
    }

    /**
     * Builds a fresh row from scan data but keeps the stored autoId, attrId and bucket flag. Every
     * other column comes from the item or from toFileEntity's constants. updateFileChecksum relies
     * on attrId being copied from the entity it passes in.
     */
    private fun updateFile(
        existingEntity: LocalFileEntity,
        item: LocalScanItem,
        timelineDao: TimelineDao
    ): LocalFileEntity {
        val newEntity = item.toFileEntity()
        newEntity.autoId = existingEntity.autoId
        newEntity.attrId = existingEntity.attrId
        newEntity.isBucketEnabled = existingEntity.isBucketEnabled
        timelineDao.updateLocalFile(newEntity)
        return newEntity
    }

    /**
     * Rewrites data only when all of these hold: the attr is local-only, the attr row exists, a
     * photo is returned with a null backendId, and its status is PENDING, ERROR or
     * PERMANENT_ERROR. Any other combination is only logged.
     */
    private fun updatePhotoAndAttrIfLocalOnly(
        item: LocalScanItem,
        attrAutoId: Long,
        timelineDao: TimelineDao,
        mgrDao_34_35: MgrDao_34_35?
    ) {
        if (timelineDao.isLocalOnlyPhotoByAttrId(attrAutoId)) {
            val existingAttr = timelineDao.getPhotoAttrByAutoId(attrAutoId)
            if (existingAttr != null) {
                val existingPhoto = timelineDao.getLocalOnlyPhotoByAttrId(attrAutoId)
                if (existingPhoto != null && existingPhoto.backendId == null &&
                    listOf(
                        PhotoMasterEntity.UploadStatus.PENDING.name,
                        PhotoMasterEntity.UploadStatus.ERROR.name,
                        PhotoMasterEntity.UploadStatus.PERMANENT_ERROR.name
                    ).contains(existingPhoto.uploadStatus)
                ) {
                    // The scanned values replace the attr's metadata while its id, file references
                    // and bucket flag are copied over, so rows pointing at this attr stay valid.
                    val updatedAttr = item.toPhotoAttrEntity()
                    updatedAttr.autoId = existingAttr.autoId
                    updatedAttr.fileId = existingAttr.fileId
                    updatedAttr.filePath = existingAttr.filePath
                    updatedAttr.fileLocalId = existingAttr.fileLocalId
                    updatedAttr.isBucketEnabled = existingAttr.isBucketEnabled
                    timelineDao.updatePhotoAttr(updatedAttr)
                    Logger.main()
                        .v(TAG, "Photo-attr was updated from $existingAttr to $updatedAttr")

                    // copy() is taken before the fields change so that the log line shows the old
                    // values.
                    val oldPhotoForLog = existingPhoto.copy()
                    // Only createdOrigAt is refreshed from the scan. The migration helper may also
                    // clear the deleted flag.
                    existingPhoto.createdOrigAt = item.takenAt
                    migratePhotoMaster_34_35_updatePhoto(existingPhoto, item, mgrDao_34_35)
                    timelineDao.updatePhoto(existingPhoto)
                    Logger.main()
                        .v(
                            TAG,
                            "Photo-master was updated from $oldPhotoForLog to $existingPhoto"
                        )
                } else {
                    Logger.main()
                        .v(
                            TAG,
                            "Photo-master nor photo-attr were not updated because of photo-master status: $existingPhoto"
                        )
                }
            } else {
                Logger.main()
                    .w(
                        TAG,
                        "Photo-master nor photo-attr were not updated because  photo-attr not found. attrAutoId: $attrAutoId"
                    )
            }
        } else {
            Logger.main()
                .v(
                    TAG,
                    "Photo-master nor photo-attr were not updated because it's not local-only: attrAutoId: $attrAutoId"
                )
        }
    }

    /**
     * Only reached when the stored checksum differs from a non-null scanned one, so the !! below
     * holds on this path.
     */
    private fun updateFileChecksum(
        existingFileEntity: LocalFileEntity,
        item: LocalScanItem,
        timelineDao: TimelineDao,
        mgrDao_34_35: MgrDao_34_35?
    ) {
        val checksum = item.checksum!!
        val existingAttrForChecksum =
            timelineDao.getPhotoAttrByChecksum(checksum)
        val attrToBeUsed: PhotoAttrEntity
        // A new attr is pointed at this file straight away, and a photo-master is created for it.
        if (existingAttrForChecksum == null) {
            // checksum was changed and no photo for corresponding - need to create new
            attrToBeUsed = createPhotoAttr(item, existingFileEntity.isBucketEnabled, timelineDao)
            attrToBeUsed.fileId = existingFileEntity.autoId
            attrToBeUsed.filePath = item.path
            attrToBeUsed.fileLocalId = existingFileEntity.localId
            timelineDao.updatePhotoAttr(attrToBeUsed)
            Logger.main().v(TAG, "Photo-attr created: $attrToBeUsed")

            val photo = createPhoto(item, attrToBeUsed, timelineDao, mgrDao_34_35)
            Logger.main().v(TAG, "Photo-master created: $photo")
        } else {
            // checksum was changed and photo already exists with such checksum - need to assign to it
            updatePhotoAndAttrIfLocalOnly(
                item,
                existingAttrForChecksum.autoId,
                timelineDao, mgrDao_34_35
            )
            attrToBeUsed =
                timelineDao.getPhotoAttrByAutoId(existingAttrForChecksum.autoId)!!
        }
        // Set on the stored entity because updateFile copies attrId from it. Without this line the
        // file would stay linked to the old attr.
        existingFileEntity.attrId = attrToBeUsed.autoId
        updateFile(existingFileEntity, item, timelineDao)

        // In the create branch fileId was already set above, so this only takes effect for an
        // existing attr that has no file reference.
        if (attrToBeUsed.fileId == 0L) {
            // attr has no file refs
            attrToBeUsed.fileId = existingFileEntity.autoId
            attrToBeUsed.filePath = item.path
            attrToBeUsed.fileLocalId = existingFileEntity.localId
            timelineDao.updatePhotoAttr(attrToBeUsed)
        }
    }

    /**
     * Every photo built from a scan starts with a PENDING upload status and takes createdOrigAt
     * from the item's takenAt.
     */
    private fun LocalScanItem.toPhotoEntity(): PhotoMasterEntity {
        return PhotoMasterEntity(
            0L,
            0L,
            createdOrigAt = this.takenAt,
            uploadStatus = PhotoMasterEntity.UploadStatus.PENDING.name
        )
    }

    /**
     * Uses checksum!!, so it may only be called for items with a checksum. Every caller in this
     * object reaches it on a path where the checksum was checked or required first.
     */
    private fun LocalScanItem.toPhotoAttrEntity(): PhotoAttrEntity {
        return PhotoAttrEntity(
            0L,
            0L,
            null,
            this.localId,
            this.mediaType.name,
            this.mimeType,
            this.width,
            this.height,
            this.longitude,
            this.latitude,
            this.size,
            this.checksum!!,
            false
        )
    }

    private fun LocalScanItem.toFileEntity(): LocalFileEntity {
        return LocalFileEntity(
            0L,
            0L,
            this.localId,
            this.path,
            this.bucketId,
            this.takenAt,
            this.addedAt,
            this.modifiedAt,
            false,
            true
        )
    }

    /**
     * When the migration table holds a deleted record matching the item's path, or its file name
     * together with its size, the new photo is marked deleted before it is inserted.
     */
    private fun migratePhotoMaster_34_35_createPhoto(
        newPhoto: PhotoMasterEntity,
        item: LocalScanItem,
        mgrDao_34_35: MgrDao_34_35?
    ) {
        if (mgrDao_34_35 == null) return
        // The file name for the fallback match is taken from BarredFile's name.
        val name = BarredFile(item.path).name
        val deletedPhotoMgr = mgrDao_34_35.getDeletedPhotoByPathOrFileNameAndSize(
            item.path, name, item.size
        )
        if (deletedPhotoMgr != null) {
            newPhoto.isDeleted = true
            Logger.main().v(
                TAG,
                "Mgr_34_35: found deleted photo $deletedPhotoMgr for item $item. Made new photo deleted: $newPhoto"
            )
        }
    }

    /**
     * Can only clear the deleted flag, never set it. A photo marked deleted is made non-deleted
     * when the migration table has no matching record for the scanned path, name and size. An
     * already non-deleted photo is left as it is.
     */
    private fun migratePhotoMaster_34_35_updatePhoto(
        existingPhoto: PhotoMasterEntity,
        item: LocalScanItem,
        mgrDao_34_35: MgrDao_34_35?
    ) {
        if (mgrDao_34_35 == null) return
        if (existingPhoto.isDeleted) {
            val name = BarredFile(item.path).name
            val deletedPhotoMgr = mgrDao_34_35.getDeletedPhotoByPathOrFileNameAndSize(
                item.path, name, item.size
            )
            if (deletedPhotoMgr == null) {
                Logger.main().v(
                    TAG,
                    "Mgr_34_35: deleted photo not found for item $item, but existing photo marked as deleted: $existingPhoto. Making it non-deleted."
                )
                existingPhoto.isDeleted = false
            }
        }
    }
}
