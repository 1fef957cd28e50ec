/*
 * Declares the injection entry point for ScreenPersonalDataUpdate, whose only outside source of
 * objects is a ScreenPersonalDataUpdateDependencyProvider.
 */
package ru.quararo.personalData.di.ui.screens.update;

import dagger.Component;

import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdate;

@Component(
    dependencies = ScreenPersonalDataUpdateDependencyProvider.class
)
public interface ScreenPersonalDataUpdateComponent {

  void inject(ScreenPersonalDataUpdate screen);

  /**
   * Shortcut over the Builder. A null provider makes the setter throw NullPointerException before
   * build runs, and each call returns a new component.
   */
  static ScreenPersonalDataUpdateComponent create(ScreenPersonalDataUpdateDependencyProvider screenPersonalDataUpdateDependencyProvider) {
      return DaggerScreenPersonalDataUpdateComponent.builder()
          .screenPersonalDataUpdateDependencyProvider(screenPersonalDataUpdateDependencyProvider)
          .build();
  }

}
