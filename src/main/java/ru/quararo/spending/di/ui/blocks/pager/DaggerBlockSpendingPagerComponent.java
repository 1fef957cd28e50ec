/*
 * Implements BlockSpendingPagerComponent: the Builder requires a non-null
 * BlockSpendingPagerDependencyProvider, and inject then sets a BlockSpendingPager's tracker,
 * report loader and periods loader. Each private method builds its object graph on demand from the
 * provider's getters, so no instance is scoped or reused across inject calls. A null returned by
 * the provider fails fast through Preconditions instead of reaching the block.
 */
package ru.quararo.spending.di.ui.blocks.pager;

import dagger.internal.Preconditions;

import ru.quararo.spending.logic.formatters.FormatterSpending;
import ru.quararo.spending.logic.loaders.LoaderSpendingPeriods;
import ru.quararo.spending.logic.loaders.LoaderSpendingReport;
import ru.quararo.spending.storage.data.adapters.DataSpending;
import ru.quararo.spending.storage.sp.SpSpending;
import ru.quararo.spending.ui.blocks.BlockSpendingPager;
import ru.quararo.spending.ui.blocks.BlockSpendingPager_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBlockSpendingPagerComponent implements BlockSpendingPagerComponent {
  private final DaggerBlockSpendingPagerComponent blockSpendingPagerComponent = this;

  // The only external input; every object this component builds is assembled from this provider's
  // four getters.
  private final BlockSpendingPagerDependencyProvider blockSpendingPagerDependencyProvider;

  private DaggerBlockSpendingPagerComponent(
      BlockSpendingPagerDependencyProvider blockSpendingPagerDependencyProviderParam) {
    this.blockSpendingPagerDependencyProvider = blockSpendingPagerDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockSpendingPager blockSpendingPager) {
    injectBlockSpendingPager(blockSpendingPager);
  }

  private DataSpending dataSpending() {
    // Returns a new DataSpending on each call; loaderSpendingReport calls this, so each report
    // loader owns its own instance.
    return new DataSpending(Preconditions.checkNotNullFromComponent(blockSpendingPagerDependencyProvider.dataApi()));
  }

  private LoaderSpendingPeriods loaderSpendingPeriods() {
    return new LoaderSpendingPeriods(Preconditions.checkNotNullFromComponent(blockSpendingPagerDependencyProvider.profileApi()), Preconditions.checkNotNullFromComponent(blockSpendingPagerDependencyProvider.dataApi()));
  }

  private SpSpending spSpending() {
    return new SpSpending(Preconditions.checkNotNullFromComponent(blockSpendingPagerDependencyProvider.spStorageApi()));
  }

  private LoaderSpendingReport loaderSpendingReport() {
    // Builds the report loader from the profile and data APIs plus a freshly made DataSpending,
    // FormatterSpending and SpSpending; dataApi is read twice per loader, once here and once
    // inside dataSpending.
    return new LoaderSpendingReport(Preconditions.checkNotNullFromComponent(blockSpendingPagerDependencyProvider.profileApi()), Preconditions.checkNotNullFromComponent(blockSpendingPagerDependencyProvider.dataApi()), dataSpending(), new FormatterSpending(), spSpending());
  }

  private BlockSpendingPager injectBlockSpendingPager(BlockSpendingPager instance) {
    // Fields are set in this order: tracker, report loader, periods loader; a null tracker from
    // the provider throws before either loader is created.
    BlockSpendingPager_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockSpendingPagerDependencyProvider.trackerApi()));
    BlockSpendingPager_MembersInjector.injectLoaderSpendingReport(instance, loaderSpendingReport());
    BlockSpendingPager_MembersInjector.injectLoaderSpendingPeriods(instance, loaderSpendingPeriods());
    return instance;
  }

  public static final class Builder {
    private BlockSpendingPagerDependencyProvider blockSpendingPagerDependencyProvider;

    private Builder() {
    }

    public Builder blockSpendingPagerDependencyProvider(
        BlockSpendingPagerDependencyProvider blockSpendingPagerDependencyProvider) {
      // Rejects a null provider at once with NullPointerException.
      this.blockSpendingPagerDependencyProvider = Preconditions.checkNotNull(blockSpendingPagerDependencyProvider);
      return this;
    }

    public BlockSpendingPagerComponent build() {
      // Throws IllegalStateException if the provider setter was never called, since the component
      // has no default for it.
      Preconditions.checkBuilderRequirement(blockSpendingPagerDependencyProvider, BlockSpendingPagerDependencyProvider.class);
      return new DaggerBlockSpendingPagerComponent(blockSpendingPagerDependencyProvider);
    }
  }
}
