/*
 * Wires the promo banner data graph. build() fills in default modules and requires a
 * PromoBannerDependencyProvider, then the constructor builds a chain of providers in initialize():
 * app context to database to DAO, and DataApi to remote service, both feeding the strategy, which
 * with the Room schedulers feeds the repository. The loader at the top combines the repository,
 * the entity adapter and the profile data API. inject() gives FeaturePromoBannerDataApiImpl a lazy
 * handle to that loader, so no object in the chain is created before the loader is first needed.
 */
package ru.quararo.promobanner.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl_Factory;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.promobanner.FeaturePromoBannerDataApiImpl;
import ru.quararo.promobanner.FeaturePromoBannerDataApiImpl_MembersInjector;
import ru.quararo.promobanner.di.storage.repository.PromoBannerDataBaseModule;
import ru.quararo.promobanner.di.storage.repository.PromoBannerDataBaseModule_PromoBannerDataBaseFactory;
import ru.quararo.promobanner.di.storage.repository.PromoBannersModule;
import ru.quararo.promobanner.di.storage.repository.PromoBannersModule_PromoBannersDaoFactory;
import ru.quararo.promobanner.logic.entities.adapters.EntityPromoBannerAdapter;
import ru.quararo.promobanner.logic.entities.adapters.EntityPromoBannerAdapter_Factory;
import ru.quararo.promobanner.logic.loaders.LoaderPromoBanners;
import ru.quararo.promobanner.logic.loaders.LoaderPromoBanners_Factory;
import ru.quararo.promobanner.storage.repository.db.PromoBannerDataBase;
import ru.quararo.promobanner.storage.repository.db.dao.PromoBannersDao;
import ru.quararo.promobanner.storage.repository.mappers.PromoBannersMapper_Factory;
import ru.quararo.promobanner.storage.repository.remote.PromoBannersRemoteServiceImpl;
import ru.quararo.promobanner.storage.repository.remote.PromoBannersRemoteServiceImpl_Factory;
import ru.quararo.promobanner.storage.repository.repositories.PromoBannersRepositoryImpl;
import ru.quararo.promobanner.storage.repository.repositories.PromoBannersRepositoryImpl_Factory;
import ru.quararo.promobanner.storage.repository.strategies.PromoBannersStrategy;
import ru.quararo.promobanner.storage.repository.strategies.PromoBannersStrategy_Factory;

