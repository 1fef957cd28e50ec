/*
 * Lists what the host supplies to the remainders feature: Android context, routing, outer
 * navigation, APIs of other features, the data gateway and load-strategy settings. The data
 * component reads only dataApi. The presentation component passes the whole provider to its
 * screens and navigation factories.
 */
package ru.quararo.remainders.di;

import android.content.Context;

import ru.quararo.components.features.api.MenuBadgesApi;
import ru.quararo.components.features.api.PersonalAccountApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.ui.navigation.RemaindersOuterNavigation;
import ru.quararo.services.api.FeatureServicesDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface RemaindersDependencyProvider {

    Context appContext();

    FeatureRouter router();
    RemaindersOuterNavigation outerNavigation();

    // Apis
    StatusBarColorProviderApi statusBarColorApi();
    MenuBadgesApi menuBadgesApi();
    ImagesApi imagesApi();
    PersonalAccountApi personalAccountApi();
    // Data Apis
    FeatureServicesDataApi servicesDataApi();
    FeatureTrackerDataApi trackerDataApi();
    FeatureProfileDataApi profileDataApi();

    /**
     * The data component calls this on each DataApi request and fails if it returns null.
     */
    DataApi dataApi();
    LoadDataStrategySettings dataStrategySettings();
}
