/*
 * Dagger factory that builds InteractorLoyaltyInterests. get passes the save action to the
 * constructor as a lazy wrapper, then injects the loader field through the members injector.
 * create builds the factory from providers, while newInstance only runs the constructor and leaves
 * the loader field unset.
 */
package ru.ralrovik.mlk.logic.interactors;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.actions.ActionLoyaltyInterestsSave;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyInterests;

public final class InteractorLoyaltyInterests_Factory implements Factory<InteractorLoyaltyInterests> {
    private final Provider<ActionLoyaltyInterestsSave> actionInterestsSaveProvider;
    private final Provider<LoaderLoyaltyInterests> loaderInterestsProvider;

    public InteractorLoyaltyInterests_Factory(Provider<ActionLoyaltyInterestsSave> actionInterestsSaveProvider, Provider<LoaderLoyaltyInterests> loaderInterestsProvider) {
        this.actionInterestsSaveProvider = actionInterestsSaveProvider;
        this.loaderInterestsProvider = loaderInterestsProvider;
    }

    @Override
    public InteractorLoyaltyInterests get() {
        // DoubleCheck.lazy creates the action on first use and returns that same instance
        // afterwards.
        InteractorLoyaltyInterests instance = newInstance(DoubleCheck.lazy(this.actionInterestsSaveProvider));
        InteractorLoyaltyInterests_MembersInjector.injectLoaderInterests(instance, this.loaderInterestsProvider.get());
        return instance;
    }

    public static InteractorLoyaltyInterests_Factory create(Provider<ActionLoyaltyInterestsSave> actionInterestsSaveProvider, Provider<LoaderLoyaltyInterests> loaderInterestsProvider) {
        return new InteractorLoyaltyInterests_Factory(actionInterestsSaveProvider, loaderInterestsProvider);
    }

    public static InteractorLoyaltyInterests newInstance(Lazy<ActionLoyaltyInterestsSave> lazy) {
        return new InteractorLoyaltyInterests(lazy);
    }
}