/**
 * The suppressions cover the raw (Provider) casts in initialize(), which pass providers whose
 * element type differs from the type the receiving factory declares.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFeaturePromoBannerDataComponent implements FeaturePromoBannerDataComponent {
  // Each field is assigned once in initialize() and read by later factories or the injector. None
  // is wrapped in DoubleCheck.provider, so apart from the Lazy handed out by inject() nothing here
  // caches a result.
  private Provider<Context> appContextProvider;

  private Provider<PromoBannerDataBase> promoBannerDataBaseProvider;

  private Provider<PromoBannersDao> promoBannersDaoProvider;

  private Provider<DataApi> dataApiProvider;

  private Provider<PromoBannersRemoteServiceImpl> promoBannersRemoteServiceImplProvider;

  private Provider<LoadDataStrategySettings> dataStrategySettingsProvider;

  private Provider<PromoBannersStrategy> promoBannersStrategyProvider;

  private Provider<RoomRxSchedulersImpl> roomRxSchedulersImplProvider;

  private Provider<PromoBannersRepositoryImpl> promoBannersRepositoryImplProvider;

  private Provider<ApiConfigProvider> apiConfigProvider;

  private Provider<EntityPromoBannerAdapter> entityPromoBannerAdapterProvider;

  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  private Provider<LoaderPromoBanners> loaderPromoBannersProvider;

  private DaggerFeaturePromoBannerDataComponent(PromoBannerDataBaseModule promoBannerDataBaseModuleParam,
      PromoBannersModule promoBannersModuleParam,
      PromoBannerDependencyProvider promoBannerDependencyProviderParam) {
    // Reached only from Builder.build(), which has already supplied the default modules and
    // checked the dependency provider.
    initialize(promoBannerDataBaseModuleParam, promoBannersModuleParam, promoBannerDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds the providers bottom-up, and each line uses fields assigned above it, so moving a line
  // earlier would hand a factory a still-null field.
  private void initialize(final PromoBannerDataBaseModule promoBannerDataBaseModuleParam,
      final PromoBannersModule promoBannersModuleParam,
      final PromoBannerDependencyProvider promoBannerDependencyProviderParam) {
    // The context reaches the database factory through the module instance, and the DAO factory
    // then draws on that database provider.
    this.appContextProvider = new AppContextProvider(promoBannerDependencyProviderParam);
    this.promoBannerDataBaseProvider = PromoBannerDataBaseModule_PromoBannerDataBaseFactory.create(promoBannerDataBaseModuleParam, appContextProvider);
    this.promoBannersDaoProvider = PromoBannersModule_PromoBannersDaoFactory.create(promoBannersModuleParam, promoBannerDataBaseProvider);
    this.dataApiProvider = new DataApiProvider(promoBannerDependencyProviderParam);
    // Network side: the remote service is built from the DataApi that the dependency provider
    // supplies.
    this.promoBannersRemoteServiceImplProvider = PromoBannersRemoteServiceImpl_Factory.create(dataApiProvider);
    this.dataStrategySettingsProvider = new DataStrategySettingsProvider(promoBannerDependencyProviderParam);
    // The strategy combines the local DAO, the remote service, a mapper and the load settings
    // supplied from outside.
    this.promoBannersStrategyProvider = PromoBannersStrategy_Factory.create(promoBannersDaoProvider, (Provider) promoBannersRemoteServiceImplProvider, PromoBannersMapper_Factory.create(), dataStrategySettingsProvider);
    // Room schedulers take the same database provider as the DAO.
    this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) promoBannerDataBaseProvider);
    this.promoBannersRepositoryImplProvider = PromoBannersRepositoryImpl_Factory.create((Provider) promoBannersStrategyProvider, (Provider) roomRxSchedulersImplProvider);
    this.apiConfigProvider = new ApiConfigProviderProvider(promoBannerDependencyProviderParam);
    this.entityPromoBannerAdapterProvider = EntityPromoBannerAdapter_Factory.create(apiConfigProvider);
    this.profileDataApiProvider = new ProfileDataApiProvider(promoBannerDependencyProviderParam);
    // Top of the graph: the loader needs the repository, the adapter (built on the API config) and
    // the profile data API.
    this.loaderPromoBannersProvider = LoaderPromoBanners_Factory.create((Provider) promoBannersRepositoryImplProvider, entityPromoBannerAdapterProvider, profileDataApiProvider);
  }

  private FeaturePromoBannerDataApiImpl injectFeaturePromoBannerDataApiImpl(
      FeaturePromoBannerDataApiImpl instance) {
    // DoubleCheck.lazy defers the whole chain until the first Lazy.get(), then returns that same
    // loader on every later call.
    FeaturePromoBannerDataApiImpl_MembersInjector.injectLoaderPromoBanners(instance, DoubleCheck.lazy(loaderPromoBannersProvider));
    return instance;
  }

  @Override
  public void inject(FeaturePromoBannerDataApiImpl apiImpl) {
    // Each call builds a new Lazy, so separately injected instances end up with separate loaders.
    injectFeaturePromoBannerDataApiImpl(apiImpl);
  }

  // The two modules are optional because build() creates default instances, while the dependency
  // provider has no default.
  public static final class Builder {
    private PromoBannerDataBaseModule promoBannerDataBaseModule;

    private PromoBannersModule promoBannersModule;

    private PromoBannerDependencyProvider promoBannerDependencyProvider;

    private Builder() {
    }

    public FeaturePromoBannerDataComponent build() {
      if (promoBannerDataBaseModule == null) {
        this.promoBannerDataBaseModule = new PromoBannerDataBaseModule();
      }
      if (promoBannersModule == null) {
        this.promoBannersModule = new PromoBannersModule();
      }
      // Throws IllegalStateException when promoBannerDependencyProvider(...) was never called.
      Preconditions.checkBuilderRequirement(promoBannerDependencyProvider, PromoBannerDependencyProvider.class);
      return new DaggerFeaturePromoBannerDataComponent(promoBannerDataBaseModule, promoBannersModule, promoBannerDependencyProvider);
    }

    public Builder promoBannerDataBaseModule(PromoBannerDataBaseModule promoBannerDataBaseModule) {
      // Null is rejected at once with a NullPointerException, so build() never sees a null module
      // from this setter.
      this.promoBannerDataBaseModule = Preconditions.checkNotNull(promoBannerDataBaseModule);
      return this;
    }

    public Builder promoBannersModule(PromoBannersModule promoBannersModule) {
      this.promoBannersModule = Preconditions.checkNotNull(promoBannersModule);
      return this;
    }

    public Builder promoBannerDependencyProvider(
        PromoBannerDependencyProvider promoBannerDependencyProvider) {
      this.promoBannerDependencyProvider = Preconditions.checkNotNull(promoBannerDependencyProvider);
      return this;
    }
  }

  // Turns the dependency provider's appContext() into a Provider, calling through on every get()
  // instead of caching.
  private static final class AppContextProvider implements Provider<Context> {
    private final PromoBannerDependencyProvider promoBannerDependencyProvider;

    AppContextProvider(PromoBannerDependencyProvider promoBannerDependencyProvider) {
      this.promoBannerDependencyProvider = promoBannerDependencyProvider;
    }

    @Override
    public Context get() {
      // checkNotNullFromComponent throws NullPointerException if the dependency returns null, so
      // the failure shows up at the point of use.
      return Preconditions.checkNotNullFromComponent(promoBannerDependencyProvider.appContext());
    }
  }

  // Same pass-through pattern, for dataApi().
  private static final class DataApiProvider implements Provider<DataApi> {
    private final PromoBannerDependencyProvider promoBannerDependencyProvider;

    DataApiProvider(PromoBannerDependencyProvider promoBannerDependencyProvider) {
      this.promoBannerDependencyProvider = promoBannerDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(promoBannerDependencyProvider.dataApi());
    }
  }

  // Same pass-through pattern, for dataStrategySettings().
  private static final class DataStrategySettingsProvider implements Provider<LoadDataStrategySettings> {
    private final PromoBannerDependencyProvider promoBannerDependencyProvider;

    DataStrategySettingsProvider(PromoBannerDependencyProvider promoBannerDependencyProvider) {
      this.promoBannerDependencyProvider = promoBannerDependencyProvider;
    }

    @Override
    public LoadDataStrategySettings get() {
      return Preconditions.checkNotNullFromComponent(promoBannerDependencyProvider.dataStrategySettings());
    }
  }

  // Same pass-through pattern, for apiConfigProvider().
  private static final class ApiConfigProviderProvider implements Provider<ApiConfigProvider> {
    private final PromoBannerDependencyProvider promoBannerDependencyProvider;

    ApiConfigProviderProvider(PromoBannerDependencyProvider promoBannerDependencyProvider) {
      this.promoBannerDependencyProvider = promoBannerDependencyProvider;
    }

    @Override
    public ApiConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(promoBannerDependencyProvider.apiConfigProvider());
    }
  }

  // Same pass-through pattern, for profileDataApi().
  private static final class ProfileDataApiProvider implements Provider<FeatureProfileDataApi> {
    private final PromoBannerDependencyProvider promoBannerDependencyProvider;

    ProfileDataApiProvider(PromoBannerDependencyProvider promoBannerDependencyProvider) {
      this.promoBannerDependencyProvider = promoBannerDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(promoBannerDependencyProvider.profileDataApi());
    }
  }
}
