/*
 * Implements BlockServiceIncludedComponent by holding one dependency provider and copying two of
 * its services into a block on each inject. The Builder collects the provider, rejecting null at
 * once and a missing value at build. Every inject call asks the provider afresh for the tracker
 * and images services and throws if either is null.
 */
package ru.quararo.services.di.ui.blocks.included;

import dagger.internal.Preconditions;

import ru.quararo.services.ui.blocks.BlockServiceIncluded;
import ru.quararo.services.ui.blocks.BlockServiceIncluded_MembersInjector;

public final class DaggerBlockServiceIncludedComponent implements BlockServiceIncludedComponent {
  private final BlockServiceIncludedDependencyProvider blockServiceIncludedDependencyProvider;

  private final DaggerBlockServiceIncludedComponent blockServiceIncludedComponent = this;

  private DaggerBlockServiceIncludedComponent(
      BlockServiceIncludedDependencyProvider blockServiceIncludedDependencyProviderParam) {
    this.blockServiceIncludedDependencyProvider = blockServiceIncludedDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The tracker is requested and set first, so a null tracker throws a NullPointerException before
   * the images service is requested or set.
   */
  private BlockServiceIncluded injectBlockServiceIncluded(BlockServiceIncluded instance) {
    BlockServiceIncluded_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockServiceIncludedDependencyProvider.trackerDataApi()));
    BlockServiceIncluded_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockServiceIncludedDependencyProvider.imagesApi()));
    return instance;
  }

  @Override
  public void inject(BlockServiceIncluded block) {
    injectBlockServiceIncluded(block);
  }

  public static final class Builder {
    private BlockServiceIncludedDependencyProvider blockServiceIncludedDependencyProvider;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException; a second call replaces the earlier
     * provider.
     */
    public Builder blockServiceIncludedDependencyProvider(
        BlockServiceIncludedDependencyProvider blockServiceIncludedDependencyProvider) {
      this.blockServiceIncludedDependencyProvider = Preconditions.checkNotNull(blockServiceIncludedDependencyProvider);
      return this;
    }

    /**
     * Throws IllegalStateException naming the provider type if the setter was never called; each
     * call returns a new component holding the same provider.
     */
    public BlockServiceIncludedComponent build() {
      Preconditions.checkBuilderRequirement(blockServiceIncludedDependencyProvider, BlockServiceIncludedDependencyProvider.class);
      return new DaggerBlockServiceIncludedComponent(blockServiceIncludedDependencyProvider);
    }
  }
}
