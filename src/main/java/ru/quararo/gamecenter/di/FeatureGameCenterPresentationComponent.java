/*
 * Declares the Dagger component built from GameCenterFeatureModule and a host
 * GameCenterDependencyProvider; its only entry point injects a
 * FeatureGameCenterPresentationApiImpl.
 */
package ru.quararo.gamecenter.di;

import dagger.Component;

import ru.quararo.gamecenter.FeatureGameCenterPresentationApiImpl;

@Component(modules = GameCenterFeatureModule.class, dependencies = GameCenterDependencyProvider.class)
public interface FeatureGameCenterPresentationComponent {
  /**
   * Leaves the module to the builder's default, and a null provider throws at the setter.
   */
  static FeatureGameCenterPresentationComponent create(GameCenterDependencyProvider gameCenterDependencyProvider) {
    return DaggerFeatureGameCenterPresentationComponent.builder()
            .gameCenterDependencyProvider(gameCenterDependencyProvider)
            .build();
  }

  void inject(FeatureGameCenterPresentationApiImpl api);
}
