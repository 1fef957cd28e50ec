/*
 * Implements Dagger's MembersInjector for BlockTariffImpl, filling twelve of its fields from
 * twelve Providers captured when the injector is made. injectMembers resolves or wraps each
 * provider and passes the result to a per-field static method, which assigns it straight to the
 * instance. Ten fields receive a value obtained by calling get() at injection time.
 * loaderTariffCurrent receives the Provider itself, so each of its uses is resolved later.
 * loaderTariffDetailed receives a DoubleCheck lazy wrapper, which creates the loader on its first
 * get() and then returns that same instance.
 */
package ru.quararo.tariffs.ui.blocks;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.features.api.MegaPowerApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.ui.blocks.configOptions.BlockTariffConfigOptionsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configOptionsb2b.BlockTariffConfigOptionsB2bDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configurations.BlockTariffConfigurationsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.costAlternative.BlockTariffCostAlternativeDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.details.BlockTariffDetailsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.detailsGroup.BlockTariffDetailsGroupDependencyProvider;
import ru.quararo.tariffs.logic.loaders.LoaderTariffCurrent;
import ru.quararo.tariffs.logic.loaders.LoaderTariffDetailed;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * The assignments in the static methods compile only because BlockTariffImpl is in the same
 * package and the target fields are not private.
 */
public final class BlockTariffImpl_MembersInjector implements MembersInjector<BlockTariffImpl> {
  /**
   * All providers are held unresolved, so creating the injector creates none of the dependencies.
   */
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  /**
   * Kept as a Provider and later handed to the instance as-is, so the block decides when and how
   * often a loader is obtained.
   */
  private final Provider<LoaderTariffCurrent> loaderTariffCurrentProvider;

  /**
   * Wrapped into a Lazy at injection time rather than resolved, so the detailed loader is created
   * only if the block actually asks for it.
   */
  private final Provider<LoaderTariffDetailed> loaderTariffDetailedProvider;

  private final Provider<MegaPowerApi> megaPowerApiProvider;

  private final Provider<BlockTariffConfigOptionsB2bDependencyProvider> blockTariffConfigOptionsB2bDependencyProvider;

  private final Provider<BlockTariffDetailsDependencyProvider> blockTariffDetailsDependencyProvider;

  private final Provider<BlockTariffDetailsGroupDependencyProvider> blockTariffDetailsGroupDependencyProvider;

  private final Provider<BlockTariffConfigurationsDependencyProvider> blockTariffConfigurationsDependencyProvider;

  private final Provider<BlockTariffCostAlternativeDependencyProvider> blockTariffCostAlternativeDependencyProvider;

  private final Provider<BlockTariffConfigOptionsDependencyProvider> blockTariffConfigOptionsDependencyProvider;

  /**
   * Only stores the providers; the argument order must match the fields, and create passes them in
   * the same order.
   */
  public BlockTariffImpl_MembersInjector(Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<LoaderTariffCurrent> loaderTariffCurrentProvider,
      Provider<LoaderTariffDetailed> loaderTariffDetailedProvider,
      Provider<MegaPowerApi> megaPowerApiProvider,
      Provider<BlockTariffConfigOptionsB2bDependencyProvider> blockTariffConfigOptionsB2bDependencyProvider,
      Provider<BlockTariffDetailsDependencyProvider> blockTariffDetailsDependencyProvider,
      Provider<BlockTariffDetailsGroupDependencyProvider> blockTariffDetailsGroupDependencyProvider,
      Provider<BlockTariffConfigurationsDependencyProvider> blockTariffConfigurationsDependencyProvider,
      Provider<BlockTariffCostAlternativeDependencyProvider> blockTariffCostAlternativeDependencyProvider,
      Provider<BlockTariffConfigOptionsDependencyProvider> blockTariffConfigOptionsDependencyProvider) {
    this.trackerApiProvider = trackerApiProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.loaderTariffCurrentProvider = loaderTariffCurrentProvider;
    this.loaderTariffDetailedProvider = loaderTariffDetailedProvider;
    this.megaPowerApiProvider = megaPowerApiProvider;
    this.blockTariffConfigOptionsB2bDependencyProvider = blockTariffConfigOptionsB2bDependencyProvider;
    this.blockTariffDetailsDependencyProvider = blockTariffDetailsDependencyProvider;
    this.blockTariffDetailsGroupDependencyProvider = blockTariffDetailsGroupDependencyProvider;
    this.blockTariffConfigurationsDependencyProvider = blockTariffConfigurationsDependencyProvider;
    this.blockTariffCostAlternativeDependencyProvider = blockTariffCostAlternativeDependencyProvider;
    this.blockTariffConfigOptionsDependencyProvider = blockTariffConfigOptionsDependencyProvider;
  }

