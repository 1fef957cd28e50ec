/*
 * Dagger factory for ScreenMegaFamilyDetailNavigation. It keeps a provider of the dependency
 * provider and providers for the three screens the navigation opens.
 */
package ru.quararo.megafamily.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyAddNumber;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDeviceDetail;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGroupManagement;

public final class ScreenMegaFamilyDetailNavigation_Factory implements Factory<ScreenMegaFamilyDetailNavigation> {
    /**
     * Resolved on every get call, unlike the three screen providers below, which are passed on
     * unresolved.
     */
    private final Provider<MegaFamilyDependencyProvider> providerProvider;
    private final Provider<ScreenMegaFamilyGroupManagement> screenGroupManagementProvider;
    private final Provider<ScreenMegaFamilyDeviceDetail> screenDeviceDetailProvider;
    private final Provider<ScreenMegaFamilyAddNumber> addNumberProvider;

    public ScreenMegaFamilyDetailNavigation_Factory(
            Provider<MegaFamilyDependencyProvider> providerProvider,
            Provider<ScreenMegaFamilyGroupManagement> screenGroupManagementProvider,
            Provider<ScreenMegaFamilyDeviceDetail> screenDeviceDetailProvider,
            Provider<ScreenMegaFamilyAddNumber> addNumberProvider) {
        this.providerProvider = providerProvider;
        this.screenGroupManagementProvider = screenGroupManagementProvider;
        this.screenDeviceDetailProvider = screenDeviceDetailProvider;
        this.addNumberProvider = addNumberProvider;
    }

    @Override
    public ScreenMegaFamilyDetailNavigation get() {
        // The screen providers go into the navigation as they are, so screens are built only when
        // a navigation method opens them.
        return newInstance(providerProvider.get(), screenGroupManagementProvider, screenDeviceDetailProvider, addNumberProvider);
    }

    public static ScreenMegaFamilyDetailNavigation_Factory create(
            Provider<MegaFamilyDependencyProvider> providerProvider,
            Provider<ScreenMegaFamilyGroupManagement> screenGroupManagementProvider,
            Provider<ScreenMegaFamilyDeviceDetail> screenDeviceDetailProvider,
            Provider<ScreenMegaFamilyAddNumber> addNumberProvider) {
        // Each create call returns a new factory around the four given providers.
        return new ScreenMegaFamilyDetailNavigation_Factory(providerProvider, screenGroupManagementProvider, screenDeviceDetailProvider, addNumberProvider);
    }

    public static ScreenMegaFamilyDetailNavigation newInstance(
            MegaFamilyDependencyProvider provider,
            Provider<ScreenMegaFamilyGroupManagement> screenGroupManagement,
            Provider<ScreenMegaFamilyDeviceDetail> screenDeviceDetail,
            Provider<ScreenMegaFamilyAddNumber> addNumber) {
        // Direct construction path, used by get and usable without Dagger.
        return new ScreenMegaFamilyDetailNavigation(provider, screenGroupManagement, screenDeviceDetail, addNumber);
    }
}
