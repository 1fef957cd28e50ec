/*
 * Loads promo banners and delivers the first one that suits the chosen screen, converted into a
 * display entity. Callers pick the screen with forMain or forServices before loading. Without a
 * screen no banner is found. load fetches only when the active profile differs from the last load
 * or a refresh is asked for. Otherwise it returns without delivering anything. findBanner filters
 * with isDataOk, then prepareBanner copies fields, resolves a relative image path and sets flags
 * from place and open type.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.TextUtils;

import java.util.List;

import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityPromoBanner;
import ru.ralrovik.mlk.network.api.Api;
import ru.ralrovik.mlk.storage.data.adapters.DataPromoBanner;
import ru.quararo.promobanner.storage.entities.DataEntityPromoBanner;
import ru.quararo.promobanner.storage.entities.DataEntityPromoBanners;

public class LoaderPromoBanner extends BaseLoaderData<EntityPromoBanner> {

    private String screen;
    /**
     * The profile id seen by the last load. It is compared with the active one to decide whether
     * to fetch again.
     */
    private String lastProfileId;

    public LoaderPromoBanner forMain() {
        screen = "MAIN";
        return this;
    }

    public LoaderPromoBanner forServices() {
        screen = "SERVICES";
        return this;
    }

    @Override
    protected String dataType() {
        return "promo_banners";
    }

    /**
     * Relative paths get the API base URL and a slash, so "img/a.png" becomes domain +
     * "/img/a.png". A value that starts with "http" is returned as is, and so is null.
     */
    public String getIconUrl(String icon) {

        String domain = Api.getUrl();

        return (icon != null && !icon.startsWith("http")) ? domain + "/" + icon : icon;
    }

    private EntityPromoBanner prepareBanner(DataEntityPromoBanner banner) {
        EntityPromoBanner entity = new EntityPromoBanner();
        entity.setBannerId(banner.getBannerId());
        entity.setImageUrl(getIconUrl(banner.getImageUrl()));
        entity.setScreenId(banner.getScreenId());
        entity.setPlace(banner.getPlace());
        entity.setCloseButton(banner.showCloseButton());
        entity.setIsPositionTop("TOP".equals(banner.getPlace()));
        entity.setIsPositionAboveStories("ABOVE_STORIES".equals(banner.getPlace()));
        entity.setLink(banner.getBannerLink());
        // With open type "Stories", the banner link also serves as the story id. With "Browser",
        // the link is marked external. Any other type sets neither.
        if ("Stories".equals(banner.getOpenType())) {
            entity.setStoryId(banner.getBannerLink());
        }
        entity.setLinkExternal("Browser".equals(banner.getOpenType()));
        return entity;
    }

    /**
     * Restricts only the MAIN screen, to places TOP and ABOVE_STORIES. Banners for other screens
     * pass this check whatever their place.
     */
    private boolean isMainScreenBannerOk(DataEntityPromoBanner banner) {
        return !"MAIN".equals(screen) ||
                "ABOVE_STORIES".equals(banner.getPlace()) ||
                "TOP".equals(banner.getPlace());
    }

    private boolean isDataOk(DataEntityPromoBanner banner) {
        return banner != null &&
                banner.hasBannerId() &&
                banner.hasImageUrl() &&
                screen.equals(banner.getScreenId()) &&
                isMainScreenBannerOk(banner);
    }

    private EntityPromoBanner findBanner(List<DataEntityPromoBanner> banners) {

        // This guard also keeps screen.equals in isDataOk from being called on a null screen.
        if (banners != null && !TextUtils.isEmpty(screen)) {
            // The first match in list order wins, and later matches are ignored.
            for (DataEntityPromoBanner banner : banners) {
                if (isDataOk(banner)) {
                    return prepareBanner(banner);
                }
            }
        }

        return null;
    }

    @Override
    protected void load() {

        String currentProfileId = ControllerProfile.getActiveId();
        // A null active id never equals a null lastProfileId here, so a profile-less state fetches
        // on every load.
        boolean profileChanged = lastProfileId == null || !lastProfileId.equals(currentProfileId);
        lastProfileId = currentProfileId;

        // When neither holds, load delivers neither data nor an error.
        if (profileChanged || isRefresh()) {

            DataPromoBanner.available(null, disposer, result -> {
                if (result.hasValue()) {
                    data(result, findBanner(((DataEntityPromoBanners) result.value).getBanners()));
                } else {
                    error(result.getErrorMessage());
                }
            });
        }
    }
}
