/*
 * Factory for ScreenMainMobile: get() first resolves the navigation from navigationProvider and
 * then calls the module's provideScreenMainMobile with it. The static provideScreenMainMobile
 * wraps that module call in checkNotNullFromProvides, so a null screen fails here with an
 * exception instead of being handed out.
 */
package ru.ralrovik.mlk.di.ui.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public final class ScreenBaseModule_ProvideScreenMainMobileFactory implements Factory<ScreenMainMobile> {
  private final ScreenBaseModule module;

  private final Provider<ScreenMainMobile.Navigation> navigationProvider;

  public ScreenBaseModule_ProvideScreenMainMobileFactory(ScreenBaseModule module,
      Provider<ScreenMainMobile.Navigation> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenMainMobile get() {
    // Each call builds a new navigation and a new screen, because neither step is cached here.
    return provideScreenMainMobile(module, navigationProvider.get());
  }

  public static ScreenBaseModule_ProvideScreenMainMobileFactory create(ScreenBaseModule module,
      Provider<ScreenMainMobile.Navigation> navigationProvider) {
    return new ScreenBaseModule_ProvideScreenMainMobileFactory(module, navigationProvider);
  }

  public static ScreenMainMobile provideScreenMainMobile(ScreenBaseModule instance,
      ScreenMainMobile.Navigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenMainMobile(navigation));
  }
}
