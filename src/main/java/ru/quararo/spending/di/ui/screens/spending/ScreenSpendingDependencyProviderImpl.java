/*
 * Implements ScreenSpendingDependencyProvider by forwarding four of its methods to a wider
 * SpendingDependencyProvider. The fifth method returns a pager block provider that is injected
 * separately. Both collaborators arrive through the @Inject constructor, so Dagger builds this
 * class through its factory.
 */
package ru.quararo.spending.di.ui.screens.spending;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.di.ui.blocks.pager.BlockSpendingPagerDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenSpendingDependencyProviderImpl implements ScreenSpendingDependencyProvider {

    private final SpendingDependencyProvider provider;
    /**
     * Stored as given and returned unchanged by blockDependencyProvider(). Unlike the other
     * members, it is not taken from provider.
     */
    private final BlockSpendingPagerDependencyProvider blockDependencyProvider;

    @Inject
    public ScreenSpendingDependencyProviderImpl(
            SpendingDependencyProvider provider,
            BlockSpendingPagerDependencyProvider blockDependencyProvider) {

        this.provider = provider;
        this.blockDependencyProvider = blockDependencyProvider;
    }

    @Override
    public BlockSpendingPagerDependencyProvider blockDependencyProvider() {
        return blockDependencyProvider;
    }

    @Override
    public DataApi dataApi() {
        // Each call delegates again and nothing is cached here, so callers get whatever provider
        // returns at that moment.
        return provider.dataApi();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return provider.profileApi();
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
