/*
 * Implements BlockShopsListComponent: the Builder takes the dependency provider, and inject hands
 * a BlockShopsList a LoaderShopsForList built from that provider's profile and data APIs plus a
 * new FormatterShopAddress. Nothing is scoped, so every inject call constructs a fresh loader and
 * formatter.
 */
package ru.quararo.shops.di.ui.block.list;

import dagger.internal.Preconditions;

import ru.quararo.shops.logic.formatters.FormatterShopAddress;
import ru.quararo.shops.logic.loaders.LoaderShopsForList;
import ru.quararo.shops.ui.blocks.BlockShopsList;
import ru.quararo.shops.ui.blocks.BlockShopsList_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerBlockShopsListComponent implements BlockShopsListComponent {
  // The only state kept; the two APIs are read from it each time a loader is built, not when the
  // component is constructed.
  private final BlockShopsListDependencyProvider blockShopsListDependencyProvider;

  private final DaggerBlockShopsListComponent blockShopsListComponent = this;

  private DaggerBlockShopsListComponent(
      BlockShopsListDependencyProvider blockShopsListDependencyProviderParam) {
    this.blockShopsListDependencyProvider = blockShopsListDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockShopsList blockShopsList) {
    injectBlockShopsList(blockShopsList);
  }

  // Each API passes checkNotNullFromComponent, so a provider that returns null makes this throw
  // instead of handing null to the loader.
  private LoaderShopsForList loaderShopsForList() {
    return new LoaderShopsForList(Preconditions.checkNotNullFromComponent(blockShopsListDependencyProvider.profileApi()), Preconditions.checkNotNullFromComponent(blockShopsListDependencyProvider.dataApi()), new FormatterShopAddress());
  }

  private BlockShopsList injectBlockShopsList(BlockShopsList instance) {
    BlockShopsList_MembersInjector.injectLoader(instance, loaderShopsForList());
    return instance;
  }

  public static final class Builder {
    private BlockShopsListDependencyProvider blockShopsListDependencyProvider;

    private Builder() {
    }

    public Builder blockShopsListDependencyProvider(
        BlockShopsListDependencyProvider blockShopsListDependencyProvider) {
      // Rejects null immediately, which leaves build only the case where this setter was never
      // called.
      this.blockShopsListDependencyProvider = Preconditions.checkNotNull(blockShopsListDependencyProvider);
      return this;
    }

    public BlockShopsListComponent build() {
      // Throws IllegalStateException if the provider was never set.
      Preconditions.checkBuilderRequirement(blockShopsListDependencyProvider, BlockShopsListDependencyProvider.class);
      return new DaggerBlockShopsListComponent(blockShopsListDependencyProvider);
    }
  }
}
