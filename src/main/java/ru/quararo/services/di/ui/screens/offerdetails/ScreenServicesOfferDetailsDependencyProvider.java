/*
 * Lists what the offer details screen and its parts may ask for. The component reads zkzApi,
 * dataApi and profileDataApi to build loaders, and reads profileDataApi, trackerApi, imagesApi,
 * topUpApi and statusBarColor to fill the screen. Each of these must return non-null when called,
 * or the component throws NullPointerException at that call.
 */
package ru.quararo.services.di.ui.screens.offerdetails;

import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.features.api.zkz.ZkzApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ui.blocks.badgeb2b.BlockServicesBadgeB2bDependencyProvider;
import ru.quararo.services.di.ui.blocks.important.BlockServiceImportantDependencyProvider;
import ru.quararo.services.di.ui.features.offeractivation.FeatureServiceOfferActivationDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenServicesOfferDetailsDependencyProvider {

    ZkzApi zkzApi();
    DataApi dataApi();
    FeatureProfileDataApi profileDataApi();
    FeatureTrackerDataApi trackerApi();
    ImagesApi imagesApi();
    TopUpApi topUpApi();
    StatusBarColorProviderApi statusBarColor();
    /**
     * These three accessors return further dependency providers rather than services.
     */
    BlockServicesBadgeB2bDependencyProvider blockBadgeB2BDependencyProvider();
    BlockServiceImportantDependencyProvider blockServiceImportantDependencyProvider();
    FeatureServiceOfferActivationDependencyProvider featureOfferActivationProvider();
}
