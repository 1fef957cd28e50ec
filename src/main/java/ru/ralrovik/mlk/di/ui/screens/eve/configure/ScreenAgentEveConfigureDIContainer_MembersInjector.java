/*
 * Fills both fields of a ScreenAgentEveConfigureDIContainer with Lazy handles rather than objects,
 * so injection itself asks neither provider for anything. Each handle wraps one provider, and the
 * container's getters later trigger the one creation. The static helpers perform the individual
 * field writes.
 */
package ru.ralrovik.mlk.di.ui.screens.eve.configure;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.services.api.FeatureServicesDataApi;
import ru.ralrovik.mlk.di.ui.blocks.eve.BlockAgentEveConfigDependencyProvider;

public final class ScreenAgentEveConfigureDIContainer_MembersInjector implements MembersInjector<ScreenAgentEveConfigureDIContainer> {
  private final Provider<FeatureServicesDataApi> servicesDataApiProvider;

  private final Provider<BlockAgentEveConfigDependencyProvider> blockAgentEveConfigProvider;

  public ScreenAgentEveConfigureDIContainer_MembersInjector(
      Provider<FeatureServicesDataApi> servicesDataApiProvider,
      Provider<BlockAgentEveConfigDependencyProvider> blockAgentEveConfigProvider) {
    this.servicesDataApiProvider = servicesDataApiProvider;
    this.blockAgentEveConfigProvider = blockAgentEveConfigProvider;
  }

  public static MembersInjector<ScreenAgentEveConfigureDIContainer> create(
      Provider<FeatureServicesDataApi> servicesDataApiProvider,
      Provider<BlockAgentEveConfigDependencyProvider> blockAgentEveConfigProvider) {
    return new ScreenAgentEveConfigureDIContainer_MembersInjector(servicesDataApiProvider, blockAgentEveConfigProvider);
  }

  @Override
  public void injectMembers(ScreenAgentEveConfigureDIContainer instance) {
    // DoubleCheck.lazy caches the first value under a lock, so concurrent first calls to get()
    // still produce one instance; a new wrapper is made per injectMembers call, so this caching is
    // per container, not shared between containers.
    injectServicesDataApi(instance, DoubleCheck.lazy(servicesDataApiProvider));
    injectBlockAgentEveConfigProvider(instance, DoubleCheck.lazy(blockAgentEveConfigProvider));
  }

  /**
   * Accepts any Lazy, so a caller can supply one not backed by DoubleCheck and lose the
   * single-creation behaviour.
   */
  public static void injectServicesDataApi(ScreenAgentEveConfigureDIContainer instance,
      Lazy<FeatureServicesDataApi> servicesDataApi) {
    instance.servicesDataApi = servicesDataApi;
  }

  public static void injectBlockAgentEveConfigProvider(
      ScreenAgentEveConfigureDIContainer instance,
      Lazy<BlockAgentEveConfigDependencyProvider> blockAgentEveConfigProvider) {
    instance.blockAgentEveConfigProvider = blockAgentEveConfigProvider;
  }
}
