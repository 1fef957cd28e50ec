/*
 * Dagger members injector that fills the loaderInterests field of an InteractorLoyaltyInterests:
 * create wraps a provider, and injectMembers asks that provider for a loader and hands it to the
 * static injectLoaderInterests, which assigns the field.
 */
package ru.ralrovik.mlk.logic.interactors;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyInterests;

public final class InteractorLoyaltyInterests_MembersInjector implements MembersInjector<InteractorLoyaltyInterests> {
    private final Provider<LoaderLoyaltyInterests> loaderInterestsProvider;

    public InteractorLoyaltyInterests_MembersInjector(Provider<LoaderLoyaltyInterests> loaderInterestsProvider) {
        this.loaderInterestsProvider = loaderInterestsProvider;
    }

    public static MembersInjector<InteractorLoyaltyInterests> create(Provider<LoaderLoyaltyInterests> loaderInterests) {
        return new InteractorLoyaltyInterests_MembersInjector(loaderInterests);
    }

    @Override
    public void injectMembers(InteractorLoyaltyInterests instance) {
        // A new get() is made on each injectMembers call, so the provider's scope decides whether
        // several instances share one loader.
        injectLoaderInterests(instance, loaderInterestsProvider.get());
    }

    public static void injectLoaderInterests(InteractorLoyaltyInterests instance, LoaderLoyaltyInterests loaderInterests) {
        // This is a direct field write, so loaderInterests must stay non-private and visible from
        // this package.
        instance.loaderInterests = loaderInterests;
    }
}
