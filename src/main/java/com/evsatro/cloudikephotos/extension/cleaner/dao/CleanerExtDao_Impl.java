/*
 * Room implementation of CleanerExtDao with two paged reads over File and Photo joined on
 * local_id. Both keep only rows where the file checksum equals the photo checksum and the photo
 * has added = 1. getFiles joins the local media attributes and getPhotos the backend ones, and
 * both sort by that attribute's datetime_original, newest first. Each method binds limit and
 * offset, maps each row by its column alias into a DTO, and frees the cursor and the pooled
 * statement in finally.
 */
package com.evsatro.cloudikephotos.extension.cleaner.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evsatro.cloudikephotos.extension.cleaner.dto.CleanerFileAndAttr;
import com.evsatro.cloudikephotos.extension.cleaner.dto.CleanerPhotoAndAttr;

import java.util.ArrayList;
import java.util.List;

public final class CleanerExtDao_Impl extends CleanerExtDao {
  private final RoomDatabase __db;

  public CleanerExtDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<CleanerFileAndAttr> getFiles(final int limit, final int offset) {
    // Inner joins drop a file that has no matching attr or photo row, and a local_id with several
    // attr rows yields one output row per pair. mime_type is returned under the alias mediaType
    // and size_original as size. With limit 50 and offset 100 the query returns rows 101 to 150 of
    // the sorted set.
    final String _sql = "SELECT file.primary_key as filePrimaryKey, \n"
            + "        file.local_id as localId,\n"
            + "        file.file_path as filePath,\n"
            + "        attr.primary_key as attrPrimaryKey,\n"
            + "        attr.mime_type as mediaType,\n"
            + "        attr.size_original as size,\n"
            + "        file.checksum\n"
            + "        FROM File as file\n"
            + "        INNER JOIN LocalMediaAttr AS attr ON file.local_id = attr.local_id\n"
            + "        INNER JOIN Photo as photo on file.local_id = photo.local_id\n"
            + "        WHERE file.checksum = photo.checksum AND photo.added = 1\n"
            + "        ORDER BY attr.datetime_original DESC limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // limit fills the first placeholder and offset the second, matching their order in the SQL. In
    // SQLite a negative limit means no upper bound.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFilePrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "filePrimaryKey");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfAttrPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "attrPrimaryKey");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      // checksum has no alias, so its result column keeps the plain name checksum.
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      // Sized to the row count of the current page; an offset past the end gives an empty list.
      final List<CleanerFileAndAttr> _result = new ArrayList<CleanerFileAndAttr>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CleanerFileAndAttr _item;
        final long _tmpFilePrimaryKey;
        _tmpFilePrimaryKey = _cursor.getLong(_cursorIndexOfFilePrimaryKey);
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final long _tmpAttrPrimaryKey;
        _tmpAttrPrimaryKey = _cursor.getLong(_cursorIndexOfAttrPrimaryKey);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final String _tmpChecksum;
        _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        _item = new CleanerFileAndAttr(_tmpFilePrimaryKey,_tmpLocalId,_tmpFilePath,_tmpAttrPrimaryKey,_tmpMediaType,_tmpSize,_tmpChecksum);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CleanerPhotoAndAttr> getPhotos(final int limit, final int offset) {
    // Same filters, order and paging as getFiles, but joined with BackendMediaAttr, so only files
    // whose local_id also has a backend attribute row are listed. It returns the photo's backend
    // id instead of a size and checksum.
    final String _sql = "SELECT photo.primary_key as photoPrimaryKey, \n"
            + "        photo.backend_id as backendId,\n"
            + "        file.file_path as filePath,\n"
            + "        attr.primary_key as attrPrimaryKey\n"
            + "        FROM File as file\n"
            + "        INNER JOIN BackendMediaAttr AS attr ON file.local_id = attr.local_id \n"
            + "        INNER JOIN Photo as photo on file.local_id = photo.local_id\n"
            + "        WHERE file.checksum = photo.checksum AND photo.added = 1\n"
            + "        ORDER BY attr.datetime_original DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by alias, so these names must stay in step with the AS names in the SQL
      // above; a mismatch throws before any row is read.
      final int _cursorIndexOfPhotoPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPrimaryKey");
      final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(_cursor, "backendId");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfAttrPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "attrPrimaryKey");
      final List<CleanerPhotoAndAttr> _result = new ArrayList<CleanerPhotoAndAttr>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CleanerPhotoAndAttr _item;
        final long _tmpPhotoPrimaryKey;
        _tmpPhotoPrimaryKey = _cursor.getLong(_cursorIndexOfPhotoPrimaryKey);
        final String _tmpBackendId;
        _tmpBackendId = _cursor.getString(_cursorIndexOfBackendId);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final long _tmpAttrPrimaryKey;
        _tmpAttrPrimaryKey = _cursor.getLong(_cursorIndexOfAttrPrimaryKey);
        _item = new CleanerPhotoAndAttr(_tmpPhotoPrimaryKey,_tmpBackendId,_tmpFilePath,_tmpAttrPrimaryKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
