/*
 * Dagger component that injects ScreenGameArt using only what ScreenGameArtDependencyProvider
 * exposes.
 */
package ru.quararo.games.di.ui.screens.gameart;

import dagger.Component;

import ru.quararo.games.ui.screens.ScreenGameArt;

@Component(
    dependencies = {ScreenGameArtDependencyProvider.class}
)
public interface ScreenGameArtComponent {
  // Shortcut for builder, setter and build; a null provider throws before any component exists.
  static ScreenGameArtComponent create(ScreenGameArtDependencyProvider screenGameArtDependencyProvider) {
      return DaggerScreenGameArtComponent.builder().screenGameArtDependencyProvider(screenGameArtDependencyProvider).build();
  }

  void inject(ScreenGameArt screen);
}
