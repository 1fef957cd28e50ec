/*
 * Adapts ServicesDependencyProvider to the screen's dependency interface. Every method passes
 * straight through to the wrapped provider. The only state is the wrapped reference, so each
 * result is whatever that provider returns at the time of the call. The class can be built by the
 * injector through its annotated constructor, or handed to the component's create().
 */
package ru.quararo.services.di.ui.screens.categorydigitalshelf;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenServicesCategoryDigitalShelfDependencyProviderImpl implements ScreenServicesCategoryDigitalShelfDependencyProvider {

    /**
     * All seven getters read from this one shared provider. The constructor does not check it for
     * null, so a null here only fails when a getter is first called.
     */
    private final ServicesDependencyProvider provider;

    @Inject
    public ScreenServicesCategoryDigitalShelfDependencyProviderImpl(ServicesDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        // The method names differ: trackerApi here maps to trackerDataApi on the wrapped provider.
        return provider.trackerDataApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    @Override
    public Context appContext() {
        return provider.appContext();
    }

    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        return provider.dataStrategySettings();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return provider.profileDataApi();
    }
}
