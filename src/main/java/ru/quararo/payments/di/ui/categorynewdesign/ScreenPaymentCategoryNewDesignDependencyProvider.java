/*
 * Lists what the payment category screen component takes from outside: a context and the data,
 * profile, status bar color, tracker and images APIs. Where the component reads a value, a null
 * return makes injection or loader creation throw.
 */
package ru.quararo.payments.di.ui.categorynewdesign;

import android.content.Context;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenPaymentCategoryNewDesignDependencyProvider {

    Context context();

    DataApi dataApi();

    FeatureProfileDataApi profileApi();

    StatusBarColorProviderApi statusBarColor();

    FeatureTrackerDataApi trackerApi();

    ImagesApi imagesApi();
}
