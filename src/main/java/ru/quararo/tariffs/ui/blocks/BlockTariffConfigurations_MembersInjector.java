/*
 * Fills the tracker API field and two dependency-provider fields of a BlockTariffConfigurations
 * instance from Provider objects held since construction. injectMembers pulls one value from each
 * provider per call and hands it to the matching static inject method. Each static method writes
 * straight to the instance field, so those fields must be reachable from this package. The static
 * methods can also be called on their own to set a single field without building an injector.
 */
package ru.quararo.tariffs.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configurationB2b.BlockTariffConfigurationB2bDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * Holds no state besides the three providers, so one injector can fill any number of instances.
 */
public final class BlockTariffConfigurations_MembersInjector implements MembersInjector<BlockTariffConfigurations> {
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<BlockTariffConfigurationB2bDependencyProvider> blockTariffConfigurationB2bDependencyProvider;

  private final Provider<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider;

  public BlockTariffConfigurations_MembersInjector(
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<BlockTariffConfigurationB2bDependencyProvider> blockTariffConfigurationB2bDependencyProvider,
      Provider<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider) {
    this.trackerApiProvider = trackerApiProvider;
    this.blockTariffConfigurationB2bDependencyProvider = blockTariffConfigurationB2bDependencyProvider;
    this.blockTariffConfigurationDependencyProvider = blockTariffConfigurationDependencyProvider;
  }

  /**
   * Same as the constructor, but returns the interface type so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<BlockTariffConfigurations> create(
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<BlockTariffConfigurationB2bDependencyProvider> blockTariffConfigurationB2bDependencyProvider,
      Provider<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider) {
    return new BlockTariffConfigurations_MembersInjector(trackerApiProvider, blockTariffConfigurationB2bDependencyProvider, blockTariffConfigurationDependencyProvider);
  }

  public static void injectBlockTariffConfigurationB2bDependencyProvider(
      BlockTariffConfigurations instance,
      BlockTariffConfigurationB2bDependencyProvider blockTariffConfigurationB2bDependencyProvider) {
    instance.blockTariffConfigurationB2bDependencyProvider = blockTariffConfigurationB2bDependencyProvider;
  }

  public static void injectBlockTariffConfigurationDependencyProvider(
      BlockTariffConfigurations instance,
      BlockTariffConfigurationDependencyProvider blockTariffConfigurationDependencyProvider) {
    instance.blockTariffConfigurationDependencyProvider = blockTariffConfigurationDependencyProvider;
  }

  public static void injectTrackerApi(BlockTariffConfigurations instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  /**
   * Calls get() on every provider each time, so whether instances share values or get fresh ones
   * depends on the providers. Fields are set in a fixed order: tracker, then the B2B provider,
   * then the plain provider.
   */
  @Override
  public void injectMembers(BlockTariffConfigurations instance) {
    injectTrackerApi(instance, trackerApiProvider.get());
    injectBlockTariffConfigurationB2bDependencyProvider(instance, blockTariffConfigurationB2bDependencyProvider.get());
    injectBlockTariffConfigurationDependencyProvider(instance, blockTariffConfigurationDependencyProvider.get());
  }
}
