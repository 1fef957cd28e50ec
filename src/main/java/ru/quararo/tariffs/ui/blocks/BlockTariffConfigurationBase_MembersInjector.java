/*
 * Fills the two injected fields of BlockTariffConfigurationBase. injectMembers takes one tracker
 * instance from its provider at injection time. It stores the search provider itself, so the block
 * calls get() whenever setConfig needs a search object.
 */
package ru.quararo.tariffs.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.tariffs.logic.actions.ActionTariffConfigurationSearch;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockTariffConfigurationBase_MembersInjector implements MembersInjector<BlockTariffConfigurationBase> {
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<ActionTariffConfigurationSearch> searchProvider;

  public BlockTariffConfigurationBase_MembersInjector(Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ActionTariffConfigurationSearch> searchProvider) {
    this.trackerApiProvider = trackerApiProvider;
    this.searchProvider = searchProvider;
  }

  public static MembersInjector<BlockTariffConfigurationBase> create(
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<ActionTariffConfigurationSearch> searchProvider) {
    return new BlockTariffConfigurationBase_MembersInjector(trackerApiProvider, searchProvider);
  }

  @Override
  public void injectMembers(BlockTariffConfigurationBase instance) {
    // The tracker is resolved once here, whereas the search provider is stored unresolved on the
    // next line.
    injectTrackerApi(instance, trackerApiProvider.get());
    injectSearchProvider(instance, searchProvider);
  }

  /**
   * Static setters that write straight into the protected fields, so a component can inject
   * without going through injectMembers.
   */
  public static void injectTrackerApi(BlockTariffConfigurationBase instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  public static void injectSearchProvider(BlockTariffConfigurationBase instance,
      Provider<ActionTariffConfigurationSearch> searchProvider) {
    instance.searchProvider = searchProvider;
  }
}
