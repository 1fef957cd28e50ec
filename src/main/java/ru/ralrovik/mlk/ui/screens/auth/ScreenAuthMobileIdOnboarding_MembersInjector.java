/*
 * Dagger members injector that fills the @Inject interactor field of ScreenAuthMobileIdOnboarding
 * from a Provider of InteractorAuth. injectMembers asks the provider for an instance on each call
 * and writes it through the static injectInteractor.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.interactors.InteractorAuth;

public final class ScreenAuthMobileIdOnboarding_MembersInjector implements MembersInjector<ScreenAuthMobileIdOnboarding> {
    private final Provider<InteractorAuth> interactorProvider;

    public ScreenAuthMobileIdOnboarding_MembersInjector(Provider<InteractorAuth> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<ScreenAuthMobileIdOnboarding> create(Provider<InteractorAuth> interactorProvider) {
        return new ScreenAuthMobileIdOnboarding_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(ScreenAuthMobileIdOnboarding instance) {
        injectInteractor(instance, interactorProvider.get());
    }

    /**
     * Direct assignment works because the field is protected and this class is in the same
     * package.
     */
    public static void injectInteractor(ScreenAuthMobileIdOnboarding instance, InteractorAuth interactor) {
        instance.interactor = interactor;
    }
}
