/*
 * Filters raw promo banners by screen and placement and converts the ones that pass into
 * EntityPromoBanner for display. Screen ids added through addFilter decide which banners pass, and
 * an optional custom position is stamped on each result. prepareBanners runs prepareBanner over a
 * list and drops rejected banners. Relative image paths are resolved against the API base URL.
 */
package ru.ralrovik.mlk.logic.formatters;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityPromoBanner;
import ru.ralrovik.mlk.network.api.Api;
import ru.quararo.promobanner.storage.entities.DataEntityPromoBanner;

public class FormatterPromoBanners {

    /**
     * Screen ids the banners must belong to; with none added, prepareBanners always returns an
     * empty list.
     */
    private List<String> filters = new ArrayList<>();
    /**
     * Null means no custom position is applied; any value set is given to every banner this
     * instance prepares.
     */
    private Integer position;

    public FormatterPromoBanners addFilter(String filterScreenId) {
        filters.add(filterScreenId);
        return this;
    }

    public FormatterPromoBanners setCustomPosition(Integer position) {
        this.position = position;
        return this;
    }

    /**
     * Returns null for any banner that fails isBannerOk. The place string sets four separate
     * position flags, and at most one of them can be true.
     */
    public EntityPromoBanner prepareBanner(DataEntityPromoBanner banner) {
        if (isBannerOk(banner)) {
            EntityPromoBanner promoBanner = new EntityPromoBanner();
            promoBanner.setBannerId(banner.getBannerId());
            promoBanner.setImageUrl(getIconUrl(banner.getImageUrl()));
            promoBanner.setLottieUrl(banner.getLottie());
            promoBanner.setScreenId(banner.getScreenId());
            promoBanner.setPlace(banner.getPlace());
            promoBanner.setCloseButton(banner.showCloseButton());
            promoBanner.setIsPositionTop("TOP".equals(banner.getPlace()));
            promoBanner.setIsPositionAboveStories("ABOVE_STORIES".equals(banner.getPlace()));
            promoBanner.setIsPositionSecond("SECOND".equals(banner.getPlace()));
            promoBanner.setIsPositionUnderTop("UNDER_TOP".equals(banner.getPlace()));
            promoBanner.setUnlimited(banner.isUnlimited());

            if (position != null) {
                promoBanner.setCustomPosition(position);
            }

            promoBanner.setLink(banner.getBannerLink());
            // An open type of "Browser" marks the link as external. For "Stories" the link doubles
            // as the story id.
            promoBanner.setLinkExternal("Browser".equals(banner.getOpenType()));
            if ("Stories".equals(banner.getOpenType())) {
                promoBanner.setStoryId(banner.getBannerLink());
            }

            return promoBanner;
        } else {
            return null;
        }
    }

    /**
     * A null input, or no filters added, gives a new empty list, never null.
     */
    public List<EntityPromoBanner> prepareBanners(List<DataEntityPromoBanner> data) {
        List<EntityPromoBanner> promoBanners = new ArrayList<>();
        if (data == null || UtilCollections.isEmpty(filters)) {
            return promoBanners;
        }

        for (DataEntityPromoBanner promoBannerData : data) {
            EntityPromoBanner promoBanner = prepareBanner(promoBannerData);
            if (promoBanner != null) {
                promoBanners.add(promoBanner);
            }
        }

        return promoBanners;
    }

    /**
     * A banner passes only with an id, an image or a Lottie animation, a screen id in the filters,
     * and the placement rule below.
     */
    private boolean isBannerOk(DataEntityPromoBanner banner) {
        return banner != null
            && banner.hasBannerId()
            && hasImage(banner)
            && filters.contains(banner.getScreenId())
            && isMainScreenBannerOk(banner);
    }

    /**
     * Once "MAIN" is among the filters, every banner must be placed ABOVE_STORIES or TOP,
     * including banners for other filtered screens.
     */
    private boolean isMainScreenBannerOk(DataEntityPromoBanner banner) {
        return !filters.contains("MAIN")
            ||
            "ABOVE_STORIES".equals(banner.getPlace())
            || "TOP".equals(banner.getPlace());
    }

    private boolean hasImage(DataEntityPromoBanner banner) {
        return banner.hasImageUrl() || banner.hasLottie();
    }

    /**
     * Paths that do not start with "http" get Api.getUrl() and "/" put in front, so "img/a.png"
     * becomes base + "/img/a.png". Null and any http or https URL come back unchanged.
     */
    public String getIconUrl(String logoImageUrl) {
        String baseIconsUrl = Api.getUrl();
        if (logoImageUrl != null && !logoImageUrl.startsWith("http")) {
            return baseIconsUrl + "/" + logoImageUrl;
        } else {
            return logoImageUrl;
        }
    }
}
