/*
 * Builds the object graph that gives a FeatureMonitoring its event-sending action. A Builder
 * collects four modules and an AppProvider, fills any missing module with a fresh default, insists
 * on the AppProvider, and then hands all five to the private constructor. inject() walks a chain
 * of factory methods: the monitoring database feeds the config and events DAOs, those feed their
 * strategies, the strategies feed repositories, and the actions module combines both repositories
 * into the ActionMonitoringSendEvents set on the feature. No object is cached between calls, so
 * each injection builds a fresh chain.
 */
package ru.ralrovik.mlk.di.ui.features.monitoring;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.logic.actions.monitoring.MonitoringActionsModule;
import ru.ralrovik.mlk.di.logic.actions.monitoring.MonitoringActionsModule_ProvideActionSendEventsFactory;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringConfigModule;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringConfigModule_ProvideDaoFactory;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringCrashesModule;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringDatabaseModule;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringDatabaseModule_DatabaseFactory;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringEventDefaultArgsImpl;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringEventsModule;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringEventsModule_ProvideDaoFactory;
import ru.ralrovik.mlk.logic.actions.ActionMonitoringSendEvents;
import ru.ralrovik.mlk.storage.monitoring.common.MonitoringRoomRxSchedulersImpl;
import ru.ralrovik.mlk.storage.monitoring.config.MonitoringConfigRepositoryImpl;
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
import ru.ralrovik.mlk.storage.monitoring.strategies.events.MonitoringEventsStrategyImpl;
import ru.ralrovik.mlk.ui.features.FeatureMonitoring;
import ru.ralrovik.mlk.ui.features.FeatureMonitoring_MembersInjector;

/**
 * Holds only the modules and the AppProvider, each assigned once in the constructor; every other
 * dependency is created on demand by the private methods below, so each feature injected by one
 * component gets its own chain of objects.
 */
public final class DaggerMonitoringFeatureComponent implements MonitoringFeatureComponent {
  private final MonitoringActionsModule monitoringActionsModule;

  private final MonitoringConfigModule monitoringConfigModule;

  private final MonitoringDatabaseModule monitoringDatabaseModule;

  /**
   * Supplies the Android Context for the database and is the only dependency the Builder refuses
   * to leave null.
   */
  private final AppProvider appProvider;

  private final MonitoringEventsModule monitoringEventsModule;

  private final DaggerMonitoringFeatureComponent monitoringFeatureComponent = this;

