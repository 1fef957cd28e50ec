/*
 * Creates ScreenTariffChangeCurrentPreConstructor objects through
 * TariffsFeatureModule.provideScreenTariffChangeCurrentPreConstructor. The factory keeps the
 * module plus Providers for the screen's dependency provider and Navigation, and only when get()
 * is called are those Providers read and their values passed, with the module, to the static
 * provide method that checks the result for null.
 */
package ru.quararo.tariffs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tariffs.di.ui.screens.changeCurrentPreConstructor.ScreenTariffChangeCurrentPreConstructorDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeCurrentPreConstructor;

/**
 * Factory for TariffsFeatureModule.provideScreenTariffChangeCurrentPreConstructor. Nothing is cached, so every get() builds a new screen
 * from the module.
 */
public final class TariffsFeatureModule_ProvideScreenTariffChangeCurrentPreConstructorFactory implements Factory<ScreenTariffChangeCurrentPreConstructor> {
    private final TariffsFeatureModule module;

    private final Provider<ScreenTariffChangeCurrentPreConstructorDependencyProvider> providerProvider;

    private final Provider<ScreenTariffChangeCurrentPreConstructor.Navigation> navigationProvider;

    public TariffsFeatureModule_ProvideScreenTariffChangeCurrentPreConstructorFactory(TariffsFeatureModule module,
            Provider<ScreenTariffChangeCurrentPreConstructorDependencyProvider> providerProvider,
            Provider<ScreenTariffChangeCurrentPreConstructor.Navigation> navigationProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.navigationProvider = navigationProvider;
    }

    /**
     * Returns a new factory built from exactly these arguments, as the constructor does.
     */
    public static TariffsFeatureModule_ProvideScreenTariffChangeCurrentPreConstructorFactory create(TariffsFeatureModule module,
            Provider<ScreenTariffChangeCurrentPreConstructorDependencyProvider> providerProvider,
            Provider<ScreenTariffChangeCurrentPreConstructor.Navigation> navigationProvider) {
        return new TariffsFeatureModule_ProvideScreenTariffChangeCurrentPreConstructorFactory(module, providerProvider, navigationProvider);
    }

    /**
     * Lets the screen be built without any factory object; a null coming back from the module is
     * turned into a NullPointerException by checkNotNullFromProvides rather than returned.
     */
    public static ScreenTariffChangeCurrentPreConstructor provideScreenTariffChangeCurrentPreConstructor(
            TariffsFeatureModule instance, ScreenTariffChangeCurrentPreConstructorDependencyProvider provider,
            ScreenTariffChangeCurrentPreConstructor.Navigation navigation) {
        return Preconditions.checkNotNullFromProvides(instance.provideScreenTariffChangeCurrentPreConstructor(provider, navigation));
    }

    /**
     * Both Providers are read on every call, so no input is reused between calls by this class.
     */
    @Override
    public ScreenTariffChangeCurrentPreConstructor get() {
        return provideScreenTariffChangeCurrentPreConstructor(module, providerProvider.get(), navigationProvider.get());
    }
}
