/*
 * Dagger members injector for ScreenDebugMonitoring. It keeps a provider, and on each
 * injectMembers call it takes one interactor from the provider and writes it into the screen's
 * interactor field.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.interactors.InteractorDebugMonitoring;

public final class ScreenDebugMonitoring_MembersInjector implements MembersInjector<ScreenDebugMonitoring> {
  private final Provider<InteractorDebugMonitoring> interactorProvider;

  public ScreenDebugMonitoring_MembersInjector(Provider<InteractorDebugMonitoring> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ScreenDebugMonitoring> create(
      Provider<InteractorDebugMonitoring> interactorProvider) {
    return new ScreenDebugMonitoring_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ScreenDebugMonitoring instance) {
    // The provider is queried once per injection, so whether screens share one interactor depends
    // on how the provider is bound.
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Sets the field directly from a given interactor without using any provider.
   */
  public static void injectInteractor(ScreenDebugMonitoring instance,
      InteractorDebugMonitoring interactor) {
    instance.interactor = interactor;
  }
}
