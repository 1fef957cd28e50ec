/*
 * Adapts the feature-wide MegaFamilyDependencyProvider to the device detail screen's provider
 * interface. Every method forwards to the wrapped provider and returns its result unchanged.
 * Dagger creates the class through the @Inject constructor, and nothing is built or cached here.
 */
package ru.quararo.megafamily.di.ui.screens.deviceDetail;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.multiacc.api.FeatureMultiaccDataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenMegaFamilyDeviceDetailDependencyProviderImpl implements ScreenMegaFamilyDeviceDetailDependencyProvider {

    /**
     * Wrapped source of every returned value. It is fixed at construction, so all calls read from
     * the same provider.
     */
    private final MegaFamilyDependencyProvider provider;

    @Inject
    public ScreenMegaFamilyDeviceDetailDependencyProviderImpl(MegaFamilyDependencyProvider provider) {
        this.provider = provider;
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
    public FeatureProfileDataApi profileApi() {
        return provider.profileApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }

    @Override
    public FeatureMultiaccDataApi multiaccDataApi() {
        return provider.multiaccDataApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public FeatureAuthPresentationApi authApi() {
        return provider.authApi();
    }

    /**
     * getContext maps to appContext on the wrapped provider, the same call the detail screen's
     * provider makes for its appContext.
     */
    @Override
    public Context getContext() {
        return provider.appContext();
    }

    @Override
    public SimOrderApi simOrderApi() {
        return provider.simOrderApi();
    }

    @Override
    public LoadDataStrategySettings provideStrategySettings() {
        // provideStrategySettings reads dataStrategySettings from the wrapped provider.
        return provider.dataStrategySettings();
    }
}
