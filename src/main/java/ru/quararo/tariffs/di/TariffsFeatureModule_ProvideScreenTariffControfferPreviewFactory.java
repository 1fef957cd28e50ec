/*
 * Produces ScreenTariffControfferPreview objects through
 * TariffsFeatureModule.provideScreenTariffControfferPreview. Its constructor or create() captures
 * the module and Providers for a ScreenTariffControfferPreviewDependencyProvider and a Navigation,
 * and get() resolves those Providers and hands the values to the static provide method, which
 * calls the module and rejects a null screen.
 */
package ru.quararo.tariffs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tariffs.di.ui.screens.controfferPreview.ScreenTariffControfferPreviewDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffControfferPreview;

/**
 * Factory for TariffsFeatureModule.provideScreenTariffControfferPreview. Nothing is cached, so every get() builds a new screen
 * from the module.
 */
public final class TariffsFeatureModule_ProvideScreenTariffControfferPreviewFactory implements Factory<ScreenTariffControfferPreview> {
    /**
     * The module whose provide method constructs the screen on every get().
     */
    private final TariffsFeatureModule module;

    private final Provider<ScreenTariffControfferPreviewDependencyProvider> providerProvider;

    private final Provider<ScreenTariffControfferPreview.Navigation> navigationProvider;

    /**
     * Only stores references; nothing is resolved yet.
     */
    public TariffsFeatureModule_ProvideScreenTariffControfferPreviewFactory(TariffsFeatureModule module,
            Provider<ScreenTariffControfferPreviewDependencyProvider> providerProvider,
            Provider<ScreenTariffControfferPreview.Navigation> navigationProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.navigationProvider = navigationProvider;
    }

    public static TariffsFeatureModule_ProvideScreenTariffControfferPreviewFactory create(TariffsFeatureModule module,
            Provider<ScreenTariffControfferPreviewDependencyProvider> providerProvider,
            Provider<ScreenTariffControfferPreview.Navigation> navigationProvider) {
        return new TariffsFeatureModule_ProvideScreenTariffControfferPreviewFactory(module, providerProvider, navigationProvider);
    }

    /**
     * Static, so a screen can be made from already resolved inputs; a null from the module
     * triggers a NullPointerException in checkNotNullFromProvides.
     */
    public static ScreenTariffControfferPreview provideScreenTariffControfferPreview(
            TariffsFeatureModule instance, ScreenTariffControfferPreviewDependencyProvider provider,
            ScreenTariffControfferPreview.Navigation navigation) {
        return Preconditions.checkNotNullFromProvides(instance.provideScreenTariffControfferPreview(provider, navigation));
    }

    /**
     * Both inputs come from their Providers at call time; this class keeps no screen or input
     * between calls.
     */
    @Override
    public ScreenTariffControfferPreview get() {
        return provideScreenTariffControfferPreview(module, providerProvider.get(), navigationProvider.get());
    }
}
