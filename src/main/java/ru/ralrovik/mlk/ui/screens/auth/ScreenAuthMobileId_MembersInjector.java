/*
 * Dagger members injector for ScreenAuthMobileId. injectMembers asks the InteractorAuth provider
 * for an instance on each call. It passes that instance to the static injectInteractorAuth, which
 * writes it straight into the protected interactorAuth field from this same package.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.interactors.InteractorAuth;

public final class ScreenAuthMobileId_MembersInjector implements MembersInjector<ScreenAuthMobileId> {
    private final Provider<InteractorAuth> interactorAuthProvider;

    public ScreenAuthMobileId_MembersInjector(Provider<InteractorAuth> interactorAuthProvider) {
        this.interactorAuthProvider = interactorAuthProvider;
    }

    public static MembersInjector<ScreenAuthMobileId> create(Provider<InteractorAuth> interactorAuthProvider) {
        return new ScreenAuthMobileId_MembersInjector(interactorAuthProvider);
    }

    @Override
    public void injectMembers(ScreenAuthMobileId instance) {
        injectInteractorAuth(instance, interactorAuthProvider.get());
    }

    public static void injectInteractorAuth(ScreenAuthMobileId instance, InteractorAuth interactorAuth) {
        instance.interactorAuth = interactorAuth;
    }
}
