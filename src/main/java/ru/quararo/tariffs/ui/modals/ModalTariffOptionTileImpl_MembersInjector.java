/*
 * Sets the injected trackerApi field of ModalTariffOptionTileImpl from a Dagger Provider.
 * injectMembers takes a value from the provider on each call and writes it through the static
 * injectTrackerApi. That method assigns the protected field directly, which works because it sits
 * in the same package.
 */
package ru.quararo.tariffs.ui.modals;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ModalTariffOptionTileImpl_MembersInjector implements MembersInjector<ModalTariffOptionTileImpl> {

    private final Provider<FeatureTrackerDataApi> trackerApiProvider;

    public ModalTariffOptionTileImpl_MembersInjector(Provider<FeatureTrackerDataApi> trackerApiProvider) {
        this.trackerApiProvider = trackerApiProvider;
    }

    public static MembersInjector<ModalTariffOptionTileImpl> create(Provider<FeatureTrackerDataApi> trackerApiProvider) {
        return new ModalTariffOptionTileImpl_MembersInjector(trackerApiProvider);
    }

    public static void injectTrackerApi(ModalTariffOptionTileImpl instance, FeatureTrackerDataApi trackerApi) {
        instance.trackerApi = trackerApi;
    }

    @Override
    public void injectMembers(ModalTariffOptionTileImpl instance) {
        injectTrackerApi(instance, trackerApiProvider.get());
    }
}
