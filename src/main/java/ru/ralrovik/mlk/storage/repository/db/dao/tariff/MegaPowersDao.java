/*
 * Caches one megapowers record per msisdn, screen and tariffId, along with its banners, badges,
 * grouped options, FAQ, actions, settings and tariff widget row. loadMegaPowers reads the relation
 * holder in one transaction and hangs the related parts on the parent entity. It also attaches
 * each group's options to that group. updateMegaPowers deletes the stored parent for the same key
 * and inserts the new parent. Each private update helper then stamps the new parent id into its
 * children and inserts them; options get their group's row id instead. resetCacheTime zeroes
 * last_response_time without removing anything.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.tariff;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersActionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersBadgesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersFaqPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersGroupOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersSettingsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersTariffWidgetRowPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.relations.MegaPowersFaqFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.relations.MegaPowersFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.relations.MegaPowersGroupOptionsFull;

@Dao
public abstract class MegaPowersDao implements BaseDao {

    /**
     * Filters on all three key columns; screen uses = and the others use ==, which mean the same
     * in SQLite. A null screen or tariffId matches no row because a comparison with NULL is never
     * true, so the result is then null.
     */
    @Transaction
    @Query("select * from megapowers where msisdn == :msisdn AND tariffId == :tariffId AND screen = :screen")
    public abstract MegaPowersFull loadMegaPowersFull(long msisdn, String screen, String tariffId);

    /**
     * Returns an empty list, not null, when there are no groups. Each group entity is given its
     * own options list. A holder without a group entity is dropped, so two holders of which one
     * lacks an entity give a one-element result.
     */
    private List<MegaPowersGroupOptionPersistenceEntity> convertGroupOptionsFull(List<MegaPowersGroupOptionsFull> mpgo) {
        List<MegaPowersGroupOptionPersistenceEntity> result = new ArrayList<>();
        if (UtilCollections.isEmpty(mpgo)) return result;
        for (MegaPowersGroupOptionsFull full: mpgo) {
            if (full.persistenceEntity == null) continue;
            MegaPowersGroupOptionPersistenceEntity persistenceEntity = full.persistenceEntity;
            persistenceEntity.options = full.options;
            result.add(persistenceEntity);
        }
        return result;
    }

    /**
     * Unwraps the FAQ holder; there is no child collection to attach, so only the entity is
     * returned, or null when either level is missing.
     */
    private MegaPowersFaqPersistenceEntity convertFaqFull(MegaPowersFaqFull full) {
        if (full == null || full.persistenceEntity == null) return null;
        return full.persistenceEntity;
    }

    /**
     * Mutates and returns the parent entity from the holder rather than building a new one. Group
     * options and the FAQ go through their converters, while the other parts are copied as they
     * are.
     */
    private IMegaPowersPersistenceEntity convertFull(MegaPowersFull full) {
        if (full == null || full.persistenceEntity == null) return null;

        MegaPowersPersistenceEntity persistenceEntity = full.persistenceEntity;
        persistenceEntity.banners = full.banners;
        persistenceEntity.badges = full.badges;
        persistenceEntity.groupOptions = convertGroupOptionsFull(full.groupOptions);
        persistenceEntity.faq = convertFaqFull(full.faq);
        persistenceEntity.actions = full.actions;
        persistenceEntity.settings = full.settings;
        persistenceEntity.tariffWidgetRow = full.tariffWidgetRow;

        return persistenceEntity;
    }

    @SuppressWarnings("all")
    public IMegaPowersPersistenceEntity loadMegaPowers(long msisdn, String screen, String tariffId) {
        return convertFull(loadMegaPowersFull(msisdn, screen, tariffId));
    }

    /**
     * Returns the parent's row id, which every update helper receives as megaPowersId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveMegaPowers(MegaPowersPersistenceEntity megaPowersPersistenceEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveBanners(List<MegaPowersBannerPersistenceEntity> banners);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveBadges(List<MegaPowersBadgesPersistenceEntity> badges);

    /**
     * Returns one row id per group option, in the order of the input list; updateOptions relies on
     * this to match ids back to groups.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract List<Long> saveGroupOptions(List<MegaPowersGroupOptionPersistenceEntity> groupOptions);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveOptions(List<MegaPowersOptionPersistenceEntity> options);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveFaq(MegaPowersFaqPersistenceEntity faq);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveActions(List<MegaPowersActionPersistenceEntity> actions);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveSettings(MegaPowersSettingsPersistenceEntity settings);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveTariffWidgetRow(MegaPowersTariffWidgetRowPersistenceEntity tariffWidgetRow);

    /**
     * Each list helper does nothing for a null or empty list; otherwise it sets the parent link on
     * every element and inserts them all in one call.
     */
    private void updateBanners(long megaPowersId, List<MegaPowersBannerPersistenceEntity> banners) {
        if (UtilCollections.isEmpty(banners)) return;

        for (MegaPowersBannerPersistenceEntity banner: banners) {
            banner.megapowersEntityId = megaPowersId;
        }

        saveBanners(banners);
    }

    private void updateBadges(long megaPowersId, List<MegaPowersBadgesPersistenceEntity> badges) {
        if (UtilCollections.isEmpty(badges)) return;

        for (MegaPowersBadgesPersistenceEntity badge: badges) {
            badge.megapowersEntityId = megaPowersId;
        }

        saveBadges(badges);
    }

    private void updateOptions(long megaPowersId, List<MegaPowersGroupOptionPersistenceEntity> groupOptions) {
        if (UtilCollections.isEmpty(groupOptions)) return;

        for (MegaPowersGroupOptionPersistenceEntity groupOption: groupOptions) {
            groupOption.megapowersEntityId = megaPowersId;
        }

        List<Long> groupOptionsIds = saveGroupOptions(groupOptions);

        // Index i pairs the i-th returned id with the i-th group. If groups A and B get ids 7 and
        // 8, every option of A gets megapowersGroupOptionsEntityId 7 and every option of B gets 8.
        // Groups must be inserted before their options for these ids to exist.
        for (int i = 0; i < groupOptionsIds.size(); i++) {
            List<MegaPowersOptionPersistenceEntity> options = groupOptions.get(i).options;

            if (UtilCollections.isEmpty(options)) continue;

            for (MegaPowersOptionPersistenceEntity option: options) {
                option.megapowersGroupOptionsEntityId = groupOptionsIds.get(i);
            }

            saveOptions(options);
        }
    }

    /**
     * Each single-object helper skips null and otherwise links and inserts the one row.
     */
    private void updateFaq(long megaPowersId, MegaPowersFaqPersistenceEntity faq) {
        if (faq == null) return;
        faq.megapowersEntityId = megaPowersId;

        saveFaq(faq);
    }

    private void updateActions(long megaPowersId, List<MegaPowersActionPersistenceEntity> actions) {
        if (UtilCollections.isEmpty(actions)) return;

        for (MegaPowersActionPersistenceEntity banner: actions) {
            banner.megapowersEntityId = megaPowersId;
        }

        saveActions(actions);
    }

    private void updateSettings(long megaPowersId, MegaPowersSettingsPersistenceEntity settings) {
        if (settings == null) return;
        settings.megapowersEntityId = megaPowersId;

        saveSettings(settings);
    }

    private void updateTariffWidgetRow(long megaPowersId, MegaPowersTariffWidgetRowPersistenceEntity twr) {
        if (twr == null) return;
        twr.megapowersEntityId = megaPowersId;

        saveTariffWidgetRow(twr);
    }

    /**
     * One transaction covers the delete and every insert, so a failure anywhere rolls all of them
     * back. The parent is saved first because its row id feeds every helper below. The helpers
     * depend only on that id, except updateOptions, which must insert groups before their options.
     */
    @Transaction
    public void updateMegaPowers(MegaPowersPersistenceEntity megaPowersPersistenceEntity, long msisdn, String screen, String tariffId) {

        deleteMegaPowers(msisdn, screen, tariffId);

        long megaPowersId = saveMegaPowers(megaPowersPersistenceEntity);

        updateBanners(megaPowersId, megaPowersPersistenceEntity.banners);

        updateBadges(megaPowersId, megaPowersPersistenceEntity.badges);

        updateOptions(megaPowersId, megaPowersPersistenceEntity.groupOptions);

        updateFaq(megaPowersId, megaPowersPersistenceEntity.faq);

        updateActions(megaPowersId, megaPowersPersistenceEntity.actions);

        updateSettings(megaPowersId, megaPowersPersistenceEntity.settings);

        updateTariffWidgetRow(megaPowersId, megaPowersPersistenceEntity.tariffWidgetRow);

    }

    @Query("delete from megapowers where msisdn == :msisdn AND tariffId == :tariffId AND screen = :screen")
    public abstract void deleteMegaPowers(long msisdn, String screen, String tariffId);

    /**
     * Keeps the record for this msisdn, screen and tariffId but sets its last_response_time to 0;
     * no child rows are touched.
     */
    @Query("update megapowers set last_response_time = 0" +
            " where msisdn == :msisdn AND tariffId == :tariffId AND screen = :screen")
    public abstract void resetCacheTime(long msisdn, String screen, String tariffId);
}
