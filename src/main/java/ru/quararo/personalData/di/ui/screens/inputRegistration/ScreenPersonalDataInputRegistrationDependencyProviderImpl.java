/*
 * Fulfils the screen dependency contract by forwarding every method to a
 * PersonalDataDependencyProvider and adds nothing of its own; the @Inject constructor lets the
 * injector build it from that provider.
 */
package ru.quararo.personalData.di.ui.screens.inputRegistration;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenPersonalDataInputRegistrationDependencyProviderImpl implements ScreenPersonalDataInputRegistrationDependencyProvider {
    private final PersonalDataDependencyProvider provider;

    @Inject
    public ScreenPersonalDataInputRegistrationDependencyProviderImpl(PersonalDataDependencyProvider provider) {
        this.provider = provider;
    }
    /**
     * Each method calls the wrapped provider every time and caches nothing; only this one maps to
     * a differently named method, statusBarColorApi.
     */
    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColorApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }

    @Override
    public AppConfigProvider appConfigProvider() {
        return provider.appConfigProvider();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return provider.profileApi();
    }


}
