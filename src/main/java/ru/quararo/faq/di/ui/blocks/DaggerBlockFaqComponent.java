/*
 * Dagger component for the FAQ block. The builder requires a BlockFaqDependencyProvider. The
 * constructor wires Providers that read the data and profile APIs from it, and builds a
 * LoaderFaqCategory factory on top of them. inject fills a BlockFaqImpl with the tracker, a Lazy
 * loader and the click handler, and rejects any null taken from the dependency provider.
 */
package ru.quararo.faq.di.ui.blocks;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.faq.logic.loader.LoaderFaqCategory;
import ru.quararo.faq.logic.loader.LoaderFaqCategory_Factory;
import ru.quararo.faq.ui.blocks.BlockFaqImpl;
import ru.quararo.faq.ui.blocks.BlockFaqImpl_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class DaggerBlockFaqComponent implements BlockFaqComponent {
  private Provider<DataApi> dataApiProvider;

  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<LoaderFaqCategory> loaderFaqCategoryProvider;

  private final BlockFaqDependencyProvider blockFaqDependencyProvider;

  private final DaggerBlockFaqComponent blockFaqComponent = this;

  private DaggerBlockFaqComponent(BlockFaqDependencyProvider blockFaqDependencyProviderParam) {

    this.blockFaqDependencyProvider = blockFaqDependencyProviderParam;
    initialize(blockFaqDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final BlockFaqDependencyProvider blockFaqDependencyProviderParam) {
    // These Providers call the dependency provider on every get(), so the loader sees what
    // dataApi() and profileApi() return at that moment, not values captured at build time.
    this.dataApiProvider = new DataApiProvider(blockFaqDependencyProviderParam);
    this.profileApiProvider = new ProfileApiProvider(blockFaqDependencyProviderParam);
    // The loader factory receives Providers, so neither API is fetched until a loader is created.
    this.loaderFaqCategoryProvider = LoaderFaqCategory_Factory.create(dataApiProvider, profileApiProvider);
  }

  @Override
  public void inject(BlockFaqImpl blockFaqImpl) {
    injectBlockFaqImpl(blockFaqImpl);
  }

  private BlockFaqImpl injectBlockFaqImpl(BlockFaqImpl instance) {
    // The tracker and click handler are read at injection time; a null from either throws here
    // rather than later inside the block.
    BlockFaqImpl_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockFaqDependencyProvider.trackerApi()));
    // DoubleCheck.lazy creates the loader on the first get() and returns that same loader
    // afterwards. Each inject call gets its own Lazy and therefore its own loader.
    BlockFaqImpl_MembersInjector.injectLoaderProvider(instance, DoubleCheck.lazy(loaderFaqCategoryProvider));
    BlockFaqImpl_MembersInjector.injectClickHandler(instance, Preconditions.checkNotNullFromComponent(blockFaqDependencyProvider.clickHandler()));
    return instance;
  }

  public static final class Builder {
    private BlockFaqDependencyProvider blockFaqDependencyProvider;

    private Builder() {
    }

    public Builder blockFaqDependencyProvider(
        BlockFaqDependencyProvider blockFaqDependencyProvider) {
      // A null argument throws right away.
      this.blockFaqDependencyProvider = Preconditions.checkNotNull(blockFaqDependencyProvider);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder blockFaqModule(BlockFaqModule blockFaqModule) {
      Preconditions.checkNotNull(blockFaqModule);
      return this;
    }

    public BlockFaqComponent build() {
      // Throws IllegalStateException if the dependency provider was never set, so build() needs
      // that setter to be called first.
      Preconditions.checkBuilderRequirement(blockFaqDependencyProvider, BlockFaqDependencyProvider.class);
      return new DaggerBlockFaqComponent(blockFaqDependencyProvider);
    }
  }

  private static final class ProfileApiProvider implements Provider<FeatureProfileDataApi> {
    private final BlockFaqDependencyProvider blockFaqDependencyProvider;

    ProfileApiProvider(BlockFaqDependencyProvider blockFaqDependencyProvider) {
      this.blockFaqDependencyProvider = blockFaqDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      // Calls profileApi() on every get(), and throws if the result is null.
      return Preconditions.checkNotNullFromComponent(blockFaqDependencyProvider.profileApi());
    }
  }

  private static final class DataApiProvider implements Provider<DataApi> {
    private final BlockFaqDependencyProvider blockFaqDependencyProvider;

    DataApiProvider(BlockFaqDependencyProvider blockFaqDependencyProvider) {
      this.blockFaqDependencyProvider = blockFaqDependencyProvider;
    }

    @Override
    public DataApi get() {
      // Same pattern for dataApi(): re-read on each get() and checked for null.
      return Preconditions.checkNotNullFromComponent(blockFaqDependencyProvider.dataApi());
    }
  }
}
