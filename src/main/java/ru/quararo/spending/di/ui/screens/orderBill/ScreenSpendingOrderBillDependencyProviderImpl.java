/*
 * Adapts the wider SpendingDependencyProvider to what the order bill screen needs. Four lookups
 * are forwarded to it, and the bill tab block provider comes from a separate constructor argument.
 * Nothing is cached, so each call returns whatever the spending provider returns at that moment.
 */
package ru.quararo.spending.di.ui.screens.orderBill;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.di.ui.blocks.billTab.BlockSpendingBillTabDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenSpendingOrderBillDependencyProviderImpl implements ScreenSpendingOrderBillDependencyProvider {

    private final SpendingDependencyProvider provider;
    private final BlockSpendingBillTabDependencyProvider blockProvider;

    /**
     * Neither argument is checked for null here. A null spending provider fails only when a
     * forwarding method is called, and a null block provider only when the injector null-checks
     * it.
     */
    @Inject
    public ScreenSpendingOrderBillDependencyProviderImpl(
            SpendingDependencyProvider provider,
            BlockSpendingBillTabDependencyProvider blockProvider) {
        this.provider = provider;
        this.blockProvider = blockProvider;
    }

    @Override
    public BlockSpendingBillTabDependencyProvider blockDependencyProvider() {
        // Returned exactly as injected. Unlike the other four methods, this one does not go
        // through the spending provider.
        return blockProvider;
    }

    @Override
    public DataApi dataApi() {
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
