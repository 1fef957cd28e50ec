/*
 * Stores and reads one loyalty "content available" record per msisdn, together with its offers, in
 * a Room SQLite database. Writes go through two INSERT OR REPLACE adapters and two reusable
 * statements, one deleting by msisdn and one zeroing maxAge and revalidate, and each write runs in
 * its own transaction. Reads select parent rows by msisdn and gather their entity_id values into a
 * LongSparseArray. A helper then fills that array with offers whose parent_id matches, and only
 * the first parent row becomes the returned LoyaltyContentAvailableFull. The Flowable variant runs
 * the same read inside a transaction and runs it again whenever either table changes.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.loyalty;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.ILoyaltyContentAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.LoyaltyContentAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.LoyaltyOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.relations.LoyaltyContentAvailableFull;
import ru.ralrovik.mlk.storage.repository.db.utilities.Converters;

/**
 * Every method works through the single RoomDatabase passed to the constructor. The adapters and
 * shared statements are built once and reused across calls.
 */
public final class LoyaltyContentAvailableDao_Impl extends LoyaltyContentAvailableDao {
   /**
    * Shared by all methods. Every transaction in this class is begun and ended on it.
    */
   private final RoomDatabase __db;
   /**
    * Writes parent rows with 15 bound columns, whose order must match the column list in its query
    * text.
    */
   private final EntityInsertionAdapter<LoyaltyContentAvailablePersistenceEntity> __insertionAdapterOfLoyaltyContentAvailablePersistenceEntity;
   /**
    * Writes offer rows with 20 bound columns. The parent_id column is what links an offer to a
    * parent row's entity_id.
    */
   private final EntityInsertionAdapter<LoyaltyOfferPersistenceEntity> __insertionAdapterOfLoyaltyOfferPersistenceEntity;
   /**
    * Reused DELETE statement. Each call acquires it, binds the msisdn, and must release it
    * afterwards.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteContentAvailable;
   /**
    * Reused UPDATE statement, handled with the same acquire, bind and release sequence as the
    * delete statement.
    */
   private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

   /**
    * Only sets up query text and binding code. No SQL runs until one of the methods below is
    * called.
    */
   public LoyaltyContentAvailableDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfLoyaltyContentAvailablePersistenceEntity = new EntityInsertionAdapter<LoyaltyContentAvailablePersistenceEntity>(database) {
         public String createQuery() {
            // nullif(?, 0) turns an entityId of 0 into NULL, so a row that has no id yet is
            // inserted with a NULL key and SQLite chooses one if entity_id is an integer primary
            // key. Any other id replaces the existing row that has the same key.
            return "INSERT OR REPLACE INTO `LoyaltyContentAvailablePersistenceEntity` (`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`,`isSuperOfferAvailable`,`isGameAvailable`,`gamesAmount`,`gameBannerUrl`,`hasStub`,`stubImageUrl`,`stubTitle`,`stubSubtitle`,`stubTextButton`,`stubLinkButton`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Fills placeholders 1 to 15 in the same order as the column list. Nullable fields are
         // bound as SQL NULL instead of being passed to bindString or bindLong.
         public void bind(SupportSQLiteStatement statement, LoyaltyContentAvailablePersistenceEntity entity) {
            // Always bound as a long. The SQL itself maps 0 to NULL, not this code.
            statement.bindLong(1, entity.entityId);
            // msisdn is a boxed value, so a missing number is stored as NULL rather than throwing
            // on unboxing.
            if (entity.msisdn == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, entity.msisdn);
            }

            statement.bindLong(3, entity.maxAge);
            statement.bindLong(4, entity.revalidate);
            statement.bindLong(5, entity.cachedAt);
            // Booleans are stored as 1 or 0. The read paths turn them back with getInt(...) != 0,
            // so any non-zero value reads as true.
            statement.bindLong(6, (long)(entity.isSuperOfferAvailable ? 1 : 0));
            statement.bindLong(7, (long)(entity.isGameAvailable ? 1 : 0));
            // The int count is widened to long for binding and read back with getInt.
            statement.bindLong(8, (long)entity.gamesAmount);
            // The URL and text columns below follow the same rule: Java null becomes SQL NULL, and
            // any other value is stored as text.
            if (entity.gameBannerUrl == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.gameBannerUrl);
            }

            statement.bindLong(10, (long)(entity.hasStub ? 1 : 0));
            if (entity.stubImageUrl == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.stubImageUrl);
            }

