/*
 * Implements the panel component. The Builder takes exactly one non-null dependency provider, and
 * build confirms it was supplied. inject then writes the provider's images and tracker services
 * into a BlockPaymentsPanel through its members injector. No value is cached, so each inject call
 * asks the provider again.
 */
package ru.quararo.payments.di.ui.blocks;

import dagger.internal.Preconditions;

import ru.quararo.payments.ui.blocks.BlockPaymentsPanel;
import ru.quararo.payments.ui.blocks.BlockPaymentsPanel_MembersInjector;

public final class DaggerBlockPaymentsPanelComponent implements BlockPaymentsPanelComponent {
  private final BlockPaymentsPanelDependencyProvider blockPaymentsPanelDependencyProvider;

  private final DaggerBlockPaymentsPanelComponent blockPaymentsPanelComponent = this;

  private DaggerBlockPaymentsPanelComponent(
      BlockPaymentsPanelDependencyProvider blockPaymentsPanelDependencyProviderParam) {

    this.blockPaymentsPanelDependencyProvider = blockPaymentsPanelDependencyProviderParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockPaymentsPanel block) {
    injectBlockPaymentsPanel(block);
  }

  /**
   * Images are set before the tracker, and each value is null-checked. If imagesApi returns null,
   * the exception is thrown before the tracker field is ever touched.
   */
  private BlockPaymentsPanel injectBlockPaymentsPanel(BlockPaymentsPanel instance) {
    BlockPaymentsPanel_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockPaymentsPanelDependencyProvider.imagesApi()));
    BlockPaymentsPanel_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockPaymentsPanelDependencyProvider.featureTrackerDataApi()));
    return instance;
  }

  public static final class Builder {
    private BlockPaymentsPanelDependencyProvider blockPaymentsPanelDependencyProvider;

    private Builder() {
    }

    public Builder blockPaymentsPanelDependencyProvider(
        BlockPaymentsPanelDependencyProvider blockPaymentsPanelDependencyProvider) {
      // Rejects null here and now, so build can fail only when this setter was never called.
      this.blockPaymentsPanelDependencyProvider = Preconditions.checkNotNull(blockPaymentsPanelDependencyProvider);
      return this;
    }

    public BlockPaymentsPanelComponent build() {
      // Throws IllegalStateException when no provider was supplied, so a half-configured component
      // is never created.
      Preconditions.checkBuilderRequirement(blockPaymentsPanelDependencyProvider, BlockPaymentsPanelDependencyProvider.class);
      return new DaggerBlockPaymentsPanelComponent(blockPaymentsPanelDependencyProvider);
    }
  }
}
