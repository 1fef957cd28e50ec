/*
 * Dagger factory for PersonalAccountApiImpl, and create wraps the two providers in a new factory.
 * Each get takes a loader from its provider at once but wraps the refresher provider with
 * DoubleCheck.lazy. That way the refresher is requested only when the built instance first asks
 * for it, and is then reused by that instance.
 */
package ru.ralrovik.mlk.di.features.components;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.actions.ActionPersonalAccountActivationRefresher;
import ru.ralrovik.mlk.logic.loaders.LoaderSegmentProfileB2b;

public final class PersonalAccountApiImpl_Factory implements Factory<PersonalAccountApiImpl> {
  private final Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;

  private final Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountRefresherProvider;

  public PersonalAccountApiImpl_Factory(
      Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider,
      Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountRefresherProvider) {
    this.loaderSegmentProfileB2bProvider = loaderSegmentProfileB2bProvider;
    this.actionPersonalAccountRefresherProvider = actionPersonalAccountRefresherProvider;
  }

  @Override
  public PersonalAccountApiImpl get() {
    // A new DoubleCheck wrapper on each get means every PersonalAccountApiImpl keeps its own
    // refresher, so two instances may hold different refreshers if the provider returns new
    // objects.
    return newInstance(loaderSegmentProfileB2bProvider.get(), DoubleCheck.lazy(actionPersonalAccountRefresherProvider));
  }

  public static PersonalAccountApiImpl_Factory create(
      Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider,
      Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountRefresherProvider) {
    return new PersonalAccountApiImpl_Factory(loaderSegmentProfileB2bProvider, actionPersonalAccountRefresherProvider);
  }

  public static PersonalAccountApiImpl newInstance(LoaderSegmentProfileB2b loaderSegmentProfileB2b,
      Lazy<ActionPersonalAccountActivationRefresher> actionPersonalAccountRefresher) {
    return new PersonalAccountApiImpl(loaderSegmentProfileB2b, actionPersonalAccountRefresher);
  }
}
