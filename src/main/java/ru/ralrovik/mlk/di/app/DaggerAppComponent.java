/*
 * Implements AppComponent by wiring provider objects in initialize and answering each provision
 * method from them. Context, AppDataBase and MonitoringDataBase are wrapped in DoubleCheck, so
 * each is created on first request and then reused for the life of this component. CacheController
 * and RoomRxSchedulersImpl are built anew on every request. Instances come only from the nested
 * Builder, which requires an App.
 */
package ru.ralrovik.mlk.di.app;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.di.storage.repository.database.DatabaseModule;
import ru.ralrovik.mlk.di.storage.repository.database.DatabaseModule_AppDatabaseFactory;
import ru.ralrovik.mlk.di.storage.repository.database.DatabaseModule_MonitoringDatabaseFactory;
import ru.ralrovik.mlk.storage.monitoring.db.MonitoringDataBase;
import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.SimpleCacheController;
import ru.ralrovik.mlk.storage.repository.common.RoomRxSchedulersImpl;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  private final App application;

  private Provider<App> applicationProvider;

  private Provider<AppDataBase> appDatabaseProvider;

  private Provider<Context> appContextProvider;

  private Provider<MonitoringDataBase> monitoringDatabaseProvider;

  private DaggerAppComponent(AppModule appModuleParam, DatabaseModule databaseModuleParam,
      App applicationParam) {
    this.application = applicationParam;
    initialize(appModuleParam, databaseModuleParam, applicationParam);

  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private CacheController getCacheController() {
    // A new SimpleCacheController on each call; nothing caches it.
    return new SimpleCacheController();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final DatabaseModule databaseModuleParam,
      final App applicationParam) {
    // The order matters: the Context factory needs applicationProvider, and both database
    // factories need appContextProvider, so each is assigned before it is passed on.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.appContextProvider = DoubleCheck.provider(AppModule_AppContextFactory.create(appModuleParam, applicationProvider));
    // Through DoubleCheck the module builds this database at most once, on the first get.
    this.appDatabaseProvider = DoubleCheck.provider(DatabaseModule_AppDatabaseFactory.create(databaseModuleParam, appContextProvider));
    this.monitoringDatabaseProvider = DoubleCheck.provider(DatabaseModule_MonitoringDatabaseFactory.create(databaseModuleParam, appContextProvider));
  }

  private RoomRxSchedulersImpl getRoomRxSchedulersImpl() {
    // A new wrapper on each call, all sharing the one cached AppDataBase.
    return new RoomRxSchedulersImpl(appDatabaseProvider.get());
  }

  @Override
  public CacheController provideCacheController() {
    return getCacheController();
  }

  @Override
  public RoomRxSchedulers provideRxSchedulers() {
    return getRoomRxSchedulersImpl();
  }

  @Override
  public Context provideContext() {
    return appContextProvider.get();
  }

  @Override
  public AppDataBase provideAppDataBase() {
    return appDatabaseProvider.get();
  }

  @Override
  public MonitoringDataBase provideMonitoringDataBase() {
    return monitoringDatabaseProvider.get();
  }

  @Override
  public App provideApp() {
    // Returns the bound instance directly, without going through applicationProvider.
    return application;
  }

  // The body is empty, so injecting an App sets nothing on it.
  @Override
  public void inject(App app) {
  }

  private static final class Builder implements AppComponent.Builder {
    private App application;

    @Override
    public Builder application(App application) {
      // A null App fails here at once with NullPointerException.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application was never called.
      Preconditions.checkBuilderRequirement(application, App.class);
      // Each build gets its own module instances, and with them its own cached objects.
      return new DaggerAppComponent(new AppModule(), new DatabaseModule(), application);
    }
  }
}
