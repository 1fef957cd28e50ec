/*
 * Implements the screen's dependency provider by forwarding each of its five methods to
 * PersonalDataDependencyProvider. Nothing is stored except that provider, so every call asks the
 * feature-level provider again. The component therefore sees whatever the feature provider returns
 * at the time of injection or factory use.
 */
package ru.quararo.personalData.di.ui.screens.inputGeneral;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenPersonalDataInputGeneralDependencyProviderImpl implements ScreenPersonalDataInputGeneralDependencyProvider {

    private final PersonalDataDependencyProvider provider;

    @Inject
    public ScreenPersonalDataInputGeneralDependencyProviderImpl(PersonalDataDependencyProvider provider) {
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

    /**
     * The names differ here: statusBarColor forwards to statusBarColorApi on the feature provider.
     */
    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColorApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }
}