  /**
   * Static factory with the same twelve providers; each parameter has a distinct type, so a
   * swapped argument fails to compile instead of injecting the wrong value.
   */
  public static MembersInjector<BlockTariffImpl> create(
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<LoaderTariffCurrent> loaderTariffCurrentProvider,
      Provider<LoaderTariffDetailed> loaderTariffDetailedProvider,
      Provider<MegaPowerApi> megaPowerApiProvider,
      Provider<BlockTariffConfigOptionsB2bDependencyProvider> blockTariffConfigOptionsB2bDependencyProvider,
      Provider<BlockTariffDetailsDependencyProvider> blockTariffDetailsDependencyProvider,
      Provider<BlockTariffDetailsGroupDependencyProvider> blockTariffDetailsGroupDependencyProvider,
      Provider<BlockTariffConfigurationsDependencyProvider> blockTariffConfigurationsDependencyProvider,
      Provider<BlockTariffCostAlternativeDependencyProvider> blockTariffCostAlternativeDependencyProvider,
      Provider<BlockTariffConfigOptionsDependencyProvider> blockTariffConfigOptionsDependencyProvider) {
    return new BlockTariffImpl_MembersInjector(trackerApiProvider, profileDataApiProvider, imagesApiProvider, loaderTariffCurrentProvider, loaderTariffDetailedProvider, megaPowerApiProvider, blockTariffConfigOptionsB2bDependencyProvider, blockTariffDetailsDependencyProvider, blockTariffDetailsGroupDependencyProvider, blockTariffConfigurationsDependencyProvider, blockTariffCostAlternativeDependencyProvider, blockTariffConfigOptionsDependencyProvider);
  }

