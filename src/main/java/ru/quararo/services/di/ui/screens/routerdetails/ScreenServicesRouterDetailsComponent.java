/*
 * Declares the details screen component, which depends on the details dependency provider and
 * lists ServicesIsCurrentModule. The create method builds it from the provider alone, and that
 * provider must be non-null or the builder's setter throws.
 */
package ru.quararo.services.di.ui.screens.routerdetails;

import dagger.Component;

import ru.quararo.services.di.storage.repository.ServicesIsCurrentModule;
import ru.quararo.services.ui.screens.ScreenServicesRouterDetails;

@Component(
    dependencies = ScreenServicesRouterDetailsDependencyProvider.class,
    modules = ServicesIsCurrentModule.class
)
public interface ScreenServicesRouterDetailsComponent {
  void inject(ScreenServicesRouterDetails screen);

  static ScreenServicesRouterDetailsComponent create(
      ScreenServicesRouterDetailsDependencyProvider screenServicesRouterDetailsDependencyProvider) {
    return DaggerScreenServicesRouterDetailsComponent.builder().screenServicesRouterDetailsDependencyProvider(screenServicesRouterDetailsDependencyProvider).build();
  }
}
