/*
 * Builds and injects the dependencies of a WorkerMonitoring. inject passes the worker to
 * injectWorkerMonitoring, which asks the private provision methods for a crash-saving action and
 * an event-sending action. Each provision method builds its inputs by calling the methods below
 * it, so one injection walks down from the actions through repositories and strategies to DAOs
 * taken from monitoringDataBase(), which needs the context held by appProvider. Nothing is cached
 * between calls: each call constructs fresh objects and asks the database module again. The
 * Builder collects the modules and the AppProvider, and only the AppProvider must be supplied.
 */
package ru.ralrovik.mlk.di.app.workers.monitoring;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.application.workers.WorkerMonitoring;
import ru.ralrovik.mlk.application.workers.WorkerMonitoring_MembersInjector;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.logic.actions.monitoring.MonitoringActionsModule;
import ru.ralrovik.mlk.di.logic.actions.monitoring.MonitoringActionsModule_ProvideActionSaveCrashesFactory;
import ru.ralrovik.mlk.di.logic.actions.monitoring.MonitoringActionsModule_ProvideActionSendEventsFactory;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringConfigModule;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringConfigModule_ProvideDaoFactory;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringCrashesModule;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringDatabaseModule;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringDatabaseModule_DatabaseFactory;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringEventDefaultArgsImpl;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringEventsModule;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringEventsModule_ProvideDaoFactory;
import ru.ralrovik.mlk.logic.actions.ActionMonitoringSaveCrashes;
import ru.ralrovik.mlk.logic.actions.ActionMonitoringSendEvents;
import ru.ralrovik.mlk.storage.monitoring.common.MonitoringRoomRxSchedulersImpl;
import ru.ralrovik.mlk.storage.monitoring.config.MonitoringConfigRepositoryImpl;
import ru.ralrovik.mlk.storage.monitoring.crashes.MonitoringCrashesRepositoryImpl;
import ru.ralrovik.mlk.storage.monitoring.crashes.MonitoringCrashesRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.monitoring.crashes.MonitoringCrashesRepositoryImpl_MembersInjector;
import ru.ralrovik.mlk.storage.monitoring.db.MonitoringDataBase;
import ru.ralrovik.mlk.storage.monitoring.db.dao.ConfigDao;
import ru.ralrovik.mlk.storage.monitoring.db.dao.EventsDao;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsLogConfig;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsRepositoryImpl;
import ru.ralrovik.mlk.storage.monitoring.mappers.config.ConfigMapper;
import ru.ralrovik.mlk.storage.monitoring.mappers.events.EventsMapper;
import ru.ralrovik.mlk.storage.monitoring.remote.config.ConfigRemoteServiceImpl;
import ru.ralrovik.mlk.storage.monitoring.remote.events.EventsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.monitoring.strategies.config.MonitoringConfigStrategyImpl;
import ru.ralrovik.mlk.storage.monitoring.strategies.crashes.MonitoringCrashesStrategyImpl;
import ru.ralrovik.mlk.storage.monitoring.strategies.events.MonitoringEventsStrategyImpl;

public final class DaggerMonitoringComponent implements MonitoringComponent {
  private final DaggerMonitoringComponent monitoringComponent = this;

  private final MonitoringActionsModule monitoringActionsModule;

  private final MonitoringEventsModule monitoringEventsModule;

  private final MonitoringDatabaseModule monitoringDatabaseModule;

  private final AppProvider appProvider;

  private final MonitoringConfigModule monitoringConfigModule;

