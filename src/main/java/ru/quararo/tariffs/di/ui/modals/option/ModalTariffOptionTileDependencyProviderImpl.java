/*
 * Narrows the shared tariffs dependency provider to the option tile contract. trackerApi() is
 * forwarded on each call with no caching, so the result always reflects the shared provider's
 * current answer.
 */
package ru.quararo.tariffs.di.ui.modals.option;

import javax.inject.Inject;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ModalTariffOptionTileDependencyProviderImpl implements ModalTariffOptionTileDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;

    @Inject
    public ModalTariffOptionTileDependencyProviderImpl(TariffsDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }


    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }
}
