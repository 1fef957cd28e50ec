/*
 * Implements the current-services block component by holding one dependency provider and copying
 * its values into a block on each inject call. Builder collects the provider, rejecting null in
 * its setter and refusing to build if the setter was never called. inject goes through
 * injectBlockServicesCurrent, which asks the provider afresh for the tracker and images values and
 * null-checks each before handing it to the members injector.
 */
package ru.quararo.services.di.ui.blocks.current;

import dagger.internal.Preconditions;

import ru.quararo.services.ui.blocks.BlockServicesCurrent;
import ru.quararo.services.ui.blocks.BlockServicesCurrent_MembersInjector;

@SuppressWarnings("unchecked")
public final class DaggerBlockServicesCurrentComponent implements BlockServicesCurrentComponent {
  private final BlockServicesCurrentDependencyProvider blockServicesCurrentDependencyProvider;

  private final DaggerBlockServicesCurrentComponent blockServicesCurrentComponent = this;

  private DaggerBlockServicesCurrentComponent(
      BlockServicesCurrentDependencyProvider blockServicesCurrentDependencyProviderParam) {

    this.blockServicesCurrentDependencyProvider = blockServicesCurrentDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockServicesCurrent block) {
    injectBlockServicesCurrent(block);
  }

  private BlockServicesCurrent injectBlockServicesCurrent(BlockServicesCurrent instance) {
    // A null from either accessor throws a NullPointerException, so null is never injected. The
    // tracker goes in first, so a failure on imagesApi leaves the tracker already set.
    BlockServicesCurrent_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockServicesCurrentDependencyProvider.trackerDataApi()));
    BlockServicesCurrent_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockServicesCurrentDependencyProvider.imagesApi()));
    return instance;
  }

  public static final class Builder {
    private BlockServicesCurrentDependencyProvider blockServicesCurrentDependencyProvider;

    private Builder() {
    }

    public Builder blockServicesCurrentDependencyProvider(BlockServicesCurrentDependencyProvider blockServicesCurrentDependencyProvider) {
      this.blockServicesCurrentDependencyProvider = Preconditions.checkNotNull(blockServicesCurrentDependencyProvider);
      return this;
    }

    public BlockServicesCurrentComponent build() {
      // Throws IllegalStateException when the setter was skipped, so an unset provider never
      // reaches the constructor.
      Preconditions.checkBuilderRequirement(blockServicesCurrentDependencyProvider, BlockServicesCurrentDependencyProvider.class);
      return new DaggerBlockServicesCurrentComponent(blockServicesCurrentDependencyProvider);
    }
  }
}
