/*
 * Binds the app's shared infrastructure interfaces to their app-side implementations and pulls in
 * the profile and tracker modules. These cover routing, data access, app and API configuration,
 * HTTP headers, the Sp storage API, status bar color, images, the app config API and intents. Each
 * binding in BaseBinds is a plain alias, so requesting an interface yields whatever the graph
 * builds for the implementation class. AuthModule includes this module, which is how the auth
 * navigation receives its FeatureRouter.
 */
package ru.ralrovik.mlk.di.features.common;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.network.HttpHeadersConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.ralrovik.mlk.application.AppConfigProviderImpl;
import ru.ralrovik.mlk.di.features.components.AppConfigApiImpl;
import ru.ralrovik.mlk.di.features.components.IntentsApiImpl;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl;
import ru.ralrovik.mlk.network.api.HttpHeadersConfigProviderImpl;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl;

/**
 * Included modules are merged into any component that uses this module, so a type bound both here
 * and in an included module would be a duplicate binding error.
 */
@Module(includes = {
        FeaturesModule.BaseBinds.class,
        ProfileModule.class,
        TrackerModule.class,
})
public class FeaturesModule {

    @Module
    public interface BaseBinds {

        /**
         * FeatureRouter resolves to FeatureRouterImpl; replacing this binding changes the router
         * used by every class that injects FeatureRouter, including AuthOuterNavigationImpl.
         */
        @Binds
        FeatureRouter bindNavigation(FeatureRouterImpl impl);

        @Binds
        DataApi bindDataApi(DataApiImpl impl);

        @Binds
        AppConfigProvider bindAppConfigProvider(AppConfigProviderImpl impl);

        @Binds
        ApiConfigProvider bingApiConfig(ApiConfigProviderImpl impl);

        @Binds
        HttpHeadersConfigProvider bindHeaderProvider(HttpHeadersConfigProviderImpl impl);

        @Binds
        SpStorageApi bindSpApi(SpStorageApiImpl impl);

        @Binds
        StatusBarColorProviderApi bindStatusBarColor(StatusBarColorProviderApiImpl impl);

        @Binds
        ImagesApi bindImagesApi(ImagesApiImpl impl);

        @Binds
        AppConfigApi bindAppConfigApi(AppConfigApiImpl impl);

        @Binds
        IntentsApi bindIntentsApi(IntentsApiImpl impl);
    }
}
