/*
 * Lists what the categories screen needs from its host: a Context, the data and profile APIs used
 * to build its categories loader, and the images, status bar colour and tracker services that are
 * injected into it directly.
 */
package ru.quararo.payments.di.ui.categoriesnewdesign;

import android.content.Context;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenPaymentCategoriesNewDesignDependencyProvider {
    Context context();

    DataApi dataApi();

    FeatureProfileDataApi profileApi();

    ImagesApi imagesApi();

    StatusBarColorProviderApi statusBarColor();

    FeatureTrackerDataApi trackerApi();
}
