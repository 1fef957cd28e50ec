/*
 * Factory for ScreenAuthRefresh. get() takes one ScreenAuthRefresh.Navigation from the held
 * provider and passes it to NavigationModule.provideScreenAuthRefresh. A null result is rejected
 * before the screen is returned.
 */
package ru.ralrovik.mlk.di.ui.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthRefresh;

public final class NavigationModule_ProvideScreenAuthRefreshFactory implements Factory<ScreenAuthRefresh> {
  private final NavigationModule module;

  private final Provider<ScreenAuthRefresh.Navigation> navigationProvider;

  public NavigationModule_ProvideScreenAuthRefreshFactory(NavigationModule module,
      Provider<ScreenAuthRefresh.Navigation> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenAuthRefresh get() {
    // Nothing is stored between calls; each get() builds its screen from a freshly requested
    // navigation object.
    return provideScreenAuthRefresh(module, navigationProvider.get());
  }

  public static NavigationModule_ProvideScreenAuthRefreshFactory create(NavigationModule module,
      Provider<ScreenAuthRefresh.Navigation> navigationProvider) {
    return new NavigationModule_ProvideScreenAuthRefreshFactory(module, navigationProvider);
  }

  public static ScreenAuthRefresh provideScreenAuthRefresh(NavigationModule instance,
      ScreenAuthRefresh.Navigation navigation) {
    // The null check comes after the module call, so an exception thrown inside the module passes
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthRefresh(navigation));
  }
}
