/*
 * Stores and loads chat messages in the SQLite table messages_table through Room, mapping each
 * MessageItem to fifteen columns and back. Writes go through three statement adapters
 * (insert-or-replace, insert-or-ignore, and update by id) and five shared delete statements, each
 * run inside a transaction on Room's coroutine executor. Reads bind their arguments into pooled
 * queries, walk the cursor and rebuild MessageItem objects. The type, buttons and attachments pass
 * through MessageContentConverter, the Sender enum through two private string mappers, and the two
 * flags through 1/0 integers. Two reads return LiveData that re-run their query whenever
 * messages_table changes; the other reads are suspend functions returning one row, a list or a
 * count.
 */
package ru.ralrovik.dchat.internal.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.ralrovik.dchat.internal.database.MessageContentConverter;
import ru.ralrovik.dchat.internal.models.AttachmentItem;
import ru.ralrovik.dchat.internal.models.ButtonItem;
import ru.ralrovik.dchat.internal.models.MessageItem;
import ru.ralrovik.dchat.internal.models.Sender;

/**
 * Implements MessagesDao on a single RoomDatabase. Every adapter and shared statement below is
 * built once in the constructor and reused by all later calls, so one instance is meant to live
 * alongside the database it wraps rather than be created per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagesDao_Impl implements MessagesDao {
  // Database that every statement, adapter and query in this class is compiled against and run on.
  // It also provides the transaction calls used by the writes and the invalidation tracker that
  // drives the two LiveData reads.
  private final RoomDatabase __db;

  // Insert adapter using INSERT OR REPLACE, used by saveMessages, saveMessagesForce and
  // saveMessageForce. When a row clashes with a stored one on a unique or primary key, SQLite
  // removes the stored row and writes the new values in its place.
  private final EntityInsertionAdapter<MessageItem> __insertionAdapterOfMessageItem;

  // One converter instance shared by all three write adapters and every read. It turns the message
  // type, button list and attachment list into stored strings and back, so changing its output
  // format changes what rows that are already stored decode to.
  private final MessageContentConverter __messageContentConverter = new MessageContentConverter();

  // Second insert adapter, with the same column binding as the first but using INSERT OR IGNORE.
  // Only saveMessage uses it, so when a row clashes the stored row stays as it was and the new
  // message is dropped without an error.
  private final EntityInsertionAdapter<MessageItem> __insertionAdapterOfMessageItem_1;

  // Update adapter that picks rows by id; both update overloads go through it.
  private final EntityDeletionOrUpdateAdapter<MessageItem> __updateAdapterOfMessageItem;

  // Compiled delete statements kept for reuse. acquire hands out the cached statement, or compiles
  // a fresh one while the cached one is in use, and every delete method calls release in its
  // finally block. This one removes rows whose timestamp compares below the bound value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOlderDate;

  // Deletes every row whose eventId equals the bound value, so duplicates of one eventId all go at
  // once.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  // Deletes by sendingId, but only rows whose status is the literal 'SENDING' written into the
  // SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageSending;

  // Deletes every row in a status that the caller passes, unlike the fixed 'SENDING' filter above.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSending;

  // Deletes all rows; there is no placeholder to bind.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only creates the anonymous adapter and statement objects. Their createQuery text is compiled
  // when a method first acquires them, so building this object does not touch the database file.
  public MessagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter for the replace-on-conflict insert; its createQuery and bind must agree on the
    // column order.
    this.__insertionAdapterOfMessageItem = new EntityInsertionAdapter<MessageItem>(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is wrapped in nullif(?, 0), so an id of 0 reaches SQLite as NULL, the same
        // as a null id. For example, a MessageItem with id 0 and another with id null both bind
        // NULL for the id column. The other fourteen columns follow in the same order as the bind
        // indexes below.
        return "INSERT OR REPLACE INTO `messages_table` (`id`,`sendingId`,`eventId`,`textMessage`,`author`,`timestamp`,`status`,`type`,`sender`,`buttonLabel`,`variant`,`buttons`,`isAvatarSection`,`isUserNameSection`,`attachments`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSendingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSendingId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventId());
        }
        if (value.getTextMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTextMessage());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthor());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateTime());
        }
        if (value.getDeliveryStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeliveryStatus());
        }
        // The type column holds whatever string the converter produces for getType(); if the
        // converter returns null, NULL is bound.
        final String _tmp = __messageContentConverter.fromMessageType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getSender() == null) {
          stmt.bindNull(9);
        } else {
          // The Sender is stored as its constant name through __Sender_enumToString, e.g.
          // Sender.OPERATOR becomes 'OPERATOR'. The null check above handles a missing sender
          // before the mapper is called.
          stmt.bindString(9, __Sender_enumToString(value.getSender()));
        }
        if (value.getButtonLabel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getButtonLabel());
        }
        if (value.getVariant() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVariant());
        }
        // The button list is stored as the single string from listToJson; if the converter returns
        // null, NULL is bound.
        final String _tmp_1 = __messageContentConverter.listToJson(value.getButtons());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        // The nullable Boolean becomes 1, 0 or null: true binds 1 and false binds 0. A null flag
        // binds SQL NULL rather than 0, so on read it comes back as null, not false.
        final Integer _tmp_2 = value.isAvatarSection() == null ? null : (value.isAvatarSection() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        final Integer _tmp_3 = value.isUserNameSection() == null ? null : (value.isUserNameSection() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        // Attachments are stored as the string from attachmentsToJson and turned back by
        // jsonToAttachments in every read below.
        final String _tmp_4 = __messageContentConverter.attachmentsToJson(value.getAttachments());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
      }
    };
    // Adapter for the ignore-on-conflict insert. Its bind method repeats the one above index for
    // index, so a column change must be made in both.
    this.__insertionAdapterOfMessageItem_1 = new EntityInsertionAdapter<MessageItem>(__db) {
      @Override
      public String createQuery() {
        // Same column list and the same nullif rule for the id as the replace adapter; only the
        // conflict clause differs.
        return "INSERT OR IGNORE INTO `messages_table` (`id`,`sendingId`,`eventId`,`textMessage`,`author`,`timestamp`,`status`,`type`,`sender`,`buttonLabel`,`variant`,`buttons`,`isAvatarSection`,`isUserNameSection`,`attachments`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSendingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSendingId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventId());
        }
        if (value.getTextMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTextMessage());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthor());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateTime());
        }
        if (value.getDeliveryStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeliveryStatus());
        }
        final String _tmp = __messageContentConverter.fromMessageType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getSender() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, __Sender_enumToString(value.getSender()));
        }
        if (value.getButtonLabel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getButtonLabel());
        }
        if (value.getVariant() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVariant());
        }
        final String _tmp_1 = __messageContentConverter.listToJson(value.getButtons());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final Integer _tmp_2 = value.isAvatarSection() == null ? null : (value.isAvatarSection() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        final Integer _tmp_3 = value.isUserNameSection() == null ? null : (value.isUserNameSection() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        final String _tmp_4 = __messageContentConverter.attachmentsToJson(value.getAttachments());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
      }
    };
    // Adapter for the update by primary key. Its bind fills sixteen parameters: fifteen for SET
    // and one for WHERE.
    this.__updateAdapterOfMessageItem = new EntityDeletionOrUpdateAdapter<MessageItem>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is overwritten, and the row is chosen by WHERE id = ?. With
        // OR ABORT, a constraint violation fails the statement with an exception, which the update
        // methods let escape before the transaction is marked successful, so the transaction rolls
        // back.
        return "UPDATE OR ABORT `messages_table` SET `id` = ?,`sendingId` = ?,`eventId` = ?,`textMessage` = ?,`author` = ?,`timestamp` = ?,`status` = ?,`type` = ?,`sender` = ?,`buttonLabel` = ?,`variant` = ?,`buttons` = ?,`isAvatarSection` = ?,`isUserNameSection` = ?,`attachments` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageItem value) {
        // Parameter 1 sets id to the entity's own id, so the key is rewritten with the same value.
        // There is no nullif here, unlike the insert SQL, so an id of 0 stays 0 in the SET clause.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSendingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSendingId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventId());
        }
        if (value.getTextMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTextMessage());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthor());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateTime());
        }
        if (value.getDeliveryStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeliveryStatus());
        }
        final String _tmp = __messageContentConverter.fromMessageType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getSender() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, __Sender_enumToString(value.getSender()));
        }
        if (value.getButtonLabel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getButtonLabel());
        }
        if (value.getVariant() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVariant());
        }
        final String _tmp_1 = __messageContentConverter.listToJson(value.getButtons());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final Integer _tmp_2 = value.isAvatarSection() == null ? null : (value.isAvatarSection() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        final Integer _tmp_3 = value.isUserNameSection() == null ? null : (value.isUserNameSection() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        final String _tmp_4 = __messageContentConverter.attachmentsToJson(value.getAttachments());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        // Parameter 16 feeds the WHERE clause. A null id binds NULL, and id = NULL is never true
        // in SQL, so such an item updates no row and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
      }
    };
    // Shared statement for deleteAllOlderDate; the bound value is the only input.
    this.__preparedStmtOfDeleteAllOlderDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The < comparison follows SQLite's ordering of the stored values. The bound value is a
        // string, so when stored timestamps are text the cut-off goes by character order, which
        // matches time order only if the format sorts that way (for example '9' sorts after '10').
        final String _query = "DELETE FROM messages_table WHERE timestamp < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null eventId binds NULL, and eventId = NULL is never true, so nothing is deleted in
        // that case.
        final String _query = "DELETE FROM messages_table WHERE eventId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageSending = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row must match both conditions: tied to this sendingId and still in status 'SENDING'.
        // A row with the same sendingId in any other status is kept.
        final String _query = "DELETE FROM messages_table WHERE sendingId = ? AND status = 'SENDING'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSending = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in the status passed by the caller, whatever its sendingId or eventId.
        final String _query = "DELETE FROM messages_table WHERE status = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so the whole table is cleared in one statement. LiveData reads
        // observing messages_table re-run after it.
        final String _query = "DELETE FROM messages_table";
        return _query;
      }
    };
  }

  // Inserts the whole list with the replace adapter in one transaction, so either every message is
  // written or, if any insert throws, none are. From Java the method returns Room's coroutine
  // result object; to a Kotlin caller it is a suspend function returning Unit.
  @Override
  public Object saveMessages(final List<MessageItem> messages, final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable on its transaction executor. The caller's
    // coroutine suspends until call() returns or throws, and any exception from call() reaches the
    // caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order begin, mark successful, end is required. endTransaction commits only if
        // setTransactionSuccessful ran, so an exception from insert skips that call and the rows
        // already written in this batch are rolled back.
        __db.beginTransaction();
        try {
          // insert iterates the list, binding and running the compiled statement once per element.
          // An empty list runs nothing, and the empty transaction just commits.
          __insertionAdapterOfMessageItem.insert(messages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction sits in finally so the transaction is closed on both success and
          // failure; without it the transaction would stay open on this connection.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts one message with the ignore adapter. If the message clashes with a stored row on a
  // unique or primary key, the stored row is kept unchanged and no error reaches the caller.
  @Override
  public Object saveMessage(final MessageItem message, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The only call site of the INSERT OR IGNORE adapter in this class.
          __insertionAdapterOfMessageItem_1.insert(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the same replace adapter and transaction steps as saveMessages, so both methods store a
  // list the same way.
  @Override
  public Object saveMessagesForce(final List<MessageItem> messages, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageItem.insert(messages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Single-message form of the replace insert. Unlike saveMessage, a clash overwrites the stored
  // row with this message's values.
  @Override
  public Object saveMessageForce(final MessageItem message, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageItem.insert(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates each message by id inside one transaction. Items whose id matches no row are passed
  // over, and a constraint failure on any item rolls back the whole batch.
  @Override
  public Object update(final List<MessageItem> messages, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the update statement once per element. The affected-row
          // count it computes is discarded, and the method returns only Unit.
          __updateAdapterOfMessageItem.handleMultiple(messages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Single-item update, with the same matching by id and the same rollback on failure as the list
  // form.
  @Override
  public Object update(final MessageItem message, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMessageItem.handle(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes rows whose timestamp is below checkDateTime in one transaction. A null checkDateTime
  // makes the comparison NULL, so no row is deleted.
  @Override
  public Object deleteAllOlderDate(final String checkDateTime, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is reused between calls, so the value is bound fresh on each call
        // before the transaction starts, overwriting whatever the previous call bound.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOlderDate.acquire();
        int _argIndex = 1;
        if (checkDateTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, checkDateTime);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction in the same finally block, so the cached statement goes
          // back for reuse even when the delete throws. Without release, acquire would treat it as
          // still in use and compile a new statement for every later call.
          __preparedStmtOfDeleteAllOlderDate.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes every row whose eventId equals id, not just the first. It follows the same acquire,
  // bind, transaction and release order as deleteAllOlderDate.
  @Override
  public Object deleteMessage(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMessage.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same steps as deleteMessage, but id is matched against sendingId, and only rows still in
  // status 'SENDING' are removed.
  @Override
  public Object deleteMessageSending(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageSending.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMessageSending.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears every row in the given status in one transaction; a null status matches no row and
  // deletes nothing.
  @Override
  public Object deleteAllSending(final String status, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSending.acquire();
        int _argIndex = 1;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllSending.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties messages_table in one transaction. Nothing is bound because the statement has no
  // placeholder.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;

        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Looks up a message by eventId as a suspend read and returns it, or null when no row matches.
  // The SQL has no ORDER BY, so when several rows share the eventId, SQLite decides which one
  // comes first and is returned.
  @Override
  public Object getMessageEvent(final String id, final Continuation<? super MessageItem> continuation) {
    final String _sql = "SELECT * FROM messages_table WHERE eventId = ?";
    // The pooled query is taken and bound on the caller's thread before the work goes to Room. The
    // callable's finally block releases it after one run, so it must not be used again afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The signal is handed to CoroutinesRoom.execute, which cancels it if the calling coroutine is
    // cancelled before the read finishes.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag makes this a plain read, not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageItem>() {
      @Override
      public MessageItem call() throws Exception {
        // DBUtil.query runs the bound SELECT against __db and returns an open cursor; the finally
        // block below closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name because SELECT * takes its column order from
          // the table definition. A missing column throws IllegalArgumentException before any row
          // is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSendingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendingId");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfTextMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "textMessage");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfButtonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLabel");
          final int _cursorIndexOfVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "variant");
          final int _cursorIndexOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "buttons");
          final int _cursorIndexOfIsAvatarSection = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvatarSection");
          final int _cursorIndexOfIsUserNameSection = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserNameSection");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final MessageItem _result;
          // Only the first row is mapped. moveToFirst returns false on an empty result, which
          // leads to the null branch at the end.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpSendingId;
            if (_cursor.isNull(_cursorIndexOfSendingId)) {
              _tmpSendingId = null;
            } else {
              _tmpSendingId = _cursor.getString(_cursorIndexOfSendingId);
            }
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpTextMessage;
            if (_cursor.isNull(_cursorIndexOfTextMessage)) {
              _tmpTextMessage = null;
            } else {
              _tmpTextMessage = _cursor.getString(_cursorIndexOfTextMessage);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getString(_cursorIndexOfTimestamp);
            }
            final String _tmpDeliveryStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpDeliveryStatus = null;
            } else {
              _tmpDeliveryStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // When the column is NULL the converter receives null, so what a missing or unknown
            // type becomes is decided by toMessageType.
            final MessageItem.Type _tmpType = __messageContentConverter.toMessageType(_tmp);
            // Unlike the other columns there is no isNull check here. A NULL sender is read as a
            // null string, which __Sender_stringToEnum maps to null, but stored text outside the
            // five known names throws and fails the whole read.
            final Sender _tmpSender = __Sender_stringToEnum(_cursor.getString(_cursorIndexOfSender));
            final String _tmpButtonLabel;
            if (_cursor.isNull(_cursorIndexOfButtonLabel)) {
              _tmpButtonLabel = null;
            } else {
              _tmpButtonLabel = _cursor.getString(_cursorIndexOfButtonLabel);
            }
            final String _tmpVariant;
            if (_cursor.isNull(_cursorIndexOfVariant)) {
              _tmpVariant = null;
            } else {
              _tmpVariant = _cursor.getString(_cursorIndexOfVariant);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfButtons)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfButtons);
            }
            // The JSON text, or null for a NULL column, goes to jsonToList, and the resulting list
            // is stored in the item as returned.
            final List<ButtonItem> _tmpButtons = __messageContentConverter.jsonToList(_tmp_1);
            final Boolean _tmpIsAvatarSection;
            final Integer _tmpIsAvatarSection_int;
            if (_cursor.isNull(_cursorIndexOfIsAvatarSection)) {
              _tmpIsAvatarSection_int = null;
            } else {
              _tmpIsAvatarSection_int = _cursor.getInt(_cursorIndexOfIsAvatarSection);
            }
            // The integer is turned back into a Boolean: NULL stays null, 0 becomes false and any
            // other value becomes true, e.g. a stored 2 reads as true.
            _tmpIsAvatarSection = _tmpIsAvatarSection_int == null ? null : _tmpIsAvatarSection_int != 0;
            final Boolean _tmpIsUserNameSection;
            final Integer _tmpIsUserNameSection_int;
            if (_cursor.isNull(_cursorIndexOfIsUserNameSection)) {
              _tmpIsUserNameSection_int = null;
            } else {
              _tmpIsUserNameSection_int = _cursor.getInt(_cursorIndexOfIsUserNameSection);
            }
            _tmpIsUserNameSection = _tmpIsUserNameSection_int == null ? null : _tmpIsUserNameSection_int != 0;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            // The attachment string, or null, is decoded by the same converter that wrote it in
            // the adapters above.
            final List<AttachmentItem> _tmpAttachments = __messageContentConverter.jsonToAttachments(_tmp_2);
            // The arguments follow the MessageItem constructor's parameter order, which also
            // matches the insert column order. Many neighbours are Strings, so swapping two of
            // them would still compile but put values in the wrong fields.
            _result = new MessageItem(_tmpId,_tmpSendingId,_tmpEventId,_tmpTextMessage,_tmpAuthor,_tmpDateTime,_tmpDeliveryStatus,_tmpType,_tmpSender,_tmpButtonLabel,_tmpVariant,_tmpButtons,_tmpIsAvatarSection,_tmpIsUserNameSection,_tmpAttachments);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on both success and failure;
          // release returns the object to RoomSQLiteQuery's pool for a later query.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Finds a message still in status 'SENDING' by its sendingId, returning null when none matches.
  @Override
  public Object getMessageSending(final String id, final Continuation<? super MessageItem> continuation) {
    // ORDER BY timestamp is ascending and only the first row is mapped, so among several pending
    // rows with one sendingId the one with the lowest timestamp is returned.
    final String _sql = "SELECT * FROM messages_table WHERE sendingId = ? AND status = 'SENDING' ORDER BY timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a non-transactional read under the cancellation signal, and maps the row field for
    // field as getMessageEvent does.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageItem>() {
      @Override
      public MessageItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSendingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendingId");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfTextMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "textMessage");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfButtonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLabel");
          final int _cursorIndexOfVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "variant");
          final int _cursorIndexOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "buttons");
          final int _cursorIndexOfIsAvatarSection = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvatarSection");
          final int _cursorIndexOfIsUserNameSection = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserNameSection");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final MessageItem _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpSendingId;
            if (_cursor.isNull(_cursorIndexOfSendingId)) {
              _tmpSendingId = null;
            } else {
              _tmpSendingId = _cursor.getString(_cursorIndexOfSendingId);
            }
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpTextMessage;
            if (_cursor.isNull(_cursorIndexOfTextMessage)) {
              _tmpTextMessage = null;
            } else {
              _tmpTextMessage = _cursor.getString(_cursorIndexOfTextMessage);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getString(_cursorIndexOfTimestamp);
            }
            final String _tmpDeliveryStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpDeliveryStatus = null;
            } else {
              _tmpDeliveryStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            final MessageItem.Type _tmpType = __messageContentConverter.toMessageType(_tmp);
            final Sender _tmpSender = __Sender_stringToEnum(_cursor.getString(_cursorIndexOfSender));
            final String _tmpButtonLabel;
            if (_cursor.isNull(_cursorIndexOfButtonLabel)) {
              _tmpButtonLabel = null;
            } else {
              _tmpButtonLabel = _cursor.getString(_cursorIndexOfButtonLabel);
            }
            final String _tmpVariant;
            if (_cursor.isNull(_cursorIndexOfVariant)) {
              _tmpVariant = null;
            } else {
              _tmpVariant = _cursor.getString(_cursorIndexOfVariant);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfButtons)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfButtons);
            }
            final List<ButtonItem> _tmpButtons = __messageContentConverter.jsonToList(_tmp_1);
            final Boolean _tmpIsAvatarSection;
            final Integer _tmpIsAvatarSection_int;
            if (_cursor.isNull(_cursorIndexOfIsAvatarSection)) {
              _tmpIsAvatarSection_int = null;
            } else {
              _tmpIsAvatarSection_int = _cursor.getInt(_cursorIndexOfIsAvatarSection);
            }
            _tmpIsAvatarSection = _tmpIsAvatarSection_int == null ? null : _tmpIsAvatarSection_int != 0;
            final Boolean _tmpIsUserNameSection;
            final Integer _tmpIsUserNameSection_int;
            if (_cursor.isNull(_cursorIndexOfIsUserNameSection)) {
              _tmpIsUserNameSection_int = null;
            } else {
              _tmpIsUserNameSection_int = _cursor.getInt(_cursorIndexOfIsUserNameSection);
            }
            _tmpIsUserNameSection = _tmpIsUserNameSection_int == null ? null : _tmpIsUserNameSection_int != 0;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            final List<AttachmentItem> _tmpAttachments = __messageContentConverter.jsonToAttachments(_tmp_2);
            _result = new MessageItem(_tmpId,_tmpSendingId,_tmpEventId,_tmpTextMessage,_tmpAuthor,_tmpDateTime,_tmpDeliveryStatus,_tmpType,_tmpSender,_tmpButtonLabel,_tmpVariant,_tmpButtons,_tmpIsAvatarSection,_tmpIsUserNameSection,_tmpAttachments);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the whole table ordered by timestamp as LiveData. While the LiveData is observed it
  // re-queries whenever Room reports a change to messages_table, and each refresh builds a new
  // list.
  @Override
  public LiveData<List<MessageItem>> getMessagesList() {
    final String _sql = "SELECT * FROM messages_table ORDER BY timestamp";
    // The query has no arguments and is acquired once. Every re-run of the callable below reuses
    // it, so it is not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching messages_table ties refreshes to writes on that table; the false flag runs each
    // refresh outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages_table"}, false, new Callable<List<MessageItem>>() {
      @Override
      public List<MessageItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSendingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendingId");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfTextMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "textMessage");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfButtonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLabel");
          final int _cursorIndexOfVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "variant");
          final int _cursorIndexOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "buttons");
          final int _cursorIndexOfIsAvatarSection = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvatarSection");
          final int _cursorIndexOfIsUserNameSection = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserNameSection");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          // The list is presized to the row count, so an empty table yields an empty list, not
          // null.
          final List<MessageItem> _result = new ArrayList<MessageItem>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row once in ORDER BY
          // order.
          while(_cursor.moveToNext()) {
            final MessageItem _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpSendingId;
            if (_cursor.isNull(_cursorIndexOfSendingId)) {
              _tmpSendingId = null;
            } else {
              _tmpSendingId = _cursor.getString(_cursorIndexOfSendingId);
            }
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpTextMessage;
            if (_cursor.isNull(_cursorIndexOfTextMessage)) {
              _tmpTextMessage = null;
            } else {
              _tmpTextMessage = _cursor.getString(_cursorIndexOfTextMessage);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getString(_cursorIndexOfTimestamp);
            }
            final String _tmpDeliveryStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpDeliveryStatus = null;
            } else {
              _tmpDeliveryStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            final MessageItem.Type _tmpType = __messageContentConverter.toMessageType(_tmp);
            final Sender _tmpSender = __Sender_stringToEnum(_cursor.getString(_cursorIndexOfSender));
            final String _tmpButtonLabel;
            if (_cursor.isNull(_cursorIndexOfButtonLabel)) {
              _tmpButtonLabel = null;
            } else {
              _tmpButtonLabel = _cursor.getString(_cursorIndexOfButtonLabel);
            }
            final String _tmpVariant;
            if (_cursor.isNull(_cursorIndexOfVariant)) {
              _tmpVariant = null;
            } else {
              _tmpVariant = _cursor.getString(_cursorIndexOfVariant);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfButtons)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfButtons);
            }
            final List<ButtonItem> _tmpButtons = __messageContentConverter.jsonToList(_tmp_1);
            final Boolean _tmpIsAvatarSection;
            final Integer _tmpIsAvatarSection_int;
            if (_cursor.isNull(_cursorIndexOfIsAvatarSection)) {
              _tmpIsAvatarSection_int = null;
            } else {
              _tmpIsAvatarSection_int = _cursor.getInt(_cursorIndexOfIsAvatarSection);
            }
            _tmpIsAvatarSection = _tmpIsAvatarSection_int == null ? null : _tmpIsAvatarSection_int != 0;
            final Boolean _tmpIsUserNameSection;
            final Integer _tmpIsUserNameSection_int;
            if (_cursor.isNull(_cursorIndexOfIsUserNameSection)) {
              _tmpIsUserNameSection_int = null;
            } else {
              _tmpIsUserNameSection_int = _cursor.getInt(_cursorIndexOfIsUserNameSection);
            }
            _tmpIsUserNameSection = _tmpIsUserNameSection_int == null ? null : _tmpIsUserNameSection_int != 0;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            final List<AttachmentItem> _tmpAttachments = __messageContentConverter.jsonToAttachments(_tmp_2);
            _item = new MessageItem(_tmpId,_tmpSendingId,_tmpEventId,_tmpTextMessage,_tmpAuthor,_tmpDateTime,_tmpDeliveryStatus,_tmpType,_tmpSender,_tmpButtonLabel,_tmpVariant,_tmpButtons,_tmpIsAvatarSection,_tmpIsUserNameSection,_tmpAttachments);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the query must survive for the next refresh;
          // it is released in finalize instead.
          _cursor.close();
        }
      }

      // Releases the shared query once the callable is garbage-collected, that is, after the
      // LiveData holding it is unreachable. Releasing it at the end of call() would break every
      // later refresh.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the number of rows in messages_table as a suspend read.
  @Override
  public Object getCountMessages(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM messages_table";
    // The query is taken from the pool for this one count and released in the callable's finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) produces exactly one row, so this branch is taken and an empty table gives 0.
          // The null branches are reached only if no row or a NULL value comes back.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Live count of rows in the given status, recomputed on every change to messages_table while
  // observed. A null status binds NULL, and the count is then 0.
  @Override
  public LiveData<Integer> getCountStatusUnread(final String status) {
    final String _sql = "SELECT COUNT(*) FROM messages_table WHERE status = ? ORDER BY timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // Same refresh model as getMessagesList. The statement bound at this call is reused for every
    // recount, so the status chosen here holds for the LiveData's whole lifetime.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages_table"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the callable is collected, for the same reason as in getMessagesList.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every row in the given status in ascending timestamp order, or an empty list when none
  // match; a null status matches no row.
  @Override
  public Object getUnreadMessages(final String status, final Continuation<? super List<MessageItem>> continuation) {
    final String _sql = "SELECT * FROM messages_table WHERE status = ? ORDER BY timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageItem>>() {
      @Override
      public List<MessageItem> call() throws Exception {
        // This callable runs once, so unlike the LiveData reads it releases the query in its
        // finally block right after the cursor is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSendingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendingId");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfTextMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "textMessage");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfButtonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLabel");
          final int _cursorIndexOfVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "variant");
          final int _cursorIndexOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "buttons");
          final int _cursorIndexOfIsAvatarSection = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvatarSection");
          final int _cursorIndexOfIsUserNameSection = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserNameSection");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          // Rows are mapped as in getMessagesList and appended in cursor order, so the list keeps
          // the ORDER BY sequence.
          final List<MessageItem> _result = new ArrayList<MessageItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageItem _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpSendingId;
            if (_cursor.isNull(_cursorIndexOfSendingId)) {
              _tmpSendingId = null;
            } else {
              _tmpSendingId = _cursor.getString(_cursorIndexOfSendingId);
            }
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpTextMessage;
            if (_cursor.isNull(_cursorIndexOfTextMessage)) {
              _tmpTextMessage = null;
            } else {
              _tmpTextMessage = _cursor.getString(_cursorIndexOfTextMessage);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getString(_cursorIndexOfTimestamp);
            }
            final String _tmpDeliveryStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpDeliveryStatus = null;
            } else {
              _tmpDeliveryStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            final MessageItem.Type _tmpType = __messageContentConverter.toMessageType(_tmp);
            final Sender _tmpSender = __Sender_stringToEnum(_cursor.getString(_cursorIndexOfSender));
            final String _tmpButtonLabel;
            if (_cursor.isNull(_cursorIndexOfButtonLabel)) {
              _tmpButtonLabel = null;
            } else {
              _tmpButtonLabel = _cursor.getString(_cursorIndexOfButtonLabel);
            }
            final String _tmpVariant;
            if (_cursor.isNull(_cursorIndexOfVariant)) {
              _tmpVariant = null;
            } else {
              _tmpVariant = _cursor.getString(_cursorIndexOfVariant);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfButtons)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfButtons);
            }
            final List<ButtonItem> _tmpButtons = __messageContentConverter.jsonToList(_tmp_1);
            final Boolean _tmpIsAvatarSection;
            final Integer _tmpIsAvatarSection_int;
            if (_cursor.isNull(_cursorIndexOfIsAvatarSection)) {
              _tmpIsAvatarSection_int = null;
            } else {
              _tmpIsAvatarSection_int = _cursor.getInt(_cursorIndexOfIsAvatarSection);
            }
            _tmpIsAvatarSection = _tmpIsAvatarSection_int == null ? null : _tmpIsAvatarSection_int != 0;
            final Boolean _tmpIsUserNameSection;
            final Integer _tmpIsUserNameSection_int;
            if (_cursor.isNull(_cursorIndexOfIsUserNameSection)) {
              _tmpIsUserNameSection_int = null;
            } else {
              _tmpIsUserNameSection_int = _cursor.getInt(_cursorIndexOfIsUserNameSection);
            }
            _tmpIsUserNameSection = _tmpIsUserNameSection_int == null ? null : _tmpIsUserNameSection_int != 0;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            final List<AttachmentItem> _tmpAttachments = __messageContentConverter.jsonToAttachments(_tmp_2);
            _item = new MessageItem(_tmpId,_tmpSendingId,_tmpEventId,_tmpTextMessage,_tmpAuthor,_tmpDateTime,_tmpDeliveryStatus,_tmpType,_tmpSender,_tmpButtonLabel,_tmpVariant,_tmpButtons,_tmpIsAvatarSection,_tmpIsUserNameSection,_tmpAttachments);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Runs the same SQL and row mapping as getUnreadMessages, so the status argument alone decides
  // which rows come back.
  @Override
  public Object getQueuedMessages(final String status, final Continuation<? super List<MessageItem>> continuation) {
    final String _sql = "SELECT * FROM messages_table WHERE status = ? ORDER BY timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This is a one-shot read under a cancellation signal, so its result does not change when the
    // table is written later.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageItem>>() {
      @Override
      public List<MessageItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSendingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendingId");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfTextMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "textMessage");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfButtonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLabel");
          final int _cursorIndexOfVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "variant");
          final int _cursorIndexOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "buttons");
          final int _cursorIndexOfIsAvatarSection = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvatarSection");
          final int _cursorIndexOfIsUserNameSection = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserNameSection");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final List<MessageItem> _result = new ArrayList<MessageItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageItem _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpSendingId;
            if (_cursor.isNull(_cursorIndexOfSendingId)) {
              _tmpSendingId = null;
            } else {
              _tmpSendingId = _cursor.getString(_cursorIndexOfSendingId);
            }
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpTextMessage;
            if (_cursor.isNull(_cursorIndexOfTextMessage)) {
              _tmpTextMessage = null;
            } else {
              _tmpTextMessage = _cursor.getString(_cursorIndexOfTextMessage);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getString(_cursorIndexOfTimestamp);
            }
            final String _tmpDeliveryStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpDeliveryStatus = null;
            } else {
              _tmpDeliveryStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            final MessageItem.Type _tmpType = __messageContentConverter.toMessageType(_tmp);
            final Sender _tmpSender = __Sender_stringToEnum(_cursor.getString(_cursorIndexOfSender));
            final String _tmpButtonLabel;
            if (_cursor.isNull(_cursorIndexOfButtonLabel)) {
              _tmpButtonLabel = null;
            } else {
              _tmpButtonLabel = _cursor.getString(_cursorIndexOfButtonLabel);
            }
            final String _tmpVariant;
            if (_cursor.isNull(_cursorIndexOfVariant)) {
              _tmpVariant = null;
            } else {
              _tmpVariant = _cursor.getString(_cursorIndexOfVariant);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfButtons)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfButtons);
            }
            final List<ButtonItem> _tmpButtons = __messageContentConverter.jsonToList(_tmp_1);
            final Boolean _tmpIsAvatarSection;
            final Integer _tmpIsAvatarSection_int;
            if (_cursor.isNull(_cursorIndexOfIsAvatarSection)) {
              _tmpIsAvatarSection_int = null;
            } else {
              _tmpIsAvatarSection_int = _cursor.getInt(_cursorIndexOfIsAvatarSection);
            }
            _tmpIsAvatarSection = _tmpIsAvatarSection_int == null ? null : _tmpIsAvatarSection_int != 0;
            final Boolean _tmpIsUserNameSection;
            final Integer _tmpIsUserNameSection_int;
            if (_cursor.isNull(_cursorIndexOfIsUserNameSection)) {
              _tmpIsUserNameSection_int = null;
            } else {
              _tmpIsUserNameSection_int = _cursor.getInt(_cursorIndexOfIsUserNameSection);
            }
            _tmpIsUserNameSection = _tmpIsUserNameSection_int == null ? null : _tmpIsUserNameSection_int != 0;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            final List<AttachmentItem> _tmpAttachments = __messageContentConverter.jsonToAttachments(_tmp_2);
            _item = new MessageItem(_tmpId,_tmpSendingId,_tmpEventId,_tmpTextMessage,_tmpAuthor,_tmpDateTime,_tmpDeliveryStatus,_tmpType,_tmpSender,_tmpButtonLabel,_tmpVariant,_tmpButtons,_tmpIsAvatarSection,_tmpIsUserNameSection,_tmpAttachments);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the single row with the greatest timestamp, or null when the table is empty.
  @Override
  public Object getFirstMessage(final Continuation<? super MessageItem> continuation) {
    // DESC with LIMIT 1 picks the highest timestamp value; when several rows tie, SQLite decides
    // which of them is returned.
    final String _sql = "SELECT * FROM messages_table ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The mapping inside matches getMessageEvent, including the null result for an empty table.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageItem>() {
      @Override
      public MessageItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSendingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendingId");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfTextMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "textMessage");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfButtonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLabel");
          final int _cursorIndexOfVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "variant");
          final int _cursorIndexOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "buttons");
          final int _cursorIndexOfIsAvatarSection = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvatarSection");
          final int _cursorIndexOfIsUserNameSection = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserNameSection");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final MessageItem _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpSendingId;
            if (_cursor.isNull(_cursorIndexOfSendingId)) {
              _tmpSendingId = null;
            } else {
              _tmpSendingId = _cursor.getString(_cursorIndexOfSendingId);
            }
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpTextMessage;
            if (_cursor.isNull(_cursorIndexOfTextMessage)) {
              _tmpTextMessage = null;
            } else {
              _tmpTextMessage = _cursor.getString(_cursorIndexOfTextMessage);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getString(_cursorIndexOfTimestamp);
            }
            final String _tmpDeliveryStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpDeliveryStatus = null;
            } else {
              _tmpDeliveryStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            final MessageItem.Type _tmpType = __messageContentConverter.toMessageType(_tmp);
            final Sender _tmpSender = __Sender_stringToEnum(_cursor.getString(_cursorIndexOfSender));
            final String _tmpButtonLabel;
            if (_cursor.isNull(_cursorIndexOfButtonLabel)) {
              _tmpButtonLabel = null;
            } else {
              _tmpButtonLabel = _cursor.getString(_cursorIndexOfButtonLabel);
            }
            final String _tmpVariant;
            if (_cursor.isNull(_cursorIndexOfVariant)) {
              _tmpVariant = null;
            } else {
              _tmpVariant = _cursor.getString(_cursorIndexOfVariant);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfButtons)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfButtons);
            }
            final List<ButtonItem> _tmpButtons = __messageContentConverter.jsonToList(_tmp_1);
            final Boolean _tmpIsAvatarSection;
            final Integer _tmpIsAvatarSection_int;
            if (_cursor.isNull(_cursorIndexOfIsAvatarSection)) {
              _tmpIsAvatarSection_int = null;
            } else {
              _tmpIsAvatarSection_int = _cursor.getInt(_cursorIndexOfIsAvatarSection);
            }
            _tmpIsAvatarSection = _tmpIsAvatarSection_int == null ? null : _tmpIsAvatarSection_int != 0;
            final Boolean _tmpIsUserNameSection;
            final Integer _tmpIsUserNameSection_int;
            if (_cursor.isNull(_cursorIndexOfIsUserNameSection)) {
              _tmpIsUserNameSection_int = null;
            } else {
              _tmpIsUserNameSection_int = _cursor.getInt(_cursorIndexOfIsUserNameSection);
            }
            _tmpIsUserNameSection = _tmpIsUserNameSection_int == null ? null : _tmpIsUserNameSection_int != 0;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            final List<AttachmentItem> _tmpAttachments = __messageContentConverter.jsonToAttachments(_tmp_2);
            _result = new MessageItem(_tmpId,_tmpSendingId,_tmpEventId,_tmpTextMessage,_tmpAuthor,_tmpDateTime,_tmpDeliveryStatus,_tmpType,_tmpSender,_tmpButtonLabel,_tmpVariant,_tmpButtons,_tmpIsAvatarSection,_tmpIsUserNameSection,_tmpAttachments);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the single row with the smallest timestamp, or null when the table is empty.
  @Override
  public Object getLastMessage(final Continuation<? super MessageItem> continuation) {
    // ASC with LIMIT 1 picks the lowest timestamp, compared the same way as in deleteAllOlderDate.
    final String _sql = "SELECT * FROM messages_table ORDER BY timestamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageItem>() {
      @Override
      public MessageItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSendingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendingId");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfTextMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "textMessage");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfButtonLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLabel");
          final int _cursorIndexOfVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "variant");
          final int _cursorIndexOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "buttons");
          final int _cursorIndexOfIsAvatarSection = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvatarSection");
          final int _cursorIndexOfIsUserNameSection = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserNameSection");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final MessageItem _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpSendingId;
            if (_cursor.isNull(_cursorIndexOfSendingId)) {
              _tmpSendingId = null;
            } else {
              _tmpSendingId = _cursor.getString(_cursorIndexOfSendingId);
            }
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpTextMessage;
            if (_cursor.isNull(_cursorIndexOfTextMessage)) {
              _tmpTextMessage = null;
            } else {
              _tmpTextMessage = _cursor.getString(_cursorIndexOfTextMessage);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getString(_cursorIndexOfTimestamp);
            }
            final String _tmpDeliveryStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpDeliveryStatus = null;
            } else {
              _tmpDeliveryStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            final MessageItem.Type _tmpType = __messageContentConverter.toMessageType(_tmp);
            final Sender _tmpSender = __Sender_stringToEnum(_cursor.getString(_cursorIndexOfSender));
            final String _tmpButtonLabel;
            if (_cursor.isNull(_cursorIndexOfButtonLabel)) {
              _tmpButtonLabel = null;
            } else {
              _tmpButtonLabel = _cursor.getString(_cursorIndexOfButtonLabel);
            }
            final String _tmpVariant;
            if (_cursor.isNull(_cursorIndexOfVariant)) {
              _tmpVariant = null;
            } else {
              _tmpVariant = _cursor.getString(_cursorIndexOfVariant);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfButtons)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfButtons);
            }
            final List<ButtonItem> _tmpButtons = __messageContentConverter.jsonToList(_tmp_1);
            final Boolean _tmpIsAvatarSection;
            final Integer _tmpIsAvatarSection_int;
            if (_cursor.isNull(_cursorIndexOfIsAvatarSection)) {
              _tmpIsAvatarSection_int = null;
            } else {
              _tmpIsAvatarSection_int = _cursor.getInt(_cursorIndexOfIsAvatarSection);
            }
            _tmpIsAvatarSection = _tmpIsAvatarSection_int == null ? null : _tmpIsAvatarSection_int != 0;
            final Boolean _tmpIsUserNameSection;
            final Integer _tmpIsUserNameSection_int;
            if (_cursor.isNull(_cursorIndexOfIsUserNameSection)) {
              _tmpIsUserNameSection_int = null;
            } else {
              _tmpIsUserNameSection_int = _cursor.getInt(_cursorIndexOfIsUserNameSection);
            }
            _tmpIsUserNameSection = _tmpIsUserNameSection_int == null ? null : _tmpIsUserNameSection_int != 0;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            final List<AttachmentItem> _tmpAttachments = __messageContentConverter.jsonToAttachments(_tmp_2);
            _result = new MessageItem(_tmpId,_tmpSendingId,_tmpEventId,_tmpTextMessage,_tmpAuthor,_tmpDateTime,_tmpDeliveryStatus,_tmpType,_tmpSender,_tmpButtonLabel,_tmpVariant,_tmpButtons,_tmpIsAvatarSection,_tmpIsUserNameSection,_tmpAttachments);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list, so this DAO asks the database for no converter classes; it creates its
  // MessageContentConverter itself in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each Sender constant to its own name as stored text, e.g. CLIENT to 'CLIENT'. A null
  // input returns null, although the bind code checks for null before calling.
  private String __Sender_enumToString(final Sender _value) {
    if (_value == null) {
      return null;
    } switch (_value) {
      case CHAT_BOT: return "CHAT_BOT";
      case OPERATOR: return "OPERATOR";
      case CLIENT: return "CLIENT";
      case SYSTEM: return "SYSTEM";
      case UNKNOWN: return "UNKNOWN";
      // Reached only by a Sender constant that has no case above; it throws instead of writing a
      // name that the reader could not map back.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of __Sender_enumToString, with an exact, case-sensitive match on the five stored
  // names: 'SYSTEM' gives Sender.SYSTEM, while 'system' reaches the default.
  private Sender __Sender_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } switch (_value) {
      case "CHAT_BOT": return Sender.CHAT_BOT;
      case "OPERATOR": return Sender.OPERATOR;
      case "CLIENT": return Sender.CLIENT;
      case "SYSTEM": return Sender.SYSTEM;
      case "UNKNOWN": return Sender.UNKNOWN;
      // Throws IllegalArgumentException for any other stored text. Because this runs inside the
      // read callables, one unreadable row fails the whole query rather than being skipped.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
