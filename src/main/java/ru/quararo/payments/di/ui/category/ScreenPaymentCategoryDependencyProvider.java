/*
 * Lists the six objects the payment category component may draw from outside; its injection uses
 * the data, images, status bar color, profile and tracker APIs, but never context.
 */
package ru.quararo.payments.di.ui.category;

import android.content.Context;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenPaymentCategoryDependencyProvider {

    Context context();
    DataApi dataApi();
    ImagesApi imagesApi();
    StatusBarColorProviderApi statusBarColor();
    FeatureProfileDataApi profileApi();
    FeatureTrackerDataApi trackerApi();
}
