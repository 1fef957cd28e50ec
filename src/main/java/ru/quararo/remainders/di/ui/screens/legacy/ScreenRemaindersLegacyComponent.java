/*
 * Declares the Dagger component for the legacy remainders screen, with
 * RemaindersDependencyProvider as its only source of bindings.
 */
package ru.quararo.remainders.di.ui.screens.legacy;

import dagger.Component;

import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.ui.screens.ScreenRemaindersLegacy;

@Component(
    dependencies = RemaindersDependencyProvider.class
)
public interface ScreenRemaindersLegacyComponent {

  /**
   * Shortcut for the builder; a null provider throws NullPointerException.
   */
  static ScreenRemaindersLegacyComponent create(RemaindersDependencyProvider dependencyProvider) {
    return DaggerScreenRemaindersLegacyComponent.builder()
            .remaindersDependencyProvider(dependencyProvider)
            .build();
  }

  void inject(ScreenRemaindersLegacy screen);

}
