/*
 * Room row at the root of the stored tree. It declares no columns of its own, so its stored
 * columns, including the cache_time used by the DAO, come from BaseDbEntity. Its original and
 * current parts are @Ignore fields that the DAO writes as child rows and joins again on load.
 * equals and hashCode compare only these two parts, so the comparison reaches down into their
 * lists.
 */
package ru.quararo.multiacc.storage.repository.db.entities

import androidx.room.Entity
import androidx.room.Ignore
import java.util.Objects
import ru.quararo.components.storage.repository.db.BaseDbEntity

@Entity(tableName = "summary_table")
class MultiaccSummaryPersistenceEntity : BaseDbEntity(), IMultiAccountSummaryPersistenceEntity {

	@Ignore
	var original: MultiaccOriginalPersistenceEntity? = null

	@Ignore
	var current: MultiaccCurrentPersistenceEntity? = null

	override fun original(): MultiaccOriginalPersistenceEntity? = original
	override fun current(): MultiaccCurrentPersistenceEntity? = current

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || javaClass != other.javaClass) return false
		val that = other as MultiaccSummaryPersistenceEntity

		// Two summaries with the same parts are equal even when their inherited columns differ,
		// because only original and current are compared.
		return original == that.original && current == that.current
	}

	override fun hashCode(): Int = Objects.hash(original, current)

	override fun toString(): String =
		"MultiAccountSummaryPersistenceEntity{original='$original'" +
				"current='$current'}"

	class Builder private constructor() {

		private var original: MultiaccOriginalPersistenceEntity? = null
		private var current: MultiaccCurrentPersistenceEntity? = null

		fun original(original: MultiaccOriginalPersistenceEntity?): Builder {
			this.original = original
			return this
		}

		fun current(current: MultiaccCurrentPersistenceEntity?): Builder {
			this.current = current
			return this
		}

		/**
		 * Parts left unset stay null, and the slave and master loops in update then save nothing
		 * for them.
		 */
		fun build(): MultiaccSummaryPersistenceEntity {
			val multiAccSummary = MultiaccSummaryPersistenceEntity()
			multiAccSummary.original = original
			multiAccSummary.current = current
			return multiAccSummary
		}

		companion object {
			fun anMultiAccountSummary(): Builder {
				return Builder()
			}
		}
	}
}
