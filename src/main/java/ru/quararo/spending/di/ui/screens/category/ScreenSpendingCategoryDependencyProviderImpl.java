/*
 * Satisfies the category screen's dependency interface by delegating each of its four methods to a
 * SpendingDependencyProvider received through an @Inject constructor, which lets Dagger build it.
 * Nothing is cached; every call asks the wrapped provider again.
 */
package ru.quararo.spending.di.ui.screens.category;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenSpendingCategoryDependencyProviderImpl implements ScreenSpendingCategoryDependencyProvider {

    private final SpendingDependencyProvider provider;

    @Inject
    public ScreenSpendingCategoryDependencyProviderImpl(SpendingDependencyProvider provider) {
        // The provider is stored as given; a null here only fails when one of the methods below is
        // called.
        this.provider = provider;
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
