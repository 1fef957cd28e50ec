/*
 * Satisfies the input-agreement dependency contract by forwarding each method to one injected
 * PersonalDataDependencyProvider. It keeps no state, so each value is fetched from that provider
 * on every call.
 */
package ru.quararo.personalData.di.ui.screens.inputAgreement;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenPersonalDataInputAgreementDependencyProviderImpl implements ScreenPersonalDataInputAgreementDependencyProvider {

    private final PersonalDataDependencyProvider provider;

    @Inject
    public ScreenPersonalDataInputAgreementDependencyProviderImpl(PersonalDataDependencyProvider provider) {
        this.provider = provider;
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

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        // statusBarColor maps to statusBarColorApi on the wrapped provider. The other four methods
        // keep the same name on both sides.
        return provider.statusBarColorApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }
}
