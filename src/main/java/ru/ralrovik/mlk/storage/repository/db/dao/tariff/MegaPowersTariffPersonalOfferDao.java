/*
 * Stores and loads one personal offer per msisdn, screen name and tariff id, together with its
 * banners, badges, options, FAQ, actions and settings. A subclass supplies the abstract load,
 * delete and save queries, and the concrete methods here arrange them into a replace-on-write
 * flow. The flow deletes the stored offer for the key, saves the parent to get back an id, stamps
 * that id on every child and then saves the children. Loading reads a relation object that holds
 * the parent and its children, and hangs the children back on the parent entity, so callers get
 * one object.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.tariff;

import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.IMegaPowersTariffPersonalOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferActionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferBadgesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferFaqPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferSettingsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.relations.MegaPowersTariffPersonalOfferFaqFull;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.relations.MegaPowersTariffPersonalOfferFull;

public abstract class MegaPowersTariffPersonalOfferDao implements BaseDao {

    public abstract MegaPowersTariffPersonalOfferFull loadMegaPowersTariffPersonalOfferFull(long msisdn, String screenName, String tariffId);

    public abstract void resetCacheTime(long msisdn, String screenName, String tariffId);

    public abstract void deleteMegaPowersTariffPersonalOffer(long msisdn, String screenName, String tariffId);

    public abstract long saveMegaPowersTariffPersonalOffer(MegaPowersTariffPersonalOfferPersistenceEntity megaPowersTariffPersonalOfferPersistenceEntity);

    public abstract void saveBanners(List<MegaPowersTariffPersonalOfferBannerPersistenceEntity> banners);

    public abstract void saveBadges(List<MegaPowersTariffPersonalOfferBadgesPersistenceEntity> badges);

    public abstract void saveOptions(List<MegaPowersTariffPersonalOfferOptionPersistenceEntity> options);

    public abstract void saveFaq(MegaPowersTariffPersonalOfferFaqPersistenceEntity personalOfferFaqPersistenceEntity);

    public abstract void saveActions(List<MegaPowersTariffPersonalOfferActionPersistenceEntity> personalOfferActions);

    public abstract void saveSettings(MegaPowersTariffPersonalOfferSettingsPersistenceEntity settings);

    /**
     * Deleting first means only the new offer and its children stay under the key. The msisdn,
     * screenName and tariffId arguments only pick what is deleted and are not written onto
     * persistenceEntity, so they must describe the same key it carries.
     */
    public void updateMegaPowersTariffPersonalOffer(MegaPowersTariffPersonalOfferPersistenceEntity persistenceEntity, long msisdn, String screenName, String tariffId) {
        deleteMegaPowersTariffPersonalOffer(msisdn, screenName, tariffId);

        // The returned id is the link value set on every child below, so no child can be saved
        // before this call.
        long id = saveMegaPowersTariffPersonalOffer(persistenceEntity);

        updateBanners(id, persistenceEntity.banners);
        updateBadges(id, persistenceEntity.badges);
        updateOptions(id, persistenceEntity.options);
        updateFaq(id, persistenceEntity.faq);
        updateActions(id, persistenceEntity.actions);
        updateSettings(id, persistenceEntity.settings);
    }

    /**
     * When UtilCollections.isEmpty reports no banners, saveBanners is not called at all. Otherwise
     * each banner is changed in place to point at the new parent, so the caller's list carries the
     * id afterwards.
     */
    private void updateBanners(long megapowersEntityId, List<MegaPowersTariffPersonalOfferBannerPersistenceEntity> banners) {
        if (UtilCollections.isEmpty(banners)) return;

        for (MegaPowersTariffPersonalOfferBannerPersistenceEntity entity : banners) {
            entity.megapowersEntityId = megapowersEntityId;
        }

        saveBanners(banners);
    }

    /**
     * Follows the same skip-if-empty, stamp, then batch-save steps as banners.
     */
    private void updateBadges(long megapowersEntityId, List<MegaPowersTariffPersonalOfferBadgesPersistenceEntity> badges) {
        if (UtilCollections.isEmpty(badges)) return;

        for (MegaPowersTariffPersonalOfferBadgesPersistenceEntity entity : badges) {
            entity.megapowersEntityId = megapowersEntityId;
        }

        saveBadges(badges);
    }

    private void updateOptions(long megapowersEntityId, List<MegaPowersTariffPersonalOfferOptionPersistenceEntity> options) {
        if (UtilCollections.isEmpty(options)) return;

        for (MegaPowersTariffPersonalOfferOptionPersistenceEntity entity : options) {
            entity.megapowersEntityId = megapowersEntityId;
        }

        saveOptions(options);
    }

    /**
     * FAQ and settings are single objects, so a null check stands in for the emptiness test, and
     * the id is written straight onto the passed entity.
     */
    private void updateFaq(long megapowersEntityId, MegaPowersTariffPersonalOfferFaqPersistenceEntity faq) {
        if (faq == null) return;

        faq.megapowersEntityId = megapowersEntityId;

        saveFaq(faq);
    }

    /**
     * Actions are stamped with the parent id one by one, so a link-back to an older, deleted
     * parent never survives.
     */
    private void updateActions(long megapowersEntityId, List<MegaPowersTariffPersonalOfferActionPersistenceEntity> actions) {
        if (UtilCollections.isEmpty(actions)) return;

        for (MegaPowersTariffPersonalOfferActionPersistenceEntity entity : actions) {
            entity.megapowersEntityId = megapowersEntityId;
        }

        saveActions(actions);
    }

    private void updateSettings(long megapowersEntityId, MegaPowersTariffPersonalOfferSettingsPersistenceEntity settings) {
        if (settings == null) return;

        settings.megapowersEntityId = megapowersEntityId;

        saveSettings(settings);
    }

    /**
     * Returns null when the subclass finds no row for the key, or when the relation holds no
     * parent entity.
     */
    public IMegaPowersTariffPersonalOfferPersistenceEntity loadMegaPowersTariffPersonalOffer(long msisdn, String screenName, String tariffId) {
        return convertFull(loadMegaPowersTariffPersonalOfferFull(msisdn, screenName, tariffId));
    }

    /**
     * The parent entity from the relation is reused and filled in, not copied, so the returned
     * object is the same instance the subclass loaded. Child lists are assigned as they come back,
     * even when null.
     */
    private IMegaPowersTariffPersonalOfferPersistenceEntity convertFull(MegaPowersTariffPersonalOfferFull source) {
        if (source == null || source.persistenceEntity == null) return null;

        MegaPowersTariffPersonalOfferPersistenceEntity result = source.persistenceEntity;
        result.banners = source.banners;
        result.badges = source.badges;
        result.options = source.options;
        // The FAQ arrives wrapped in its own relation object, so only its entity is unwrapped to
        // match the plain faq field.
        result.faq = convertFaqFull(source.faq);
        result.actions = source.actions;
        result.settings = source.settings;

        return result;
    }

    /**
     * A missing FAQ relation leaves result.faq null rather than failing.
     */
    private MegaPowersTariffPersonalOfferFaqPersistenceEntity convertFaqFull(MegaPowersTariffPersonalOfferFaqFull source) {
        if (source == null) return null;

        return source.persistenceEntity;
    }
}
