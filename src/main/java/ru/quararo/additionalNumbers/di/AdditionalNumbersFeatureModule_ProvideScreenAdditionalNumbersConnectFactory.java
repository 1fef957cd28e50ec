/*
 * Dagger-generated factory for ScreenAdditionalNumbersConnect. It holds the module instance and
 * two providers. On each get() it pulls a dependency provider and a Navigation and passes them to
 * the module's provider method, which builds a new screen.
 */
package ru.quararo.additionalNumbers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersConnect;

public final class AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersConnectFactory implements Factory<ScreenAdditionalNumbersConnect> {
    private final AdditionalNumbersFeatureModule module;

    private final Provider<AdditionalNumbersDependencyProvider> dependencyProvider;

    private final Provider<ScreenAdditionalNumbersConnect.Navigation> navigationProvider;

    /**
     * Only stores its arguments and calls neither provider, so nothing is resolved or built until
     * get() runs.
     */
    public AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersConnectFactory(
            AdditionalNumbersFeatureModule module,
            Provider<AdditionalNumbersDependencyProvider> dependencyProvider,
            Provider<ScreenAdditionalNumbersConnect.Navigation> navigationProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public ScreenAdditionalNumbersConnect get() {
        // Both providers are queried on every call rather than once in the constructor, so each
        // request resolves its dependencies afresh.
        return provideScreenAdditionalNumbersConnect(module, dependencyProvider.get(), navigationProvider.get());
    }

    /**
     * Static creation path for a generated component. It is equivalent to calling the constructor
     * with the same three arguments.
     */
    public static AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersConnectFactory create(
            AdditionalNumbersFeatureModule module,
            Provider<AdditionalNumbersDependencyProvider> dependencyProvider,
            Provider<ScreenAdditionalNumbersConnect.Navigation> navigationProvider) {
        return new AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersConnectFactory(module, dependencyProvider, navigationProvider);
    }

    /**
     * Static form lets code that already holds the module and both values build a screen without
     * creating a factory.
     */
    public static ScreenAdditionalNumbersConnect provideScreenAdditionalNumbersConnect(
            AdditionalNumbersFeatureModule instance, AdditionalNumbersDependencyProvider dependencyProvider,
            ScreenAdditionalNumbersConnect.Navigation navigation) {
        // A null result from the module method throws NullPointerException here, with a message
        // naming a non-@Nullable @Provides method, instead of failing later inside the screen.
        return Preconditions.checkNotNullFromProvides(instance.provideScreenAdditionalNumbersConnect(dependencyProvider, navigation));
    }
}
