/*
 * Room database that keeps message rows and key-value storage rows in one file and exposes a DAO
 * for each table.
 */
package ru.ralrovik.dchat.internal.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.ralrovik.dchat.internal.database.dao.MessagesDao
import ru.ralrovik.dchat.internal.database.dao.StorageDao
import ru.ralrovik.dchat.internal.models.MessageItem
import ru.ralrovik.dchat.internal.models.StorageEntity

@Database(entities = [MessageItem::class, StorageEntity::class], version = 4, exportSchema = false)
@TypeConverters(MessageContentConverter::class)
abstract class HistoryDatabase : RoomDatabase() {

    companion object {
        private const val DB_PATH = "messages.db"

        /**
         * Any change from version 4's schema drops and rebuilds both tables on open instead of
         * failing, so saved history and storage rows are lost.
         */
        fun create(context: Context): HistoryDatabase {
            return Room
                .databaseBuilder(context, HistoryDatabase::class.java, DB_PATH)
                .fallbackToDestructiveMigration()
                .build()
        }
    }

    abstract fun messagesDao(): MessagesDao
    abstract fun storageDao(): StorageDao
}