  /**
   * Reached only through Builder.build(), which guarantees that none of the five arguments is
   * null.
   */
  private DaggerMonitoringFeatureComponent(MonitoringActionsModule monitoringActionsModuleParam,
      MonitoringConfigModule monitoringConfigModuleParam,
      MonitoringDatabaseModule monitoringDatabaseModuleParam,
      MonitoringEventsModule monitoringEventsModuleParam, AppProvider appProviderParam) {
    this.monitoringActionsModule = monitoringActionsModuleParam;
    this.monitoringConfigModule = monitoringConfigModuleParam;
    this.monitoringDatabaseModule = monitoringDatabaseModuleParam;
    this.appProvider = appProviderParam;
    this.monitoringEventsModule = monitoringEventsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call asks the database module again, passing the app Context; checkNotNullFromComponent
   * throws a NullPointerException if AppProvider returns a null Context. Nothing here caches the
   * result, so one injection calls this three times: through configDao, eventsDao and
   * monitoringRoomRxSchedulersImpl.
   */
  private MonitoringDataBase monitoringDataBase() {
    return MonitoringDatabaseModule_DatabaseFactory.database(monitoringDatabaseModule, Preconditions.checkNotNullFromComponent(appProvider.provideContext()));
  }

  private ConfigDao configDao() {
    return MonitoringConfigModule_ProvideDaoFactory.provideDao(monitoringConfigModule, monitoringDataBase());
  }

  /**
   * Combines the local config DAO with a remote service and a mapper; the service and mapper are
   * constructed directly, with no module involved.
   */
  private MonitoringConfigStrategyImpl monitoringConfigStrategyImpl() {
    return new MonitoringConfigStrategyImpl(configDao(), new ConfigRemoteServiceImpl(), new ConfigMapper());
  }

  private MonitoringConfigRepositoryImpl monitoringConfigRepositoryImpl() {
    return new MonitoringConfigRepositoryImpl(monitoringConfigStrategyImpl());
  }

  private EventsDao eventsDao() {
    return MonitoringEventsModule_ProvideDaoFactory.provideDao(monitoringEventsModule, monitoringDataBase());
  }

  /**
   * Same shape as the config strategy, plus a MonitoringEventsLogConfig created fresh on each
   * call.
   */
  private MonitoringEventsStrategyImpl monitoringEventsStrategyImpl() {
    return new MonitoringEventsStrategyImpl(eventsDao(), new EventsMapper(), new EventsRemoteServiceImpl(), new MonitoringEventsLogConfig());
  }

  /**
   * Receives the result of its own monitoringDataBase() call, separate from the ones made for the
   * DAOs.
   */
  private MonitoringRoomRxSchedulersImpl monitoringRoomRxSchedulersImpl() {
    return new MonitoringRoomRxSchedulersImpl(monitoringDataBase());
  }

  private MonitoringEventsRepositoryImpl monitoringEventsRepositoryImpl() {
    return new MonitoringEventsRepositoryImpl(new MonitoringEventDefaultArgsImpl(), monitoringEventsStrategyImpl(), monitoringRoomRxSchedulersImpl());
  }

  /**
   * Final product of the graph: the actions module receives both repositories, so building one
   * action runs the whole config chain and the whole events chain.
   */
  private ActionMonitoringSendEvents actionMonitoringSendEvents() {
    return MonitoringActionsModule_ProvideActionSendEventsFactory.provideActionSendEvents(monitoringActionsModule, monitoringConfigRepositoryImpl(), monitoringEventsRepositoryImpl());
  }

  @Override
  public void inject(FeatureMonitoring feature) {
    injectFeatureMonitoring(feature);
  }

  /**
   * Sets the action through the members injector and returns the same instance; inject() ignores
   * the return value.
   */
  private FeatureMonitoring injectFeatureMonitoring(FeatureMonitoring instance) {
    FeatureMonitoring_MembersInjector.injectAction(instance, actionMonitoringSendEvents());
    return instance;
  }

  /**
   * Every setter rejects null with a NullPointerException and returns the builder for chaining;
   * calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private MonitoringActionsModule monitoringActionsModule;

    private MonitoringConfigModule monitoringConfigModule;

    private MonitoringDatabaseModule monitoringDatabaseModule;

    private MonitoringEventsModule monitoringEventsModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder monitoringActionsModule(MonitoringActionsModule monitoringActionsModule) {
      this.monitoringActionsModule = Preconditions.checkNotNull(monitoringActionsModule);
      return this;
    }

    public Builder monitoringConfigModule(MonitoringConfigModule monitoringConfigModule) {
      this.monitoringConfigModule = Preconditions.checkNotNull(monitoringConfigModule);
      return this;
    }

    public Builder monitoringDatabaseModule(MonitoringDatabaseModule monitoringDatabaseModule) {
      this.monitoringDatabaseModule = Preconditions.checkNotNull(monitoringDatabaseModule);
      return this;
    }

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
     * Modules left unset get default no-argument instances; for example,
     * MonitoringFeatureComponent.create sets only appProvider, so all four modules are defaulted
     * here.
     */
    public MonitoringFeatureComponent build() {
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
      // A missing appProvider makes checkBuilderRequirement throw an IllegalStateException before
      // any component is built.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerMonitoringFeatureComponent(monitoringActionsModule, monitoringConfigModule, monitoringDatabaseModule, monitoringEventsModule, appProvider);
    }
  }
}
