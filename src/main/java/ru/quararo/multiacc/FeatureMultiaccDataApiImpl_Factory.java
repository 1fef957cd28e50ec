/*
 * Builds FeatureMultiaccDataApiImpl with its no-argument constructor and then sets its interactor
 * field. Each get call returns a new instance with an interactor fetched from the provider at that
 * moment.
 */
package ru.quararo.multiacc;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.multiacc.logic.interactors.InteractorMultiacc;

public final class FeatureMultiaccDataApiImpl_Factory
    implements Factory<FeatureMultiaccDataApiImpl> {
  private final Provider<InteractorMultiacc> interactorProvider;

  public FeatureMultiaccDataApiImpl_Factory(Provider<InteractorMultiacc> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static FeatureMultiaccDataApiImpl_Factory create(Provider<InteractorMultiacc> interactorProvider) {
    return new FeatureMultiaccDataApiImpl_Factory(interactorProvider);
  }

  /**
   * Leaves the interactor unset, so a caller using this alone must inject it separately.
   */
  public static FeatureMultiaccDataApiImpl newInstance() {
    return new FeatureMultiaccDataApiImpl();
  }

  @Override
  public FeatureMultiaccDataApiImpl get() {
    FeatureMultiaccDataApiImpl instance = newInstance();
    FeatureMultiaccDataApiImpl_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }
}
