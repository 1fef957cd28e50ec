/*
 * Converts the stored "available services" record into the screen entity by assembling three
 * parts: promo offers, categories and an optional stub. adapt() calls the private builders in a
 * fixed order and hands each result to the EntityServicesAvailable builder. Each list builder
 * drops records that lack required fields and keeps the order of the rest. adaptForCategory()
 * reuses the category builder, then picks out one category by id. The class holds no state, so one
 * instance can serve any number of calls.
 */
package ru.quararo.services.logic.entities.adapters;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityStringPlurals;
import ru.quararo.services.R;
import ru.quararo.services.logic.entities.EntityServicesAvailable;
import ru.quararo.services.logic.entities.EntityServicesCategory;
import ru.quararo.services.logic.entities.EntityServicesPromoOffer;
import ru.quararo.services.logic.entities.EntityServicesStub;
import ru.quararo.services.storage.repository.db.entities.available.IServicesAvailablePersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.available.IServicesCategoryPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.available.IServicesPromoOfferPersistenceEntity;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;

public class EntityServicesAvailableAdapter {

    /**
     * Returns a new list and never returns null. A null input gives an empty list, and records
     * that fail the field check are skipped without error.
     */
    @Nullable private List<EntityServicesCategory> buildCategories(@Nullable List<IServicesCategoryPersistenceEntity> list) {
        List<EntityServicesCategory> result = new ArrayList<>();

        if (list != null) {
            for (IServicesCategoryPersistenceEntity category : list) {
                // A category is kept only when its id, type, name and both background colour
                // strings are non-empty. Description and image URL may be empty.
                if (!TextUtils.isEmpty(category.categoryId()) && !TextUtils.isEmpty(category.categoryType()) && !TextUtils.isEmpty(category.categoryName())
                        && !TextUtils.isEmpty(category.firstBackgroundColor()) && !TextUtils.isEmpty(category.secondBackgroundColor())) {

                    Integer count = category.count();
                    // The count is passed twice: once to choose the plural form and once as the
                    // number shown in the text. A null count leaves the category without a count
                    // label.
                    EntityStringPlurals countStringPlurals = count != null ? new EntityStringPlurals(R.plurals.services_count, count, count) : null;

                    result.add(EntityServicesCategory.Builder.anEntityServicesCategory()
                            .id(category.categoryId())
                            .type(category.categoryType())
                            .name(category.categoryName())
                            .description(category.categoryDescription())
                            .imageUrl(category.categoryImageUrl())
                            .count(countStringPlurals)
                            .bgColor1(KitUtilResources.parseColor(category.firstBackgroundColor()))
                            .bgColor2(KitUtilResources.parseColor(category.secondBackgroundColor()))
                            .build());
                }
            }
        }

        return result;

    }

    /**
     * Works like buildCategories. It keeps only offers with both an id and an image URL, and the
     * name may be empty.
     */
    @Nullable private List<EntityServicesPromoOffer> buildPromoOffers(@Nullable List<IServicesPromoOfferPersistenceEntity> list) {
        List<EntityServicesPromoOffer> result = new ArrayList<>();

        if (list != null) {
            for (IServicesPromoOfferPersistenceEntity promoOffer : list) {
                if (!TextUtils.isEmpty(promoOffer.promoOfferId()) && !TextUtils.isEmpty(promoOffer.imageUrl())) {
                    result.add(EntityServicesPromoOffer.Builder.anEntityServicesPromoOffer()
                            .id(promoOffer.promoOfferId())
                            .name(promoOffer.promoOfferName())
                            .imageUrl(promoOffer.imageUrl())
                            .build());
                }
            }
        }

        return result;
    }

    @Nullable private EntityServicesStub buildStub(@Nullable IServicesAvailablePersistenceEntity entity) {
        // Returns null when the record reports no stub. Otherwise it copies the title, subtitle,
        // button text and button link as they are.
        if (!entity.hasStub()) return null;

        return EntityServicesStub.Builder.anEntityServicesStub()
                .title(entity.stubTitle())
                .subtitle(entity.stubSubtitle())
                .buttonText(entity.stubButtonText())
                .buttonLink(entity.stubButtonLink())
                .build();
    }

    /**
     * A null record gives null. Otherwise the entity is always built, even when both lists come
     * out empty.
     */
    @Nullable public EntityServicesAvailable adapt(@Nullable IServicesAvailablePersistenceEntity data) {
        if (data == null) return null;

        return EntityServicesAvailable.Builder.anEntityServicesAvailable()
                .promoOffers(buildPromoOffers(data.promoOffers()))
                .categories(buildCategories(data.categories()))
                .stub(buildStub(data))
                .build();
    }

    /**
     * Rebuilds the whole filtered category list and returns the first entry whose id matches.
     * Categories dropped by the field check can never be found here.
     */
    @Nullable public EntityServicesCategory adaptForCategory(@Nullable IServicesAvailablePersistenceEntity data, @NonNull String categoryId) {
        if (data == null) return null;
        List<EntityServicesCategory> list = buildCategories(data.categories());

        for (EntityServicesCategory category : list) {
            // The comparison ignores case, so an id of "TV" matches a category stored as "tv".
            if (category.getId().equalsIgnoreCase(categoryId)) {
                return category;
            }
        }

        return null;
    }
}
