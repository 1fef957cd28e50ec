/*
 * Dagger factory for ScreenMegaFamilyAddNumberNavigation. It resolves the dependency provider on
 * each get and passes the detail-screen provider through unchanged.
 */
package ru.quararo.megafamily.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDetail;

public final class ScreenMegaFamilyAddNumberNavigation_Factory implements Factory<ScreenMegaFamilyAddNumberNavigation> {

    private final Provider<MegaFamilyDependencyProvider> providerProvider;
    private final Provider<ScreenMegaFamilyDetail> screenDetailProvider;

    public ScreenMegaFamilyAddNumberNavigation_Factory(Provider<MegaFamilyDependencyProvider> providerProvider, Provider<ScreenMegaFamilyDetail> screenDetailProvider) {
        this.providerProvider = providerProvider;
        this.screenDetailProvider = screenDetailProvider;
    }

    @Override
    public ScreenMegaFamilyAddNumberNavigation get() {
        // The dependency provider is resolved here, but the detail screen stays behind its
        // Provider, so no screen is built while the navigation is created.
        return newInstance(providerProvider.get(), screenDetailProvider);
    }

    public static ScreenMegaFamilyAddNumberNavigation_Factory create(Provider<MegaFamilyDependencyProvider> providerProvider, Provider<ScreenMegaFamilyDetail> screenDetailProvider) {
        // Each create call returns a new factory around the two given providers.
        return new ScreenMegaFamilyAddNumberNavigation_Factory(providerProvider, screenDetailProvider);
    }

    public static ScreenMegaFamilyAddNumberNavigation newInstance(MegaFamilyDependencyProvider provider, Provider<ScreenMegaFamilyDetail> screenDetail) {
        // Direct construction path, used by get and usable without Dagger.
        return new ScreenMegaFamilyAddNumberNavigation(provider, screenDetail);
    }
}
