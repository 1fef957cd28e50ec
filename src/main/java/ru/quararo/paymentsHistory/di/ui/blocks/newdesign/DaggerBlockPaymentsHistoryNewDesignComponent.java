/*
 * Wires the new-design payments history block from one dependency provider given to the Builder.
 * On each inject call it builds a new LoaderPaymentsHistory, constructed with the data and profile
 * APIs and then given a new SpPaymentsHistory, and sets it on the block along with the
 * report-period action. No router is read and nothing is cached between calls. Provider results
 * pass through checkNotNullFromComponent, so a null from the host fails during injection.
 */
package ru.quararo.paymentsHistory.di.ui.blocks.newdesign;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import ru.quararo.paymentsHistory.logic.actions.ActionReportPeriodDefault_Factory;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistory;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistory_Factory;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistory_MembersInjector;
import ru.quararo.paymentsHistory.storage.sp.SpPaymentsHistory;
import ru.quararo.paymentsHistory.ui.block.BlockPaymentsHistoryNewDesignImpl;
import ru.quararo.paymentsHistory.ui.block.BlockPaymentsHistoryNewDesignImpl_MembersInjector;

public final class DaggerBlockPaymentsHistoryNewDesignComponent implements BlockPaymentsHistoryNewDesignComponent {
  private final BlockPaymentsHistoryNewDesignDependencyProvider blockPaymentsHistoryNewDesignDependencyProvider;

  private final DaggerBlockPaymentsHistoryNewDesignComponent blockPaymentsHistoryNewDesignComponent = this;

  private DaggerBlockPaymentsHistoryNewDesignComponent(
      BlockPaymentsHistoryNewDesignDependencyProvider blockPaymentsHistoryNewDesignDependencyProviderParam) {

    this.blockPaymentsHistoryNewDesignDependencyProvider = blockPaymentsHistoryNewDesignDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockPaymentsHistoryNewDesignImpl parentBlock) {
    injectBlockPaymentsHistoryNewDesignImpl(parentBlock);
  }

  private SpPaymentsHistory spPaymentsHistory() {
    // A new storage wrapper is made for each loader, so loaders built by separate inject calls do
    // not share one.
    return new SpPaymentsHistory(checkNotNullFromComponent(blockPaymentsHistoryNewDesignDependencyProvider.spStorageApi()));
  }

  private LoaderPaymentsHistory loaderPaymentsHistory() {
    // The constructor arguments come first and field injection of SpPaymentsHistory follows, so
    // the storage field is not yet set while the loader's constructor runs.
    return injectLoaderPaymentsHistory(LoaderPaymentsHistory_Factory.newInstance(checkNotNullFromComponent(blockPaymentsHistoryNewDesignDependencyProvider.dataApi()), checkNotNullFromComponent(blockPaymentsHistoryNewDesignDependencyProvider.featureProfileDataApi())));
  }

  private BlockPaymentsHistoryNewDesignImpl injectBlockPaymentsHistoryNewDesignImpl(
      BlockPaymentsHistoryNewDesignImpl instance) {
    // The loader is injected first, so a null from any of the three provider methods stops
    // injection before the action field is set.
    BlockPaymentsHistoryNewDesignImpl_MembersInjector.injectLoaderPaymentsHistory(instance, loaderPaymentsHistory());
    // Passes the value returned by ActionReportPeriodDefault_Factory.create(), where the classic
    // component builds the action with new.
    BlockPaymentsHistoryNewDesignImpl_MembersInjector.injectActionReportPeriodDefault(instance, ActionReportPeriodDefault_Factory.create());
    return instance;
  }

  private LoaderPaymentsHistory injectLoaderPaymentsHistory(LoaderPaymentsHistory instance) {
    LoaderPaymentsHistory_MembersInjector.injectSpPaymentsHistory(instance, spPaymentsHistory());
    return instance;
  }

  public static final class Builder {
    private BlockPaymentsHistoryNewDesignDependencyProvider blockPaymentsHistoryNewDesignDependencyProvider;

    private Builder() {
    }

    public Builder blockPaymentsHistoryNewDesignDependencyProvider(BlockPaymentsHistoryNewDesignDependencyProvider blockPaymentsHistoryNewDesignDependencyProvider) {
      // Null is rejected here immediately rather than at build.
      this.blockPaymentsHistoryNewDesignDependencyProvider = checkNotNull(blockPaymentsHistoryNewDesignDependencyProvider);
      return this;
    }

    public BlockPaymentsHistoryNewDesignComponent build() {
      // Throws IllegalStateException when build is called without the provider ever being set.
      checkBuilderRequirement(blockPaymentsHistoryNewDesignDependencyProvider, BlockPaymentsHistoryNewDesignDependencyProvider.class);
      return new DaggerBlockPaymentsHistoryNewDesignComponent(blockPaymentsHistoryNewDesignDependencyProvider);
    }
  }
}
