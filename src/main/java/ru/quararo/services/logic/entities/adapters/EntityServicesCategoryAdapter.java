/*
 * Builds the list of subcategories shown for one category. It works from either of two stored
 * shapes: offer subcategories or regular service subcategories. adapt() picks the shape with a
 * flag and passes one shared result list into the matching helper. The helper appends a
 * subcategory only if its item list is non-empty after filtering. Offer items can also carry a
 * countdown timer. Both kinds of item may get an "important" block through
 * adaptSubcategoryItemImportant(), which is public.
 */
package ru.quararo.services.logic.entities.adapters;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.services.logic.entities.EntityServicesItemImportant;
import ru.quararo.services.logic.entities.EntityServicesSubcategory;
import ru.quararo.services.logic.entities.EntityServicesSubcategoryItem;
import ru.quararo.services.logic.selectors.SelectorServicesColors;
import ru.quararo.services.storage.repository.db.entities.category.IServicesCategoryContentPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.category.IServicesOffersSubcategoryItemPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.category.IServicesOffersSubcategoryPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.category.IServicesSubcategoryItemPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.category.IServicesSubcategoryPersistenceEntity;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.utils.collections.UtilCollections;

public class EntityServicesCategoryAdapter {

    /**
     * 24 × 60 × 60 seconds. This is the threshold between the two timer states.
     */
    private static final int SECONDS_IN_DAY = 86_400;

    /**
     * Appends into the caller's list rather than returning a new one. A null source leaves that
     * list untouched.
     */
    private void adaptOffersSubcategories(@Nullable List<IServicesOffersSubcategoryPersistenceEntity> dbSubcategories,
                                          @NonNull List<EntityServicesSubcategory> subcategories) {
        if (dbSubcategories == null) return;

        for (IServicesOffersSubcategoryPersistenceEntity subcategory : dbSubcategories) {
            List<EntityServicesSubcategoryItem> subcategoryItems = adaptOffersSubcategoryItems(subcategory.offersList());

            // A subcategory whose items were all filtered out, or that had none, is left out
            // entirely.
            if (UtilCollections.isEmpty(subcategoryItems)) continue;

            subcategories.add(EntityServicesSubcategory.Builder.anEntityServicesSubcategory()
                    .id(subcategory.subcategoryId())
                    .name(subcategory.subcategoryName())
                    .iconUrl(subcategory.subcategoryIconUrl())
                    .items(subcategoryItems)
                    .build());
        }
    }

    private List<EntityServicesSubcategoryItem> adaptOffersSubcategoryItems(@Nullable List<IServicesOffersSubcategoryItemPersistenceEntity> dbSubcategoryItems) {
        List<EntityServicesSubcategoryItem> subcategoryItems = new ArrayList<>();

        if (dbSubcategoryItems != null) {
            for (IServicesOffersSubcategoryItemPersistenceEntity subcategoryItem : dbSubcategoryItems) {
                // An offer without an id is skipped. Name, description and image may be empty.
                if (TextUtils.isEmpty(subcategoryItem.offerId())) continue;

                EntityServicesSubcategoryItem.Builder builder = EntityServicesSubcategoryItem.Builder.anEntityServicesSubcategoryItem()
                        .id(subcategoryItem.offerId())
                        .name(subcategoryItem.offerName())
                        .description(subcategoryItem.shortDescription())
                        .imageUrl(subcategoryItem.previewImageUrl());

                Integer remainingTime = subcategoryItem.remainingTime();

                // A timer is added only for a positive remaining time. Null, zero or negative
                // values leave the item without one.
                if (remainingTime != null && remainingTime > 0) {
                    // State 0 is used when at least a day remains and state 1 when less does. For
                    // example, 90000 seconds gives state 0 and 3600 gives state 1.
                    builder.timerText(KitUtilFormatDate.parseSecondsToText(remainingTime, KitUtilFormatDate.DateFormatType.DAYS_HOURS_DYNAMIC))
                            .timerState(remainingTime >= SECONDS_IN_DAY ? 0 : 1);
                }

                // adaptSubcategoryItemImportant may still return null, for example when the colour
                // names don't resolve. In that case null is passed to the builder.
                if (subcategoryItem.hasImportantInfo()) {
                    builder.important(adaptSubcategoryItemImportant(subcategoryItem.importantInfoTitle(), subcategoryItem.importantInfoIconUrl(),
                            subcategoryItem.importantInfoContentColor(), subcategoryItem.importantInfoBgColor()));
                }

                subcategoryItems.add(builder.build());
            }
        }

        return subcategoryItems;
    }

