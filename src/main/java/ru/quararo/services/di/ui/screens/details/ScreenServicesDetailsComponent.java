/*
 * Declares the component that injects a ScreenServicesDetails screen; create() wraps the builder
 * so a caller passes only the provider, which must not be null.
 */
package ru.quararo.services.di.ui.screens.details;

import dagger.Component;

import ru.quararo.services.ui.screens.ScreenServicesDetails;

@Component(
    dependencies = ScreenServicesDetailsDependencyProvider.class
)
public interface ScreenServicesDetailsComponent {
  static ScreenServicesDetailsComponent create(ScreenServicesDetailsDependencyProvider provider) {
    return DaggerScreenServicesDetailsComponent.builder()
        .screenServicesDetailsDependencyProvider(provider)
        .build();
  }

  void inject(ScreenServicesDetails screen);
}
