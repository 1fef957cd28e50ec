/*
 * Stores and reads back cached detailed roaming data for one country through Room on SQLite: a
 * country row, its banners and info blocks, its categories, the options in each category, and each
 * option's badges, captions and params. The single-row save methods return the new row id, which a
 * caller can put into the parent key of the next level down, because each child row points at its
 * parent's entity_id through parent_id, parent_country_id, parent_option_id or parent_caption_id.
 * loadRoamingFull walks that tree downward. It reads the country row, collects entity_id keys into
 * LongSparseArray maps, and hands them to the private fetch methods. Each fetch method runs one IN
 * query per chunk of keys, recurses for its own children and fills the caller's lists in place.
 * Every DAO method except the static getRequiredConverters works inside a transaction on the one
 * shared RoomDatabase, so a throw rolls that step back.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.roaming;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.IRoamingCountryDetailedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryCategoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryDetailedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryOptionBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryOptionCaptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryOptionParamPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.relations.RoamingCountryCategoryFull;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.relations.RoamingCountryDetailedFull;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.relations.RoamingCountryOptionCaptionFull;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.relations.RoamingCountryOptionFull;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.RoamingBannerPersistenceEntity;

/**
 * Implements the abstract RoamingCountryDetailedDao. loadCountry and updateCountry call the
 * inherited versions and only wrap them in a transaction. Every other method builds its SQL, binds
 * it and maps the rows itself.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoamingCountryDetailedDao_Impl extends RoamingCountryDetailedDao {
  // The database that every adapter, shared statement and ad-hoc query in this class runs against.
  // It also owns the transactions that each method opens and closes.
  private final RoomDatabase __db;

  // Writes country rows with INSERT OR REPLACE. Saving a country that conflicts with a stored row
  // on a unique key replaces that row instead of failing.
  private final EntityInsertionAdapter<RoamingCountryDetailedPersistenceEntity> __insertionAdapterOfRoamingCountryDetailedPersistenceEntity;

  // Each adapter below pairs one INSERT OR REPLACE statement with a bind method for one table. The
  // columns are named in the SQL and bound by position in the same order.
  private final EntityInsertionAdapter<RoamingBannerPersistenceEntity> __insertionAdapterOfRoamingBannerPersistenceEntity;

  // Writes the info blocks shown for a country. It stores the canClose flag as an integer.
  private final EntityInsertionAdapter<RoamingCountryInfoPersistenceEntity> __insertionAdapterOfRoamingCountryInfoPersistenceEntity;

  // Writes categories. Each category carries the isActivated flag and points at its country
  // through parent_id.
  private final EntityInsertionAdapter<RoamingCountryCategoryPersistenceEntity> __insertionAdapterOfRoamingCountryCategoryPersistenceEntity;

  // Writes options. Each option points at its category through parent_id.
  private final EntityInsertionAdapter<RoamingCountryOptionPersistenceEntity> __insertionAdapterOfRoamingCountryOptionPersistenceEntity;

  // Writes badges. Each badge points at its option through parent_id.
  private final EntityInsertionAdapter<RoamingCountryOptionBadgePersistenceEntity> __insertionAdapterOfRoamingCountryOptionBadgePersistenceEntity;

  // Writes captions. Each caption points at its option through parent_id, and params can point
  // back at the caption.
  private final EntityInsertionAdapter<RoamingCountryOptionCaptionPersistenceEntity> __insertionAdapterOfRoamingCountryOptionCaptionPersistenceEntity;

  // Writes params. A param row has three separately nullable parent keys.
  private final EntityInsertionAdapter<RoamingCountryOptionParamPersistenceEntity> __insertionAdapterOfRoamingCountryOptionParamPersistenceEntity;

  // A reused statement that deletes the country row matching an msisdn and a countryId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCountry;

  // A reused statement that sets maxAge and revalidate to 0 on every country row of one msisdn.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  // Builds every adapter and shared statement over the given database. Each one supplies its SQL
  // through createQuery, and Room compiles a statement when it is first needed and reuses it on
  // later calls while no other call holds it.
  public RoamingCountryDetailedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoamingCountryDetailedPersistenceEntity = new EntityInsertionAdapter<RoamingCountryDetailedPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the question marks must line up one for one with the bind positions
        // below. nullif(?, 0) turns an entityId of 0 into NULL, so a new entity still holding 0
        // lets SQLite assign the key instead of storing 0. For example, entityId 0 goes in as NULL
        // and insertAndReturnId reports the id SQLite chose. entityId 42 is written as 42 and,
        // under OR REPLACE, overwrites a row that conflicts on a unique key.
        return "INSERT OR REPLACE INTO `RoamingCountryDetailedPersistenceEntity` (`countryId`,`countryName`,`countryFlag`,`countryWallpaper`,`caption`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          RoamingCountryDetailedPersistenceEntity value) {
        // bindString only ever receives a non-null value. A missing reference field is written as
        // SQL NULL instead, and the same pattern repeats for every nullable column in the adapters
        // below.
        if (value.countryId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.countryId);
        }
        if (value.countryName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.countryName);
        }
        if (value.countryFlag == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.countryFlag);
        }
        if (value.countryWallpaper == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.countryWallpaper);
        }
        if (value.caption == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.caption);
        }
        // entityId is a primitive and always bound. The nullif in the SQL, not this code, is what
        // maps a 0 to NULL.
        stmt.bindLong(6, value.entityId);
        // msisdn is a boxed Long, so a country saved without one gets a NULL msisdn. Such a row
        // can never match the msisdn = ? filters in deleteCountry, resetCacheTime and
        // loadRoamingFull, because a comparison with NULL is never true in SQL.
        if (value.msisdn == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.msisdn);
        }
        // maxAge, revalidate and cachedAt are primitives bound as they are. resetCacheTime later
        // sets the first two back to 0 without touching cachedAt.
        stmt.bindLong(8, value.maxAge);
        stmt.bindLong(9, value.revalidate);
        stmt.bindLong(10, value.cachedAt);
      }
    };
    this.__insertionAdapterOfRoamingBannerPersistenceEntity = new EntityInsertionAdapter<RoamingBannerPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // A banner can have a parent_main_id, a parent_country_id, or both, and each is nullable.
        // Only parent_country_id is used to load banners in this class, so a country banner must
        // carry the country's entity_id there.
        return "INSERT OR REPLACE INTO `RoamingBannerPersistenceEntity` (`parent_main_id`,`parent_country_id`,`imageUrl`,`siteUrl`,`inAppUrl`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          RoamingBannerPersistenceEntity value) {
        if (value.parentMainId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentMainId);
        }
        if (value.parentCountryId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.parentCountryId);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.imageUrl);
        }
        if (value.siteUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.siteUrl);
        }
        if (value.inAppUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.inAppUrl);
        }
        // Here orderNumber takes slot 6 and entityId slot 7, which is the nullif(?, 0) slot in
        // this column list. Shifting a column in the SQL without shifting these indexes would
        // write values into the wrong columns.
        stmt.bindLong(6, value.orderNumber);
        stmt.bindLong(7, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.msisdn);
        }
        stmt.bindLong(9, value.maxAge);
        stmt.bindLong(10, value.revalidate);
        stmt.bindLong(11, value.cachedAt);
      }
    };
    this.__insertionAdapterOfRoamingCountryInfoPersistenceEntity = new EntityInsertionAdapter<RoamingCountryInfoPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // This table has eight data columns before entity_id, so the nullif sits on the ninth
        // placeholder and the bind indexes run to 13.
        return "INSERT OR REPLACE INTO `RoamingCountryInfoPersistenceEntity` (`parent_id`,`infoType`,`canClose`,`description`,`caption`,`captionUrl`,`inAppUrl`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          RoamingCountryInfoPersistenceEntity value) {
        // parentId is a primitive and always written. For loadRoamingFull to find this info block,
        // it must equal the entity_id of the country row.
        stmt.bindLong(1, value.parentId);
        if (value.infoType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.infoType);
        }
        // SQLite has no boolean column type, so canClose is stored as 1 or 0. The info fetch turns
        // any non-zero value back into true.
        final int _tmp;
        _tmp = value.canClose ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        if (value.caption == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.caption);
        }
        if (value.captionUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.captionUrl);
        }
        if (value.inAppUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.inAppUrl);
        }
        stmt.bindLong(8, value.orderNumber);
        stmt.bindLong(9, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.msisdn);
        }
        stmt.bindLong(11, value.maxAge);
        stmt.bindLong(12, value.revalidate);
        stmt.bindLong(13, value.cachedAt);
      }
    };
    this.__insertionAdapterOfRoamingCountryCategoryPersistenceEntity = new EntityInsertionAdapter<RoamingCountryCategoryPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // `group` is quoted because GROUP is an SQL keyword. parent_id must hold the country's
        // entity_id, because the category fetch matches on it.
        return "INSERT OR REPLACE INTO `RoamingCountryCategoryPersistenceEntity` (`parent_id`,`isActivated`,`group`,`groupId`,`iconUrl`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          RoamingCountryCategoryPersistenceEntity value) {
        // A primitive parent key, so every category row is written with some parent. A category
        // saved with the default 0 only loads under a country whose entity_id is 0.
        stmt.bindLong(1, value.parentId);
        final int _tmp;
        // isActivated is stored as 1 or 0 and read back as true for any non-zero value.
        _tmp = value.isActivated ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.group == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.group);
        }
        if (value.groupId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.groupId);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iconUrl);
        }
        stmt.bindLong(6, value.orderNumber);
        stmt.bindLong(7, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.msisdn);
        }
        stmt.bindLong(9, value.maxAge);
        stmt.bindLong(10, value.revalidate);
        stmt.bindLong(11, value.cachedAt);
      }
    };
    this.__insertionAdapterOfRoamingCountryOptionPersistenceEntity = new EntityInsertionAdapter<RoamingCountryOptionPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // parent_id here is the entity_id of the category that owns the option. The option's own
        // entity_id is later the key for its badges, params and captions.
        return "INSERT OR REPLACE INTO `RoamingCountryOptionPersistenceEntity` (`parent_id`,`optionId`,`optionName`,`description`,`basicTarifficationName`,`detailUrl`,`isActive`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          RoamingCountryOptionPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        if (value.optionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.optionId);
        }
        if (value.optionName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.optionName);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        if (value.basicTarifficationName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.basicTarifficationName);
        }
        if (value.detailUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.detailUrl);
        }
        final int _tmp;
        // isActive is stored as 1 or 0, the same encoding the other flags in this class use.
        _tmp = value.isActive ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.orderNumber);
        stmt.bindLong(9, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.msisdn);
        }
        stmt.bindLong(11, value.maxAge);
        stmt.bindLong(12, value.revalidate);
        stmt.bindLong(13, value.cachedAt);
      }
    };
    this.__insertionAdapterOfRoamingCountryOptionBadgePersistenceEntity = new EntityInsertionAdapter<RoamingCountryOptionBadgePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // parent_id is the owning option's entity_id. The badge fetch matches only on this column.
        return "INSERT OR REPLACE INTO `RoamingCountryOptionBadgePersistenceEntity` (`parent_id`,`title`,`color`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          RoamingCountryOptionBadgePersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.color == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.color);
        }
        stmt.bindLong(4, value.orderNumber);
        stmt.bindLong(5, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.msisdn);
        }
        stmt.bindLong(7, value.maxAge);
        stmt.bindLong(8, value.revalidate);
        stmt.bindLong(9, value.cachedAt);
      }
    };
    this.__insertionAdapterOfRoamingCountryOptionCaptionPersistenceEntity = new EntityInsertionAdapter<RoamingCountryOptionCaptionPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // parent_id is the owning option's entity_id. The caption's own entity_id is what params
        // use in parent_caption_id.
        return "INSERT OR REPLACE INTO `RoamingCountryOptionCaptionPersistenceEntity` (`parent_id`,`badgeColorCode`,`badgeDescription`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          RoamingCountryOptionCaptionPersistenceEntity value) {
        stmt.bindLong(1, value.parentId);
        if (value.badgeColorCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.badgeColorCode);
        }
        if (value.badgeDescription == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.badgeDescription);
        }
        stmt.bindLong(4, value.orderNumber);
        stmt.bindLong(5, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.msisdn);
        }
        stmt.bindLong(7, value.maxAge);
        stmt.bindLong(8, value.revalidate);
        stmt.bindLong(9, value.cachedAt);
      }
    };
    this.__insertionAdapterOfRoamingCountryOptionParamPersistenceEntity = new EntityInsertionAdapter<RoamingCountryOptionParamPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The longest insert in this class: fifteen columns, with entity_id at placeholder 11.
        // parent_option_id and parent_caption_id are the two keys that loadRoamingFull follows to
        // reach params.
        return "INSERT OR REPLACE INTO `RoamingCountryOptionParamPersistenceEntity` (`parent_option_id`,`parent_caption_id`,`parent_option_detailed_id`,`countryId`,`iconUrl`,`title`,`value`,`unit`,`unitPeriod`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          RoamingCountryOptionParamPersistenceEntity value) {
        // Each parent key is bound on its own. A param with both parent_option_id and
        // parent_caption_id set is loaded twice, once under its option and once under its caption.
        if (value.parentOptionId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.parentOptionId);
        }
        if (value.parentCaptionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.parentCaptionId);
        }
        if (value.parentOptionDetailedId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.parentOptionDetailedId);
        }
        // countryId on a param is a plain nullable string column. No query in this class filters
        // on it.
        if (value.countryId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.countryId);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iconUrl);
        }
        if (value.title == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.title);
        }
        if (value.value == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.value);
        }
        if (value.unit == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.unit);
        }
        if (value.unitPeriod == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.unitPeriod);
        }
        // orderNumber is stored as given. None of the SELECTs in this class sort on it, so callers
        // that need display order must sort the loaded lists themselves.
        stmt.bindLong(10, value.orderNumber);
        stmt.bindLong(11, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.msisdn);
        }
        stmt.bindLong(13, value.maxAge);
        stmt.bindLong(14, value.revalidate);
        stmt.bindLong(15, value.cachedAt);
      }
    };
    this.__preparedStmtOfDeleteCountry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the country row itself. Rows in the category, option, badge, caption,
        // param, banner and info tables are not touched by this statement.
        final String _query = "DELETE FROM RoamingCountryDetailedPersistenceEntity WHERE msisdn = ? AND countryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only maxAge and revalidate change. cachedAt and the rest of each row stay as they were,
        // and the child tables are not touched. Every country row of that msisdn is affected, not
        // just one country.
        final String _query = "UPDATE RoamingCountryDetailedPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one country and returns the row id SQLite reports. A caller can store that
  // id as parent_id on the country's categories and info blocks and as parent_country_id on its
  // banners.
  @Override
  public long saveCountry(final RoamingCountryDetailedPersistenceEntity country) {
    // Throws if this thread is inside a suspending Room transaction, which a blocking DAO call
    // like this one must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRoamingCountryDetailedPersistenceEntity.insertAndReturnId(country);
      // Reached only if the insert returned. A throw skips this line, so endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path. It commits when the transaction was marked successful and rolls back
      // otherwise.
      __db.endTransaction();
    }
  }

  // Writes all banners in one transaction, so a failure part-way leaves none of them saved. An
  // empty list just opens and commits an empty transaction. No ids come back because nothing
  // loaded by this DAO hangs below a banner.
  @Override
  public void saveBanners(final List<RoamingBannerPersistenceEntity> banners) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoamingBannerPersistenceEntity.insert(banners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves all info blocks of a country atomically. Like saveBanners, it returns nothing because
  // info rows are leaves of the loaded tree.
  @Override
  public void saveCountryInfo(final List<RoamingCountryInfoPersistenceEntity> countryInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoamingCountryInfoPersistenceEntity.insert(countryInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new category's row id. Options must carry it in parent_id to be found under this
  // category when loading.
  @Override
  public long saveCategory(final RoamingCountryCategoryPersistenceEntity category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRoamingCountryCategoryPersistenceEntity.insertAndReturnId(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new option's row id. Badges and captions need it in parent_id, and params need it
  // in parent_option_id, to load under this option.
  @Override
  public long saveOption(final RoamingCountryOptionPersistenceEntity option) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRoamingCountryOptionPersistenceEntity.insertAndReturnId(option);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Saves a batch of badges in one transaction. Each badge's parent_id must already hold its
  // option's id.
  @Override
  public void saveBadges(final List<RoamingCountryOptionBadgePersistenceEntity> badges) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoamingCountryOptionBadgePersistenceEntity.insert(badges);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the caption's row id. Params that belong to the caption carry it in parent_caption_id.
  @Override
  public long saveCaption(final RoamingCountryOptionCaptionPersistenceEntity caption) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRoamingCountryOptionCaptionPersistenceEntity.insertAndReturnId(caption);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Saves a batch of params in one transaction. Params can be saved once their option or caption
  // ids are known, since they reference those rows but nothing references them.
  @Override
  public void saveParams(final List<RoamingCountryOptionParamPersistenceEntity> params) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoamingCountryOptionParamPersistenceEntity.insert(params);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited loadCountry inside one transaction. Whatever statements it issues see one
  // consistent state of the tables, and a throw rolls back anything it did.
  @Override
  public IRoamingCountryDetailedPersistenceEntity loadCountry(final long msisdn,
      final String countryId) {
    __db.beginTransaction();
    try {
      IRoamingCountryDetailedPersistenceEntity _result = super.loadCountry(msisdn, countryId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited updateCountry inside one transaction, so the statements it issues commit
  // together or not at all.
  @Override
  public void updateCountry(final RoamingCountryDetailedPersistenceEntity entity) {
    __db.beginTransaction();
    try {
      super.updateCountry(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the shared delete statement, runs it in a transaction, and hands the statement back in
  // finally so the next call can reuse it. A null countryId is bound as NULL, and because
  // countryId = NULL is never true in SQL, nothing is deleted.
  @Override
  public void deleteCountry(final long msisdn, final String countryId) {
    __db.assertNotSuspendingTransaction();
    // Taken from the shared statement before the transaction starts. From here on it is held by
    // this call until the release in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCountry.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    if (countryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, countryId);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting a country that is not stored is a silent
      // no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and even when the delete throws. Skipping the release would
      // leave the shared statement held.
      __preparedStmtOfDeleteCountry.release(_stmt);
    }
  }

  // Binds the msisdn into the shared update and runs it in a transaction. An msisdn with no stored
  // countries updates zero rows without error.
  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      // Like deleteCountry, the count of updated rows is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned on every path, so the next resetCacheTime call can take the statement again.
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  // Builds the full country tree for one msisdn and countryId, or returns null when no row
  // matches. The whole read runs in one transaction, so the nested queries for categories,
  // options, badges, captions, params, banners and info all see the same snapshot.
  @Override
  public RoamingCountryDetailedFull loadRoamingFull(final long msisdn, final String countryId) {
    final String _sql = "SELECT * FROM RoamingCountryDetailedPersistenceEntity WHERE msisdn = ? AND countryId = ?";
    // Takes a pooled query object sized for two arguments. It is released in the inner finally
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    // A null countryId binds NULL, which matches no row, so the method then returns null.
    if (countryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
    // Passing true lets DBUtil copy the rows into memory when they do not fit the cursor's window.
    // This cursor is walked twice: once to collect keys, then again at moveToFirst.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // SELECT * gives no fixed column order, so each index is looked up by name. A renamed column
      // throws here instead of mapping the wrong values.
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfCountryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "countryFlag");
      final int _cursorIndexOfCountryWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "countryWallpaper");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
      final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "revalidate");
      final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedAt");
      // One map per relation, all keyed by the country's entity_id. Each list starts empty and is
      // filled in place by the matching fetch method, so a country without children still gets an
      // empty list rather than null.
      final LongSparseArray<ArrayList<RoamingCountryCategoryFull>> _collectionCategories = new LongSparseArray<ArrayList<RoamingCountryCategoryFull>>();
      final LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>> _collectionBanners = new LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>>();
      final LongSparseArray<ArrayList<RoamingCountryInfoPersistenceEntity>> _collectionCountryInfo = new LongSparseArray<ArrayList<RoamingCountryInfoPersistenceEntity>>();
      // Key pass: each row registers an empty list under its entity_id in all three maps. A row
      // whose entity_id is NULL gets no entry, so its relations stay empty. A repeated entity_id
      // reuses the list already there.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<RoamingCountryCategoryFull> _tmpCategories = _collectionCategories.get(_tmpKey);
          if (_tmpCategories == null) {
            _tmpCategories = new ArrayList<RoamingCountryCategoryFull>();
            _collectionCategories.put(_tmpKey, _tmpCategories);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<RoamingBannerPersistenceEntity> _tmpBanners = _collectionBanners.get(_tmpKey_1);
          if (_tmpBanners == null) {
            _tmpBanners = new ArrayList<RoamingBannerPersistenceEntity>();
            _collectionBanners.put(_tmpKey_1, _tmpBanners);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<RoamingCountryInfoPersistenceEntity> _tmpCountryInfo = _collectionCountryInfo.get(_tmpKey_2);
          if (_tmpCountryInfo == null) {
            _tmpCountryInfo = new ArrayList<RoamingCountryInfoPersistenceEntity>();
            _collectionCountryInfo.put(_tmpKey_2, _tmpCountryInfo);
          }
        }
      }
      // The key pass leaves the cursor after the last row. Resetting it keeps the cursor in a
      // known place before the fetches run and before moveToFirst reads the result row.
      _cursor.moveToPosition(-1);
      // The three fetches fill separate maps and do not depend on each other. The category fetch
      // goes on down to options and, under each option, badges, params and captions. Banners and
      // info are read in one level.
      __fetchRelationshipRoamingCountryCategoryPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRelationsRoamingCountryCategoryFull(_collectionCategories);
      __fetchRelationshipRoamingBannerPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingMainRoamingBannerPersistenceEntity(_collectionBanners);
      __fetchRelationshipRoamingCountryInfoPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRoamingCountryInfoPersistenceEntity(_collectionCountryInfo);
      final RoamingCountryDetailedFull _result;
      // Only the first matching row becomes the result. If several rows share this msisdn and
      // countryId, the key pass still fetched their children, but those are not returned.
      if (_cursor.moveToFirst()) {
        final RoamingCountryDetailedPersistenceEntity _tmpPersistenceEntity;
        // The wrapped entity is null only when every column of the row is NULL. A row with even
        // one non-null value, say only countryName set, is read into a full entity with the other
        // fields null or zero.
        if (_cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCountryName) && _cursor.isNull(_cursorIndexOfCountryFlag) && _cursor.isNull(_cursorIndexOfCountryWallpaper) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
          _tmpPersistenceEntity = null;
        } else {
          _tmpPersistenceEntity = new RoamingCountryDetailedPersistenceEntity();
          if (_cursor.isNull(_cursorIndexOfCountryId)) {
            _tmpPersistenceEntity.countryId = null;
          } else {
            _tmpPersistenceEntity.countryId = _cursor.getString(_cursorIndexOfCountryId);
          }
          if (_cursor.isNull(_cursorIndexOfCountryName)) {
            _tmpPersistenceEntity.countryName = null;
          } else {
            _tmpPersistenceEntity.countryName = _cursor.getString(_cursorIndexOfCountryName);
          }
          if (_cursor.isNull(_cursorIndexOfCountryFlag)) {
            _tmpPersistenceEntity.countryFlag = null;
          } else {
            _tmpPersistenceEntity.countryFlag = _cursor.getString(_cursorIndexOfCountryFlag);
          }
          if (_cursor.isNull(_cursorIndexOfCountryWallpaper)) {
            _tmpPersistenceEntity.countryWallpaper = null;
          } else {
            _tmpPersistenceEntity.countryWallpaper = _cursor.getString(_cursorIndexOfCountryWallpaper);
          }
          if (_cursor.isNull(_cursorIndexOfCaption)) {
            _tmpPersistenceEntity.caption = null;
          } else {
            _tmpPersistenceEntity.caption = _cursor.getString(_cursorIndexOfCaption);
          }
          // entityId, maxAge, revalidate and cachedAt are primitives and are read without a NULL
          // check, unlike the boxed msisdn just below.
          _tmpPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
          if (_cursor.isNull(_cursorIndexOfMsisdn)) {
            _tmpPersistenceEntity.msisdn = null;
          } else {
            _tmpPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
          }
          _tmpPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
          _tmpPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
          _tmpPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
        }
        // Fetches the list that the category fetch filled for this row's entity_id. A NULL
        // entity_id or a missing entry falls back to a new empty list, so categories is never
        // null.
        ArrayList<RoamingCountryCategoryFull> _tmpCategoriesCollection = null;
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
          _tmpCategoriesCollection = _collectionCategories.get(_tmpKey_3);
        }
        if (_tmpCategoriesCollection == null) {
          _tmpCategoriesCollection = new ArrayList<RoamingCountryCategoryFull>();
        }
        // The same lookup for banners, which the banner fetch filled by matching parent_country_id
        // against this entity_id.
        ArrayList<RoamingBannerPersistenceEntity> _tmpBannersCollection = null;
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
          _tmpBannersCollection = _collectionBanners.get(_tmpKey_4);
        }
        if (_tmpBannersCollection == null) {
          _tmpBannersCollection = new ArrayList<RoamingBannerPersistenceEntity>();
        }
        // The same lookup for info blocks, which were matched on parent_id.
        ArrayList<RoamingCountryInfoPersistenceEntity> _tmpCountryInfoCollection = null;
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfEntityId);
          _tmpCountryInfoCollection = _collectionCountryInfo.get(_tmpKey_5);
        }
        if (_tmpCountryInfoCollection == null) {
          _tmpCountryInfoCollection = new ArrayList<RoamingCountryInfoPersistenceEntity>();
        }
        // Wraps the row and its three child lists. Categories already hold their options and
        // everything below them from the recursive fetches.
        _result = new RoamingCountryDetailedFull();
        _result.persistenceEntity = _tmpPersistenceEntity;
        _result.categories = _tmpCategoriesCollection;
        _result.banners = _tmpBannersCollection;
        _result.countryInfo = _tmpCountryInfoCollection;
      } else {
        _result = null;
      }
      // Marked successful even though the method only reads, so endTransaction ends the
      // transaction normally. The cursor is closed and the query released before the transaction
      // ends.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
    } finally {
      __db.endTransaction();
    }
  }

  // Reports the type converters this DAO depends on. The list is empty because every column in
  // this class is read and written as a string, a number, or a boolean stored as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the badge rows whose parent_id equals that list's key, an
  // option's entity_id. Key sets above the bind limit are split and the method calls itself on
  // each part. Smaller ones run one SELECT with an IN list. Lists whose key has no badges stay
  // empty.
  private void __fetchRelationshipRoamingCountryOptionBadgePersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRoamingCountryOptionBadgePersistenceEntity(
      final LongSparseArray<ArrayList<RoamingCountryOptionBadgePersistenceEntity>> _map) {
    // With no keys there is nothing to fetch, so no query is built or run. This happens when the
    // options above had only NULL entity_ids or none at all.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bind parameters, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Worked example, with the limit at 999 and 2,100 keys: the loop hands chunks of 999 and 999
      // to recursive calls, and the remaining 102 go after the loop. Each chunk map holds the same
      // list objects as _map, so rows found for a chunk land in the caller's lists.
      LongSparseArray<ArrayList<RoamingCountryOptionBadgePersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionBadgePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once, and a fresh map replaces it. The old chunk map is not
        // cleared because the recursive call may still be reading its keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoamingCountryOptionBadgePersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRoamingCountryOptionBadgePersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionBadgePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no empty chunk is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipRoamingCountryOptionBadgePersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRoamingCountryOptionBadgePersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parent_id`,`title`,`color`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `RoamingCountryOptionBadgePersistenceEntity` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes one question mark per key, separated by commas, so three keys give
    // IN (?,?,?) and _argCount is 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks the keys in ascending order. Order does not matter to IN, but each key must take
    // the next bind slot so every placeholder is filled.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false because this cursor is walked only once, so there is no need to copy it.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      // If the result has no parent_id column, no row can be matched to a key. The method returns
      // with every list left empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes match the explicit column order of the SELECT above. Reordering that
      // column list without updating them would read each value into the wrong field.
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfColor = 2;
      final int _cursorIndexOfOrderNumber = 3;
      final int _cursorIndexOfEntityId = 4;
      final int _cursorIndexOfMsisdn = 5;
      final int _cursorIndexOfMaxAge = 6;
      final int _cursorIndexOfRevalidate = 7;
      final int _cursorIndexOfCachedAt = 8;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows are matched back to the caller's list by their parent key. A key not in this map,
          // which the IN filter should rule out, is skipped rather than added.
          final ArrayList<RoamingCountryOptionBadgePersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RoamingCountryOptionBadgePersistenceEntity _item_1;
            _item_1 = new RoamingCountryOptionBadgePersistenceEntity();
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _item_1.color = null;
            } else {
              _item_1.color = _cursor.getString(_cursorIndexOfColor);
            }
            // orderNumber is read as an int, and the other numeric fields as longs, the same types
            // the adapters bound.
            _item_1.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // Badges are appended in the order the query returns them. The SELECT has no ORDER BY,
            // so orderNumber does not affect list order here.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each option's list with the param rows whose parent_option_id equals the option's
  // entity_id. The option fetch calls it. Caption params are loaded separately through
  // parent_caption_id.
  private void __fetchRelationshipRoamingCountryOptionParamPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRoamingCountryOptionParamPersistenceEntity(
      final LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>> _map) {
    // An empty map means no options had an entity_id, so no param query runs.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bind parameters, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunks share the caller's lists, so params found for any chunk end up in _map. For
      // example, 1,000 keys with a limit of 999 run as one query for 999 keys and one for the last
      // key.
      LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoamingCountryOptionParamPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRoamingCountryOptionParamPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRoamingCountryOptionParamPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRoamingCountryOptionParamPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // All fifteen param columns are selected explicitly, so the fixed indexes below can be used
    // instead of name lookups.
    _stringBuilder.append("SELECT `parent_option_id`,`parent_caption_id`,`parent_option_detailed_id`,`countryId`,`iconUrl`,`title`,`value`,`unit`,`unitPeriod`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `RoamingCountryOptionParamPersistenceEntity` WHERE `parent_option_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Read in a single pass, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The match key is parent_option_id. A param whose parent_option_id is NULL is never placed
      // by this method even if its row comes back.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_option_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes 0 to 14 follow the SELECT column order exactly.
      final int _cursorIndexOfParentOptionId = 0;
      final int _cursorIndexOfParentCaptionId = 1;
      final int _cursorIndexOfParentOptionDetailedId = 2;
      final int _cursorIndexOfCountryId = 3;
      final int _cursorIndexOfIconUrl = 4;
      final int _cursorIndexOfTitle = 5;
      final int _cursorIndexOfValue = 6;
      final int _cursorIndexOfUnit = 7;
      final int _cursorIndexOfUnitPeriod = 8;
      final int _cursorIndexOfOrderNumber = 9;
      final int _cursorIndexOfEntityId = 10;
      final int _cursorIndexOfMsisdn = 11;
      final int _cursorIndexOfMaxAge = 12;
      final int _cursorIndexOfRevalidate = 13;
      final int _cursorIndexOfCachedAt = 14;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<RoamingCountryOptionParamPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RoamingCountryOptionParamPersistenceEntity _item_1;
            _item_1 = new RoamingCountryOptionParamPersistenceEntity();
            // All three parent keys are boxed, so a NULL parent stays null on the entity rather
            // than becoming 0.
            if (_cursor.isNull(_cursorIndexOfParentOptionId)) {
              _item_1.parentOptionId = null;
            } else {
              _item_1.parentOptionId = _cursor.getLong(_cursorIndexOfParentOptionId);
            }
            if (_cursor.isNull(_cursorIndexOfParentCaptionId)) {
              _item_1.parentCaptionId = null;
            } else {
              _item_1.parentCaptionId = _cursor.getLong(_cursorIndexOfParentCaptionId);
            }
            if (_cursor.isNull(_cursorIndexOfParentOptionDetailedId)) {
              _item_1.parentOptionDetailedId = null;
            } else {
              _item_1.parentOptionDetailedId = _cursor.getLong(_cursorIndexOfParentOptionDetailedId);
            }
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _item_1.countryId = null;
            } else {
              _item_1.countryId = _cursor.getString(_cursorIndexOfCountryId);
            }
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _item_1.iconUrl = null;
            } else {
              _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _item_1.value = null;
            } else {
              _item_1.value = _cursor.getString(_cursorIndexOfValue);
            }
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _item_1.unit = null;
            } else {
              _item_1.unit = _cursor.getString(_cursorIndexOfUnit);
            }
            if (_cursor.isNull(_cursorIndexOfUnitPeriod)) {
              _item_1.unitPeriod = null;
            } else {
              _item_1.unitPeriod = _cursor.getString(_cursorIndexOfUnitPeriod);
            }
            // orderNumber is read as an int, like the other entities in this class.
            _item_1.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // Appended in query order. The same param can also appear under a caption if its
            // parent_caption_id is set.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each caption's list with the param rows whose parent_caption_id equals that caption's
  // entity_id. The caption fetch calls it for its second level.
  private void __fetchRelationshipRoamingCountryOptionParamPersistenceEntityByCaptionId(
      final LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>> _map) {
    // Returns at once when no caption had an entity_id, so no query is built.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bind parameters, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits large key sets the same way as the other fetches. Every chunk keeps the original
      // list objects, so the caption fetch sees all results in its own map.
      LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoamingCountryOptionParamPersistenceEntityByCaptionId(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRoamingCountryOptionParamPersistenceEntityByCaptionId(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same columns as the option-param query. Only the WHERE column differs, which is what makes
    // this the caption path.
    _stringBuilder.append("SELECT `parent_option_id`,`parent_caption_id`,`parent_option_detailed_id`,`countryId`,`iconUrl`,`title`,`value`,`unit`,`unitPeriod`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `RoamingCountryOptionParamPersistenceEntity` WHERE `parent_caption_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // A single forward pass, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are grouped by parent_caption_id. A missing column leaves every caption with an empty
      // params list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_caption_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentOptionId = 0;
      final int _cursorIndexOfParentCaptionId = 1;
      final int _cursorIndexOfParentOptionDetailedId = 2;
      final int _cursorIndexOfCountryId = 3;
      final int _cursorIndexOfIconUrl = 4;
      final int _cursorIndexOfTitle = 5;
      final int _cursorIndexOfValue = 6;
      final int _cursorIndexOfUnit = 7;
      final int _cursorIndexOfUnitPeriod = 8;
      final int _cursorIndexOfOrderNumber = 9;
      final int _cursorIndexOfEntityId = 10;
      final int _cursorIndexOfMsisdn = 11;
      final int _cursorIndexOfMaxAge = 12;
      final int _cursorIndexOfRevalidate = 13;
      final int _cursorIndexOfCachedAt = 14;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<RoamingCountryOptionParamPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          // Only rows whose parent_caption_id is a key of this chunk are kept.
          if (_tmpRelation != null) {
            final RoamingCountryOptionParamPersistenceEntity _item_1;
            _item_1 = new RoamingCountryOptionParamPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfParentOptionId)) {
              _item_1.parentOptionId = null;
            } else {
              _item_1.parentOptionId = _cursor.getLong(_cursorIndexOfParentOptionId);
            }
            if (_cursor.isNull(_cursorIndexOfParentCaptionId)) {
              _item_1.parentCaptionId = null;
            } else {
              _item_1.parentCaptionId = _cursor.getLong(_cursorIndexOfParentCaptionId);
            }
            if (_cursor.isNull(_cursorIndexOfParentOptionDetailedId)) {
              _item_1.parentOptionDetailedId = null;
            } else {
              _item_1.parentOptionDetailedId = _cursor.getLong(_cursorIndexOfParentOptionDetailedId);
            }
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _item_1.countryId = null;
            } else {
              _item_1.countryId = _cursor.getString(_cursorIndexOfCountryId);
            }
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _item_1.iconUrl = null;
            } else {
              _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _item_1.value = null;
            } else {
              _item_1.value = _cursor.getString(_cursorIndexOfValue);
            }
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _item_1.unit = null;
            } else {
              _item_1.unit = _cursor.getString(_cursorIndexOfUnit);
            }
            if (_cursor.isNull(_cursorIndexOfUnitPeriod)) {
              _item_1.unitPeriod = null;
            } else {
              _item_1.unitPeriod = _cursor.getString(_cursorIndexOfUnitPeriod);
            }
            _item_1.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // The param joins its caption's list in query order. The caption fetch later attaches
            // that list to the matching RoamingCountryOptionCaptionFull.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each option's list with RoamingCountryOptionCaptionFull objects. These are the caption
  // rows whose parent_id is the option's entity_id, each paired with the params whose
  // parent_caption_id is the caption's own entity_id. It reads its cursor twice: once to collect
  // caption keys, then again to build objects after the params are fetched.
  private void __fetchRelationshipRoamingCountryOptionCaptionPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRelationsRoamingCountryOptionCaptionFull(
      final LongSparseArray<ArrayList<RoamingCountryOptionCaptionFull>> _map) {
    // No option keys means no captions to find, so no query runs.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bind parameters, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunks reuse the caller's lists. For example, 1,500 option keys with a limit of 999
      // become calls for 999 and 501 keys, and both fill the same lists.
      LongSparseArray<ArrayList<RoamingCountryOptionCaptionFull>> _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionCaptionFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoamingCountryOptionCaptionPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRelationsRoamingCountryOptionCaptionFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionCaptionFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRoamingCountryOptionCaptionPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRelationsRoamingCountryOptionCaptionFull(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Captions are matched on parent_id. The caption's own entity_id is selected too, because it
    // becomes the key for the nested param fetch.
    _stringBuilder.append("SELECT `parent_id`,`badgeColorCode`,`badgeDescription`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `RoamingCountryOptionCaptionPersistenceEntity` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true because the rows are walked twice. DBUtil may copy them into memory so the rewind below
    // can reread them.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The grouping column is looked up by name. If it is missing, the method returns before
      // fetching any params.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfBadgeColorCode = 1;
      final int _cursorIndexOfBadgeDescription = 2;
      final int _cursorIndexOfOrderNumber = 3;
      final int _cursorIndexOfEntityId = 4;
      final int _cursorIndexOfMsisdn = 5;
      final int _cursorIndexOfMaxAge = 6;
      final int _cursorIndexOfRevalidate = 7;
      final int _cursorIndexOfCachedAt = 8;
      // The params of each caption, keyed by the caption's entity_id rather than the option key
      // that _map uses.
      final LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>> _collectionParams = new LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>>();
      // Key pass: an empty params list per caption entity_id. A caption whose entity_id is NULL
      // gets no entry and ends up with an empty list.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<RoamingCountryOptionParamPersistenceEntity> _tmpParams = _collectionParams.get(_tmpKey);
          if (_tmpParams == null) {
            _tmpParams = new ArrayList<RoamingCountryOptionParamPersistenceEntity>();
            _collectionParams.put(_tmpKey, _tmpParams);
          }
        }
      }
      // Rewind so the second pass starts again from the first caption row.
      _cursor.moveToPosition(-1);
      // Params must be in the map before the build pass reads them. Calling this after the loop
      // would leave every caption's params empty.
      __fetchRelationshipRoamingCountryOptionParamPersistenceEntityByCaptionId(_collectionParams);
      // Build pass: one RoamingCountryOptionCaptionFull per row whose option key is in this chunk.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<RoamingCountryOptionCaptionFull> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final RoamingCountryOptionCaptionFull _item_1;
            final RoamingCountryOptionCaptionPersistenceEntity _tmpPersistenceEntity;
            // Wraps null only when all nine columns are NULL. Otherwise it reads every field, with
            // primitives taken as they are.
            if (_cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfBadgeColorCode) && _cursor.isNull(_cursorIndexOfBadgeDescription) && _cursor.isNull(_cursorIndexOfOrderNumber) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpPersistenceEntity = null;
            } else {
              _tmpPersistenceEntity = new RoamingCountryOptionCaptionPersistenceEntity();
              _tmpPersistenceEntity.parentId = _cursor.getLong(_cursorIndexOfParentId);
              if (_cursor.isNull(_cursorIndexOfBadgeColorCode)) {
                _tmpPersistenceEntity.badgeColorCode = null;
              } else {
                _tmpPersistenceEntity.badgeColorCode = _cursor.getString(_cursorIndexOfBadgeColorCode);
              }
              if (_cursor.isNull(_cursorIndexOfBadgeDescription)) {
                _tmpPersistenceEntity.badgeDescription = null;
              } else {
                _tmpPersistenceEntity.badgeDescription = _cursor.getString(_cursorIndexOfBadgeDescription);
              }
              _tmpPersistenceEntity.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
              _tmpPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpPersistenceEntity.msisdn = null;
              } else {
                _tmpPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }
            // Looks up the params collected for this caption's entity_id. It falls back to a new
            // empty list, so params is never null.
            ArrayList<RoamingCountryOptionParamPersistenceEntity> _tmpParamsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpParamsCollection = _collectionParams.get(_tmpKey_2);
            }
            if (_tmpParamsCollection == null) {
              _tmpParamsCollection = new ArrayList<RoamingCountryOptionParamPersistenceEntity>();
            }
            _item_1 = new RoamingCountryOptionCaptionFull();
            _item_1.persistenceEntity = _tmpPersistenceEntity;
            _item_1.params = _tmpParamsCollection;
            // Added to the owning option's list in query order. The option fetch attaches the list
            // when it builds its RoamingCountryOptionFull.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each category's list with RoamingCountryOptionFull objects: options whose parent_id is
  // the category's entity_id, each with badges, params and captions keyed by the option's own
  // entity_id. Badges and params take one query level each. Captions go one level deeper for their
  // own params.
  private void __fetchRelationshipRoamingCountryOptionPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRelationsRoamingCountryOptionFull(
      final LongSparseArray<ArrayList<RoamingCountryOptionFull>> _map) {
    // Returns at once when no category had an entity_id, so no option query runs.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bind parameters, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys above the bind limit are fetched chunk by chunk. Each recursive call does the full
      // nested load for its chunk before the next one starts.
      LongSparseArray<ArrayList<RoamingCountryOptionFull>> _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoamingCountryOptionPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRelationsRoamingCountryOptionFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRoamingCountryOptionPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRelationsRoamingCountryOptionFull(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Options are matched on parent_id. The option's own entity_id is selected because its badges,
    // params and captions are keyed on it.
    _stringBuilder.append("SELECT `parent_id`,`optionId`,`optionName`,`description`,`basicTarifficationName`,`detailUrl`,`isActive`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `RoamingCountryOptionPersistenceEntity` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true because this cursor is walked twice around the nested fetches.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Without a parent_id column, no option can be matched, and every category keeps an empty
      // options list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfOptionId = 1;
      final int _cursorIndexOfOptionName = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfBasicTarifficationName = 4;
      final int _cursorIndexOfDetailUrl = 5;
      final int _cursorIndexOfIsActive = 6;
      final int _cursorIndexOfOrderNumber = 7;
      final int _cursorIndexOfEntityId = 8;
      final int _cursorIndexOfMsisdn = 9;
      final int _cursorIndexOfMaxAge = 10;
      final int _cursorIndexOfRevalidate = 11;
      final int _cursorIndexOfCachedAt = 12;
      // Three maps, all keyed by the option's entity_id, one per child relation.
      final LongSparseArray<ArrayList<RoamingCountryOptionBadgePersistenceEntity>> _collectionBadges = new LongSparseArray<ArrayList<RoamingCountryOptionBadgePersistenceEntity>>();
      final LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>> _collectionParams = new LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>>();
      final LongSparseArray<ArrayList<RoamingCountryOptionCaptionFull>> _collectionCaptions = new LongSparseArray<ArrayList<RoamingCountryOptionCaptionFull>>();
      // Key pass: every option row with a non-null entity_id gets an empty list in each of the
      // three maps.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<RoamingCountryOptionBadgePersistenceEntity> _tmpBadges = _collectionBadges.get(_tmpKey);
          if (_tmpBadges == null) {
            _tmpBadges = new ArrayList<RoamingCountryOptionBadgePersistenceEntity>();
            _collectionBadges.put(_tmpKey, _tmpBadges);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<RoamingCountryOptionParamPersistenceEntity> _tmpParams = _collectionParams.get(_tmpKey_1);
          if (_tmpParams == null) {
            _tmpParams = new ArrayList<RoamingCountryOptionParamPersistenceEntity>();
            _collectionParams.put(_tmpKey_1, _tmpParams);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<RoamingCountryOptionCaptionFull> _tmpCaptions = _collectionCaptions.get(_tmpKey_2);
          if (_tmpCaptions == null) {
            _tmpCaptions = new ArrayList<RoamingCountryOptionCaptionFull>();
            _collectionCaptions.put(_tmpKey_2, _tmpCaptions);
          }
        }
      }
      // Rewind so the build pass below starts from the first option row.
      _cursor.moveToPosition(-1);
      // The three child fetches fill separate maps, and all must finish before the build pass
      // reads them. The caption fetch also loads each caption's params.
      __fetchRelationshipRoamingCountryOptionBadgePersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRoamingCountryOptionBadgePersistenceEntity(_collectionBadges);
      __fetchRelationshipRoamingCountryOptionParamPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRoamingCountryOptionParamPersistenceEntity(_collectionParams);
      __fetchRelationshipRoamingCountryOptionCaptionPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRelationsRoamingCountryOptionCaptionFull(_collectionCaptions);
      // Build pass: one RoamingCountryOptionFull per row whose category key is in this chunk.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_3 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<RoamingCountryOptionFull> _tmpRelation = _map.get(_tmpKey_3);
          if (_tmpRelation != null) {
            final RoamingCountryOptionFull _item_1;
            final RoamingCountryOptionPersistenceEntity _tmpPersistenceEntity;
            // The entity is null only when all thirteen columns are NULL. Otherwise every field is
            // read.
            if (_cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfOptionId) && _cursor.isNull(_cursorIndexOfOptionName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfBasicTarifficationName) && _cursor.isNull(_cursorIndexOfDetailUrl) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfOrderNumber) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpPersistenceEntity = null;
            } else {
              _tmpPersistenceEntity = new RoamingCountryOptionPersistenceEntity();
              _tmpPersistenceEntity.parentId = _cursor.getLong(_cursorIndexOfParentId);
              if (_cursor.isNull(_cursorIndexOfOptionId)) {
                _tmpPersistenceEntity.optionId = null;
              } else {
                _tmpPersistenceEntity.optionId = _cursor.getString(_cursorIndexOfOptionId);
              }
              if (_cursor.isNull(_cursorIndexOfOptionName)) {
                _tmpPersistenceEntity.optionName = null;
              } else {
                _tmpPersistenceEntity.optionName = _cursor.getString(_cursorIndexOfOptionName);
              }
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpPersistenceEntity.description = null;
              } else {
                _tmpPersistenceEntity.description = _cursor.getString(_cursorIndexOfDescription);
              }
              if (_cursor.isNull(_cursorIndexOfBasicTarifficationName)) {
                _tmpPersistenceEntity.basicTarifficationName = null;
              } else {
                _tmpPersistenceEntity.basicTarifficationName = _cursor.getString(_cursorIndexOfBasicTarifficationName);
              }
              if (_cursor.isNull(_cursorIndexOfDetailUrl)) {
                _tmpPersistenceEntity.detailUrl = null;
              } else {
                _tmpPersistenceEntity.detailUrl = _cursor.getString(_cursorIndexOfDetailUrl);
              }
              // isActive comes back as an integer, and any non-zero value is true. For example, a
              // stored 1 gives true and 0 gives false.
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpPersistenceEntity.isActive = _tmp != 0;
              _tmpPersistenceEntity.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
              _tmpPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpPersistenceEntity.msisdn = null;
              } else {
                _tmpPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }
            // Each child list comes from its own map, falling back to a new empty list, so badges,
            // params and captions are never null.
            ArrayList<RoamingCountryOptionBadgePersistenceEntity> _tmpBadgesCollection = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpBadgesCollection = _collectionBadges.get(_tmpKey_4);
            }
            if (_tmpBadgesCollection == null) {
              _tmpBadgesCollection = new ArrayList<RoamingCountryOptionBadgePersistenceEntity>();
            }
            ArrayList<RoamingCountryOptionParamPersistenceEntity> _tmpParamsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpParamsCollection = _collectionParams.get(_tmpKey_5);
            }
            if (_tmpParamsCollection == null) {
              _tmpParamsCollection = new ArrayList<RoamingCountryOptionParamPersistenceEntity>();
            }
            ArrayList<RoamingCountryOptionCaptionFull> _tmpCaptionsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpCaptionsCollection = _collectionCaptions.get(_tmpKey_6);
            }
            if (_tmpCaptionsCollection == null) {
              _tmpCaptionsCollection = new ArrayList<RoamingCountryOptionCaptionFull>();
            }
            _item_1 = new RoamingCountryOptionFull();
            _item_1.persistenceEntity = _tmpPersistenceEntity;
            _item_1.badges = _tmpBadgesCollection;
            _item_1.params = _tmpParamsCollection;
            _item_1.captions = _tmpCaptionsCollection;
            // The option joins its category's list in query order, not by orderNumber.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each country's list with RoamingCountryCategoryFull objects: categories whose parent_id
  // is the country's entity_id, each with its options fully loaded. loadRoamingFull calls it as
  // the top of the recursive chain.
  private void __fetchRelationshipRoamingCountryCategoryPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRelationsRoamingCountryCategoryFull(
      final LongSparseArray<ArrayList<RoamingCountryCategoryFull>> _map) {
    // No country key means no categories to load, so no query runs.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bind parameters, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Large key sets are split into chunks that share the caller's lists. Each chunk loads its
      // categories and everything below them before the next chunk is read.
      LongSparseArray<ArrayList<RoamingCountryCategoryFull>> _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryCategoryFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoamingCountryCategoryPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRelationsRoamingCountryCategoryFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryCategoryFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRoamingCountryCategoryPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRelationsRoamingCountryCategoryFull(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list matches the category insert. `group` is quoted again because it is an SQL
    // keyword.
    _stringBuilder.append("SELECT `parent_id`,`isActivated`,`group`,`groupId`,`iconUrl`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `RoamingCountryCategoryPersistenceEntity` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true because the rows are read once for keys and once more to build objects.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The grouping column is found by name. Without it, every country keeps an empty category
      // list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfIsActivated = 1;
      final int _cursorIndexOfGroup = 2;
      final int _cursorIndexOfGroupId = 3;
      final int _cursorIndexOfIconUrl = 4;
      final int _cursorIndexOfOrderNumber = 5;
      final int _cursorIndexOfEntityId = 6;
      final int _cursorIndexOfMsisdn = 7;
      final int _cursorIndexOfMaxAge = 8;
      final int _cursorIndexOfRevalidate = 9;
      final int _cursorIndexOfCachedAt = 10;
      // Options per category, keyed by the category's entity_id.
      final LongSparseArray<ArrayList<RoamingCountryOptionFull>> _collectionOptions = new LongSparseArray<ArrayList<RoamingCountryOptionFull>>();
      // Key pass: an empty options list per non-null category entity_id.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<RoamingCountryOptionFull> _tmpOptions = _collectionOptions.get(_tmpKey);
          if (_tmpOptions == null) {
            _tmpOptions = new ArrayList<RoamingCountryOptionFull>();
            _collectionOptions.put(_tmpKey, _tmpOptions);
          }
        }
      }
      // Rewind so the build pass starts from the first category row.
      _cursor.moveToPosition(-1);
      // Must run before the build pass. It recursively loads options and, under them, badges,
      // params, captions and caption params.
      __fetchRelationshipRoamingCountryOptionPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRelationsRoamingCountryOptionFull(_collectionOptions);
      // Build pass: one RoamingCountryCategoryFull per row whose country key is in this chunk.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<RoamingCountryCategoryFull> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final RoamingCountryCategoryFull _item_1;
            final RoamingCountryCategoryPersistenceEntity _tmpPersistenceEntity;
            // The entity is null only when all eleven columns are NULL.
            if (_cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfIsActivated) && _cursor.isNull(_cursorIndexOfGroup) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfOrderNumber) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt)) {
              _tmpPersistenceEntity = null;
            } else {
              _tmpPersistenceEntity = new RoamingCountryCategoryPersistenceEntity();
              _tmpPersistenceEntity.parentId = _cursor.getLong(_cursorIndexOfParentId);
              final int _tmp;
              // isActivated is read back from its 1 or 0 encoding, and any non-zero value is true.
              _tmp = _cursor.getInt(_cursorIndexOfIsActivated);
              _tmpPersistenceEntity.isActivated = _tmp != 0;
              if (_cursor.isNull(_cursorIndexOfGroup)) {
                _tmpPersistenceEntity.group = null;
              } else {
                _tmpPersistenceEntity.group = _cursor.getString(_cursorIndexOfGroup);
              }
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpPersistenceEntity.groupId = null;
              } else {
                _tmpPersistenceEntity.groupId = _cursor.getString(_cursorIndexOfGroupId);
              }
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpPersistenceEntity.iconUrl = null;
              } else {
                _tmpPersistenceEntity.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              _tmpPersistenceEntity.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
              _tmpPersistenceEntity.entityId = _cursor.getLong(_cursorIndexOfEntityId);
              if (_cursor.isNull(_cursorIndexOfMsisdn)) {
                _tmpPersistenceEntity.msisdn = null;
              } else {
                _tmpPersistenceEntity.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
              }
              _tmpPersistenceEntity.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
              _tmpPersistenceEntity.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
              _tmpPersistenceEntity.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            }
            // The options list for this category's entity_id, or a new empty list when there is
            // none.
            ArrayList<RoamingCountryOptionFull> _tmpOptionsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpOptionsCollection = _collectionOptions.get(_tmpKey_2);
            }
            if (_tmpOptionsCollection == null) {
              _tmpOptionsCollection = new ArrayList<RoamingCountryOptionFull>();
            }
            _item_1 = new RoamingCountryCategoryFull();
            _item_1.persistenceEntity = _tmpPersistenceEntity;
            _item_1.options = _tmpOptionsCollection;
            // The category joins its country's list in query order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each country's list with the banner rows whose parent_country_id equals the country's
  // entity_id. Banners have no children, so this is a single query per chunk with no recursion.
  private void __fetchRelationshipRoamingBannerPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingMainRoamingBannerPersistenceEntity(
      final LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>> _map) {
    // Skips the query when no country row had an entity_id.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bind parameters, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The same chunking as the other fetches. Results from every chunk land in the caller's
      // lists, because the chunk maps hold the same list objects.
      LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoamingBannerPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingMainRoamingBannerPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRoamingBannerPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingMainRoamingBannerPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches on parent_country_id only. A banner stored with just parent_main_id set is never
    // loaded by this method.
    _stringBuilder.append("SELECT `parent_main_id`,`parent_country_id`,`imageUrl`,`siteUrl`,`inAppUrl`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `RoamingBannerPersistenceEntity` WHERE `parent_country_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // A single forward pass, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are grouped by parent_country_id. A banner with that column NULL is skipped by the
      // check below.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_country_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentMainId = 0;
      final int _cursorIndexOfParentCountryId = 1;
      final int _cursorIndexOfImageUrl = 2;
      final int _cursorIndexOfSiteUrl = 3;
      final int _cursorIndexOfInAppUrl = 4;
      final int _cursorIndexOfOrderNumber = 5;
      final int _cursorIndexOfEntityId = 6;
      final int _cursorIndexOfMsisdn = 7;
      final int _cursorIndexOfMaxAge = 8;
      final int _cursorIndexOfRevalidate = 9;
      final int _cursorIndexOfCachedAt = 10;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<RoamingBannerPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RoamingBannerPersistenceEntity _item_1;
            _item_1 = new RoamingBannerPersistenceEntity();
            // Both parent keys are boxed, so NULLs stay null, and the banner keeps whichever
            // parent it was saved with.
            if (_cursor.isNull(_cursorIndexOfParentMainId)) {
              _item_1.parentMainId = null;
            } else {
              _item_1.parentMainId = _cursor.getLong(_cursorIndexOfParentMainId);
            }
            if (_cursor.isNull(_cursorIndexOfParentCountryId)) {
              _item_1.parentCountryId = null;
            } else {
              _item_1.parentCountryId = _cursor.getLong(_cursorIndexOfParentCountryId);
            }
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _item_1.imageUrl = null;
            } else {
              _item_1.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
              _item_1.siteUrl = null;
            } else {
              _item_1.siteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
            }
            if (_cursor.isNull(_cursorIndexOfInAppUrl)) {
              _item_1.inAppUrl = null;
            } else {
              _item_1.inAppUrl = _cursor.getString(_cursorIndexOfInAppUrl);
            }
            _item_1.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // The banner is appended in query order, and orderNumber is kept only as a field.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each country's list with the info rows whose parent_id equals the country's entity_id.
  // The entities are read flat, with no nested fetch.
  private void __fetchRelationshipRoamingCountryInfoPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRoamingCountryInfoPersistenceEntity(
      final LongSparseArray<ArrayList<RoamingCountryInfoPersistenceEntity>> _map) {
    // No country keys means no info to load.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bind parameters, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Large key sets are fetched in chunks that reuse the caller's lists. For example, 999 keys
      // stay in one query, while 1,000 become a query for 999 and a query for 1.
      LongSparseArray<ArrayList<RoamingCountryInfoPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryInfoPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoamingCountryInfoPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRoamingCountryInfoPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryInfoPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRoamingCountryInfoPersistenceEntityAsruRalrovikMlkStorageRepositoryDbEntitiesRoamingCountryDetailedRoamingCountryInfoPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column order here fixes the index constants below. It must stay in step with
    // them.
    _stringBuilder.append("SELECT `parent_id`,`infoType`,`canClose`,`description`,`caption`,`captionUrl`,`inAppUrl`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `RoamingCountryInfoPersistenceEntity` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // A single pass, so the cursor is not copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looked up by name. If it is missing, every country keeps an empty info list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentId = 0;
      final int _cursorIndexOfInfoType = 1;
      final int _cursorIndexOfCanClose = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfCaption = 4;
      final int _cursorIndexOfCaptionUrl = 5;
      final int _cursorIndexOfInAppUrl = 6;
      final int _cursorIndexOfOrderNumber = 7;
      final int _cursorIndexOfEntityId = 8;
      final int _cursorIndexOfMsisdn = 9;
      final int _cursorIndexOfMaxAge = 10;
      final int _cursorIndexOfRevalidate = 11;
      final int _cursorIndexOfCachedAt = 12;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<RoamingCountryInfoPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RoamingCountryInfoPersistenceEntity _item_1;
            _item_1 = new RoamingCountryInfoPersistenceEntity();
            // parentId is read as a primitive. The key check above has already confirmed that the
            // row's parent_id is not NULL.
            _item_1.parentId = _cursor.getLong(_cursorIndexOfParentId);
            if (_cursor.isNull(_cursorIndexOfInfoType)) {
              _item_1.infoType = null;
            } else {
              _item_1.infoType = _cursor.getString(_cursorIndexOfInfoType);
            }
            final int _tmp;
            // canClose is decoded from its stored 1 or 0, and any non-zero value is true.
            _tmp = _cursor.getInt(_cursorIndexOfCanClose);
            _item_1.canClose = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item_1.description = null;
            } else {
              _item_1.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _item_1.caption = null;
            } else {
              _item_1.caption = _cursor.getString(_cursorIndexOfCaption);
            }
            if (_cursor.isNull(_cursorIndexOfCaptionUrl)) {
              _item_1.captionUrl = null;
            } else {
              _item_1.captionUrl = _cursor.getString(_cursorIndexOfCaptionUrl);
            }
            if (_cursor.isNull(_cursorIndexOfInAppUrl)) {
              _item_1.inAppUrl = null;
            } else {
              _item_1.inAppUrl = _cursor.getString(_cursorIndexOfInAppUrl);
            }
            _item_1.orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
            if (_cursor.isNull(_cursorIndexOfMsisdn)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
            }
            _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
            _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
            _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
            // The info block is appended to its country's list in query order. loadRoamingFull
            // attaches that list as countryInfo.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
