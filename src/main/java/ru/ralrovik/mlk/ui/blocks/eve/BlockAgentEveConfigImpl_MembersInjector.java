/*
 * Fills the injected field of BlockAgentEveConfigImpl. It holds a Provider and, on each
 * injectMembers call, wraps it in DoubleCheck.lazy, so the FeatureServicesDataApi is obtained on
 * first get and then reused by that instance.
 */
package ru.ralrovik.mlk.ui.blocks.eve;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.services.api.FeatureServicesDataApi;

public final class BlockAgentEveConfigImpl_MembersInjector implements MembersInjector<BlockAgentEveConfigImpl> {
  private final Provider<FeatureServicesDataApi> servicesDataApiProvider;

  public BlockAgentEveConfigImpl_MembersInjector(
      Provider<FeatureServicesDataApi> servicesDataApiProvider) {
    this.servicesDataApiProvider = servicesDataApiProvider;
  }

  public static MembersInjector<BlockAgentEveConfigImpl> create(
      Provider<FeatureServicesDataApi> servicesDataApiProvider) {
    return new BlockAgentEveConfigImpl_MembersInjector(servicesDataApiProvider);
  }

  @Override
  public void injectMembers(BlockAgentEveConfigImpl instance) {
    // A new Lazy is made for each injected instance, so separate blocks do not share one Lazy.
    injectServicesDataApiProvider(instance, DoubleCheck.lazy(servicesDataApiProvider));
  }

  public static void injectServicesDataApiProvider(BlockAgentEveConfigImpl instance,
      Lazy<FeatureServicesDataApi> servicesDataApiProvider) {
    // Writes the protected field directly, which works because both classes are in the same
    // package.
    instance.servicesDataApiProvider = servicesDataApiProvider;
  }
}
