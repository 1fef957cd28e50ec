package com.evsatro.cloudikephotos.core.timeline.scanlocal

import com.evsatro.cloudikephotos.core.data.dao.BucketDao
import com.evsatro.cloudikephotos.core.data.dao.TimelineDao
import com.evsatro.cloudikephotos.core.data.entity.BucketEntity

object BucketDaoHelper {
    /**
     * Buckets are all marked non-existent first, so the table is briefly wrong until the last
     * step; the caller runs this in one transaction. With an empty list every bucket ends up
     * deleted.
     */
    fun updateBucketsFromLocal(
        buckets: List<BucketEntity>,
        bucketDao: BucketDao
    ) {
        // Mark all buckets as non-existing by default. The following two steps will mark existing buckets.
        bucketDao.markAllBucketsNonExist()
        // Step 1. Insert new buckets into Buckets table.
        bucketDao.insertBucketsIgnoreExisting(buckets)
        // Step 2. Mark as existing all buckets found on local storage.
        bucketDao.markBucketsExistByIds(buckets.map { it.bucketId })
        // Step 3. Delete all non-existing items
        bucketDao.deleteNonExistingBuckets()
    }

    fun setBucketEnabled(
        bucketId: String,
        isEnabled: Boolean,
        bucketDao: BucketDao,
        timelineDao: TimelineDao
    ) {
        // The bucket row is set first, then its files, then attrs are recomputed from them;
        // headers are rebuilt last because they depend on the enabled flags already written.
        bucketDao.setBucketEnabledById(bucketId, isEnabled)
        bucketDao.setBucketEnabledForFilesByBucketId(bucketId, isEnabled)
        bucketDao.updateBucketEnabledForAllAttrs()
        timelineDao.rebuildHeaders()
    }

    fun setMultiBucketsEnabled(
        bucketIdList: List<String>,
        isEnabled: Boolean,
        bucketDao: BucketDao,
        timelineDao: TimelineDao
    ) {
        bucketDao.setMultiBucketsEnabledByIds(bucketIdList, isEnabled)
        bucketDao.setMultiBucketsEnabledForFilesByBucketIds(bucketIdList, isEnabled)
        bucketDao.updateBucketEnabledForAllAttrs()
        timelineDao.rebuildHeaders()
    }

    fun setAllBucketsEnabled(
        isEnabled: Boolean,
        bucketDao: BucketDao,
        timelineDao: TimelineDao
    ) {
        bucketDao.setAllBucketsEnabled(isEnabled)
        bucketDao.setBucketEnabledForAllFiles(isEnabled)
        // All buckets share one value here, so attrs are set directly instead of recomputed per
        // bucket.
        bucketDao.setBucketEnabledForAllAttrs(isEnabled)
        timelineDao.rebuildHeaders()
    }
}
