/*
 * Stores and reads a personal tariff offer in SQLite through Room. Each offer has a parent row in
 * megapowers_tariff_personaloffer and child rows for banners, badges, options, actions, one
 * settings row and one faq row. Each child row points at a parent's entity_id through
 * megapowers_entity_id, and faq detail rows point at the faq's entity_id through
 * megapowers_faq_entity_id. Writes use one INSERT OR REPLACE adapter per table, and each save runs
 * in its own transaction. The full read selects parents by msisdn, screenName and tariffId,
 * gathers their entity_id keys into per-relation maps, fills the maps with batched IN queries, and
 * then builds the result from the first parent row. Cache reset and delete act on the parent table
 * only.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.tariff;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import ru.quararo.components.storage.repository.db.utilities.Converters;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.IMegaPowersTariffPersonalOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferActionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferBadgesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferDetailPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferFaqPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferSettingsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.relations.MegaPowersTariffPersonalOfferFaqFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.relations.MegaPowersTariffPersonalOfferFull;

/**
 * Implements the abstract MegaPowersTariffPersonalOfferDao. It supplies the insert, update, delete
 * and query methods, and it wraps the superclass's own load and update methods in transactions.
 * Every statement runs on the single RoomDatabase passed to the constructor.
 */
public final class MegaPowersTariffPersonalOfferDao_Impl extends MegaPowersTariffPersonalOfferDao {
  /**
   * The database that every adapter, shared statement and query here runs on. Each public
   * operation brackets its work with this database's beginTransaction and endTransaction.
   */
  private final RoomDatabase __db;

  /**
   * Writes parent offer rows. saveMegaPowersTariffPersonalOffer uses it through insertAndReturnId,
   * so the caller gets the inserted row id back.
   */
  private final EntityInsertionAdapter<MegaPowersTariffPersonalOfferPersistenceEntity> __insertionAdapterOfMegaPowersTariffPersonalOfferPersistenceEntity;

  /**
   * Writes banner rows. saveBanners uses it to insert a whole list in one call.
   */
  private final EntityInsertionAdapter<MegaPowersTariffPersonalOfferBannerPersistenceEntity> __insertionAdapterOfMegaPowersTariffPersonalOfferBannerPersistenceEntity;

  /**
   * Writes badge rows. saveBadges uses it to insert a whole list in one call.
   */
  private final EntityInsertionAdapter<MegaPowersTariffPersonalOfferBadgesPersistenceEntity> __insertionAdapterOfMegaPowersTariffPersonalOfferBadgesPersistenceEntity;

  /**
   * Writes option rows. This is the widest table here, with 21 bound columns, including
   * captionIcons stored as converted text.
   */
  private final EntityInsertionAdapter<MegaPowersTariffPersonalOfferOptionPersistenceEntity> __insertionAdapterOfMegaPowersTariffPersonalOfferOptionPersistenceEntity;

  /**
   * Writes a single faq row per call through saveFaq. Detail rows that hang under the faq are not
   * written anywhere in this class.
   */
  private final EntityInsertionAdapter<MegaPowersTariffPersonalOfferFaqPersistenceEntity> __insertionAdapterOfMegaPowersTariffPersonalOfferFaqPersistenceEntity;

  /**
   * Writes action rows. saveActions uses it to insert a whole list in one call.
   */
  private final EntityInsertionAdapter<MegaPowersTariffPersonalOfferActionPersistenceEntity> __insertionAdapterOfMegaPowersTariffPersonalOfferActionPersistenceEntity;

  /**
   * Writes a single settings row per call through saveSettings.
   */
  private final EntityInsertionAdapter<MegaPowersTariffPersonalOfferSettingsPersistenceEntity> __insertionAdapterOfMegaPowersTariffPersonalOfferSettingsPersistenceEntity;

