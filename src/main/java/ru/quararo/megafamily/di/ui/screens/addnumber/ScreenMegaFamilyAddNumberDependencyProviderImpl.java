/*
 * Supplies the add-number screen's dependencies by forwarding each interface method to the one
 * MegaFamilyDependencyProvider passed in at construction. No method here creates or caches
 * anything. Each call is a direct delegation, so whatever the parent provider returns, including a
 * shared instance or null, reaches the caller unchanged.
 */
package ru.quararo.megafamily.di.ui.screens.addnumber;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenMegaFamilyAddNumberDependencyProviderImpl implements ScreenMegaFamilyAddNumberDependencyProvider {

    /**
     * Parent provider that answers every call below; it is final, so the target of the delegation
     * cannot change after construction.
     */
    private final MegaFamilyDependencyProvider provider;

    /**
     * Dagger calls this constructor with the parent provider taken from the graph, so this class
     * needs no module of its own.
     */
    @Inject
    public ScreenMegaFamilyAddNumberDependencyProviderImpl(MegaFamilyDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public SimOrderApi simOrderApi() {
        return provider.simOrderApi();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    @Override
    public ModalPhoneContactsDependencyProvider modalPhoneContactsDependencyProvider() {
        return provider.modalPhoneContactsDependencyProvider();
    }

    /**
     * The interface method and the parent method have different names here:
     * provideStrategySettings is answered by dataStrategySettings.
     */
    @Override
    public LoadDataStrategySettings provideStrategySettings() {
        return provider.dataStrategySettings();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    /**
     * Hands on whatever Context the parent holds, with no wrapping or conversion.
     */
    @Override
    public Context appContext() {
        return provider.appContext();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return provider.profileApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }
}
