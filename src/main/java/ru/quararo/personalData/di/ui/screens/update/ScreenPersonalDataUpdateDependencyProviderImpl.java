/*
 * Implements the update screen's dependency provider by forwarding every method to a feature-level
 * PersonalDataDependencyProvider. The screen therefore receives exactly what that delegate
 * returns. The delegate is the only stored state, and every call goes back to it, so any change in
 * what the delegate returns shows up on the next injection.
 */
package ru.quararo.personalData.di.ui.screens.update;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.EsiaApi;
import ru.quararo.components.features.api.IdentificationApi;
import ru.quararo.components.features.internal.ProfileApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class ScreenPersonalDataUpdateDependencyProviderImpl implements ScreenPersonalDataUpdateDependencyProvider {

    /**
     * Not checked for null here. A null delegate only fails, with a NullPointerException, when one
     * of the methods below is first called.
     */
    private final PersonalDataDependencyProvider provider;

    /**
     * Constructor injection lets Dagger build this class through its factory, with the
     * feature-level provider as the only argument.
     */
    @Inject
    public ScreenPersonalDataUpdateDependencyProviderImpl(PersonalDataDependencyProvider provider) {
        this.provider = provider;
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
    public AppConfigApi appConfigApi() {
        return provider.appConfigApi();
    }

    @Override
    public IdentificationApi identificationApi() {
        return provider.identificationApi();
    }

    @Override
    public ProfileApi profileApi() {
        return provider.profileApi();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        // The method names differ here: statusBarColor maps to the delegate's statusBarColorApi.
        return provider.statusBarColorApi();
    }

    @Override
    public LocatorsInjector modalResultProfileUpdateErrorDefaultLocatorsInjector() {
        // The delegate supplies the locators injector under the same name, so nothing is renamed
        // here.
        return provider.modalResultProfileUpdateErrorDefaultLocatorsInjector();
    }

    @Override
    public EsiaApi modalEsiaErrorApi() {
        // The method names differ here: modalEsiaErrorApi maps to the delegate's esiaErrorApi.
        return provider.esiaErrorApi();
    }
}
