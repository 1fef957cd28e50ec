/*
 * Supplies the ScreenAuthMainNavigation binding from ScreenBaseModule through Dagger's Factory
 * interface. get pulls a NavigationController from its provider and passes it to the module
 * method. The static provideMapAuthMain lets a caller that already holds a controller skip the
 * provider.
 */
package ru.ralrovik.mlk.di.ui.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMainNavigation;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenBaseModule_ProvideMapAuthMainFactory implements Factory<ScreenAuthMainNavigation> {
  private final ScreenBaseModule module;

  private final Provider<NavigationController> ncProvider;

  public ScreenBaseModule_ProvideMapAuthMainFactory(ScreenBaseModule module,
      Provider<NavigationController> ncProvider) {
    this.module = module;
    this.ncProvider = ncProvider;
  }

  @Override
  public ScreenAuthMainNavigation get() {
    return provideMapAuthMain(module, ncProvider.get());
  }

  public static ScreenBaseModule_ProvideMapAuthMainFactory create(ScreenBaseModule module,
      Provider<NavigationController> ncProvider) {
    return new ScreenBaseModule_ProvideMapAuthMainFactory(module, ncProvider);
  }

  public static ScreenAuthMainNavigation provideMapAuthMain(ScreenBaseModule instance,
      NavigationController nc) {
    // checkNotNullFromProvides throws if the module method returns null, so a null navigation is
    // never handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideMapAuthMain(nc));
  }
}
