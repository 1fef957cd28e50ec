/*
 * Wires the multi-account numbers screen: inject fills a ScreenMultiaccNumbers with services taken
 * from a ScreenMultiaccNumbersDependencyProvider and with an InteractorMultiacc built here. The
 * interactor's loaders and actions each receive a MultiAccountRepositoryImpl. Its strategies reach
 * remote services built on the provider's dataApi, and a DAO from the database that
 * MultiaccDataModule opens with a Context from ScreenMultiaccNumbersModule. Nothing is cached:
 * every private method constructs new objects on each call, so state is shared only through what
 * the provider or the modules themselves return. Instances come only from Builder, which must
 * receive the dependency provider before build.
 */
package ru.quararo.multiacc.di.ui.screens.numbers;

import android.content.Context;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.multiacc.di.MultiaccDataModule;
import ru.quararo.multiacc.di.MultiaccDataModule_MultiaccDaoFactory;
import ru.quararo.multiacc.di.MultiaccDataModule_MultiaccDataBaseFactory;
import ru.quararo.multiacc.logic.actions.ActionMultiaccUpdate;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountChange;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountDelete;
import ru.quararo.multiacc.logic.interactors.InteractorMultiacc;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccSilent;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccount;
import ru.quararo.multiacc.storage.repository.MultiAccountDeleteRequest;
import ru.quararo.multiacc.storage.repository.MultiAccountRepositoryImpl;
import ru.quararo.multiacc.storage.repository.db.MultiaccDataBase;
import ru.quararo.multiacc.storage.repository.db.dao.MultiaccDao;
import ru.quararo.multiacc.storage.repository.mappers.MultiAccountMapper;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountAddRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountChangeRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountDeleteRemoteService;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountDeleteRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountAddStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountChangeStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountSilentStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiaccLocalUpdateStrategy;
import ru.quararo.multiacc.ui.screens.ScreenMultiaccNumbers;
import ru.quararo.multiacc.ui.screens.ScreenMultiaccNumbers_MembersInjector;

public final class DaggerScreenMultiaccNumbersComponent implements ScreenMultiaccNumbersComponent {
  /**
   * Sole source of outside services; every value read from it passes through
   * checkNotNullFromComponent, which throws NullPointerException if the provider returns null.
   */
  private final ScreenMultiaccNumbersDependencyProvider screenMultiaccNumbersDependencyProvider;

  private final MultiaccDataModule multiaccDataModule;

  private final DaggerScreenMultiaccNumbersComponent screenMultiaccNumbersComponent = this;

  /**
   * Private so the graph can only be assembled through Builder, which supplies default instances
   * for both modules.
   */
  private DaggerScreenMultiaccNumbersComponent(ScreenMultiaccNumbersModule screenMultiaccNumbersModuleParam, MultiaccDataModule multiaccDataModuleParam, ScreenMultiaccNumbersDependencyProvider screenMultiaccNumbersDependencyProviderParam) {
    this.screenMultiaccNumbersDependencyProvider = screenMultiaccNumbersDependencyProviderParam;
    this.multiaccDataModule = multiaccDataModuleParam;
    this.screenMultiaccNumbersModule = screenMultiaccNumbersModuleParam;
  }

  /**
   * Called separately by each of the five loaders and actions below, so one interactorMultiacc()
   * call creates five repositories, each with its own strategies, remote services and DAO lookups.
   */
  private MultiAccountRepositoryImpl multiAccountRepositoryImpl() {
    return new MultiAccountRepositoryImpl(multiAccountStrategy(), operationStrategyDefaultOfMultiAccountDeleteRequestAndMultiAccountDeleteRemoteService(), multiaccLocalUpdateStrategy(), multiAccountChangeStrategy(), multiAccountSilentStrategy(), multiAccountAddStrategy(), roomRxSchedulersImpl());
  }

  private LoaderMultiaccount loaderMultiaccount() {
    return new LoaderMultiaccount(multiAccountRepositoryImpl(), Preconditions.checkNotNullFromComponent(screenMultiaccNumbersDependencyProvider.profileApi()));
  }

  private ActionMultiaccountDelete actionMultiaccountDelete() {
    return new ActionMultiaccountDelete(multiAccountRepositoryImpl(), Preconditions.checkNotNullFromComponent(screenMultiaccNumbersDependencyProvider.profileApi()));
  }

