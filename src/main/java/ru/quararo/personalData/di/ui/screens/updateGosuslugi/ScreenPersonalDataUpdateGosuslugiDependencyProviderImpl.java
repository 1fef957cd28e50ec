package ru.quararo.personalData.di.ui.screens.updateGosuslugi;

import javax.inject.Inject;

import ru.quararo.components.features.api.EsiaApi;
import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.features.internal.ProfileApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * Implements the Gosuslugi screen's dependency provider by forwarding every method to a
 * feature-level PersonalDataDependencyProvider. The screen and its loader therefore receive
 * whatever that delegate returns on each call, and nothing is cached here.
 */
public class ScreenPersonalDataUpdateGosuslugiDependencyProviderImpl implements ScreenPersonalDataUpdateGosuslugiDependencyProvider {

    /**
     * Stored without a null check, so a null delegate fails only when one of the methods below is
     * called.
     */
    private final PersonalDataDependencyProvider provider;

    @Inject
    public ScreenPersonalDataUpdateGosuslugiDependencyProviderImpl(PersonalDataDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }

    @Override
    public IntentsApi intentsApi() {
        return provider.intentsApi();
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
    public EsiaApi modalEsiaErrorApi() {
        // The method names differ here: modalEsiaErrorApi maps to the delegate's esiaErrorApi.
        return provider.esiaErrorApi();
    }
}
