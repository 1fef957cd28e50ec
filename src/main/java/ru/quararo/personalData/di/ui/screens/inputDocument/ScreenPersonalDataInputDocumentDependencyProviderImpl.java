/*
 * Adapts the feature-wide PersonalDataDependencyProvider to the screen's dependency interface by
 * forwarding each call to it. Nothing is cached, so each call returns whatever the wrapped
 * provider gives at that moment.
 */
package ru.quararo.personalData.di.ui.screens.inputDocument;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenPersonalDataInputDocumentDependencyProviderImpl implements ScreenPersonalDataInputDocumentDependencyProvider {

    private final PersonalDataDependencyProvider provider;

    @Inject
    public ScreenPersonalDataInputDocumentDependencyProviderImpl(PersonalDataDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return provider.profileApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        // The names differ here, since statusBarColor forwards to statusBarColorApi.
        return provider.statusBarColorApi();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public AppConfigProvider appConfigProvider() {
        return provider.appConfigProvider();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }
}
