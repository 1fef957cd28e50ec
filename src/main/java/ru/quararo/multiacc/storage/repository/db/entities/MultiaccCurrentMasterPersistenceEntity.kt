/*
 * Room row for one master of the current account. It stores the master's number and, in parent_id,
 * the row id of its current parent. equals and hashCode use both fields, so two masters with the
 * same number under different parents are not equal. The Builder sets only the number and leaves
 * parentId at 0 until the DAO assigns it during update.
 */
package ru.quararo.multiacc.storage.repository.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Objects
import ru.quararo.components.storage.repository.db.BaseDbEntity

@Entity(tableName = "multi_acc_current_master_table")
class MultiaccCurrentMasterPersistenceEntity : BaseDbEntity(),
	IMultiAccountCurrentMasterPersistenceEntity {

	var number: String? = null

	@ColumnInfo(name = PARENT_ID)
	var parentId: Long = 0

	override fun number(): String? = number
	override fun parentId(): Long = parentId

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || javaClass != other.javaClass) return false
		val that = other as MultiaccCurrentMasterPersistenceEntity

		return number == that.number && parentId == that.parentId
	}

	override fun hashCode(): Int = Objects.hash(number, parentId)

	override fun toString(): String =
		"MultiAccountCurrentMasterPersistenceEntity{number='$number'" +
				"parentId='$parentId'}"

	companion object {
		/**
		 * Column name used by the parentId annotation; the other entity classes declare the same
		 * name.
		 */
		const val PARENT_ID = "parent_id"
	}

	class Builder private constructor() {

		private var number: String? = null

		fun number(number: String?): Builder {
			this.number = number
			return this
		}

		fun build(): MultiaccCurrentMasterPersistenceEntity {
			val entity = MultiaccCurrentMasterPersistenceEntity()
			entity.number = number
			return entity
		}

		companion object {
			fun anMultiAccountCurrentMaster(): Builder {
				return Builder()
			}
		}
	}
}
