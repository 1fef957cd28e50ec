/*
 * Turns ServicesFeatureModule.provideScreenCategoryDigitalShelf into a Dagger Factory for
 * ScreenServicesCategoryDigitalShelf. The constructor and create only store the module and two
 * Providers. Real work happens in get(), which resolves both Providers and delegates to the static
 * provideScreenCategoryDigitalShelf. That static method calls the module and checks the result for
 * null.
 */
package ru.quararo.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.services.di.ui.screens.categorydigitalshelf.ScreenServicesCategoryDigitalShelfDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServicesCategoryDigitalShelf;

public final class ServicesFeatureModule_ProvideScreenCategoryDigitalShelfFactory implements Factory<ScreenServicesCategoryDigitalShelf> {
    private final ServicesFeatureModule module;
    private final Provider<ScreenServicesCategoryDigitalShelfDependencyProvider> providerProvider;
    private final Provider<ScreenServicesCategoryDigitalShelf.Navigation> navigationProvider;

    /**
     * Accepts the Providers themselves rather than resolved values, so construction never triggers
     * creation of the dependency provider or the Navigation.
     */
    public ServicesFeatureModule_ProvideScreenCategoryDigitalShelfFactory(ServicesFeatureModule module,
                                                                          Provider<ScreenServicesCategoryDigitalShelfDependencyProvider> providerProvider,
                                                                          Provider<ScreenServicesCategoryDigitalShelf.Navigation> navigationProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.navigationProvider = navigationProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it performs no checks on its arguments.
     */
    public static ServicesFeatureModule_ProvideScreenCategoryDigitalShelfFactory create(ServicesFeatureModule module,
                                                                                        Provider<ScreenServicesCategoryDigitalShelfDependencyProvider> providerProvider,
                                                                                        Provider<ScreenServicesCategoryDigitalShelf.Navigation> navigationProvider) {
        return new ServicesFeatureModule_ProvideScreenCategoryDigitalShelfFactory(module, providerProvider, navigationProvider);
    }

    public static ScreenServicesCategoryDigitalShelf provideScreenCategoryDigitalShelf(ServicesFeatureModule instance,
                                                                                       ScreenServicesCategoryDigitalShelfDependencyProvider provider,
                                                                                       ScreenServicesCategoryDigitalShelf.Navigation navigation) {
        // A null returned from the module method raises an exception here instead of travelling to
        // the screen's consumer.
        return Preconditions.checkNotNullFromProvides(instance.provideScreenCategoryDigitalShelf(provider, navigation));
    }

    @Override
    public ScreenServicesCategoryDigitalShelf get() {
        // Each get() constructs and configures a new ScreenServicesCategoryDigitalShelf, since
        // neither this factory nor the module method keeps the result.
        return provideScreenCategoryDigitalShelf(module, providerProvider.get(), navigationProvider.get());
    }
}
