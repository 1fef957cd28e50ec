/*
 * Converts storage-layer offer categories into logic-layer entities. Each category is copied with
 * its offers, and each offer with its badges. Badge colors are parsed into color ints, and each
 * category name is mapped to a fixed id. Subclasses enter through prepareOfferCategories or
 * prepareOfferCategory, and the private methods are helpers along that path.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.ralrovik.mlk.logic.entities.EntityServicesOffer;
import ru.ralrovik.mlk.logic.entities.EntityServicesOfferBadge;
import ru.ralrovik.mlk.logic.entities.EntityServicesOfferCategory;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServicesOffer;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServicesOfferBadge;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServicesOfferCategory;

public abstract class LoaderServicesOffersBase<T> extends BaseLoaderData<T> {

    private static final String HASH_SYMBOL = "#";

    private List<EntityServicesOfferBadge> prepareBadges(List<DataEntityServicesOfferBadge> entityServicesOfferBadgeList) {
        List<EntityServicesOfferBadge> entityBadges = new ArrayList<>();
        for (DataEntityServicesOfferBadge labelDataEntity : entityServicesOfferBadgeList) {
            EntityServicesOfferBadge labelEntity = new EntityServicesOfferBadge();
            labelEntity.setText(labelDataEntity.getText());
            // The color is set only when the source badge reports one; otherwise the entity keeps
            // its default.
            if (labelDataEntity.hasColor()) labelEntity.setColor(prepareColor(labelDataEntity.getColor()));
            entityBadges.add(labelEntity);
        }
        return entityBadges;
    }

    /**
     * Accepts hex colors with or without a leading hash, so "ff0000" becomes "#ff0000" before
     * Color.parseColor, which throws IllegalArgumentException on a string it cannot parse.
     */
    private Integer prepareColor(String color) {
        if (!color.startsWith(HASH_SYMBOL)) color = HASH_SYMBOL + color;
        return Color.parseColor(color);
    }

    private Map<String, String> categories;

    protected String getCategoryId(String category) {
        // The name-to-id map is built on first use and reused by this instance afterwards.
        if (categories == null) {
            categories = new HashMap<String, String>() {{
                put("Посмотреть", "VIEW");
                put("Послушать", "LISTEN");
                put("Почитать", "READ");
                put("Поиграть", "PLAY");
                put("Полезное", "USEFUL");
            }};
        }
        // Names outside the five keys, including null, yield null because HashMap.get returns null
        // for absent keys.
        return categories.get(category);
    }

    protected List<EntityServicesOfferCategory> prepareOfferCategories(List<DataEntityServicesOfferCategory> offers) {
        List<EntityServicesOfferCategory> offersCategories = new ArrayList<>();
        for (DataEntityServicesOfferCategory category : offers) {
            offersCategories.add(prepareOfferCategory(category));
        }
        return offersCategories;
    }

    protected EntityServicesOfferCategory prepareOfferCategory(DataEntityServicesOfferCategory dataOffers) {
        EntityServicesOfferCategory anOffers = new EntityServicesOfferCategory();
        anOffers.setCategoryName(dataOffers.getCategory());
        anOffers.setIconUrl(dataOffers.getIconUrl());

        // The id is derived from the display name, so a category whose name matches none of the
        // known labels gets a null id.
        anOffers.setCategoryId(getCategoryId(dataOffers.getCategory()));

        // Offers are converted only when present; otherwise setOffers is never called and the
        // entity keeps its default.
        if (dataOffers.hasOffers()) anOffers.setOffers(prepareOffers(dataOffers.getOffers()));

        return anOffers;
    }

    protected List<EntityServicesOffer> prepareOffers(List<DataEntityServicesOffer> dataOffersList) {
        List<EntityServicesOffer> anOffersList = new ArrayList<>();
        for (DataEntityServicesOffer dataOffers : dataOffersList) {
            EntityServicesOffer anOffers = new EntityServicesOffer();
            anOffers.setId(dataOffers.getId());
            anOffers.setDescription(dataOffers.getDescription());
            anOffers.setMiniatureUrl(dataOffers.getMiniatureUrl());
            anOffers.setName(dataOffers.getName());
            anOffers.setOfferType(dataOffers.getOfferType());
            // Labels in the source become badges; for an offer without labels, setBadges is not
            // called.
            if (dataOffers.hasLabels()) anOffers.setBadges(prepareBadges(dataOffers.getLabels()));
            anOffersList.add(anOffers);
        }
        return anOffersList;
    }

}
