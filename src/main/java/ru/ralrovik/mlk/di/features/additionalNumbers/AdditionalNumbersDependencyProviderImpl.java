/*
 * Supplies the additional-numbers feature with the shared services it needs, through the
 * AdditionalNumbersDependencyProvider interface. The no-argument constructor leaves every field
 * empty, and field injection then fills each with a dagger Lazy. Each accessor calls get() on its
 * Lazy, so the underlying object is resolved on the first call rather than at construction.
 * appContext() reaches through the router to its current activity.
 * screenResultNewDesignDependencyProvider() builds a fresh object around the status bar color API
 * each time.
 */
package ru.ralrovik.mlk.di.features.additionalNumbers;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.ui.navigation.AdditionalNumbersOuterNavigation;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignDependencyProvider;
import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignDependencyProviderImpl;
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

public class AdditionalNumbersDependencyProviderImpl implements AdditionalNumbersDependencyProvider {

    /**
     * These protected fields are assigned directly by the members injector in this package. They
     * stay null until injection runs, so on an instance made with plain new any accessor throws
     * NullPointerException.
     */
    @Inject
    protected Lazy<FeatureRouter> router;
    @Inject
    protected Lazy<FeatureProfileDataApi> profileApi;
    @Inject
    protected Lazy<LoadDataStrategySettings> loadDataStrategySettings;
    @Inject
    protected Lazy<FeatureTrackerDataApi> trackerDataApi;
    @Inject
    protected Lazy<SpStorageApi> spStorageApi;
    @Inject
    protected Lazy<TopUpApi> topUpApi;
    @Inject
    protected Lazy<AppConfigProvider> appConfigProvider;
    @Inject
    protected Lazy<FeatureFaqPresentationApi> featureFaqPresentationApi;
    @Inject
    protected Lazy<ImagesApi> imagesApi;
    @Inject
    protected Lazy<AdditionalNumbersOuterNavigation> additionalNumbersOuterNavigation;
    @Inject
    protected Lazy<DataApi> dataApi;
    @Inject
    protected Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;

    @Inject
    public AdditionalNumbersDependencyProviderImpl() {}

    @Override
    public AppConfigProvider appConfigProvider() {
        return appConfigProvider.get();
    }

    @Override
    public Context appContext() {
        // The context is taken from whatever activity the router holds at call time, so this works
        // only while the router has an activity to return.
        return router.get().getActivity().getApplicationContext();
    }

    @Override
    public DataApi dataApi() {
        return dataApi.get();
    }

    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        return loadDataStrategySettings.get();
    }

    @Override
    public FeatureFaqPresentationApi featureFaqPresentationApi() {
        return featureFaqPresentationApi.get();
    }

    @Override
    public ImagesApi imagesApi() {
        return imagesApi.get();
    }

    @Override
    public AdditionalNumbersOuterNavigation outerNavigation() {
        return additionalNumbersOuterNavigation.get();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return profileApi.get();
    }

    @Override
    public FeatureRouter router() {
        return router.get();
    }

    @Override
    public ScreenResultNewDesignDependencyProvider screenResultNewDesignDependencyProvider() {
        // A new ScreenResultNewDesignDependencyProviderImpl is made on every call. Each one wraps
        // the StatusBarColorProviderApi that statusBarColorApi() resolves from its Lazy.
        return new ScreenResultNewDesignDependencyProviderImpl(statusBarColorApi());
    }

    @Override
    public SpStorageApi spStorageApi() {
        return spStorageApi.get();
    }

    @Override
    public StatusBarColorProviderApi statusBarColorApi() {
        return statusBarColorProviderApi.get();
    }

    @Override
    public TopUpApi topUpApi() {
        return topUpApi.get();
    }

    @Override
    public FeatureTrackerDataApi trackerDataApi() {
        return trackerDataApi.get();
    }
}
