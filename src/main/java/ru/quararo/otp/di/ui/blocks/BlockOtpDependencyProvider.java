/*
 * Services a confirm-code block needs: image and data access, API and app configuration, and a
 * tracker. It is the OtpDependencyProvider set minus the status bar color provider.
 */
package ru.quararo.otp.di.ui.blocks;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockOtpDependencyProvider {
    ImagesApi imagesApi();
    DataApi dataApi();
    ApiConfigProvider apiConfigProvider();
    AppConfigProvider appConfigProvider();
    FeatureTrackerDataApi trackerApi();
}
