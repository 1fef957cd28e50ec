/*
 * Exposes the interests screen's dependencies by forwarding every getter to the injected
 * InterestsDependencyProvider, so screen code sees a narrower interface while the instances come
 * from the feature-level provider. Nothing is cached here: each call reaches the provider at call
 * time.
 */
package ru.quararo.interests.di.ui.screens;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.features.api.LoyaltyApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.interests.di.InterestsDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenInterestsDependencyProviderImpl implements ScreenInterestsDependencyProvider {

    /**
     * Feature-level source of all dependencies; set once in the constructor and never replaced.
     */
    private final InterestsDependencyProvider provider;

    /**
     * Injected so the screen component can build this adapter from whatever
     * InterestsDependencyProvider it is given.
     */
    @Inject
    public ScreenInterestsDependencyProviderImpl(InterestsDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public Context appContext() {
        return provider.appContext();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        return provider.dataStrategySettings();
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    @Override
    public LoyaltyApi loyaltyApi() {
        return provider.loyaltyApi();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return provider.profileDataApi();
    }

    @Override
    public SpStorageApi spStorageApi() {
        return provider.spStorageApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    /**
     * Maps to storiesPresentationApi on the provider; the method names differ between the two
     * interfaces.
     */
    @Override
    public FeatureStoriesPresentationApi storiesApi() {
        return provider.storiesPresentationApi();
    }

    /**
     * Likewise maps to trackerDataApi on the provider.
     */
    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerDataApi();
    }
}
