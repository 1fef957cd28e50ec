/*
 * Dagger component that injects ScreenGameInsects, drawing its dependencies only from
 * ScreenGameInsectsDependencyProvider.
 */
package ru.quararo.games.di.ui.screens.gameinsects;

import dagger.Component;

import ru.quararo.games.ui.screens.ScreenGameInsects;

@Component(
    dependencies = {ScreenGameInsectsDependencyProvider.class}
)
public interface ScreenGameInsectsComponent {
  static ScreenGameInsectsComponent create(ScreenGameInsectsDependencyProvider screenGameInsectsDependencyProvider) {
      // Chains builder, setter and build in one call; a null provider throws NullPointerException
      // from the setter.
      return DaggerScreenGameInsectsComponent.builder().screenGameInsectsDependencyProvider(screenGameInsectsDependencyProvider).build();
  }

  void inject(ScreenGameInsects screen);
}
