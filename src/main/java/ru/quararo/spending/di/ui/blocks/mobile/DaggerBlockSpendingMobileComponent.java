/*
 * Concrete mobile component that builds the block's object graph by hand: inject sets a loader
 * made of the repository, profile API and SpSpending, then sets the tracker. The repository wraps
 * a strategy (DAO, remote service, new mapper, settings) plus Room schedulers. No binding is
 * scoped, so each inject builds every object anew; for example one inject calls spendingDataBase
 * twice, once for the DAO and once for the schedulers, and thus reads the provider's context
 * twice.
 */
package ru.quararo.spending.di.ui.blocks.mobile;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.spending.logic.loaders.LoaderSpendingReportCurrentMonth;
import ru.quararo.spending.storage.repository.SpendingReportCurrentMonthRepositoryImpl;
import ru.quararo.spending.storage.repository.db.SpendingDataBase;
import ru.quararo.spending.storage.repository.db.dao.SpendingReportDao;
import ru.quararo.spending.storage.repository.mappers.SpendingReportCurrentMonthMapper;
import ru.quararo.spending.storage.repository.remote.SpendingReportCurrentMonthRemoteServiceImpl;
import ru.quararo.spending.storage.repository.strategies.SpendingReportCurrentMonthStrategy;
import ru.quararo.spending.storage.sp.SpSpending;
import ru.quararo.spending.ui.blocks.BlockSpendingMobileImpl;
import ru.quararo.spending.ui.blocks.BlockSpendingMobileImpl_MembersInjector;

public final class DaggerBlockSpendingMobileComponent implements BlockSpendingMobileComponent {
  private final DaggerBlockSpendingMobileComponent blockSpendingMobileComponent = this;

  private final BlockSpendingMobileDependencyProvider blockSpendingMobileDependencyProvider;

  private final BlockSpendingMobileModule blockSpendingMobileModule;

  private DaggerBlockSpendingMobileComponent(
      BlockSpendingMobileModule blockSpendingMobileModuleParam,
      BlockSpendingMobileDependencyProvider blockSpendingMobileDependencyProviderParam) {
    this.blockSpendingMobileDependencyProvider = blockSpendingMobileDependencyProviderParam;
    this.blockSpendingMobileModule = blockSpendingMobileModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Built first in inject; its arguments are the repository chain, the profile API and
   * shared-preference spending storage, in that order.
   */
  private LoaderSpendingReportCurrentMonth loaderSpendingReportCurrentMonth() {
    return new LoaderSpendingReportCurrentMonth(spendingReportCurrentMonthRepositoryImpl(), Preconditions.checkNotNullFromComponent(blockSpendingMobileDependencyProvider.profileApi()), spSpending());
  }

  private SpSpending spSpending() {
    return new SpSpending(Preconditions.checkNotNullFromComponent(blockSpendingMobileDependencyProvider.spStorageApi()));
  }

  private SpendingReportCurrentMonthRepositoryImpl spendingReportCurrentMonthRepositoryImpl(
      ) {
    // Strategy and schedulers are built separately, and each opens the database through its own
    // spendingDataBase call.
    return new SpendingReportCurrentMonthRepositoryImpl(spendingReportCurrentMonthStrategy(), roomRxSchedulersImpl());
  }

  private SpendingReportCurrentMonthStrategy spendingReportCurrentMonthStrategy() {
    // A new mapper is created inline each time; a null strategy-settings value throws before the
    // strategy is built.
    return new SpendingReportCurrentMonthStrategy(spendingReportDao(), spendingReportCurrentMonthRemoteServiceImpl(), new SpendingReportCurrentMonthMapper(), Preconditions.checkNotNullFromComponent(blockSpendingMobileDependencyProvider.provideStrategySettings()));
  }

  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    // Gets its own spendingDataBase call, separate from the one behind the DAO.
    return new RoomRxSchedulersImpl(spendingDataBase());
  }

  private SpendingReportDao spendingReportDao() {
    // Calls the factory's static method so the module's null check still applies without making a
    // factory object.
    return BlockSpendingMobileModule_ProvideDaoFactory.provideDao(blockSpendingMobileModule, spendingDataBase());
  }

  private SpendingDataBase spendingDataBase() {
    // Goes through the module with the provider directly, which calls SpendingDataBase.getInstance
    // with the provider's context.
    return BlockSpendingMobileModule_ProvideDataBaseFactory.provideDataBase(blockSpendingMobileModule, blockSpendingMobileDependencyProvider);
  }

  private SpendingReportCurrentMonthRemoteServiceImpl spendingReportCurrentMonthRemoteServiceImpl(
      ) {
    // Remote half of the strategy, built over the provider's DataApi; a null DataApi throws here.
    return new SpendingReportCurrentMonthRemoteServiceImpl(Preconditions.checkNotNullFromComponent(blockSpendingMobileDependencyProvider.dataApi()));
  }

  /**
   * The loader is set before the tracker, so a null tracker leaves the loader already in place
   * when the exception is thrown.
   */
  private BlockSpendingMobileImpl injectBlockSpendingMobileImpl(BlockSpendingMobileImpl instance) {
    BlockSpendingMobileImpl_MembersInjector.injectLoader(instance, loaderSpendingReportCurrentMonth());
    BlockSpendingMobileImpl_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockSpendingMobileDependencyProvider.trackerApi()));
    return instance;
  }

  @Override
  public void inject(BlockSpendingMobileImpl blockSpendingMobile) {
    injectBlockSpendingMobileImpl(blockSpendingMobile);
  }

  public static final class Builder {
    private BlockSpendingMobileDependencyProvider blockSpendingMobileDependencyProvider;

    private BlockSpendingMobileModule blockSpendingMobileModule;

    private Builder() {
    }

    public Builder blockSpendingMobileDependencyProvider(
        BlockSpendingMobileDependencyProvider blockSpendingMobileDependencyProvider) {
      // A null provider is rejected here rather than at build time.
      this.blockSpendingMobileDependencyProvider = Preconditions.checkNotNull(blockSpendingMobileDependencyProvider);
      return this;
    }

    public Builder blockSpendingMobileModule(
        BlockSpendingMobileModule blockSpendingMobileModule) {
      // Optional: the builder falls back to a default module when this is never called.
      this.blockSpendingMobileModule = Preconditions.checkNotNull(blockSpendingMobileModule);
      return this;
    }

    public BlockSpendingMobileComponent build() {
      // The module needs no arguments, so a default instance is made when none was given.
      if (blockSpendingMobileModule == null) {
        this.blockSpendingMobileModule = new BlockSpendingMobileModule();
      }
      // The provider has no default, so building without it throws IllegalStateException.
      Preconditions.checkBuilderRequirement(blockSpendingMobileDependencyProvider, BlockSpendingMobileDependencyProvider.class);
      return new DaggerBlockSpendingMobileComponent(blockSpendingMobileModule, blockSpendingMobileDependencyProvider);
    }
  }
}
