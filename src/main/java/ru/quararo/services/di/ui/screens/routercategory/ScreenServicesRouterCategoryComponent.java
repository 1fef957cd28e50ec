/*
 * Declares the category screen component, which takes its outside values from the dependency
 * provider and its database and DAO bindings from the two listed modules. The create method passes
 * only the provider, so build falls back to default module instances.
 */
package ru.quararo.services.di.ui.screens.routercategory;

import dagger.Component;

import ru.quararo.services.di.storage.repository.ServicesAvailableModule;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule;
import ru.quararo.services.ui.screens.ScreenServicesRouterCategory;

@Component(
    dependencies = ScreenServicesRouterCategoryDependencyProvider.class,
    modules = {
        ServicesDataBaseModule.class,
        ServicesAvailableModule.class
    }
)
public interface ScreenServicesRouterCategoryComponent {
  void inject(ScreenServicesRouterCategory screen);

  static ScreenServicesRouterCategoryComponent create(
      ScreenServicesRouterCategoryDependencyProvider screenServicesRouterCategoryDependencyProvider) {
    return DaggerScreenServicesRouterCategoryComponent.builder().screenServicesRouterCategoryDependencyProvider(screenServicesRouterCategoryDependencyProvider).build();
  }
}
