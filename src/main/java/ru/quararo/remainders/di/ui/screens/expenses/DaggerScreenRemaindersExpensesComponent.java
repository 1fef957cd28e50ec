/*
 * Builds and injects the expenses remainders screen by joining a local database path and a remote
 * path into one repository. The provider's app context gives a RemaindersDataBase through
 * RemaindersDataBaseModule, which feeds both the expenses DAO and the Room schedulers, while the
 * data API feeds the remote service. The DAO, the remote service, a mapper and the strategy
 * settings meet in RemaindersDataObsStrategy, which with the schedulers forms the repository
 * behind LoaderRemaindersExpenses. Every inject call rebuilds this whole chain, since no object is
 * kept between calls.
 */
package ru.quararo.remainders.di.ui.screens.expenses;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.di.storage.RemaindersDataBaseModule;
import ru.quararo.remainders.di.storage.RemaindersDataBaseModule_RemaindersDataBaseFactory;
import ru.quararo.remainders.di.storage.RemaindersExpensesDataBaseModule;
import ru.quararo.remainders.di.storage.RemaindersExpensesDataBaseModule_RemaindersExpensesDaoFactory;
import ru.quararo.remainders.logic.loader.LoaderRemaindersExpenses;
import ru.quararo.remainders.storage.repository.db.dao.RemaindersDataBase;
import ru.quararo.remainders.storage.repository.db.dao.RemaindersExpensesDao;
import ru.quararo.remainders.storage.repository.mappers.RemaindersExpensesMapper;
import ru.quararo.remainders.storage.repository.remote.RemaindersExpensesRemoteServiceImpl;
import ru.quararo.remainders.storage.repository.repositories.RemaindersExpensesRepositoryImpl;
import ru.quararo.remainders.storage.repository.strategies.RemaindersDataObsStrategy;
import ru.quararo.remainders.ui.screens.ScreenRemaindersExpenses;
import ru.quararo.remainders.ui.screens.ScreenRemaindersExpenses_MembersInjector;

public final class DaggerScreenRemaindersExpensesComponent implements ScreenRemaindersExpensesComponent {
  private final RemaindersDependencyProvider remaindersDependencyProvider;

  /**
   * Modules are fixed at construction; the builder puts in new default instances for any it was
   * not given.
   */
  private final RemaindersExpensesDataBaseModule remaindersExpensesDataBaseModule;

  private final RemaindersDataBaseModule remaindersDataBaseModule;

  private final DaggerScreenRemaindersExpensesComponent screenRemaindersExpensesComponent = this;

  private DaggerScreenRemaindersExpensesComponent(
      RemaindersDataBaseModule remaindersDataBaseModuleParam,
      RemaindersExpensesDataBaseModule remaindersExpensesDataBaseModuleParam,
      RemaindersDependencyProvider remaindersDependencyProviderParam) {
    this.remaindersDependencyProvider = remaindersDependencyProviderParam;
    this.remaindersExpensesDataBaseModule = remaindersExpensesDataBaseModuleParam;
    this.remaindersDataBaseModule = remaindersDataBaseModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module factory afresh each time; one injection runs it twice, once for the DAO and
   * once for the schedulers, so whether both get one database depends on RemaindersDataBaseModule.
   */
  private RemaindersDataBase remaindersDataBase() {
    return RemaindersDataBaseModule_RemaindersDataBaseFactory.remaindersDataBase(remaindersDataBaseModule, Preconditions.checkNotNullFromComponent(remaindersDependencyProvider.appContext()));
  }

  private RemaindersExpensesDao remaindersExpensesDao() {
    return RemaindersExpensesDataBaseModule_RemaindersExpensesDaoFactory.remaindersExpensesDao(remaindersExpensesDataBaseModule, remaindersDataBase());
  }

  private RemaindersExpensesRemoteServiceImpl remaindersExpensesRemoteServiceImpl() {
    return new RemaindersExpensesRemoteServiceImpl(Preconditions.checkNotNullFromComponent(remaindersDependencyProvider.dataApi()));
  }

  /**
   * Combines the local DAO, the remote service over the data API, a RemaindersExpensesMapper made
   * with its no-argument constructor and the provider's dataStrategySettings.
   */
  private RemaindersDataObsStrategy remaindersDataObsStrategy() {
    return new RemaindersDataObsStrategy(remaindersExpensesDao(), remaindersExpensesRemoteServiceImpl(), new RemaindersExpensesMapper(), Preconditions.checkNotNullFromComponent(remaindersDependencyProvider.dataStrategySettings()));
  }

  /**
   * Wraps the database for the repository's schedulers and is the second caller of
   * remaindersDataBase() in each injection.
   */
  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    return new RoomRxSchedulersImpl(remaindersDataBase());
  }

