/*
 * Implements the badge block component by holding one dependency provider and copying its values
 * into a block on each inject call. Builder collects the provider, rejecting null in its setter
 * and refusing to build if the setter was never called. inject goes through
 * injectBlockServicesBadgeB2b, which asks the provider afresh for the tracker and images values
 * and null-checks each before handing it to the members injector.
 */
package ru.quararo.services.di.ui.blocks.badgeb2b;

import dagger.internal.Preconditions;

import ru.quararo.services.ui.blocks.BlockServicesBadgeB2b;
import ru.quararo.services.ui.blocks.BlockServicesBadgeB2b_MembersInjector;

@SuppressWarnings("unchecked")
public final class DaggerBlockServicesBadgeB2bComponent implements BlockServicesBadgeB2bComponent {
  private final BlockServicesBadgeB2bDependencyProvider blockServicesBadgeB2bDependencyProvider;

  private final DaggerBlockServicesBadgeB2bComponent blockServicesBadgeB2bComponent = this;

  private DaggerBlockServicesBadgeB2bComponent(
      BlockServicesBadgeB2bDependencyProvider blockServicesBadgeB2bDependencyProviderParam) {

    this.blockServicesBadgeB2bDependencyProvider = blockServicesBadgeB2bDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockServicesBadgeB2b block) {
    injectBlockServicesBadgeB2b(block);
  }

  private BlockServicesBadgeB2b injectBlockServicesBadgeB2b(BlockServicesBadgeB2b instance) {
    // A null from trackerDataApi or imagesApi throws a NullPointerException, so null is never
    // injected. The tracker is set first, so a failure on imagesApi leaves the tracker already set
    // on the block.
    BlockServicesBadgeB2b_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockServicesBadgeB2bDependencyProvider.trackerDataApi()));
    BlockServicesBadgeB2b_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockServicesBadgeB2bDependencyProvider.imagesApi()));
    return instance;
  }

  public static final class Builder {
    private BlockServicesBadgeB2bDependencyProvider blockServicesBadgeB2bDependencyProvider;

    private Builder() {
    }

    public Builder blockServicesBadgeB2bDependencyProvider(BlockServicesBadgeB2bDependencyProvider blockServicesBadgeB2bDependencyProvider) {
      this.blockServicesBadgeB2bDependencyProvider = Preconditions.checkNotNull(blockServicesBadgeB2bDependencyProvider);
      return this;
    }

    public BlockServicesBadgeB2bComponent build() {
      // Throws IllegalStateException when the setter was skipped, so an unset provider never
      // reaches the constructor.
      Preconditions.checkBuilderRequirement(blockServicesBadgeB2bDependencyProvider, BlockServicesBadgeB2bDependencyProvider.class);
      return new DaggerBlockServicesBadgeB2bComponent(blockServicesBadgeB2bDependencyProvider);
    }
  }
}
