/*
 * Declares the injection entry point for ScreenPersonalDataUpdateGosuslugi, whose only outside
 * source of objects is a ScreenPersonalDataUpdateGosuslugiDependencyProvider.
 */
package ru.quararo.personalData.di.ui.screens.updateGosuslugi;

import dagger.Component;

import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdateGosuslugi;

@Component(
    dependencies = ScreenPersonalDataUpdateGosuslugiDependencyProvider.class
)
public interface ScreenPersonalDataUpdateGosuslugiComponent {

  void inject(ScreenPersonalDataUpdateGosuslugi screen);

  /**
   * Shortcut over the Builder. Each call returns a new component, and a null provider throws
   * NullPointerException in the setter.
   */
  static ScreenPersonalDataUpdateGosuslugiComponent create(ScreenPersonalDataUpdateGosuslugiDependencyProvider screenPersonalDataUpdateGosuslugiDependencyProvider) {
      return DaggerScreenPersonalDataUpdateGosuslugiComponent.builder()
          .screenPersonalDataUpdateGosuslugiDependencyProvider(screenPersonalDataUpdateGosuslugiDependencyProvider)
          .build();
  }

}
