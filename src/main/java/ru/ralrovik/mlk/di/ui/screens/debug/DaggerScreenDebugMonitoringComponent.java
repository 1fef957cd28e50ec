/*
 * Wires up the debug-monitoring screen by building its InteractorDebugMonitoring from monitoring
 * storage parts and placing it in the screen. The Builder collects three modules and two outside
 * dependencies, fills in missing modules with defaults and hands them to the private constructor.
 * Each call to inject walks the chain database → DAO → events strategy and Room schedulers →
 * events repository → interactor. No private factory method stores its result, so each injection
 * builds a whole new chain.
 */
package ru.ralrovik.mlk.di.ui.screens.debug;

import dagger.internal.Preconditions;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringDatabaseModule;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringDatabaseModule_DatabaseFactory;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringEventDefaultArgsImpl;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringEventsModule;
import ru.ralrovik.mlk.di.storage.monitoring.MonitoringEventsModule_ProvideDaoFactory;
import ru.ralrovik.mlk.logic.interactors.InteractorDebugMonitoring;
import ru.ralrovik.mlk.storage.monitoring.common.MonitoringRoomRxSchedulersImpl;
import ru.ralrovik.mlk.storage.monitoring.db.MonitoringDataBase;
import ru.ralrovik.mlk.storage.monitoring.db.dao.EventsDao;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsLogConfig;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsRepositoryImpl;
import ru.ralrovik.mlk.storage.monitoring.mappers.events.EventsMapper;
import ru.ralrovik.mlk.storage.monitoring.remote.events.EventsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.monitoring.strategies.events.MonitoringEventsStrategyImpl;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugMonitoring;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugMonitoring_MembersInjector;

public final class DaggerScreenDebugMonitoringComponent implements ScreenDebugMonitoringComponent {
  private final DaggerScreenDebugMonitoringComponent screenDebugMonitoringComponent = this;

  private final ScreenDebugMonitoringModule screenDebugMonitoringModule;

  private final TasksDisposer tasksDisposer;

  private final MonitoringEventsModule monitoringEventsModule;

  private final MonitoringDatabaseModule monitoringDatabaseModule;

  private final AppProvider appProvider;

