/*
 * Adapts NavigationModule.provideScreenTest to Dagger's Factory interface, so every get() returns
 * a new ScreenTest. A null result from the module is rejected with NullPointerException.
 */
package ru.ralrovik.mlk.di.ui.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.ralrovik.mlk.ui.screens.ScreenTest;

public final class NavigationModule_ProvideScreenTestFactory implements Factory<ScreenTest> {
  private final NavigationModule module;

  public NavigationModule_ProvideScreenTestFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public ScreenTest get() {
    return provideScreenTest(module);
  }

  public static NavigationModule_ProvideScreenTestFactory create(NavigationModule module) {
    return new NavigationModule_ProvideScreenTestFactory(module);
  }

  /**
   * DaggerNavigationComponent.getScreenTest calls this static form directly, so no factory
   * instance is kept for it.
   */
  public static ScreenTest provideScreenTest(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenTest());
  }
}
