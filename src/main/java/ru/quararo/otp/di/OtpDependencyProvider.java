/*
 * Lists the outside services the OTP feature takes from its host: image and data access, API and
 * app configuration, a tracker and a status bar color provider.
 */
package ru.quararo.otp.di;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface OtpDependencyProvider {
    ImagesApi imagesApi();
    DataApi dataApi();
    ApiConfigProvider apiConfigProvider();
    AppConfigProvider appConfigProvider();
    FeatureTrackerDataApi trackerApi();
    StatusBarColorProviderApi statusBarColor();
}
