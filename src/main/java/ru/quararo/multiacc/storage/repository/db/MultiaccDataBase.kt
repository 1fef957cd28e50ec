/*
 * Builds and hands out one shared Room database holding the six multi-account tables and their
 * single DAO. Callers go through getInstance, which builds the database on first use and returns
 * the same object after that. The schema is not exported, and a version change drops and recreates
 * the tables instead of migrating them.
 */
package ru.quararo.multiacc.storage.repository.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import java.util.concurrent.TimeUnit
import ru.quararo.multiacc.storage.repository.db.dao.MultiaccDao
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccCurrentMasterPersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccCurrentPersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccCurrentSlavePersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccOriginalPersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccOriginalSlavePersistenceEntity
import ru.quararo.multiacc.storage.repository.db.entities.MultiaccSummaryPersistenceEntity

@Database(
	exportSchema = false,
	version = MultiaccDataBase.DATABASE_VERSION,
	entities = [
		MultiaccSummaryPersistenceEntity::class,
		MultiaccOriginalPersistenceEntity::class,
		MultiaccOriginalSlavePersistenceEntity::class,
		MultiaccCurrentPersistenceEntity::class,
		MultiaccCurrentMasterPersistenceEntity::class,
		MultiaccCurrentSlavePersistenceEntity::class
	],
)
abstract class MultiaccDataBase : RoomDatabase() {
	abstract fun multiaccDao(): MultiaccDao

	companion object {
		/**
		 * Raising this number wipes every stored row on upgrade, because the builder falls back to
		 * destructive migration.
		 */
		const val DATABASE_VERSION = 2
		private const val DATABASE_NAME = "mlk_multiacc_database"
		/**
		 * Seconds without use before Room closes the connection; it reopens on the next access.
		 */
		private const val CLOSE_TIMEOUT = 60

		@Volatile
		private lateinit var instance: MultiaccDataBase

		// Lazily creates the single database instance (double-checked locking)
		@JvmStatic
		fun getInstance(context: Context): MultiaccDataBase {
			// The outer check skips locking once the database is built; the inner check stops two
			// threads that both saw no instance from building two databases.
			if (!::instance.isInitialized) synchronized(MultiaccDataBase::class.java) {
				if (!::instance.isInitialized) instance = Room
					.databaseBuilder(context, MultiaccDataBase::class.java, DATABASE_NAME)
					.fallbackToDestructiveMigration()
					.setAutoCloseTimeout(CLOSE_TIMEOUT.toLong(), TimeUnit.SECONDS)
					.build()
			}
			return instance
		}
	}
}