  /**
   * Reusable UPDATE statement behind resetCacheTime. Every acquire must be paired with a release
   * so that later callers can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetCacheTime;

  /**
   * Reusable DELETE statement behind deleteMegaPowersTariffPersonalOffer. Like the reset
   * statement, it is acquired and released around each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMegaPowersTariffPersonalOffer;

  /**
   * Creates every adapter and shared statement once. Each one holds only its SQL text, from
   * createQuery, and its binding code. Nothing touches the database until a save, update or delete
   * method first uses that statement.
   */
  public MegaPowersTariffPersonalOfferDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMegaPowersTariffPersonalOfferPersistenceEntity = new EntityInsertionAdapter<MegaPowersTariffPersonalOfferPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an entityId of 0 into NULL, so a 0 is never written into entity_id.
        // INSERT OR REPLACE removes any existing row that clashes on a unique or primary key
        // before inserting, so saving a clashing row replaces it instead of failing.
        return "INSERT OR REPLACE INTO `megapowers_tariff_personaloffer` (`title`,`subTitle`,`description`,`screenName`,`tariffId`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      // Binds fields in the same order as the column list: positions 1 to 5 are the text fields, 6
      // is entityId, 7 is msisdn, and 8 to 10 are maxAge, revalidate and cachedAt. Nullable fields
      // bind an explicit NULL instead of being skipped, so every placeholder always gets a value.
      @Override
      public void bind(SupportSQLiteStatement stmt, MegaPowersTariffPersonalOfferPersistenceEntity value) {
        if (value.title == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.title);
        }
        if (value.subTitle == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.subTitle);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.screenName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.screenName);
        }
        if (value.tariffId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.tariffId);
        }
        // Position 6 is the argument of nullif(?, 0). Binding 0 here leaves entity_id NULL in the
        // row that is written.
        stmt.bindLong(6, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(7);
        } else {
          // msisdn is nullable but is bound as an integer when present. The queries below compare
          // it with a long parameter.
          stmt.bindLong(7, value.msisdn);
        }
        stmt.bindLong(8, value.maxAge);
        stmt.bindLong(9, value.revalidate);
        stmt.bindLong(10, value.cachedAt);
      }
    };
    this.__insertionAdapterOfMegaPowersTariffPersonalOfferBannerPersistenceEntity = new EntityInsertionAdapter<MegaPowersTariffPersonalOfferBannerPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The banner table has eight columns, and nullif sits on the fourth, entity_id.
        // megapowers_entity_id is the column the full-offer read matches against a parent's
        // entity_id.
        return "INSERT OR REPLACE INTO `megapowers_tariff_personaloffer_banner` (`megapowers_entity_id`,`title`,`iconUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      // Binds the eight banner placeholders in column order. If the column list changes, this
      // binding and the SELECT in the banner fetch below must change with it.
      @Override
      public void bind(SupportSQLiteStatement stmt, MegaPowersTariffPersonalOfferBannerPersistenceEntity value) {
        if (value.megapowersEntityId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.megapowersEntityId);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.iconUrl);
        }
        // A banner entityId of 0 is stored as NULL through nullif on position 4.
        stmt.bindLong(4, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.msisdn);
        }
        stmt.bindLong(6, value.maxAge);
        stmt.bindLong(7, value.revalidate);
        stmt.bindLong(8, value.cachedAt);
      }
    };
    this.__insertionAdapterOfMegaPowersTariffPersonalOfferBadgesPersistenceEntity = new EntityInsertionAdapter<MegaPowersTariffPersonalOfferBadgesPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The badges table has twelve columns. nullif wraps the eighth placeholder, which is
        // entity_id.
        return "INSERT OR REPLACE INTO `megapowers_tariff_personaloffer_badges` (`megapowers_entity_id`,`title`,`color`,`location`,`iconUrl`,`type`,`counterLimit`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      // Binds the twelve badge placeholders in column order. Every string and number field except
      // entityId, maxAge, revalidate and cachedAt may be NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, MegaPowersTariffPersonalOfferBadgesPersistenceEntity value) {
        if (value.megapowersEntityId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.megapowersEntityId);
        }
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
        if (value.location == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.location);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iconUrl);
        }
        if (value.type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.type);
        }
        if (value.counterLimit == null) {
          stmt.bindNull(7);
        } else {
          // counterLimit is bound with bindLong but read back with getInt in the badges fetch, so
          // only values within int range round-trip unchanged.
          stmt.bindLong(7, value.counterLimit);
        }
        stmt.bindLong(8, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.msisdn);
        }
        stmt.bindLong(10, value.maxAge);
        stmt.bindLong(11, value.revalidate);
        stmt.bindLong(12, value.cachedAt);
      }
    };
    this.__insertionAdapterOfMegaPowersTariffPersonalOfferOptionPersistenceEntity = new EntityInsertionAdapter<MegaPowersTariffPersonalOfferOptionPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The option table has 21 columns, and nullif wraps the seventeenth placeholder,
        // entity_id. For example, position 10 is captionIcons as text and position 17 is entityId,
        // which comes after the six price fields in positions 11 to 16.
        return "INSERT OR REPLACE INTO `megapowers_tariff_personaloffer_option` (`megapowers_entity_id`,`id`,`name`,`footnote`,`status`,`link`,`type`,`textType`,`section`,`captionIcons`,`priceUnit`,`priceValue`,`priceUnitPeriod`,`nonDiscountPriceUnit`,`nonDiscountPriceValue`,`nonDiscountPriceUnitPeriod`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      // Binds all 21 option placeholders in column order. Prices are stored as text, so priceValue
      // and nonDiscountPriceValue keep whatever format they were given.
      @Override
      public void bind(SupportSQLiteStatement stmt, MegaPowersTariffPersonalOfferOptionPersistenceEntity value) {
        if (value.megapowersEntityId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.megapowersEntityId);
        }
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.footnote == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.footnote);
        }
        if (value.status == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.status);
        }
        if (value.link == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.link);
        }
        if (value.type == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.type);
        }
        if (value.textType == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.textType);
        }
        if (value.section == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.section);
        }
        final String _tmp;
        // captionIcons is a list, and Converters.listToString turns it into one string column.
        // When the converter returns null the column gets NULL. The option fetch reverses this
        // with Converters.stringToList.
        _tmp = Converters.listToString(value.captionIcons);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.priceUnit == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.priceUnit);
        }
        if (value.priceValue == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.priceValue);
        }
        if (value.priceUnitPeriod == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.priceUnitPeriod);
        }
        if (value.nonDiscountPriceUnit == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.nonDiscountPriceUnit);
        }
        if (value.nonDiscountPriceValue == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.nonDiscountPriceValue);
        }
        if (value.nonDiscountPriceUnitPeriod == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.nonDiscountPriceUnitPeriod);
        }
        stmt.bindLong(17, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.msisdn);
        }
        stmt.bindLong(19, value.maxAge);
        stmt.bindLong(20, value.revalidate);
        stmt.bindLong(21, value.cachedAt);
      }
    };
    this.__insertionAdapterOfMegaPowersTariffPersonalOfferFaqPersistenceEntity = new EntityInsertionAdapter<MegaPowersTariffPersonalOfferFaqPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The faq table has seven columns, and nullif wraps entity_id at position 3. The faq's
        // entity_id later becomes the key for its detail rows.
        return "INSERT OR REPLACE INTO `megapowers_tariff_personaloffer_faq` (`megapowers_entity_id`,`title`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      // Binds the seven faq placeholders. Only the link, title, msisdn and timing fields are
      // stored; detail rows live in their own table.
      @Override
      public void bind(SupportSQLiteStatement stmt, MegaPowersTariffPersonalOfferFaqPersistenceEntity value) {
        if (value.megapowersEntityId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.megapowersEntityId);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        stmt.bindLong(3, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.msisdn);
        }
        stmt.bindLong(5, value.maxAge);
        stmt.bindLong(6, value.revalidate);
        stmt.bindLong(7, value.cachedAt);
      }
    };
    this.__insertionAdapterOfMegaPowersTariffPersonalOfferActionPersistenceEntity = new EntityInsertionAdapter<MegaPowersTariffPersonalOfferActionPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The action table has ten columns, and nullif wraps entity_id at position 6.
        return "INSERT OR REPLACE INTO `megapowers_tariff_personaloffer_action` (`megapowers_entity_id`,`controlType`,`title`,`actionType`,`url`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      // Binds the ten action placeholders in column order. controlType, title, actionType and url
      // may each be NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, MegaPowersTariffPersonalOfferActionPersistenceEntity value) {
        if (value.megapowersEntityId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.megapowersEntityId);
        }
        if (value.controlType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.controlType);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.actionType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.actionType);
        }
        if (value.url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url);
        }
        stmt.bindLong(6, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.msisdn);
        }
        stmt.bindLong(8, value.maxAge);
        stmt.bindLong(9, value.revalidate);
        stmt.bindLong(10, value.cachedAt);
      }
    };
    this.__insertionAdapterOfMegaPowersTariffPersonalOfferSettingsPersistenceEntity = new EntityInsertionAdapter<MegaPowersTariffPersonalOfferSettingsPersistenceEntity>(__db) {
      @Override
      public String createQuery() {
        // limit is quoted with backticks because LIMIT is an SQL keyword, and unquoted it would
        // break the statement. The settings table has eight columns, with nullif on position 4.
        return "INSERT OR REPLACE INTO `megapowers_tariff_personaloffer_settings` (`megapowers_entity_id`,`limit`,`limitReachedWarning`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      // Binds the eight settings placeholders. limit is bound as a long and read back with getInt
      // in the settings fetch.
      @Override
      public void bind(SupportSQLiteStatement stmt, MegaPowersTariffPersonalOfferSettingsPersistenceEntity value) {
        if (value.megapowersEntityId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.megapowersEntityId);
        }
        if (value.limit == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.limit);
        }
        if (value.limitReachedWarning == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.limitReachedWarning);
        }
        stmt.bindLong(4, value.entityId);
        if (value.msisdn == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.msisdn);
        }
        stmt.bindLong(6, value.maxAge);
        stmt.bindLong(7, value.revalidate);
        stmt.bindLong(8, value.cachedAt);
      }
    };
    this.__preparedStmtOfResetCacheTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets maxAge and revalidate to 0 on matching parent rows only; child tables keep their
        // own values. tariffId uses IS, so a null tariffId matches rows whose tariffId is NULL.
        // screenName uses =, so binding NULL to it matches no row.
        final String _query = "UPDATE megapowers_tariff_personaloffer SET maxAge=0, revalidate=0 WHERE msisdn = ? AND screenName = ? AND tariffId IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMegaPowersTariffPersonalOffer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only from the parent table; this statement does not touch any child table. The
        // match rules are the same as the reset: = for msisdn and screenName, IS for tariffId.
        final String _query = "DELETE FROM megapowers_tariff_personaloffer WHERE msisdn = ? AND screenName = ? AND tariffId IS ?";
        return _query;
      }
    };
  }

  /**
   * Fills each list in _map with the banner rows whose megapowers_entity_id equals that list's
   * key. The caller pre-creates one empty list per parent entity_id. Lists with no matching rows
   * stay empty, and rows are added in cursor order.
   */
  private void __fetchRelationshipmegapowersTariffPersonalofferBannerAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferBannerPersistenceEntity(
      @NonNull final LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferBannerPersistenceEntity>> _map) {
    // With no keys there is nothing to look up, and returning here avoids building an empty IN ()
    // clause.
    if (_map.isEmpty()) {
      return;
    }
    // An IN clause with more keys than RoomDatabase.MAX_BIND_PARAMETER_CNT would exceed SQLite's
    // bound-parameter limit. The keys are therefore split into chunks of that size, and this
    // method calls itself once per chunk. With a limit of 999 and 2100 keys, it runs three queries
    // of 999, 999 and 102 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferBannerPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferBannerPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as _map, so rows added during the recursive
        // call already appear in _map. No copy-back is needed, unlike the single-value relations
        // further down.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmegapowersTariffPersonalofferBannerAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferBannerPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferBannerPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here, and every chunk has already gone out inside the loop.
      if(_tmpIndex > 0) {
        __fetchRelationshipmegapowersTariffPersonalofferBannerAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferBannerPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT fixes the cursor indices 0 to 7 used below.
    _stringBuilder.append("SELECT `megapowers_entity_id`,`title`,`iconUrl`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megapowers_tariff_personaloffer_banner` WHERE `megapowers_entity_id` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, separated by commas. For example, three keys produce IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    // Binds keys starting at position 1, in the order LongSparseArray keeps its keys, which is
    // ascending. That order only has to match the placeholders, not any ordering of the results.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is read in a single forward pass, and the finally block always closes it,
    // including on the early return below.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "megapowers_entity_id");
      // getColumnIndex returns -1 when the column is absent. In that case the method leaves every
      // list as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions mirror the SELECT column order above rather than being looked up by name.
      final int _cursorIndexOfMegapowersEntityId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfIconUrl = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfMsisdn = 4;
      final int _cursorIndexOfMaxAge = 5;
      final int _cursorIndexOfRevalidate = 6;
      final int _cursorIndexOfCachedAt = 7;
      while(_cursor.moveToNext()) {
        // A row with a NULL link key belongs to no parent and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Looks up the caller's pre-created list for this parent key. A row whose key has no list
        // in _map is ignored instead of creating a new entry.
        final ArrayList<MegaPowersTariffPersonalOfferBannerPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MegaPowersTariffPersonalOfferBannerPersistenceEntity _item_1;
          // Both branches create the entity. They differ only in whether megapowersEntityId comes
          // from the cursor or stays null.
          if (_cursor.isNull(_cursorIndexOfMegapowersEntityId)) {
            _item_1 = new MegaPowersTariffPersonalOfferBannerPersistenceEntity();
            _item_1.megapowersEntityId = null;
          }
          else {
            _item_1 = new MegaPowersTariffPersonalOfferBannerPersistenceEntity();
            _item_1.megapowersEntityId = _cursor.getLong(_cursorIndexOfMegapowersEntityId);
          }
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _item_1.title = null;
          } else {
            _item_1.title = _cursor.getString(_cursorIndexOfTitle);
          }
          if (_cursor.isNull(_cursorIndexOfIconUrl)) {
            _item_1.iconUrl = null;
          } else {
            _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
          }
          // entity_id is read without a NULL check. On Android's SQLite cursor, getLong returns 0
          // for a NULL value.
          _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
          if (_cursor.isNull(_cursorIndexOfMsisdn)) {
            _item_1.msisdn = null;
          } else {
            _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
          }
          _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
          _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
          _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          // Appends rather than replaces, so a parent with three banner rows ends up with a
          // three-element list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each pre-created list in _map with the badge rows whose megapowers_entity_id equals the
   * list's key. It uses the same batching, key skipping and append rules as the banner fetch.
   */
  private void __fetchRelationshipmegapowersTariffPersonalofferBadgesAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferBadgesPersistenceEntity(
      @NonNull final LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferBadgesPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits more than MAX_BIND_PARAMETER_CNT keys into chunks. The chunk maps share the lists
    // with _map, so results need no copy-back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferBadgesPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferBadgesPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmegapowersTariffPersonalofferBadgesAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferBadgesPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferBadgesPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Runs the last, smaller chunk when keys remain after the loop.
      if(_tmpIndex > 0) {
        __fetchRelationshipmegapowersTariffPersonalofferBadgesAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferBadgesPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twelve selected columns. Their order fixes indices 0 to 11 below, and it matches the badges
    // insert column list.
    _stringBuilder.append("SELECT `megapowers_entity_id`,`title`,`color`,`location`,`iconUrl`,`type`,`counterLimit`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megapowers_tariff_personaloffer_badges` WHERE `megapowers_entity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "megapowers_entity_id");
      // A missing key column leaves every badge list unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMegapowersEntityId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfColor = 2;
      final int _cursorIndexOfLocation = 3;
      final int _cursorIndexOfIconUrl = 4;
      final int _cursorIndexOfType = 5;
      final int _cursorIndexOfCounterLimit = 6;
      final int _cursorIndexOfEntityId = 7;
      final int _cursorIndexOfMsisdn = 8;
      final int _cursorIndexOfMaxAge = 9;
      final int _cursorIndexOfRevalidate = 10;
      final int _cursorIndexOfCachedAt = 11;
      while(_cursor.moveToNext()) {
        // Rows without a parent key are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only rows whose key has a list prepared by the caller are kept.
        final ArrayList<MegaPowersTariffPersonalOfferBadgesPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MegaPowersTariffPersonalOfferBadgesPersistenceEntity _item_1;
          if (_cursor.isNull(_cursorIndexOfMegapowersEntityId)) {
            _item_1 = new MegaPowersTariffPersonalOfferBadgesPersistenceEntity();
            _item_1.megapowersEntityId = null;
          }
          else {
            _item_1 = new MegaPowersTariffPersonalOfferBadgesPersistenceEntity();
            _item_1.megapowersEntityId = _cursor.getLong(_cursorIndexOfMegapowersEntityId);
          }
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
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _item_1.location = null;
          } else {
            _item_1.location = _cursor.getString(_cursorIndexOfLocation);
          }
          if (_cursor.isNull(_cursorIndexOfIconUrl)) {
            _item_1.iconUrl = null;
          } else {
            _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
          }
          if (_cursor.isNull(_cursorIndexOfType)) {
            _item_1.type = null;
          } else {
            _item_1.type = _cursor.getString(_cursorIndexOfType);
          }
          if (_cursor.isNull(_cursorIndexOfCounterLimit)) {
            _item_1.counterLimit = null;
          } else {
            // counterLimit is read as an int. Stored values outside int range would not come back
            // as written.
            _item_1.counterLimit = _cursor.getInt(_cursorIndexOfCounterLimit);
          }
          // A NULL entity_id reads as 0 here, because there is no null check.
          _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
          if (_cursor.isNull(_cursorIndexOfMsisdn)) {
            _item_1.msisdn = null;
          } else {
            _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
          }
          _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
          _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
          _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          // Each matching row is appended, so the list keeps every badge row for that parent.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each pre-created list in _map with the option rows linked to that parent key. This
   * includes turning the stored captionIcons text back into a list.
   */
  private void __fetchRelationshipmegapowersTariffPersonalofferOptionAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferOptionPersistenceEntity(
      @NonNull final LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferOptionPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Keys beyond the bind-parameter limit are queried in chunks through recursion. The shared
    // list objects collect the results directly.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferOptionPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferOptionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmegapowersTariffPersonalofferOptionAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferOptionPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferOptionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the trailing chunk when the key count is not a multiple of the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipmegapowersTariffPersonalofferOptionAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferOptionPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SELECT order of these 21 columns sets the fixed indices 0 to 20 below. It also has to
    // match the option insert, or fields would be read into the wrong members.
    _stringBuilder.append("SELECT `megapowers_entity_id`,`id`,`name`,`footnote`,`status`,`link`,`type`,`textType`,`section`,`captionIcons`,`priceUnit`,`priceValue`,`priceUnitPeriod`,`nonDiscountPriceUnit`,`nonDiscountPriceValue`,`nonDiscountPriceUnitPeriod`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megapowers_tariff_personaloffer_option` WHERE `megapowers_entity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "megapowers_entity_id");
      // Without the key column, no option rows are attached.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMegapowersEntityId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfFootnote = 3;
      final int _cursorIndexOfStatus = 4;
      final int _cursorIndexOfLink = 5;
      final int _cursorIndexOfType = 6;
      final int _cursorIndexOfTextType = 7;
      final int _cursorIndexOfSection = 8;
      final int _cursorIndexOfCaptionIcons = 9;
      final int _cursorIndexOfPriceUnit = 10;
      final int _cursorIndexOfPriceValue = 11;
      final int _cursorIndexOfPriceUnitPeriod = 12;
      final int _cursorIndexOfNonDiscountPriceUnit = 13;
      final int _cursorIndexOfNonDiscountPriceValue = 14;
      final int _cursorIndexOfNonDiscountPriceUnitPeriod = 15;
      final int _cursorIndexOfEntityId = 16;
      final int _cursorIndexOfMsisdn = 17;
      final int _cursorIndexOfMaxAge = 18;
      final int _cursorIndexOfRevalidate = 19;
      final int _cursorIndexOfCachedAt = 20;
      while(_cursor.moveToNext()) {
        // An option row with a NULL link key is dropped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Looks up the list for this parent. Rows for unrequested keys are ignored.
        final ArrayList<MegaPowersTariffPersonalOfferOptionPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MegaPowersTariffPersonalOfferOptionPersistenceEntity _item_1;
          if (_cursor.isNull(_cursorIndexOfMegapowersEntityId)) {
            _item_1 = new MegaPowersTariffPersonalOfferOptionPersistenceEntity();
            _item_1.megapowersEntityId = null;
          }
          else {
            _item_1 = new MegaPowersTariffPersonalOfferOptionPersistenceEntity();
            _item_1.megapowersEntityId = _cursor.getLong(_cursorIndexOfMegapowersEntityId);
          }
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item_1.id = null;
          } else {
            _item_1.id = _cursor.getString(_cursorIndexOfId);
          }
          if (_cursor.isNull(_cursorIndexOfName)) {
            _item_1.name = null;
          } else {
            _item_1.name = _cursor.getString(_cursorIndexOfName);
          }
          if (_cursor.isNull(_cursorIndexOfFootnote)) {
            _item_1.footnote = null;
          } else {
            _item_1.footnote = _cursor.getString(_cursorIndexOfFootnote);
          }
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _item_1.status = null;
          } else {
            _item_1.status = _cursor.getString(_cursorIndexOfStatus);
          }
          if (_cursor.isNull(_cursorIndexOfLink)) {
            _item_1.link = null;
          } else {
            _item_1.link = _cursor.getString(_cursorIndexOfLink);
          }
          if (_cursor.isNull(_cursorIndexOfType)) {
            _item_1.type = null;
          } else {
            _item_1.type = _cursor.getString(_cursorIndexOfType);
          }
          if (_cursor.isNull(_cursorIndexOfTextType)) {
            _item_1.textType = null;
          } else {
            _item_1.textType = _cursor.getString(_cursorIndexOfTextType);
          }
          if (_cursor.isNull(_cursorIndexOfSection)) {
            _item_1.section = null;
          } else {
            _item_1.section = _cursor.getString(_cursorIndexOfSection);
          }
          // The raw text stays null when the column is NULL, and that null is passed to
          // Converters.stringToList as it is.
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfCaptionIcons)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfCaptionIcons);
          }
          // Converts the stored string back into the captionIcons list, reversing listToString
          // from the insert.
          _item_1.captionIcons = Converters.stringToList(_tmp);
          if (_cursor.isNull(_cursorIndexOfPriceUnit)) {
            _item_1.priceUnit = null;
          } else {
            _item_1.priceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
          }
          if (_cursor.isNull(_cursorIndexOfPriceValue)) {
            _item_1.priceValue = null;
          } else {
            _item_1.priceValue = _cursor.getString(_cursorIndexOfPriceValue);
          }
          if (_cursor.isNull(_cursorIndexOfPriceUnitPeriod)) {
            _item_1.priceUnitPeriod = null;
          } else {
            _item_1.priceUnitPeriod = _cursor.getString(_cursorIndexOfPriceUnitPeriod);
          }
          if (_cursor.isNull(_cursorIndexOfNonDiscountPriceUnit)) {
            _item_1.nonDiscountPriceUnit = null;
          } else {
            _item_1.nonDiscountPriceUnit = _cursor.getString(_cursorIndexOfNonDiscountPriceUnit);
          }
          if (_cursor.isNull(_cursorIndexOfNonDiscountPriceValue)) {
            _item_1.nonDiscountPriceValue = null;
          } else {
            _item_1.nonDiscountPriceValue = _cursor.getString(_cursorIndexOfNonDiscountPriceValue);
          }
          if (_cursor.isNull(_cursorIndexOfNonDiscountPriceUnitPeriod)) {
            _item_1.nonDiscountPriceUnitPeriod = null;
          } else {
            _item_1.nonDiscountPriceUnitPeriod = _cursor.getString(_cursorIndexOfNonDiscountPriceUnitPeriod);
          }
          // entity_id is read with getLong, so a NULL becomes 0.
          _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
          if (_cursor.isNull(_cursorIndexOfMsisdn)) {
            _item_1.msisdn = null;
          } else {
            _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
          }
          _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
          _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
          _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          // Appends the option to its parent's list in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps each parent key to one MegaPowersTariffPersonalOfferFaqFull built from an faq row plus
   * its detail rows. The caller enters each key with a null value, and this method replaces that
   * value when a matching faq row exists. Keys with no faq row keep null.
   */
  private void __fetchRelationshipmegapowersTariffPersonalofferFaqAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferRelationsMegaPowersTariffPersonalOfferFaqFull(
      @NonNull final LongSparseArray<MegaPowersTariffPersonalOfferFaqFull> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // When the keys exceed the bind-parameter limit, they are handled in chunks by recursion, as
    // in the list relations.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<MegaPowersTariffPersonalOfferFaqFull> _tmpInnerMap = new LongSparseArray<MegaPowersTariffPersonalOfferFaqFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk maps start with null values, and the recursive call stores new FaqFull objects in
        // the chunk map. Because these are fresh objects rather than shared lists, each chunk's
        // results must be copied back into _map with putAll.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmegapowersTariffPersonalofferFaqAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferRelationsMegaPowersTariffPersonalOfferFaqFull(_tmpInnerMap);
          // Copies the finished chunk's FaqFull values into _map before that chunk map is
          // discarded.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<MegaPowersTariffPersonalOfferFaqFull>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipmegapowersTariffPersonalofferFaqAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferRelationsMegaPowersTariffPersonalOfferFaqFull(_tmpInnerMap);
        // Copies results from the last partial chunk. Without this, those parents would keep null
        // faq values.
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seven selected columns, and their order fixes indices 0 to 6 below.
    _stringBuilder.append("SELECT `megapowers_entity_id`,`title`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megapowers_tariff_personaloffer_faq` WHERE `megapowers_entity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is walked twice. The first pass gathers faq entity_id keys for the details. The
    // second pass, after moveToPosition(-1), builds the FaqFull objects.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "megapowers_entity_id");
      // A missing key column leaves every faq value null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMegapowersEntityId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfEntityId = 2;
      final int _cursorIndexOfMsisdn = 3;
      final int _cursorIndexOfMaxAge = 4;
      final int _cursorIndexOfRevalidate = 5;
      final int _cursorIndexOfCachedAt = 6;
      // Detail lists are keyed by the faq row's own entity_id, not by the parent key. The detail
      // fetch matches these keys against megapowers_faq_entity_id.
      final LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferDetailPersistenceEntity>> _collectionDetails = new LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferDetailPersistenceEntity>>();
      while (_cursor.moveToNext()) {
        // Faq rows with a NULL entity_id get no detail list, and their FaqFull ends up with an
        // empty details list.
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          // Creates a list only when one is absent, so repeated entity_ids share a single list.
          if (_collectionDetails.get(_tmpKey) == null) {
            _collectionDetails.put(_tmpKey, new ArrayList<MegaPowersTariffPersonalOfferDetailPersistenceEntity>());
          }
        }
      }
      // Rewinds to before the first row so the next loop sees every row again. Without this, the
      // cursor would sit past the end and no FaqFull would be built.
      _cursor.moveToPosition(-1);
      // Fills all detail lists before any FaqFull is built, so each FaqFull gets its completed
      // details list.
      __fetchRelationshipmegapowersTariffPersonalofferDetailAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferDetailPersistenceEntity(_collectionDetails);
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // Uses containsKey rather than get, because every requested key still maps to null here.
        // get would not tell a requested key apart from one that was never asked for.
        if (_map.containsKey(_tmpKey_1)) {
          final MegaPowersTariffPersonalOfferFaqPersistenceEntity _tmpPersistenceEntity;
          // An faq row with every column NULL yields a FaqFull with a null persistenceEntity
          // instead of an entity full of nulls.
          if ((_cursor.isNull(_cursorIndexOfMegapowersEntityId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfMsisdn) && _cursor.isNull(_cursorIndexOfMaxAge) && _cursor.isNull(_cursorIndexOfRevalidate) && _cursor.isNull(_cursorIndexOfCachedAt))) {
            _tmpPersistenceEntity = null;
          } else {
            _tmpPersistenceEntity = new MegaPowersTariffPersonalOfferFaqPersistenceEntity();
            if (_cursor.isNull(_cursorIndexOfMegapowersEntityId)) {
              _tmpPersistenceEntity.megapowersEntityId = null;
            } else {
              _tmpPersistenceEntity.megapowersEntityId = _cursor.getLong(_cursorIndexOfMegapowersEntityId);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpPersistenceEntity.title = null;
            } else {
              _tmpPersistenceEntity.title = _cursor.getString(_cursorIndexOfTitle);
            }
            // entityId is read with getLong. A NULL reads as 0, and the details lookup below then
            // finds no list for it.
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
          final ArrayList<MegaPowersTariffPersonalOfferDetailPersistenceEntity> _tmpDetailsCollection;
          // Takes the details prepared for this faq's entity_id. A NULL entity_id leads to no
          // lookup.
          if (!_cursor.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
            _tmpDetailsCollection = _collectionDetails.get(_tmpKey_2);
          }
          else {
            _tmpDetailsCollection = null;
          }
          ArrayList<MegaPowersTariffPersonalOfferDetailPersistenceEntity> _tmpDetails = _tmpDetailsCollection;
          // Falls back to an empty list, so FaqFull.details is never null even when no detail rows
          // exist.
          if (_tmpDetails == null) {
            _tmpDetails = new ArrayList<MegaPowersTariffPersonalOfferDetailPersistenceEntity>();
          }
          final MegaPowersTariffPersonalOfferFaqFull _item = new MegaPowersTariffPersonalOfferFaqFull();
          _item.persistenceEntity = _tmpPersistenceEntity;
          _item.details = _tmpDetails;
          // put overwrites, so if several faq rows share a parent key, the last one read becomes
          // that parent's faq.
          _map.put(_tmpKey_1, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each pre-created list in _map with the detail rows whose megapowers_faq_entity_id equals
   * the key. The keys here are faq entity_id values collected by the faq fetch, not parent keys.
   */
  private void __fetchRelationshipmegapowersTariffPersonalofferDetailAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferDetailPersistenceEntity(
      @NonNull final LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferDetailPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Handles more detail keys than the bind-parameter limit in chunks. The shared lists collect
    // the rows without a copy-back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferDetailPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferDetailPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmegapowersTariffPersonalofferDetailAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferDetailPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferDetailPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the remaining keys of a partial last chunk.
      if(_tmpIndex > 0) {
        __fetchRelationshipmegapowersTariffPersonalofferDetailAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferDetailPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The link column here is megapowers_faq_entity_id. It is both the IN filter and column 0 of
    // the fixed indices below.
    _stringBuilder.append("SELECT `megapowers_faq_entity_id`,`title`,`footnote`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megapowers_tariff_personaloffer_detail` WHERE `megapowers_faq_entity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "megapowers_faq_entity_id");
      // If the link column is missing, no detail rows are attached.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Position 0 is megapowers_faq_entity_id, which goes into the entity's faqEntityId field.
      final int _cursorIndexOfFaqEntityId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfFootnote = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfMsisdn = 4;
      final int _cursorIndexOfMaxAge = 5;
      final int _cursorIndexOfRevalidate = 6;
      final int _cursorIndexOfCachedAt = 7;
      while(_cursor.moveToNext()) {
        // Detail rows without an faq key are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only lists the faq fetch created are filled. Rows for other keys are ignored.
        final ArrayList<MegaPowersTariffPersonalOfferDetailPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MegaPowersTariffPersonalOfferDetailPersistenceEntity _item_1;
          if (_cursor.isNull(_cursorIndexOfFaqEntityId)) {
            _item_1 = new MegaPowersTariffPersonalOfferDetailPersistenceEntity();
            _item_1.faqEntityId = null;
          }
          else {
            _item_1 = new MegaPowersTariffPersonalOfferDetailPersistenceEntity();
            _item_1.faqEntityId = _cursor.getLong(_cursorIndexOfFaqEntityId);
          }
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _item_1.title = null;
          } else {
            _item_1.title = _cursor.getString(_cursorIndexOfTitle);
          }
          if (_cursor.isNull(_cursorIndexOfFootnote)) {
            _item_1.footnote = null;
          } else {
            _item_1.footnote = _cursor.getString(_cursorIndexOfFootnote);
          }
          // A NULL entity_id becomes 0 through getLong.
          _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
          if (_cursor.isNull(_cursorIndexOfMsisdn)) {
            _item_1.msisdn = null;
          } else {
            _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
          }
          _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
          _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
          _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          // Appends each detail row, so an faq keeps all of its details in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps each parent key to at most one settings entity. Keys arrive with null values, and a key
   * with no settings row keeps null. It uses the same chunking and copy-back rules as the faq
   * fetch, without the nested details.
   */
  private void __fetchRelationshipmegapowersTariffPersonalofferSettingsAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferSettingsPersistenceEntity(
      @NonNull final LongSparseArray<MegaPowersTariffPersonalOfferSettingsPersistenceEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<MegaPowersTariffPersonalOfferSettingsPersistenceEntity> _tmpInnerMap = new LongSparseArray<MegaPowersTariffPersonalOfferSettingsPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk maps start with null values, and the recursive call fills the chunk map, not _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmegapowersTariffPersonalofferSettingsAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferSettingsPersistenceEntity(_tmpInnerMap);
          // Copies the filled chunk back into _map. The values are new objects, not shared
          // references, so without this copy the results would be lost.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<MegaPowersTariffPersonalOfferSettingsPersistenceEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipmegapowersTariffPersonalofferSettingsAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferSettingsPersistenceEntity(_tmpInnerMap);
        // Copies back the final partial chunk's settings.
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eight columns, with `limit` quoted as in the insert. Their order fixes indices 0 to 7 below.
    _stringBuilder.append("SELECT `megapowers_entity_id`,`limit`,`limitReachedWarning`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megapowers_tariff_personaloffer_settings` WHERE `megapowers_entity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "megapowers_entity_id");
      if (_itemKeyIndex == -1) {
        // A missing key column leaves all settings values null.
        return;
      }
      final int _cursorIndexOfMegapowersEntityId = 0;
      final int _cursorIndexOfLimit = 1;
      final int _cursorIndexOfLimitReachedWarning = 2;
      final int _cursorIndexOfEntityId = 3;
      final int _cursorIndexOfMsisdn = 4;
      final int _cursorIndexOfMaxAge = 5;
      final int _cursorIndexOfRevalidate = 6;
      final int _cursorIndexOfCachedAt = 7;
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // containsKey is used because the requested keys still hold null values, so get would
        // return null for them too.
        if (_map.containsKey(_tmpKey)) {
          final MegaPowersTariffPersonalOfferSettingsPersistenceEntity _item_1;
          if (_cursor.isNull(_cursorIndexOfMegapowersEntityId)) {
            _item_1 = new MegaPowersTariffPersonalOfferSettingsPersistenceEntity();
            _item_1.megapowersEntityId = null;
          }
          else {
            _item_1 = new MegaPowersTariffPersonalOfferSettingsPersistenceEntity();
            _item_1.megapowersEntityId = _cursor.getLong(_cursorIndexOfMegapowersEntityId);
          }
          if (_cursor.isNull(_cursorIndexOfLimit)) {
            _item_1.limit = null;
          } else {
            // limit is read as an int even though it was bound with bindLong.
            _item_1.limit = _cursor.getInt(_cursorIndexOfLimit);
          }
          if (_cursor.isNull(_cursorIndexOfLimitReachedWarning)) {
            _item_1.limitReachedWarning = null;
          } else {
            _item_1.limitReachedWarning = _cursor.getString(_cursorIndexOfLimitReachedWarning);
          }
          // A NULL entity_id reads as 0.
          _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
          if (_cursor.isNull(_cursorIndexOfMsisdn)) {
            _item_1.msisdn = null;
          } else {
            _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
          }
          _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
          _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
          _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          // Replaces the value for this key, so with several settings rows per parent, the last
          // row read wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each pre-created list in _map with the action rows linked to that parent key. It follows
   * the same batching, null-key and append rules as the banner fetch.
   */
  private void __fetchRelationshipmegapowersTariffPersonalofferActionAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferActionPersistenceEntity(
      @NonNull final LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferActionPersistenceEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits an oversized key set into chunks of MAX_BIND_PARAMETER_CNT. Rows go into the shared
    // lists directly.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferActionPersistenceEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferActionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmegapowersTariffPersonalofferActionAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferActionPersistenceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferActionPersistenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Processes any keys left over after the last full chunk.
      if(_tmpIndex > 0) {
        __fetchRelationshipmegapowersTariffPersonalofferActionAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferActionPersistenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Ten selected columns, whose order sets the fixed indices 0 to 9 used below.
    _stringBuilder.append("SELECT `megapowers_entity_id`,`controlType`,`title`,`actionType`,`url`,`entity_id`,`msisdn`,`maxAge`,`revalidate`,`cachedAt` FROM `megapowers_tariff_personaloffer_action` WHERE `megapowers_entity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "megapowers_entity_id");
      // If the link column is absent, the action lists stay as the caller made them.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMegapowersEntityId = 0;
      final int _cursorIndexOfControlType = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfActionType = 3;
      final int _cursorIndexOfUrl = 4;
      final int _cursorIndexOfEntityId = 5;
      final int _cursorIndexOfMsisdn = 6;
      final int _cursorIndexOfMaxAge = 7;
      final int _cursorIndexOfRevalidate = 8;
      final int _cursorIndexOfCachedAt = 9;
      while(_cursor.moveToNext()) {
        // Action rows with a NULL parent key are not attached anywhere.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Keeps only rows whose parent key has a prepared list.
        final ArrayList<MegaPowersTariffPersonalOfferActionPersistenceEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MegaPowersTariffPersonalOfferActionPersistenceEntity _item_1;
          if (_cursor.isNull(_cursorIndexOfMegapowersEntityId)) {
            _item_1 = new MegaPowersTariffPersonalOfferActionPersistenceEntity();
            _item_1.megapowersEntityId = null;
          }
          else {
            _item_1 = new MegaPowersTariffPersonalOfferActionPersistenceEntity();
            _item_1.megapowersEntityId = _cursor.getLong(_cursorIndexOfMegapowersEntityId);
          }
          if (_cursor.isNull(_cursorIndexOfControlType)) {
            _item_1.controlType = null;
          } else {
            _item_1.controlType = _cursor.getString(_cursorIndexOfControlType);
          }
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _item_1.title = null;
          } else {
            _item_1.title = _cursor.getString(_cursorIndexOfTitle);
          }
          if (_cursor.isNull(_cursorIndexOfActionType)) {
            _item_1.actionType = null;
          } else {
            _item_1.actionType = _cursor.getString(_cursorIndexOfActionType);
          }
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _item_1.url = null;
          } else {
            _item_1.url = _cursor.getString(_cursorIndexOfUrl);
          }
          // entity_id is read with getLong, so NULL becomes 0.
          _item_1.entityId = _cursor.getLong(_cursorIndexOfEntityId);
          if (_cursor.isNull(_cursorIndexOfMsisdn)) {
            _item_1.msisdn = null;
          } else {
            _item_1.msisdn = _cursor.getLong(_cursorIndexOfMsisdn);
          }
          _item_1.maxAge = _cursor.getLong(_cursorIndexOfMaxAge);
          _item_1.revalidate = _cursor.getLong(_cursorIndexOfRevalidate);
          _item_1.cachedAt = _cursor.getLong(_cursorIndexOfCachedAt);
          // Appends the action, so every action row of a parent ends up in its list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Inserts the whole list in one transaction. If any insert throws, setTransactionSuccessful is
   * never reached, and endTransaction in the finally block rolls back every row of this call.
   * assertNotSuspendingTransaction fails fast when called inside a suspending Room transaction.
   */
  @Override
  public void saveActions(final List<MegaPowersTariffPersonalOfferActionPersistenceEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaPowersTariffPersonalOfferActionPersistenceEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves all banners atomically. Each row replaces any existing row it clashes with on a key, and
   * an exception rolls back the whole list.
   */
  @Override
  public void saveBanners(final List<MegaPowersTariffPersonalOfferBannerPersistenceEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaPowersTariffPersonalOfferBannerPersistenceEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves all badges in one transaction. Either every row is written or, on failure, none of them
   * are.
   */
  @Override
  public void saveBadges(final List<MegaPowersTariffPersonalOfferBadgesPersistenceEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaPowersTariffPersonalOfferBadgesPersistenceEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces one faq row in its own transaction. Its detail rows are not written by
   * this method.
   */
  @Override
  public void saveFaq(final MegaPowersTariffPersonalOfferFaqPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaPowersTariffPersonalOfferFaqPersistenceEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces the parent row and returns the row id SQLite reports for the inserted row.
   * The full-offer read links children to a parent through the parent's entity_id value.
   */
  @Override
  public long saveMegaPowersTariffPersonalOffer(
      final MegaPowersTariffPersonalOfferPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId runs the insert and hands back the row id. The value is returned only
      // after setTransactionSuccessful, so the transaction commits before the caller uses it.
      final long _result = __insertionAdapterOfMegaPowersTariffPersonalOfferPersistenceEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves all options in one transaction, converting each captionIcons list to text on the way in.
   */
  @Override
  public void saveOptions(final List<MegaPowersTariffPersonalOfferOptionPersistenceEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaPowersTariffPersonalOfferOptionPersistenceEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces one settings row in its own transaction.
   */
  @Override
  public void saveSettings(final MegaPowersTariffPersonalOfferSettingsPersistenceEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMegaPowersTariffPersonalOfferSettingsPersistenceEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Marks the matching parent offers for refetch by zeroing maxAge and revalidate, while leaving
   * cachedAt as it is. Arguments are bound before the transaction starts. The shared statement
   * goes back to its owner in finally, whether or not the update succeeds.
   */
  @Override
  public void resetCacheTime(final long msisdn, final String screenName, final String tariffId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCacheTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    // A null screenName binds NULL. With the = comparison in the query, that matches no row, so
    // nothing is reset.
    if (screenName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, screenName);
    }
    _argIndex = 3;
    // A null tariffId binds NULL. With IS in the query, that matches parent rows whose tariffId is
    // NULL.
    if (tariffId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tariffId);
    }
    __db.beginTransaction();
    try {
      // The number of affected rows is not returned. Zero matches is not treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement returns for reuse even
      // when the update throws.
      __preparedStmtOfResetCacheTime.release(_stmt);
    }
  }

  /**
   * Deletes the matching parent rows in a transaction. The binding rules are the same as
   * resetCacheTime: a null screenName matches nothing, and a null tariffId matches a NULL
   * tariffId.
   */
  @Override
  public void deleteMegaPowersTariffPersonalOffer(final long msisdn, final String screenName,
      final String tariffId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMegaPowersTariffPersonalOffer.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    if (screenName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, screenName);
    }
    _argIndex = 3;
    if (tariffId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tariffId);
    }
    __db.beginTransaction();
    try {
      // Runs the DELETE. How many rows were removed is not reported back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement for reuse, including when the delete throws.
      __preparedStmtOfDeleteMegaPowersTariffPersonalOffer.release(_stmt);
    }
  }

  /**
   * Loads one offer with all its relations, or returns null when no parent row matches. Everything
   * runs inside one transaction, so the parent and child reads see the same committed data. Only
   * the cursor's first row becomes the result, but relation keys are gathered from every matching
   * row.
   */
  @Override
  public MegaPowersTariffPersonalOfferFull loadMegaPowersTariffPersonalOfferFull(final long msisdn,
      final String screenName, final String tariffId) {
    // SELECT * reads every parent column, so the indices below are found by name. screenName uses
    // =, so a null screenName returns no row; tariffId uses IS, so null matches a NULL tariffId.
    final String _sql = "SELECT * FROM megapowers_tariff_personaloffer WHERE msisdn = ? AND screenName = ? AND tariffId IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msisdn);
    _argIndex = 2;
    if (screenName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, screenName);
    }
    _argIndex = 3;
    if (tariffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tariffId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final MegaPowersTariffPersonalOfferFull _result;
      // The cursor is walked more than once: a key pass, then a rewind, then moveToFirst for
      // assembly.
      final Cursor _cursorNested = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails immediately if an expected column is missing from SELECT *,
        // instead of silently reading a wrong column.
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursorNested, "title");
        final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursorNested, "subTitle");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursorNested, "description");
        final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursorNested, "screenName");
        final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursorNested, "tariffId");
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursorNested, "entity_id");
        final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursorNested, "msisdn");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursorNested, "maxAge");
        final int _cursorIndexOfRevalidate = CursorUtil.getColumnIndexOrThrow(_cursorNested, "revalidate");
        final int _cursorIndexOfCachedAt = CursorUtil.getColumnIndexOrThrow(_cursorNested, "cachedAt");
        // Builds six relation maps: four of lists and two of single values, faq and settings.
        // Every map is keyed by the parent's entity_id.
        final LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferBannerPersistenceEntity>> _collectionBanners = new LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferBannerPersistenceEntity>>();
        final LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferBadgesPersistenceEntity>> _collectionBadges = new LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferBadgesPersistenceEntity>>();
        final LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferOptionPersistenceEntity>> _collectionOptions = new LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferOptionPersistenceEntity>>();
        final LongSparseArray<MegaPowersTariffPersonalOfferFaqFull> _collectionFaq = new LongSparseArray<MegaPowersTariffPersonalOfferFaqFull>();
        final LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferActionPersistenceEntity>> _collectionActions = new LongSparseArray<ArrayList<MegaPowersTariffPersonalOfferActionPersistenceEntity>>();
        final LongSparseArray<MegaPowersTariffPersonalOfferSettingsPersistenceEntity> _collectionSettings = new LongSparseArray<MegaPowersTariffPersonalOfferSettingsPersistenceEntity>();
        // First pass: every parent row with a non-NULL entity_id gets an empty list in each list
        // map and a null entry in each single-value map. A parent whose entity_id is NULL gets no
        // entries, so its relations end up as empty lists or null.
        while (_cursorNested.moveToNext()) {
          if (!_cursorNested.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey;
            _tmpKey = _cursorNested.getLong(_cursorIndexOfEntityId);
            if (_collectionBanners.get(_tmpKey) == null) {
              _collectionBanners.put(_tmpKey, new ArrayList<MegaPowersTariffPersonalOfferBannerPersistenceEntity>());
            }
          }
          if (!_cursorNested.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursorNested.getLong(_cursorIndexOfEntityId);
            if (_collectionBadges.get(_tmpKey_1) == null) {
              _collectionBadges.put(_tmpKey_1, new ArrayList<MegaPowersTariffPersonalOfferBadgesPersistenceEntity>());
            }
          }
          if (!_cursorNested.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursorNested.getLong(_cursorIndexOfEntityId);
            if (_collectionOptions.get(_tmpKey_2) == null) {
              _collectionOptions.put(_tmpKey_2, new ArrayList<MegaPowersTariffPersonalOfferOptionPersistenceEntity>());
            }
          }
          if (!_cursorNested.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursorNested.getLong(_cursorIndexOfEntityId);
            // The faq relation is one-to-one, so the key is entered with a null value. The faq
            // fetch then replaces it with a FaqFull or leaves it null.
            _collectionFaq.put(_tmpKey_3, null);
          }
          if (!_cursorNested.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_4;
            _tmpKey_4 = _cursorNested.getLong(_cursorIndexOfEntityId);
            if (_collectionActions.get(_tmpKey_4) == null) {
              _collectionActions.put(_tmpKey_4, new ArrayList<MegaPowersTariffPersonalOfferActionPersistenceEntity>());
            }
          }
          if (!_cursorNested.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_5;
            _tmpKey_5 = _cursorNested.getLong(_cursorIndexOfEntityId);
            // Settings is also one-to-one. It is entered as null and filled by the settings fetch
            // when a row exists.
            _collectionSettings.put(_tmpKey_5, null);
          }
        }
        // Rewinds after the key pass. The assembly step below positions the cursor again with
        // moveToFirst.
        _cursorNested.moveToPosition(-1);
        // Each fetch runs one or more IN queries inside the current transaction. The faq fetch
        // also loads detail rows for each faq it finds.
        __fetchRelationshipmegapowersTariffPersonalofferBannerAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferBannerPersistenceEntity(_collectionBanners);
        __fetchRelationshipmegapowersTariffPersonalofferBadgesAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferBadgesPersistenceEntity(_collectionBadges);
        __fetchRelationshipmegapowersTariffPersonalofferOptionAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferOptionPersistenceEntity(_collectionOptions);
        __fetchRelationshipmegapowersTariffPersonalofferFaqAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferRelationsMegaPowersTariffPersonalOfferFaqFull(_collectionFaq);
        __fetchRelationshipmegapowersTariffPersonalofferActionAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferActionPersistenceEntity(_collectionActions);
        __fetchRelationshipmegapowersTariffPersonalofferSettingsAsruRalrovikMlkStorageRepositoryDbEntitiesTariffMegapowerPersonalofferMegaPowersTariffPersonalOfferSettingsPersistenceEntity(_collectionSettings);
        // moveToFirst fails only on an empty cursor, and then the result is null.
        if (_cursorNested.moveToFirst()) {
          final MegaPowersTariffPersonalOfferPersistenceEntity _tmpPersistenceEntity;
          // A parent row with every column NULL gives a result with a null persistenceEntity
          // instead of an entity full of nulls.
          if ((_cursorNested.isNull(_cursorIndexOfTitle) && _cursorNested.isNull(_cursorIndexOfSubTitle) && _cursorNested.isNull(_cursorIndexOfDescription) && _cursorNested.isNull(_cursorIndexOfScreenName) && _cursorNested.isNull(_cursorIndexOfTariffId) && _cursorNested.isNull(_cursorIndexOfEntityId) && _cursorNested.isNull(_cursorIndexOfMsisdn) && _cursorNested.isNull(_cursorIndexOfMaxAge) && _cursorNested.isNull(_cursorIndexOfRevalidate) && _cursorNested.isNull(_cursorIndexOfCachedAt))) {
            _tmpPersistenceEntity = null;
          } else {
            _tmpPersistenceEntity = new MegaPowersTariffPersonalOfferPersistenceEntity();
            if (_cursorNested.isNull(_cursorIndexOfTitle)) {
              _tmpPersistenceEntity.title = null;
            } else {
              _tmpPersistenceEntity.title = _cursorNested.getString(_cursorIndexOfTitle);
            }
            if (_cursorNested.isNull(_cursorIndexOfSubTitle)) {
              _tmpPersistenceEntity.subTitle = null;
            } else {
              _tmpPersistenceEntity.subTitle = _cursorNested.getString(_cursorIndexOfSubTitle);
            }
            if (_cursorNested.isNull(_cursorIndexOfDescription)) {
              _tmpPersistenceEntity.description = null;
            } else {
              _tmpPersistenceEntity.description = _cursorNested.getString(_cursorIndexOfDescription);
            }
            if (_cursorNested.isNull(_cursorIndexOfScreenName)) {
              _tmpPersistenceEntity.screenName = null;
            } else {
              _tmpPersistenceEntity.screenName = _cursorNested.getString(_cursorIndexOfScreenName);
            }
            if (_cursorNested.isNull(_cursorIndexOfTariffId)) {
              _tmpPersistenceEntity.tariffId = null;
            } else {
              _tmpPersistenceEntity.tariffId = _cursorNested.getString(_cursorIndexOfTariffId);
            }
            // entityId is read without a null check, so a NULL entity_id becomes 0 in the entity.
            // The relation lookups below still test the column for NULL themselves.
            _tmpPersistenceEntity.entityId = _cursorNested.getLong(_cursorIndexOfEntityId);
            if (_cursorNested.isNull(_cursorIndexOfMsisdn)) {
              _tmpPersistenceEntity.msisdn = null;
            } else {
              _tmpPersistenceEntity.msisdn = _cursorNested.getLong(_cursorIndexOfMsisdn);
            }
            _tmpPersistenceEntity.maxAge = _cursorNested.getLong(_cursorIndexOfMaxAge);
            _tmpPersistenceEntity.revalidate = _cursorNested.getLong(_cursorIndexOfRevalidate);
            _tmpPersistenceEntity.cachedAt = _cursorNested.getLong(_cursorIndexOfCachedAt);
          }
          final ArrayList<MegaPowersTariffPersonalOfferBannerPersistenceEntity> _tmpBannersCollection;
          // Looks up the banners for this row's entity_id. A NULL entity_id skips the lookup
          // entirely.
          if (!_cursorNested.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_6 = _cursorNested.getLong(_cursorIndexOfEntityId);
            _tmpBannersCollection = _collectionBanners.get(_tmpKey_6);
          }
          else {
            _tmpBannersCollection = null;
          }
          ArrayList<MegaPowersTariffPersonalOfferBannerPersistenceEntity> _tmpBanners = _tmpBannersCollection;
          // Lists fall back to empty, so banners, badges, options and actions are never null in
          // the result.
          if (_tmpBanners == null) {
            _tmpBanners = new ArrayList<MegaPowersTariffPersonalOfferBannerPersistenceEntity>();
          }
          final ArrayList<MegaPowersTariffPersonalOfferBadgesPersistenceEntity> _tmpBadgesCollection;
          if (!_cursorNested.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_7 = _cursorNested.getLong(_cursorIndexOfEntityId);
            _tmpBadgesCollection = _collectionBadges.get(_tmpKey_7);
          }
          else {
            _tmpBadgesCollection = null;
          }
          ArrayList<MegaPowersTariffPersonalOfferBadgesPersistenceEntity> _tmpBadges = _tmpBadgesCollection;
          if (_tmpBadges == null) {
            _tmpBadges = new ArrayList<MegaPowersTariffPersonalOfferBadgesPersistenceEntity>();
          }
          final ArrayList<MegaPowersTariffPersonalOfferOptionPersistenceEntity> _tmpOptionsCollection;
          if (!_cursorNested.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_8 = _cursorNested.getLong(_cursorIndexOfEntityId);
            _tmpOptionsCollection = _collectionOptions.get(_tmpKey_8);
          }
          else {
            _tmpOptionsCollection = null;
          }
          ArrayList<MegaPowersTariffPersonalOfferOptionPersistenceEntity> _tmpOptions = _tmpOptionsCollection;
          if (_tmpOptions == null) {
            _tmpOptions = new ArrayList<MegaPowersTariffPersonalOfferOptionPersistenceEntity>();
          }
          // Unlike the lists, faq has no fallback. It stays null when no faq row exists or
          // entity_id is NULL.
          final MegaPowersTariffPersonalOfferFaqFull _tmpFaq;
          if (!_cursorNested.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_9 = _cursorNested.getLong(_cursorIndexOfEntityId);
            _tmpFaq = _collectionFaq.get(_tmpKey_9);
          }
          else {
            _tmpFaq = null;
          }
          final ArrayList<MegaPowersTariffPersonalOfferActionPersistenceEntity> _tmpActionsCollection;
          if (!_cursorNested.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_10 = _cursorNested.getLong(_cursorIndexOfEntityId);
            _tmpActionsCollection = _collectionActions.get(_tmpKey_10);
          }
          else {
            _tmpActionsCollection = null;
          }
          ArrayList<MegaPowersTariffPersonalOfferActionPersistenceEntity> _tmpActions = _tmpActionsCollection;
          if (_tmpActions == null) {
            _tmpActions = new ArrayList<MegaPowersTariffPersonalOfferActionPersistenceEntity>();
          }
          // Settings has no fallback either, and it is null when no settings row is linked to this
          // parent.
          final MegaPowersTariffPersonalOfferSettingsPersistenceEntity _tmpSettings;
          if (!_cursorNested.isNull(_cursorIndexOfEntityId)) {
            final long _tmpKey_11 = _cursorNested.getLong(_cursorIndexOfEntityId);
            _tmpSettings = _collectionSettings.get(_tmpKey_11);
          }
          else {
            _tmpSettings = null;
          }
          // Builds the result from the parent entity and the six resolved relations.
          _result = new MegaPowersTariffPersonalOfferFull();
          _result.persistenceEntity = _tmpPersistenceEntity;
          _result.banners = _tmpBanners;
          _result.badges = _tmpBadges;
          _result.options = _tmpOptions;
          _result.faq = _tmpFaq;
          _result.actions = _tmpActions;
          _result.settings = _tmpSettings;
        } else {
          _result = null;
        }
        // Marked successful even when the result is null, because an empty result is a normal
        // outcome rather than a failure.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor and releases the query back to Room's pool before
        // the outer finally ends the transaction.
        _cursorNested.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass's loadMegaPowersTariffPersonalOffer inside one transaction. Any database
   * work it does commits together, or rolls back if it throws. The result is returned only after
   * setTransactionSuccessful.
   */
  @Override
  public IMegaPowersTariffPersonalOfferPersistenceEntity loadMegaPowersTariffPersonalOffer(
      final long msisdn, final String screenName, final String tariffId) {
    __db.beginTransaction();
    try {
      final IMegaPowersTariffPersonalOfferPersistenceEntity _result = super.loadMegaPowersTariffPersonalOffer(msisdn,screenName,tariffId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass's updateMegaPowersTariffPersonalOffer inside one transaction. Its database
   * work commits only if it returns normally, and an exception rolls all of it back.
   */
  @Override
  public void updateMegaPowersTariffPersonalOffer(
      final MegaPowersTariffPersonalOfferPersistenceEntity item, final long msisdn,
      final String screenName, final String tariffId) {
    __db.beginTransaction();
    try {
      super.updateMegaPowersTariffPersonalOffer(item,msisdn,screenName,tariffId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because no converter instances are listed as required. Converters is
   * used here only through static calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
