/*
 * Satisfies the details-screen dependency contract by forwarding every call to one injected
 * PersonalDataDependencyProvider. It keeps no state, so each call returns whatever the wrapped
 * provider gives at that moment.
 */
package ru.quararo.personalData.di.ui.screens.details;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenPersonalDataDetailsDependencyProviderImpl implements ScreenPersonalDataDetailsDependencyProvider {

    private final PersonalDataDependencyProvider provider;

    @Inject
    public ScreenPersonalDataDetailsDependencyProviderImpl(PersonalDataDependencyProvider provider) {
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
        // This is the one method whose target has a different name: statusBarColor forwards to
        // statusBarColorApi.
        return provider.statusBarColorApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }
}
