/*
 * Lists the outside services the privileges feature needs. The component wraps one implementation
 * as a binding that returns the same object each time, and that object is handed to every new
 * screen and to the navigation implementation.
 */
package ru.quararo.privileges.di;

import android.content.Context;

import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignDependencyProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.privileges.ui.navigation.PrivilegesOuterNavigation;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface PrivilegesDependencyProvider {
    Context appContext();
    DataApi dataApi();
    SpStorageApi spStorageApi();
    ApiConfigProvider apiConfigProvider();
    AppConfigApi appConfigApi();
    TopUpApi topUpApi();
    ImagesApi imagesApi();
    ScreenResultNewDesignDependencyProvider screenResultNewDesignDependencyProvider();

    StatusBarColorProviderApi statusBarColorApi();

    FeatureTrackerDataApi trackerDataApi();
    FeatureProfileDataApi profileDataApi();
    /**
     * Navigation that leaves the feature comes from outside, unlike ScreenPrivileges.Navigation,
     * which PrivilegesFeatureModule binds to ScreenPrivilegesNavigationImpl.
     */
    PrivilegesOuterNavigation outerNavigation();
    LoadDataStrategySettings dataStrategySettings();
    FeatureRouter router();
}
