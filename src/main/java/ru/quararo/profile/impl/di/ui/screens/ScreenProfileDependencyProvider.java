/*
 * Declares the values the profile screen component reads. They are a subset of
 * ProfileDependencyProvider with the same accessor names and types, so the implementation can
 * forward each call unchanged.
 */
package ru.quararo.profile.impl.di.ui.screens;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AlertsApi;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.IdentificationApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.storage.tracker.TrackerApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.impl.di.ui.blocks.BlockProfileHeaderDependencyProvider;
import ru.quararo.profile.impl.storage.data.ProfileDataApi;
import ru.quararo.profile.impl.storage.tracker.TrackerProfileApi;

public interface ScreenProfileDependencyProvider {

    StatusBarColorProviderApi statusBarColor();

    AppConfigApi appConfigApi();

    AppConfigProvider appConfigProvider();

    ScreenProfileLocatorsProvider locatorsScreenProfile();

    IdentificationApi identificationApi();

    TrackerApi trackerApi();

    AlertsApi alertsApi();

    /**
     * Read both directly and through the provider chain that feeds the edit interactor.
     */
    SpStorageApi spStorageApi();

    ProfileDataApi profileDataApi();

    TrackerProfileApi profileTrackerApi();

    /**
     * The screen component injects this value into ScreenProfile unchanged.
     */
    BlockProfileHeaderDependencyProvider blockProfileHeaderDependency();
}
