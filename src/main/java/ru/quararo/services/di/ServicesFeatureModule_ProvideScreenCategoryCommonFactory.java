/*
 * Adapts ServicesFeatureModule.provideScreenCategoryCommon to Dagger's Factory interface, so a
 * component can obtain ScreenServicesCategoryCommon on demand. It holds the module instance and
 * two Providers. Each get() pulls a dependency provider and a Navigation from those Providers and
 * hands them to the module method. It does this through a static helper that also rejects a null
 * result.
 */
package ru.quararo.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.services.di.ui.screens.categorycommon.ScreenServicesCategoryCommonDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServicesCategoryCommon;

public final class ServicesFeatureModule_ProvideScreenCategoryCommonFactory implements Factory<ScreenServicesCategoryCommon> {
    private final ServicesFeatureModule module;
    private final Provider<ScreenServicesCategoryCommonDependencyProvider> providerProvider;
    private final Provider<ScreenServicesCategoryCommon.Navigation> navigationProvider;

    public ServicesFeatureModule_ProvideScreenCategoryCommonFactory(ServicesFeatureModule module,
                                                                    Provider<ScreenServicesCategoryCommonDependencyProvider> providerProvider,
                                                                    Provider<ScreenServicesCategoryCommon.Navigation> navigationProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.navigationProvider = navigationProvider;
    }

    public static ServicesFeatureModule_ProvideScreenCategoryCommonFactory create(ServicesFeatureModule module,
                                                                                  Provider<ScreenServicesCategoryCommonDependencyProvider> providerProvider,
                                                                                  Provider<ScreenServicesCategoryCommon.Navigation> navigationProvider) {
        return new ServicesFeatureModule_ProvideScreenCategoryCommonFactory(module, providerProvider, navigationProvider);
    }

    public static ScreenServicesCategoryCommon provideScreenCategoryCommon(ServicesFeatureModule instance,
                                                                           ScreenServicesCategoryCommonDependencyProvider provider,
                                                                           ScreenServicesCategoryCommon.Navigation navigation) {
        // checkNotNullFromProvides throws when the module method returns null, because this
        // binding is not marked @Nullable. Otherwise it returns the screen unchanged.
        return Preconditions.checkNotNullFromProvides(instance.provideScreenCategoryCommon(provider, navigation));
    }

    @Override
    public ScreenServicesCategoryCommon get() {
        // Nothing is resolved when the factory is constructed. Both dependencies are fetched anew
        // from their Providers on every call, and each call yields a new screen.
        return provideScreenCategoryCommon(module, providerProvider.get(), navigationProvider.get());
    }
}
