/*
 * Persists the detail tree of one roaming country for a subscriber number: the country row,
 * banners, info entries, option categories, options, badges, params, captions and caption params.
 * updateCountry runs in one transaction. It deletes the country row, inserts the new root, and
 * walks down the tree, writing each parent's returned row id into its children's parent field
 * before inserting them, so every parent is saved before its children. loadCountry reads the
 * relation object and convertFull folds it back onto the root entity. That step splits categories
 * into active and available lists by isActivated and sorts every list by orderNumber.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.roaming;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.Collections;
import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.RoamingSortablePersistenceEntity;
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

@Dao
public abstract class RoamingCountryDetailedDao implements BaseDao {

    /**
     * Returns at most one root row with its relations, or null when the number has no such
     * country.
     */
    @Query("SELECT * FROM RoamingCountryDetailedPersistenceEntity WHERE msisdn = :msisdn AND countryId = :countryId LIMIT 1")
    public abstract RoamingCountryDetailedFull loadRoamingFull(long msisdn, String countryId);

    /**
     * Removes only the root row matching both the number and the country id.
     */
    @Query("DELETE FROM RoamingCountryDetailedPersistenceEntity WHERE msisdn = :msisdn AND countryId = :countryId")
    public abstract void deleteCountry(long msisdn, String countryId);

    /**
     * Zeroes maxAge and revalidate on every country detail row of the number.
     */
    @Query("UPDATE RoamingCountryDetailedPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    /**
     * The returned row id becomes the parent id of banners, info entries and categories in
     * updateCountry.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveCountry(RoamingCountryDetailedPersistenceEntity country);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveBanners(List<RoamingBannerPersistenceEntity> banners);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveCountryInfo(List<RoamingCountryInfoPersistenceEntity> banners);

    /**
     * Categories, options and captions are inserted one at a time because each returned id is
     * needed for that item's children.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveCategory(RoamingCountryCategoryPersistenceEntity category);

    /**
     * Badges and params need no id back, so each list is inserted in one batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveBadges(List<RoamingCountryOptionBadgePersistenceEntity> category);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveParams(List<RoamingCountryOptionParamPersistenceEntity> params);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveCaption(RoamingCountryOptionCaptionPersistenceEntity params);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveOption(RoamingCountryOptionPersistenceEntity option);

    public IRoamingCountryDetailedPersistenceEntity loadCountry(long msisdn, String countryId) {
        return convertFull(loadRoamingFull(msisdn, countryId));
    }

    @Transaction
    public void updateCountry(RoamingCountryDetailedPersistenceEntity value) {
        deleteCountry(value.msisdn, value.countryId);
        long countryId = saveCountry(value);

        // All parent ids are set before the batch insert, so no banner is written without its
        // link.
        if (value.banners != null) {
            for (RoamingBannerPersistenceEntity banner : value.banners) {
                banner.parentCountryId = countryId;
            }
            saveBanners(value.banners);
        }
        if (value.countryInfo != null) {
            for (RoamingCountryInfoPersistenceEntity country : value.countryInfo) {
                country.parentId = countryId;
            }
            saveCountryInfo(value.countryInfo);
        }
        // Active and available categories are stored the same way; only each category's
        // isActivated flag lets convertFull split them again when loading.
        updateCategories(value.availableOptions, countryId);
        updateCategories(value.activeOptions, countryId);
    }

    private void updateCategories(List<RoamingCountryCategoryPersistenceEntity> categories, long countryId) {
        if (categories != null) {
            for (RoamingCountryCategoryPersistenceEntity category : categories) {
                category.parentId = countryId;
                updateCategory(category);
            }
        }
    }

    private void updateCategory(RoamingCountryCategoryPersistenceEntity category) {
        // The category must be saved before its options so the new id can be written into each
        // option's parentId.
        long categoryId = saveCategory(category);
        if (category.options != null) {
            for (RoamingCountryOptionPersistenceEntity option : category.options) {
                option.parentId = categoryId;
                updateOption(option);
            }
        }
    }

    private void updateOption(RoamingCountryOptionPersistenceEntity option) {
        // The option row is written first; its id then links badges, the option's own params and
        // its captions.
        long optionId = saveOption(option);
        if (option.badges != null) {
            for (RoamingCountryOptionBadgePersistenceEntity badge : option.badges) {
                badge.parentId = optionId;
            }
            saveBadges(option.badges);
        }
        // Option params and caption params share one entity and differ only in whether
        // parentOptionId or parentCaptionId is set.
        updateParams(option.params, param -> param.parentOptionId = optionId);
        if (option.captions != null) {
            for (RoamingCountryOptionCaptionPersistenceEntity caption : option.captions) {
                caption.parentId = optionId;
                // Each caption is saved on its own so its row id can be written into its params'
                // parentCaptionId.
                long captionId = saveCaption(caption);
                updateParams(caption.params, param -> param.parentCaptionId = captionId);
            }
        }
    }

    /**
     * The updater runs on every param before the single batch insert, so all params carry their
     * parent id when written.
     */
    private void updateParams(List<RoamingCountryOptionParamPersistenceEntity> params, IValueListener<RoamingCountryOptionParamPersistenceEntity> updater) {
        if (params != null) {
            for (RoamingCountryOptionParamPersistenceEntity param : params) {
                updater.value(param);
            }
            saveParams(params);
        }
    }

    private IRoamingCountryDetailedPersistenceEntity convertFull(RoamingCountryDetailedFull full) {
        // A null relation object or a null root yields null.
        RoamingCountryDetailedPersistenceEntity detailed = full != null ? full.persistenceEntity : null;
        if (detailed != null) {
            // Categories are appended to the root entity's existing activeOptions and
            // availableOptions lists, and each list is sorted only after all categories are added.
            if (full.categories != null) {
                for (RoamingCountryCategoryFull categoryFull : full.categories) {
                    RoamingCountryCategoryPersistenceEntity category = convertCategory(categoryFull);
                    if (category != null) {
                        if (category.isActivated) {
                            detailed.activeOptions.add(category);
                        } else {
                            detailed.availableOptions.add(category);
                        }
                    }
                }
                sort(detailed.activeOptions);
                sort(detailed.availableOptions);
            }

            // Banners and info entries are replaced by the relation lists, sorted; a null list
            // stays null.
            detailed.banners = sort(full.banners);
            detailed.countryInfo = sort(full.countryInfo);
        }
        return detailed;
    }

    private RoamingCountryCategoryPersistenceEntity convertCategory(RoamingCountryCategoryFull full) {
        // Options are appended to the category's existing options list; a null category is
        // returned as null and the caller skips it.
        RoamingCountryCategoryPersistenceEntity category = full.persistenceEntity;
        if (category != null && full.options != null) {
            for (RoamingCountryOptionFull optionFull : full.options) {
                RoamingCountryOptionPersistenceEntity option = convertOption(optionFull);
                if (option != null) category.options.add(option);
            }
            sort(category.options);
        }
        return category;
    }

    private RoamingCountryOptionPersistenceEntity convertOption(RoamingCountryOptionFull full) {
        // Badges and params replace the option's lists, while captions are appended to its
        // existing captions list and then sorted.
        RoamingCountryOptionPersistenceEntity option = full.persistenceEntity;
        if (option != null) {
            option.badges = sort(full.badges);
            option.params = sort(full.params);
            if (full.captions != null) {
                for (RoamingCountryOptionCaptionFull captionFull : full.captions) {
                    RoamingCountryOptionCaptionPersistenceEntity caption = convertCaption(captionFull);
                    if (caption != null) option.captions.add(caption);
                }
                sort(option.captions);
            }
        }
        return option;
    }

    private RoamingCountryOptionCaptionPersistenceEntity convertCaption(RoamingCountryOptionCaptionFull full) {
        // Caption params replace the caption's list, sorted by orderNumber.
        RoamingCountryOptionCaptionPersistenceEntity caption = full.persistenceEntity;
        if (caption != null) caption.params = sort(full.params);

        return caption;
    }

    /**
     * Sorts in place by ascending orderNumber and returns the same list, so orders 3, 1, 2 become
     * 1, 2, 3. Collections.sort is stable, so equal orderNumbers keep their query order.
     */
    private <T extends RoamingSortablePersistenceEntity> List<T> sort(List<T> list) {
        if (list != null) {
            Collections.sort(list, (o1, o2) -> o1.orderNumber - o2.orderNumber);
        }
        return list;
    }
}
