/*
 * Loads a privilege benefit's SVG icon into an ImageView, passing the stub_circle drawable along
 * to Images.svgUrl.
 */
package ru.ralrovik.mlk.storage.images.adapters;

import android.widget.ImageView;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.network.api.Api;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilegeBenefit;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class ImagesPrivileges {

    public static void benefit(ImageView view, DataEntityPrivilegeBenefit benefit) {
        // substring(1) drops the first character before Api.getUrl builds the full URL, so
        // "/icons/a.svg" becomes "icons/a.svg". When there is no icon, null is passed on.
        String url = benefit.hasIconUrl() ? Api.getUrl(benefit.getIconUrl().substring(1)) : null;

        Images.svgUrl(view, url, R.drawable.stub_circle);
    }

}
