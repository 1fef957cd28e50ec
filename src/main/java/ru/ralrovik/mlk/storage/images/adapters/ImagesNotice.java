/*
 * Resolves notice icon addresses against the API base address, then hands them to the shared
 * Images loader as an SVG or as a plain image.
 */
package ru.ralrovik.mlk.storage.images.adapters;

import android.text.TextUtils;
import android.widget.ImageView;

import ru.ralrovik.mlk.network.api.Api;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class ImagesNotice {

    private static String getIconUrl(String url) {
        // Null, empty, already-based and absolute http or https values are returned unchanged.
        if (!TextUtils.isEmpty(url)
            && !url.startsWith(Api.getUrl())
            && !url.startsWith("http://")
            && !url.startsWith("https://")) {
            // A leading slash is dropped first, so "/icons/a.svg" reaches Api.getUrl as
            // "icons/a.svg", the same as the unslashed form.
            if (url.startsWith("/")) {
                url = url.substring(1);
            }
            url = Api.getUrl(url);
        }

        return url;
    }

    public static void iconSvg(ImageView imageView, String url) {
        Images.svgUrl(imageView, getIconUrl(url));
    }

    public static void iconUrl(ImageView imageView, String url) {
        Images.url(imageView, getIconUrl(url));
    }
}
