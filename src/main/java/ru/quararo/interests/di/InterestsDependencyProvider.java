/*
 * Lists what the interests feature needs from its host: context, data and storage gateways,
 * routing, tracking, profile, loyalty, stories and outward navigation. The component holds one
 * implementation and passes it whole to the block, screen and navigation factories.
 */
package ru.quararo.interests.di;

import android.content.Context;

import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignDependencyProvider;
import ru.quararo.components.features.api.LoyaltyApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.interests.ui.navigation.InterestsOuterNavigation;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface InterestsDependencyProvider {

    Context appContext();

    FeatureProfileDataApi profileDataApi();

    FeatureRouter router();

    LoyaltyApi loyaltyApi();

    LoadDataStrategySettings dataStrategySettings();

    DataApi dataApi();

    ImagesApi imagesApi();

    FeatureTrackerDataApi trackerDataApi();

    SpStorageApi spStorageApi();

    StatusBarColorProviderApi statusBarColor();

    ScreenResultNewDesignDependencyProvider screenResultNewDesignDependencyProvider();

    /**
     * Called on every get of the stories provider in the component, so it must return a non-null
     * value each time it is asked.
     */
    FeatureStoriesPresentationApi storiesPresentationApi();

    InterestsOuterNavigation outerNavigation();
}