  private RemaindersExpensesRepositoryImpl remaindersExpensesRepositoryImpl() {
    return new RemaindersExpensesRepositoryImpl(remaindersDataObsStrategy(), roomRxSchedulersImpl());
  }

  /**
   * Top of the chain: each call builds a new repository, strategy, DAO and database lookup before
   * creating the loader.
   */
  private LoaderRemaindersExpenses loaderRemaindersExpenses() {
    return new LoaderRemaindersExpenses(remaindersExpensesRepositoryImpl(), Preconditions.checkNotNullFromComponent(remaindersDependencyProvider.profileDataApi()));
  }

  private ScreenRemaindersExpenses injectScreenRemaindersExpenses(
      ScreenRemaindersExpenses instance) {
    // A NullPointerException from any provider method stops injection after the earlier fields are
    // already set.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(remaindersDependencyProvider.statusBarColorApi()));
    ScreenRemaindersExpenses_MembersInjector.injectLoaderExpenses(instance, loaderRemaindersExpenses());
    ScreenRemaindersExpenses_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(remaindersDependencyProvider.trackerDataApi()));
    return instance;
  }

  @Override
  public void inject(ScreenRemaindersExpenses diContainer) {
    // The returned instance is dropped; the screen passed in is filled in place.
    injectScreenRemaindersExpenses(diContainer);
  }

  public static final class Builder {
    private RemaindersDependencyProvider remaindersDependencyProvider;

    private RemaindersDataBaseModule remaindersDataBaseModule;

    private RemaindersExpensesDataBaseModule remaindersExpensesDataBaseModule;

    private Builder() {
    }

    public Builder remaindersDataBaseModule(RemaindersDataBaseModule remaindersDataBaseModule) {
      // Optional: a null argument throws NullPointerException, while never calling this lets build
      // create a default module.
      this.remaindersDataBaseModule = Preconditions.checkNotNull(remaindersDataBaseModule);
      return this;
    }

    public Builder remaindersDependencyProvider(
        RemaindersDependencyProvider remaindersDependencyProvider) {
      // Required: a null argument throws NullPointerException at once.
      this.remaindersDependencyProvider = Preconditions.checkNotNull(remaindersDependencyProvider);
      return this;
    }

    public Builder remaindersExpensesDataBaseModule(
        RemaindersExpensesDataBaseModule remaindersExpensesDataBaseModule) {
      // Same rule as the database module: optional, but must be non-null when given.
      this.remaindersExpensesDataBaseModule = Preconditions.checkNotNull(remaindersExpensesDataBaseModule);
      return this;
    }

    public ScreenRemaindersExpensesComponent build() {
      // Defaults are created only for modules still unset, so a module passed in earlier is kept.
      if (remaindersDataBaseModule == null) {
        this.remaindersDataBaseModule = new RemaindersDataBaseModule();
      }
      if (remaindersExpensesDataBaseModule == null) {
        this.remaindersExpensesDataBaseModule = new RemaindersExpensesDataBaseModule();
      }
      // Checked after the defaults because the provider alone has none; if it is unset this throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(remaindersDependencyProvider, RemaindersDependencyProvider.class);
      return new DaggerScreenRemaindersExpensesComponent(remaindersDataBaseModule, remaindersExpensesDataBaseModule, remaindersDependencyProvider);
    }
  }
}
