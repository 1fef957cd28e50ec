/*
 * Assigns the detail-screen provider to ScreenMegaFamilyMainNavigation's injectable field. This
 * works either through an injector object that holds the provider or through the static helper
 * that the navigation factory calls directly.
 */
package ru.quararo.megafamily.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDetail;

public final class ScreenMegaFamilyMainNavigation_MembersInjector implements MembersInjector<ScreenMegaFamilyMainNavigation> {
    private final Provider<ScreenMegaFamilyDetail> screenDetailProvider;

    public ScreenMegaFamilyMainNavigation_MembersInjector(Provider<ScreenMegaFamilyDetail> screenDetailProvider) {
        this.screenDetailProvider = screenDetailProvider;
    }

    @Override
    public void injectMembers(ScreenMegaFamilyMainNavigation instance) {
        injectScreenDetail(instance, screenDetailProvider);
    }

    public static MembersInjector<ScreenMegaFamilyMainNavigation> create(Provider<ScreenMegaFamilyDetail> screenDetailProvider) {
        return new ScreenMegaFamilyMainNavigation_MembersInjector(screenDetailProvider);
    }

    /**
     * Writes the protected field directly, which is possible because this class is in the same
     * package as the navigation class. Each call overwrites any provider assigned before.
     */
    public static void injectScreenDetail(ScreenMegaFamilyMainNavigation instance,
                                          Provider<ScreenMegaFamilyDetail> screenDetail) {
        instance.screenDetail = screenDetail;
    }
}
