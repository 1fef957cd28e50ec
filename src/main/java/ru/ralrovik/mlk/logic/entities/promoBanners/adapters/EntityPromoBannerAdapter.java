/*
 * Turns stored promo banners into EntityPromoBanner objects for a given set of screens. adapt
 * walks the stored list, and prepareBanner filters each item through isBannerOk and then builds
 * it. It derives the placement flags and link mode from the place and open-type strings, and
 * getIconUrl turns relative image paths into absolute ones.
 */
package ru.ralrovik.mlk.logic.entities.promoBanners.adapters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.promoBanners.EntityPromoBanner;
import ru.ralrovik.mlk.network.api.Api;
import ru.ralrovik.mlk.storage.repository.db.entities.promobanners.IPromoBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.promobanners.IPromoBannersPersistenceEntity;

public class EntityPromoBannerAdapter extends EntityAdapter<IPromoBannersPersistenceEntity, EntityPromoBanner.Builder> {

    /**
     * Returns null for a null source, but an empty list when there are no banners or no screen
     * IDs, so callers can tell missing data from nothing to show.
     */
    public List<EntityPromoBanner> adapt(IPromoBannersPersistenceEntity data, List<String> screenIds) {
        if (data == null) {
            return null;
        }

        List<EntityPromoBanner> promoBanners = new ArrayList<>();
        if (UtilCollections.isEmpty(data.banners()) || UtilCollections.isEmpty(screenIds)) {
            return promoBanners;
        }
        for (IPromoBannerPersistenceEntity item : data.banners()) {
            EntityPromoBanner entity = prepareBanner(item, screenIds);
            if (entity != null) {
                promoBanners.add(entity);
            }
        }
        return promoBanners;
    }

    private EntityPromoBanner prepareBanner(IPromoBannerPersistenceEntity item, List<String> screenIds) {
        if (!isBannerOk(item, screenIds)) {
            return null;
        }

        EntityPromoBanner.Builder promoBannerBuilder = EntityPromoBanner.Builder.anEntityPromoBanner()
                .bannerId(item.bannerId())
                .imageUrl(getIconUrl(item.imageUrl()))
                .lottieUrl(item.lottie())
                .screenId(item.screenId())
                .place(item.place())
                .closeButton(item.closeButton())
                .isPositionTop("TOP".equals(item.place()))
                .isPositionAboveStories("ABOVE_STORIES".equals(item.place()))
                .isPositionSecond("SECOND".equals(item.place()))
                .isPositionUnderTop("UNDER_TOP".equals(item.place()))
                .unlimited(item.unlimited())
                .link(item.bannerLink())
                .isLinkExternal("Browser".equals(item.openType()));

        // For story banners the link doubles as the story ID; link is still set as well.
        if ("Stories".equals(item.openType())) {
            promoBannerBuilder.storyId(item.bannerLink());
        }

        return promoBannerBuilder.build();
    }

    private boolean isBannerOk(IPromoBannerPersistenceEntity item, List<String> screenIds) {
        return item != null &&
                !TextUtils.isEmpty(item.bannerId()) &&
                hasImage(item) &&
                screenIds.contains(item.screenId()) &&
                isMainScreenBannerOk(item, screenIds);
    }

    /**
     * When the requested screens include "MAIN", every banner must sit at ABOVE_STORIES or TOP,
     * even one whose own screenId is another requested screen. For example, with screenIds
     * ["MAIN", "X"], a banner for "X" placed "SECOND" is dropped.
     */
    private boolean isMainScreenBannerOk(IPromoBannerPersistenceEntity item, List<String> screenIds) {
        if (!screenIds.contains("MAIN")) {
            return true;
        }
        return ("ABOVE_STORIES".equals(item.place()) || "TOP".equals(item.place()));
    }

    private boolean hasImage(IPromoBannerPersistenceEntity item) {
        // A banner passes with either a static image or a Lottie source.
        return !TextUtils.isEmpty(item.imageUrl()) || !TextUtils.isEmpty(item.lottie());
    }

    public String getIconUrl(String url) {
        String host = Api.getUrl();
        // Relative paths get the API host prepended, so "img/a.png" becomes Api.getUrl() +
        // "/img/a.png". Anything starting with "http", including https, passes through unchanged,
        // and so does null.
        if (url != null && !url.startsWith("http")) {
            url = host + "/" + url;
        }
        return url;
    }
}
