/*
 * Abstract access to media buckets. It provides a bulk insert that keeps rows already present,
 * reads as a list, an RxJava stream or a single lookup, and enabled-flag setters at bucket, file
 * and attr level. It also has an existence pass made of mark-all-missing, mark-given-ids-present
 * and delete-missing calls. This class fixes no order for those calls, so callers set it.
 */
package com.evsatro.cloudikephotos.core.data.dao

import com.evsatro.cloudikephotos.core.data.entity.BucketEntity

import io.reactivex.Observable

abstract class BucketDao {
    companion object {
        private const val TAG = "PhBucketDao"
    }

    /**
     * Rows already present stay as they are, so their enabled flags are not reset by a re-insert.
     */
    abstract fun insertBucketsIgnoreExisting(buckets: List<BucketEntity>)

    abstract fun getAllBuckets(): List<BucketEntity>

    /**
     * Same rows as getAllBuckets, but as an Observable a caller subscribes to instead of a single
     * read.
     */
    abstract fun getAllBucketsAsync(): Observable<List<BucketEntity>>

    abstract fun getBucketById(bucketId: String): BucketEntity?

    abstract fun setBucketEnabledForAllAttrs(isEnabled: Boolean)

    /**
     * Unlike setBucketEnabledForAllAttrs it takes no flag, so the value it writes comes from its
     * own query.
     */
    abstract fun updateBucketEnabledForAllAttrs()

    abstract fun setBucketEnabledForAllFiles(isEnabled: Boolean)

    abstract fun setBucketEnabledForFilesByBucketId(bucketId: String, isEnabled: Boolean)

    /**
     * Bulk form of setBucketEnabledForFilesByBucketId; one flag applies to every id in the list.
     */
    abstract fun setMultiBucketsEnabledForFilesByBucketIds(
        bucketIdList: List<String>,
        isEnabled: Boolean
    )

    abstract fun setBucketEnabledById(bucketId: String, isEnabled: Boolean)

    abstract fun setMultiBucketsEnabledByIds(bucketIdList: List<String>, isEnabled: Boolean)

    abstract fun setAllBucketsEnabled(isEnabled: Boolean)

    abstract fun isBucketEnabled(bucketId: String): Boolean

    abstract fun markAllBucketsNonExist()

    /**
     * Only ids in this list lose the non-existing mark set by markAllBucketsNonExist. Any bucket
     * left out is still marked when deleteNonExistingBuckets runs.
     */
    abstract fun markBucketsExistByIds(bucketIds: List<String>)

    abstract fun deleteNonExistingBuckets()

    abstract fun deleteAll()
}
