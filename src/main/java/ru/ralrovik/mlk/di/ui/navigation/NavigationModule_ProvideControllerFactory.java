/*
 * Adapts NavigationModule.provideController to Dagger's Factory interface. get() reads the params
 * from the supplied provider and calls the static helper, which builds the controller and rejects
 * a null result with NullPointerException.
 */
package ru.ralrovik.mlk.di.ui.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class NavigationModule_ProvideControllerFactory implements Factory<NavigationController> {
  private final NavigationModule module;

  private final Provider<NavigationComponent.NavigationParams> paramsProvider;

  public NavigationModule_ProvideControllerFactory(NavigationModule module,
      Provider<NavigationComponent.NavigationParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public NavigationController get() {
    // Not cached by itself: every call builds a new NavigationController, so consumers that need
    // one shared instance must wrap this factory, as DaggerNavigationComponent does with
    // DoubleCheck.
    return provideController(module, paramsProvider.get());
  }

  public static NavigationModule_ProvideControllerFactory create(NavigationModule module,
      Provider<NavigationComponent.NavigationParams> paramsProvider) {
    return new NavigationModule_ProvideControllerFactory(module, paramsProvider);
  }

  /**
   * Used directly when the params are already at hand, bypassing the provider.
   */
  public static NavigationController provideController(NavigationModule instance,
      NavigationComponent.NavigationParams navigationParams) {
    return Preconditions.checkNotNullFromProvides(instance.provideController(navigationParams));
  }
}
