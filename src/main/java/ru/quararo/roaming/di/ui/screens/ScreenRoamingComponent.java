/*
 * Declares the Dagger component that injects ScreenRoaming using the two modules and the provider.
 */
package ru.quararo.roaming.di.ui.screens;

import dagger.Component;

import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.di.storage.RoamingDataBaseModule;
import ru.quararo.roaming.di.storage.RoamingMainModule;
import ru.quararo.roaming.ui.screens.ScreenRoaming;

@Component(dependencies={RoamingDependencyProvider.class}, modules={RoamingDataBaseModule.class, RoamingMainModule.class})
public interface ScreenRoamingComponent {

  void inject(ScreenRoaming screen);

  // Shortcut for the Builder path; a null provider throws NullPointerException in the Builder
  // setter.
  static ScreenRoamingComponent create(RoamingDependencyProvider dependencyProvider) {
    return DaggerScreenRoamingComponent.builder().roamingDependencyProvider(dependencyProvider).build();
  }

}
