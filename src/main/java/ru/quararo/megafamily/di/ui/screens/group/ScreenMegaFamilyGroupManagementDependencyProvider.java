/*
 * Declares the services a MegaFamily group-management screen can ask for: status bar colour,
 * data-loading strategy settings, profile, tracker, data gateway, images, SIM order and an Android
 * Context.
 */
package ru.quararo.megafamily.di.ui.screens.group;

import android.content.Context;

import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenMegaFamilyGroupManagementDependencyProvider {

    StatusBarColorProviderApi statusBarColor();
    LoadDataStrategySettings provideStrategySettings();
    FeatureProfileDataApi profileApi();
    FeatureTrackerDataApi trackerApi();
    DataApi dataApi();
    /**
     * The implementation in this document answers this call with the parent provider's appContext.
     */
    Context getContext();

    ImagesApi imagesApi();
    SimOrderApi simOrderApi();
}
