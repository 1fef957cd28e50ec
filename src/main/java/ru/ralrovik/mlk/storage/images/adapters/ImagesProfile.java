/*
 * Builds the profile avatar URL, requesting size 140, via Api.getUrl.
 */
package ru.ralrovik.mlk.storage.images.adapters;

import ru.ralrovik.mlk.network.api.Api;

public class ImagesProfile {

    public static String avatarUrl() {
        return Api.getUrl("api/profile/avatar?size=140");
    }
}
