/*
 * Implements BlockGameWiresComponent: the Builder takes the dependency provider, build returns the
 * component, and inject copies the tracker from that provider into a BlockGameWires. The provider
 * is held for the component's lifetime and asked again on every inject call.
 */
package ru.quararo.games.di.ui.blocks.wires;

import dagger.internal.Preconditions;

import ru.quararo.games.ui.blocks.BlockGameBase_MembersInjector;
import ru.quararo.games.ui.blocks.BlockGameWires;

public final class DaggerBlockGameWiresComponent implements BlockGameWiresComponent {
  private final DaggerBlockGameWiresComponent blockGameWiresComponent = this;

  private final BlockGameWiresDependencyProvider blockGameWiresDependencyProvider;

  private DaggerBlockGameWiresComponent(
      BlockGameWiresDependencyProvider blockGameWiresDependencyProviderParam) {
    this.blockGameWiresDependencyProvider = blockGameWiresDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockGameWires screen) {
    injectBlockGameWires(screen);
  }

  /**
   * The tracker is set through BlockGameBase_MembersInjector, not an injector named for
   * BlockGameWires; a null tracker makes checkNotNullFromComponent throw before anything is set.
   */
  private BlockGameWires injectBlockGameWires(BlockGameWires instance) {
    BlockGameBase_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockGameWiresDependencyProvider.trackerDataApi()));
    return instance;
  }

  public static final class Builder {
    private BlockGameWiresDependencyProvider blockGameWiresDependencyProvider;

    private Builder() {
    }

    public Builder blockGameWiresDependencyProvider(
        BlockGameWiresDependencyProvider blockGameWiresDependencyProvider) {
      // Rejects null at once, so build can only fail when this setter was never called.
      this.blockGameWiresDependencyProvider = Preconditions.checkNotNull(blockGameWiresDependencyProvider);
      return this;
    }

    public BlockGameWiresComponent build() {
      // Throws IllegalStateException when the provider setter was never called on this builder.
      Preconditions.checkBuilderRequirement(blockGameWiresDependencyProvider, BlockGameWiresDependencyProvider.class);
      return new DaggerBlockGameWiresComponent(blockGameWiresDependencyProvider);
    }
  }
}
