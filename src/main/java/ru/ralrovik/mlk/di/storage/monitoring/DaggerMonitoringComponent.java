/*
 * Builds the monitoring object graph and fills the fields of WorkerMonitoring and AppDiContainer.
 * Every database access goes through the AppProvider dependency's provideMonitoringDataBase and is
 * checked for null. The worker path constructs new strategies, repositories and actions on each
 * inject call. The container path instead receives Lazy wrappers over providers wired once in
 * initialize, so a container's repositories are built on first use and then kept. Create an
 * instance with builder(), set appProvider, then call build() before injecting.
 */
package ru.ralrovik.mlk.di.storage.monitoring;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.application.workers.WorkerMonitoring;
import ru.ralrovik.mlk.application.workers.WorkerMonitoring_MembersInjector;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.logic.actions.ActionMonitoringSaveCrashes;
import ru.ralrovik.mlk.logic.actions.ActionMonitoringSendEvents;
import ru.ralrovik.mlk.di.storage.monitoring.config.MonitoringConfigModule;
import ru.ralrovik.mlk.di.storage.monitoring.config.MonitoringConfigModule_ProvideDaoFactory;
import ru.ralrovik.mlk.di.storage.monitoring.crashes.MonitoringCrashesModule;
import ru.ralrovik.mlk.di.storage.monitoring.events.AppDiContainer;
import ru.ralrovik.mlk.di.storage.monitoring.events.AppDiContainer_MembersInjector;
import ru.ralrovik.mlk.di.storage.monitoring.events.MonitoringEventsModule;
import ru.ralrovik.mlk.di.storage.monitoring.events.MonitoringEventsModule_ProvideDaoFactory;
import ru.ralrovik.mlk.storage.monitoring.common.MonitoringRoomRxSchedulersImpl;
import ru.ralrovik.mlk.storage.monitoring.common.MonitoringRoomRxSchedulersImpl_Factory;
import ru.ralrovik.mlk.storage.monitoring.config.MonitoringConfigRepositoryImpl;
import ru.ralrovik.mlk.storage.monitoring.crashes.MonitoringCrashesRepositoryImpl;
import ru.ralrovik.mlk.storage.monitoring.crashes.MonitoringCrashesRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.monitoring.crashes.MonitoringCrashesRepositoryImpl_MembersInjector;
import ru.ralrovik.mlk.storage.monitoring.db.MonitoringDataBase;
import ru.ralrovik.mlk.storage.monitoring.db.dao.ConfigDao;
import ru.ralrovik.mlk.storage.monitoring.db.dao.EventsDao;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsLogConfig;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsLogConfig_Factory;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsRepositoryImpl;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.monitoring.mappers.config.ConfigMapper;
import ru.ralrovik.mlk.storage.monitoring.mappers.events.EventsMapper;
import ru.ralrovik.mlk.storage.monitoring.mappers.events.EventsMapper_Factory;
import ru.ralrovik.mlk.storage.monitoring.remote.config.ConfigRemoteServiceImpl;
import ru.ralrovik.mlk.storage.monitoring.remote.events.EventsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.monitoring.remote.events.EventsRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.monitoring.strategies.config.MonitoringConfigStrategyImpl;
import ru.ralrovik.mlk.storage.monitoring.strategies.crashes.MonitoringCrashesStrategyImpl;
import ru.ralrovik.mlk.storage.monitoring.strategies.crashes.MonitoringCrashesStrategyImpl_Factory;
import ru.ralrovik.mlk.storage.monitoring.strategies.events.MonitoringEventsStrategyImpl;
import ru.ralrovik.mlk.storage.monitoring.strategies.events.MonitoringEventsStrategyImpl_Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMonitoringComponent implements MonitoringComponent {
  private final DaggerMonitoringComponent monitoringComponent = this;

  private Provider<MonitoringDataBase> provideMonitoringDataBaseProvider;

  // Despite its general name, this provider yields only EventsDao; the config DAO is built by
  // configDao() instead.
  private Provider<EventsDao> provideDaoProvider;

  private Provider<EventsRemoteServiceImpl> eventsRemoteServiceImplProvider;

  private Provider<MonitoringEventsStrategyImpl> monitoringEventsStrategyImplProvider;

  private Provider<MonitoringRoomRxSchedulersImpl> monitoringRoomRxSchedulersImplProvider;

  // These providers back only the Lazy handles given to AppDiContainer; the worker path bypasses
  // them and calls the direct construction methods.
  private Provider<MonitoringEventsRepositoryImpl> monitoringEventsRepositoryImplProvider;

  private Provider<MonitoringCrashesRepositoryImpl> monitoringCrashesRepositoryImplProvider;

  // Stored alongside the providers because configDao, eventsDao and monitoringRoomRxSchedulersImpl
  // call it themselves on each use.
  private final AppProvider appProvider;

  // Serves as the receiver for the provideDao call in configDao(); eventsDao() uses
  // monitoringEventsModule the same way.
  private final MonitoringConfigModule monitoringConfigModule;

  private final MonitoringEventsModule monitoringEventsModule;

  // Fields are assigned before initialize runs, so the direct construction methods work once the
  // constructor returns; initialize itself reads only its parameters.
  private DaggerMonitoringComponent(MonitoringConfigModule monitoringConfigModuleParam,
      MonitoringEventsModule monitoringEventsModuleParam, AppProvider appProviderParam) {
    this.monitoringConfigModule = monitoringConfigModuleParam;
    this.appProvider = appProviderParam;
    this.monitoringEventsModule = monitoringEventsModuleParam;
    initialize(monitoringConfigModuleParam, monitoringEventsModuleParam, appProviderParam);

  }

  // Asks appProvider for the database on each call, throws NullPointerException if it returns
  // null, then lets the config module derive the DAO; no DAO is reused between calls.
  private ConfigDao configDao() {
    return MonitoringConfigModule_ProvideDaoFactory.provideDao(monitoringConfigModule, Preconditions.checkNotNullFromComponent(appProvider.provideMonitoringDataBase()));
  }

  private EventsDao eventsDao() {
    return MonitoringEventsModule_ProvideDaoFactory.provideDao(monitoringEventsModule, Preconditions.checkNotNullFromComponent(appProvider.provideMonitoringDataBase()));
  }

  // Schedulers are built around whatever database appProvider returns at the moment of the call.
  private MonitoringRoomRxSchedulersImpl monitoringRoomRxSchedulersImpl() {
    return new MonitoringRoomRxSchedulersImpl(Preconditions.checkNotNullFromComponent(appProvider.provideMonitoringDataBase()));
  }

  // Wires provider chains only; no monitoring object is constructed here. Each factory captures
  // the provider references passed to create, so the order of steps matters. For example, if
  // provideDaoProvider were created before provideMonitoringDataBaseProvider was assigned, it
  // would hold null and fail on its first get().
  private void initialize(final MonitoringConfigModule monitoringConfigModuleParam,
      final MonitoringEventsModule monitoringEventsModuleParam,
      final AppProvider appProviderParam) {
    this.provideMonitoringDataBaseProvider = new AppProviderMonitoringDataBaseProvider(appProviderParam);
    this.provideDaoProvider = MonitoringEventsModule_ProvideDaoFactory.create(monitoringEventsModuleParam, provideMonitoringDataBaseProvider);
    this.eventsRemoteServiceImplProvider = EventsRemoteServiceImpl_Factory.create();
    // The raw Provider casts let factories accept providers whose declared element type differs
    // from the parameter type; the runtime objects are unchanged.
    this.monitoringEventsStrategyImplProvider = MonitoringEventsStrategyImpl_Factory.create(provideDaoProvider, EventsMapper_Factory.create(), (Provider) eventsRemoteServiceImplProvider, (Provider) MonitoringEventsLogConfig_Factory.create());
    this.monitoringRoomRxSchedulersImplProvider = MonitoringRoomRxSchedulersImpl_Factory.create(provideMonitoringDataBaseProvider);
    this.monitoringEventsRepositoryImplProvider = MonitoringEventsRepositoryImpl_Factory.create((Provider) MonitoringEventDefaultArgsImpl_Factory.create(), (Provider) monitoringEventsStrategyImplProvider, (Provider) monitoringRoomRxSchedulersImplProvider);
    // The crashes chain takes neither the DAO nor the database providers: its strategy and default
    // args factories are created with no arguments.
    this.monitoringCrashesRepositoryImplProvider = MonitoringCrashesRepositoryImpl_Factory.create((Provider) MonitoringCrashesStrategyImpl_Factory.create(), (Provider) MonitoringEventDefaultArgsImpl_Factory.create());
  }

  /**
   * The worker gets eagerly built objects: its two actions and all three repositories are
   * constructed at injection time, not through the lazy providers.
   */
  private WorkerMonitoring injectWorkerMonitoring(WorkerMonitoring instance) {
    // Each action calls monitoringEventsRepositoryImpl() separately, so the two actions get
    // distinct events repositories, each with its own strategy, DAO and scheduler instance.
    WorkerMonitoring_MembersInjector.injectActionSaveCrashes(instance, new ActionMonitoringSaveCrashes(monitoringCrashesRepositoryImpl(), monitoringEventsRepositoryImpl()));
    WorkerMonitoring_MembersInjector.injectActionSendEvents(instance, new ActionMonitoringSendEvents(monitoringConfigRepositoryImpl(), monitoringEventsRepositoryImpl()));
    return instance;
  }

  private ConfigRemoteServiceImpl configRemoteServiceImpl() {
    return new ConfigRemoteServiceImpl();
  }

  private MonitoringConfigStrategyImpl monitoringConfigStrategyImpl() {
    return new MonitoringConfigStrategyImpl(configDao(), configRemoteServiceImpl(), new ConfigMapper());
  }

  private MonitoringConfigRepositoryImpl monitoringConfigRepositoryImpl() {
    return new MonitoringConfigRepositoryImpl(monitoringConfigStrategyImpl());
  }

  private EventsRemoteServiceImpl eventsRemoteServiceImpl() {
    return new EventsRemoteServiceImpl();
  }

  // Every call makes a new events DAO, mapper, remote service and log config, so no two strategies
  // share any of them.
  private MonitoringEventsStrategyImpl monitoringEventsStrategyImpl() {
    return new MonitoringEventsStrategyImpl(eventsDao(), new EventsMapper(), eventsRemoteServiceImpl(), new MonitoringEventsLogConfig());
  }

  private MonitoringEventsRepositoryImpl monitoringEventsRepositoryImpl() {
    return new MonitoringEventsRepositoryImpl(new MonitoringEventDefaultArgsImpl(), monitoringEventsStrategyImpl(), monitoringRoomRxSchedulersImpl());
  }

  private MonitoringCrashesRepositoryImpl monitoringCrashesRepositoryImpl() {
    // The constructor receives only the strategy; the default args are set as a field right after,
    // so the repository is complete only once injectMonitoringCrashesRepositoryImpl returns.
    return injectMonitoringCrashesRepositoryImpl(MonitoringCrashesRepositoryImpl_Factory.newInstance(new MonitoringCrashesStrategyImpl()));
  }

  private MonitoringCrashesRepositoryImpl injectMonitoringCrashesRepositoryImpl(
      MonitoringCrashesRepositoryImpl instance) {
    MonitoringCrashesRepositoryImpl_MembersInjector.injectDefaultArgs(instance, new MonitoringEventDefaultArgsImpl());
    return instance;
  }

  private AppDiContainer injectAppDiContainer(AppDiContainer instance) {
    // DoubleCheck.lazy gives each container a Lazy that calls the provider on its first get() and
    // returns that same repository afterwards. A second inject call creates new Lazy handles and
    // therefore new repositories.
    AppDiContainer_MembersInjector.injectRepoEvents(instance, DoubleCheck.lazy((Provider) monitoringEventsRepositoryImplProvider));
    AppDiContainer_MembersInjector.injectRepoCrashes(instance, DoubleCheck.lazy((Provider) monitoringCrashesRepositoryImplProvider));
    return instance;
  }

  // appProvider is the only builder setting that build() requires.
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WorkerMonitoring monitoring) {
    // Can be called more than once; each call assigns freshly built actions to the worker's
    // fields.
    injectWorkerMonitoring(monitoring);
  }

  @Override
  public void inject(AppDiContainer appDiContainer) {
    injectAppDiContainer(appDiContainer);
  }

  // Adapts the AppProvider method to Provider so the factories can take it. Every get() calls
  // provideMonitoringDataBase again and throws NullPointerException on a null result.
  private static final class AppProviderMonitoringDataBaseProvider implements Provider<MonitoringDataBase> {
    private final AppProvider appProvider;

    AppProviderMonitoringDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public MonitoringDataBase get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideMonitoringDataBase());
    }
  }

  public static final class Builder {
    private MonitoringConfigModule monitoringConfigModule;

    private MonitoringEventsModule monitoringEventsModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder monitoringConfigModule(MonitoringConfigModule monitoringConfigModule) {
      this.monitoringConfigModule = Preconditions.checkNotNull(monitoringConfigModule);
      return this;
    }

    /**
     * Null-checks the module and then discards it; nothing in this component reads it.
     */
    @Deprecated
    public Builder monitoringCrashesModule(MonitoringCrashesModule monitoringCrashesModule) {
      Preconditions.checkNotNull(monitoringCrashesModule);
      return this;
    }

    public Builder monitoringEventsModule(MonitoringEventsModule monitoringEventsModule) {
      this.monitoringEventsModule = Preconditions.checkNotNull(monitoringEventsModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * A missing config or events module defaults to a new instance, while a missing appProvider
     * makes checkBuilderRequirement throw IllegalStateException.
     */
    public MonitoringComponent build() {
      if (monitoringConfigModule == null) {
        this.monitoringConfigModule = new MonitoringConfigModule();
      }
      if (monitoringEventsModule == null) {
        this.monitoringEventsModule = new MonitoringEventsModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerMonitoringComponent(monitoringConfigModule, monitoringEventsModule, appProvider);
    }
  }
}
