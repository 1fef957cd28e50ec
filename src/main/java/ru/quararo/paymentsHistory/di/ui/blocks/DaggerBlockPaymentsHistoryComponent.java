/*
 * Wires the classic payments history block from one dependency provider given to the Builder. Each
 * inject call builds a new LoaderPaymentsHistory with its own new SpPaymentsHistory and a new
 * ActionReportPeriodDefault, then sets them and the router on the block. Nothing is cached, so two
 * injected blocks share no loader or storage wrapper. Every value read from the provider passes
 * through checkNotNullFromComponent, so a provider method returning null fails during injection
 * instead of later inside the block.
 */
package ru.quararo.paymentsHistory.di.ui.blocks;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import ru.quararo.paymentsHistory.logic.actions.ActionReportPeriodDefault;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistory;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistory_Factory;
import ru.quararo.paymentsHistory.logic.loaders.LoaderPaymentsHistory_MembersInjector;
import ru.quararo.paymentsHistory.storage.sp.SpPaymentsHistory;
import ru.quararo.paymentsHistory.ui.block.BlockPaymentsHistoryImpl;
import ru.quararo.paymentsHistory.ui.block.BlockPaymentsHistoryImpl_MembersInjector;

public final class DaggerBlockPaymentsHistoryComponent implements BlockPaymentsHistoryComponent {
  private final BlockPaymentsHistoryDependencyProvider blockPaymentsHistoryDependencyProvider;

  private final DaggerBlockPaymentsHistoryComponent blockPaymentsHistoryComponent = this;

  private DaggerBlockPaymentsHistoryComponent(
      BlockPaymentsHistoryDependencyProvider blockPaymentsHistoryDependencyProviderParam) {

    this.blockPaymentsHistoryDependencyProvider = blockPaymentsHistoryDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockPaymentsHistoryImpl parentBlock) {
    injectBlockPaymentsHistoryImpl(parentBlock);
  }

  private SpPaymentsHistory spPaymentsHistory() {
    // Called once per loader built, so each loader gets its own wrapper around the host's
    // SpStorageApi.
    return new SpPaymentsHistory(checkNotNullFromComponent(blockPaymentsHistoryDependencyProvider.spStorageApi()));
  }

  private LoaderPaymentsHistory loaderPaymentsHistory() {
    // The loader is built in two steps: the constructor takes the data and profile APIs, then
    // injectLoaderPaymentsHistory sets the SpPaymentsHistory field. That field is therefore still
    // unset while the loader's constructor runs.
    return injectLoaderPaymentsHistory(LoaderPaymentsHistory_Factory.newInstance(checkNotNullFromComponent(blockPaymentsHistoryDependencyProvider.dataApi()), checkNotNullFromComponent(blockPaymentsHistoryDependencyProvider.featureProfileDataApi())));
  }

  private BlockPaymentsHistoryImpl injectBlockPaymentsHistoryImpl(
      BlockPaymentsHistoryImpl instance) {
    // The loader is built before the router is read, so a null dataApi, featureProfileDataApi or
    // spStorageApi fails before router is ever asked for.
    BlockPaymentsHistoryImpl_MembersInjector.injectLoaderPaymentsHistory(instance, loaderPaymentsHistory());
    BlockPaymentsHistoryImpl_MembersInjector.injectRouter(instance, checkNotNullFromComponent(blockPaymentsHistoryDependencyProvider.router()));
    BlockPaymentsHistoryImpl_MembersInjector.injectActionReportPeriodDefault(instance, new ActionReportPeriodDefault());
    return instance;
  }

  private LoaderPaymentsHistory injectLoaderPaymentsHistory(LoaderPaymentsHistory instance) {
    LoaderPaymentsHistory_MembersInjector.injectSpPaymentsHistory(instance, spPaymentsHistory());
    return instance;
  }

  public static final class Builder {
    private BlockPaymentsHistoryDependencyProvider blockPaymentsHistoryDependencyProvider;

    private Builder() {
    }

    public Builder blockPaymentsHistoryDependencyProvider(BlockPaymentsHistoryDependencyProvider blockPaymentsHistoryDependencyProvider) {
      // Rejects an explicitly passed null at once, so build only ever sees a real provider or no
      // call at all.
      this.blockPaymentsHistoryDependencyProvider = checkNotNull(blockPaymentsHistoryDependencyProvider);
      return this;
    }

    public BlockPaymentsHistoryComponent build() {
      // Throws IllegalStateException if the setter was never called before build.
      checkBuilderRequirement(blockPaymentsHistoryDependencyProvider, BlockPaymentsHistoryDependencyProvider.class);
      return new DaggerBlockPaymentsHistoryComponent(blockPaymentsHistoryDependencyProvider);
    }
  }
}
