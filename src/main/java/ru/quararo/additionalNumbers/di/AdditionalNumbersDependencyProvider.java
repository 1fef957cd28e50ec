/*
 * Contract for every outside dependency the feature needs: outer navigation, storage, data and
 * image gateways, app configuration, other features' APIs, a router, result screens and a Context.
 * AdditionalNumbersFeatureModule sets this one provider on each of the six screens it builds, so
 * the screens read their collaborators from it instead of having each one injected.
 */
package ru.quararo.additionalNumbers.di;

import android.content.Context;

import ru.quararo.additionalNumbers.ui.navigation.AdditionalNumbersOuterNavigation;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignDependencyProvider;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface AdditionalNumbersDependencyProvider {

    /**
     * Separate from the per-screen Navigation types bound in AdditionalNumbersFeatureModule. A
     * screen gets this one through the provider and its own Navigation through a setter.
     */
    AdditionalNumbersOuterNavigation outerNavigation();
    LoadDataStrategySettings dataStrategySettings();
    AppConfigProvider appConfigProvider();
    SpStorageApi spStorageApi();
    DataApi dataApi();
    TopUpApi topUpApi();
    ImagesApi imagesApi();
    StatusBarColorProviderApi statusBarColorApi();
    FeatureProfileDataApi profileDataApi();
    FeatureTrackerDataApi trackerDataApi();
    FeatureFaqPresentationApi featureFaqPresentationApi();

    FeatureRouter router();
    ScreenResultNewDesignDependencyProvider screenResultNewDesignDependencyProvider();
    Context appContext();
}
