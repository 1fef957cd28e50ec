/*
 * Adapts the feature-wide PromoBannerDependencyProvider to the narrower block interface by
 * forwarding each of its seven methods to the same-named method on the wrapped provider. Nothing
 * is cached, so every call reaches the wrapped provider again. A null from that provider passes
 * straight through here, and the component rejects it when it reads the value.
 */
package ru.quararo.promobanner.di.ui.blocks;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.promobanner.di.PromoBannerDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockPromoBannerDependencyProviderImpl implements BlockPromoBannerDependencyProvider {

    /**
     * Target of every forwarded call. It arrives through an injected constructor, so a graph that
     * already binds PromoBannerDependencyProvider can produce this adapter.
     */
    private final PromoBannerDependencyProvider provider;

    @Inject
    public BlockPromoBannerDependencyProviderImpl(PromoBannerDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public DataApi dataApi(){
        return provider.dataApi();
    }

    @Override
    public Context appContext(){
        return provider.appContext();
    }
    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        return provider.dataStrategySettings();
    }

    @Override
    public ApiConfigProvider apiConfigProvider(){
        return provider.apiConfigProvider();
    }

    @Override
    public ImagesApi imagesApi(){
        return provider.imagesApi();
    }

    @Override
    public FeatureTrackerDataApi trackerDataApi() {
        return provider.trackerDataApi();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return provider.profileDataApi();
    }

}
