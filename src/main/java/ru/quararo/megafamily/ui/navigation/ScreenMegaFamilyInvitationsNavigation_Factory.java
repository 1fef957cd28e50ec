/*
 * Builds ScreenMegaFamilyInvitationsNavigation objects under Dagger's Factory contract. Each get
 * call takes a router and the feature dependency provider from its two stored providers.
 */
package ru.quararo.megafamily.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;

public final class ScreenMegaFamilyInvitationsNavigation_Factory implements Factory<ScreenMegaFamilyInvitationsNavigation> {
    /**
     * Read once per get call, so each navigation it builds receives whatever router this provider
     * returns at that moment.
     */
    private final Provider<FeatureRouter> routerProvider;

    private final Provider<MegaFamilyDependencyProvider> providerProvider;

    public ScreenMegaFamilyInvitationsNavigation_Factory(Provider<FeatureRouter> routerProvider, Provider<MegaFamilyDependencyProvider> providerProvider) {
        this.routerProvider = routerProvider;
        this.providerProvider = providerProvider;
    }

    @Override
    public ScreenMegaFamilyInvitationsNavigation get() {
        return newInstance(routerProvider.get(), providerProvider.get());
    }

    public static ScreenMegaFamilyInvitationsNavigation_Factory create(Provider<FeatureRouter> routerProvider, Provider<MegaFamilyDependencyProvider> providerProvider) {
        return new ScreenMegaFamilyInvitationsNavigation_Factory(routerProvider, providerProvider);
    }

    /**
     * Calls the constructor directly, so callers that already hold a router and a dependency
     * provider can skip the providers.
     */
    public static ScreenMegaFamilyInvitationsNavigation newInstance(FeatureRouter router,
            MegaFamilyDependencyProvider provider) {
        return new ScreenMegaFamilyInvitationsNavigation(router, provider);
    }
}
