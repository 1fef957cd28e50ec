/*
 * Stores and reads a roaming country's detail tree in SQLite through Room. The tree is a country
 * row with banners, info blocks and categories; each category has options, and each option has
 * badges, params and captions, with captions holding params of their own. Writes use one INSERT OR
 * REPLACE adapter per table, and every save method runs in its own transaction. loadRoamingFull
 * reads the country row, then descends level by level through the private relationship fetchers.
 * Each fetcher takes a map from parent entity_id to an empty list and fills those lists in place
 * with one IN query per level. Two shared statements delete one country or zero the cache fields
 * of a msisdn's country rows.
 */
package ru.quararo.roaming.storage.repository.db.dao;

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

import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.IRoamingCountryDetailedPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryCategoryPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryDetailedPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryInfoPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionBadgePersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionCaptionPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionParamPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.relations.RoamingCountryCategoryFull;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.relations.RoamingCountryDetailedFull;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.relations.RoamingCountryOptionCaptionFull;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.relations.RoamingCountryOptionFull;
import ru.quararo.roaming.storage.repository.db.entities.main.RoamingBannerPersistenceEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoamingCountryDetailedDao_Impl extends RoamingCountryDetailedDao {
  // Database that every adapter, shared statement and query here runs against; the public methods
  // also open and close their transactions on it, so nested DAO calls made inside loadCountry or
  // updateCountry join the same transaction.
  private final RoomDatabase __db;

  // Writes country rows; the saved row's entity_id is the key that categories, banners and info
  // blocks are matched against when loadRoamingFull reads the tree back.
  private final EntityInsertionAdapter<RoamingCountryDetailedPersistenceEntity> __insertionAdapterOfRoamingCountryDetailedPersistenceEntity;

  // Writes banners, which carry two parent columns; only parent_country_id is used when this class
  // reads banners back under a country.
  private final EntityInsertionAdapter<RoamingBannerPersistenceEntity> __insertionAdapterOfRoamingBannerPersistenceEntity;

  // Writes info blocks, which are read back by matching their parent_id to a country's entity_id.
  private final EntityInsertionAdapter<RoamingCountryInfoPersistenceEntity> __insertionAdapterOfRoamingCountryInfoPersistenceEntity;

  // Writes categories; a category's entity_id is the key its options are attached by on read.
  private final EntityInsertionAdapter<RoamingCountryCategoryPersistenceEntity> __insertionAdapterOfRoamingCountryCategoryPersistenceEntity;

  // Writes options; an option's entity_id keys its badges, its params (through parent_option_id)
  // and its captions on read.
  private final EntityInsertionAdapter<RoamingCountryOptionPersistenceEntity> __insertionAdapterOfRoamingCountryOptionPersistenceEntity;

  // Writes option badges, matched to an option by parent_id on read.
  private final EntityInsertionAdapter<RoamingCountryOptionBadgePersistenceEntity> __insertionAdapterOfRoamingCountryOptionBadgePersistenceEntity;

  // Writes option captions; a caption's entity_id keys the params read through parent_caption_id.
  private final EntityInsertionAdapter<RoamingCountryOptionCaptionPersistenceEntity> __insertionAdapterOfRoamingCountryOptionCaptionPersistenceEntity;

  // Writes params into one table that serves both options and captions, with a separate nullable
  // parent column for each owner plus parent_option_detailed_id.
  private final EntityInsertionAdapter<RoamingCountryOptionParamPersistenceEntity> __insertionAdapterOfRoamingCountryOptionParamPersistenceEntity;

  // Reusable DELETE for a single country; each call acquires it, binds fresh arguments and
  // releases it when done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCountry;

  // Reusable UPDATE that zeroes the cache fields of every country row for one msisdn.
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  // Creates every adapter and shared statement against the given database; each one compiles its
  // SQL when first acquired, not here, so building the DAO issues no query.
  public RoamingCountryDetailedDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoamingCountryDetailedPersistenceEntity = new EntityInsertionAdapter<RoamingCountryDetailedPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) at the entity_id slot turns an entityId of 0 into NULL, so an unsaved
        // entity never writes key 0; for example entityId 0 is stored as NULL, while entityId 42
        // replaces any row with that key under OR REPLACE.
        return "INSERT OR REPLACE INTO `RoamingCountryDetailedPersistenceEntity` (`countryId`,`countryName`,`countryFlag`,`countryWallpaper`,`caption`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      // Binds fields in the same order as the column list above, using 1-based placeholder
      // indexes; each nullable String or Long is bound as SQL NULL when absent instead of failing.
      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final RoamingCountryDetailedPersistenceEntity value) {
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
        // entityId is bound unconditionally; a value of 0 reaches placeholder 6, where nullif
        // converts it to NULL.
        stmt.bindLong(6, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.msisdn);
        }
        // maxAge, revalidate and cachedAt are always bound as numbers; resetCacheTime later sets
        // the first two back to 0 without touching cachedAt.
        stmt.bindLong(8, value.maxAge);
        stmt.bindLong(9, value.revalidate);
        stmt.bindLong(10, value.cachedAt);
      }
    };
    this.__insertionAdapterOfRoamingBannerPersistenceEntity = new EntityInsertionAdapter<RoamingBannerPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The seventh placeholder carries the entity_id through nullif, so a banner with entityId
        // 0 is inserted without writing key 0.
        return "INSERT OR REPLACE INTO `RoamingBannerPersistenceEntity` (`parent_main_id`,`parent_country_id`,`imageUrl`,`siteUrl`,`inAppUrl`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final RoamingBannerPersistenceEntity value) {
        // Both parent columns are nullable, so a banner may hang under a main record, a country,
        // or both; reads in this class only look at parent_country_id.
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
        // orderNumber is stored here, but the read queries have no ORDER BY, so callers that need
        // this order must sort on it themselves.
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
        // Thirteen columns with the entity_id at placeholder 9, again wrapped in nullif so 0 is
        // written as NULL.
        return "INSERT OR REPLACE INTO `RoamingCountryInfoPersistenceEntity` (`parent_id`,`infoType`,`canClose`,`description`,`caption`,`captionUrl`,`inAppUrl`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final RoamingCountryInfoPersistenceEntity value) {
        // parentId is bound with no null branch, so every info row is written with a numeric
        // parent value that the info fetcher compares to the country's entity_id.
        stmt.bindLong(1, value.parentId);
        if (value.infoType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.infoType);
        }
        // SQLite has no boolean type, so canClose goes in as 1 or 0 and is read back as true for
        // any nonzero value.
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
        // group is backquoted in the column list because GROUP is an SQL keyword, and the category
        // SELECT quotes it the same way.
        return "INSERT OR REPLACE INTO `RoamingCountryCategoryPersistenceEntity` (`parent_id`,`isActivated`,`group`,`groupId`,`iconUrl`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final RoamingCountryCategoryPersistenceEntity value) {
        // parentId is the country's entity_id; the category fetcher finds this row only when the
        // two values match.
        stmt.bindLong(1, value.parentId);
        final int _tmp;
        // isActivated is stored as 1 or 0 and decoded on read with != 0.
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
        // Fourteen columns with the entity_id at placeholder 10; the returned row id of an option
        // is what its badges, params and captions must point to.
        return "INSERT OR REPLACE INTO `RoamingCountryOptionPersistenceEntity` (`parent_id`,`optionId`,`optionName`,`description`,`freeRoamingDays`,`basicTarifficationName`,`detailUrl`,`isActive`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final RoamingCountryOptionPersistenceEntity value) {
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
        // freeRoamingDays is a nullable number, so a missing value is stored as NULL and read back
        // as null rather than 0.
        if (value.freeRoamingDays == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.freeRoamingDays);
        }
        if (value.basicTarifficationName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.basicTarifficationName);
        }
        if (value.detailUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.detailUrl);
        }
        // isActive is three-state: null becomes NULL, true becomes 1 and false becomes 0; the
        // option fetcher decodes NULL back to null, so the absent case survives a round trip.
        final Integer _tmp;
        if (value.isActive == null) {
          _tmp = null;
        } else {
          _tmp = value.isActive ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // orderNumber and entityId are primitives bound without a null branch; entityId 0 is
        // turned into NULL by the nullif at placeholder 10.
        stmt.bindLong(9, value.orderNumber);
        stmt.bindLong(10, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.msisdn);
        }
        stmt.bindLong(12, value.maxAge);
        stmt.bindLong(13, value.revalidate);
        stmt.bindLong(14, value.cachedAt);
      }
    };
    this.__insertionAdapterOfRoamingCountryOptionBadgePersistenceEntity = new EntityInsertionAdapter<RoamingCountryOptionBadgePersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Nine columns with the entity_id at placeholder 5 under nullif; parent_id ties the badge
        // to an option's entity_id.
        return "INSERT OR REPLACE INTO `RoamingCountryOptionBadgePersistenceEntity` (`parent_id`,`title`,`color`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final RoamingCountryOptionBadgePersistenceEntity value) {
        // parentId is always bound, so a badge is read back only under the option whose entity_id
        // equals this number.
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
        // Nine columns with the entity_id at placeholder 5 under nullif; the returned id of a
        // caption is what caption params store in parent_caption_id.
        return "INSERT OR REPLACE INTO `RoamingCountryOptionCaptionPersistenceEntity` (`parent_id`,`badgeColorCode`,`badgeDescription`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final RoamingCountryOptionCaptionPersistenceEntity value) {
        // parentId links the caption to an option's entity_id; the caption fetcher groups captions
        // by this value.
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
        // Fifteen columns with three parent columns first and the entity_id at placeholder 11
        // under nullif.
        return "INSERT OR REPLACE INTO `RoamingCountryOptionParamPersistenceEntity` (`parent_option_id`,`parent_caption_id`,`parent_option_detailed_id`,`countryId`,`iconUrl`,`title`,`value`,`unit`,`unitPeriod`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final RoamingCountryOptionParamPersistenceEntity value) {
        // Each parent column is optional: a param saved with only parentCaptionId set appears
        // under its caption but not under any option, and one with both set appears under both.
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
        // countryId is a String here, unlike the numeric parent columns, and it plays no part in
        // how the fetchers match params.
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
        // orderNumber and entityId are primitives and always bound; the read side keeps cursor
        // order and does not sort on orderNumber.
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
        // Matches on both msisdn and countryId, so the rows of one msisdn for other countries are
        // kept.
        final String _query = "DELETE FROM RoamingCountryDetailedPersistenceEntity WHERE msisdn = ? AND countryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeroes maxAge and revalidate for every country row of the msisdn and leaves cachedAt as
        // it is.
        final String _query = "UPDATE RoamingCountryDetailedPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = ?";
        return _query;
      }
    };
  }

  // Fills each list in _map with banners whose parent_country_id equals that list's key, where the
  // keys are country entity_id values put there by loadRoamingFull. Results go into the caller's
  // own list objects and nothing is returned, so the caller reads them through the references it
  // placed in the map.
  private void __fetchRelationshipRoamingBannerPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesMainRoamingBannerPersistenceEntity(
      final LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>> _map) {
    // An empty map would produce an IN () clause with no placeholders, so the method returns
    // without touching the database.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets to stay under SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Large key sets are copied into chunks of at most MAX_BIND_PARAMETER_CNT entries, and each
      // chunk is handled by a recursive call. The chunks hold the same ArrayList objects as _map,
      // so rows found for a chunk land directly in the caller's lists. With a limit of 999, 2500
      // keys run as 999, 999 and 502.
      LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is flushed at once and replaced with a fresh map, so no key is sent twice.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoamingBannerPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesMainRoamingBannerPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder chunk; without this step the last partial group of keys would never be
      // queried.
      if (_tmpIndex > 0) {
        __fetchRelationshipRoamingBannerPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesMainRoamingBannerPersistenceEntity(_tmpInnerMap);
      }
      // Returns after chunking so the full key set is never bound in a single oversized query.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The query returns every banner column in a fixed order; the reads below depend on that order
    // by position.
    _stringBuilder.append("SELECT `parent_main_id`,`parent_country_id`,`imageUrl`,`siteUrl`,`inAppUrl`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `RoamingBannerPersistenceEntity` WHERE `parent_country_id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key; three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // argCount equals the number of placeholders; a mismatch would leave a parameter unbound or
    // binding out of range.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys sorted, so the keys are bound in ascending order at 1-based
    // indexes 1..n.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is read in a single pass, with no nested fetch between passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name; if it is absent (-1), every list stays empty and the
      // finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_country_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Rows with a NULL parent_country_id are skipped, and a row is built only when its key finds
      // a list in the map.
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        } else {
          _tmpKey = null;
        }
        if (_tmpKey != null) {
          final ArrayList<RoamingBannerPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RoamingBannerPersistenceEntity _item_1;
            _item_1 = new RoamingBannerPersistenceEntity();
            // Columns are read by position 0 to 10, matching the SELECT list above, so adding or
            // reordering a selected column means renumbering these reads.
            if (_cursor.isNull(0)) {
              _item_1.parentMainId = null;
            } else {
              _item_1.parentMainId = _cursor.getLong(0);
            }
            if (_cursor.isNull(1)) {
              _item_1.parentCountryId = null;
            } else {
              _item_1.parentCountryId = _cursor.getLong(1);
            }
            if (_cursor.isNull(2)) {
              _item_1.imageUrl = null;
            } else {
              _item_1.imageUrl = _cursor.getString(2);
            }
            if (_cursor.isNull(3)) {
              _item_1.siteUrl = null;
            } else {
              _item_1.siteUrl = _cursor.getString(3);
            }
            if (_cursor.isNull(4)) {
              _item_1.inAppUrl = null;
            } else {
              _item_1.inAppUrl = _cursor.getString(4);
            }
            // Primitive fields are read without a NULL check, while nullable ones keep null
            // through the isNull branches above.
            _item_1.orderNumber = _cursor.getInt(5);
            _item_1.entityId = _cursor.getLong(6);
            if (_cursor.isNull(7)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(7);
            }
            _item_1.maxAge = _cursor.getLong(8);
            _item_1.revalidate = _cursor.getLong(9);
            _item_1.cachedAt = _cursor.getLong(10);
            // Rows are appended in cursor order; the query has no ORDER BY, so no particular order
            // is guaranteed here.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills category lists keyed by country entity_id with RoamingCountryCategoryFull items, each
  // carrying its options. It runs one category query, collects the entity_id of every category
  // found and hands those keys to the option fetcher, then builds the items on a second pass over
  // the same cursor. Chunking and the empty check work as in the banner fetcher.
  private void __fetchRelationshipRoamingCountryCategoryPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRelationsRoamingCountryCategoryFull(
      final LongSparseArray<ArrayList<RoamingCountryCategoryFull>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets to stay under SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RoamingCountryCategoryFull>> _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryCategoryFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoamingCountryCategoryPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRelationsRoamingCountryCategoryFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryCategoryFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRoamingCountryCategoryPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRelationsRoamingCountryCategoryFull(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects parent_id as the match column and entity_id at position 6, which keys this
    // category's options.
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
    // This cursor is walked twice, once to collect child keys and once to build items, with the
    // option fetcher running between the passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // entity_id is fixed at position 6 of the SELECT list, not looked up by name; changing the
      // column list means updating this index.
      final int _cursorIndexOfEntityId = 6;
      // Map from category entity_id to that category's option list, filled by the option fetcher
      // after the first pass.
      final LongSparseArray<ArrayList<RoamingCountryOptionFull>> _collectionOptions = new LongSparseArray<ArrayList<RoamingCountryOptionFull>>();
      // First pass: gives every category with a non-null entity_id an empty option list, so the
      // option fetcher knows which keys to query.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<RoamingCountryOptionFull> _tmpOptionsCollection = _collectionOptions.get(_tmpKey);
          if (_tmpOptionsCollection == null) {
            _tmpOptionsCollection = new ArrayList<RoamingCountryOptionFull>();
            _collectionOptions.put(_tmpKey, _tmpOptionsCollection);
          }
        }
      }
      // The first pass left the cursor after the last row; rewinding to -1 lets the next
      // moveToNext start again at row 0.
      _cursor.moveToPosition(-1);
      // Fetches options for all collected category ids in one query (or one per chunk), filling
      // the lists in place before they are attached to items.
      __fetchRelationshipRoamingCountryOptionPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRelationsRoamingCountryOptionFull(_collectionOptions);
      while (_cursor.moveToNext()) {
        final Long _tmpKey_1;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        } else {
          _tmpKey_1 = null;
        }
        if (_tmpKey_1 != null) {
          final ArrayList<RoamingCountryCategoryFull> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final RoamingCountryCategoryPersistenceEntity _tmpPersistenceEntity;
            // The category entity is null only when all 11 selected columns are NULL; a row with
            // any value gets a full entity.
            if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10)) {
              _tmpPersistenceEntity = null;
            } else {
              _tmpPersistenceEntity = new RoamingCountryCategoryPersistenceEntity();
              // parentId and entityId are read without a NULL check; the fields that are nullable
              // in the model keep null through their isNull branches.
              _tmpPersistenceEntity.parentId = _cursor.getLong(0);
              final int _tmp;
              _tmp = _cursor.getInt(1);
              _tmpPersistenceEntity.isActivated = _tmp != 0;
              if (_cursor.isNull(2)) {
                _tmpPersistenceEntity.group = null;
              } else {
                _tmpPersistenceEntity.group = _cursor.getString(2);
              }
              if (_cursor.isNull(3)) {
                _tmpPersistenceEntity.groupId = null;
              } else {
                _tmpPersistenceEntity.groupId = _cursor.getString(3);
              }
              if (_cursor.isNull(4)) {
                _tmpPersistenceEntity.iconUrl = null;
              } else {
                _tmpPersistenceEntity.iconUrl = _cursor.getString(4);
              }
              _tmpPersistenceEntity.orderNumber = _cursor.getInt(5);
              _tmpPersistenceEntity.entityId = _cursor.getLong(6);
              if (_cursor.isNull(7)) {
                _tmpPersistenceEntity.msisdn = null;
              } else {
                _tmpPersistenceEntity.msisdn = _cursor.getLong(7);
              }
              _tmpPersistenceEntity.maxAge = _cursor.getLong(8);
              _tmpPersistenceEntity.revalidate = _cursor.getLong(9);
              _tmpPersistenceEntity.cachedAt = _cursor.getLong(10);
            }
            // Looks up this category's option list by entity_id; if entity_id is NULL or has no
            // entry, a fresh empty list is used, so options is never null.
            ArrayList<RoamingCountryOptionFull> _tmpOptionsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpOptionsCollection_1 = _collectionOptions.get(_tmpKey_2);
            }
            if (_tmpOptionsCollection_1 == null) {
              _tmpOptionsCollection_1 = new ArrayList<RoamingCountryOptionFull>();
            }
            // The item pairs the category entity with its options and is appended to the country's
            // list found by parent_id.
            final RoamingCountryCategoryFull _item_1 = new RoamingCountryCategoryFull();
            _item_1.persistenceEntity = _tmpPersistenceEntity;
            _item_1.options = _tmpOptionsCollection_1;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills info lists keyed by country entity_id with info rows whose parent_id matches, in one IN
  // query per chunk. The method has no nested relations, so it reads its cursor once.
  private void __fetchRelationshipRoamingCountryInfoPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRoamingCountryInfoPersistenceEntity(
      final LongSparseArray<ArrayList<RoamingCountryInfoPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets to stay under SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RoamingCountryInfoPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryInfoPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoamingCountryInfoPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRoamingCountryInfoPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryInfoPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRoamingCountryInfoPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRoamingCountryInfoPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Thirteen columns in the same order as the info insert; the reads below use positions 0 to
    // 12.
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
    // The cursor is read in a single pass, since info rows have no children to fetch.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If parent_id is missing from the result, the method returns early and every info list
      // stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        } else {
          _tmpKey = null;
        }
        if (_tmpKey != null) {
          final ArrayList<RoamingCountryInfoPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RoamingCountryInfoPersistenceEntity _item_1;
            _item_1 = new RoamingCountryInfoPersistenceEntity();
            _item_1.parentId = _cursor.getLong(0);
            if (_cursor.isNull(1)) {
              _item_1.infoType = null;
            } else {
              _item_1.infoType = _cursor.getString(1);
            }
            final int _tmp;
            // canClose is stored as an integer; 0 reads as false and any other value as true.
            _tmp = _cursor.getInt(2);
            _item_1.canClose = _tmp != 0;
            if (_cursor.isNull(3)) {
              _item_1.description = null;
            } else {
              _item_1.description = _cursor.getString(3);
            }
            if (_cursor.isNull(4)) {
              _item_1.caption = null;
            } else {
              _item_1.caption = _cursor.getString(4);
            }
            if (_cursor.isNull(5)) {
              _item_1.captionUrl = null;
            } else {
              _item_1.captionUrl = _cursor.getString(5);
            }
            if (_cursor.isNull(6)) {
              _item_1.inAppUrl = null;
            } else {
              _item_1.inAppUrl = _cursor.getString(6);
            }
            // orderNumber is copied as stored; rows still come back in cursor order.
            _item_1.orderNumber = _cursor.getInt(7);
            _item_1.entityId = _cursor.getLong(8);
            if (_cursor.isNull(9)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(9);
            }
            _item_1.maxAge = _cursor.getLong(10);
            _item_1.revalidate = _cursor.getLong(11);
            _item_1.cachedAt = _cursor.getLong(12);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills badge lists keyed by option entity_id with the badges whose parent_id matches. The
  // option fetcher is its only caller here, and it passes one list per option found.
  private void __fetchRelationshipRoamingCountryOptionBadgePersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRoamingCountryOptionBadgePersistenceEntity(
      final LongSparseArray<ArrayList<RoamingCountryOptionBadgePersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets to stay under SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RoamingCountryOptionBadgePersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionBadgePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoamingCountryOptionBadgePersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRoamingCountryOptionBadgePersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionBadgePersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRoamingCountryOptionBadgePersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRoamingCountryOptionBadgePersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine columns, with parent_id as the match column and the rest read by position 1 to 8.
    _stringBuilder.append("SELECT `parent_id`,`title`,`color`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `RoamingCountryOptionBadgePersistenceEntity` WHERE `parent_id` IN (");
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
    // The cursor is read in a single pass, since badges have no nested relations.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing parent_id column ends the method early, leaving the option's badges empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        } else {
          _tmpKey = null;
        }
        if (_tmpKey != null) {
          final ArrayList<RoamingCountryOptionBadgePersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RoamingCountryOptionBadgePersistenceEntity _item_1;
            _item_1 = new RoamingCountryOptionBadgePersistenceEntity();
            // parentId is read without a NULL check, and the row is placed under the list whose
            // key matches it.
            _item_1.parentId = _cursor.getLong(0);
            if (_cursor.isNull(1)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(1);
            }
            if (_cursor.isNull(2)) {
              _item_1.color = null;
            } else {
              _item_1.color = _cursor.getString(2);
            }
            // title and color keep null when stored as NULL, while the numeric fields fall through
            // to plain getInt or getLong reads.
            _item_1.orderNumber = _cursor.getInt(3);
            _item_1.entityId = _cursor.getLong(4);
            if (_cursor.isNull(5)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(5);
            }
            _item_1.maxAge = _cursor.getLong(6);
            _item_1.revalidate = _cursor.getLong(7);
            _item_1.cachedAt = _cursor.getLong(8);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills caption lists keyed by option entity_id with RoamingCountryOptionCaptionFull items. Each
  // item carries the params whose parent_caption_id equals the caption's own entity_id. Like the
  // category fetcher, it reads its cursor twice, with a nested fetch in between.
  private void __fetchRelationshipRoamingCountryOptionCaptionPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRelationsRoamingCountryOptionCaptionFull(
      final LongSparseArray<ArrayList<RoamingCountryOptionCaptionFull>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets to stay under SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RoamingCountryOptionCaptionFull>> _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionCaptionFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoamingCountryOptionCaptionPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRelationsRoamingCountryOptionCaptionFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionCaptionFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRoamingCountryOptionCaptionPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRelationsRoamingCountryOptionCaptionFull(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // parent_id is the match column, and entity_id at position 4 keys the caption's params.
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
    // The cursor is walked twice around the nested param fetch.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // entity_id is fixed at position 4 of the SELECT list above.
      final int _cursorIndexOfEntityId = 4;
      // Map from caption entity_id to its param list, filled by the by-caption param fetcher.
      final LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>> _collectionParams = new LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>>();
      // First pass: registers an empty param list for every caption id, so the nested query covers
      // all captions in this batch.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<RoamingCountryOptionParamPersistenceEntity> _tmpParamsCollection = _collectionParams.get(_tmpKey);
          if (_tmpParamsCollection == null) {
            _tmpParamsCollection = new ArrayList<RoamingCountryOptionParamPersistenceEntity>();
            _collectionParams.put(_tmpKey, _tmpParamsCollection);
          }
        }
      }
      // Rewinds to before the first row so the second pass sees every caption again.
      _cursor.moveToPosition(-1);
      // Uses the fetcher that matches parent_caption_id, not parent_option_id, so caption params
      // and option params stay separate even though they share one table.
      __fetchRelationshipRoamingCountryOptionParamPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRoamingCountryOptionParamPersistenceEntityByCaptionId(_collectionParams);
      while (_cursor.moveToNext()) {
        final Long _tmpKey_1;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        } else {
          _tmpKey_1 = null;
        }
        if (_tmpKey_1 != null) {
          final ArrayList<RoamingCountryOptionCaptionFull> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final RoamingCountryOptionCaptionPersistenceEntity _tmpPersistenceEntity;
            // The caption entity is null only when all nine columns are NULL.
            if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8)) {
              _tmpPersistenceEntity = null;
            } else {
              _tmpPersistenceEntity = new RoamingCountryOptionCaptionPersistenceEntity();
              _tmpPersistenceEntity.parentId = _cursor.getLong(0);
              if (_cursor.isNull(1)) {
                _tmpPersistenceEntity.badgeColorCode = null;
              } else {
                _tmpPersistenceEntity.badgeColorCode = _cursor.getString(1);
              }
              if (_cursor.isNull(2)) {
                _tmpPersistenceEntity.badgeDescription = null;
              } else {
                _tmpPersistenceEntity.badgeDescription = _cursor.getString(2);
              }
              _tmpPersistenceEntity.orderNumber = _cursor.getInt(3);
              _tmpPersistenceEntity.entityId = _cursor.getLong(4);
              if (_cursor.isNull(5)) {
                _tmpPersistenceEntity.msisdn = null;
              } else {
                _tmpPersistenceEntity.msisdn = _cursor.getLong(5);
              }
              _tmpPersistenceEntity.maxAge = _cursor.getLong(6);
              _tmpPersistenceEntity.revalidate = _cursor.getLong(7);
              _tmpPersistenceEntity.cachedAt = _cursor.getLong(8);
            }
            // A caption with NULL entity_id or no map entry gets a fresh empty params list, so
            // params is never null.
            ArrayList<RoamingCountryOptionParamPersistenceEntity> _tmpParamsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpParamsCollection_1 = _collectionParams.get(_tmpKey_2);
            }
            if (_tmpParamsCollection_1 == null) {
              _tmpParamsCollection_1 = new ArrayList<RoamingCountryOptionParamPersistenceEntity>();
            }
            // The item pairs the caption entity with its params and is appended under the option
            // whose entity_id equals parent_id.
            final RoamingCountryOptionCaptionFull _item_1 = new RoamingCountryOptionCaptionFull();
            _item_1.persistenceEntity = _tmpPersistenceEntity;
            _item_1.params = _tmpParamsCollection_1;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills param lists keyed by option entity_id with params whose parent_option_id matches. A
  // param saved only under a caption has NULL here and is never returned by this method.
  private void __fetchRelationshipRoamingCountryOptionParamPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRoamingCountryOptionParamPersistenceEntity(
      final LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets to stay under SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoamingCountryOptionParamPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRoamingCountryOptionParamPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRoamingCountryOptionParamPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRoamingCountryOptionParamPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fifteen columns in insert order; parent_option_id at position 0 is the match column.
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
    // The cursor is read in a single pass, with no nested relations.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name; if it is missing, the method returns early and the lists
      // stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_option_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        } else {
          _tmpKey = null;
        }
        if (_tmpKey != null) {
          final ArrayList<RoamingCountryOptionParamPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RoamingCountryOptionParamPersistenceEntity _item_1;
            _item_1 = new RoamingCountryOptionParamPersistenceEntity();
            // Every parent column is copied, so a param linked to both an option and a caption
            // keeps both ids here.
            if (_cursor.isNull(0)) {
              _item_1.parentOptionId = null;
            } else {
              _item_1.parentOptionId = _cursor.getLong(0);
            }
            if (_cursor.isNull(1)) {
              _item_1.parentCaptionId = null;
            } else {
              _item_1.parentCaptionId = _cursor.getLong(1);
            }
            if (_cursor.isNull(2)) {
              _item_1.parentOptionDetailedId = null;
            } else {
              _item_1.parentOptionDetailedId = _cursor.getLong(2);
            }
            if (_cursor.isNull(3)) {
              _item_1.countryId = null;
            } else {
              _item_1.countryId = _cursor.getString(3);
            }
            if (_cursor.isNull(4)) {
              _item_1.iconUrl = null;
            } else {
              _item_1.iconUrl = _cursor.getString(4);
            }
            if (_cursor.isNull(5)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(5);
            }
            if (_cursor.isNull(6)) {
              _item_1.value = null;
            } else {
              _item_1.value = _cursor.getString(6);
            }
            if (_cursor.isNull(7)) {
              _item_1.unit = null;
            } else {
              _item_1.unit = _cursor.getString(7);
            }
            if (_cursor.isNull(8)) {
              _item_1.unitPeriod = null;
            } else {
              _item_1.unitPeriod = _cursor.getString(8);
            }
            // Positions 9 to 14 hold orderNumber, entityId, msisdn and the three cache fields, in
            // the order the insert binds them.
            _item_1.orderNumber = _cursor.getInt(9);
            _item_1.entityId = _cursor.getLong(10);
            if (_cursor.isNull(11)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(11);
            }
            _item_1.maxAge = _cursor.getLong(12);
            _item_1.revalidate = _cursor.getLong(13);
            _item_1.cachedAt = _cursor.getLong(14);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same as the by-option param fetcher, except that rows are matched and grouped on
  // parent_caption_id. The caption fetcher calls it to attach params to captions.
  private void __fetchRelationshipRoamingCountryOptionParamPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRoamingCountryOptionParamPersistenceEntityByCaptionId(
      final LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets to stay under SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoamingCountryOptionParamPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRoamingCountryOptionParamPersistenceEntityByCaptionId(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRoamingCountryOptionParamPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRoamingCountryOptionParamPersistenceEntityByCaptionId(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SELECT is identical to the by-option fetcher's except for the WHERE column.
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
    // The cursor is read once, since params have no children.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // parent_caption_id is the grouping key here; rows with NULL in it are skipped below.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_caption_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        } else {
          _tmpKey = null;
        }
        if (_tmpKey != null) {
          final ArrayList<RoamingCountryOptionParamPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            // Builds the param the same way as the by-option fetcher; only the list it lands in
            // differs.
            final RoamingCountryOptionParamPersistenceEntity _item_1;
            _item_1 = new RoamingCountryOptionParamPersistenceEntity();
            if (_cursor.isNull(0)) {
              _item_1.parentOptionId = null;
            } else {
              _item_1.parentOptionId = _cursor.getLong(0);
            }
            if (_cursor.isNull(1)) {
              _item_1.parentCaptionId = null;
            } else {
              _item_1.parentCaptionId = _cursor.getLong(1);
            }
            if (_cursor.isNull(2)) {
              _item_1.parentOptionDetailedId = null;
            } else {
              _item_1.parentOptionDetailedId = _cursor.getLong(2);
            }
            if (_cursor.isNull(3)) {
              _item_1.countryId = null;
            } else {
              _item_1.countryId = _cursor.getString(3);
            }
            if (_cursor.isNull(4)) {
              _item_1.iconUrl = null;
            } else {
              _item_1.iconUrl = _cursor.getString(4);
            }
            if (_cursor.isNull(5)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(5);
            }
            if (_cursor.isNull(6)) {
              _item_1.value = null;
            } else {
              _item_1.value = _cursor.getString(6);
            }
            if (_cursor.isNull(7)) {
              _item_1.unit = null;
            } else {
              _item_1.unit = _cursor.getString(7);
            }
            if (_cursor.isNull(8)) {
              _item_1.unitPeriod = null;
            } else {
              _item_1.unitPeriod = _cursor.getString(8);
            }
            _item_1.orderNumber = _cursor.getInt(9);
            _item_1.entityId = _cursor.getLong(10);
            if (_cursor.isNull(11)) {
              _item_1.msisdn = null;
            } else {
              _item_1.msisdn = _cursor.getLong(11);
            }
            _item_1.maxAge = _cursor.getLong(12);
            _item_1.revalidate = _cursor.getLong(13);
            _item_1.cachedAt = _cursor.getLong(14);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills option lists keyed by category entity_id with RoamingCountryOptionFull items, each
  // carrying badges, params and captions keyed by the option's own entity_id. One pass collects
  // option ids into three maps, the three child fetchers run, and a second pass builds the items.
  // With no keys in a chunk, none of the nested queries run.
  private void __fetchRelationshipRoamingCountryOptionPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRelationsRoamingCountryOptionFull(
      final LongSparseArray<ArrayList<RoamingCountryOptionFull>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets to stay under SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RoamingCountryOptionFull>> _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoamingCountryOptionPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRelationsRoamingCountryOptionFull(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoamingCountryOptionFull>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRoamingCountryOptionPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRelationsRoamingCountryOptionFull(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fourteen columns, with parent_id at position 0 matched against category ids and entity_id at
    // position 9.
    _stringBuilder.append("SELECT `parent_id`,`optionId`,`optionName`,`description`,`freeRoamingDays`,`basicTarifficationName`,`detailUrl`,`isActive`,`orderNumber`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `RoamingCountryOptionPersistenceEntity` WHERE `parent_id` IN (");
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
    // The cursor is walked twice around three nested fetches.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // entity_id is fixed at position 9 of the SELECT list.
      final int _cursorIndexOfEntityId = 9;
      // Three maps with the same option-id keys but separate list objects, one per child kind.
      final LongSparseArray<ArrayList<RoamingCountryOptionBadgePersistenceEntity>> _collectionBadges = new LongSparseArray<ArrayList<RoamingCountryOptionBadgePersistenceEntity>>();
      final LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>> _collectionParams = new LongSparseArray<ArrayList<RoamingCountryOptionParamPersistenceEntity>>();
      final LongSparseArray<ArrayList<RoamingCountryOptionCaptionFull>> _collectionCaptions = new LongSparseArray<ArrayList<RoamingCountryOptionCaptionFull>>();
      // First pass: for each option with a non-null entity_id, registers an empty list in all
      // three maps.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<RoamingCountryOptionBadgePersistenceEntity> _tmpBadgesCollection = _collectionBadges.get(_tmpKey);
          if (_tmpBadgesCollection == null) {
            _tmpBadgesCollection = new ArrayList<RoamingCountryOptionBadgePersistenceEntity>();
            _collectionBadges.put(_tmpKey, _tmpBadgesCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<RoamingCountryOptionParamPersistenceEntity> _tmpParamsCollection = _collectionParams.get(_tmpKey_1);
          if (_tmpParamsCollection == null) {
            _tmpParamsCollection = new ArrayList<RoamingCountryOptionParamPersistenceEntity>();
            _collectionParams.put(_tmpKey_1, _tmpParamsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<RoamingCountryOptionCaptionFull> _tmpCaptionsCollection = _collectionCaptions.get(_tmpKey_2);
          if (_tmpCaptionsCollection == null) {
            _tmpCaptionsCollection = new ArrayList<RoamingCountryOptionCaptionFull>();
            _collectionCaptions.put(_tmpKey_2, _tmpCaptionsCollection);
          }
        }
      }
      // Rewinds so the build pass starts at the first row again.
      _cursor.moveToPosition(-1);
      // Fills the badges, then the option params (matched on parent_option_id), then the captions,
      // which in turn fetch their own params. For a tree with rows at every level, loadRoamingFull
      // issues 9 queries: country, categories, banners, info, options, badges, option params,
      // captions and caption params.
      __fetchRelationshipRoamingCountryOptionBadgePersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRoamingCountryOptionBadgePersistenceEntity(_collectionBadges);
      __fetchRelationshipRoamingCountryOptionParamPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRoamingCountryOptionParamPersistenceEntity(_collectionParams);
      __fetchRelationshipRoamingCountryOptionCaptionPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRelationsRoamingCountryOptionCaptionFull(_collectionCaptions);
      while (_cursor.moveToNext()) {
        final Long _tmpKey_3;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_3 = _cursor.getLong(_itemKeyIndex);
        } else {
          _tmpKey_3 = null;
        }
        if (_tmpKey_3 != null) {
          final ArrayList<RoamingCountryOptionFull> _tmpRelation = _map.get(_tmpKey_3);
          if (_tmpRelation != null) {
            final RoamingCountryOptionPersistenceEntity _tmpPersistenceEntity;
            // The option entity is null only when all 14 columns are NULL.
            if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13)) {
              _tmpPersistenceEntity = null;
            } else {
              _tmpPersistenceEntity = new RoamingCountryOptionPersistenceEntity();
              _tmpPersistenceEntity.parentId = _cursor.getLong(0);
              if (_cursor.isNull(1)) {
                _tmpPersistenceEntity.optionId = null;
              } else {
                _tmpPersistenceEntity.optionId = _cursor.getString(1);
              }
              if (_cursor.isNull(2)) {
                _tmpPersistenceEntity.optionName = null;
              } else {
                _tmpPersistenceEntity.optionName = _cursor.getString(2);
              }
              if (_cursor.isNull(3)) {
                _tmpPersistenceEntity.description = null;
              } else {
                _tmpPersistenceEntity.description = _cursor.getString(3);
              }
              if (_cursor.isNull(4)) {
                _tmpPersistenceEntity.freeRoamingDays = null;
              } else {
                // freeRoamingDays keeps null for a NULL column instead of becoming 0.
                _tmpPersistenceEntity.freeRoamingDays = _cursor.getInt(4);
              }
              if (_cursor.isNull(5)) {
                _tmpPersistenceEntity.basicTarifficationName = null;
              } else {
                _tmpPersistenceEntity.basicTarifficationName = _cursor.getString(5);
              }
              if (_cursor.isNull(6)) {
                _tmpPersistenceEntity.detailUrl = null;
              } else {
                _tmpPersistenceEntity.detailUrl = _cursor.getString(6);
              }
              // Decodes isActive back to three states: NULL gives null, 0 gives false and any
              // other value gives true.
              final Integer _tmp;
              if (_cursor.isNull(7)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(7);
              }
              _tmpPersistenceEntity.isActive = _tmp == null ? null : _tmp != 0;
              _tmpPersistenceEntity.orderNumber = _cursor.getInt(8);
              _tmpPersistenceEntity.entityId = _cursor.getLong(9);
              if (_cursor.isNull(10)) {
                _tmpPersistenceEntity.msisdn = null;
              } else {
                _tmpPersistenceEntity.msisdn = _cursor.getLong(10);
              }
              _tmpPersistenceEntity.maxAge = _cursor.getLong(11);
              _tmpPersistenceEntity.revalidate = _cursor.getLong(12);
              _tmpPersistenceEntity.cachedAt = _cursor.getLong(13);
            }
            // Each child list is looked up by entity_id and replaced with a fresh empty list when
            // absent, so none of the three collections on the item is null.
            ArrayList<RoamingCountryOptionBadgePersistenceEntity> _tmpBadgesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpBadgesCollection_1 = _collectionBadges.get(_tmpKey_4);
            }
            if (_tmpBadgesCollection_1 == null) {
              _tmpBadgesCollection_1 = new ArrayList<RoamingCountryOptionBadgePersistenceEntity>();
            }
            ArrayList<RoamingCountryOptionParamPersistenceEntity> _tmpParamsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpParamsCollection_1 = _collectionParams.get(_tmpKey_5);
            }
            if (_tmpParamsCollection_1 == null) {
              _tmpParamsCollection_1 = new ArrayList<RoamingCountryOptionParamPersistenceEntity>();
            }
            ArrayList<RoamingCountryOptionCaptionFull> _tmpCaptionsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpCaptionsCollection_1 = _collectionCaptions.get(_tmpKey_6);
            }
            if (_tmpCaptionsCollection_1 == null) {
              _tmpCaptionsCollection_1 = new ArrayList<RoamingCountryOptionCaptionFull>();
            }
            // The item is appended under the category whose entity_id equals this option's
            // parent_id.
            final RoamingCountryOptionFull _item_1 = new RoamingCountryOptionFull();
            _item_1.persistenceEntity = _tmpPersistenceEntity;
            _item_1.badges = _tmpBadgesCollection_1;
            _item_1.params = _tmpParamsCollection_1;
            _item_1.captions = _tmpCaptionsCollection_1;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list because every column here maps to a String, long, int or a boolean
  // stored as an integer, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes the country row matching both msisdn and countryId. It only names the country table
  // and does not delete banners, categories or other child rows itself.
  @Override
  public void deleteCountry(final long msisdn, final String countryId) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Acquires the shared compiled DELETE; the finally block must release it so the next call can
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCountry.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    // A null countryId binds NULL, and since countryId = NULL is never true in SQL, that call
    // deletes nothing.
    if (countryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, countryId);
    }
    // The single statement runs in its own transaction; if executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCountry.release(_stmt);
    }
  }

  // Runs the parent class's loadCountry inside a transaction, so any DAO calls it makes on this
  // database join that transaction. It commits only if the call returns without throwing.
  @Override
  public IRoamingCountryDetailedPersistenceEntity loadCountry(final long msisdn,
      final String countryId) {
    __db.beginTransaction();
    try {
      // The result is captured before setTransactionSuccessful, so an exception from the parent
      // call skips commit and goes straight to endTransaction.
      final IRoamingCountryDetailedPersistenceEntity _result = RoamingCountryDetailedDao_Impl.super.loadCountry(msisdn,countryId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Loads the first country row matching msisdn and countryId together with its whole child tree,
  // or returns null when no row matches.
  @Override
  public RoamingCountryDetailedFull loadRoamingFull(final long msisdn, final String countryId) {
    // SELECT * returns whatever columns the table has, so the reads below find each column by name
    // rather than by position.
    final String _sql = "SELECT * FROM RoamingCountryDetailedPersistenceEntity WHERE msisdn = ? AND countryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    if (countryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryId);
    }
    // Guards against calling this blocking read from inside a suspending transaction before
    // opening its own.
    __db.assertNotSuspendingTransaction();
    // One transaction spans the country query and every nested child query, so all levels are read
    // from the same database state.
    __db.beginTransaction();
    try {
      // The cursor is walked twice: once to collect keys, once to build the result, with the child
      // fetchers running in between.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow throws if a column is missing, so a schema change that renames any
        // of these fields makes every load fail at this point.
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
        // Three maps keyed by the country's entity_id, one each for categories, banners and info
        // blocks, each with its own list objects.
        final LongSparseArray<ArrayList<RoamingCountryCategoryFull>> _collectionCategories = new LongSparseArray<ArrayList<RoamingCountryCategoryFull>>();
        final LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>> _collectionBanners = new LongSparseArray<ArrayList<RoamingBannerPersistenceEntity>>();
        final LongSparseArray<ArrayList<RoamingCountryInfoPersistenceEntity>> _collectionCountryInfo = new LongSparseArray<ArrayList<RoamingCountryInfoPersistenceEntity>>();
        // Collects keys from every returned row, although only the first row is turned into the
        // result below.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<RoamingCountryCategoryFull> _tmpCategoriesCollection = _collectionCategories.get(_tmpKey);
            if (_tmpCategoriesCollection == null) {
              _tmpCategoriesCollection = new ArrayList<RoamingCountryCategoryFull>();
              _collectionCategories.put(_tmpKey, _tmpCategoriesCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<RoamingBannerPersistenceEntity> _tmpBannersCollection = _collectionBanners.get(_tmpKey_1);
            if (_tmpBannersCollection == null) {
              _tmpBannersCollection = new ArrayList<RoamingBannerPersistenceEntity>();
              _collectionBanners.put(_tmpKey_1, _tmpBannersCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            ArrayList<RoamingCountryInfoPersistenceEntity> _tmpCountryInfoCollection = _collectionCountryInfo.get(_tmpKey_2);
            if (_tmpCountryInfoCollection == null) {
              _tmpCountryInfoCollection = new ArrayList<RoamingCountryInfoPersistenceEntity>();
              _collectionCountryInfo.put(_tmpKey_2, _tmpCountryInfoCollection);
            }
          }
        }
        // Rewinds after key collection; moveToFirst below also repositions the cursor, but the
        // rewind leaves the cursor in a known state for the fetch calls.
        _cursor.moveToPosition(-1);
        // Categories come first and recurse into options and their children; banners and info
        // blocks follow, and each call fills its map's lists in place.
        __fetchRelationshipRoamingCountryCategoryPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRelationsRoamingCountryCategoryFull(_collectionCategories);
        __fetchRelationshipRoamingBannerPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesMainRoamingBannerPersistenceEntity(_collectionBanners);
        __fetchRelationshipRoamingCountryInfoPersistenceEntityAsruFeatureRoamingStorageRepositoryDbEntitiesCountryDetailedRoamingCountryInfoPersistenceEntity(_collectionCountryInfo);
        final RoamingCountryDetailedFull _result;
        // With no matching row the result is null. With several rows, only the first becomes the
        // result, although children were fetched for all of them.
        if (_cursor.moveToFirst()) {
          final RoamingCountryDetailedPersistenceEntity _tmpPersistenceEntity;
          // The country entity is null only if all ten columns are NULL; any stored value produces
          // a full entity.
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
            // entityId is read with no NULL check, while msisdn keeps null through its isNull
            // branch.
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
          // Each child list is taken from its map by entity_id, or replaced with a fresh empty
          // list, so categories, banners and countryInfo are never null on the result.
          ArrayList<RoamingCountryCategoryFull> _tmpCategoriesCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpCategoriesCollection_1 = _collectionCategories.get(_tmpKey_3);
          }
          if (_tmpCategoriesCollection_1 == null) {
            _tmpCategoriesCollection_1 = new ArrayList<RoamingCountryCategoryFull>();
          }
          ArrayList<RoamingBannerPersistenceEntity> _tmpBannersCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpBannersCollection_1 = _collectionBanners.get(_tmpKey_4);
          }
          if (_tmpBannersCollection_1 == null) {
            _tmpBannersCollection_1 = new ArrayList<RoamingBannerPersistenceEntity>();
          }
          ArrayList<RoamingCountryInfoPersistenceEntity> _tmpCountryInfoCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpCountryInfoCollection_1 = _collectionCountryInfo.get(_tmpKey_5);
          }
          if (_tmpCountryInfoCollection_1 == null) {
            _tmpCountryInfoCollection_1 = new ArrayList<RoamingCountryInfoPersistenceEntity>();
          }
          _result = new RoamingCountryDetailedFull();
          _result.persistenceEntity = _tmpPersistenceEntity;
          _result.categories = _tmpCategoriesCollection_1;
          _result.banners = _tmpBannersCollection_1;
          _result.countryInfo = _tmpCountryInfoCollection_1;
        } else {
          _result = null;
        }
        // Marks success before returning; the inner finally then closes the cursor and returns the
        // query to Room's pool, and the outer finally ends the transaction.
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

  // Sets maxAge and revalidate to 0 on every country row of the msisdn, across all countries, and
  // leaves cachedAt and all child tables unchanged.
  @Override
  public void resetCacheTime(final long msisdn) {
    __db.assertNotSuspendingTransaction();
    // The shared UPDATE is acquired here and released in the finally block after the transaction
    // ends, so it can be reused on the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  // Inserts every badge in one transaction, so a failure on any row rolls back the whole list; an
  // empty list inserts nothing and commits.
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

  // Inserts every banner in one transaction; rows that conflict on a unique key are replaced
  // because the adapter uses INSERT OR REPLACE.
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

  // Inserts or replaces one caption and returns its row id; params meant to appear under this
  // caption must store that value in parent_caption_id.
  @Override
  public long saveCaption(final RoamingCountryOptionCaptionPersistenceEntity caption) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRoamingCountryOptionCaptionPersistenceEntity.insertAndReturnId(caption);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one category and returns its row id, which its options must carry as
  // parent_id to be found by the category fetcher.
  @Override
  public long saveCategory(final RoamingCountryCategoryPersistenceEntity category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRoamingCountryCategoryPersistenceEntity.insertAndReturnId(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one country and returns its row id. An entityId of 0 is written as NULL,
  // so the returned id is the only way the caller learns the key that children must point to.
  @Override
  public long saveCountry(final RoamingCountryDetailedPersistenceEntity country) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRoamingCountryDetailedPersistenceEntity.insertAndReturnId(country);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every info block of the list in a single transaction, all or nothing.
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

  // Inserts or replaces one option and returns its row id, the key its badges, params and captions
  // are matched against on read.
  @Override
  public long saveOption(final RoamingCountryOptionPersistenceEntity option) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRoamingCountryOptionPersistenceEntity.insertAndReturnId(option);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all params in one transaction; each row is attached on read by whichever of its parent
  // columns are set.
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

  // Runs the parent class's updateCountry inside a transaction, so its writes through this DAO
  // commit together or roll back together if it throws.
  @Override
  public void updateCountry(final RoamingCountryDetailedPersistenceEntity dbEntity) {
    __db.beginTransaction();
    try {
      RoamingCountryDetailedDao_Impl.super.updateCountry(dbEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
