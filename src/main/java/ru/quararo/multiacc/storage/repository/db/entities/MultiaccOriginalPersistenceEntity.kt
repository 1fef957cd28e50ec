/*
 * Room row for the original account, storing its number and parent_id. Its available slaves are
 * kept in an @Ignore list; the DAO saves them as separate rows and attaches them again on load.
 * Unlike in the current entity, the list defaults to null on direct construction, while the
 * Builder supplies an empty list when availableSlaves is never called.
 */
package ru.quararo.multiacc.storage.repository.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import java.util.Objects
import ru.quararo.components.storage.repository.db.BaseDbEntity

@Entity(tableName = "multi_acc_original_table")
class MultiaccOriginalPersistenceEntity : BaseDbEntity(), IMultiAccountOriginalPersistenceEntity {

	var number: String? = null

	@ColumnInfo(name = PARENT_ID)
	var parentId: Long = 0

	@Ignore
	var availableSlaves: List<MultiaccOriginalSlavePersistenceEntity>? = null

	override fun number(): String? = number
	override fun availableSlaves(): List<MultiaccOriginalSlavePersistenceEntity>? = availableSlaves

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || javaClass != other.javaClass) return false
		val that = other as MultiaccOriginalPersistenceEntity

		return (number == that.number &&
				availableSlaves == that.availableSlaves
				&& parentId == that.parentId)
	}

	/**
	 * Hashes the same three fields that equals compares, so equal entities share a hash.
	 */
	override fun hashCode(): Int = Objects.hash(number, parentId, availableSlaves)

	override fun toString(): String =
		"MultiAccountOriginalPersistenceEntity{number='$number'" +
				"parentId='$parentId'" +
				"availableSlaves='$availableSlaves'}"

	companion object {
		const val PARENT_ID = "parent_id"
	}

	class Builder private constructor() {

		private var number: String? = null
		private var availableSlaves: List<MultiaccOriginalSlavePersistenceEntity> = emptyList()

		fun number(number: String?): Builder {
			this.number = number
			return this
		}

		fun availableSlaves(availableSlaves: List<MultiaccOriginalSlavePersistenceEntity>): Builder {
			this.availableSlaves = availableSlaves
			return this
		}

		/**
		 * parentId is left at 0 here and is set by update once the summary row has an id.
		 */
		fun build(): MultiaccOriginalPersistenceEntity {
			val entity = MultiaccOriginalPersistenceEntity()
			entity.number = number
			entity.availableSlaves = availableSlaves
			return entity
		}

		companion object {
			fun anMultiAccountOriginal(): Builder {
				return Builder()
			}
		}
	}
}
