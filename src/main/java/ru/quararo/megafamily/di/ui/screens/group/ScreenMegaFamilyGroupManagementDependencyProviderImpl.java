/*
 * Fulfils the screen's dependency interface by forwarding each call to one
 * MegaFamilyDependencyProvider, which it receives through constructor injection. It holds no state
 * beyond that reference. Each getter returns whatever the parent returns at call time, with no
 * caching or null checks.
 */
package ru.quararo.megafamily.di.ui.screens.group;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenMegaFamilyGroupManagementDependencyProviderImpl implements ScreenMegaFamilyGroupManagementDependencyProvider {

    /**
     * This field is the only source for all eight getters. It is set once in the constructor and
     * never replaced.
     */
    private final MegaFamilyDependencyProvider provider;

    @Inject
    public ScreenMegaFamilyGroupManagementDependencyProviderImpl(MegaFamilyDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public Context getContext() {
        // The names differ between the two interfaces here: getContext forwards to the parent's
        // appContext accessor.
        return provider.appContext();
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
    public LoadDataStrategySettings provideStrategySettings() {
        // This getter is also renamed as it passes through: provideStrategySettings reads the
        // parent's dataStrategySettings.
        return provider.dataStrategySettings();
    }

    @Override
    public SimOrderApi simOrderApi() {
        return provider.simOrderApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }
}