    /**
     * Mirrors adaptOffersSubcategories. These subcategories carry only a name and items, with no
     * id or icon, and their items never get a timer.
     */
    private void adaptSubcategories(@Nullable List<IServicesSubcategoryPersistenceEntity> dbSubcategories,
                                    @NonNull List<EntityServicesSubcategory> subcategories) {
        if (dbSubcategories == null) return;

        for (IServicesSubcategoryPersistenceEntity subcategory : dbSubcategories) {
            List<EntityServicesSubcategoryItem> subcategoryItems = adaptSubcategoryItems(subcategory.optionsList());

            if (UtilCollections.isEmpty(subcategoryItems)) continue;

            subcategories.add(EntityServicesSubcategory.Builder.anEntityServicesSubcategory()
                    .name(subcategory.subcategoryName())
                    .items(subcategoryItems)
                    .build());
        }
    }

    private List<EntityServicesSubcategoryItem> adaptSubcategoryItems(@Nullable List<IServicesSubcategoryItemPersistenceEntity> dbSubcategoryItems) {
        List<EntityServicesSubcategoryItem> subcategoryItems = new ArrayList<>();

        if (dbSubcategoryItems != null) {
            for (IServicesSubcategoryItemPersistenceEntity subcategoryItem : dbSubcategoryItems) {
                // An option without an id is skipped.
                if (TextUtils.isEmpty(subcategoryItem.optionId())) continue;

                EntityServicesSubcategoryItem.Builder builder = EntityServicesSubcategoryItem.Builder.anEntityServicesSubcategoryItem()
                        .id(subcategoryItem.optionId())
                        .name(subcategoryItem.optionName())
                        .description(subcategoryItem.shortDescription())
                        .imageUrl(subcategoryItem.previewImageUrl());

                if (subcategoryItem.hasImportantInfo()) {
                    builder.important(adaptSubcategoryItemImportant(subcategoryItem.importantInfoTitle(), subcategoryItem.importantInfoIconUrl(),
                            subcategoryItem.importantInfoContentColor(), subcategoryItem.importantInfoBgColor()));
                }

                subcategoryItems.add(builder.build());
            }
        }

        return subcategoryItems;
    }

    /**
     * Returns null only for a null entity. Otherwise the result is a list that may be empty,
     * filled from exactly one of the two sources chosen by isOfferCategory.
     */
    @Nullable public List<EntityServicesSubcategory> adapt(IServicesCategoryContentPersistenceEntity entity, boolean isOfferCategory) {
        if (entity == null) return null;

        List<EntityServicesSubcategory> subcategories = new ArrayList<>();

        if (isOfferCategory) {
            adaptOffersSubcategories(entity.offersSubcategories(), subcategories);
        } else {
            adaptSubcategories(entity.servicesSubcategories(), subcategories);
        }

        return subcategories;
    }

    /**
     * Returns null when the title is empty or when either colour name resolves to null. A block is
     * built only when both the content colour and the background colour are known.
     */
    public EntityServicesItemImportant adaptSubcategoryItemImportant(String title, String url, String colorContent, String colorLine) {
        if (TextUtils.isEmpty(title)) return null;

        Integer colorContentInt = SelectorServicesColors.getDesignColorByName(colorContent);
        Integer colorLineInt = SelectorServicesColors.getDesignColorByName(colorLine);

        if (colorContentInt == null || colorLineInt == null) return null;

        return EntityServicesItemImportant.Builder
                .anEntityServicesItemImportant()
                .title(title)
                .iconUrl(url)
                .contentColor(colorContentInt)
                .bgColor(colorLineInt)
                .build();
    }
}
