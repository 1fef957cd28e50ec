/*
 * Dagger members injector that fills the @Inject interactor field of ScreenAuthMobileIdOtpCaptcha
 * from a Provider of InteractorAuth. injectMembers asks the provider for an instance on each call
 * and stores it through the static injectInteractor.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.interactors.InteractorAuth;

public final class ScreenAuthMobileIdOtpCaptcha_MembersInjector implements MembersInjector<ScreenAuthMobileIdOtpCaptcha> {
    private final Provider<InteractorAuth> interactorProvider;

    public ScreenAuthMobileIdOtpCaptcha_MembersInjector(Provider<InteractorAuth> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<ScreenAuthMobileIdOtpCaptcha> create(Provider<InteractorAuth> interactorProvider) {
        return new ScreenAuthMobileIdOtpCaptcha_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(ScreenAuthMobileIdOtpCaptcha instance) {
        injectInteractor(instance, interactorProvider.get());
    }

    /**
     * Plain field assignment is possible because interactor is protected and this class is in the
     * same package.
     */
    public static void injectInteractor(ScreenAuthMobileIdOtpCaptcha instance, InteractorAuth interactor) {
        instance.interactor = interactor;
    }
}
