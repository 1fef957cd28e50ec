/*
 * Room DAO that stores and rebuilds one country's detailed roaming data as a tree. The country
 * sits at the top, with banners, country info and option categories under it; options with badges,
 * params and captions under each category; and params under each caption. updateCountry writes the
 * tree top-down: it deletes the old country row, saves each parent first, and copies the returned
 * row id into the children's parent fields before saving them. loadCountry reads the relation
 * object, and convertFull walks it from the top, attaching children to their entities. Along the
 * way it splits categories into active and available lists and sorts every level by orderNumber.
 */
package ru.quararo.roaming.storage.repository.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.Collections;
import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.roaming.storage.repository.db.entities.RoamingSortablePersistenceEntity;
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
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

@Dao
public abstract class RoamingCountryDetailedDao implements BaseDao {

    /**
     * The statement itself deletes only from country_detailed, matching both msisdn and countryId.
     */
    @Transaction
    @Query("DELETE FROM country_detailed WHERE msisdn = :msisdn AND countryId=:countryId")
    public abstract void deleteCountry(long msisdn, String countryId);

    /**
     * Zeroes the cache lifetime fields of every country stored for this msisdn, keeping the rows.
     */
    @Transaction
    @Query("UPDATE country_detailed SET maxAge=0, revalidate=0 WHERE msisdn=:msisdn")
    public abstract void resetCacheTime(long msisdn);

    /**
     * Each single-entity save returns the row id of the row it wrote. updateCountry passes that id
     * down to the children as their parent id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveCaption(RoamingCountryOptionCaptionPersistenceEntity optionCaption);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveCategory(RoamingCountryCategoryPersistenceEntity optionCategory);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveCountry(RoamingCountryDetailedPersistenceEntity optionDetailed);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveOption(RoamingCountryOptionPersistenceEntity optionDetailed);

    /**
     * The list saves return nothing, so here they are used only for leaf rows whose ids no child
     * needs: banners, country info, badges and params.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveBanners(List<RoamingBannerPersistenceEntity> banners);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveBadges(List<RoamingCountryOptionBadgePersistenceEntity> badges);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveCountryInfo(List<RoamingCountryInfoPersistenceEntity> countryInfo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveParams(List<RoamingCountryOptionParamPersistenceEntity> params);

    @Transaction
    @Query("SELECT * FROM country_detailed WHERE msisdn = :msisdn AND countryId = :countryId")
    public abstract RoamingCountryDetailedFull loadRoamingFull(long msisdn, String countryId);

    /**
     * Returns null when no matching country exists, because convertFull maps a null relation
     * result to null.
     */
    public IRoamingCountryDetailedPersistenceEntity loadCountry(long msisdn, String countryId) {
        return convertFull(loadRoamingFull(msisdn, countryId));
    }

    /**
     * The order matters here. The delete runs first, and saveCountry must run before any child is
     * saved so that its row id is known. For example, a country saved with id 42 gives its
     * banners, info rows and categories parent id 42, and each category's options then take that
     * category's own id.
     */
    @Transaction
    public void updateCountry(RoamingCountryDetailedPersistenceEntity country) {
        deleteCountry(country.msisdn, country.countryId);
        long countryId = saveCountry(country);

        // Null child lists are skipped; an empty list is saved as an insert of nothing.
        if (country.banners != null) {
            for (RoamingBannerPersistenceEntity banner : country.banners) {
                banner.parentCountryId = countryId;
            }
            saveBanners(country.banners);
        }

        if (country.countryInfo != null) {
            for (RoamingCountryInfoPersistenceEntity countryInfo : country.countryInfo) {
                countryInfo.parentId = countryId;
            }
            saveCountryInfo(country.countryInfo);
        }

        // Both lists are saved into the same category table. On load, each category's isActivated
        // flag decides which of the two lists it returns to.
        updateCategories(country.availableOptions, countryId);
        updateCategories(country.activeOptions, countryId);
    }

    /**
     * Rebuilds the tree by appending children to lists on the stored entities themselves. The
     * object returned is the relation's persistenceEntity instance, changed in place.
     */
    private IRoamingCountryDetailedPersistenceEntity convertFull(RoamingCountryDetailedFull countryFull) {
        IRoamingCountryDetailedPersistenceEntity countryEntity = null;
        // A missing row, or a relation without its country entity, both lead to a null result.
        RoamingCountryDetailedPersistenceEntity data = countryFull != null ? countryFull.persistenceEntity : null;

        if (data != null) {
            if (countryFull.categories != null) {
                for (RoamingCountryCategoryFull categoryFull : countryFull.categories) {
                    RoamingCountryCategoryPersistenceEntity category = convertCategory(categoryFull);
                    if (category != null) {
                        // Categories are split by their activated flag: true goes to activeOptions
                        // and false goes to availableOptions.
                        if (category.isActivated) {
                            data.activeOptions.add(category);
                        } else {
                            data.availableOptions.add(category);
                        }
                    }
                }
                // These two lists are sorted only when categories were present. Banners and
                // countryInfo below are sorted in every case, and sort passes a null list through
                // unchanged.
                sort(data.activeOptions);
                sort(data.availableOptions);
            }

            data.banners = sort(countryFull.banners);
            data.countryInfo = sort(countryFull.countryInfo);

            countryEntity = data;
        }

        return countryEntity;
    }

