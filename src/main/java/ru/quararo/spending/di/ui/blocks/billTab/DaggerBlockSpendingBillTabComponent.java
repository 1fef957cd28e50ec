/*
 * Concrete bill-tab component: the builder takes the required dependency provider, and inject then
 * writes tracker, profile API and a new DataSpending into the block. Nothing is scoped or cached,
 * so each inject reads the provider again and builds a new DataSpending.
 */
package ru.quararo.spending.di.ui.blocks.billTab;

import dagger.internal.Preconditions;

import ru.quararo.spending.storage.data.adapters.DataSpending;
import ru.quararo.spending.ui.blocks.BlockSpendingBillTab;
import ru.quararo.spending.ui.blocks.BlockSpendingBillTab_MembersInjector;

public final class DaggerBlockSpendingBillTabComponent implements BlockSpendingBillTabComponent {
  private final DaggerBlockSpendingBillTabComponent blockSpendingBillTabComponent = this;

  private final BlockSpendingBillTabDependencyProvider blockSpendingBillTabDependencyProvider;

  private DaggerBlockSpendingBillTabComponent(
      BlockSpendingBillTabDependencyProvider blockSpendingBillTabDependencyProviderParam) {
    this.blockSpendingBillTabDependencyProvider = blockSpendingBillTabDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new DataSpending per call around the provider's DataApi; a null DataApi throws a
   * NullPointerException here instead of reaching DataSpending.
   */
  private DataSpending dataSpending() {
    return new DataSpending(Preconditions.checkNotNullFromComponent(blockSpendingBillTabDependencyProvider.dataApi()));
  }

  /**
   * Members are set in order tracker, profile, data spending; if a later provider call returns
   * null, the earlier members stay set when the exception is thrown.
   */
  private BlockSpendingBillTab injectBlockSpendingBillTab(BlockSpendingBillTab instance) {
    BlockSpendingBillTab_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockSpendingBillTabDependencyProvider.trackerApi()));
    BlockSpendingBillTab_MembersInjector.injectProfileDataApi(instance, Preconditions.checkNotNullFromComponent(blockSpendingBillTabDependencyProvider.profileApi()));
    BlockSpendingBillTab_MembersInjector.injectDataSpending(instance, dataSpending());
    return instance;
  }

  @Override
  public void inject(BlockSpendingBillTab billTab) {
    injectBlockSpendingBillTab(billTab);
  }

  public static final class Builder {
    private BlockSpendingBillTabDependencyProvider blockSpendingBillTabDependencyProvider;

    private Builder() {
    }

    public Builder blockSpendingBillTabDependencyProvider(
        BlockSpendingBillTabDependencyProvider blockSpendingBillTabDependencyProvider) {
      // Passing null fails here right away rather than at build time.
      this.blockSpendingBillTabDependencyProvider = Preconditions.checkNotNull(blockSpendingBillTabDependencyProvider);
      return this;
    }

    public BlockSpendingBillTabComponent build() {
      // Throws IllegalStateException when the provider setter was never called, since the
      // component has no default for it.
      Preconditions.checkBuilderRequirement(blockSpendingBillTabDependencyProvider, BlockSpendingBillTabDependencyProvider.class);
      return new DaggerBlockSpendingBillTabComponent(blockSpendingBillTabDependencyProvider);
    }
  }
}
