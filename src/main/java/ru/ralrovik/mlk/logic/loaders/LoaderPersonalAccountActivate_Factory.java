/*
 * Builds LoaderPersonalAccountActivate instances, handing each one a lazy wrapper around the
 * refresher provider instead of a ready refresher.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.actions.ActionPersonalAccountActivationRefresher;

public final class LoaderPersonalAccountActivate_Factory implements Factory<LoaderPersonalAccountActivate> {
  private final Provider<ActionPersonalAccountActivationRefresher> actionProvider;

  public LoaderPersonalAccountActivate_Factory(
      Provider<ActionPersonalAccountActivationRefresher> actionProvider) {
    this.actionProvider = actionProvider;
  }

  @Override
  public LoaderPersonalAccountActivate get() {
    // DoubleCheck.lazy defers the provider call until the loader first calls get() on the wrapper,
    // then returns that same instance on later calls; each loader gets its own wrapper.
    return newInstance(DoubleCheck.lazy(actionProvider));
  }

  public static LoaderPersonalAccountActivate_Factory create(
      Provider<ActionPersonalAccountActivationRefresher> actionProvider) {
    return new LoaderPersonalAccountActivate_Factory(actionProvider);
  }

  public static LoaderPersonalAccountActivate newInstance(
      Lazy<ActionPersonalAccountActivationRefresher> action) {
    return new LoaderPersonalAccountActivate(action);
  }
}
