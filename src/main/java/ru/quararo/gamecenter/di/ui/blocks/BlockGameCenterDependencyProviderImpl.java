/*
 * Adapts the wider GameCenterDependencyProvider to the narrower BlockGameCenterDependencyProvider
 * by forwarding each of the six methods to the same-named method on the wrapped provider. It adds
 * no caching or checks, so every call reaches the wrapped provider and returns whatever that
 * returns.
 */
package ru.quararo.gamecenter.di.ui.blocks;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.gamecenter.di.GameCenterDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockGameCenterDependencyProviderImpl implements BlockGameCenterDependencyProvider {

    /**
     * Set once by the injected constructor and read by every getter below.
     */
    private final GameCenterDependencyProvider provider;

    @Inject
    public BlockGameCenterDependencyProviderImpl(GameCenterDependencyProvider provider) {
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
    public FeatureProfileDataApi profileDataApi() {
        return provider.profileDataApi();
    }

    @Override
    public FeatureTrackerDataApi trackerDataApi() {
        return provider.trackerDataApi();
    }
}
