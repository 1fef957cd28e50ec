/*
 * Requests promo banners, reports banner actions and forces a banner refresh. Loading and
 * refreshing both use the "promo_banners" type.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.quararo.promobanner.storage.entities.DataEntityPromoBanners;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataPromoBanner extends DataAdapter {

    public static void available(Boolean isUpdateAvailable, TasksDisposer subscriber, IDataListener<DataEntityPromoBanners> listener) {
        Data.requestApi("promo_banners")
                .argNonNull("isUpdateAvailable", isUpdateAvailable != null ? isUpdateAvailable.toString() : null)
                .load(subscriber, listener);
    }

    public static void promoBannerAction(String bannerId, String actionType, TasksDisposer subscriber, IDataListener<DataEntityApiResponse> listener) {
        Data.requestApi("promo_banner_action")
                .arg("bannerId", bannerId)
                .arg("actionType", actionType)
                .load(subscriber, listener);
    }

    public static void promoBannerRefresh() {
        // forceUpdate is followed by a load whose returned result is discarded.
        Data.requestApi("promo_banners").forceUpdate().load();
    }
}
