/*
 * Defines the on-device SQLite schema that stores tariff details, home-internet options and
 * personal-offer checks, and plugs it into Room's create, open, validate and clear cycle. Room
 * calls createOpenHelper, whose delegate does three jobs: it creates all 36 tables with their
 * indices and foreign keys on a fresh database, drops them when Room rebuilds the file instead of
 * migrating it, and compares the live schema with the expected one when Room asks. Each time a
 * connection opens, the delegate stores it, turns on foreign-key enforcement and starts change
 * tracking for the same tables listed in createInvalidationTracker. Three DAO objects are built
 * lazily on first request and all share this database instance. clearAllTables empties every table
 * in one transaction and then compacts the file.
 */
package ru.quararo.tariffs.storage.repository.db;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.quararo.tariffs.storage.repository.db.dao.TariffChangePersonalOfferCheckDao;
import ru.quararo.tariffs.storage.repository.db.dao.TariffChangePersonalOfferCheckDao_Impl;
import ru.quararo.tariffs.storage.repository.db.dao.TariffDetailedDao;
import ru.quararo.tariffs.storage.repository.db.dao.TariffDetailedDao_Impl;
import ru.quararo.tariffs.storage.repository.db.dao.TariffHomeInternetOptionsDao;
import ru.quararo.tariffs.storage.repository.db.dao.TariffHomeInternetOptionsDao_Impl;

/**
 * Concrete database whose abstract parent declares the three DAO accessors implemented at the
 * bottom. Room builds an instance and calls createInvalidationTracker and createOpenHelper while
 * setting it up, so no constructor here initialises anything. The DAO fields start null and are
 * filled only on first use.
 */
public final class TariffDataBase_Impl extends TariffDataBase {
  /**
   * Holds the tariff-detail DAO and stays null until tariffDetailedDao is first called. The field
   * is volatile, so a thread that reads it outside the lock sees a fully constructed object rather
   * than a reference published before construction finished.
   */
  private volatile TariffDetailedDao _tariffDetailedDao;

  /**
   * Holds the DAO returned by homeInternetOptionsDao. It is written once under the instance lock
   * and read without the lock afterwards, and that lock-free read relies on the field being
   * volatile.
   */
  private volatile TariffHomeInternetOptionsDao _tariffHomeInternetOptionsDao;

  /**
   * Holds the DAO returned by tariffChangePersonalOfferCheckDao. Like the other two holders, it
   * stays null until first use and then keeps the same instance for the life of this database
   * object.
   */
  private volatile TariffChangePersonalOfferCheckDao _tariffChangePersonalOfferCheckDao;

