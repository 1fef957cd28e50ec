/*
 * Room row for the current account, storing its number and parent_id. Its master and slave lists
 * are held only in memory. Because the lists are marked @Ignore, the DAO's update writes them as
 * separate rows and convertFull attaches them again after loading. equals and hashCode also
 * compare the lists, so two rows with the same columns are not equal when their attached lists
 * differ.
 */
package ru.quararo.multiacc.storage.repository.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import java.util.Objects
import ru.quararo.components.storage.repository.db.BaseDbEntity

@Entity(tableName = "multi_acc_current_table")
class MultiaccCurrentPersistenceEntity : BaseDbEntity(), IMultiAccountCurrentPersistenceEntity {

	var number: String? = null

	@ColumnInfo(name = PARENT_ID)
	var parentId: Long = 0

	@Ignore
	var masters: List<MultiaccCurrentMasterPersistenceEntity>? = ArrayList()

	@Ignore
	var slaves: List<MultiaccCurrentSlavePersistenceEntity>? = ArrayList()

	override fun number(): String? = number
	override fun masters(): List<MultiaccCurrentMasterPersistenceEntity>? = masters
	override fun slaves(): List<MultiaccCurrentSlavePersistenceEntity>? = slaves

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || javaClass != other.javaClass) return false
		val that = other as MultiaccCurrentPersistenceEntity

		return number == that.number &&
				masters == that.masters &&
				slaves == that.slaves &&
				parentId == that.parentId
	}

	/**
	 * Hashes the same four fields that equals compares, so equal entities share a hash.
	 */
	override fun hashCode(): Int = Objects.hash(number, parentId, masters, slaves)

	override fun toString(): String =
		"MultiAccountCurrentPersistenceEntity{number='$number'" +
				"parentId='$parentId'" +
				"masters='$masters'" +
				"slaves='$slaves'}"

	companion object {
		const val PARENT_ID = "parent_id"
	}

	class Builder private constructor() {

		private var number: String? = null
		private var masters: List<MultiaccCurrentMasterPersistenceEntity>? = null
		private var slaves: List<MultiaccCurrentSlavePersistenceEntity>? = null

		fun number(number: String?): Builder {
			this.number = number
			return this
		}

		fun masters(masters: List<MultiaccCurrentMasterPersistenceEntity>?): Builder {
			this.masters = masters
			return this
		}

		fun slaves(slaves: List<MultiaccCurrentSlavePersistenceEntity>?): Builder {
			this.slaves = slaves
			return this
		}

		/**
		 * parentId stays 0 here. The DAO sets it from the saved summary id before the insert.
		 */
		fun build(): MultiaccCurrentPersistenceEntity {
			val entity = MultiaccCurrentPersistenceEntity()
			entity.number = number
			entity.masters = masters
			entity.slaves = slaves
			return entity
		}

		companion object {
			fun anMultiAccountCurrent(): Builder {
				return Builder()
			}
		}
	}
}
