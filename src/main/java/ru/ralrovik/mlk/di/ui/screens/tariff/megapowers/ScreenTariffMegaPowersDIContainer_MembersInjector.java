/*
 * Writes a LoaderTariffMegaPowers into a container's protected field, by one of two routes.
 * injectMembers pulls the value from the Provider given at construction, while the static method
 * takes a value passed in directly. The component uses the static method.
 */
package ru.ralrovik.mlk.di.ui.screens.tariff.megapowers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderTariffMegaPowers;

public final class ScreenTariffMegaPowersDIContainer_MembersInjector implements MembersInjector<ScreenTariffMegaPowersDIContainer> {
    /**
     * Read only by injectMembers; the static method below never touches it.
     */
    private final Provider<LoaderTariffMegaPowers> loaderTariffMegaPowersProvider;

    public ScreenTariffMegaPowersDIContainer_MembersInjector(Provider<LoaderTariffMegaPowers> loaderTariffMegaPowersProvider) {
        this.loaderTariffMegaPowersProvider = loaderTariffMegaPowersProvider;
    }

    public static MembersInjector<ScreenTariffMegaPowersDIContainer> create(Provider<LoaderTariffMegaPowers> loaderTariffMegaPowersProvider) {
        return new ScreenTariffMegaPowersDIContainer_MembersInjector(loaderTariffMegaPowersProvider);
    }

    @Override
    public void injectMembers(ScreenTariffMegaPowersDIContainer instance) {
        // Calls get once per injection, and whatever that call returns, new or shared, lands in
        // the field.
        injectLoaderTariffMegaPowers(instance, loaderTariffMegaPowersProvider.get());
    }

    /**
     * Assigns the protected field directly, which compiles only because this class sits in the
     * container's package. Calling it again overwrites the earlier loader.
     */
    public static void injectLoaderTariffMegaPowers(ScreenTariffMegaPowersDIContainer instance,
            LoaderTariffMegaPowers loaderTariffMegaPowers) {
        instance.loaderTariffMegaPowers = loaderTariffMegaPowers;
    }
}