            if (entity.stubTitle == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.stubTitle);
            }

            if (entity.stubSubtitle == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.stubSubtitle);
            }

            if (entity.stubTextButton == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, entity.stubTextButton);
            }

            if (entity.stubLinkButton == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, entity.stubLinkButton);
            }

         }
      };
      this.__insertionAdapterOfLoyaltyOfferPersistenceEntity = new EntityInsertionAdapter<LoyaltyOfferPersistenceEntity>(database) {
         public String createQuery() {
            // Uses the same nullif(?, 0) key handling and the same replace-on-conflict behaviour
            // as the parent adapter.
            return "INSERT OR REPLACE INTO `LoyaltyOfferPersistenceEntity` (`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`,`parent_id`,`orderNumber`,`channel`,`offerId`,`title`,`subTitle`,`previewBannerUrl`,`bigBannerUrl`,`partnerLogoUrl`,`endDate`,`remainingTime`,`isNew`,`offerType`,`badges`,`accountTypes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Binds 20 placeholders in column order. Booleans become 1 or 0, and list fields are
         // turned into strings by Converters.
         public void bind(SupportSQLiteStatement statement, LoyaltyOfferPersistenceEntity entity) {
            statement.bindLong(1, entity.entityId);
            if (entity.msisdn == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, entity.msisdn);
            }

            statement.bindLong(3, entity.maxAge);
            statement.bindLong(4, entity.revalidate);
            statement.bindLong(5, entity.cachedAt);
            // parentId is bound as a plain long. A value of 0 is stored as 0, not NULL, so such an
            // offer is found only by a parent whose entity_id is 0.
            statement.bindLong(6, entity.parentId);
            statement.bindLong(7, (long)entity.orderNumber);
            if (entity.channel == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.channel);
            }

            if (entity.offerId == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.offerId);
            }

            if (entity.title == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.title);
            }

            if (entity.subTitle == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.subTitle);
            }

            if (entity.previewBannerUrl == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.previewBannerUrl);
            }

            if (entity.bigBannerUrl == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.bigBannerUrl);
            }

            if (entity.partnerLogoUrl == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, entity.partnerLogoUrl);
            }

            if (entity.endDate == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, entity.endDate);
            }

            // remainingTime is a boxed Integer. NULL is kept distinct from 0 here and again when
            // it is read back.
            if (entity.remainingTime == null) {
               statement.bindNull(16);
            } else {
               statement.bindLong(16, (long)entity.remainingTime.intValue());
            }

            statement.bindLong(17, (long)(entity.isNew ? 1 : 0));
            if (entity.offerType == null) {
               statement.bindNull(18);
            } else {
               statement.bindString(18, entity.offerType);
            }

            // The badges list is turned into one string by Converters.listToString. A null result
            // is stored as NULL, and the read path passes the column through
            // Converters.stringToList.
            String badges = Converters.listToString(entity.badges);
            if (badges == null) {
               statement.bindNull(19);
            } else {
               statement.bindString(19, badges);
            }

            // accountTypes uses the same list-to-string conversion and the same null handling as
            // badges.
            String accountTypes = Converters.listToString(entity.accountTypes);
            if (accountTypes == null) {
               statement.bindNull(20);
            } else {
               statement.bindString(20, accountTypes);
            }

         }
      };
      this.__preparedStmtOfDeleteContentAvailable = new SharedSQLiteStatement(database) {
         public String createQuery() {
            // Removes every parent row with this msisdn. This statement touches only the parent
            // table, not LoyaltyOfferPersistenceEntity.
            return "DELETE FROM LoyaltyContentAvailablePersistenceEntity WHERE msisdn = ?";
         }
      };
      this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(database) {
         public String createQuery() {
            // Sets maxAge and revalidate to 0 in every parent row for the msisdn and leaves
            // cachedAt and all other columns unchanged.
            return "UPDATE LoyaltyContentAvailablePersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = ?";
         }
      };
   }

   /**
    * Inserts or replaces one parent row and returns the rowid that SQLite reports. If the insert
    * throws, setTransactionSuccessful is skipped, endTransaction rolls back, and the exception
    * propagates with no id returned.
    */
   public long saveContentAvailable(LoyaltyContentAvailablePersistenceEntity entity) {
      this.__db.assertNotSuspendingTransaction();
      // The transaction is begun only after the suspending-transaction check has passed.
      this.__db.beginTransaction();

      long id;
      try {
         id = this.__insertionAdapterOfLoyaltyContentAvailablePersistenceEntity.insertAndReturnId(entity);
         this.__db.setTransactionSuccessful();
      } finally {
         // endTransaction runs on both success and failure. It commits only if
         // setTransactionSuccessful was reached.
         this.__db.endTransaction();
      }

      return id;
   }

   /**
    * Writes all offers in a single transaction, so one failing insert rolls back the whole batch.
    * An empty list inserts nothing and commits an empty transaction.
    */
   public void saveOffers(List<LoyaltyOfferPersistenceEntity> offers) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Each offer with a non-zero entityId replaces any existing offer with the same key.
         this.__insertionAdapterOfLoyaltyOfferPersistenceEntity.insert(offers);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Runs the superclass implementation inside one transaction, so any queries it makes see a
    * single consistent state. The result is returned only after the commit.
    */
   public ILoyaltyContentAvailablePersistenceEntity loadContentAvailable(long msisdn) {
      this.__db.beginTransaction();

      ILoyaltyContentAvailablePersistenceEntity entity;
      try {
         // If the superclass throws, the finally block ends the transaction without marking it
         // successful, so it rolls back.
         entity = super.loadContentAvailable(msisdn);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return entity;
   }

   /**
    * Wraps the superclass update in a transaction. Changes made by the superclass are committed
    * only if it returns normally.
    */
   public void updateContentAvailable(LoyaltyContentAvailablePersistenceEntity entity) {
      this.__db.beginTransaction();

      try {
         super.updateContentAvailable(entity);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Deletes the parent rows for one msisdn. The shared statement is acquired and bound before the
    * transaction starts.
    */
   public void deleteContentAvailable(long msisdn) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.__preparedStmtOfDeleteContentAvailable.acquire();
      statement.bindLong(1, msisdn);
      this.__db.beginTransaction();

      try {
         // The number of affected rows is ignored, so a msisdn with no rows completes without
         // error.
         statement.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // Released after endTransaction, even when the delete throws, so the shared statement can
         // be reused by the next call.
         this.__preparedStmtOfDeleteContentAvailable.release(statement);
      }

   }

   /**
    * Zeroes the two freshness columns for one msisdn, using the same acquire, bind, transaction
    * and release sequence as deleteContentAvailable.
    */
   public void resetCacheTime(long msisdn) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.__preparedStmtOfResetCacheTime.acquire();
      statement.bindLong(1, msisdn);
      this.__db.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // Released in finally so that a failed update does not leave the shared statement held.
         this.__preparedStmtOfResetCacheTime.release(statement);
      }

   }

   /**
    * Reads the parent row for the msisdn together with its offers. It works in two passes over the
    * same cursor: the first collects keys, and after the offers are fetched the second maps only
    * the first row.
    */
   public LoyaltyContentAvailableFull loadContentAvailableFull(long msisdn) {
      // The query object comes from Room's pool and has room for one argument. It is released in
      // the finally block below.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LoyaltyContentAvailablePersistenceEntity WHERE msisdn = ?", 1);
      query.bindLong(1, msisdn);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, true, null);

      LoyaltyContentAvailableFull full;
      try {
         // Column positions are looked up once by name. Each lookup throws if the column is
         // missing, so a schema mismatch fails before any row is read.
         int indexEntityId = CursorUtil.getColumnIndexOrThrow(cursor, "entity_id");
         int indexMsisdn = CursorUtil.getColumnIndexOrThrow(cursor, "msisdn");
         int indexMaxAge = CursorUtil.getColumnIndexOrThrow(cursor, "maxAge");
         int indexRevalidate = CursorUtil.getColumnIndexOrThrow(cursor, "revalidate");
         int indexCachedAt = CursorUtil.getColumnIndexOrThrow(cursor, "cachedAt");
         int indexSuperOfferAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "isSuperOfferAvailable");
         int indexGameAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "isGameAvailable");
         int indexGamesAmount = CursorUtil.getColumnIndexOrThrow(cursor, "gamesAmount");
         int indexGameBannerUrl = CursorUtil.getColumnIndexOrThrow(cursor, "gameBannerUrl");
         int indexHasStub = CursorUtil.getColumnIndexOrThrow(cursor, "hasStub");
         int indexStubImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "stubImageUrl");
         int indexStubTitle = CursorUtil.getColumnIndexOrThrow(cursor, "stubTitle");
         int indexStubSubtitle = CursorUtil.getColumnIndexOrThrow(cursor, "stubSubtitle");
         int indexStubTextButton = CursorUtil.getColumnIndexOrThrow(cursor, "stubTextButton");
         int indexStubLinkButton = CursorUtil.getColumnIndexOrThrow(cursor, "stubLinkButton");
         // Maps a parent entity_id to the list that will hold its offers. The helper fills these
         // lists in place.
         LongSparseArray<ArrayList<LoyaltyOfferPersistenceEntity>> offersByParent = new LongSparseArray<>();

         // The first pass registers each distinct non-null entity_id with an empty list. For rows
         // with ids 5, 5 and 7, the keys are {5, 7} and there are two lists.
         while(cursor.moveToNext()) {
            if (!cursor.isNull(indexEntityId)) {
               long key = cursor.getLong(indexEntityId);
               if (offersByParent.get(key) == null) {
                  offersByParent.put(key, new ArrayList<>());
               }
            }
         }

         // Moves back before the first row, since the cursor is read again after the offers have
         // been loaded.
         cursor.moveToPosition(-1);
         // Filling the lists needs a second query against the offers table. When there are no
         // keys, the helper runs no query at all.
         this.__fetchRelationshipLoyaltyOfferPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesLoyaltyContentAvailableLoyaltyOfferPersistenceEntity(offersByParent);
         // Only the first parent row is mapped. Any further rows for the same msisdn are ignored,
         // and an empty result makes the method return null.
         if (cursor.moveToFirst()) {
            LoyaltyContentAvailablePersistenceEntity entity;
            // A row in which every column is NULL gives a null contentAvailable, but a
            // LoyaltyContentAvailableFull is still built with an offers list.
            if (cursor.isNull(indexEntityId) && cursor.isNull(indexMsisdn) && cursor.isNull(indexMaxAge) && cursor.isNull(indexRevalidate) && cursor.isNull(indexCachedAt) && cursor.isNull(indexSuperOfferAvailable) && cursor.isNull(indexGameAvailable) && cursor.isNull(indexGamesAmount) && cursor.isNull(indexGameBannerUrl) && cursor.isNull(indexHasStub) && cursor.isNull(indexStubImageUrl) && cursor.isNull(indexStubTitle) && cursor.isNull(indexStubSubtitle) && cursor.isNull(indexStubTextButton) && cursor.isNull(indexStubLinkButton)) {
               entity = null;
            } else {
               entity = new LoyaltyContentAvailablePersistenceEntity();
               // entityId and the numeric columns are read without a null check. A NULL in those
               // columns would be read through getLong or getInt.
               entity.entityId = cursor.getLong(indexEntityId);
               if (cursor.isNull(indexMsisdn)) {
                  entity.msisdn = null;
               } else {
                  entity.msisdn = cursor.getLong(indexMsisdn);
               }

               entity.maxAge = cursor.getLong(indexMaxAge);
               entity.revalidate = cursor.getLong(indexRevalidate);
               entity.cachedAt = cursor.getLong(indexCachedAt);
               entity.isSuperOfferAvailable = cursor.getInt(indexSuperOfferAvailable) != 0;
               entity.isGameAvailable = cursor.getInt(indexGameAvailable) != 0;
               entity.gamesAmount = cursor.getInt(indexGamesAmount);
               if (cursor.isNull(indexGameBannerUrl)) {
                  entity.gameBannerUrl = null;
               } else {
                  entity.gameBannerUrl = cursor.getString(indexGameBannerUrl);
               }

               entity.hasStub = cursor.getInt(indexHasStub) != 0;
               if (cursor.isNull(indexStubImageUrl)) {
                  entity.stubImageUrl = null;
               } else {
                  entity.stubImageUrl = cursor.getString(indexStubImageUrl);
               }

               if (cursor.isNull(indexStubTitle)) {
                  entity.stubTitle = null;
               } else {
                  entity.stubTitle = cursor.getString(indexStubTitle);
               }

               if (cursor.isNull(indexStubSubtitle)) {
                  entity.stubSubtitle = null;
               } else {
                  entity.stubSubtitle = cursor.getString(indexStubSubtitle);
               }

               if (cursor.isNull(indexStubTextButton)) {
                  entity.stubTextButton = null;
               } else {
                  entity.stubTextButton = cursor.getString(indexStubTextButton);
               }

               if (cursor.isNull(indexStubLinkButton)) {
                  entity.stubLinkButton = null;
               } else {
                  entity.stubLinkButton = cursor.getString(indexStubLinkButton);
               }
            }

            ArrayList<LoyaltyOfferPersistenceEntity> list;
            // Offers are looked up by this row's entity_id. A NULL id has no entry in the map, so
            // the row gets no offers.
            if (!cursor.isNull(indexEntityId)) {
               list = offersByParent.get(cursor.getLong(indexEntityId));
            } else {
               list = null;
            }

            // This makes full.offers non-null whenever full is non-null. It is either the filled
            // list or a new empty list.
            ArrayList<LoyaltyOfferPersistenceEntity> offers = list == null ? new ArrayList<>() : list;

            full = new LoyaltyContentAvailableFull();
            full.contentAvailable = entity;
            full.offers = offers;
         } else {
            // Returned when no parent row matches the msisdn.
            full = null;
         }
      } finally {
         // Runs on every path, so the cursor is closed and the pooled query is returned even if
         // mapping throws.
         cursor.close();
         query.release();
      }

      return full;
   }

   /**
    * Returns a Flowable that re-runs call() after changes to either table. The bound query is
    * acquired once and reused for every re-run, so it must stay bound for as long as the callable
    * exists.
    */
   public Flowable<LoyaltyContentAvailableFull> loadContentAvailableFullObs(long msisdn) {
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM LoyaltyContentAvailablePersistenceEntity WHERE msisdn = ?", 1);
      statement.bindLong(1, msisdn);
      // Both the offers table and the parent table are observed, so a new offer alone triggers a
      // fresh LoyaltyContentAvailableFull.
      return RxRoom.createFlowable(this.__db, true, new String[]{"LoyaltyOfferPersistenceEntity", "LoyaltyContentAvailablePersistenceEntity"}, new Callable<LoyaltyContentAvailableFull>() {
         // The pooled query is released only when the callable is garbage collected, because every
         // emission runs the same bound statement again.
         protected void finalize() {
            statement.release();
         }

         // Builds the same result as loadContentAvailableFull, but inside a transaction on each
         // run.
         public LoyaltyContentAvailableFull call() throws Exception {
            // Both the parent query and the offer query inside the helper run within this
            // transaction, so they see the same database state.
            LoyaltyContentAvailableDao_Impl.this.__db.beginTransaction();

            LoyaltyContentAvailableFull full;
            try {
               Cursor cursor = DBUtil.query(LoyaltyContentAvailableDao_Impl.this.__db, statement, true, null);
               try {
                  int indexEntityId = CursorUtil.getColumnIndexOrThrow(cursor, "entity_id");
                  int indexMsisdn = CursorUtil.getColumnIndexOrThrow(cursor, "msisdn");
                  int indexMaxAge = CursorUtil.getColumnIndexOrThrow(cursor, "maxAge");
                  int indexRevalidate = CursorUtil.getColumnIndexOrThrow(cursor, "revalidate");
                  int indexCachedAt = CursorUtil.getColumnIndexOrThrow(cursor, "cachedAt");
                  int indexSuperOfferAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "isSuperOfferAvailable");
                  int indexGameAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "isGameAvailable");
                  int indexGamesAmount = CursorUtil.getColumnIndexOrThrow(cursor, "gamesAmount");
                  int indexGameBannerUrl = CursorUtil.getColumnIndexOrThrow(cursor, "gameBannerUrl");
                  int indexHasStub = CursorUtil.getColumnIndexOrThrow(cursor, "hasStub");
                  int indexStubImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "stubImageUrl");
                  int indexStubTitle = CursorUtil.getColumnIndexOrThrow(cursor, "stubTitle");
                  int indexStubSubtitle = CursorUtil.getColumnIndexOrThrow(cursor, "stubSubtitle");
                  int indexStubTextButton = CursorUtil.getColumnIndexOrThrow(cursor, "stubTextButton");
                  int indexStubLinkButton = CursorUtil.getColumnIndexOrThrow(cursor, "stubLinkButton");
                  LongSparseArray<ArrayList<LoyaltyOfferPersistenceEntity>> offersByParent = new LongSparseArray<>();

                  // Key collection works the same way as in the blocking read: each distinct
                  // non-null entity_id gets an empty list.
                  while(cursor.moveToNext()) {
                     if (!cursor.isNull(indexEntityId)) {
                        long key = cursor.getLong(indexEntityId);
                        if (offersByParent.get(key) == null) {
                           offersByParent.put(key, new ArrayList<>());
                        }
                     }
                  }

                  cursor.moveToPosition(-1);
                  // The offers are loaded before the cursor is rewound to the first row, so the
                  // lookup after mapping finds filled lists.
                  LoyaltyContentAvailableDao_Impl.this.__fetchRelationshipLoyaltyOfferPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesLoyaltyContentAvailableLoyaltyOfferPersistenceEntity(offersByParent);
                  // Only the first row is used here too. When there are no rows, full is set to
                  // null for this run.
                  if (cursor.moveToFirst()) {
                     LoyaltyContentAvailablePersistenceEntity entity;
                     if (cursor.isNull(indexEntityId) && cursor.isNull(indexMsisdn) && cursor.isNull(indexMaxAge) && cursor.isNull(indexRevalidate) && cursor.isNull(indexCachedAt) && cursor.isNull(indexSuperOfferAvailable) && cursor.isNull(indexGameAvailable) && cursor.isNull(indexGamesAmount) && cursor.isNull(indexGameBannerUrl) && cursor.isNull(indexHasStub) && cursor.isNull(indexStubImageUrl) && cursor.isNull(indexStubTitle) && cursor.isNull(indexStubSubtitle) && cursor.isNull(indexStubTextButton) && cursor.isNull(indexStubLinkButton)) {
                        entity = null;
                     } else {
                        entity = new LoyaltyContentAvailablePersistenceEntity();
                        entity.entityId = cursor.getLong(indexEntityId);
                        if (cursor.isNull(indexMsisdn)) {
                           entity.msisdn = null;
                        } else {
                           entity.msisdn = cursor.getLong(indexMsisdn);
                        }

                        entity.maxAge = cursor.getLong(indexMaxAge);
                        entity.revalidate = cursor.getLong(indexRevalidate);
                        entity.cachedAt = cursor.getLong(indexCachedAt);
                        entity.isSuperOfferAvailable = cursor.getInt(indexSuperOfferAvailable) != 0;
                        entity.isGameAvailable = cursor.getInt(indexGameAvailable) != 0;
                        entity.gamesAmount = cursor.getInt(indexGamesAmount);
                        if (cursor.isNull(indexGameBannerUrl)) {
                           entity.gameBannerUrl = null;
                        } else {
                           entity.gameBannerUrl = cursor.getString(indexGameBannerUrl);
                        }

                        entity.hasStub = cursor.getInt(indexHasStub) != 0;
                        if (cursor.isNull(indexStubImageUrl)) {
                           entity.stubImageUrl = null;
                        } else {
                           entity.stubImageUrl = cursor.getString(indexStubImageUrl);
                        }

                        if (cursor.isNull(indexStubTitle)) {
                           entity.stubTitle = null;
                        } else {
                           entity.stubTitle = cursor.getString(indexStubTitle);
                        }

                        if (cursor.isNull(indexStubSubtitle)) {
                           entity.stubSubtitle = null;
                        } else {
                           entity.stubSubtitle = cursor.getString(indexStubSubtitle);
                        }

                        if (cursor.isNull(indexStubTextButton)) {
                           entity.stubTextButton = null;
                        } else {
                           entity.stubTextButton = cursor.getString(indexStubTextButton);
                        }

                        if (cursor.isNull(indexStubLinkButton)) {
                           entity.stubLinkButton = null;
                        } else {
                           entity.stubLinkButton = cursor.getString(indexStubLinkButton);
                        }
                     }

                     ArrayList<LoyaltyOfferPersistenceEntity> list;
                     if (!cursor.isNull(indexEntityId)) {
                        list = offersByParent.get(cursor.getLong(indexEntityId));
                     } else {
                        list = null;
                     }

                     // An empty list is used when there are no offers, so subscribers never
                     // receive a null offers field inside a non-null result.
                     ArrayList<LoyaltyOfferPersistenceEntity> offers = list == null ? new ArrayList<>() : list;

                     full = new LoyaltyContentAvailableFull();
                     full.contentAvailable = entity;
                     full.offers = offers;
                  } else {
                     full = null;
                  }

                  // Marked successful only after mapping has finished. An exception skips this
                  // line, and endTransaction then rolls back.
                  LoyaltyContentAvailableDao_Impl.this.__db.setTransactionSuccessful();
               } finally {
                  // The cursor is closed on each run, but the query itself stays acquired for the
                  // next run.
                  cursor.close();
               }
            } finally {
               LoyaltyContentAvailableDao_Impl.this.__db.endTransaction();
            }

            return full;
         }
      });
   }

   /**
    * Returns an empty list because Converters is only called statically here.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Fills each list in the map, keyed by parent entity_id, with the offers whose parent_id equals
    * that key. Lists are changed in place, so callers read the results through the map they passed
    * in.
    */
   private void __fetchRelationshipLoyaltyOfferPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesLoyaltyContentAvailableLoyaltyOfferPersistenceEntity(LongSparseArray<ArrayList<LoyaltyOfferPersistenceEntity>> offersByParent) {
      // An empty map means there is nothing to match, so no query is built.
      if (!offersByParent.isEmpty()) {
         // Stays within SQLite's well-known default limit of 999 bound parameters per statement.
         // For 2500 keys the method calls itself with batches of 999, 999 and 502 keys.
         if (offersByParent.size() > 999) {
            // Query the relation in batches of at most 999 keys
            LongSparseArray<ArrayList<LoyaltyOfferPersistenceEntity>> batch = new LongSparseArray<>(999);
            int size = offersByParent.size();
            int index = 0;
            int batchCount = 0;

            while(index < size) {
               // The batch holds the same ArrayList objects as the full map, so filling a batch
               // fills the caller's lists.
               batch.put(offersByParent.keyAt(index), offersByParent.valueAt(index));
               ++index;
               ++batchCount;
               if (batchCount == 999) {
                  this.__fetchRelationshipLoyaltyOfferPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesLoyaltyContentAvailableLoyaltyOfferPersistenceEntity(batch);
                  batchCount = 0;
                  // A new map is created for each batch instead of clearing the old one, so the
                  // batch just processed is left unchanged.
                  batch = new LongSparseArray<>(999);
               }
            }

            // Handles the last partial batch. When the size is an exact multiple of 999,
            // batchCount is 0 here and no extra query runs.
            if (batchCount > 0) {
               this.__fetchRelationshipLoyaltyOfferPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesLoyaltyContentAvailableLoyaltyOfferPersistenceEntity(batch);
            }
         } else {
            // Builds "... WHERE parent_id IN (?,?,...)" with one placeholder per key. The
            // placeholder count must equal the number of arguments bound below.
            StringBuilder builder = StringUtil.newStringBuilder();
            builder.append("SELECT `entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`,`parent_id`,`orderNumber`,`channel`,`offerId`,`title`,`subTitle`,`previewBannerUrl`,`bigBannerUrl`,`partnerLogoUrl`,`endDate`,`remainingTime`,`isNew`,`offerType`,`badges`,`accountTypes` FROM `LoyaltyOfferPersistenceEntity` WHERE `parent_id` IN (");
            int size = offersByParent.size();
            StringUtil.appendPlaceholders(builder, size);
            builder.append(")");
            // The argument count equals the number of keys, because the IN list holds the only
            // placeholders.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
            int argIndex = 1;

            // SQL arguments are numbered from 1 while map positions start at 0. argIndex moves in
            // the loop header and i moves in the body, so key i is bound to placeholder i + 1.
            for(int i = 0; i < offersByParent.size(); ++argIndex) {
               query.bindLong(argIndex, offersByParent.keyAt(i));
               ++i;
            }

            Cursor cursor = DBUtil.query(this.__db, query, false, null);

            try {
               // getColumnIndex returns -1 for a missing column. In that case the method returns
               // early, every list stays empty, and the finally block still closes the cursor.
               int indexParent = CursorUtil.getColumnIndex(cursor, "parent_id");
               if (indexParent == -1) {
                  return;
               }

               int indexEntityId = CursorUtil.getColumnIndexOrThrow(cursor, "entity_id");
               int indexMsisdn = CursorUtil.getColumnIndexOrThrow(cursor, "msisdn");
               int indexMaxAge = CursorUtil.getColumnIndexOrThrow(cursor, "maxAge");
               int indexRevalidate = CursorUtil.getColumnIndexOrThrow(cursor, "revalidate");
               int indexCachedAt = CursorUtil.getColumnIndexOrThrow(cursor, "cachedAt");
               int indexParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
               int indexOrderNumber = CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber");
               int indexChannel = CursorUtil.getColumnIndexOrThrow(cursor, "channel");
               int indexOfferId = CursorUtil.getColumnIndexOrThrow(cursor, "offerId");
               int indexTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
               int indexSubTitle = CursorUtil.getColumnIndexOrThrow(cursor, "subTitle");
               int indexPreviewBannerUrl = CursorUtil.getColumnIndexOrThrow(cursor, "previewBannerUrl");
               int indexBigBannerUrl = CursorUtil.getColumnIndexOrThrow(cursor, "bigBannerUrl");
               int indexPartnerLogoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "partnerLogoUrl");
               int indexEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
               int indexRemainingTime = CursorUtil.getColumnIndexOrThrow(cursor, "remainingTime");
               int indexIsNew = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
               int indexOfferType = CursorUtil.getColumnIndexOrThrow(cursor, "offerType");
               int indexBadges = CursorUtil.getColumnIndexOrThrow(cursor, "badges");
               int indexAccountTypes = CursorUtil.getColumnIndexOrThrow(cursor, "accountTypes");

               // There is no ORDER BY, so each list keeps rows in the order SQLite returns them.
               // orderNumber is copied into the entity but not used for sorting.
               while(cursor.moveToNext()) {
                  // An offer row with a NULL parent_id is skipped because it cannot be matched to
                  // a key.
                  if (!cursor.isNull(indexParent)) {
                     ArrayList<LoyaltyOfferPersistenceEntity> list = offersByParent.get(cursor.getLong(indexParent));
                     // This only adds rows whose parent_id is a key in the map. Several offers
                     // with the same parent_id are all appended to the same list.
                     if (list != null) {
                        LoyaltyOfferPersistenceEntity entity = new LoyaltyOfferPersistenceEntity();
                        // Key, cache and ordering fields are read directly. Each text column below
                        // is checked for NULL first, so Java null comes back as null instead of
                        // going through getString.
                        entity.entityId = cursor.getLong(indexEntityId);
                        if (cursor.isNull(indexMsisdn)) {
                           entity.msisdn = null;
                        } else {
                           entity.msisdn = cursor.getLong(indexMsisdn);
                        }

                        entity.maxAge = cursor.getLong(indexMaxAge);
                        entity.revalidate = cursor.getLong(indexRevalidate);
                        entity.cachedAt = cursor.getLong(indexCachedAt);
                        entity.parentId = cursor.getLong(indexParentId);
                        entity.orderNumber = cursor.getInt(indexOrderNumber);
                        if (cursor.isNull(indexChannel)) {
                           entity.channel = null;
                        } else {
                           entity.channel = cursor.getString(indexChannel);
                        }

                        if (cursor.isNull(indexOfferId)) {
                           entity.offerId = null;
                        } else {
                           entity.offerId = cursor.getString(indexOfferId);
                        }

                        if (cursor.isNull(indexTitle)) {
                           entity.title = null;
                        } else {
                           entity.title = cursor.getString(indexTitle);
                        }

                        if (cursor.isNull(indexSubTitle)) {
                           entity.subTitle = null;
                        } else {
                           entity.subTitle = cursor.getString(indexSubTitle);
                        }

                        if (cursor.isNull(indexPreviewBannerUrl)) {
                           entity.previewBannerUrl = null;
                        } else {
                           entity.previewBannerUrl = cursor.getString(indexPreviewBannerUrl);
                        }

                        if (cursor.isNull(indexBigBannerUrl)) {
                           entity.bigBannerUrl = null;
                        } else {
                           entity.bigBannerUrl = cursor.getString(indexBigBannerUrl);
                        }

                        if (cursor.isNull(indexPartnerLogoUrl)) {
                           entity.partnerLogoUrl = null;
                        } else {
                           entity.partnerLogoUrl = cursor.getString(indexPartnerLogoUrl);
                        }

                        if (cursor.isNull(indexEndDate)) {
                           entity.endDate = null;
                        } else {
                           entity.endDate = cursor.getString(indexEndDate);
                        }

                        if (cursor.isNull(indexRemainingTime)) {
                           entity.remainingTime = null;
                        } else {
                           // A stored NULL is read back as a null Integer, matching how the insert
                           // adapter writes a missing remainingTime.
                           entity.remainingTime = cursor.getInt(indexRemainingTime);
                        }

                        // Reads the flag as true for any non-zero value, mirroring the 1 or 0
                        // written by the adapter.
                        entity.isNew = cursor.getInt(indexIsNew) != 0;
                        if (cursor.isNull(indexOfferType)) {
                           entity.offerType = null;
                        } else {
                           entity.offerType = cursor.getString(indexOfferType);
                        }

                        String badges;
                        if (cursor.isNull(indexBadges)) {
                           badges = null;
                        } else {
                           badges = cursor.getString(indexBadges);
                        }

                        // A NULL column reaches Converters.stringToList as null, and that method
                        // decides what list, if any, the entity gets.
                        entity.badges = Converters.stringToList(badges);
                        String accountTypes;
                        if (cursor.isNull(indexAccountTypes)) {
                           accountTypes = null;
                        } else {
                           accountTypes = cursor.getString(indexAccountTypes);
                        }

                        // Uses the same conversion as badges, the counterpart of listToString in
                        // the insert adapter.
                        entity.accountTypes = Converters.stringToList(accountTypes);
                        // Appending changes the caller's list directly, and that is the only way
                        // results leave this method.
                        list.add(entity);
                     }
                  }
               }
            } finally {
               // Closed on every path, including the early return when parent_id is missing. The
               // pooled query acquired above is not released here.
               cursor.close();
            }
         }
      }
   }
}
