/*
 * Implements BlockShopsMapComponent. inject sets four members on a BlockShopsMap: the app config
 * and location API taken straight from the dependency provider, a LoaderShopsForMap built over the
 * profile and data APIs, and a LoaderShopInfo built over the profile API, a DataShops wrapping the
 * data API, and a new FormatterShopAddress. Nothing is scoped, so every inject builds new loaders.
 */
package ru.quararo.shops.di.ui.block.map;

import dagger.internal.Preconditions;

import ru.quararo.shops.logic.formatters.FormatterShopAddress;
import ru.quararo.shops.logic.loaders.LoaderShopInfo;
import ru.quararo.shops.logic.loaders.LoaderShopsForMap;
import ru.quararo.shops.storage.data.adapters.DataShops;
import ru.quararo.shops.ui.blocks.BlockShopsMap;
import ru.quararo.shops.ui.blocks.BlockShopsMap_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerBlockShopsMapComponent implements BlockShopsMapComponent {
  private final BlockShopsMapDependencyProvider blockShopsMapDependencyProvider;

  private final DaggerBlockShopsMapComponent blockShopsMapComponent = this;

  private DaggerBlockShopsMapComponent(
      BlockShopsMapDependencyProvider blockShopsMapDependencyProviderParam) {
    this.blockShopsMapDependencyProvider = blockShopsMapDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockShopsMap blockShopsMap) {
    injectBlockShopsMap(blockShopsMap);
  }

  // A new DataShops on each call; it feeds only loaderShopInfo, while LoaderShopsForMap receives
  // the raw DataApi instead.
  private DataShops dataShops() {
    return new DataShops(Preconditions.checkNotNullFromComponent(blockShopsMapDependencyProvider.dataApi()));
  }

  private LoaderShopInfo loaderShopInfo() {
    // profileApi is requested here and again in loaderShopsForMap, so the provider is asked for it
    // twice per inject.
    return new LoaderShopInfo(Preconditions.checkNotNullFromComponent(blockShopsMapDependencyProvider.profileApi()), dataShops(), new FormatterShopAddress());
  }

  private LoaderShopsForMap loaderShopsForMap() {
    return new LoaderShopsForMap(Preconditions.checkNotNullFromComponent(blockShopsMapDependencyProvider.profileApi()), Preconditions.checkNotNullFromComponent(blockShopsMapDependencyProvider.dataApi()));
  }

  private BlockShopsMap injectBlockShopsMap(BlockShopsMap instance) {
    // Each value passes checkNotNullFromComponent, so a provider returning null throws here;
    // members assigned by earlier lines stay set on the instance.
    BlockShopsMap_MembersInjector.injectAppConfigProvider(instance, Preconditions.checkNotNullFromComponent(blockShopsMapDependencyProvider.appConfigProvider()));
    BlockShopsMap_MembersInjector.injectLocationApi(instance, Preconditions.checkNotNullFromComponent(blockShopsMapDependencyProvider.locationApi()));
    BlockShopsMap_MembersInjector.injectLoaderShops(instance, loaderShopsForMap());
    BlockShopsMap_MembersInjector.injectLoaderInfo(instance, loaderShopInfo());
    return instance;
  }

  public static final class Builder {
    private BlockShopsMapDependencyProvider blockShopsMapDependencyProvider;

    private Builder() {
    }

    public Builder blockShopsMapDependencyProvider(
        BlockShopsMapDependencyProvider blockShopsMapDependencyProvider) {
      this.blockShopsMapDependencyProvider = Preconditions.checkNotNull(blockShopsMapDependencyProvider);
      return this;
    }

    public BlockShopsMapComponent build() {
      // Throws IllegalStateException when the provider setter was never called; the setter itself
      // already rejects null.
      Preconditions.checkBuilderRequirement(blockShopsMapDependencyProvider, BlockShopsMapDependencyProvider.class);
      return new DaggerBlockShopsMapComponent(blockShopsMapDependencyProvider);
    }
  }
}
