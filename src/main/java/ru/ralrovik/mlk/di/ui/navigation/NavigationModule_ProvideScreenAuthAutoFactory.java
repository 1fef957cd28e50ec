/*
 * Factory for ScreenAuthAuto. get() asks its provider for a ScreenAuthAuto.Navigation and passes
 * it to NavigationModule.provideScreenAuthAuto. So the screen's only input is a navigation object,
 * not the controller directly.
 */
package ru.ralrovik.mlk.di.ui.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthAuto;

public final class NavigationModule_ProvideScreenAuthAutoFactory implements Factory<ScreenAuthAuto> {
  private final NavigationModule module;

  private final Provider<ScreenAuthAuto.Navigation> navigationProvider;

  public NavigationModule_ProvideScreenAuthAutoFactory(NavigationModule module,
      Provider<ScreenAuthAuto.Navigation> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenAuthAuto get() {
    // The navigation provider is asked again on every get(), so two screens get the same
    // navigation object only if that provider returns the same one.
    return provideScreenAuthAuto(module, navigationProvider.get());
  }

  public static NavigationModule_ProvideScreenAuthAutoFactory create(NavigationModule module,
      Provider<ScreenAuthAuto.Navigation> navigationProvider) {
    return new NavigationModule_ProvideScreenAuthAutoFactory(module, navigationProvider);
  }

  public static ScreenAuthAuto provideScreenAuthAuto(NavigationModule instance,
      ScreenAuthAuto.Navigation navigation) {
    // The module's result is checked for null before it is returned, the same rule as in the
    // navigation factories.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthAuto(navigation));
  }
}