  /**
   * Builds the platform open helper that Room uses for every connection. The RoomOpenHelper
   * callback below decides whether to create, migrate or validate the file. The factory taken from
   * the configuration turns the file name and that callback into a concrete helper. Room calls
   * this once during setup, and the returned helper is the one getOpenHelper later hands to
   * clearAllTables.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 6 is passed to the delegate. The first hash string after the delegate is the
    // identity that createAllTables writes into room_master_table, and the second is an
    // alternative identity that is also accepted when an existing file is opened. If the stored
    // value matches neither, Room stops with an error instead of using a file whose schema it
    // cannot confirm.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs on a brand-new database, and right after dropAllTables when Room recreates the file,
      // to lay down every table, every index and the identity row. Every statement uses IF NOT
      // EXISTS, so running it over a partly built schema skips objects that already exist instead
      // of failing. However, an existing table with different columns is left as it is, and only
      // onValidateSchema would notice the difference.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Root table of the main tariff tree. It has no foreign keys of its own, and most other
        // tariff_ tables point at its entity_id either directly or through a chain, so deleting
        // one tariffs row can empty a whole subtree. The last five columns recur in every table of
        // this schema: an AUTOINCREMENT entity_id, a nullable msisdn, and three integers (maxAge,
        // revalidate and cachedAt) that are NOT NULL with no default, so an insert that leaves one
        // of them out fails. Because of AUTOINCREMENT, SQLite never hands out an entity_id again,
        // even after the highest row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariffs` (`loyaltyOfferId` TEXT, `id` TEXT, `charge` TEXT, `name` TEXT, `descr` TEXT, `descrHtml` TEXT, `pdfUrl` TEXT, `pdfSize` TEXT, `iconUrl` TEXT, `isConvergent` INTEGER, `detailVersion` TEXT, `isBidRequired` INTEGER, `onboardingStoriesId` TEXT, `isTariffChangeAvailable` INTEGER, `megapowersLimit` INTEGER, `megapowersLimitWarning` TEXT, `tariffVersion` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        // A rate plan hangs off a tariff, a config combination, or both. Both parent columns are
        // nullable, and SQLite skips the foreign-key check for a NULL column, so the schema
        // accepts one parent, both or none. Deleting the referenced tariffs or
        // tariff_config_combination row removes the plan and, through the plan's own children, its
        // badges, quotas, prices, charges and configurable options. The second foreign key names
        // tariff_config_combination, which is created further down; SQLite accepts a reference to
        // a table that does not exist yet and resolves it only when rows are written.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_rate_plans` (`tariff_id` INTEGER, `tariff_config_combination_id` INTEGER, `skippingDescription` TEXT, `skippingQuotaDescription` TEXT, `discount` TEXT, `costValueUnitPeriod` TEXT, `costUnitPeriod` TEXT, `isAbonement` INTEGER NOT NULL, `chargeDate` TEXT, `costOld` TEXT, `valueUnit` TEXT, `totalMonthlyPrice` TEXT, `monthlyPriceValue` TEXT, `monthlyPricePeriod` TEXT, `totalMonthlyValue` TEXT, `totalMonthlyUnit` TEXT, `totalMonthlyUnitPeriod` TEXT, `totalMonthlyDuration` TEXT, `secondMonthlyPrice` TEXT, `secondMonthlyPriceValue` TEXT, `secondMonthlyValue` TEXT, `secondMonthlyUnit` TEXT, `secondMonthlyUnitPeriod` TEXT, `nonDiscountPrice` TEXT, `nonDiscountPriceValue` TEXT, `nonDiscountValue` TEXT, `nonDiscountUnit` TEXT, `nonDiscountUnitPeriod` TEXT, `nonDiscountSecondMonthlyPrice` TEXT, `nonDiscountSecondMonthlyPriceValue` TEXT, `nonDiscountSecondMonthlyValue` TEXT, `nonDiscountSecondMonthlyUnit` TEXT, `nonDiscountSecondMonthlyUnitPeriod` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_id`) REFERENCES `tariffs`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tariff_config_combination_id`) REFERENCES `tariff_config_combination`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the child column of the tariffs foreign key. Without it, each cascade from
        // tariffs would scan tariff_rate_plans in full. onValidateSchema expects exactly this
        // name, column and ascending order.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_rate_plans_tariff_id` ON `tariff_rate_plans` (`tariff_id`)");
        // Second index, on the config-combination column, so lookups and cascades coming from
        // tariff_config_combination also use an index. Renaming it here without the matching
        // change in onValidateSchema would make the next validation fail.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_rate_plans_tariff_config_combination_id` ON `tariff_rate_plans` (`tariff_config_combination_id`)");
        // Badges belong to exactly one rate plan. tariff_rate_plan_id is NOT NULL, so unlike the
        // plan's own parent columns it cannot be left empty. With foreign keys on, an insert
        // pointing at a missing plan is rejected, and removing the plan cascades its badges away.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_rate_plan_badges` (`tariff_rate_plan_id` INTEGER NOT NULL, `title` TEXT, `color` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_rate_plan_id`) REFERENCES `tariff_rate_plans`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index on the badge-to-plan link, so one plan can have any number of badges
        // and the cascade from tariff_rate_plans finds them without a full scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_rate_plan_badges_tariff_rate_plan_id` ON `tariff_rate_plan_badges` (`tariff_rate_plan_id`)");
        // Sections require a tariff and are themselves parents of tariff_section_children,
        // tariff_action and tariff_badges, so deleting one section can cascade three ways.
        // sectionId is plain TEXT with no uniqueness, so two rows with the same sectionId under
        // one tariff are stored separately and told apart only by entity_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_section` (`tariff_id` INTEGER NOT NULL, `sectionId` TEXT, `title` TEXT, `iconUrl` TEXT, `description` TEXT, `text` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_id`) REFERENCES `tariffs`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Supports the cascade from tariffs into sections and any query that fetches all sections
        // of one tariff.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_section_tariff_id` ON `tariff_section` (`tariff_id`)");
        // Parameters have two nullable parents, a param group and a config combination, and both
        // links cascade, so a parameter disappears when either parent is deleted. The table
        // references tariff_rate_plan_param_groups, which is created only in the next statement;
        // as with the rate-plan table, SQLite resolves that name only when data is written. The
        // parameter's own children live in tariff_rate_plan_param_child.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_rate_plan_params` (`tariff_rate_plan_param_group_id` INTEGER, `tariff_config_combination_id` INTEGER, `id` TEXT, `value` TEXT, `title` TEXT, `unit` TEXT, `unitPeriod` TEXT, `caption` TEXT, `footnote` TEXT, `footnoteUrl` TEXT, `iconUrl` TEXT, `iconBenefitUrl` TEXT, `section` TEXT, `flag` TEXT, `isConfigOption` INTEGER, `captionIcons` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_rate_plan_param_group_id`) REFERENCES `tariff_rate_plan_param_groups`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tariff_config_combination_id`) REFERENCES `tariff_config_combination`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index for the group-to-parameter link, used when a param group is deleted and its
        // parameters must be found.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_rate_plan_params_tariff_rate_plan_param_group_id` ON `tariff_rate_plan_params` (`tariff_rate_plan_param_group_id`)");
        // Index for the combination-to-parameter link. It is non-unique, so a combination may own
        // many parameters.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_rate_plan_params_tariff_config_combination_id` ON `tariff_rate_plan_params` (`tariff_config_combination_id`)");
        // Param groups require a tariff but take a config combination only optionally. The
        // isConvergent column here is NOT NULL, unlike the nullable isConvergent on tariffs, so
        // every group row must state it. Deleting a group cascades to its tariff_rate_plan_params
        // rows and from there to tariff_rate_plan_param_child.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_rate_plan_param_groups` (`tariff_config_combination_id` INTEGER, `tariff_id` INTEGER NOT NULL, `id` TEXT, `scaleValueUnit` TEXT, `scaleValueValue` INTEGER, `section` TEXT, `title` TEXT, `hint` TEXT, `caption` TEXT, `iconUrl` TEXT, `unit` TEXT, `unitPeriod` TEXT, `value` TEXT, `concreteUnit` TEXT, `isConvergent` INTEGER NOT NULL, `paramType` INTEGER, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_id`) REFERENCES `tariffs`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tariff_config_combination_id`) REFERENCES `tariff_config_combination`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Lets the cascade from tariffs reach param groups through an index rather than a scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_rate_plan_param_groups_tariff_id` ON `tariff_rate_plan_param_groups` (`tariff_id`)");
        // Index for the nullable combination link on groups. Rows with NULL here are still indexed
        // but match no parent.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_rate_plan_param_groups_tariff_config_combination_id` ON `tariff_rate_plan_param_groups` (`tariff_config_combination_id`)");
        // Quota rows require a rate plan and a NOT NULL isUnlim, while the amount itself sits in a
        // nullable TEXT value column. Any SQL that sorts on value therefore compares text, where
        // '10' sorts before '9'.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_skipping_quotas` (`tariff_rate_plan_id` INTEGER NOT NULL, `name` TEXT, `unit` TEXT, `unitPeriod` TEXT, `value` TEXT, `isUnlim` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_rate_plan_id`) REFERENCES `tariff_rate_plans`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index for the quota-to-plan link, used by the cascade when a rate plan is removed.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_skipping_quotas_tariff_rate_plan_id` ON `tariff_skipping_quotas` (`tariff_rate_plan_id`)");
        // Title-and-value pairs tied to one tariff. Both text columns may be NULL, and nothing
        // prevents two rows with the same title under the same tariff.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_title_values` (`tariff_id` INTEGER NOT NULL, `title` TEXT, `value` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_id`) REFERENCES `tariffs`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Lets all pairs of one tariff be fetched or cascaded through an index.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_title_values_tariff_id` ON `tariff_title_values` (`tariff_id`)");
        // Configuration rows require a tariff and act as parents of tariff_call, tariff_traffic
        // and tariff_config_combination. Nothing makes tariff_id unique, so a tariff can own
        // several config rows, and the index created next is non-unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_config` (`tariff_id` INTEGER NOT NULL, `callsUnit` TEXT, `trafficUnit` TEXT, `selectedVariant` TEXT, `configChangeBlockedDate` TEXT, `type` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_id`) REFERENCES `tariffs`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the config-to-tariff link, used when a tariff delete cascades into its config
        // rows.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_config_tariff_id` ON `tariff_config` (`tariff_id`)");
        // Call entries may hang off a config row, a config combination, or both, and both links
        // are nullable and cascading. aInteger and aBoolean are nullable INTEGER columns, so a
        // missing value reads back as NULL rather than zero.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_call` (`tariff_config_id` INTEGER, `tariff_config_combination_id` INTEGER, `aInteger` INTEGER, `aBoolean` INTEGER, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_config_id`) REFERENCES `tariff_config`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tariff_config_combination_id`) REFERENCES `tariff_config_combination`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index for the call-to-config link.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_call_tariff_config_id` ON `tariff_call` (`tariff_config_id`)");
        // Index for the call-to-combination link, needed when a combination delete cascades here.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_call_tariff_config_combination_id` ON `tariff_call` (`tariff_config_combination_id`)");
        // Has the same column set as tariff_call but is kept in its own table with its own pair of
        // indices. Removing a row from tariff_config or tariff_config_combination takes its
        // traffic rows with it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_traffic` (`tariff_config_id` INTEGER, `tariff_config_combination_id` INTEGER, `aInteger` INTEGER, `aBoolean` INTEGER, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_config_id`) REFERENCES `tariff_config`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tariff_config_combination_id`) REFERENCES `tariff_config_combination`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index for the traffic-to-config link.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_traffic_tariff_config_id` ON `tariff_traffic` (`tariff_config_id`)");
        // Index for the traffic-to-combination link.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_traffic_tariff_config_combination_id` ON `tariff_traffic` (`tariff_config_combination_id`)");
        // Combinations require a config row and are referenced by five tables: tariff_rate_plans,
        // tariff_rate_plan_params, tariff_rate_plan_param_groups, tariff_call and tariff_traffic.
        // Deleting a tariff_config row therefore removes its combinations and, through them, every
        // plan, param, group, call and traffic row tied to those combinations. It can be created
        // after the tables that already reference it because SQLite checks foreign keys only when
        // data changes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_config_combination` (`tariff_config_id` INTEGER NOT NULL, `id` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_config_id`) REFERENCES `tariff_config`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the combination-to-config link, used by the cascade from tariff_config.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_config_combination_tariff_config_id` ON `tariff_config_combination` (`tariff_config_id`)");
        // Badges carry three nullable parent columns but declare only two foreign keys, to
        // tariff_component_price and tariff_section, and a delete of either linked parent cascades
        // here. The reference to tariff_component_price names a table created in the next
        // statement, which SQLite allows. Only the two columns with declared foreign keys are
        // indexed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_badges` (`tariff_rate_plan_param_id` INTEGER, `tariff_rate_plan_component_price_id` INTEGER, `tariff_section_id` INTEGER, `titleResId` INTEGER, `title` TEXT, `color` TEXT, `iconUrl` TEXT, `type` TEXT, `location` TEXT, `counterLimit` INTEGER, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_rate_plan_component_price_id`) REFERENCES `tariff_component_price`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tariff_section_id`) REFERENCES `tariff_section`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index used when a component price is deleted and its badges must follow.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_badges_tariff_rate_plan_component_price_id` ON `tariff_badges` (`tariff_rate_plan_component_price_id`)");
        // Index used when a section is deleted and its badges must follow.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_badges_tariff_section_id` ON `tariff_badges` (`tariff_section_id`)");
        // Component prices require a rate plan. price, nonDiscountPrice and discountPercent are
        // all TEXT, so the table keeps them exactly as written and does no arithmetic on them.
        // These rows are parents of tariff_badges through tariff_rate_plan_component_price_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_component_price` (`tariff_rate_plan_id` INTEGER NOT NULL, `type` TEXT, `title` TEXT, `price` TEXT, `nonDiscountPrice` TEXT, `discountPercent` TEXT, `dateAbonement` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_rate_plan_id`) REFERENCES `tariff_rate_plans`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the price-to-plan link for the rate-plan cascade.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_component_price_tariff_rate_plan_id` ON `tariff_component_price` (`tariff_rate_plan_id`)");
        // Next-charge rows require a rate plan and are removed along with it. chargeDate is TEXT,
        // so dates keep whatever string format the writer used and sort as text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_next_charge` (`tariff_rate_plan_id` INTEGER NOT NULL, `title` TEXT, `caption` TEXT, `chargeDate` TEXT, `price` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_rate_plan_id`) REFERENCES `tariff_rate_plans`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the next-charge-to-plan link.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_next_charge_tariff_rate_plan_id` ON `tariff_next_charge` (`tariff_rate_plan_id`)");
        // Info options attach directly to a tariff rather than to a rate plan, so deleting rate
        // plans leaves them in place; they go only when the tariff row goes. captionIcons is a
        // single TEXT column here, as it is on tariff_rate_plan_params.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_info_options` (`tariff_id` INTEGER NOT NULL, `id` TEXT, `name` TEXT, `value` TEXT, `valueUnit` TEXT, `valueUnitPeriod` TEXT, `nonDiscountValueUnit` TEXT, `footnote` TEXT, `type` TEXT, `textType` TEXT, `link` TEXT, `section` TEXT, `status` TEXT, `captionIcons` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_id`) REFERENCES `tariffs`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the info-option-to-tariff link.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_info_options_tariff_id` ON `tariff_info_options` (`tariff_id`)");
        // Section children need both a section and a tariff, and both links cascade, so a child
        // row disappears when either parent is deleted. The style value here is one TEXT column,
        // while tariff_style rows point back at this table by its entity_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_section_children` (`tariff_section_id` INTEGER NOT NULL, `tariff_id` INTEGER NOT NULL, `sectionId` TEXT, `title` TEXT, `footnote` TEXT, `style` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_id`) REFERENCES `tariffs`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tariff_section_id`) REFERENCES `tariff_section`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index for the child-to-tariff link.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_section_children_tariff_id` ON `tariff_section_children` (`tariff_id`)");
        // Index for the child-to-section link, used when a section is deleted.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_section_children_tariff_section_id` ON `tariff_section_children` (`tariff_section_id`)");
        // Configurable options require a rate plan and are the parent of three tables:
        // tariff_configurable_options_price, tariff_configurable_options_additional_measure and
        // tariff_additional_benefits_entity, each linked through a parent_id column. optionId has
        // no uniqueness constraint, so the same option can appear under several plans or twice
        // under one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_configurable_options` (`tariff_rate_plan_id` INTEGER NOT NULL, `optionId` TEXT, `type` TEXT, `link` TEXT, `name` TEXT, `footnote` TEXT, `addProperties` TEXT, `status` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_rate_plan_id`) REFERENCES `tariff_rate_plans`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the option-to-plan link for the rate-plan cascade.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_configurable_options_tariff_rate_plan_id` ON `tariff_configurable_options` (`tariff_rate_plan_id`)");
        // Price rows point at their option through a NOT NULL parent_id. value and originValue are
        // both TEXT, so any numeric comparison between them has to happen outside SQL or through a
        // cast.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_configurable_options_price` (`parent_id` INTEGER NOT NULL, `unit` TEXT, `unitPeriod` TEXT, `value` TEXT, `originValue` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `tariff_configurable_options`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the price-to-option link.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_configurable_options_price_parent_id` ON `tariff_configurable_options_price` (`parent_id`)");
        // Measure rows belong to one configurable option and hold only a period and a value, both
        // TEXT and nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_configurable_options_additional_measure` (`parent_id` INTEGER NOT NULL, `unitPeriod` TEXT, `value` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `tariff_configurable_options`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the measure-to-option link.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_configurable_options_additional_measure_parent_id` ON `tariff_configurable_options_additional_measure` (`parent_id`)");
        // Benefits sit one level below configurable options and are themselves the parent of
        // tariff_home_internet_benefit_entity. That makes the chain tariffs, rate plan, option,
        // benefit, home-internet benefit five levels deep, and while foreign keys are on, one
        // delete at the top removes all of it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_additional_benefits_entity` (`parent_id` INTEGER NOT NULL, `title` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `tariff_configurable_options`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the benefit-to-option link.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_additional_benefits_entity_parent_id` ON `tariff_additional_benefits_entity` (`parent_id`)");
        // Deepest table of the configurable-option chain. parent_id is NOT NULL and points at
        // tariff_additional_benefits_entity, whose deletion cascades here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_home_internet_benefit_entity` (`parent_id` INTEGER NOT NULL, `title` TEXT, `iconUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `tariff_additional_benefits_entity`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the link to tariff_additional_benefits_entity.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_home_internet_benefit_entity_parent_id` ON `tariff_home_internet_benefit_entity` (`parent_id`)");
        // Charge descriptions tied to a tariff through a nullable tariff_id, unlike most tariff
        // children, whose link is NOT NULL. A row with NULL there has no parent, is never cascaded
        // away, and is removed only by an explicit delete.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_no_rate_plan_charges` (`tariff_id` INTEGER, `description` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_id`) REFERENCES `tariffs`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the nullable tariff link.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_no_rate_plan_charges_tariff_id` ON `tariff_no_rate_plan_charges` (`tariff_id`)");
        // Actions require a section and cascade with it. controlType, actionType, url and title
        // are free TEXT with no checks, so any value the writer supplies is stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_action` (`tariff_section_id` INTEGER NOT NULL, `controlType` TEXT, `actionType` TEXT, `url` TEXT, `title` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_section_id`) REFERENCES `tariff_section`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the action-to-section link.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_action_tariff_section_id` ON `tariff_action` (`tariff_section_id`)");
        // Style rows belong to one section child and hold a NOT NULL displayCount, so an insert
        // must supply a count even when the style name is NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_style` (`tariff_section_children_id` INTEGER NOT NULL, `name` TEXT, `displayCount` INTEGER NOT NULL, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_section_children_id`) REFERENCES `tariff_section_children`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the style-to-section-child link.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_style_tariff_section_children_id` ON `tariff_style` (`tariff_section_children_id`)");
        // Child entries of a rate-plan parameter. parent_id is nullable, so an entry without a
        // parent is accepted and stays until it is deleted directly, while an entry with a parent
        // goes when that parameter goes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_rate_plan_param_child` (`parent_id` INTEGER, `id` TEXT, `title` TEXT, `value` TEXT, `unit` TEXT, `concreteUnit` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `tariff_rate_plan_params`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the link to tariff_rate_plan_params.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_rate_plan_param_child_parent_id` ON `tariff_rate_plan_param_child` (`parent_id`)");
        // Root of a separate tree with no foreign keys of its own. It holds only a description
        // plus the shared columns, and its entity_id is what home_internet_option rows point at.
        db.execSQL("CREATE TABLE IF NOT EXISTS `home_internet_options` (`description` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        // Options require a parent row in home_internet_options and cascade with it. They are in
        // turn the parents of home_internet_badge and home_internet_price.
        db.execSQL("CREATE TABLE IF NOT EXISTS `home_internet_option` (`parent_id` INTEGER NOT NULL, `optionId` TEXT, `title` TEXT, `footnote` TEXT, `link` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `home_internet_options`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the option-to-parent link.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_home_internet_option_parent_id` ON `home_internet_option` (`parent_id`)");
        // Badge rows belong to one home-internet option through a NOT NULL parent_id, with
        // nullable text and icon values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `home_internet_badge` (`parent_id` INTEGER NOT NULL, `text` TEXT, `iconUrl` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `home_internet_option`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the badge-to-option link.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_home_internet_badge_parent_id` ON `home_internet_badge` (`parent_id`)");
        // Price rows belong to one home-internet option. originalValue and value sit side by side
        // as TEXT, so nothing at the SQL level relates the two amounts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `home_internet_price` (`parent_id` INTEGER NOT NULL, `originalValue` TEXT, `unit` TEXT, `unitPeriod` TEXT, `value` TEXT, `footnote` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `home_internet_option`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the price-to-option link.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_home_internet_price_parent_id` ON `home_internet_price` (`parent_id`)");
        // Root of the third tree, again without foreign keys. tariff_activation_charge,
        // tariff_enable_option, tariff_notice_info and tariff_option all point at its entity_id,
        // each through a nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_change_personal_offer_check` (`id` TEXT, `name` TEXT, `dateFrom` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL)");
        // Activation charges may or may not belong to an offer check, since the link is nullable.
        // They are themselves the parent of tariff_additional_charge, so deleting an offer check
        // cascades two levels down.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_activation_charge` (`tariff_change_personal_offer_check_id` INTEGER, `title` TEXT, `description` TEXT, `priceValue` TEXT, `priceUnit` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_change_personal_offer_check_id`) REFERENCES `tariff_change_personal_offer_check`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the activation-charge-to-offer-check link.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_activation_charge_tariff_change_personal_offer_check_id` ON `tariff_activation_charge` (`tariff_change_personal_offer_check_id`)");
        // Additional charges link to an activation charge through a nullable column, so a row
        // without that link stays until it is deleted explicitly.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_additional_charge` (`tariff_activation_charge_id` INTEGER, `title` TEXT, `description` TEXT, `type` TEXT, `priceValue` TEXT, `priceUnit` TEXT, `priceUnitPeriod` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_activation_charge_id`) REFERENCES `tariff_activation_charge`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the additional-charge-to-activation-charge link.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_additional_charge_tariff_activation_charge_id` ON `tariff_additional_charge` (`tariff_activation_charge_id`)");
        // Options offered with an offer check, with price and connection-price parts stored as
        // separate TEXT columns. labels is a single TEXT column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_enable_option` (`tariff_change_personal_offer_check_id` INTEGER, `id` TEXT, `name` TEXT, `priceValue` TEXT, `priceUnit` TEXT, `priceUnitPeriod` TEXT, `connectPriceValue` TEXT, `connectPriceUnit` TEXT, `labels` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_change_personal_offer_check_id`) REFERENCES `tariff_change_personal_offer_check`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the enable-option-to-offer-check link.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_enable_option_tariff_change_personal_offer_check_id` ON `tariff_enable_option` (`tariff_change_personal_offer_check_id`)");
        // Notice rows hang off an offer check through a nullable link and hold only text fields,
        // including a color stored as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_notice_info` (`tariff_change_personal_offer_check_id` INTEGER, `infoType` TEXT, `title` TEXT, `imageUrl` TEXT, `description` TEXT, `color` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_change_personal_offer_check_id`) REFERENCES `tariff_change_personal_offer_check`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the notice-to-offer-check link.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_notice_info_tariff_change_personal_offer_check_id` ON `tariff_notice_info` (`tariff_change_personal_offer_check_id`)");
        // The smallest child of the offer check: an id and a name, linked through a nullable,
        // cascading column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_option` (`tariff_change_personal_offer_check_id` INTEGER, `id` TEXT, `name` TEXT, `entity_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msisdn` INTEGER, `maxAge` INTEGER NOT NULL, `revalidate` INTEGER NOT NULL, `cachedAt` INTEGER NOT NULL, FOREIGN KEY(`tariff_change_personal_offer_check_id`) REFERENCES `tariff_change_personal_offer_check`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the option-to-offer-check link. This is the last user index created.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tariff_option_tariff_change_personal_offer_check_id` ON `tariff_option` (`tariff_change_personal_offer_check_id`)");
        // room_master_table holds a single identity row with id 42. Room reads that row on every
        // later open to decide whether the file matches this code's schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one identity row, because running createAllTables again
        // overwrites id 42 instead of failing on the primary key. The stored value must equal the
        // first hash passed to RoomOpenHelper; changing either one alone makes the next open fail
        // the identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '34ed3f6efb999140400ad9f56ee22734')");
      }

      // Used when Room recreates the database instead of migrating it. Every table is dropped, and
      // then the registered callbacks are told. IF EXISTS lets it run over a schema where some
      // tables are already missing. room_master_table is not dropped, and createAllTables, which
      // Room runs next, replaces its identity row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops follow creation order, starting with the root tariffs table and its descendants.
        db.execSQL("DROP TABLE IF EXISTS `tariffs`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_rate_plans`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_rate_plan_badges`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_section`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_rate_plan_params`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_rate_plan_param_groups`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_skipping_quotas`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_title_values`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_config`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_call`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_traffic`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_config_combination`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_badges`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_component_price`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_next_charge`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_info_options`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_section_children`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_configurable_options`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_configurable_options_price`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_configurable_options_additional_measure`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_additional_benefits_entity`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_home_internet_benefit_entity`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_no_rate_plan_charges`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_action`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_style`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_rate_plan_param_child`");
        // The home-internet tree is dropped after the tariff tables. Its order relative to the
        // other trees does not matter, because no foreign key crosses between the three trees.
        db.execSQL("DROP TABLE IF EXISTS `home_internet_options`");
        db.execSQL("DROP TABLE IF EXISTS `home_internet_option`");
        db.execSQL("DROP TABLE IF EXISTS `home_internet_badge`");
        db.execSQL("DROP TABLE IF EXISTS `home_internet_price`");
        // The offer-check tree is dropped last. Its four child tables reference only tables inside
        // this tree.
        db.execSQL("DROP TABLE IF EXISTS `tariff_change_personal_offer_check`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_activation_charge`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_additional_charge`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_enable_option`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_notice_info`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_option`");
        // mCallbacks holds the callbacks registered on the builder and is null when none were
        // added. Each callback gets onDestructiveMigration after all drops and before
        // createAllTables runs, so it sees the database with none of these tables present.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Room calls this after createAllTables on a new file. It only forwards to the registered
      // callbacks, so any rows a callback inserts land in tables that already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        // Null means no callbacks were registered. The same guard protects the loops in
        // dropAllTables and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs each time a connection is opened, after any create or migration steps, and prepares
      // the connection before handing it to callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open connection on the database object before anything else, so code
        // triggered by the steps below, callbacks included, can reach it through the database.
        mDatabase = db;
        // SQLite leaves foreign keys off unless each connection turns them on. Without this line
        // every ON DELETE CASCADE above would be ignored, and deleting a tariffs row would leave
        // its rate plans, sections and other children behind.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker, so observers of those tables hear about writes. It runs
        // before the callbacks, so any writes they make are already tracked.
        internalInitInvalidationTracker(db);
        // Callbacks run last and so receive a connection with foreign keys and tracking already in
        // place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before Room applies migrations. DBUtil.dropFtsSyncTriggers removes the triggers Room
      // keeps for full-text search tables so that migration SQL can alter tables freely. This
      // schema declares no such tables, so normally there is nothing to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Runs after migrations and does nothing; with no full-text search tables here, no triggers
      // need to be recreated.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Builds the expected description of each of the 36 tables and compares it with what SQLite
      // reports for the live file, stopping at the first table that differs. Room calls it after
      // migrations and when a file lacks the identity row. A false result carries a message naming
      // the table, its entity class and both descriptions, and Room then refuses to continue with
      // that file.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Expected columns of tariffs, 22 entries matching the CREATE statement. Each
        // TableInfo.Column takes the name, declared type, NOT NULL flag, primary-key position,
        // default value and origin. entity_id is the only column at position 1, and only
        // entity_id, maxAge, revalidate and cachedAt are flagged NOT NULL, exactly as in the DDL.
        // A column added to the CREATE statement without a matching entry here, or the reverse,
        // makes validation fail.
        final HashMap<String, TableInfo.Column> _columnsTariffs = new HashMap<String, TableInfo.Column>(22);
        _columnsTariffs.put("loyaltyOfferId", new TableInfo.Column("loyaltyOfferId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("charge", new TableInfo.Column("charge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("descr", new TableInfo.Column("descr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("descrHtml", new TableInfo.Column("descrHtml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("pdfUrl", new TableInfo.Column("pdfUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("pdfSize", new TableInfo.Column("pdfSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("isConvergent", new TableInfo.Column("isConvergent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("detailVersion", new TableInfo.Column("detailVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("isBidRequired", new TableInfo.Column("isBidRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("onboardingStoriesId", new TableInfo.Column("onboardingStoriesId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("isTariffChangeAvailable", new TableInfo.Column("isTariffChangeAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("megapowersLimit", new TableInfo.Column("megapowersLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("megapowersLimitWarning", new TableInfo.Column("megapowersLimitWarning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("tariffVersion", new TableInfo.Column("tariffVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks entity_id as the only primary-key column; a composite key would number
        // its columns 1, 2 and so on. Every other column uses 0, meaning it is not part of the
        // key.
        _columnsTariffs.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // maxAge, revalidate and cachedAt are expected NOT NULL here and in every later table. If
        // a live table declared one of them nullable, its comparison would fail.
        _columnsTariffs.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffs.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because tariffs has no foreign keys and no indices of its own. If
        // the live table had gained either, the comparison would fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTariffs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTariffs = new TableInfo("tariffs", _columnsTariffs, _foreignKeysTariffs, _indicesTariffs);
        final TableInfo _existingTariffs = TableInfo.read(_db, "tariffs");
        // equals compares the name, columns, foreign keys and indices. A table that is missing
        // entirely reads back with no columns and fails here.
        if (!_infoTariffs.equals(_existingTariffs)) {
          // The message names the table and its entity class and prints both descriptions, so the
          // mismatch can be read straight from the error Room raises.
          return new RoomOpenHelper.ValidationResult(false, "tariffs(ru.quararo.tariffs.storage.repository.db.entities.TariffPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffs + "\n"
                  + " Found:\n" + _existingTariffs);
        }
        // 38 expected columns for rate plans. Apart from the shared columns, isAbonement is the
        // only NOT NULL column, matching the DDL. Both parent-id columns are nullable, as
        // declared.
        final HashMap<String, TableInfo.Column> _columnsTariffRatePlans = new HashMap<String, TableInfo.Column>(38);
        _columnsTariffRatePlans.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("tariff_config_combination_id", new TableInfo.Column("tariff_config_combination_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("skippingDescription", new TableInfo.Column("skippingDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("skippingQuotaDescription", new TableInfo.Column("skippingQuotaDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("discount", new TableInfo.Column("discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("costValueUnitPeriod", new TableInfo.Column("costValueUnitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("costUnitPeriod", new TableInfo.Column("costUnitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The true flag here mirrors isAbonement INTEGER NOT NULL. Flip either side alone and this
        // table stops validating.
        _columnsTariffRatePlans.put("isAbonement", new TableInfo.Column("isAbonement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("chargeDate", new TableInfo.Column("chargeDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("costOld", new TableInfo.Column("costOld", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("valueUnit", new TableInfo.Column("valueUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("totalMonthlyPrice", new TableInfo.Column("totalMonthlyPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("monthlyPriceValue", new TableInfo.Column("monthlyPriceValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("monthlyPricePeriod", new TableInfo.Column("monthlyPricePeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("totalMonthlyValue", new TableInfo.Column("totalMonthlyValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("totalMonthlyUnit", new TableInfo.Column("totalMonthlyUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("totalMonthlyUnitPeriod", new TableInfo.Column("totalMonthlyUnitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("totalMonthlyDuration", new TableInfo.Column("totalMonthlyDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("secondMonthlyPrice", new TableInfo.Column("secondMonthlyPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("secondMonthlyPriceValue", new TableInfo.Column("secondMonthlyPriceValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("secondMonthlyValue", new TableInfo.Column("secondMonthlyValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("secondMonthlyUnit", new TableInfo.Column("secondMonthlyUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("secondMonthlyUnitPeriod", new TableInfo.Column("secondMonthlyUnitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("nonDiscountPrice", new TableInfo.Column("nonDiscountPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("nonDiscountPriceValue", new TableInfo.Column("nonDiscountPriceValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("nonDiscountValue", new TableInfo.Column("nonDiscountValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("nonDiscountUnit", new TableInfo.Column("nonDiscountUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("nonDiscountUnitPeriod", new TableInfo.Column("nonDiscountUnitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("nonDiscountSecondMonthlyPrice", new TableInfo.Column("nonDiscountSecondMonthlyPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("nonDiscountSecondMonthlyPriceValue", new TableInfo.Column("nonDiscountSecondMonthlyPriceValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("nonDiscountSecondMonthlyValue", new TableInfo.Column("nonDiscountSecondMonthlyValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("nonDiscountSecondMonthlyUnit", new TableInfo.Column("nonDiscountSecondMonthlyUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("nonDiscountSecondMonthlyUnitPeriod", new TableInfo.Column("nonDiscountSecondMonthlyUnitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlans.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Two expected foreign keys, one per parent. HashSet makes their order irrelevant to the
        // comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffRatePlans = new HashSet<TableInfo.ForeignKey>(2);
        // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE action,
        // the child columns and the parent columns. This entry reads as tariff_id pointing at
        // tariffs.entity_id with CASCADE on delete and NO ACTION on update, the same as the DDL
        // clause.
        _foreignKeysTariffRatePlans.add(new TableInfo.ForeignKey("tariffs", "CASCADE", "NO ACTION", Arrays.asList("tariff_id"), Arrays.asList("entity_id")));
        _foreignKeysTariffRatePlans.add(new TableInfo.ForeignKey("tariff_config_combination", "CASCADE", "NO ACTION", Arrays.asList("tariff_config_combination_id"), Arrays.asList("entity_id")));
        // Expected indices for rate plans, one per foreign-key column, matching the two CREATE
        // INDEX statements.
        final HashSet<TableInfo.Index> _indicesTariffRatePlans = new HashSet<TableInfo.Index>(2);
        // Index arguments are the name, the unique flag, the columns and the sort orders. false
        // and ASC match the plain CREATE INDEX statements, which default to non-unique ascending.
        _indicesTariffRatePlans.add(new TableInfo.Index("index_tariff_rate_plans_tariff_id", false, Arrays.asList("tariff_id"), Arrays.asList("ASC")));
        _indicesTariffRatePlans.add(new TableInfo.Index("index_tariff_rate_plans_tariff_config_combination_id", false, Arrays.asList("tariff_config_combination_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffRatePlans = new TableInfo("tariff_rate_plans", _columnsTariffRatePlans, _foreignKeysTariffRatePlans, _indicesTariffRatePlans);
        final TableInfo _existingTariffRatePlans = TableInfo.read(_db, "tariff_rate_plans");
        if (!_infoTariffRatePlans.equals(_existingTariffRatePlans)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_rate_plans(ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffRatePlans + "\n"
                  + " Found:\n" + _existingTariffRatePlans);
        }
        // Eight expected columns for plan badges, with tariff_rate_plan_id flagged NOT NULL as in
        // the DDL.
        final HashMap<String, TableInfo.Column> _columnsTariffRatePlanBadges = new HashMap<String, TableInfo.Column>(8);
        _columnsTariffRatePlanBadges.put("tariff_rate_plan_id", new TableInfo.Column("tariff_rate_plan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanBadges.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanBadges.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanBadges.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanBadges.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanBadges.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanBadges.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanBadges.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffRatePlanBadges = new HashSet<TableInfo.ForeignKey>(1);
        // Single cascading link from badges to tariff_rate_plans, child column
        // tariff_rate_plan_id.
        _foreignKeysTariffRatePlanBadges.add(new TableInfo.ForeignKey("tariff_rate_plans", "CASCADE", "NO ACTION", Arrays.asList("tariff_rate_plan_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffRatePlanBadges = new HashSet<TableInfo.Index>(1);
        _indicesTariffRatePlanBadges.add(new TableInfo.Index("index_tariff_rate_plan_badges_tariff_rate_plan_id", false, Arrays.asList("tariff_rate_plan_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffRatePlanBadges = new TableInfo("tariff_rate_plan_badges", _columnsTariffRatePlanBadges, _foreignKeysTariffRatePlanBadges, _indicesTariffRatePlanBadges);
        final TableInfo _existingTariffRatePlanBadges = TableInfo.read(_db, "tariff_rate_plan_badges");
        if (!_infoTariffRatePlanBadges.equals(_existingTariffRatePlanBadges)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_rate_plan_badges(ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanBadgePersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffRatePlanBadges + "\n"
                  + " Found:\n" + _existingTariffRatePlanBadges);
        }
        // Eleven expected columns for sections, with tariff_id NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTariffSection = new HashMap<String, TableInfo.Column>(11);
        _columnsTariffSection.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSection.put("sectionId", new TableInfo.Column("sectionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSection.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSection.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSection.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSection.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSection.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSection.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSection.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSection.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSection.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffSection = new HashSet<TableInfo.ForeignKey>(1);
        // Cascade from tariffs into sections. Deleting a section in turn cascades to its children,
        // actions and badges.
        _foreignKeysTariffSection.add(new TableInfo.ForeignKey("tariffs", "CASCADE", "NO ACTION", Arrays.asList("tariff_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffSection = new HashSet<TableInfo.Index>(1);
        _indicesTariffSection.add(new TableInfo.Index("index_tariff_section_tariff_id", false, Arrays.asList("tariff_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffSection = new TableInfo("tariff_section", _columnsTariffSection, _foreignKeysTariffSection, _indicesTariffSection);
        final TableInfo _existingTariffSection = TableInfo.read(_db, "tariff_section");
        if (!_infoTariffSection.equals(_existingTariffSection)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_section(ru.quararo.tariffs.storage.repository.db.entities.TariffSectionPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffSection + "\n"
                  + " Found:\n" + _existingTariffSection);
        }
        // 21 expected columns for parameters. Both parent columns and isConfigOption are nullable.
        final HashMap<String, TableInfo.Column> _columnsTariffRatePlanParams = new HashMap<String, TableInfo.Column>(21);
        _columnsTariffRatePlanParams.put("tariff_rate_plan_param_group_id", new TableInfo.Column("tariff_rate_plan_param_group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("tariff_config_combination_id", new TableInfo.Column("tariff_config_combination_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("unitPeriod", new TableInfo.Column("unitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("footnote", new TableInfo.Column("footnote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("footnoteUrl", new TableInfo.Column("footnoteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("iconBenefitUrl", new TableInfo.Column("iconBenefitUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("section", new TableInfo.Column("section", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("isConfigOption", new TableInfo.Column("isConfigOption", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("captionIcons", new TableInfo.Column("captionIcons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParams.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffRatePlanParams = new HashSet<TableInfo.ForeignKey>(2);
        // Group link of parameters. The parent table tariff_rate_plan_param_groups is validated in
        // the very next block.
        _foreignKeysTariffRatePlanParams.add(new TableInfo.ForeignKey("tariff_rate_plan_param_groups", "CASCADE", "NO ACTION", Arrays.asList("tariff_rate_plan_param_group_id"), Arrays.asList("entity_id")));
        _foreignKeysTariffRatePlanParams.add(new TableInfo.ForeignKey("tariff_config_combination", "CASCADE", "NO ACTION", Arrays.asList("tariff_config_combination_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffRatePlanParams = new HashSet<TableInfo.Index>(2);
        _indicesTariffRatePlanParams.add(new TableInfo.Index("index_tariff_rate_plan_params_tariff_rate_plan_param_group_id", false, Arrays.asList("tariff_rate_plan_param_group_id"), Arrays.asList("ASC")));
        _indicesTariffRatePlanParams.add(new TableInfo.Index("index_tariff_rate_plan_params_tariff_config_combination_id", false, Arrays.asList("tariff_config_combination_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffRatePlanParams = new TableInfo("tariff_rate_plan_params", _columnsTariffRatePlanParams, _foreignKeysTariffRatePlanParams, _indicesTariffRatePlanParams);
        final TableInfo _existingTariffRatePlanParams = TableInfo.read(_db, "tariff_rate_plan_params");
        if (!_infoTariffRatePlanParams.equals(_existingTariffRatePlanParams)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_rate_plan_params(ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanParamPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffRatePlanParams + "\n"
                  + " Found:\n" + _existingTariffRatePlanParams);
        }
        // 21 expected columns for param groups. tariff_id and isConvergent are NOT NULL in
        // addition to the shared columns.
        final HashMap<String, TableInfo.Column> _columnsTariffRatePlanParamGroups = new HashMap<String, TableInfo.Column>(21);
        _columnsTariffRatePlanParamGroups.put("tariff_config_combination_id", new TableInfo.Column("tariff_config_combination_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("scaleValueUnit", new TableInfo.Column("scaleValueUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("scaleValueValue", new TableInfo.Column("scaleValueValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("section", new TableInfo.Column("section", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("hint", new TableInfo.Column("hint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("unitPeriod", new TableInfo.Column("unitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("concreteUnit", new TableInfo.Column("concreteUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("isConvergent", new TableInfo.Column("isConvergent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("paramType", new TableInfo.Column("paramType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamGroups.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffRatePlanParamGroups = new HashSet<TableInfo.ForeignKey>(2);
        // Cascade from tariffs into groups, which continues to parameters and their child entries.
        _foreignKeysTariffRatePlanParamGroups.add(new TableInfo.ForeignKey("tariffs", "CASCADE", "NO ACTION", Arrays.asList("tariff_id"), Arrays.asList("entity_id")));
        _foreignKeysTariffRatePlanParamGroups.add(new TableInfo.ForeignKey("tariff_config_combination", "CASCADE", "NO ACTION", Arrays.asList("tariff_config_combination_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffRatePlanParamGroups = new HashSet<TableInfo.Index>(2);
        _indicesTariffRatePlanParamGroups.add(new TableInfo.Index("index_tariff_rate_plan_param_groups_tariff_id", false, Arrays.asList("tariff_id"), Arrays.asList("ASC")));
        _indicesTariffRatePlanParamGroups.add(new TableInfo.Index("index_tariff_rate_plan_param_groups_tariff_config_combination_id", false, Arrays.asList("tariff_config_combination_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffRatePlanParamGroups = new TableInfo("tariff_rate_plan_param_groups", _columnsTariffRatePlanParamGroups, _foreignKeysTariffRatePlanParamGroups, _indicesTariffRatePlanParamGroups);
        final TableInfo _existingTariffRatePlanParamGroups = TableInfo.read(_db, "tariff_rate_plan_param_groups");
        if (!_infoTariffRatePlanParamGroups.equals(_existingTariffRatePlanParamGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_rate_plan_param_groups(ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanParamGroupPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffRatePlanParamGroups + "\n"
                  + " Found:\n" + _existingTariffRatePlanParamGroups);
        }
        // Eleven expected columns for skipping quotas, with tariff_rate_plan_id and isUnlim NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsTariffSkippingQuotas = new HashMap<String, TableInfo.Column>(11);
        _columnsTariffSkippingQuotas.put("tariff_rate_plan_id", new TableInfo.Column("tariff_rate_plan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSkippingQuotas.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSkippingQuotas.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSkippingQuotas.put("unitPeriod", new TableInfo.Column("unitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSkippingQuotas.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isUnlim must be NOT NULL in the live table to match.
        _columnsTariffSkippingQuotas.put("isUnlim", new TableInfo.Column("isUnlim", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSkippingQuotas.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSkippingQuotas.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSkippingQuotas.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSkippingQuotas.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSkippingQuotas.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffSkippingQuotas = new HashSet<TableInfo.ForeignKey>(1);
        // Cascade from rate plans into quotas.
        _foreignKeysTariffSkippingQuotas.add(new TableInfo.ForeignKey("tariff_rate_plans", "CASCADE", "NO ACTION", Arrays.asList("tariff_rate_plan_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffSkippingQuotas = new HashSet<TableInfo.Index>(1);
        _indicesTariffSkippingQuotas.add(new TableInfo.Index("index_tariff_skipping_quotas_tariff_rate_plan_id", false, Arrays.asList("tariff_rate_plan_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffSkippingQuotas = new TableInfo("tariff_skipping_quotas", _columnsTariffSkippingQuotas, _foreignKeysTariffSkippingQuotas, _indicesTariffSkippingQuotas);
        final TableInfo _existingTariffSkippingQuotas = TableInfo.read(_db, "tariff_skipping_quotas");
        if (!_infoTariffSkippingQuotas.equals(_existingTariffSkippingQuotas)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_skipping_quotas(ru.quararo.tariffs.storage.repository.db.entities.TariffSkippingQuotaPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffSkippingQuotas + "\n"
                  + " Found:\n" + _existingTariffSkippingQuotas);
        }
        // Eight expected columns for title values, with tariff_id NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTariffTitleValues = new HashMap<String, TableInfo.Column>(8);
        _columnsTariffTitleValues.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTitleValues.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTitleValues.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTitleValues.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTitleValues.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTitleValues.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTitleValues.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTitleValues.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffTitleValues = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffTitleValues.add(new TableInfo.ForeignKey("tariffs", "CASCADE", "NO ACTION", Arrays.asList("tariff_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffTitleValues = new HashSet<TableInfo.Index>(1);
        _indicesTariffTitleValues.add(new TableInfo.Index("index_tariff_title_values_tariff_id", false, Arrays.asList("tariff_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffTitleValues = new TableInfo("tariff_title_values", _columnsTariffTitleValues, _foreignKeysTariffTitleValues, _indicesTariffTitleValues);
        final TableInfo _existingTariffTitleValues = TableInfo.read(_db, "tariff_title_values");
        if (!_infoTariffTitleValues.equals(_existingTariffTitleValues)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_title_values(ru.quararo.tariffs.storage.repository.db.entities.TariffTitleValuePersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffTitleValues + "\n"
                  + " Found:\n" + _existingTariffTitleValues);
        }
        // Eleven expected columns for config rows. Every text field is nullable, and tariff_id is
        // required.
        final HashMap<String, TableInfo.Column> _columnsTariffConfig = new HashMap<String, TableInfo.Column>(11);
        _columnsTariffConfig.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfig.put("callsUnit", new TableInfo.Column("callsUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfig.put("trafficUnit", new TableInfo.Column("trafficUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfig.put("selectedVariant", new TableInfo.Column("selectedVariant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfig.put("configChangeBlockedDate", new TableInfo.Column("configChangeBlockedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfig.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfig.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfig.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfig.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfig.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfig.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffConfig = new HashSet<TableInfo.ForeignKey>(1);
        // Cascade from tariffs into config rows. From there it continues into calls, traffic and
        // combinations.
        _foreignKeysTariffConfig.add(new TableInfo.ForeignKey("tariffs", "CASCADE", "NO ACTION", Arrays.asList("tariff_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffConfig = new HashSet<TableInfo.Index>(1);
        _indicesTariffConfig.add(new TableInfo.Index("index_tariff_config_tariff_id", false, Arrays.asList("tariff_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffConfig = new TableInfo("tariff_config", _columnsTariffConfig, _foreignKeysTariffConfig, _indicesTariffConfig);
        final TableInfo _existingTariffConfig = TableInfo.read(_db, "tariff_config");
        if (!_infoTariffConfig.equals(_existingTariffConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_config(ru.quararo.tariffs.storage.repository.db.entities.TariffConfigPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffConfig + "\n"
                  + " Found:\n" + _existingTariffConfig);
        }
        // Nine expected columns for calls. Both parent links and both value columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsTariffCall = new HashMap<String, TableInfo.Column>(9);
        _columnsTariffCall.put("tariff_config_id", new TableInfo.Column("tariff_config_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffCall.put("tariff_config_combination_id", new TableInfo.Column("tariff_config_combination_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffCall.put("aInteger", new TableInfo.Column("aInteger", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffCall.put("aBoolean", new TableInfo.Column("aBoolean", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffCall.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffCall.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffCall.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffCall.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffCall.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffCall = new HashSet<TableInfo.ForeignKey>(2);
        // Two cascading links, to tariff_config and to tariff_config_combination. Both must be
        // present in the live table to match.
        _foreignKeysTariffCall.add(new TableInfo.ForeignKey("tariff_config", "CASCADE", "NO ACTION", Arrays.asList("tariff_config_id"), Arrays.asList("entity_id")));
        _foreignKeysTariffCall.add(new TableInfo.ForeignKey("tariff_config_combination", "CASCADE", "NO ACTION", Arrays.asList("tariff_config_combination_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffCall = new HashSet<TableInfo.Index>(2);
        _indicesTariffCall.add(new TableInfo.Index("index_tariff_call_tariff_config_id", false, Arrays.asList("tariff_config_id"), Arrays.asList("ASC")));
        _indicesTariffCall.add(new TableInfo.Index("index_tariff_call_tariff_config_combination_id", false, Arrays.asList("tariff_config_combination_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffCall = new TableInfo("tariff_call", _columnsTariffCall, _foreignKeysTariffCall, _indicesTariffCall);
        final TableInfo _existingTariffCall = TableInfo.read(_db, "tariff_call");
        if (!_infoTariffCall.equals(_existingTariffCall)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_call(ru.quararo.tariffs.storage.repository.db.entities.TariffCallPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffCall + "\n"
                  + " Found:\n" + _existingTariffCall);
        }
        // Nine expected columns for traffic, mirroring the call table.
        final HashMap<String, TableInfo.Column> _columnsTariffTraffic = new HashMap<String, TableInfo.Column>(9);
        _columnsTariffTraffic.put("tariff_config_id", new TableInfo.Column("tariff_config_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTraffic.put("tariff_config_combination_id", new TableInfo.Column("tariff_config_combination_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTraffic.put("aInteger", new TableInfo.Column("aInteger", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTraffic.put("aBoolean", new TableInfo.Column("aBoolean", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTraffic.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTraffic.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTraffic.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTraffic.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffTraffic.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffTraffic = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTariffTraffic.add(new TableInfo.ForeignKey("tariff_config", "CASCADE", "NO ACTION", Arrays.asList("tariff_config_id"), Arrays.asList("entity_id")));
        _foreignKeysTariffTraffic.add(new TableInfo.ForeignKey("tariff_config_combination", "CASCADE", "NO ACTION", Arrays.asList("tariff_config_combination_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffTraffic = new HashSet<TableInfo.Index>(2);
        _indicesTariffTraffic.add(new TableInfo.Index("index_tariff_traffic_tariff_config_id", false, Arrays.asList("tariff_config_id"), Arrays.asList("ASC")));
        _indicesTariffTraffic.add(new TableInfo.Index("index_tariff_traffic_tariff_config_combination_id", false, Arrays.asList("tariff_config_combination_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffTraffic = new TableInfo("tariff_traffic", _columnsTariffTraffic, _foreignKeysTariffTraffic, _indicesTariffTraffic);
        final TableInfo _existingTariffTraffic = TableInfo.read(_db, "tariff_traffic");
        if (!_infoTariffTraffic.equals(_existingTariffTraffic)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_traffic(ru.quararo.tariffs.storage.repository.db.entities.TariffTrafficPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffTraffic + "\n"
                  + " Found:\n" + _existingTariffTraffic);
        }
        // Seven expected columns for combinations, with tariff_config_id NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTariffConfigCombination = new HashMap<String, TableInfo.Column>(7);
        _columnsTariffConfigCombination.put("tariff_config_id", new TableInfo.Column("tariff_config_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigCombination.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigCombination.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigCombination.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigCombination.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigCombination.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigCombination.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffConfigCombination = new HashSet<TableInfo.ForeignKey>(1);
        // Cascade from tariff_config into combinations. Combinations then fan out to five child
        // tables.
        _foreignKeysTariffConfigCombination.add(new TableInfo.ForeignKey("tariff_config", "CASCADE", "NO ACTION", Arrays.asList("tariff_config_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffConfigCombination = new HashSet<TableInfo.Index>(1);
        _indicesTariffConfigCombination.add(new TableInfo.Index("index_tariff_config_combination_tariff_config_id", false, Arrays.asList("tariff_config_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffConfigCombination = new TableInfo("tariff_config_combination", _columnsTariffConfigCombination, _foreignKeysTariffConfigCombination, _indicesTariffConfigCombination);
        final TableInfo _existingTariffConfigCombination = TableInfo.read(_db, "tariff_config_combination");
        if (!_infoTariffConfigCombination.equals(_existingTariffConfigCombination)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_config_combination(ru.quararo.tariffs.storage.repository.db.entities.TariffConfigCombinationPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffConfigCombination + "\n"
                  + " Found:\n" + _existingTariffConfigCombination);
        }
        // Fifteen expected columns for tariff badges. All three parent-id columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsTariffBadges = new HashMap<String, TableInfo.Column>(15);
        _columnsTariffBadges.put("tariff_rate_plan_param_id", new TableInfo.Column("tariff_rate_plan_param_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("tariff_rate_plan_component_price_id", new TableInfo.Column("tariff_rate_plan_component_price_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("tariff_section_id", new TableInfo.Column("tariff_section_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("titleResId", new TableInfo.Column("titleResId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("counterLimit", new TableInfo.Column("counterLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffBadges.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Only two foreign keys are expected, so the live table must declare exactly these two for
        // the comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffBadges = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTariffBadges.add(new TableInfo.ForeignKey("tariff_component_price", "CASCADE", "NO ACTION", Arrays.asList("tariff_rate_plan_component_price_id"), Arrays.asList("entity_id")));
        _foreignKeysTariffBadges.add(new TableInfo.ForeignKey("tariff_section", "CASCADE", "NO ACTION", Arrays.asList("tariff_section_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffBadges = new HashSet<TableInfo.Index>(2);
        _indicesTariffBadges.add(new TableInfo.Index("index_tariff_badges_tariff_rate_plan_component_price_id", false, Arrays.asList("tariff_rate_plan_component_price_id"), Arrays.asList("ASC")));
        _indicesTariffBadges.add(new TableInfo.Index("index_tariff_badges_tariff_section_id", false, Arrays.asList("tariff_section_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffBadges = new TableInfo("tariff_badges", _columnsTariffBadges, _foreignKeysTariffBadges, _indicesTariffBadges);
        final TableInfo _existingTariffBadges = TableInfo.read(_db, "tariff_badges");
        if (!_infoTariffBadges.equals(_existingTariffBadges)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_badges(ru.quararo.tariffs.storage.repository.db.entities.TariffBadgePersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffBadges + "\n"
                  + " Found:\n" + _existingTariffBadges);
        }
        // Twelve expected columns for component prices, with tariff_rate_plan_id NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTariffComponentPrice = new HashMap<String, TableInfo.Column>(12);
        _columnsTariffComponentPrice.put("tariff_rate_plan_id", new TableInfo.Column("tariff_rate_plan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffComponentPrice.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffComponentPrice.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffComponentPrice.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffComponentPrice.put("nonDiscountPrice", new TableInfo.Column("nonDiscountPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffComponentPrice.put("discountPercent", new TableInfo.Column("discountPercent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffComponentPrice.put("dateAbonement", new TableInfo.Column("dateAbonement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffComponentPrice.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffComponentPrice.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffComponentPrice.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffComponentPrice.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffComponentPrice.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffComponentPrice = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffComponentPrice.add(new TableInfo.ForeignKey("tariff_rate_plans", "CASCADE", "NO ACTION", Arrays.asList("tariff_rate_plan_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffComponentPrice = new HashSet<TableInfo.Index>(1);
        _indicesTariffComponentPrice.add(new TableInfo.Index("index_tariff_component_price_tariff_rate_plan_id", false, Arrays.asList("tariff_rate_plan_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffComponentPrice = new TableInfo("tariff_component_price", _columnsTariffComponentPrice, _foreignKeysTariffComponentPrice, _indicesTariffComponentPrice);
        final TableInfo _existingTariffComponentPrice = TableInfo.read(_db, "tariff_component_price");
        if (!_infoTariffComponentPrice.equals(_existingTariffComponentPrice)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_component_price(ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanComponentPricePersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffComponentPrice + "\n"
                  + " Found:\n" + _existingTariffComponentPrice);
        }
        // Ten expected columns for next-charge rows, with tariff_rate_plan_id NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTariffNextCharge = new HashMap<String, TableInfo.Column>(10);
        _columnsTariffNextCharge.put("tariff_rate_plan_id", new TableInfo.Column("tariff_rate_plan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNextCharge.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNextCharge.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNextCharge.put("chargeDate", new TableInfo.Column("chargeDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNextCharge.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNextCharge.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNextCharge.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNextCharge.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNextCharge.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNextCharge.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffNextCharge = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffNextCharge.add(new TableInfo.ForeignKey("tariff_rate_plans", "CASCADE", "NO ACTION", Arrays.asList("tariff_rate_plan_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffNextCharge = new HashSet<TableInfo.Index>(1);
        _indicesTariffNextCharge.add(new TableInfo.Index("index_tariff_next_charge_tariff_rate_plan_id", false, Arrays.asList("tariff_rate_plan_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffNextCharge = new TableInfo("tariff_next_charge", _columnsTariffNextCharge, _foreignKeysTariffNextCharge, _indicesTariffNextCharge);
        final TableInfo _existingTariffNextCharge = TableInfo.read(_db, "tariff_next_charge");
        if (!_infoTariffNextCharge.equals(_existingTariffNextCharge)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_next_charge(ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanNextChargePersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffNextCharge + "\n"
                  + " Found:\n" + _existingTariffNextCharge);
        }
        // Nineteen expected columns for info options, with tariff_id NOT NULL and every other
        // field nullable text.
        final HashMap<String, TableInfo.Column> _columnsTariffInfoOptions = new HashMap<String, TableInfo.Column>(19);
        _columnsTariffInfoOptions.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("valueUnit", new TableInfo.Column("valueUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("valueUnitPeriod", new TableInfo.Column("valueUnitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("nonDiscountValueUnit", new TableInfo.Column("nonDiscountValueUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("footnote", new TableInfo.Column("footnote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("textType", new TableInfo.Column("textType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("section", new TableInfo.Column("section", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("captionIcons", new TableInfo.Column("captionIcons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffInfoOptions.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffInfoOptions = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffInfoOptions.add(new TableInfo.ForeignKey("tariffs", "CASCADE", "NO ACTION", Arrays.asList("tariff_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffInfoOptions = new HashSet<TableInfo.Index>(1);
        _indicesTariffInfoOptions.add(new TableInfo.Index("index_tariff_info_options_tariff_id", false, Arrays.asList("tariff_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffInfoOptions = new TableInfo("tariff_info_options", _columnsTariffInfoOptions, _foreignKeysTariffInfoOptions, _indicesTariffInfoOptions);
        final TableInfo _existingTariffInfoOptions = TableInfo.read(_db, "tariff_info_options");
        if (!_infoTariffInfoOptions.equals(_existingTariffInfoOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_info_options(ru.quararo.tariffs.storage.repository.db.entities.TariffInfoOptionPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffInfoOptions + "\n"
                  + " Found:\n" + _existingTariffInfoOptions);
        }
        // Eleven expected columns for section children. Both tariff_section_id and tariff_id are
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTariffSectionChildren = new HashMap<String, TableInfo.Column>(11);
        _columnsTariffSectionChildren.put("tariff_section_id", new TableInfo.Column("tariff_section_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSectionChildren.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSectionChildren.put("sectionId", new TableInfo.Column("sectionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSectionChildren.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSectionChildren.put("footnote", new TableInfo.Column("footnote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSectionChildren.put("style", new TableInfo.Column("style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSectionChildren.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSectionChildren.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSectionChildren.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSectionChildren.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffSectionChildren.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Two cascading links, to tariffs and to tariff_section, each backed by one of the two
        // indices below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffSectionChildren = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTariffSectionChildren.add(new TableInfo.ForeignKey("tariffs", "CASCADE", "NO ACTION", Arrays.asList("tariff_id"), Arrays.asList("entity_id")));
        _foreignKeysTariffSectionChildren.add(new TableInfo.ForeignKey("tariff_section", "CASCADE", "NO ACTION", Arrays.asList("tariff_section_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffSectionChildren = new HashSet<TableInfo.Index>(2);
        _indicesTariffSectionChildren.add(new TableInfo.Index("index_tariff_section_children_tariff_id", false, Arrays.asList("tariff_id"), Arrays.asList("ASC")));
        _indicesTariffSectionChildren.add(new TableInfo.Index("index_tariff_section_children_tariff_section_id", false, Arrays.asList("tariff_section_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffSectionChildren = new TableInfo("tariff_section_children", _columnsTariffSectionChildren, _foreignKeysTariffSectionChildren, _indicesTariffSectionChildren);
        final TableInfo _existingTariffSectionChildren = TableInfo.read(_db, "tariff_section_children");
        if (!_infoTariffSectionChildren.equals(_existingTariffSectionChildren)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_section_children(ru.quararo.tariffs.storage.repository.db.entities.TariffSectionChildrenPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffSectionChildren + "\n"
                  + " Found:\n" + _existingTariffSectionChildren);
        }
        // Thirteen expected columns for configurable options, with tariff_rate_plan_id NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTariffConfigurableOptions = new HashMap<String, TableInfo.Column>(13);
        _columnsTariffConfigurableOptions.put("tariff_rate_plan_id", new TableInfo.Column("tariff_rate_plan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptions.put("optionId", new TableInfo.Column("optionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptions.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptions.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptions.put("footnote", new TableInfo.Column("footnote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptions.put("addProperties", new TableInfo.Column("addProperties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptions.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptions.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptions.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptions.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptions.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptions.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffConfigurableOptions = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffConfigurableOptions.add(new TableInfo.ForeignKey("tariff_rate_plans", "CASCADE", "NO ACTION", Arrays.asList("tariff_rate_plan_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffConfigurableOptions = new HashSet<TableInfo.Index>(1);
        _indicesTariffConfigurableOptions.add(new TableInfo.Index("index_tariff_configurable_options_tariff_rate_plan_id", false, Arrays.asList("tariff_rate_plan_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffConfigurableOptions = new TableInfo("tariff_configurable_options", _columnsTariffConfigurableOptions, _foreignKeysTariffConfigurableOptions, _indicesTariffConfigurableOptions);
        final TableInfo _existingTariffConfigurableOptions = TableInfo.read(_db, "tariff_configurable_options");
        if (!_infoTariffConfigurableOptions.equals(_existingTariffConfigurableOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_configurable_options(ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanConfigurableOptionsPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffConfigurableOptions + "\n"
                  + " Found:\n" + _existingTariffConfigurableOptions);
        }
        // Ten expected columns for option prices. Here parent_id is the NOT NULL link column.
        final HashMap<String, TableInfo.Column> _columnsTariffConfigurableOptionsPrice = new HashMap<String, TableInfo.Column>(10);
        _columnsTariffConfigurableOptionsPrice.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsPrice.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsPrice.put("unitPeriod", new TableInfo.Column("unitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsPrice.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsPrice.put("originValue", new TableInfo.Column("originValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsPrice.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsPrice.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsPrice.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsPrice.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsPrice.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffConfigurableOptionsPrice = new HashSet<TableInfo.ForeignKey>(1);
        // parent_id points at tariff_configurable_options.entity_id, with cascade on delete.
        _foreignKeysTariffConfigurableOptionsPrice.add(new TableInfo.ForeignKey("tariff_configurable_options", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffConfigurableOptionsPrice = new HashSet<TableInfo.Index>(1);
        _indicesTariffConfigurableOptionsPrice.add(new TableInfo.Index("index_tariff_configurable_options_price_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffConfigurableOptionsPrice = new TableInfo("tariff_configurable_options_price", _columnsTariffConfigurableOptionsPrice, _foreignKeysTariffConfigurableOptionsPrice, _indicesTariffConfigurableOptionsPrice);
        final TableInfo _existingTariffConfigurableOptionsPrice = TableInfo.read(_db, "tariff_configurable_options_price");
        if (!_infoTariffConfigurableOptionsPrice.equals(_existingTariffConfigurableOptionsPrice)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_configurable_options_price(ru.quararo.tariffs.storage.repository.db.entities.TariffPricePersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffConfigurableOptionsPrice + "\n"
                  + " Found:\n" + _existingTariffConfigurableOptionsPrice);
        }
        // Eight expected columns for additional measures, linked by a NOT NULL parent_id.
        final HashMap<String, TableInfo.Column> _columnsTariffConfigurableOptionsAdditionalMeasure = new HashMap<String, TableInfo.Column>(8);
        _columnsTariffConfigurableOptionsAdditionalMeasure.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsAdditionalMeasure.put("unitPeriod", new TableInfo.Column("unitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsAdditionalMeasure.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsAdditionalMeasure.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsAdditionalMeasure.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsAdditionalMeasure.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsAdditionalMeasure.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffConfigurableOptionsAdditionalMeasure.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffConfigurableOptionsAdditionalMeasure = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffConfigurableOptionsAdditionalMeasure.add(new TableInfo.ForeignKey("tariff_configurable_options", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffConfigurableOptionsAdditionalMeasure = new HashSet<TableInfo.Index>(1);
        _indicesTariffConfigurableOptionsAdditionalMeasure.add(new TableInfo.Index("index_tariff_configurable_options_additional_measure_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffConfigurableOptionsAdditionalMeasure = new TableInfo("tariff_configurable_options_additional_measure", _columnsTariffConfigurableOptionsAdditionalMeasure, _foreignKeysTariffConfigurableOptionsAdditionalMeasure, _indicesTariffConfigurableOptionsAdditionalMeasure);
        final TableInfo _existingTariffConfigurableOptionsAdditionalMeasure = TableInfo.read(_db, "tariff_configurable_options_additional_measure");
        if (!_infoTariffConfigurableOptionsAdditionalMeasure.equals(_existingTariffConfigurableOptionsAdditionalMeasure)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_configurable_options_additional_measure(ru.quararo.tariffs.storage.repository.db.entities.TariffAdditionalMeasurePersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffConfigurableOptionsAdditionalMeasure + "\n"
                  + " Found:\n" + _existingTariffConfigurableOptionsAdditionalMeasure);
        }
        // Seven expected columns for additional benefits, linked by a NOT NULL parent_id.
        final HashMap<String, TableInfo.Column> _columnsTariffAdditionalBenefitsEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsTariffAdditionalBenefitsEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAdditionalBenefitsEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAdditionalBenefitsEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAdditionalBenefitsEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAdditionalBenefitsEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAdditionalBenefitsEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAdditionalBenefitsEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffAdditionalBenefitsEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffAdditionalBenefitsEntity.add(new TableInfo.ForeignKey("tariff_configurable_options", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffAdditionalBenefitsEntity = new HashSet<TableInfo.Index>(1);
        _indicesTariffAdditionalBenefitsEntity.add(new TableInfo.Index("index_tariff_additional_benefits_entity_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffAdditionalBenefitsEntity = new TableInfo("tariff_additional_benefits_entity", _columnsTariffAdditionalBenefitsEntity, _foreignKeysTariffAdditionalBenefitsEntity, _indicesTariffAdditionalBenefitsEntity);
        final TableInfo _existingTariffAdditionalBenefitsEntity = TableInfo.read(_db, "tariff_additional_benefits_entity");
        if (!_infoTariffAdditionalBenefitsEntity.equals(_existingTariffAdditionalBenefitsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_additional_benefits_entity(ru.quararo.tariffs.storage.repository.db.entities.TariffAdditionalBenefitsPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffAdditionalBenefitsEntity + "\n"
                  + " Found:\n" + _existingTariffAdditionalBenefitsEntity);
        }
        // Eight expected columns for home-internet benefits, one level below additional benefits.
        final HashMap<String, TableInfo.Column> _columnsTariffHomeInternetBenefitEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsTariffHomeInternetBenefitEntity.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffHomeInternetBenefitEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffHomeInternetBenefitEntity.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffHomeInternetBenefitEntity.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffHomeInternetBenefitEntity.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffHomeInternetBenefitEntity.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffHomeInternetBenefitEntity.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffHomeInternetBenefitEntity.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffHomeInternetBenefitEntity = new HashSet<TableInfo.ForeignKey>(1);
        // parent_id here refers to tariff_additional_benefits_entity, not to the configurable
        // options table.
        _foreignKeysTariffHomeInternetBenefitEntity.add(new TableInfo.ForeignKey("tariff_additional_benefits_entity", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffHomeInternetBenefitEntity = new HashSet<TableInfo.Index>(1);
        _indicesTariffHomeInternetBenefitEntity.add(new TableInfo.Index("index_tariff_home_internet_benefit_entity_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffHomeInternetBenefitEntity = new TableInfo("tariff_home_internet_benefit_entity", _columnsTariffHomeInternetBenefitEntity, _foreignKeysTariffHomeInternetBenefitEntity, _indicesTariffHomeInternetBenefitEntity);
        final TableInfo _existingTariffHomeInternetBenefitEntity = TableInfo.read(_db, "tariff_home_internet_benefit_entity");
        if (!_infoTariffHomeInternetBenefitEntity.equals(_existingTariffHomeInternetBenefitEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_home_internet_benefit_entity(ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetBenefitPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffHomeInternetBenefitEntity + "\n"
                  + " Found:\n" + _existingTariffHomeInternetBenefitEntity);
        }
        // Seven expected columns. This table's tariff_id is nullable, unlike the other
        // tariff-level children.
        final HashMap<String, TableInfo.Column> _columnsTariffNoRatePlanCharges = new HashMap<String, TableInfo.Column>(7);
        _columnsTariffNoRatePlanCharges.put("tariff_id", new TableInfo.Column("tariff_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNoRatePlanCharges.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNoRatePlanCharges.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNoRatePlanCharges.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNoRatePlanCharges.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNoRatePlanCharges.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNoRatePlanCharges.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffNoRatePlanCharges = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffNoRatePlanCharges.add(new TableInfo.ForeignKey("tariffs", "CASCADE", "NO ACTION", Arrays.asList("tariff_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffNoRatePlanCharges = new HashSet<TableInfo.Index>(1);
        _indicesTariffNoRatePlanCharges.add(new TableInfo.Index("index_tariff_no_rate_plan_charges_tariff_id", false, Arrays.asList("tariff_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffNoRatePlanCharges = new TableInfo("tariff_no_rate_plan_charges", _columnsTariffNoRatePlanCharges, _foreignKeysTariffNoRatePlanCharges, _indicesTariffNoRatePlanCharges);
        final TableInfo _existingTariffNoRatePlanCharges = TableInfo.read(_db, "tariff_no_rate_plan_charges");
        if (!_infoTariffNoRatePlanCharges.equals(_existingTariffNoRatePlanCharges)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_no_rate_plan_charges(ru.quararo.tariffs.storage.repository.db.entities.TariffNoRatePlanChargesPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffNoRatePlanCharges + "\n"
                  + " Found:\n" + _existingTariffNoRatePlanCharges);
        }
        // Ten expected columns for section actions, with tariff_section_id NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTariffAction = new HashMap<String, TableInfo.Column>(10);
        _columnsTariffAction.put("tariff_section_id", new TableInfo.Column("tariff_section_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAction.put("controlType", new TableInfo.Column("controlType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAction.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAction.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAction.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAction.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAction.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAction.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAction.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAction.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffAction = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffAction.add(new TableInfo.ForeignKey("tariff_section", "CASCADE", "NO ACTION", Arrays.asList("tariff_section_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffAction = new HashSet<TableInfo.Index>(1);
        _indicesTariffAction.add(new TableInfo.Index("index_tariff_action_tariff_section_id", false, Arrays.asList("tariff_section_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffAction = new TableInfo("tariff_action", _columnsTariffAction, _foreignKeysTariffAction, _indicesTariffAction);
        final TableInfo _existingTariffAction = TableInfo.read(_db, "tariff_action");
        if (!_infoTariffAction.equals(_existingTariffAction)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_action(ru.quararo.tariffs.storage.repository.db.entities.TariffActionPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffAction + "\n"
                  + " Found:\n" + _existingTariffAction);
        }
        // Eight expected columns for styles. displayCount is NOT NULL along with the link column.
        final HashMap<String, TableInfo.Column> _columnsTariffStyle = new HashMap<String, TableInfo.Column>(8);
        _columnsTariffStyle.put("tariff_section_children_id", new TableInfo.Column("tariff_section_children_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffStyle.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffStyle.put("displayCount", new TableInfo.Column("displayCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffStyle.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffStyle.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffStyle.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffStyle.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffStyle.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffStyle = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffStyle.add(new TableInfo.ForeignKey("tariff_section_children", "CASCADE", "NO ACTION", Arrays.asList("tariff_section_children_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffStyle = new HashSet<TableInfo.Index>(1);
        _indicesTariffStyle.add(new TableInfo.Index("index_tariff_style_tariff_section_children_id", false, Arrays.asList("tariff_section_children_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffStyle = new TableInfo("tariff_style", _columnsTariffStyle, _foreignKeysTariffStyle, _indicesTariffStyle);
        final TableInfo _existingTariffStyle = TableInfo.read(_db, "tariff_style");
        if (!_infoTariffStyle.equals(_existingTariffStyle)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_style(ru.quararo.tariffs.storage.repository.db.entities.TariffStylePersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffStyle + "\n"
                  + " Found:\n" + _existingTariffStyle);
        }
        // Eleven expected columns for parameter child entries, with a nullable parent_id.
        final HashMap<String, TableInfo.Column> _columnsTariffRatePlanParamChild = new HashMap<String, TableInfo.Column>(11);
        _columnsTariffRatePlanParamChild.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamChild.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamChild.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamChild.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamChild.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamChild.put("concreteUnit", new TableInfo.Column("concreteUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamChild.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamChild.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamChild.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamChild.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffRatePlanParamChild.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffRatePlanParamChild = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffRatePlanParamChild.add(new TableInfo.ForeignKey("tariff_rate_plan_params", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffRatePlanParamChild = new HashSet<TableInfo.Index>(1);
        _indicesTariffRatePlanParamChild.add(new TableInfo.Index("index_tariff_rate_plan_param_child_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffRatePlanParamChild = new TableInfo("tariff_rate_plan_param_child", _columnsTariffRatePlanParamChild, _foreignKeysTariffRatePlanParamChild, _indicesTariffRatePlanParamChild);
        final TableInfo _existingTariffRatePlanParamChild = TableInfo.read(_db, "tariff_rate_plan_param_child");
        if (!_infoTariffRatePlanParamChild.equals(_existingTariffRatePlanParamChild)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_rate_plan_param_child(ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanParamChildPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffRatePlanParamChild + "\n"
                  + " Found:\n" + _existingTariffRatePlanParamChild);
        }
        // Six expected columns for the home-internet root: a description plus the shared columns.
        final HashMap<String, TableInfo.Column> _columnsHomeInternetOptions = new HashMap<String, TableInfo.Column>(6);
        _columnsHomeInternetOptions.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetOptions.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetOptions.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetOptions.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetOptions.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetOptions.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets, because the root table declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeInternetOptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeInternetOptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeInternetOptions = new TableInfo("home_internet_options", _columnsHomeInternetOptions, _foreignKeysHomeInternetOptions, _indicesHomeInternetOptions);
        final TableInfo _existingHomeInternetOptions = TableInfo.read(_db, "home_internet_options");
        if (!_infoHomeInternetOptions.equals(_existingHomeInternetOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "home_internet_options(ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetOptionsPersistenceEntity).\n"
                  + " Expected:\n" + _infoHomeInternetOptions + "\n"
                  + " Found:\n" + _existingHomeInternetOptions);
        }
        // Ten expected columns for home-internet options, with parent_id NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsHomeInternetOption = new HashMap<String, TableInfo.Column>(10);
        _columnsHomeInternetOption.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetOption.put("optionId", new TableInfo.Column("optionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetOption.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetOption.put("footnote", new TableInfo.Column("footnote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetOption.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetOption.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetOption.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetOption.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetOption.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetOption.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeInternetOption = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysHomeInternetOption.add(new TableInfo.ForeignKey("home_internet_options", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesHomeInternetOption = new HashSet<TableInfo.Index>(1);
        _indicesHomeInternetOption.add(new TableInfo.Index("index_home_internet_option_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoHomeInternetOption = new TableInfo("home_internet_option", _columnsHomeInternetOption, _foreignKeysHomeInternetOption, _indicesHomeInternetOption);
        final TableInfo _existingHomeInternetOption = TableInfo.read(_db, "home_internet_option");
        if (!_infoHomeInternetOption.equals(_existingHomeInternetOption)) {
          return new RoomOpenHelper.ValidationResult(false, "home_internet_option(ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetOptionPersistenceEntity).\n"
                  + " Expected:\n" + _infoHomeInternetOption + "\n"
                  + " Found:\n" + _existingHomeInternetOption);
        }
        // Eight expected columns for home-internet badges.
        final HashMap<String, TableInfo.Column> _columnsHomeInternetBadge = new HashMap<String, TableInfo.Column>(8);
        _columnsHomeInternetBadge.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetBadge.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetBadge.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetBadge.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetBadge.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetBadge.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetBadge.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetBadge.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeInternetBadge = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysHomeInternetBadge.add(new TableInfo.ForeignKey("home_internet_option", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesHomeInternetBadge = new HashSet<TableInfo.Index>(1);
        _indicesHomeInternetBadge.add(new TableInfo.Index("index_home_internet_badge_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoHomeInternetBadge = new TableInfo("home_internet_badge", _columnsHomeInternetBadge, _foreignKeysHomeInternetBadge, _indicesHomeInternetBadge);
        final TableInfo _existingHomeInternetBadge = TableInfo.read(_db, "home_internet_badge");
        if (!_infoHomeInternetBadge.equals(_existingHomeInternetBadge)) {
          return new RoomOpenHelper.ValidationResult(false, "home_internet_badge(ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetBadgePersistenceEntity).\n"
                  + " Expected:\n" + _infoHomeInternetBadge + "\n"
                  + " Found:\n" + _existingHomeInternetBadge);
        }
        // Eleven expected columns for home-internet prices.
        final HashMap<String, TableInfo.Column> _columnsHomeInternetPrice = new HashMap<String, TableInfo.Column>(11);
        _columnsHomeInternetPrice.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetPrice.put("originalValue", new TableInfo.Column("originalValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetPrice.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetPrice.put("unitPeriod", new TableInfo.Column("unitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetPrice.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetPrice.put("footnote", new TableInfo.Column("footnote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetPrice.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetPrice.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetPrice.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetPrice.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeInternetPrice.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeInternetPrice = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysHomeInternetPrice.add(new TableInfo.ForeignKey("home_internet_option", "CASCADE", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesHomeInternetPrice = new HashSet<TableInfo.Index>(1);
        _indicesHomeInternetPrice.add(new TableInfo.Index("index_home_internet_price_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        final TableInfo _infoHomeInternetPrice = new TableInfo("home_internet_price", _columnsHomeInternetPrice, _foreignKeysHomeInternetPrice, _indicesHomeInternetPrice);
        final TableInfo _existingHomeInternetPrice = TableInfo.read(_db, "home_internet_price");
        if (!_infoHomeInternetPrice.equals(_existingHomeInternetPrice)) {
          return new RoomOpenHelper.ValidationResult(false, "home_internet_price(ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetPricePersistenceEntity).\n"
                  + " Expected:\n" + _infoHomeInternetPrice + "\n"
                  + " Found:\n" + _existingHomeInternetPrice);
        }
        // Eight expected columns for the offer-check root table.
        final HashMap<String, TableInfo.Column> _columnsTariffChangePersonalOfferCheck = new HashMap<String, TableInfo.Column>(8);
        _columnsTariffChangePersonalOfferCheck.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffChangePersonalOfferCheck.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffChangePersonalOfferCheck.put("dateFrom", new TableInfo.Column("dateFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffChangePersonalOfferCheck.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffChangePersonalOfferCheck.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffChangePersonalOfferCheck.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffChangePersonalOfferCheck.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffChangePersonalOfferCheck.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets, because this root also has no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffChangePersonalOfferCheck = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTariffChangePersonalOfferCheck = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTariffChangePersonalOfferCheck = new TableInfo("tariff_change_personal_offer_check", _columnsTariffChangePersonalOfferCheck, _foreignKeysTariffChangePersonalOfferCheck, _indicesTariffChangePersonalOfferCheck);
        final TableInfo _existingTariffChangePersonalOfferCheck = TableInfo.read(_db, "tariff_change_personal_offer_check");
        if (!_infoTariffChangePersonalOfferCheck.equals(_existingTariffChangePersonalOfferCheck)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_change_personal_offer_check(ru.quararo.tariffs.storage.repository.db.entities.TariffChangePersonalOfferCheckPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffChangePersonalOfferCheck + "\n"
                  + " Found:\n" + _existingTariffChangePersonalOfferCheck);
        }
        // Ten expected columns for activation charges, with a nullable link to the offer check.
        final HashMap<String, TableInfo.Column> _columnsTariffActivationCharge = new HashMap<String, TableInfo.Column>(10);
        _columnsTariffActivationCharge.put("tariff_change_personal_offer_check_id", new TableInfo.Column("tariff_change_personal_offer_check_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffActivationCharge.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffActivationCharge.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffActivationCharge.put("priceValue", new TableInfo.Column("priceValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffActivationCharge.put("priceUnit", new TableInfo.Column("priceUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffActivationCharge.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffActivationCharge.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffActivationCharge.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffActivationCharge.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffActivationCharge.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffActivationCharge = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffActivationCharge.add(new TableInfo.ForeignKey("tariff_change_personal_offer_check", "CASCADE", "NO ACTION", Arrays.asList("tariff_change_personal_offer_check_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffActivationCharge = new HashSet<TableInfo.Index>(1);
        _indicesTariffActivationCharge.add(new TableInfo.Index("index_tariff_activation_charge_tariff_change_personal_offer_check_id", false, Arrays.asList("tariff_change_personal_offer_check_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffActivationCharge = new TableInfo("tariff_activation_charge", _columnsTariffActivationCharge, _foreignKeysTariffActivationCharge, _indicesTariffActivationCharge);
        final TableInfo _existingTariffActivationCharge = TableInfo.read(_db, "tariff_activation_charge");
        if (!_infoTariffActivationCharge.equals(_existingTariffActivationCharge)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_activation_charge(ru.quararo.tariffs.storage.repository.db.entities.TariffActivationChargePersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffActivationCharge + "\n"
                  + " Found:\n" + _existingTariffActivationCharge);
        }
        // Twelve expected columns for additional charges, linked through the nullable
        // tariff_activation_charge_id.
        final HashMap<String, TableInfo.Column> _columnsTariffAdditionalCharge = new HashMap<String, TableInfo.Column>(12);
        _columnsTariffAdditionalCharge.put("tariff_activation_charge_id", new TableInfo.Column("tariff_activation_charge_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAdditionalCharge.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAdditionalCharge.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAdditionalCharge.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAdditionalCharge.put("priceValue", new TableInfo.Column("priceValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAdditionalCharge.put("priceUnit", new TableInfo.Column("priceUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAdditionalCharge.put("priceUnitPeriod", new TableInfo.Column("priceUnitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAdditionalCharge.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAdditionalCharge.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAdditionalCharge.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAdditionalCharge.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffAdditionalCharge.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffAdditionalCharge = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffAdditionalCharge.add(new TableInfo.ForeignKey("tariff_activation_charge", "CASCADE", "NO ACTION", Arrays.asList("tariff_activation_charge_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffAdditionalCharge = new HashSet<TableInfo.Index>(1);
        _indicesTariffAdditionalCharge.add(new TableInfo.Index("index_tariff_additional_charge_tariff_activation_charge_id", false, Arrays.asList("tariff_activation_charge_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffAdditionalCharge = new TableInfo("tariff_additional_charge", _columnsTariffAdditionalCharge, _foreignKeysTariffAdditionalCharge, _indicesTariffAdditionalCharge);
        final TableInfo _existingTariffAdditionalCharge = TableInfo.read(_db, "tariff_additional_charge");
        if (!_infoTariffAdditionalCharge.equals(_existingTariffAdditionalCharge)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_additional_charge(ru.quararo.tariffs.storage.repository.db.entities.TariffAdditionalChargePersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffAdditionalCharge + "\n"
                  + " Found:\n" + _existingTariffAdditionalCharge);
        }
        // Fourteen expected columns for enable options. Every non-shared column is nullable.
        final HashMap<String, TableInfo.Column> _columnsTariffEnableOption = new HashMap<String, TableInfo.Column>(14);
        _columnsTariffEnableOption.put("tariff_change_personal_offer_check_id", new TableInfo.Column("tariff_change_personal_offer_check_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffEnableOption.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffEnableOption.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffEnableOption.put("priceValue", new TableInfo.Column("priceValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffEnableOption.put("priceUnit", new TableInfo.Column("priceUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffEnableOption.put("priceUnitPeriod", new TableInfo.Column("priceUnitPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffEnableOption.put("connectPriceValue", new TableInfo.Column("connectPriceValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffEnableOption.put("connectPriceUnit", new TableInfo.Column("connectPriceUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffEnableOption.put("labels", new TableInfo.Column("labels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffEnableOption.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffEnableOption.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffEnableOption.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffEnableOption.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffEnableOption.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffEnableOption = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffEnableOption.add(new TableInfo.ForeignKey("tariff_change_personal_offer_check", "CASCADE", "NO ACTION", Arrays.asList("tariff_change_personal_offer_check_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffEnableOption = new HashSet<TableInfo.Index>(1);
        _indicesTariffEnableOption.add(new TableInfo.Index("index_tariff_enable_option_tariff_change_personal_offer_check_id", false, Arrays.asList("tariff_change_personal_offer_check_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffEnableOption = new TableInfo("tariff_enable_option", _columnsTariffEnableOption, _foreignKeysTariffEnableOption, _indicesTariffEnableOption);
        final TableInfo _existingTariffEnableOption = TableInfo.read(_db, "tariff_enable_option");
        if (!_infoTariffEnableOption.equals(_existingTariffEnableOption)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_enable_option(ru.quararo.tariffs.storage.repository.db.entities.TariffEnableOptionPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffEnableOption + "\n"
                  + " Found:\n" + _existingTariffEnableOption);
        }
        // Eleven expected columns for notice rows.
        final HashMap<String, TableInfo.Column> _columnsTariffNoticeInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsTariffNoticeInfo.put("tariff_change_personal_offer_check_id", new TableInfo.Column("tariff_change_personal_offer_check_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNoticeInfo.put("infoType", new TableInfo.Column("infoType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNoticeInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNoticeInfo.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNoticeInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNoticeInfo.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNoticeInfo.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNoticeInfo.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNoticeInfo.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNoticeInfo.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffNoticeInfo.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffNoticeInfo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffNoticeInfo.add(new TableInfo.ForeignKey("tariff_change_personal_offer_check", "CASCADE", "NO ACTION", Arrays.asList("tariff_change_personal_offer_check_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffNoticeInfo = new HashSet<TableInfo.Index>(1);
        _indicesTariffNoticeInfo.add(new TableInfo.Index("index_tariff_notice_info_tariff_change_personal_offer_check_id", false, Arrays.asList("tariff_change_personal_offer_check_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffNoticeInfo = new TableInfo("tariff_notice_info", _columnsTariffNoticeInfo, _foreignKeysTariffNoticeInfo, _indicesTariffNoticeInfo);
        final TableInfo _existingTariffNoticeInfo = TableInfo.read(_db, "tariff_notice_info");
        if (!_infoTariffNoticeInfo.equals(_existingTariffNoticeInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_notice_info(ru.quararo.tariffs.storage.repository.db.entities.TariffNoticeInfoPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffNoticeInfo + "\n"
                  + " Found:\n" + _existingTariffNoticeInfo);
        }
        // Eight expected columns for the last table checked. A mismatch found here means every
        // earlier table already matched.
        final HashMap<String, TableInfo.Column> _columnsTariffOption = new HashMap<String, TableInfo.Column>(8);
        _columnsTariffOption.put("tariff_change_personal_offer_check_id", new TableInfo.Column("tariff_change_personal_offer_check_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffOption.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffOption.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffOption.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffOption.put("msisdn", new TableInfo.Column("msisdn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffOption.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffOption.put("revalidate", new TableInfo.Column("revalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffOption.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffOption = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariffOption.add(new TableInfo.ForeignKey("tariff_change_personal_offer_check", "CASCADE", "NO ACTION", Arrays.asList("tariff_change_personal_offer_check_id"), Arrays.asList("entity_id")));
        final HashSet<TableInfo.Index> _indicesTariffOption = new HashSet<TableInfo.Index>(1);
        _indicesTariffOption.add(new TableInfo.Index("index_tariff_option_tariff_change_personal_offer_check_id", false, Arrays.asList("tariff_change_personal_offer_check_id"), Arrays.asList("ASC")));
        final TableInfo _infoTariffOption = new TableInfo("tariff_option", _columnsTariffOption, _foreignKeysTariffOption, _indicesTariffOption);
        final TableInfo _existingTariffOption = TableInfo.read(_db, "tariff_option");
        if (!_infoTariffOption.equals(_existingTariffOption)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_option(ru.quararo.tariffs.storage.repository.db.entities.TariffOptionPersistenceEntity).\n"
                  + " Expected:\n" + _infoTariffOption + "\n"
                  + " Found:\n" + _existingTariffOption);
        }
        // Reached only when all 36 comparisons matched. There is nothing to report, so the message
        // is null.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "34ed3f6efb999140400ad9f56ee22734", "b45e18ba6a171428d2db29d4ed34194b");
    // The configuration carries the context, the file name from the Room builder and the callback
    // above. With a null name, the helper opens an in-memory database that disappears when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so the actual SQLite implementation is chosen outside
    // this class, which only supplies the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tells Room which tables to watch, so that queries observing them can re-run after writes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because there are no full-text search tables whose shadow tables would need mapping
    // back to a visible name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views; otherwise each view would map to the tables it
    // reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same 36 tables, in the same order, as createAllTables. A table created there but
    // missing here could not be observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tariffs","tariff_rate_plans","tariff_rate_plan_badges","tariff_section","tariff_rate_plan_params","tariff_rate_plan_param_groups","tariff_skipping_quotas","tariff_title_values","tariff_config","tariff_call","tariff_traffic","tariff_config_combination","tariff_badges","tariff_component_price","tariff_next_charge","tariff_info_options","tariff_section_children","tariff_configurable_options","tariff_configurable_options_price","tariff_configurable_options_additional_measure","tariff_additional_benefits_entity","tariff_home_internet_benefit_entity","tariff_no_rate_plan_charges","tariff_action","tariff_style","tariff_rate_plan_param_child","home_internet_options","home_internet_option","home_internet_badge","home_internet_price","tariff_change_personal_offer_check","tariff_activation_charge","tariff_additional_charge","tariff_enable_option","tariff_notice_info","tariff_option");
  }

  /**
   * Deletes every row from every table in one transaction, then checkpoints and compacts the file.
   * The schema, the indices and the identity row stay in place.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM below can take a while.
    super.assertNotMainThread();
    // Opens or reuses the writable connection. onOpen has already run on it, so foreign keys are
    // on before the branches below.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // API 21 is the dividing line. From API 21 the code defers foreign-key checks inside the
    // transaction; before it, the code switches enforcement off entirely.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All deletes share one transaction, so either every table is emptied or, if any statement
      // throws, none of the deletes are kept.
      super.beginTransaction();
      // defer_foreign_keys delays constraint checks until commit and resets when the transaction
      // ends. Because every table is empty by commit time, there is nothing left to violate.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Tables are emptied in creation order, parents first. Cascade actions still fire while
      // checks are deferred, so deleting tariffs may already remove many child rows before their
      // own DELETE runs. The later statements catch rows whose parent column is NULL, and rows
      // whose cascade did not fire because enforcement was off. DELETE leaves the AUTOINCREMENT
      // counters in sqlite_sequence alone: if the highest tariffs entity_id ever used was 40, the
      // next insert after clearing still gets 41.
      _db.execSQL("DELETE FROM `tariffs`");
      _db.execSQL("DELETE FROM `tariff_rate_plans`");
      _db.execSQL("DELETE FROM `tariff_rate_plan_badges`");
      _db.execSQL("DELETE FROM `tariff_section`");
      _db.execSQL("DELETE FROM `tariff_rate_plan_params`");
      _db.execSQL("DELETE FROM `tariff_rate_plan_param_groups`");
      _db.execSQL("DELETE FROM `tariff_skipping_quotas`");
      _db.execSQL("DELETE FROM `tariff_title_values`");
      _db.execSQL("DELETE FROM `tariff_config`");
      _db.execSQL("DELETE FROM `tariff_call`");
      _db.execSQL("DELETE FROM `tariff_traffic`");
      _db.execSQL("DELETE FROM `tariff_config_combination`");
      _db.execSQL("DELETE FROM `tariff_badges`");
      _db.execSQL("DELETE FROM `tariff_component_price`");
      _db.execSQL("DELETE FROM `tariff_next_charge`");
      _db.execSQL("DELETE FROM `tariff_info_options`");
      _db.execSQL("DELETE FROM `tariff_section_children`");
      _db.execSQL("DELETE FROM `tariff_configurable_options`");
      _db.execSQL("DELETE FROM `tariff_configurable_options_price`");
      _db.execSQL("DELETE FROM `tariff_configurable_options_additional_measure`");
      _db.execSQL("DELETE FROM `tariff_additional_benefits_entity`");
      _db.execSQL("DELETE FROM `tariff_home_internet_benefit_entity`");
      _db.execSQL("DELETE FROM `tariff_no_rate_plan_charges`");
      _db.execSQL("DELETE FROM `tariff_action`");
      _db.execSQL("DELETE FROM `tariff_style`");
      _db.execSQL("DELETE FROM `tariff_rate_plan_param_child`");
      // The home-internet tree is emptied after the tariff tables. Deleting home_internet_options
      // first cascades into options, badges and prices while foreign keys are on.
      _db.execSQL("DELETE FROM `home_internet_options`");
      _db.execSQL("DELETE FROM `home_internet_option`");
      _db.execSQL("DELETE FROM `home_internet_badge`");
      _db.execSQL("DELETE FROM `home_internet_price`");
      // The offer-check root is emptied before its four child tables, which may already be partly
      // cleared by cascade.
      _db.execSQL("DELETE FROM `tariff_change_personal_offer_check`");
      _db.execSQL("DELETE FROM `tariff_activation_charge`");
      _db.execSQL("DELETE FROM `tariff_additional_charge`");
      _db.execSQL("DELETE FROM `tariff_enable_option`");
      _db.execSQL("DELETE FROM `tariff_notice_info`");
      _db.execSQL("DELETE FROM `tariff_option`");
      // Marks success only after the last DELETE. If any earlier statement throws, this line is
      // skipped and endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, closing the transaction opened above.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when no outer transaction is open on
      // this connection. If the caller wrapped this method in its own transaction, the file is not
      // compacted.
      if (!_db.inTransaction()) {
        // Rebuilds the database file to give back the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No automatic migrations are declared, so an empty list is returned. Any version change then
   * relies on migrations supplied to the builder or on destructive recreation through
   * dropAllTables.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Matching the empty migration list, no spec classes are required. Room checks any specs passed
   * to the builder against this set.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, so Room can check
   * that the converters supplied to the builder cover them. Each list comes from a static method
   * on the matching implementation class.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TariffDetailedDao.class, TariffDetailedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TariffHomeInternetOptionsDao.class, TariffHomeInternetOptionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TariffChangePersonalOfferCheckDao.class, TariffChangePersonalOfferCheckDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Creates one DAO per database instance, lazily, using double-checked locking. The volatile read
   * answers most calls without locking. The check is repeated inside the lock because another
   * thread may have created the DAO between the first check and entering synchronized. For
   * example, if two threads call at once and both see null, one creates the DAO under the lock,
   * and the second, once inside, finds it set and returns the same object.
   */
  @Override
  public TariffHomeInternetOptionsDao homeInternetOptionsDao() {
    if (_tariffHomeInternetOptionsDao != null) {
      return _tariffHomeInternetOptionsDao;
    } else {
      // Locks on the database instance, which all three DAO getters share, so first-time creation
      // of different DAOs is also serialised.
      synchronized(this) {
        if(_tariffHomeInternetOptionsDao == null) {
          // The DAO receives this database, so its queries run through the same open helper and
          // invalidation tracker.
          _tariffHomeInternetOptionsDao = new TariffHomeInternetOptionsDao_Impl(this);
        }
        return _tariffHomeInternetOptionsDao;
      }
    }
  }

