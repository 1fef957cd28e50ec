/*
 * Lists what the profile screen's component needs from outside it, each as a no-argument getter.
 */
package ru.quararo.profile.di.ui.screens;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.di.ui.blocks.BlockProfileHeaderDependencyProvider;
import ru.quararo.profile.storage.data.ProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * DaggerScreenProfileComponent calls these on each injection and throws NullPointerException when
 * one returns null. spStorageApi, profileDataApi and trackerApi also back the providers it wires
 * for the edit interactor.
 */
public interface ScreenProfileDependencyProvider {
    AlertsApi alertsApi();

    AppConfigApi appConfigApi();

    AppConfigProvider appConfigProvider();

    BlockProfileHeaderDependencyProvider blockProfileHeaderDependency();

    ProfileDataApi profileDataApi();

    SpStorageApi spStorageApi();

    StatusBarColorProviderApi statusBarColor();

    FeatureTrackerDataApi trackerApi();
}
