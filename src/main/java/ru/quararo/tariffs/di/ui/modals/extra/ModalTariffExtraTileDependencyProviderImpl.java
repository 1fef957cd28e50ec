/*
 * Adapts the shared tariffs dependency provider to the extra tile's narrower contract. Each
 * trackerApi() call is forwarded without caching, so the caller gets whatever the shared provider
 * returns at that moment.
 */
package ru.quararo.tariffs.di.ui.modals.extra;

import javax.inject.Inject;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ModalTariffExtraTileDependencyProviderImpl implements ModalTariffExtraTileDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;

    @Inject
    public ModalTariffExtraTileDependencyProviderImpl(TariffsDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }


    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }
}
