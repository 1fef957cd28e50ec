/*
 * Factory for ScreenAuthRefresh.Navigation. Its get() fetches a NavigationController from the
 * provider held in the field and passes it to NavigationModule.provideMapAuthRefresh, which builds
 * the navigation object.
 */
package ru.ralrovik.mlk.di.ui.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthRefresh;

public final class NavigationModule_ProvideMapAuthRefreshFactory implements Factory<ScreenAuthRefresh.Navigation> {
  private final NavigationModule module;

  private final Provider<NavigationController> ncProvider;

  public NavigationModule_ProvideMapAuthRefreshFactory(NavigationModule module,
      Provider<NavigationController> ncProvider) {
    this.module = module;
    this.ncProvider = ncProvider;
  }

  @Override
  public ScreenAuthRefresh.Navigation get() {
    // Each call repeats both steps, so any sharing of instances has to come from a scoped provider
    // wrapped around this factory.
    return provideMapAuthRefresh(module, ncProvider.get());
  }

  public static NavigationModule_ProvideMapAuthRefreshFactory create(NavigationModule module,
      Provider<NavigationController> ncProvider) {
    return new NavigationModule_ProvideMapAuthRefreshFactory(module, ncProvider);
  }

  public static ScreenAuthRefresh.Navigation provideMapAuthRefresh(NavigationModule instance,
      NavigationController nc) {
    // A null return from the module method turns into a NullPointerException here instead of
    // reaching whoever asked for the navigation object.
    return Preconditions.checkNotNullFromProvides(instance.provideMapAuthRefresh(nc));
  }
}
