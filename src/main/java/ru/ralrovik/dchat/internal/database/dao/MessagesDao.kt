/*
 * Room DAO for messages_table: suspend calls insert, update and delete rows, while getMessagesList
 * and getCountStatusUnread return LiveData that Room refreshes whenever the table changes. Status
 * is matched as plain text such as SENDING, DELIVERED or QUEUE_SENDING, so callers pass those
 * names or rely on the defaults.
 */
package ru.ralrovik.dchat.internal.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ru.ralrovik.dchat.internal.models.MessageItem

@Dao
interface MessagesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveMessages(messages: List<MessageItem>)

    /**
     * IGNORE keeps the existing row when the primary key is already present, unlike the REPLACE
     * methods, which overwrite it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun saveMessage(message: MessageItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveMessagesForce(messages: List<MessageItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveMessageForce(message: MessageItem)

    @Query("DELETE FROM messages_table WHERE timestamp < :checkDateTime")
    suspend fun deleteAllOlderDate(checkDateTime: String)

    @Query("DELETE FROM messages_table WHERE eventId = :id")
    suspend fun deleteMessage(id: String)

    /**
     * A null id matches no row, because = NULL is never true in SQL, so the result is null.
     */
    @Query("SELECT * FROM messages_table WHERE eventId = :id")
    suspend fun getMessageEvent(id: String?): MessageItem?

    @Query("SELECT * FROM messages_table WHERE sendingId = :id AND status = 'SENDING' ORDER BY timestamp")
    suspend fun getMessageSending(id: String): MessageItem?

    @Query("DELETE FROM messages_table WHERE sendingId = :id AND status = 'SENDING'")
    suspend fun deleteMessageSending(id: String)

    /**
     * Rows are matched by primary key; messages with no stored row are skipped rather than
     * inserted.
     */
    @Update
    suspend fun update(messages: List<MessageItem>)

    @Update
    suspend fun update(message: MessageItem)

    /**
     * With the default, removes every row whose status is SENDING.
     */
    @Query("DELETE FROM messages_table WHERE status = :status")
    suspend fun deleteAllSending(status: String = "SENDING")

    @Query("SELECT * FROM messages_table ORDER BY timestamp")
    fun getMessagesList(): LiveData<List<MessageItem>>

    @Query("SELECT COUNT(*) FROM messages_table")
    suspend fun getCountMessages(): Int

    @Query("DELETE FROM messages_table")
    suspend fun deleteAll()

    /**
     * Counts rows whose status equals the argument; with no argument, that is DELIVERED (not yet read).
     */
    @Query("SELECT COUNT(*) FROM messages_table WHERE status = :status ORDER BY timestamp")
    fun getCountStatusUnread(status: String = "DELIVERED"): LiveData<Int>

    /**
     * Called with no argument, returns DELIVERED rows in timestamp order.
     */
    @Query("SELECT * FROM messages_table WHERE status = :status ORDER BY timestamp")
    suspend fun getUnreadMessages(status: String = "DELIVERED"): List<MessageItem>

    /**
     * Defaults to rows waiting in QUEUE_SENDING, in timestamp order.
     */
    @Query("SELECT * FROM messages_table WHERE status = :status ORDER BY timestamp")
    suspend fun getQueuedMessages(status: String = "QUEUE_SENDING"): List<MessageItem>

    /**
     * The newest message, as the server lists them (newest first); null when the table is empty.
     */
    @Query("SELECT * FROM messages_table ORDER BY timestamp DESC LIMIT 1")
    suspend fun getFirstMessage(): MessageItem?

    /** The oldest message. */
    @Query("SELECT * FROM messages_table ORDER BY timestamp ASC LIMIT 1")
    suspend fun getLastMessage(): MessageItem?
}
