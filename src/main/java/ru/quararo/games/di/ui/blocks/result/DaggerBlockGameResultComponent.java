/*
 * Implements BlockGameResultComponent: the Builder takes the dependency provider, build returns
 * the component, and inject copies the tracker from that provider into a BlockGameResult. The
 * provider is held for the component's lifetime and asked for the tracker again on every inject
 * call.
 */
package ru.quararo.games.di.ui.blocks.result;

import dagger.internal.Preconditions;

import ru.quararo.games.ui.blocks.BlockGameResult;
import ru.quararo.games.ui.blocks.BlockGameResult_MembersInjector;

public final class DaggerBlockGameResultComponent implements BlockGameResultComponent {
  private final DaggerBlockGameResultComponent blockGameResultComponent = this;

  private final BlockGameResultDependencyProvider blockGameResultDependencyProvider;

  private DaggerBlockGameResultComponent(
      BlockGameResultDependencyProvider blockGameResultDependencyProviderParam) {
    this.blockGameResultDependencyProvider = blockGameResultDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockGameResult screen) {
    injectBlockGameResult(screen);
  }

  /**
   * A null tracker from the provider makes checkNotNullFromComponent throw, leaving the instance's
   * tracker unset.
   */
  private BlockGameResult injectBlockGameResult(BlockGameResult instance) {
    BlockGameResult_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockGameResultDependencyProvider.trackerDataApi()));
    return instance;
  }

  public static final class Builder {
    private BlockGameResultDependencyProvider blockGameResultDependencyProvider;

    private Builder() {
    }

    public Builder blockGameResultDependencyProvider(
        BlockGameResultDependencyProvider blockGameResultDependencyProvider) {
      // Rejects null at once, so build can only fail when this setter was never called.
      this.blockGameResultDependencyProvider = Preconditions.checkNotNull(blockGameResultDependencyProvider);
      return this;
    }

    public BlockGameResultComponent build() {
      // Throws IllegalStateException when the provider setter was never called on this builder.
      Preconditions.checkBuilderRequirement(blockGameResultDependencyProvider, BlockGameResultDependencyProvider.class);
      return new DaggerBlockGameResultComponent(blockGameResultDependencyProvider);
    }
  }
}
