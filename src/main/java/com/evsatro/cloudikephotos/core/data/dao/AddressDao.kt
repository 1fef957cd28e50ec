/*
 * Room DAO that bulk-inserts addresses, skipping conflicting rows, and finds addresses by locality
 * regardless of stored case.
 */
package com.evsatro.cloudikephotos.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.evsatro.cloudikephotos.core.data.entity.AddressEntity

import io.reactivex.Flowable

@Dao
internal abstract class AddressDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun addAddresses(addressEntityList: List<AddressEntity>)

    /**
     * Only the column is lowercased, so callers pass a lowercase value: stored "Paris" matches
     * "paris".
     */
    @Query("SELECT * FROM address WHERE lower(locality) = :localityLowercase")
    abstract fun getAddressesOfLocalityAsync(localityLowercase: String): Flowable<AddressEntity>
}
