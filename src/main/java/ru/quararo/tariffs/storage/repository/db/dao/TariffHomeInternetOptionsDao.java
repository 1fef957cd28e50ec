/*
 * Stores and reloads a tree of home-internet options keyed by msisdn: a parent options row, its
 * option rows, and each option's badges and single price. Subclasses supply the raw save, load,
 * delete and cache-time calls. update runs delete, then save, then saveOptions, and each level
 * passes down the id returned by the level above. On reload, convertFull folds the relation object
 * from load back into the options entity.
 */
package ru.quararo.tariffs.storage.repository.db.dao;

import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffHomeInternetOptionsPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetBadgePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetOptionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetOptionsPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetPricePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.relations.TariffHomeInternetOptionFull;
import ru.quararo.tariffs.storage.repository.db.entities.relations.TariffHomeInternetOptionsFull;
import ru.zenbeno.utils.collections.UtilCollections;

public abstract class TariffHomeInternetOptionsDao implements BaseDao {

    public abstract long save(TariffHomeInternetOptionsPersistenceEntity options);

    public abstract long saveOption(TariffHomeInternetOptionPersistenceEntity option);

    public abstract void savePrice(TariffHomeInternetPricePersistenceEntity price);

    public abstract void saveBadges(List<TariffHomeInternetBadgePersistenceEntity> badges);

    public abstract TariffHomeInternetOptionsFull load(long msisdn);

    public abstract void delete(long msisdn);

    /**
     * Replaces rather than merges: the msisdn's old rows are deleted first, so no earlier options
     * survive. Example: if save returns 7, each option gets parentId 7; if saveOption then returns
     * 12 for one option, that option's badges and price get parentId 12.
     */
    public void update(TariffHomeInternetOptionsPersistenceEntity options) {
        delete(options.msisdn);
        long parentId = save(options);
        saveOptions(options.options, parentId);
    }

    public abstract void resetCacheTime(long msisdn);

    /**
     * Returns null when load finds nothing, because convertFull passes null straight through.
     */
    public ITariffHomeInternetOptionsPersistenceEntity loadOptions(long msisdn) {
        return convertFull(load(msisdn));
    }

    /**
     * Builds no new object: it reuses the loaded parent entity and appends to its options list.
     * The badges and price are the instances held by the relation.
     */
    protected TariffHomeInternetOptionsPersistenceEntity convertFull(TariffHomeInternetOptionsFull fullValue) {
        if (fullValue == null) return null;

        TariffHomeInternetOptionsPersistenceEntity options = fullValue.homeInternetOptionsPersistenceEntity;

        for (TariffHomeInternetOptionFull fullOption : fullValue.options) {
            TariffHomeInternetOptionPersistenceEntity option = fullOption.homeInternetOptionPersistenceEntity;
            option.badges = fullOption.badges;
            option.price = fullOption.price;
            options.options.add(option);
        }

        return options;
    }

    /**
     * A null or empty list saves nothing. parentId must be set before saveOption so that the
     * option row links to the parent.
     */
    private void saveOptions(List<TariffHomeInternetOptionPersistenceEntity> options, long parentId) {
        if (UtilCollections.isEmpty(options)) return;

        for (TariffHomeInternetOptionPersistenceEntity option : options) {
            option.parentId = parentId;
            long internalParentId = saveOption(option);

            saveBadges(option.badges, internalParentId);
            savePrice(option.price, internalParentId);
        }
    }

    /**
     * This overload takes an id, stamps it on every badge, then passes the whole list to the
     * abstract one-argument saveBadges in a single call.
     */
    private void saveBadges(List<TariffHomeInternetBadgePersistenceEntity> badges, long parentId) {
        if (UtilCollections.isEmpty(badges)) return;

        for (TariffHomeInternetBadgePersistenceEntity badge : badges) {
            badge.parentId = parentId;
        }

        saveBadges(badges);
    }

    /**
     * A null price is skipped, so an option can be stored without one.
     */
    private void savePrice(TariffHomeInternetPricePersistenceEntity price, long parentId) {
        if (price == null) return;

        price.parentId = parentId;

        savePrice(price);
    }
}
