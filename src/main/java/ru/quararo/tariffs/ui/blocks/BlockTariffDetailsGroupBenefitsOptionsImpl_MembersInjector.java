/*
 * Sets the injected fields of BlockTariffDetailsGroupBenefitsOptionsImpl from Dagger providers,
 * one provider per field. injectMembers first fills the base-class fields through
 * BlockTariffDetailsGroupSectionBase_MembersInjector, then this class's own fields through static
 * setters that assign them directly. Every field except the description action takes a value from
 * its provider's get() when injection runs. Whether instances are shared between blocks depends on
 * how each provider is scoped.
 */
package ru.quararo.tariffs.ui.blocks;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.features.api.MegaPowerApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tariffs.di.ui.blocks.optionsTile.BlockTariffOptionsTileDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.optionsTileItem.BlockTariffOptionsTileItemDependencyProvider;
import ru.quararo.tariffs.logic.actions.ActionTariffMegaPowersDescription;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockTariffDetailsGroupBenefitsOptionsImpl_MembersInjector implements MembersInjector<BlockTariffDetailsGroupBenefitsOptionsImpl> {
  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<MegaPowerApi> megaPowerApiProvider;

  private final Provider<BlockTariffOptionsTileItemDependencyProvider> blockOptionsTileItemDependencyProvider;

  private final Provider<BlockTariffOptionsTileDependencyProvider> blockOptionsTileDependencyProvider;

  /**
   * This provider is not called during injection; it is wrapped into a Lazy so the action is
   * created on first use.
   */
  private final Provider<ActionTariffMegaPowersDescription> actionMegaPowersDescriptionLazyProvider;

  public BlockTariffDetailsGroupBenefitsOptionsImpl_MembersInjector(
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<MegaPowerApi> megaPowerApiProvider,
      Provider<BlockTariffOptionsTileItemDependencyProvider> blockOptionsTileItemDependencyProvider,
      Provider<BlockTariffOptionsTileDependencyProvider> blockOptionsTileDependencyProvider,
      Provider<ActionTariffMegaPowersDescription> actionMegaPowersDescriptionLazyProvider) {
    this.imagesApiProvider = imagesApiProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.megaPowerApiProvider = megaPowerApiProvider;
    this.blockOptionsTileItemDependencyProvider = blockOptionsTileItemDependencyProvider;
    this.blockOptionsTileDependencyProvider = blockOptionsTileDependencyProvider;
    this.actionMegaPowersDescriptionLazyProvider = actionMegaPowersDescriptionLazyProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<BlockTariffDetailsGroupBenefitsOptionsImpl> create(
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<MegaPowerApi> megaPowerApiProvider,
      Provider<BlockTariffOptionsTileItemDependencyProvider> blockOptionsTileItemDependencyProvider,
      Provider<BlockTariffOptionsTileDependencyProvider> blockOptionsTileDependencyProvider,
      Provider<ActionTariffMegaPowersDescription> actionMegaPowersDescriptionLazyProvider) {
    return new BlockTariffDetailsGroupBenefitsOptionsImpl_MembersInjector(imagesApiProvider, trackerApiProvider, megaPowerApiProvider, blockOptionsTileItemDependencyProvider, blockOptionsTileDependencyProvider, actionMegaPowersDescriptionLazyProvider);
  }

  @Override
  public void injectMembers(BlockTariffDetailsGroupBenefitsOptionsImpl instance) {
    // Base-class fields are filled before this class's own fields.
    BlockTariffDetailsGroupSectionBase_MembersInjector.injectImagesApi(instance, imagesApiProvider.get());
    BlockTariffDetailsGroupSectionBase_MembersInjector.injectTrackerApi(instance, trackerApiProvider.get());
    injectMegaPowerApi(instance, megaPowerApiProvider.get());
    injectBlockOptionsTileItemDependencyProvider(instance, blockOptionsTileItemDependencyProvider.get());
    injectBlockOptionsTileDependencyProvider(instance, blockOptionsTileDependencyProvider.get());
    // DoubleCheck.lazy calls the provider once on the first get() and returns that same instance
    // on every later call for this block.
    injectActionMegaPowersDescriptionLazy(instance, DoubleCheck.lazy(actionMegaPowersDescriptionLazyProvider));
  }

  /**
   * Plain static setters, so a caller can inject one field without the full injector; they write
   * the protected fields directly from the same package.
   */
  public static void injectMegaPowerApi(BlockTariffDetailsGroupBenefitsOptionsImpl instance,
      MegaPowerApi megaPowerApi) {
    instance.megaPowerApi = megaPowerApi;
  }

  public static void injectActionMegaPowersDescriptionLazy(
      BlockTariffDetailsGroupBenefitsOptionsImpl instance,
      Lazy<ActionTariffMegaPowersDescription> actionMegaPowersDescriptionLazy) {
    instance.actionMegaPowersDescriptionLazy = actionMegaPowersDescriptionLazy;
  }

  public static void injectBlockOptionsTileItemDependencyProvider(
      BlockTariffDetailsGroupBenefitsOptionsImpl instance,
      BlockTariffOptionsTileItemDependencyProvider blockOptionsTileItemDependencyProvider) {
    instance.blockOptionsTileItemDependencyProvider = blockOptionsTileItemDependencyProvider;
  }

  public static void injectBlockOptionsTileDependencyProvider(
      BlockTariffDetailsGroupBenefitsOptionsImpl instance,
      BlockTariffOptionsTileDependencyProvider blockOptionsTileDependencyProvider) {
    instance.blockOptionsTileDependencyProvider = blockOptionsTileDependencyProvider;
  }
}