  /**
   * Private so that instances come only from Builder.build(), which has already filled in default
   * modules and checked appProvider, so none of these fields is null.
   */
  private DaggerMonitoringComponent(
      MonitoringActionsModule monitoringActionsModuleParam,
      MonitoringConfigModule monitoringConfigModuleParam,
      MonitoringDatabaseModule monitoringDatabaseModuleParam,
      MonitoringEventsModule monitoringEventsModuleParam,
      AppProvider appProviderParam) {
    this.monitoringActionsModule = monitoringActionsModuleParam;
    this.monitoringEventsModule = monitoringEventsModuleParam;
    this.monitoringDatabaseModule = monitoringDatabaseModuleParam;
    this.appProvider = appProviderParam;
    this.monitoringConfigModule = monitoringConfigModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the crash repository around a new crash strategy, then sets its default-args member
   * through injectMonitoringCrashesRepositoryImpl; the repository is complete only after both
   * steps.
   */
  private MonitoringCrashesRepositoryImpl monitoringCrashesRepositoryImpl() {
    return injectMonitoringCrashesRepositoryImpl(
        MonitoringCrashesRepositoryImpl_Factory.newInstance(new MonitoringCrashesStrategyImpl()));
  }

  private MonitoringDataBase monitoringDataBase() {
    // Passes the context from appProvider to the database module; a null context stops here with
    // an exception from checkNotNullFromComponent instead of reaching the module.
    return MonitoringDatabaseModule_DatabaseFactory.database(monitoringDatabaseModule, Preconditions.checkNotNullFromComponent(appProvider.provideContext()));
  }

  private EventsDao eventsDao() {
    // Calls monitoringDataBase() afresh, so the events DAO and the config DAO below each make
    // their own database request to the module.
    return MonitoringEventsModule_ProvideDaoFactory.provideDao(monitoringEventsModule, monitoringDataBase());
  }

  private MonitoringEventsStrategyImpl monitoringEventsStrategyImpl() {
    return new MonitoringEventsStrategyImpl(eventsDao(), new EventsMapper(), new EventsRemoteServiceImpl(), new MonitoringEventsLogConfig());
  }

  private MonitoringRoomRxSchedulersImpl monitoringRoomRxSchedulersImpl() {
    return new MonitoringRoomRxSchedulersImpl(monitoringDataBase());
  }

  private MonitoringEventsRepositoryImpl monitoringEventsRepositoryImpl() {
    // Each call builds a new repository with its own strategy and schedulers, and both of those
    // call monitoringDataBase() separately, so one events repository asks the module for the
    // database twice.
    return new MonitoringEventsRepositoryImpl(new MonitoringEventDefaultArgsImpl(), monitoringEventsStrategyImpl(), monitoringRoomRxSchedulersImpl());
  }

  private ActionMonitoringSaveCrashes actionMonitoringSaveCrashes() {
    // The crash action gets the crash repository and an events repository; that events repository
    // is a separate object from the one built for the send-events action.
    return MonitoringActionsModule_ProvideActionSaveCrashesFactory.provideActionSaveCrashes(monitoringActionsModule, monitoringCrashesRepositoryImpl(), monitoringEventsRepositoryImpl());
  }

  private ConfigDao configDao() {
    return MonitoringConfigModule_ProvideDaoFactory.provideDao(monitoringConfigModule, monitoringDataBase());
  }

  private MonitoringConfigStrategyImpl monitoringConfigStrategyImpl() {
    return new MonitoringConfigStrategyImpl(configDao(), new ConfigRemoteServiceImpl(), new ConfigMapper());
  }

  private MonitoringConfigRepositoryImpl monitoringConfigRepositoryImpl() {
    return new MonitoringConfigRepositoryImpl(monitoringConfigStrategyImpl());
  }

  private ActionMonitoringSendEvents actionMonitoringSendEvents() {
    // Combines the config chain built just above (DAO, remote service, mapper, strategy,
    // repository) with another freshly built events repository.
    return MonitoringActionsModule_ProvideActionSendEventsFactory.provideActionSendEvents(monitoringActionsModule, monitoringConfigRepositoryImpl(), monitoringEventsRepositoryImpl());
  }

  @Override
  public void inject(WorkerMonitoring monitoring) {
    // Delegates to injectWorkerMonitoring and drops its return value, because the worker is filled
    // in place.
    injectWorkerMonitoring(monitoring);
  }

  private MonitoringCrashesRepositoryImpl injectMonitoringCrashesRepositoryImpl(
      MonitoringCrashesRepositoryImpl instance) {
    // Supplies a new MonitoringEventDefaultArgsImpl for each crash repository; the events
    // repository receives a separate one through its constructor.
    MonitoringCrashesRepositoryImpl_MembersInjector.injectDefaultArgs(instance, new MonitoringEventDefaultArgsImpl());
    return instance;
  }

  private WorkerMonitoring injectWorkerMonitoring(WorkerMonitoring instance) {
    // Sets the save-crashes action first and the send-events action second; each call builds its
    // whole dependency chain on its own, so the worker ends up holding two distinct events
    // repositories.
    WorkerMonitoring_MembersInjector.injectActionSaveCrashes(instance, actionMonitoringSaveCrashes());
    WorkerMonitoring_MembersInjector.injectActionSendEvents(instance, actionMonitoringSendEvents());
    return instance;
  }

  /**
   * Collects optional module instances and the required AppProvider; each setter rejects null at
   * once with checkNotNull, so a field stays null only when its setter was never called.
   */
  public static final class Builder {
    private MonitoringActionsModule monitoringActionsModule;

    private MonitoringConfigModule monitoringConfigModule;

    private MonitoringDatabaseModule monitoringDatabaseModule;

    private MonitoringEventsModule monitoringEventsModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder monitoringActionsModule(MonitoringActionsModule module) {
      this.monitoringActionsModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder monitoringConfigModule(MonitoringConfigModule module) {
      this.monitoringConfigModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder monitoringDatabaseModule(MonitoringDatabaseModule module) {
      this.monitoringDatabaseModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Deprecated
    public Builder monitoringCrashesModule(MonitoringCrashesModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder monitoringEventsModule(MonitoringEventsModule module) {
      this.monitoringEventsModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Any module left unset is replaced by one made with its no-argument constructor, but
     * appProvider has no default: checkBuilderRequirement throws if it was never set, before any
     * component is constructed.
     */
    public MonitoringComponent build() {
      if (monitoringActionsModule == null) {
        this.monitoringActionsModule = new MonitoringActionsModule();
      }
      if (monitoringConfigModule == null) {
        this.monitoringConfigModule = new MonitoringConfigModule();
      }
      if (monitoringDatabaseModule == null) {
        this.monitoringDatabaseModule = new MonitoringDatabaseModule();
      }
      if (monitoringEventsModule == null) {
        this.monitoringEventsModule = new MonitoringEventsModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerMonitoringComponent(monitoringActionsModule, monitoringConfigModule, monitoringDatabaseModule, monitoringEventsModule, appProvider);
    }
  }
}