  /**
   * Same lazy pattern as homeInternetOptionsDao, this time for the DAO over the offer-check
   * tables. After the first call, every caller receives the identical instance.
   */
  @Override
  public TariffChangePersonalOfferCheckDao tariffChangePersonalOfferCheckDao() {
    if (_tariffChangePersonalOfferCheckDao != null) {
      return _tariffChangePersonalOfferCheckDao;
    } else {
      synchronized(this) {
        // The second null check inside the lock prevents a thread that waited on the monitor from
        // replacing a DAO another thread has just created.
        if(_tariffChangePersonalOfferCheckDao == null) {
          _tariffChangePersonalOfferCheckDao = new TariffChangePersonalOfferCheckDao_Impl(this);
        }
        return _tariffChangePersonalOfferCheckDao;
      }
    }
  }

  /**
   * Same pattern for the tariff-detail DAO. Without the inner null check, two racing first calls
   * could each build a DAO, and the later assignment would replace the one already returned to the
   * other thread.
   */
  @Override
  public TariffDetailedDao tariffDetailedDao() {
    if (_tariffDetailedDao != null) {
      return _tariffDetailedDao;
    } else {
      synchronized(this) {
        if(_tariffDetailedDao == null) {
          // Built with this database as its owner, then kept in the volatile field for all later
          // calls.
          _tariffDetailedDao = new TariffDetailedDao_Impl(this);
        }
        return _tariffDetailedDao;
      }
    }
  }
}
