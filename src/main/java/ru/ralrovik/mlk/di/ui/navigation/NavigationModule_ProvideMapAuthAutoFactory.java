/*
 * Factory for ScreenAuthAuto.Navigation. Each get() takes a NavigationController from its provider
 * and passes it to NavigationModule.provideMapAuthAuto. The static helpers let other factories
 * build the same value without an instance of this class.
 */
package ru.ralrovik.mlk.di.ui.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthAuto;

public final class NavigationModule_ProvideMapAuthAutoFactory implements Factory<ScreenAuthAuto.Navigation> {
  private final NavigationModule module;

  private final Provider<NavigationController> ncProvider;

  public NavigationModule_ProvideMapAuthAutoFactory(NavigationModule module,
      Provider<NavigationController> ncProvider) {
    this.module = module;
    this.ncProvider = ncProvider;
  }

  @Override
  public ScreenAuthAuto.Navigation get() {
    // Nothing is cached here: every get() fetches the controller again and calls the module method
    // again.
    return provideMapAuthAuto(module, ncProvider.get());
  }

  public static NavigationModule_ProvideMapAuthAutoFactory create(NavigationModule module,
      Provider<NavigationController> ncProvider) {
    return new NavigationModule_ProvideMapAuthAutoFactory(module, ncProvider);
  }

  public static ScreenAuthAuto.Navigation provideMapAuthAuto(NavigationModule instance,
      NavigationController nc) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideMapAuthAuto(nc));
  }
}
