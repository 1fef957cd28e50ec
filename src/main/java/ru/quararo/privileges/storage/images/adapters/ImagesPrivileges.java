/*
 * Loads a privilege benefit's icon into an ImageView as an SVG, resolving the icon path against
 * the API configuration first.
 */
package ru.quararo.privileges.storage.images.adapters;

import android.widget.ImageView;

import javax.inject.Inject;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilegeBenefit;

public class ImagesPrivileges {

    private final ImagesApi imagesApi;
    private final ApiConfigProvider api;

    @Inject
    public ImagesPrivileges(ImagesApi imagesApi, ApiConfigProvider api) {
        this.imagesApi = imagesApi;
        this.api = api;
    }

    public void benefit(ImageView imageView, DataEntityPrivilegeBenefit benefit) {
        String iconUrl;
        if (benefit.hasIconUrl()) {
            // The first character of the stored path is dropped before resolving, so
            // "/icons/a.svg" is passed to getUrl as "icons/a.svg".
            iconUrl = api.getUrl(benefit.getIconUrl().substring(1));
        } else {
            // Without an icon path, svgUrl is still called, with a null URL.
            iconUrl = null;
        }

        imagesApi.svgUrl(imageView, iconUrl);
    }
}