  private ActionMultiaccountChange actionMultiaccountChange() {
    return new ActionMultiaccountChange(multiAccountRepositoryImpl(), Preconditions.checkNotNullFromComponent(screenMultiaccNumbersDependencyProvider.profileApi()));
  }

  private ActionMultiaccUpdate actionMultiaccUpdate() {
    return new ActionMultiaccUpdate(multiAccountRepositoryImpl());
  }

  private LoaderMultiaccSilent loaderMultiaccSilent() {
    return new LoaderMultiaccSilent(multiAccountRepositoryImpl(), Preconditions.checkNotNullFromComponent(screenMultiaccNumbersDependencyProvider.profileApi()));
  }

  private InteractorMultiacc interactorMultiacc() {
    // profileApi() is asked for once more here, on top of the four calls made for the loaders and
    // actions, so the provider is queried five times for it per interactor.
    return new InteractorMultiacc(loaderMultiaccount(), loaderMultiaccSilent(), actionMultiaccountDelete(), actionMultiaccountChange(), actionMultiaccUpdate(), Preconditions.checkNotNullFromComponent(screenMultiaccNumbersDependencyProvider.profileApi()), Preconditions.checkNotNullFromComponent(screenMultiaccNumbersDependencyProvider.dataSegmentApi()), Preconditions.checkNotNullFromComponent(screenMultiaccNumbersDependencyProvider.widgetTariffApi()));
  }

  private Context multiaccContext() {
    // The module derives the Context from the whole dependency provider; the static factory method
    // throws NullPointerException if the module yields null.
    return ScreenMultiaccNumbersModule_ProvideContextFactory.provideContext(screenMultiaccNumbersModule, screenMultiaccNumbersDependencyProvider);
  }

  private MultiaccDataBase multiaccDataBase() {
    // Called by both multiaccDao() and roomRxSchedulersImpl(), so each repository asks the data
    // module for a database twice; whether both calls give the same object is decided by
    // MultiaccDataModule, not here.
    return MultiaccDataModule_MultiaccDataBaseFactory.multiaccDataBase(multiaccDataModule, multiaccContext());
  }

  private MultiaccDao multiaccDao() {
    return MultiaccDataModule_MultiaccDaoFactory.multiaccDao(multiaccDataModule, multiaccDataBase());
  }

