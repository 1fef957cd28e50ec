/*
 * Factory for the ScreenMainMobile.Navigation binding: get() takes a NavigationController from its
 * provider and passes it to the module's provideMapMainMobile. The static helper lets a caller
 * supply the controller directly, and checkNotNullFromProvides throws if the module returns null,
 * so null never enters the graph.
 */
package ru.ralrovik.mlk.di.ui.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public final class ScreenBaseModule_ProvideMapMainMobileFactory implements Factory<ScreenMainMobile.Navigation> {
  private final ScreenBaseModule module;

  private final Provider<NavigationController> ncProvider;

  public ScreenBaseModule_ProvideMapMainMobileFactory(ScreenBaseModule module,
      Provider<NavigationController> ncProvider) {
    this.module = module;
    this.ncProvider = ncProvider;
  }

  @Override
  public ScreenMainMobile.Navigation get() {
    // Nothing is cached here: each get() asks ncProvider again and builds a new MapMainMobile.
    return provideMapMainMobile(module, ncProvider.get());
  }

  public static ScreenBaseModule_ProvideMapMainMobileFactory create(ScreenBaseModule module,
      Provider<NavigationController> ncProvider) {
    return new ScreenBaseModule_ProvideMapMainMobileFactory(module, ncProvider);
  }

  public static ScreenMainMobile.Navigation provideMapMainMobile(ScreenBaseModule instance,
      NavigationController nc) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapMainMobile(nc));
  }
}
