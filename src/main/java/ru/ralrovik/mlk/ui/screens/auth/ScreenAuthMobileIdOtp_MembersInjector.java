/*
 * Dagger members injector for ScreenAuthMobileIdOtp. injectMembers asks the InteractorAuth
 * provider for an instance on each call and assigns it to the protected interactor field through
 * injectInteractor, which is reachable from this package.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.interactors.InteractorAuth;

public final class ScreenAuthMobileIdOtp_MembersInjector implements MembersInjector<ScreenAuthMobileIdOtp> {
    private final Provider<InteractorAuth> interactorProvider;

    public ScreenAuthMobileIdOtp_MembersInjector(Provider<InteractorAuth> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<ScreenAuthMobileIdOtp> create(Provider<InteractorAuth> interactorProvider) {
        return new ScreenAuthMobileIdOtp_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(ScreenAuthMobileIdOtp instance) {
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectInteractor(ScreenAuthMobileIdOtp instance, InteractorAuth interactor) {
        instance.interactor = interactor;
    }
}
