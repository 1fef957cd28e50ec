package ru.ralrovik.mlk.storage.repository.db;

import android.os.Build;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.Set;

/**
 * Room database whose clearAllTables empties every entity table in one transaction and whose
 * invalidation tracker watches the same set of tables.
 */
public final class AppDataBase_Impl extends AppDataBase {

    @Override
    public void clearAllTables() {
        // Clearing runs many statements plus a VACUUM, so calls from the main thread are rejected
        // here rather than blocking the UI.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        try {
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = FALSE");
            }
            super.beginTransaction();
            // Deferring moves every foreign key check to commit time. At that point all listed
            // tables are empty, so the DELETE order below does not have to follow parent-child
            // relations.
            if (_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            // This table list has to stay in step with the names passed to the InvalidationTracker
            // below. A table added to only one of the two is either left with stale rows or
            // cleared without notifying its observers.
            _db.execSQL("DELETE FROM `agent_eve_main`");
            _db.execSQL("DELETE FROM `agent_eve_main_badges`");
            _db.execSQL("DELETE FROM `agent_eve_main_feature`");
            _db.execSQL("DELETE FROM `agent_eve_main_call_history`");
            _db.execSQL("DELETE FROM `agent_eve_main_info`");
            _db.execSQL("DELETE FROM `agent_eve_main_active_option`");
            _db.execSQL("DELETE FROM `agent_eve_main_available_option`");
            _db.execSQL("DELETE FROM `AgentEveCallHistoryPersistenceEntity`");
            _db.execSQL("DELETE FROM `AgentEveCallHistorySettingPersistenceEntity`");
            _db.execSQL("DELETE FROM `AgentEveCallHistoryOptionPersistenceEntity`");
            _db.execSQL("DELETE FROM `AgentEveCallHistoryOptionCallPersistenceEntity`");
            _db.execSQL("DELETE FROM `AgentEveTranscriptPersistenceEntity`");
            _db.execSQL("DELETE FROM `AgentEveTranscriptCallPersistenceEntity`");
            _db.execSQL("DELETE FROM `AgentEveTranscriptSettingPersistenceEntity`");
            _db.execSQL("DELETE FROM `AgentEveTranscriptCallTranscriptionPersistenceEntity`");
            _db.execSQL("DELETE FROM `AgentEveTranscriptCallTypeConfirmationPersistenceEntity`");
            _db.execSQL("DELETE FROM `AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity`");
            _db.execSQL("DELETE FROM `MegaPowersPersistenceEntity`");
            _db.execSQL("DELETE FROM `MegaPowersFaqPersistenceEntity`");
            _db.execSQL("DELETE FROM `MegaPowersBannerPersistenceEntity`");
            _db.execSQL("DELETE FROM `MegaPowersBadgesPersistenceEntity`");
            _db.execSQL("DELETE FROM `megapowers_group_options`");
            _db.execSQL("DELETE FROM `megapowers_option`");
            _db.execSQL("DELETE FROM `MegaPowersDetailPersistenceEntity`");
            _db.execSQL("DELETE FROM `MegaPowersActionPersistenceEntity`");
            _db.execSQL("DELETE FROM `MegaPowersSettingsPersistenceEntity`");
            _db.execSQL("DELETE FROM `mega_powers_tariff_widget_row`");
            _db.execSQL("DELETE FROM `megapowers_tariff_personaloffer`");
            _db.execSQL("DELETE FROM `megapowers_tariff_personaloffer_action`");
            _db.execSQL("DELETE FROM `megapowers_tariff_personaloffer_badges`");
            _db.execSQL("DELETE FROM `megapowers_tariff_personaloffer_banner`");
            _db.execSQL("DELETE FROM `megapowers_tariff_personaloffer_detail`");
            _db.execSQL("DELETE FROM `megapowers_tariff_personaloffer_faq`");
            _db.execSQL("DELETE FROM `megapowers_tariff_personaloffer_option`");
            _db.execSQL("DELETE FROM `megapowers_tariff_personaloffer_settings`");
            _db.execSQL("DELETE FROM `tariff_widget_details`");
            _db.execSQL("DELETE FROM `tariff_widget_details_button`");
            _db.execSQL("DELETE FROM `tariff_widget_details_button_badge`");
            _db.execSQL("DELETE FROM `banners`");
            _db.execSQL("DELETE FROM `banners_list`");
            _db.execSQL("DELETE FROM `banner_content`");
            _db.execSQL("DELETE FROM `banner_component_price`");
            _db.execSQL("DELETE FROM `banner_switcher`");
            _db.execSQL("DELETE FROM `banner_action`");
            _db.execSQL("DELETE FROM `banner_action_modal`");
            _db.execSQL("DELETE FROM `alerts`");
            _db.execSQL("DELETE FROM `alerts_list`");
            _db.execSQL("DELETE FROM `push_status`");
            _db.execSQL("DELETE FROM `family_general`");
            _db.execSQL("DELETE FROM `family_benefits`");
            _db.execSQL("DELETE FROM `family_options`");
            _db.execSQL("DELETE FROM `family_descriptions`");
            _db.execSQL("DELETE FROM `family_groups`");
            _db.execSQL("DELETE FROM `family_group_member`");
            _db.execSQL("DELETE FROM `family_group_member_remain`");
            _db.execSQL("DELETE FROM `family_group_member_balance`");
            _db.execSQL("DELETE FROM `family_group_permission`");
            _db.execSQL("DELETE FROM `FamilyOfferingPersistenceEntity`");
            _db.execSQL("DELETE FROM `family_status`");
            _db.execSQL("DELETE FROM `odr_resources`");
            _db.execSQL("DELETE FROM `fed_sso_token`");
            _db.execSQL("DELETE FROM `widget_shelf_app_mobile_tv`");
            _db.execSQL("DELETE FROM `widget_shelf_app_mobile_tv_item`");
            _db.execSQL("DELETE FROM `widget_shelf_app_mobile_tv_stub`");
            _db.execSQL("DELETE FROM `widget_shelf_app_mobile_tv_app_url`");
            _db.execSQL("DELETE FROM `widget_shelf_app_mobile_tv_promo_card`");
            _db.execSQL("DELETE FROM `offers_content_available_offer`");
            _db.execSQL("DELETE FROM `offers_content_available`");
            _db.execSQL("DELETE FROM `offers_super_offer`");
            _db.execSQL("DELETE FROM `cashback_banner`");
            _db.execSQL("DELETE FROM `cashback_info`");
            _db.execSQL("DELETE FROM `cashback_balance`");
            _db.execSQL("DELETE FROM `app_guide`");
            _db.execSQL("DELETE FROM `widget_shelf_app_online_shop`");
            _db.execSQL("DELETE FROM `widget_shelf_app_online_shop_app_url`");
            _db.execSQL("DELETE FROM `widget_shelf_app_online_shop_main_item`");
            _db.execSQL("DELETE FROM `widget_shelf_app_online_shop_partition_bottom`");
            _db.execSQL("DELETE FROM `widget_shelf_app_online_shop_partition_top`");
            _db.execSQL("DELETE FROM `widget_shelf_app_online_shop_stub`");
            _db.execSQL("DELETE FROM `mobile_packages`");
            _db.execSQL("DELETE FROM `mobile_package`");
            _db.execSQL("DELETE FROM `mobile_packages_money_box`");
            _db.execSQL("DELETE FROM `mobile_packge_prolongation`");
            _db.execSQL("DELETE FROM `mobile_package_remainder_value`");
            _db.execSQL("DELETE FROM `mobile_packages_devices_status`");
            _db.execSQL("DELETE FROM `widget_shelf_components`");
            _db.execSQL("DELETE FROM `widget_shelf_app_start_app_url`");
            _db.execSQL("DELETE FROM `widget_shelf_app_start_item`");
            _db.execSQL("DELETE FROM `widget_shelf_app_start`");
            _db.execSQL("DELETE FROM `widget_shelf_app_start_stub`");
            _db.execSQL("DELETE FROM `widget_shelf_start_subscription`");
            _db.execSQL("DELETE FROM `widget_shelf_app_eve`");
            _db.execSQL("DELETE FROM `widget_shelf_app_eve_url`");
            _db.execSQL("DELETE FROM `widget_shelf_app_eve_call_history`");
            _db.execSQL("DELETE FROM `widget_shelf_app_eve_info`");
            _db.execSQL("DELETE FROM `widget_shelf_app_eve_stub`");
            _db.execSQL("DELETE FROM `widget_shelf_app_additional_number`");
            _db.execSQL("DELETE FROM `widget_shelf_app_additional_number_url`");
            _db.execSQL("DELETE FROM `widget_shelf_app_additional_number_stub`");
            _db.execSQL("DELETE FROM `widget_shelf_app_additional_number_numbers`");
            _db.execSQL("DELETE FROM `widget_shelf_app_additional_number_numbers_item`");
            _db.execSQL("DELETE FROM `balance_main`");
            _db.execSQL("DELETE FROM `balance_main_b2b`");
            _db.execSQL("DELETE FROM `balance_main_b2b_corp_acc`");
            _db.execSQL("DELETE FROM `balance_main_b2b_window`");
            _db.execSQL("DELETE FROM `balance_commercial`");
            _db.execSQL("DELETE FROM `balance_commercial_b2b`");
            _db.execSQL("DELETE FROM `balance_commercial_b2b_corp_acc`");
            _db.execSQL("DELETE FROM `balance_commercial_b2b_window`");
            _db.execSQL("DELETE FROM `MfoCreditsInfoPersistenceEntity`");
            _db.execSQL("DELETE FROM `MfoCreditsInfoContractsPersistenceEntity`");
            _db.execSQL("DELETE FROM `mfo_assent_form`");
            _db.execSQL("DELETE FROM `widget_tariffs`");
            _db.execSQL("DELETE FROM `widget_tariff_badges`");
            _db.execSQL("DELETE FROM `widget_tariff_config_combination`");
            _db.execSQL("DELETE FROM `widget_tariff_config`");
            _db.execSQL("DELETE FROM `widget_tariff_no_rate_plan_charges`");
            _db.execSQL("DELETE FROM `widget_tariff_component_price`");
            _db.execSQL("DELETE FROM `widget_tariff_next_charge`");
            _db.execSQL("DELETE FROM `widget_tariff_rate_plans`");
            _db.execSQL("DELETE FROM `operator`");
            _db.execSQL("DELETE FROM `cards_info`");
            _db.execSQL("DELETE FROM `finance_launch`");
            _db.execSQL("DELETE FROM `finance_launch_promo_pay`");
            _db.execSQL("DELETE FROM `finance_launch_promo_pay_element_method`");
            _db.execSQL("DELETE FROM `finance_launch_refill_pay`");
            _db.execSQL("DELETE FROM `finance_launch_refill_pay_element_method`");
            // Reached only if every DELETE succeeded. If any statement throws, endTransaction
            // rolls everything back, and no table is left half cleared.
            super.setTransactionSuccessful();
        } finally {
            // Runs on failure too, so the transaction is always closed and, on older devices,
            // foreign key enforcement is always switched back on.
            super.endTransaction();
            // Re-enabled only after endTransaction, for the same reason it was disabled before the
            // transaction began.
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = TRUE");
            }
            // A FULL checkpoint copies write-ahead log pages into the main database file before
            // VACUUM rebuilds it. The returned cursor is closed at once because only the side
            // effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside an open transaction. If the caller had its own transaction
            // around this call, endTransaction above closed only the inner level, so the file is
            // not compacted in that case.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no tables have shadow tables and no views depend on tables, so
        // tracking works on the plain table names alone.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Observers are notified only for names in this list. A new entity table must be added
        // here, using exactly its SQL table name, or LiveData and Flow queries on it will not
        // refresh after writes or after clearAllTables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "agent_eve_main","agent_eve_main_badges","agent_eve_main_feature","agent_eve_main_call_history","agent_eve_main_info","agent_eve_main_active_option","agent_eve_main_available_option","AgentEveCallHistoryPersistenceEntity","AgentEveCallHistorySettingPersistenceEntity","AgentEveCallHistoryOptionPersistenceEntity","AgentEveCallHistoryOptionCallPersistenceEntity","AgentEveTranscriptPersistenceEntity","AgentEveTranscriptCallPersistenceEntity","AgentEveTranscriptSettingPersistenceEntity","AgentEveTranscriptCallTranscriptionPersistenceEntity","AgentEveTranscriptCallTypeConfirmationPersistenceEntity","AgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity","MegaPowersPersistenceEntity","MegaPowersFaqPersistenceEntity","MegaPowersBannerPersistenceEntity","MegaPowersBadgesPersistenceEntity","megapowers_group_options","megapowers_option","MegaPowersDetailPersistenceEntity","MegaPowersActionPersistenceEntity","MegaPowersSettingsPersistenceEntity","mega_powers_tariff_widget_row","megapowers_tariff_personaloffer","megapowers_tariff_personaloffer_action","megapowers_tariff_personaloffer_badges","megapowers_tariff_personaloffer_banner","megapowers_tariff_personaloffer_detail","megapowers_tariff_personaloffer_faq","megapowers_tariff_personaloffer_option","megapowers_tariff_personaloffer_settings","tariff_widget_details","tariff_widget_details_button","tariff_widget_details_button_badge","banners","banners_list","banner_content","banner_component_price","banner_switcher","banner_action","banner_action_modal","alerts","alerts_list","push_status","family_general","family_benefits","family_options","family_descriptions","family_groups","family_group_member","family_group_member_remain","family_group_member_balance","family_group_permission","FamilyOfferingPersistenceEntity","family_status","odr_resources","fed_sso_token","widget_shelf_app_mobile_tv","widget_shelf_app_mobile_tv_item","widget_shelf_app_mobile_tv_stub","widget_shelf_app_mobile_tv_app_url","widget_shelf_app_mobile_tv_promo_card","offers_content_available_offer","offers_content_available","offers_super_offer","cashback_banner","cashback_info","cashback_balance","app_guide","widget_shelf_app_online_shop","widget_shelf_app_online_shop_app_url","widget_shelf_app_online_shop_main_item","widget_shelf_app_online_shop_partition_bottom","widget_shelf_app_online_shop_partition_top","widget_shelf_app_online_shop_stub","mobile_packages","mobile_package","mobile_packages_money_box","mobile_packge_prolongation","mobile_package_remainder_value","mobile_packages_devices_status","widget_shelf_components","widget_shelf_app_start_app_url","widget_shelf_app_start_item","widget_shelf_app_start","widget_shelf_app_start_stub","widget_shelf_start_subscription","widget_shelf_app_eve","widget_shelf_app_eve_url","widget_shelf_app_eve_call_history","widget_shelf_app_eve_info","widget_shelf_app_eve_stub","widget_shelf_app_additional_number","widget_shelf_app_additional_number_url","widget_shelf_app_additional_number_stub","widget_shelf_app_additional_number_numbers","widget_shelf_app_additional_number_numbers_item","balance_main","balance_main_b2b","balance_main_b2b_corp_acc","balance_main_b2b_window","balance_commercial","balance_commercial_b2b","balance_commercial_b2b_corp_acc","balance_commercial_b2b_window","MfoCreditsInfoPersistenceEntity","MfoCreditsInfoContractsPersistenceEntity","mfo_assent_form","widget_tariffs","widget_tariff_badges","widget_tariff_config_combination","widget_tariff_config","widget_tariff_no_rate_plan_charges","widget_tariff_component_price","widget_tariff_next_charge","widget_tariff_rate_plans","operator","cards_info","finance_launch","finance_launch_promo_pay","finance_launch_promo_pay_element_method","finance_launch_refill_pay","finance_launch_refill_pay_element_method");
    }

}
