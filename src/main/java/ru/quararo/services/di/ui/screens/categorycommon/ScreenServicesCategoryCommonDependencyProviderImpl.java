/*
 * Satisfies the category screen's dependency contract by forwarding every accessor to one injected
 * ServicesDependencyProvider. It adds no caching or checks of its own.
 */
package ru.quararo.services.di.ui.screens.categorycommon;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenServicesCategoryCommonDependencyProviderImpl implements ScreenServicesCategoryCommonDependencyProvider {

    /**
     * Every accessor calls this provider on each request, so results follow whatever the services
     * provider returns at that moment.
     */
    private final ServicesDependencyProvider provider;

    @Inject
    public ScreenServicesCategoryCommonDependencyProviderImpl(ServicesDependencyProvider provider) {
        this.provider = provider;
    }

    /**
     * A null is passed through unchanged; the component's null check rejects it when the database
     * is built.
     */
    @Override
    public Context appContext() {
        return provider.appContext();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return provider.profileDataApi();
    }

    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        return provider.dataStrategySettings();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    /**
     * The names differ here: trackerApi() forwards to trackerDataApi() on the services provider.
     */
    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerDataApi();
    }
}