    /**
     * A category without an entity returns null, and the caller drops it. A category without an
     * option list comes back with no options added.
     */
    private RoamingCountryCategoryPersistenceEntity convertCategory(RoamingCountryCategoryFull categoryFull) {
        RoamingCountryCategoryPersistenceEntity categoryEntity = categoryFull.persistenceEntity;
        if (categoryEntity != null && categoryFull.options != null) {
            for (RoamingCountryOptionFull optionFull : categoryFull.options) {
                RoamingCountryOptionPersistenceEntity optionEntity = convertOption(optionFull);
                if (optionEntity != null) {
                    categoryEntity.options.add(optionEntity);
                }
            }
            sort(categoryEntity.options);
        }
        return categoryEntity;
    }

    private RoamingCountryOptionPersistenceEntity convertOption(RoamingCountryOptionFull optionFull) {
        RoamingCountryOptionPersistenceEntity optionEntity = optionFull.persistenceEntity;
        if (optionEntity != null) {
            // Badges and params are leaf lists, so they are sorted and assigned directly. Captions
            // are built one by one, because each needs its own params attached first.
            optionEntity.badges = sort(optionFull.badges);
            optionEntity.params = sort(optionFull.params);
            if (optionFull.captions != null) {
                for (RoamingCountryOptionCaptionFull captionFull : optionFull.captions) {
                    RoamingCountryOptionCaptionPersistenceEntity captionEntity = convertCaption(captionFull);
                    if (captionEntity != null) {
                        optionEntity.captions.add(captionEntity);
                    }
                }
                sort(optionEntity.captions);
            }
        }
        return optionEntity;
    }

    private RoamingCountryOptionCaptionPersistenceEntity convertCaption(RoamingCountryOptionCaptionFull captionFull) {
        RoamingCountryOptionCaptionPersistenceEntity captionEntity = captionFull.persistenceEntity;
        if (captionEntity != null) {
            captionEntity.params = sort(captionFull.params);
        }
        return captionEntity;
    }

    /**
     * Points each category at the country row id, then saves the category and everything below it.
     */
    private void updateCategories(List<RoamingCountryCategoryPersistenceEntity> categories, long countryId) {
        if (categories != null) {
            for (RoamingCountryCategoryPersistenceEntity categoryEntity : categories) {
                categoryEntity.parentId = countryId;
                updateCategory(categoryEntity);
            }
        }
    }

    /**
     * The category's own row id becomes the parent id of each of its options.
     */
    private void updateCategory(RoamingCountryCategoryPersistenceEntity categoryEntity) {
        long categoryId = saveCategory(categoryEntity);
        if (categoryEntity.options != null) {
            for (RoamingCountryOptionPersistenceEntity optionEntity : categoryEntity.options) {
                optionEntity.parentId = categoryId;
                updateOption(optionEntity);
            }
        }
    }

    private void updateOption(RoamingCountryOptionPersistenceEntity optionEntity) {
        long optionId = saveOption(optionEntity);
        if (optionEntity.badges != null) {
            for (RoamingCountryOptionBadgePersistenceEntity badgeEntity : optionEntity.badges) {
                badgeEntity.parentId = optionId;
            }
            saveBadges(optionEntity.badges);
        }

        // The lambda decides which parent column a param gets: option params get parentOptionId,
        // and caption params below get parentCaptionId. Each lambda captures the id returned by
        // the save just before it.
        updateParams(optionEntity.params, paramEntity -> paramEntity.parentOptionId = optionId);

        if (optionEntity.captions != null) {
            for (RoamingCountryOptionCaptionPersistenceEntity captionEntity : optionEntity.captions) {
                captionEntity.parentId = optionId;
                // Each caption is saved before its params so that captionId exists for them.
                long captionId = saveCaption(captionEntity);
                updateParams(captionEntity.params, paramEntity -> paramEntity.parentCaptionId = captionId);
            }
        }
    }

    /**
     * Applies the parent-setting callback to every param, then saves the whole list in one insert
     * call. A null list saves nothing.
     */
    private void updateParams(List<RoamingCountryOptionParamPersistenceEntity> params, KitValueListener<RoamingCountryOptionParamPersistenceEntity> updateParamsFun) {
        if (params != null) {
            for (RoamingCountryOptionParamPersistenceEntity paramEntity : params) {
                updateParamsFun.value(paramEntity);
            }
            saveParams(params);
        }
    }

    /**
     * Sorts the list in place by ascending orderNumber and returns the same list, or null when
     * given null. For example, order numbers 3, 1, 2 become 1, 2, 3. Collections.sort is stable,
     * so entries with equal numbers keep their loaded order.
     */
    private <T extends RoamingSortablePersistenceEntity> List<T> sort(List<T> collection) {
        if (collection != null) {
            Collections.sort(collection, (o1, o2) -> o1.orderNumber - o2.orderNumber);
        }
        return collection;
    }
}
