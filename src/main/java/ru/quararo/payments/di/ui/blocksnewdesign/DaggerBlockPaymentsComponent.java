/*
 * Implements the blocks component. Its Builder accepts one non-null
 * BlockPaymentsDependencyProvider, and build refuses to proceed without it. inject copies the
 * provider's images and tracker services into a BlockPaymentsBase through that type's members
 * injector, asking the provider again on each call.
 */
package ru.quararo.payments.di.ui.blocksnewdesign;

import dagger.internal.Preconditions;

import ru.quararo.payments.ui.blocks.BlockPaymentsBase;
import ru.quararo.payments.ui.blocks.BlockPaymentsBase_MembersInjector;

public final class DaggerBlockPaymentsComponent implements BlockPaymentsComponent {
  private final BlockPaymentsDependencyProvider blockPaymentsDependencyProvider;

  private final DaggerBlockPaymentsComponent blockPaymentsComponent = this;

  private DaggerBlockPaymentsComponent(
      BlockPaymentsDependencyProvider blockPaymentsDependencyProviderParam) {

    this.blockPaymentsDependencyProvider = blockPaymentsDependencyProviderParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockPaymentsBase block) {
    injectBlockPaymentsBase(block);
  }

  /**
   * Fields are set in order, images before tracker, and each value is null-checked first. A null
   * images service throws before the tracker is written.
   */
  private BlockPaymentsBase injectBlockPaymentsBase(BlockPaymentsBase instance) {
    BlockPaymentsBase_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockPaymentsDependencyProvider.imagesApi()));
    BlockPaymentsBase_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockPaymentsDependencyProvider.featureTrackerDataApi()));
    return instance;
  }

  public static final class Builder {
    private BlockPaymentsDependencyProvider blockPaymentsDependencyProvider;

    private Builder() {
    }

    public Builder blockPaymentsDependencyProvider(
        BlockPaymentsDependencyProvider blockPaymentsDependencyProvider) {
      // A null argument fails here, so the later build check catches only a setter that was never
      // called.
      this.blockPaymentsDependencyProvider = Preconditions.checkNotNull(blockPaymentsDependencyProvider);
      return this;
    }

    public BlockPaymentsComponent build() {
      // Throws IllegalStateException if the provider was never set.
      Preconditions.checkBuilderRequirement(blockPaymentsDependencyProvider, BlockPaymentsDependencyProvider.class);
      return new DaggerBlockPaymentsComponent(blockPaymentsDependencyProvider);
    }
  }
}
