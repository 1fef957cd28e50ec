/*
 * Adapts the wider spending dependency provider to the mobile block contract. Five methods forward
 * straight to it; context is derived from its router's activity. Nothing is cached, so each call
 * reads the wrapped provider again.
 */
package ru.quararo.spending.di.ui.blocks.mobile;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockSpendingMobileDependencyProviderImpl implements BlockSpendingMobileDependencyProvider {

    /**
     * Only source for every returned value; no other state is held.
     */
    private final SpendingDependencyProvider provider;

    /**
     * Constructor injection lets the Dagger factory build this adapter from a
     * SpendingDependencyProvider binding.
     */
    @Inject
    public BlockSpendingMobileDependencyProviderImpl(SpendingDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public Context context() {
        // Takes the application context of the router's current activity, so the router must hold
        // an activity whenever this is called; the component calls it each time it opens the
        // database, and the application context is not tied to that activity's lifetime.
        return provider.router().getActivity().getApplicationContext();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public LoadDataStrategySettings provideStrategySettings() {
        return provider.provideStrategySettings();
    }

    @Override
    public SpStorageApi spStorageApi() {
        return provider.spStorageApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return provider.profileApi();
    }
}
