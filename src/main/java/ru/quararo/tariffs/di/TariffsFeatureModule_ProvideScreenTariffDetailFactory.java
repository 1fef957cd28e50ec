/*
 * Creates ScreenTariffDetail screens with TariffsFeatureModule.provideScreenTariffDetail. The
 * module and the Providers for a ScreenTariffDetailDependencyProvider and a
 * ScreenTariffDetail.Navigation are held from construction; get() pulls one value from each
 * Provider and sends them through the static provide method, which null-checks the module's
 * result.
 */
package ru.quararo.tariffs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tariffs.di.ui.screens.detail.ScreenTariffDetailDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffDetail;

/**
 * Factory for TariffsFeatureModule.provideScreenTariffDetail. Nothing is cached, so every get() builds a new screen
 * from the module.
 */
public final class TariffsFeatureModule_ProvideScreenTariffDetailFactory implements Factory<ScreenTariffDetail> {
    private final TariffsFeatureModule module;

    private final Provider<ScreenTariffDetailDependencyProvider> providerProvider;

    /**
     * Supplies the Navigation given to each new screen; queried once per get().
     */
    private final Provider<ScreenTariffDetail.Navigation> navigationProvider;

    public TariffsFeatureModule_ProvideScreenTariffDetailFactory(TariffsFeatureModule module,
            Provider<ScreenTariffDetailDependencyProvider> providerProvider,
            Provider<ScreenTariffDetail.Navigation> navigationProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.navigationProvider = navigationProvider;
    }

    public static TariffsFeatureModule_ProvideScreenTariffDetailFactory create(TariffsFeatureModule module,
            Provider<ScreenTariffDetailDependencyProvider> providerProvider,
            Provider<ScreenTariffDetail.Navigation> navigationProvider) {
        return new TariffsFeatureModule_ProvideScreenTariffDetailFactory(module, providerProvider, navigationProvider);
    }

    /**
     * Callable without a factory; if the module returns null, checkNotNullFromProvides throws a
     * NullPointerException rather than returning it.
     */
    public static ScreenTariffDetail provideScreenTariffDetail(
            TariffsFeatureModule instance, ScreenTariffDetailDependencyProvider provider,
            ScreenTariffDetail.Navigation navigation) {
        return Preconditions.checkNotNullFromProvides(instance.provideScreenTariffDetail(provider, navigation));
    }

    /**
     * Fetches the dependency provider first and the navigation second, by Java's left-to-right
     * argument order.
     */
    @Override
    public ScreenTariffDetail get() {
        return provideScreenTariffDetail(module, providerProvider.get(), navigationProvider.get());
    }
}
