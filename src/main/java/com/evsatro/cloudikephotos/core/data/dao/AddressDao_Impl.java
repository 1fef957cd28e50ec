/*
 * Stores and reads address rows with Room: addAddresses writes a batch through one prepared insert
 * adapter inside a single transaction, and getAddressesOfLocalityAsync returns an RxJava Flowable
 * over a locality lookup. The constructor builds the adapter once on the shared database, so every
 * batch reuses the same insert SQL and binding. The Flowable reruns its query each time the
 * address table changes and maps only the first matching row to an AddressEntity.
 */
package com.evsatro.cloudikephotos.core.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evsatro.cloudikephotos.core.data.entity.AddressEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class AddressDao_Impl extends AddressDao {
  /**
   * Shared by the insert adapter and the lookup query, so both use the same connection and
   * transactions.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAddressEntity;

  public AddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind maps entity fields onto placeholders 1 to 7 in the column order of createQuery, so any
    // change to one must be mirrored in the other.
    this.__insertionAdapterOfAddressEntity = new EntityInsertionAdapter<AddressEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL so SQLite assigns a new autoid; OR IGNORE skips this row
        // when its key clashes with an existing one, keeping the stored row.
        return "INSERT OR IGNORE INTO `address`(`autoid`,`photo_id`,`lang`,`locality`,`locality_lower`,`address_full`,`address_full_lower`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressEntity value) {
        // Bound as a plain long; an entity built with id 0 therefore gets a fresh autoid, while
        // any other id is used as given.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPhotoId());
        // Each nullable string column is bound through bindNull when its value is null rather than
        // passed to bindString.
        if (value.getLang() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLang());
        }
        if (value.getLocality() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocality());
        }
        if (value.getLocalityLower() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocalityLower());
        }
        if (value.getAddressFull() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddressFull());
        }
        if (value.getAddressFullLower() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddressFullLower());
        }
      }
    };
  }

  @Override
  public void addAddresses(List<AddressEntity> addressEntities) {
    // With the whole list in one transaction, a throw during insert skips
    // setTransactionSuccessful, so endTransaction rolls back and no row of the batch is kept; an
    // empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddressEntity.insert(addressEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<AddressEntity> getAddressesOfLocalityAsync(String query) {
    // Exact match on the lowercased locality: a query of "par" matches neither "paris" nor
    // "parma". A null query compares with NULL, so no row matches.
    final String _sql = "SELECT * FROM address WHERE lower(locality) = ?";
    // A pooled query with one argument slot; finalize below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Room watches the table named here; each change reruns call and the Flowable emits the new
    // result.
    return RxRoom.createFlowable(__db, new String[]{"address"}, new Callable<AddressEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }
      @Override
      public AddressEntity call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are resolved by name before reading, and getColumnIndexOrThrow throws if a
          // column is absent from the result.
          final int _cursorIndexOfAutoid = _cursor.getColumnIndexOrThrow("autoid");
          final int _cursorIndexOfPhotoId = _cursor.getColumnIndexOrThrow("photo_id");
          final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
          final int _cursorIndexOfLocality = _cursor.getColumnIndexOrThrow("locality");
          final int _cursorIndexOfLocalityLower = _cursor.getColumnIndexOrThrow("locality_lower");
          final int _cursorIndexOfAddressFull = _cursor.getColumnIndexOrThrow("address_full");
          final int _cursorIndexOfAddressFullLower = _cursor.getColumnIndexOrThrow("address_full_lower");
          final AddressEntity _result;
          // Only the first row is read: if two photos share the locality "paris", one
          // AddressEntity comes out; with no row, _result is null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfAutoid);
            final long _tmpPhotoId;
            _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpLocality;
            _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            final String _tmpLocalityLower;
            _tmpLocalityLower = _cursor.getString(_cursorIndexOfLocalityLower);
            final String _tmpAddressFull;
            _tmpAddressFull = _cursor.getString(_cursorIndexOfAddressFull);
            final String _tmpAddressFullLower;
            _tmpAddressFullLower = _cursor.getString(_cursorIndexOfAddressFullLower);
            _result = new AddressEntity(_tmpId,_tmpPhotoId,_tmpLang,_tmpLocality,_tmpLocalityLower,_tmpAddressFull,_tmpAddressFullLower);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }
    });
  }
}
