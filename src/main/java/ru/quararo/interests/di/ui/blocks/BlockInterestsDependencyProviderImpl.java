/*
 * Implements the block contract by forwarding each call to an injected
 * InterestsDependencyProvider. This lets a BlockInterestsComponent be built from the wider
 * feature's provider. The class keeps no state besides that reference. Every call reaches the
 * wrapped provider, so nothing is cached or copied here.
 */
package ru.quararo.interests.di.ui.blocks;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.features.api.LoyaltyApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.interests.di.InterestsDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockInterestsDependencyProviderImpl implements BlockInterestsDependencyProvider {

    private final InterestsDependencyProvider provider;

    @Inject
    public BlockInterestsDependencyProviderImpl(InterestsDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return provider.profileDataApi();
    }

    /**
     * The names differ: trackerApi forwards to trackerDataApi on the wrapped provider. Renaming
     * either method breaks this mapping.
     */
    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerDataApi();
    }

    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        return provider.dataStrategySettings();
    }

    /**
     * The Context returned here becomes the input of InterestsDataBase.getInstance inside the
     * block component.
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
    public LoyaltyApi loyaltyApi() {
        return provider.loyaltyApi();
    }

    @Override
    public SpStorageApi spStorageApi() {
        return provider.spStorageApi();
    }
}
