/*
 * Dagger members injector for MegaFamilyDeepLinkHandlerImpl: it holds a provider of the main
 * screen and writes that provider into the handler's injected field.
 */
package ru.quararo.megafamily.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyMain;

public final class MegaFamilyDeepLinkHandlerImpl_MembersInjector implements MembersInjector<MegaFamilyDeepLinkHandlerImpl> {

    private final Provider<ScreenMegaFamilyMain> screenMainProvider;

    public MegaFamilyDeepLinkHandlerImpl_MembersInjector(Provider<ScreenMegaFamilyMain> screenMainProvider) {
        this.screenMainProvider = screenMainProvider;
    }

    @Override
    public void injectMembers(MegaFamilyDeepLinkHandlerImpl instance) {
        injectScreenMain(instance, screenMainProvider);
    }

    public static MembersInjector<MegaFamilyDeepLinkHandlerImpl> create(Provider<ScreenMegaFamilyMain> screenMainProvider) {
        return new MegaFamilyDeepLinkHandlerImpl_MembersInjector(screenMainProvider);
    }

    public static void injectScreenMain(MegaFamilyDeepLinkHandlerImpl instance, Provider<ScreenMegaFamilyMain> screenMainProvider) {
        // Stores the provider itself rather than a screen, so the handler gets its screen only
        // when it calls get.
        instance.screenMain = screenMainProvider;
    }
}
