/*
 * Creates InteractorWidgetShelfAppsOrder for Dagger. The class has only a no-argument constructor,
 * so get builds the instance with newInstance and then sets its loader field through
 * InteractorWidgetShelfAppsOrder_MembersInjector. It takes a fresh value from the provider on each
 * call.
 */
package ru.ralrovik.mlk.logic.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfApps;

public final class InteractorWidgetShelfAppsOrder_Factory implements Factory<InteractorWidgetShelfAppsOrder> {
  private final Provider<LoaderWidgetShelfApps> loaderWidgetShelfAppsProvider;

  public InteractorWidgetShelfAppsOrder_Factory(
      Provider<LoaderWidgetShelfApps> loaderWidgetShelfAppsProvider) {
    this.loaderWidgetShelfAppsProvider = loaderWidgetShelfAppsProvider;
  }

  @Override
  public InteractorWidgetShelfAppsOrder get() {
    InteractorWidgetShelfAppsOrder instance = newInstance();
    // Field injection happens after construction, so the loader is not yet set while the
    // constructor runs.
    InteractorWidgetShelfAppsOrder_MembersInjector.injectLoaderWidgetShelfApps(instance, loaderWidgetShelfAppsProvider.get());
    return instance;
  }

  public static InteractorWidgetShelfAppsOrder_Factory create(
      Provider<LoaderWidgetShelfApps> loaderWidgetShelfAppsProvider) {
    return new InteractorWidgetShelfAppsOrder_Factory(loaderWidgetShelfAppsProvider);
  }

  public static InteractorWidgetShelfAppsOrder newInstance() {
    return new InteractorWidgetShelfAppsOrder();
  }
}
