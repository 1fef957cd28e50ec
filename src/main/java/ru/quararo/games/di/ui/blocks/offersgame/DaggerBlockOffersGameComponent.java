/*
 * Implements BlockOffersGameComponent: the Builder takes the dependency provider, build returns
 * the component, and inject copies the tracker and images API from that provider into a
 * BlockOffersGameImpl. The provider is held for the component's lifetime and asked again on every
 * inject call, so two injected blocks get whatever it returns each time.
 */
package ru.quararo.games.di.ui.blocks.offersgame;

import dagger.internal.Preconditions;

import ru.quararo.games.ui.blocks.BlockOffersGameImpl;
import ru.quararo.games.ui.blocks.BlockOffersGameImpl_MembersInjector;

public final class DaggerBlockOffersGameComponent implements BlockOffersGameComponent {
  private final DaggerBlockOffersGameComponent blockOffersGameComponent = this;

  private final BlockOffersGameDependencyProvider blockOffersGameDependencyProvider;

  private DaggerBlockOffersGameComponent(
      BlockOffersGameDependencyProvider blockOffersGameDependencyProviderParam) {
    this.blockOffersGameDependencyProvider = blockOffersGameDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockOffersGameImpl screen) {
    injectBlockOffersGameImpl(screen);
  }

  /**
   * Tracker is set before images; if either provider method returns null,
   * checkNotNullFromComponent throws, and a null images API fails after the tracker has already
   * been set on the instance.
   */
  private BlockOffersGameImpl injectBlockOffersGameImpl(BlockOffersGameImpl instance) {
    BlockOffersGameImpl_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockOffersGameDependencyProvider.trackerDataApi()));
    BlockOffersGameImpl_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockOffersGameDependencyProvider.imagesApi()));
    return instance;
  }

  public static final class Builder {
    private BlockOffersGameDependencyProvider blockOffersGameDependencyProvider;

    private Builder() {
    }

    public Builder blockOffersGameDependencyProvider(
        BlockOffersGameDependencyProvider blockOffersGameDependencyProvider) {
      // Rejects null at once, so build can only fail for a setter that was never called.
      this.blockOffersGameDependencyProvider = Preconditions.checkNotNull(blockOffersGameDependencyProvider);
      return this;
    }

    public BlockOffersGameComponent build() {
      // Throws IllegalStateException when the provider setter was never called on this builder.
      Preconditions.checkBuilderRequirement(blockOffersGameDependencyProvider, BlockOffersGameDependencyProvider.class);
      return new DaggerBlockOffersGameComponent(blockOffersGameDependencyProvider);
    }
  }
}
