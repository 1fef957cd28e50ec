/*
 * Adapts the wider SpendingDependencyProvider to what the order form screen needs by forwarding
 * all five lookups to it unchanged. Nothing is stored except that provider, so each call reflects
 * its current answer.
 */
package ru.quararo.spending.di.ui.screens.orderForm;

import javax.inject.Inject;

import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenSpendingOrderFormDependencyProviderImpl implements ScreenSpendingOrderFormDependencyProvider {

    private final SpendingDependencyProvider provider;

    /**
     * The provider is not null-checked here. A null only fails when one of the forwarding methods
     * is first called.
     */
    @Inject
    public ScreenSpendingOrderFormDependencyProviderImpl(SpendingDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public AppConfigApi appConfigApi() {
        return provider.appConfigApi();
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
