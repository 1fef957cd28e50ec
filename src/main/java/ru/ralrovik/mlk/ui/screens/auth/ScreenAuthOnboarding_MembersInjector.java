/*
 * Sets the screen's interactor field from a provider. create wraps the provider; injectMembers
 * asks it for an interactor on each call and passes the result to injectInteractor, which writes
 * the field directly. The field therefore has to stay visible to this package.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.interactors.InteractorAuthOnboarding;

public final class ScreenAuthOnboarding_MembersInjector implements MembersInjector<ScreenAuthOnboarding> {

    private final Provider<InteractorAuthOnboarding> interactorProvider;

    public ScreenAuthOnboarding_MembersInjector(Provider<InteractorAuthOnboarding> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<ScreenAuthOnboarding> create(Provider<InteractorAuthOnboarding> interactorProvider) {
        return new ScreenAuthOnboarding_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(ScreenAuthOnboarding instance) {
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectInteractor(ScreenAuthOnboarding instance, InteractorAuthOnboarding interactor) {
        instance.interactor = interactor;
    }

}
