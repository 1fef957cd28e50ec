/*
 * Dagger factory that builds InteractorInterests from three providers. get wraps each provider in
 * DoubleCheck.lazy, so the interactor receives Lazy handles that create a dependency on first use
 * and reuse it after that. create builds the factory, and newInstance builds the interactor
 * directly.
 */
package ru.quararo.interests.logic.interactors;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.interests.logic.actions.ActionInterestsSave;
import ru.quararo.interests.logic.loaders.LoaderInterests;
import ru.quararo.interests.storage.sp.adapters.SpInterests;

/**
 * A {@link Factory} for generating {@link InteractorInterests}
 */
public final class InteractorInterests_Factory implements Factory<InteractorInterests> {
  private final Provider<ActionInterestsSave> actionInterestsSaveProvider;

  private final Provider<LoaderInterests> loaderInterestsProvider;

  private final Provider<SpInterests> spInterestsProvider;

  public InteractorInterests_Factory(
      Provider<ActionInterestsSave> actionInterestsSaveProvider,
      Provider<LoaderInterests> loaderInterestsProvider,
      Provider<SpInterests> spInterestsProvider) {
    this.actionInterestsSaveProvider = actionInterestsSaveProvider;
    this.loaderInterestsProvider = loaderInterestsProvider;
    this.spInterestsProvider = spInterestsProvider;
  }

  /**
   * Every call produces a new interactor with fresh Lazy wrappers. The memoising therefore holds
   * within one interactor but not across interactors.
   */
  @Override
  public InteractorInterests get() {
    return newInstance(
        DoubleCheck.lazy(actionInterestsSaveProvider),
        DoubleCheck.lazy(loaderInterestsProvider),
        DoubleCheck.lazy(spInterestsProvider));
  }

  public static InteractorInterests_Factory create(
      Provider<ActionInterestsSave> actionInterestsSaveProvider,
      Provider<LoaderInterests> loaderInterestsProvider,
      Provider<SpInterests> spInterestsProvider) {
    return new InteractorInterests_Factory(
        actionInterestsSaveProvider, loaderInterestsProvider, spInterestsProvider);
  }

  /**
   * This takes ready Lazy handles and skips the provider wrapping that get performs.
   */
  public static InteractorInterests newInstance(
      Lazy<ActionInterestsSave> actionInterestsSave,
      Lazy<LoaderInterests> loaderInterests,
      Lazy<SpInterests> spInterests) {
    return new InteractorInterests(actionInterestsSave, loaderInterests, spInterests);
  }
}
