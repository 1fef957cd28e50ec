/*
 * Maps TariffsDependencyProvider onto the convergent form screen's needs. Each of the five
 * accessors forwards on every call, with no caching and no null handling of its own. Null checks
 * happen later, in the component that reads these values.
 */
package ru.quararo.tariffs.di.ui.screens.convergentForm;

import javax.inject.Inject;

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenTariffConvergentFormDependencyProviderImpl implements ScreenTariffConvergentFormDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;

    @Inject
    public ScreenTariffConvergentFormDependencyProviderImpl(TariffsDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public DataApi dataApi() {
        return dependencyProvider.dataApi();
    }

    @Override
    public ModalPhoneContactsDependencyProvider modalPhoneContactsDependencyProvider() {
        return dependencyProvider.modalPhoneContactsDependencyProvider();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return dependencyProvider.profileDataApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColorProvider() {
        // The name differs from the tariffs provider's statusBarColorApi; this is where the two
        // are mapped.
        return dependencyProvider.statusBarColorApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }
}
