/*
 * Factory for the B2B config change confirmation screen. It holds the module plus providers for
 * the screen's dependency provider and its Navigation. Each get reads both providers and calls the
 * module method. The static method wraps that call in a null check, so a null screen from the
 * module fails at once with an exception.
 */
package ru.quararo.tariffs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tariffs.di.ui.screens.configB2bChangeConfirmation.ScreenTariffConfigB2bChangeConfirmationDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigB2bChangeConfirmation;

public final class TariffsFeatureModule_ProvideScreenConfigB2bChangeConfirmationFactory implements Factory<ScreenTariffConfigB2bChangeConfirmation> {
    private final TariffsFeatureModule module;

    private final Provider<ScreenTariffConfigB2bChangeConfirmationDependencyProvider> providerProvider;

    private final Provider<ScreenTariffConfigB2bChangeConfirmation.Navigation> navigationProvider;

    /**
     * The constructor only stores references; neither provider is read until get.
     */
    public TariffsFeatureModule_ProvideScreenConfigB2bChangeConfirmationFactory(TariffsFeatureModule module,
            Provider<ScreenTariffConfigB2bChangeConfirmationDependencyProvider> providerProvider,
            Provider<ScreenTariffConfigB2bChangeConfirmation.Navigation> navigationProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.navigationProvider = navigationProvider;
    }

    public static TariffsFeatureModule_ProvideScreenConfigB2bChangeConfirmationFactory create(TariffsFeatureModule module,
            Provider<ScreenTariffConfigB2bChangeConfirmationDependencyProvider> providerProvider,
            Provider<ScreenTariffConfigB2bChangeConfirmation.Navigation> navigationProvider) {
        return new TariffsFeatureModule_ProvideScreenConfigB2bChangeConfirmationFactory(module, providerProvider, navigationProvider);
    }

    /**
     * The arguments go to the module in a fixed order: the dependency provider first, then
     * Navigation.
     */
    public static ScreenTariffConfigB2bChangeConfirmation provideScreenConfigB2bChangeConfirmation(
            TariffsFeatureModule instance, ScreenTariffConfigB2bChangeConfirmationDependencyProvider provider,
            ScreenTariffConfigB2bChangeConfirmation.Navigation navigation) {
        return Preconditions.checkNotNullFromProvides(instance.provideScreenConfigB2bChangeConfirmation(provider, navigation));
    }

    /**
     * No result is cached, so each get asks the module again and receives whatever it returns, a
     * new screen or a shared one.
     */
    @Override
    public ScreenTariffConfigB2bChangeConfirmation get() {
        return provideScreenConfigB2bChangeConfirmation(module, providerProvider.get(), navigationProvider.get());
    }
}
