/*
 * Stores and reloads one banner tree for each msisdn and screenName pair. The tree is a banners
 * row holding banner rows; each banner has content, with component prices and an optional
 * switcher, and a list of actions, each with an optional modal. updateBannerList replaces the
 * stored tree by inserting parents first and writing each returned row id into the children's link
 * fields. loadBanners runs the relation query and then convertFull, which puts the loaded children
 * back into their parent entities so callers get the same nested shape that was saved.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.banner;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerActionModalPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerActionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerComponentPricePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerContentPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerSwitcherPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.IBannersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.relations.BannerActionFull;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.relations.BannerFull;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.relations.BannersFull;

@Dao
public abstract class BannerDao implements BaseDao {

    @Transaction
    @Query("SELECT * FROM `banners` " +
            "WHERE `msisdn`=:msisdn AND `screenName`=:screenName")
    public abstract BannersFull prepareLoadBannersFull(long msisdn, String screenName);

    public IBannersPersistenceEntity loadBanners(long msisdn, String screenName) {
        return convertFull(prepareLoadBannersFull(msisdn, screenName));
    }

    /**
     * Reuses the loaded entities instead of copying them, and appends children to the lists
     * already held by their parents. A null source or a missing banners row gives null. A null
     * bannersList returns the root unchanged. Example: a root with two banners, where the first
     * has three actions, adds two entries to result.banners and three to that banner's actions.
     */
    public IBannersPersistenceEntity convertFull(BannersFull source) {
        BannersPersistenceEntity result = source != null ? source.banners : null;
        if (result == null || source.bannersList == null) {
            return result;
        }

        for (BannerFull sourceBanner : source.bannersList) {
            BannerPersistenceEntity banner = sourceBanner.bannerPersistenceEntity;

            if (sourceBanner.contentFull != null) {
                banner.content = sourceBanner.contentFull.bannerContentPersistenceEntity;
                if (!UtilCollections.isEmpty(sourceBanner.contentFull.componentPrices)) {
                    // Prices are appended to the content entity's own list rather than assigned,
                    // so that list must already exist.
                    banner.content.componentPrice.addAll(sourceBanner.contentFull.componentPrices);
                }
                if (sourceBanner.contentFull.switcher != null) {
                    banner.content.switcher = sourceBanner.contentFull.switcher;
                }
            }

            if (!UtilCollections.isEmpty(sourceBanner.actionsFull)) {
                for (BannerActionFull sourceAction : sourceBanner.actionsFull) {
                    BannerActionPersistenceEntity action = sourceAction.bannerActionPersistenceEntity;
                    // Assigned even when the relation found no modal, so an action without one
                    // ends up with a null modal.
                    action.modal = sourceAction.modal;

                    banner.actions.add(action);
                }

            }

            result.banners.add(banner);
        }

        return result;
    }

    @Insert
    public abstract long saveBanners(BannersPersistenceEntity persistenceEntity);

    @Insert
    public abstract long saveBanner(BannerPersistenceEntity personalBanner);

    @Insert
    public abstract long saveBannerContent(BannerContentPersistenceEntity bannerContent);

    @Insert
    public abstract void saveBannerComponentPrice(BannerComponentPricePersistenceEntity bannerComponentPrice);

    @Insert
    public abstract void saveBannerSwitcher(BannerSwitcherPersistenceEntity bannerSwitcher);

    @Insert
    public abstract long saveBannerAction(BannerActionPersistenceEntity bannerAction);

    @Insert
    public abstract void saveTariffBannerActionModal(BannerActionModalPersistenceEntity bannerActionModal);

    @Transaction
    @Query("DELETE FROM `banners` " +
            "WHERE `msisdn` = :msisdn AND `screenName`= :screenName")
    public abstract void deleteBanners(long msisdn, String screenName);

    /**
     * Runs as one transaction, so if any insert fails the delete is rolled back too and the old
     * tree remains. Each insert returns a row id, which is written into the children's link field
     * before they are inserted. Example: saveBanners returns 7, so every banner gets parentId 7; a
     * banner stored as 12 gives its content and actions bannerId 12. The entities passed in are
     * modified with these ids.
     */
    @Transaction
    public void updateBannerList(long msisdn, String screenName, BannersPersistenceEntity banners) {
        deleteBanners(msisdn, screenName);

        long bannersId = saveBanners(banners);

        if (UtilCollections.isNotEmpty(banners.banners)) {
            for (BannerPersistenceEntity itemBanner : banners.banners) {
                itemBanner.parentId = bannersId;
                long bannerId = saveBanner(itemBanner);

                if (itemBanner.content != null) {
                    itemBanner.content.bannerId = bannerId;
                    long bannerContentId = saveBannerContent(itemBanner.content);

                    if (UtilCollections.isNotEmpty(itemBanner.content.componentPrice)) {
                        for (BannerComponentPricePersistenceEntity bannerComponentPrice : itemBanner.content.componentPrice) {
                            bannerComponentPrice.bannerContentId = bannerContentId;
                            saveBannerComponentPrice(bannerComponentPrice);
                        }
                    }

                    if (itemBanner.content.switcher != null) {
                        itemBanner.content.switcher.bannerContentId = bannerContentId;
                        saveBannerSwitcher(itemBanner.content.switcher);
                    }
                }

                // A banner with a null or empty actions list is still saved; only its action
                // inserts are skipped.
                if (!UtilCollections.isEmpty(itemBanner.actions)) {
                    for (BannerActionPersistenceEntity bannerAction : itemBanner.actions) {
                        bannerAction.bannerId = bannerId;
                        long bannerActionId = saveBannerAction(bannerAction);

                        if (bannerAction.modal != null) {
                            bannerAction.modal.parentId = bannerActionId;
                            saveTariffBannerActionModal(bannerAction.modal);
                        }
                    }
                }
            }
        }
    }

    /**
     * Zeroes cacheTime on the matching banners rows only; no other rows or columns change.
     */
    @Transaction
    @Query("UPDATE `banners` " +
            "SET `cacheTime` = 0 WHERE `msisdn` = :msisdn AND `screenName`= :screenName")
    public abstract void resetCacheTime(long msisdn, String screenName);
}
