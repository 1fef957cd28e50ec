/*
 * Sets the interactor field of an existing FeatureMultiaccDataApiImpl. It works both through
 * injectMembers and through the static method that the factory calls after construction.
 */
package ru.quararo.multiacc;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.multiacc.logic.interactors.InteractorMultiacc;

public final class FeatureMultiaccDataApiImpl_MembersInjector implements MembersInjector<FeatureMultiaccDataApiImpl> {
  private final Provider<InteractorMultiacc> interactorProvider;

  public FeatureMultiaccDataApiImpl_MembersInjector(
      Provider<InteractorMultiacc> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<FeatureMultiaccDataApiImpl> create(
      Provider<InteractorMultiacc> interactorProvider) {
    return new FeatureMultiaccDataApiImpl_MembersInjector(interactorProvider);
  }

  /**
   * Writes the field directly. Calling this a second time replaces the interactor.
   */
  public static void injectInteractor(FeatureMultiaccDataApiImpl instance,
      InteractorMultiacc interactor) {
    instance.interactor = interactor;
  }

  @Override
  public void injectMembers(FeatureMultiaccDataApiImpl instance) {
    injectInteractor(instance, interactorProvider.get());
  }
}
