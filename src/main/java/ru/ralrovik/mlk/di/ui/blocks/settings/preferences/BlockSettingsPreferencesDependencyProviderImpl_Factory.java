/*
 * Produces BlockSettingsPreferencesDependencyProviderImpl objects for the injection graph. The get
 * method pulls a controller from the held provider and builds a new impl through newInstance, so
 * every get returns a separate object, while create only wraps the provider.
 */
package ru.ralrovik.mlk.di.ui.blocks.settings.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class BlockSettingsPreferencesDependencyProviderImpl_Factory implements Factory<BlockSettingsPreferencesDependencyProviderImpl> {
  private final Provider<NavigationController> controllerProvider;

  public BlockSettingsPreferencesDependencyProviderImpl_Factory(
      Provider<NavigationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BlockSettingsPreferencesDependencyProviderImpl get() {
    return newInstance(controllerProvider.get());
  }

  public static BlockSettingsPreferencesDependencyProviderImpl_Factory create(
      Provider<NavigationController> controllerProvider) {
    return new BlockSettingsPreferencesDependencyProviderImpl_Factory(controllerProvider);
  }

  /**
   * Builds the impl directly from a controller already in hand, with no Provider involved.
   */
  public static BlockSettingsPreferencesDependencyProviderImpl newInstance(
      NavigationController controller) {
    return new BlockSettingsPreferencesDependencyProviderImpl(controller);
  }
}
