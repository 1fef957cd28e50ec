/*
 * Room table row for one original slave number and its name, linked to a parent entry through
 * parentId. Rows made by the builder carry only number and name, leaving parentId at 0 until it is
 * set. Equality and hashing both use number, name and parentId.
 */
package ru.quararo.multiacc.storage.repository.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Objects
import ru.quararo.components.storage.repository.db.BaseDbEntity

/**
 * Rows point to the original entry through parentId, which the DAO sets before the insert.
 */
@Entity(tableName = "multiacc_original_slaves")
class MultiaccOriginalSlavePersistenceEntity : BaseDbEntity(), IMultiaccSlavePersistenceEntity {

	var number: String? = null

	var name: String? = null

	/**
	 * PARENT_ID names the column; being a const val lets it serve as an annotation argument.
	 */
	@ColumnInfo(name = PARENT_ID)
	var parentId: Long = 0

	override fun name(): String? = name
	override fun number(): String? = number

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Requires the exact class, so a current-slave row with the same values never matches.
		if (other == null || javaClass != other.javaClass) return false
		val that = other as MultiaccOriginalSlavePersistenceEntity

		return number == that.number && name == that.name && parentId == that.parentId
	}

	override fun hashCode(): Int = Objects.hash(number, name, parentId)

	override fun toString(): String =
		"MultiaccOriginalSlavePersistenceEntity{number='$number'" +
				"name='$name'" +
				"parentId='$parentId'}"

	companion object {
		const val PARENT_ID = "parent_id"
	}

	/**
	 * Builder instances come only from anMultiAccountOriginalSlave, and each build creates a new
	 * row.
	 */
	class Builder private constructor() {

		private var number: String? = null
		private var name: String? = null

		fun number(number: String?): Builder {
			this.number = number
			return this
		}

		fun name(name: String?): Builder {
			this.name = name
			return this
		}

		fun build(): MultiaccOriginalSlavePersistenceEntity {
			val entity = MultiaccOriginalSlavePersistenceEntity()
			entity.number = number
			entity.name = name
			return entity
		}

		companion object {
			fun anMultiAccountOriginalSlave(): Builder {
				return Builder()
			}
		}
	}
}
