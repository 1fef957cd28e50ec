/*
 * Supplies ScreenAuthMain from ScreenBaseModule, taking its ScreenAuthMainNavigation from a
 * provider. That navigation type is what ScreenBaseModule_ProvideMapAuthMainFactory produces, so
 * the two factories form a chain from NavigationController to navigation to screen.
 */
package ru.ralrovik.mlk.di.ui.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMainNavigation;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenBaseModule_ProvideScreenAuthMainFactory implements Factory<ScreenAuthMain> {
  private final ScreenBaseModule module;

  private final Provider<ScreenAuthMainNavigation> navigationProvider;

  public ScreenBaseModule_ProvideScreenAuthMainFactory(ScreenBaseModule module,
      Provider<ScreenAuthMainNavigation> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenAuthMain get() {
    // The provider is asked on every call and nothing is cached here, so the screen gets whatever
    // navigation the provider returns at that moment.
    return provideScreenAuthMain(module, navigationProvider.get());
  }

  public static ScreenBaseModule_ProvideScreenAuthMainFactory create(ScreenBaseModule module,
      Provider<ScreenAuthMainNavigation> navigationProvider) {
    return new ScreenBaseModule_ProvideScreenAuthMainFactory(module, navigationProvider);
  }

  public static ScreenAuthMain provideScreenAuthMain(ScreenBaseModule instance,
      ScreenAuthMainNavigation navigation) {
    // Fails with an exception if the module returns null, instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthMain(navigation));
  }
}