  /**
   * Only Builder.build() calls this. By then the modules are non-null defaults or caller values,
   * and tasksDisposer and appProvider have passed the builder checks.
   */
  private DaggerScreenDebugMonitoringComponent(
      MonitoringEventsModule monitoringEventsModuleParam,
      MonitoringDatabaseModule monitoringDatabaseModuleParam,
      ScreenDebugMonitoringModule screenDebugMonitoringModuleParam,
      TasksDisposer tasksDisposerParam,
      AppProvider appProviderParam) {

    this.screenDebugMonitoringModule = screenDebugMonitoringModuleParam;
    this.tasksDisposer = tasksDisposerParam;
    this.monitoringEventsModule = monitoringEventsModuleParam;
    this.monitoringDatabaseModule = monitoringDatabaseModuleParam;
    this.appProvider = appProviderParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The context comes from appProvider and must not be null: checkNotNullFromComponent throws if
   * provideContext() returns null. This method keeps no result, so each call asks the module
   * factory again.
   */
  private MonitoringDataBase monitoringDataBase() {
    return MonitoringDatabaseModule_DatabaseFactory.database(monitoringDatabaseModule, Preconditions.checkNotNullFromComponent(appProvider.provideContext()));
  }

  /**
   * The DAO comes from whatever database monitoringDataBase() returns on this call.
   */
  private EventsDao eventsDao() {
    return MonitoringEventsModule_ProvideDaoFactory.provideDao(monitoringEventsModule, monitoringDataBase());
  }

  /**
   * The mapper, remote service and log config are created directly here. Only the DAO comes from
   * the module chain.
   */
  private MonitoringEventsStrategyImpl monitoringEventsStrategyImpl() {
    return new MonitoringEventsStrategyImpl(eventsDao(), new EventsMapper(), new EventsRemoteServiceImpl(), new MonitoringEventsLogConfig());
  }

  private MonitoringRoomRxSchedulersImpl monitoringRoomRxSchedulersImpl() {
    return new MonitoringRoomRxSchedulersImpl(monitoringDataBase());
  }

  /**
   * monitoringDataBase() is reached twice here: once through the DAO inside the strategy and once
   * through the schedulers. Whether both receive the same database depends on the module factory.
   */
  private MonitoringEventsRepositoryImpl monitoringEventsRepositoryImpl() {
    return new MonitoringEventsRepositoryImpl(new MonitoringEventDefaultArgsImpl(), monitoringEventsStrategyImpl(), monitoringRoomRxSchedulersImpl());
  }

  /**
   * Goes through the module's static factory method. That method throws if the module's
   * provideInteractor returns null.
   */
  private InteractorDebugMonitoring interactorDebugMonitoring() {
    return ScreenDebugMonitoringModule_ProvideInteractorFactory.provideInteractor(screenDebugMonitoringModule, tasksDisposer, monitoringEventsRepositoryImpl());
  }

  @Override
  public void inject(ScreenDebugMonitoring screen) {
    injectScreenDebugMonitoring(screen);
  }

  /**
   * Writes a freshly built interactor into the screen. A second inject on the same screen replaces
   * it with another new chain.
   */
  private ScreenDebugMonitoring injectScreenDebugMonitoring(ScreenDebugMonitoring instance) {
    ScreenDebugMonitoring_MembersInjector.injectInteractor(instance, interactorDebugMonitoring());
    return instance;
  }

  /**
   * Every setter rejects null at once through Preconditions.checkNotNull. Leaving a setter
   * uncalled is allowed only for the three modules.
   */
  public static final class Builder {
    private MonitoringEventsModule monitoringEventsModule;

    private MonitoringDatabaseModule monitoringDatabaseModule;

    private ScreenDebugMonitoringModule screenDebugMonitoringModule;

    private TasksDisposer tasksDisposer;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder monitoringEventsModule(MonitoringEventsModule monitoringEventsModule) {
      this.monitoringEventsModule = Preconditions.checkNotNull(monitoringEventsModule);
      return this;
    }

    public Builder monitoringDatabaseModule(
        MonitoringDatabaseModule monitoringDatabaseModule) {
      this.monitoringDatabaseModule = Preconditions.checkNotNull(monitoringDatabaseModule);
      return this;
    }

    public Builder screenDebugMonitoringModule(
        ScreenDebugMonitoringModule screenDebugMonitoringModule) {
      this.screenDebugMonitoringModule = Preconditions.checkNotNull(screenDebugMonitoringModule);
      return this;
    }

    public Builder tasksDisposer(TasksDisposer tasksDisposer) {
      this.tasksDisposer = Preconditions.checkNotNull(tasksDisposer);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * The three modules fall back to no-argument instances. The two dependencies have no default:
     * checkBuilderRequirement throws if either was never set. For example, create() sets only
     * tasksDisposer and appProvider, so all three modules come from these defaults.
     */
    public ScreenDebugMonitoringComponent build() {
      if (monitoringEventsModule == null) {
        this.monitoringEventsModule = new MonitoringEventsModule();
      }
      if (monitoringDatabaseModule == null) {
        this.monitoringDatabaseModule = new MonitoringDatabaseModule();
      }
      if (screenDebugMonitoringModule == null) {
        this.screenDebugMonitoringModule = new ScreenDebugMonitoringModule();
      }
      Preconditions.checkBuilderRequirement(tasksDisposer, TasksDisposer.class);
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenDebugMonitoringComponent(monitoringEventsModule, monitoringDatabaseModule, screenDebugMonitoringModule, tasksDisposer, appProvider);
    }
  }
}
