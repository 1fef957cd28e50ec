/*
 * Assigns the loaderServicesIsCurrent field of a ScreenServicesDetailsMainDIContainer, either from
 * a stored Provider via injectMembers or directly through the static setter.
 */
package ru.ralrovik.mlk.di.ui.screens.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderServicesIsCurrent;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenServicesDetailsMainDIContainer_MembersInjector implements MembersInjector<ScreenServicesDetailsMainDIContainer> {
  private final Provider<LoaderServicesIsCurrent> loaderServicesIsCurrentProvider;

  public ScreenServicesDetailsMainDIContainer_MembersInjector(
      Provider<LoaderServicesIsCurrent> loaderServicesIsCurrentProvider) {
    this.loaderServicesIsCurrentProvider = loaderServicesIsCurrentProvider;
  }

  public static MembersInjector<ScreenServicesDetailsMainDIContainer> create(
      Provider<LoaderServicesIsCurrent> loaderServicesIsCurrentProvider) {
    return new ScreenServicesDetailsMainDIContainer_MembersInjector(loaderServicesIsCurrentProvider);
  }

  @Override
  public void injectMembers(ScreenServicesDetailsMainDIContainer instance) {
    // One get per injection, so repeated injections may each receive a different loader.
    injectLoaderServicesIsCurrent(instance, loaderServicesIsCurrentProvider.get());
  }

  // DaggerScreenServicesDetailsMainComponent calls this directly with a newly built loader chain
  // rather than going through a Provider.
  public static void injectLoaderServicesIsCurrent(ScreenServicesDetailsMainDIContainer instance,
      LoaderServicesIsCurrent loaderServicesIsCurrent) {
    // Works only because the field is protected and this class lives in the same package.
    instance.loaderServicesIsCurrent = loaderServicesIsCurrent;
  }
}
