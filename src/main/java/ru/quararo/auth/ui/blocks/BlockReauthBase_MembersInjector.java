/*
 * Fills the biometryDependencyProvider field of an existing BlockReauthBase instead of
 * constructing one: injectMembers fetches the value from the stored provider and delegates to the
 * static setter.
 */
package ru.quararo.auth.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.di.ui.features.FeatureAuthBiometryDependencyProvider;

public final class BlockReauthBase_MembersInjector implements MembersInjector<BlockReauthBase> {
  private final Provider<FeatureAuthBiometryDependencyProvider> biometryDependencyProvider;

  public BlockReauthBase_MembersInjector(
      Provider<FeatureAuthBiometryDependencyProvider> biometryDependencyProvider) {
    this.biometryDependencyProvider = biometryDependencyProvider;
  }

  public static MembersInjector<BlockReauthBase> create(
      Provider<FeatureAuthBiometryDependencyProvider> biometryDependencyProvider) {
    return new BlockReauthBase_MembersInjector(biometryDependencyProvider);
  }

  @Override
  public void injectMembers(BlockReauthBase instance) {
    injectBiometryDependencyProvider(instance, biometryDependencyProvider.get());
  }

  /**
   * It is public and static so that injectors for subclasses, such as
   * BlockReauthPin_MembersInjector, can set this base-class field. Because it writes the field
   * directly, the field cannot be private in BlockReauthBase.
   */
  public static void injectBiometryDependencyProvider(BlockReauthBase instance,
      FeatureAuthBiometryDependencyProvider biometryDependencyProvider) {
    instance.biometryDependencyProvider = biometryDependencyProvider;
  }
}