  /**
   * Assigns every field on each call, so injecting the same instance twice overwrites earlier
   * values with whatever the providers return then, which may or may not be new objects depending
   * on how each provider is scoped.
   */
  @Override
  public void injectMembers(BlockTariffImpl instance) {
    injectTrackerApi(instance, trackerApiProvider.get());
    injectProfileDataApi(instance, profileDataApiProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
    // Passed without calling get, so no LoaderTariffCurrent is created during injection.
    injectLoaderTariffCurrent(instance, loaderTariffCurrentProvider);
    // A new Lazy is made per injectMembers call, so each injected block memoizes its own detailed
    // loader; the first get() is thread-safe and later calls reuse the stored instance.
    injectLoaderTariffDetailed(instance, DoubleCheck.lazy(loaderTariffDetailedProvider));
    // From here on every remaining field gets a value resolved immediately, in the order listed,
    // so a failure in one provider leaves the later fields unset.
    injectMegaPowerApi(instance, megaPowerApiProvider.get());
    injectBlockTariffConfigOptionsB2bDependencyProvider(instance, blockTariffConfigOptionsB2bDependencyProvider.get());
    injectBlockTariffDetailsDependencyProvider(instance, blockTariffDetailsDependencyProvider.get());
    injectBlockTariffDetailsGroupDependencyProvider(instance, blockTariffDetailsGroupDependencyProvider.get());
    injectBlockTariffConfigurationsDependencyProvider(instance, blockTariffConfigurationsDependencyProvider.get());
    injectBlockTariffCostAlternativeDependencyProvider(instance, blockTariffCostAlternativeDependencyProvider.get());
    injectBlockTariffConfigOptionsDependencyProvider(instance, blockTariffConfigOptionsDependencyProvider.get());
  }

  /**
   * Each static injector sets one field directly and can also be called on its own to set just
   * that field, for example in a test.
   */
  public static void injectTrackerApi(BlockTariffImpl instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  public static void injectProfileDataApi(BlockTariffImpl instance,
      FeatureProfileDataApi profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }

  public static void injectImagesApi(BlockTariffImpl instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  /**
   * The field type is Provider, so callers of injectMembers cannot substitute a single fixed
   * LoaderTariffCurrent here without wrapping it.
   */
  public static void injectLoaderTariffCurrent(BlockTariffImpl instance,
      Provider<LoaderTariffCurrent> loaderTariffCurrent) {
    instance.loaderTariffCurrent = loaderTariffCurrent;
  }

  /**
   * Takes a Dagger Lazy, which is why injectMembers wraps the provider with DoubleCheck rather
   * than calling get.
   */
  public static void injectLoaderTariffDetailed(BlockTariffImpl instance,
      Lazy<LoaderTariffDetailed> loaderTariffDetailed) {
    instance.loaderTariffDetailed = loaderTariffDetailed;
  }

  public static void injectMegaPowerApi(BlockTariffImpl instance, MegaPowerApi megaPowerApi) {
    instance.megaPowerApi = megaPowerApi;
  }

  /**
   * The dependency providers below are resolved objects stored as plain fields, and their use lies
   * inside BlockTariffImpl.
   */
  public static void injectBlockTariffConfigOptionsB2bDependencyProvider(
      BlockTariffImpl instance,
      BlockTariffConfigOptionsB2bDependencyProvider blockTariffConfigOptionsB2bDependencyProvider) {
    instance.blockTariffConfigOptionsB2bDependencyProvider = blockTariffConfigOptionsB2bDependencyProvider;
  }

  /**
   * Receives the same kind of provider that BlockTariffDetailsImpl's Builder requires before it
   * will build.
   */
  public static void injectBlockTariffDetailsDependencyProvider(
      BlockTariffImpl instance,
      BlockTariffDetailsDependencyProvider blockTariffDetailsDependencyProvider) {
    instance.blockTariffDetailsDependencyProvider = blockTariffDetailsDependencyProvider;
  }

  public static void injectBlockTariffDetailsGroupDependencyProvider(
      BlockTariffImpl instance,
      BlockTariffDetailsGroupDependencyProvider blockTariffDetailsGroupDependencyProvider) {
    instance.blockTariffDetailsGroupDependencyProvider = blockTariffDetailsGroupDependencyProvider;
  }

  public static void injectBlockTariffConfigurationsDependencyProvider(
      BlockTariffImpl instance,
      BlockTariffConfigurationsDependencyProvider blockTariffConfigurationsDependencyProvider) {
    instance.blockTariffConfigurationsDependencyProvider = blockTariffConfigurationsDependencyProvider;
  }

  public static void injectBlockTariffCostAlternativeDependencyProvider(
      BlockTariffImpl instance,
      BlockTariffCostAlternativeDependencyProvider blockTariffCostAlternativeDependencyProvider) {
    instance.blockTariffCostAlternativeDependencyProvider = blockTariffCostAlternativeDependencyProvider;
  }

  /**
   * The last assignment in injectMembers, so after it returns all twelve fields are set unless a
   * provider threw earlier.
   */
  public static void injectBlockTariffConfigOptionsDependencyProvider(
      BlockTariffImpl instance,
      BlockTariffConfigOptionsDependencyProvider blockTariffConfigOptionsDependencyProvider) {
    instance.blockTariffConfigOptionsDependencyProvider = blockTariffConfigOptionsDependencyProvider;
  }
}
