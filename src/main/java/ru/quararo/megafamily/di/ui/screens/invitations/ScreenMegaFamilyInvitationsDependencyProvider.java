/*
 * Lists what the host must supply to the invitations component: Android context, feature APIs, a
 * data gateway and load-strategy settings. The component checks each return value, so any method
 * returning null makes injection throw NullPointerException.
 */
package ru.quararo.megafamily.di.ui.screens.invitations;

import android.content.Context;

import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenMegaFamilyInvitationsDependencyProvider {

    /**
     * Used only to obtain the database through the database module.
     */
    Context getContext();

    FeatureProfileDataApi profileApi();

    SimOrderApi simOrderApi();

    FeatureTrackerDataApi trackerApi();

    ImagesApi imagesApi();

    StatusBarColorProviderApi statusBarColor();

    DataApi dataApi();

    /**
     * Passed only to the groups-info strategy; none of the action strategies takes settings.
     */
    LoadDataStrategySettings provideStrategySettings();

}