  private MultiAccountDeleteRemoteServiceImpl multiAccountDeleteRemoteServiceImpl() {
    return new MultiAccountDeleteRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMultiaccNumbersDependencyProvider.dataApi()));
  }

  private OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService> operationStrategyDefaultOfMultiAccountDeleteRequestAndMultiAccountDeleteRemoteService(
       ) {
    // Delete requests go through the generic OperationStrategyDefault, typed by request and
    // remote-service interface, rather than through a dedicated strategy class like the other
    // operations.
    return new OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService>(multiAccountDeleteRemoteServiceImpl());
  }

  private MultiaccLocalUpdateStrategy multiaccLocalUpdateStrategy() {
    return new MultiaccLocalUpdateStrategy(multiaccDao());
  }

  private MultiAccountChangeRemoteServiceImpl multiAccountChangeRemoteServiceImpl() {
    // Unlike the add, delete and listing services, the change service also needs the provider's
    // cookieHeadersConfigProvider.
    return new MultiAccountChangeRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMultiaccNumbersDependencyProvider.dataApi()), Preconditions.checkNotNullFromComponent(screenMultiaccNumbersDependencyProvider.cookieHeadersConfigProvider()));
  }

  private MultiAccountChangeStrategy multiAccountChangeStrategy() {
    return new MultiAccountChangeStrategy(multiAccountChangeRemoteServiceImpl());
  }

  private MultiAccountRemoteServiceImpl multiAccountRemoteServiceImpl() {
    return new MultiAccountRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMultiaccNumbersDependencyProvider.dataApi()));
  }

  private MultiAccountSilentStrategy multiAccountSilentStrategy() {
    // Takes the same remote service type and strategy settings as multiAccountStrategy, but
    // receives no DAO; each call also creates its own MultiAccountMapper.
    return new MultiAccountSilentStrategy(multiAccountRemoteServiceImpl(), new MultiAccountMapper(), Preconditions.checkNotNullFromComponent(screenMultiaccNumbersDependencyProvider.provideStrategySettings()));
  }

  private MultiAccountAddRemoteServiceImpl multiAccountAddRemoteServiceImpl() {
    return new MultiAccountAddRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMultiaccNumbersDependencyProvider.dataApi()));
  }

  private MultiAccountAddStrategy multiAccountAddStrategy() {
    return new MultiAccountAddStrategy(multiAccountAddRemoteServiceImpl());
  }

  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    // Makes its own database lookup, separate from the one behind the DAO in the same repository.
    return new RoomRxSchedulersImpl(multiaccDataBase());
  }

  private MultiAccountStrategy multiAccountStrategy() {
    return new MultiAccountStrategy(multiaccDao(), multiAccountRemoteServiceImpl(), new MultiAccountMapper(), Preconditions.checkNotNullFromComponent(screenMultiaccNumbersDependencyProvider.provideStrategySettings()));
  }

  /**
   * Fills the screen's fields in a fixed order: the inherited status bar color through
   * ScreenFeature's injector first, then tracker, profile API and avatar image loader, and last
   * the interactor, whose whole graph is built during this call. A null from the provider stops
   * injection with NullPointerException, leaving the earlier fields already set.
   */
  private ScreenMultiaccNumbers injectScreenMultiaccNumbers(ScreenMultiaccNumbers instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenMultiaccNumbersDependencyProvider.statusBarColor()));
    ScreenMultiaccNumbers_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenMultiaccNumbersDependencyProvider.trackerApi()));
    ScreenMultiaccNumbers_MembersInjector.injectProfileDataApi(instance, Preconditions.checkNotNullFromComponent(screenMultiaccNumbersDependencyProvider.profileApi()));
    ScreenMultiaccNumbers_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(screenMultiaccNumbersDependencyProvider.avatarImageLoader()));
    ScreenMultiaccNumbers_MembersInjector.injectInteractor(instance, interactorMultiacc());
    return instance;
  }

  /**
   * Assigned in the constructor like the other final fields; only multiaccContext() reads it.
   */
  private final ScreenMultiaccNumbersModule screenMultiaccNumbersModule;

  /**
   * The only way to obtain this component, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenMultiaccNumbers screen) {
    // Each call builds a fresh interactor graph, so injecting the same screen twice gives it a
    // new, unrelated interactor.
    injectScreenMultiaccNumbers(screen);
  }

  /**
   * Collects the two modules and the dependency provider; the setters reject null at once with
   * NullPointerException, and build fills in any module left unset.
   */
  public static final class Builder {
    private MultiaccDataModule multiaccDataModule;

    private ScreenMultiaccNumbersDependencyProvider screenMultiaccNumbersDependencyProvider;

    private ScreenMultiaccNumbersModule screenMultiaccNumbersModule;

    private Builder() {
    }

    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule
        ) {
      this.multiaccDataModule = Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    public Builder screenMultiaccNumbersDependencyProvider(ScreenMultiaccNumbersDependencyProvider screenMultiaccNumbersDependencyProvider
        ) {
      this.screenMultiaccNumbersDependencyProvider = Preconditions.checkNotNull(screenMultiaccNumbersDependencyProvider);
      return this;
    }

    public Builder screenMultiaccNumbersModule(ScreenMultiaccNumbersModule screenMultiaccNumbersModule
        ) {
      this.screenMultiaccNumbersModule = Preconditions.checkNotNull(screenMultiaccNumbersModule);
      return this;
    }

    public ScreenMultiaccNumbersComponent build() {
      // Both modules have no-argument constructors, so leaving them unset is allowed and yields
      // default instances.
      if (screenMultiaccNumbersModule == null) {
        this.screenMultiaccNumbersModule = new ScreenMultiaccNumbersModule();
      }
      if (multiaccDataModule == null) {
        this.multiaccDataModule = new MultiaccDataModule();
      }
      // The dependency provider has no default; building without it throws IllegalStateException
      // naming ScreenMultiaccNumbersDependencyProvider.
      Preconditions.checkBuilderRequirement(screenMultiaccNumbersDependencyProvider, ScreenMultiaccNumbersDependencyProvider.class);
      return new DaggerScreenMultiaccNumbersComponent(screenMultiaccNumbersModule, multiaccDataModule, screenMultiaccNumbersDependencyProvider);
    }
  }
}
