/*
 * Sets the protected loaderWidgetShelfApps field on an existing InteractorWidgetShelfAppsOrder.
 * injectMembers takes the value from the held provider, while the static
 * injectLoaderWidgetShelfApps takes a ready loader and is the path the factory calls directly.
 * Direct assignment works because this class shares the interactor's package.
 */
package ru.ralrovik.mlk.logic.interactors;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfApps;

public final class InteractorWidgetShelfAppsOrder_MembersInjector implements MembersInjector<InteractorWidgetShelfAppsOrder> {
  private final Provider<LoaderWidgetShelfApps> loaderWidgetShelfAppsProvider;

  public InteractorWidgetShelfAppsOrder_MembersInjector(
      Provider<LoaderWidgetShelfApps> loaderWidgetShelfAppsProvider) {
    this.loaderWidgetShelfAppsProvider = loaderWidgetShelfAppsProvider;
  }

  public static MembersInjector<InteractorWidgetShelfAppsOrder> create(
      Provider<LoaderWidgetShelfApps> loaderWidgetShelfAppsProvider) {
    return new InteractorWidgetShelfAppsOrder_MembersInjector(loaderWidgetShelfAppsProvider);
  }

  @Override
  public void injectMembers(InteractorWidgetShelfAppsOrder instance) {
    // Asks the provider on every call, so injecting twice can assign a different loader unless the
    // provider returns the same one.
    injectLoaderWidgetShelfApps(instance, loaderWidgetShelfAppsProvider.get());
  }

  public static void injectLoaderWidgetShelfApps(InteractorWidgetShelfAppsOrder instance,
      LoaderWidgetShelfApps loaderWidgetShelfApps) {
    instance.loaderWidgetShelfApps = loaderWidgetShelfApps;
  }
}
