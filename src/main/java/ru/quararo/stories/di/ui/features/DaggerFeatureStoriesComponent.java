/*
 * Implements FeatureStoriesComponent by assembling the whole stories loading chain anew for each
 * FeatureStories passed to inject. loaderStories combines AppConfigApi, FeatureProfileDataApi, a
 * StoriesInfoRepositoryImpl and an EntityStoriesDataAdapter. The repository wraps a
 * StoriesInfoDataStrategy built over the DAO, the remote service, a mapper and the load settings,
 * together with a RoomRxSchedulersImpl over the database. The component holds only the dependency
 * provider and two modules, all fixed by Builder, and it caches no built object, so every factory
 * method creates fresh instances on each call.
 */
package ru.quararo.stories.di.ui.features;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.stories.di.storage.repository.StoriesDataBaseModule;
import ru.quararo.stories.di.storage.repository.StoriesDataBaseModule_StoriesDataBaseFactory;
import ru.quararo.stories.di.storage.repository.StoriesInfoRepositoryModule;
import ru.quararo.stories.di.storage.repository.StoriesInfoRepositoryModule_StoriesInfoDaoFactory;
import ru.quararo.stories.logic.entities.adapters.EntityStoriesDataAdapter;
import ru.quararo.stories.logic.loaders.LoaderStories;
import ru.quararo.stories.storage.repository.StoriesInfoRepositoryImpl;
import ru.quararo.stories.storage.repository.db.StoriesDataBase;
import ru.quararo.stories.storage.repository.db.dao.StoriesInfoDao;
import ru.quararo.stories.storage.repository.mappers.StoriesInfoMapper;
import ru.quararo.stories.storage.repository.remote.StoriesInfoRemoteServiceImpl;
import ru.quararo.stories.storage.repository.strategies.StoriesInfoDataStrategy;
import ru.quararo.stories.storage.sp.adapters.SpDebugStories;
import ru.quararo.stories.ui.features.FeatureStories;
import ru.quararo.stories.ui.features.FeatureStories_MembersInjector;

public final class DaggerFeatureStoriesComponent implements FeatureStoriesComponent {
  private final FeatureStoriesDependencyProvider featureStoriesDependencyProvider;

  private final StoriesDataBaseModule storiesDataBaseModule;

  private final StoriesInfoRepositoryModule storiesInfoRepositoryModule;

  private final DaggerFeatureStoriesComponent featureStoriesComponent = this;

  private DaggerFeatureStoriesComponent(
      StoriesDataBaseModule storiesDataBaseModuleParam,
      StoriesInfoRepositoryModule storiesInfoRepositoryModuleParam,
      FeatureStoriesDependencyProvider featureStoriesDependencyProviderParam) {

    this.featureStoriesDependencyProvider = featureStoriesDependencyProviderParam;
    this.storiesInfoRepositoryModule = storiesInfoRepositoryModuleParam;
    this.storiesDataBaseModule = storiesDataBaseModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private EntityStoriesDataAdapter entityStoriesDataAdapter() {
    // Called once per loaderStories call; pairs a fresh SpDebugStories with the provider's
    // AppConfigProvider, and a null AppConfigProvider throws NullPointerException here.
    return new EntityStoriesDataAdapter(spDebugStories(), Preconditions.checkNotNullFromComponent(featureStoriesDependencyProvider.appConfigProvider()));
  }

  /**
   * Fields are set in call order: profile data first, then the loader, whose construction runs the
   * whole repository chain. A null from any provider method used in that chain aborts injection
   * with NullPointerException before imagesApi, intentsApi and appContext are written.
   */
  private FeatureStories injectFeatureStories(FeatureStories instance) {
    // profileDataApi is requested again inside loaderStories, so the provider is queried twice per
    // injection; the screen and the loader get the same object only if the provider returns the
    // same one both times.
    FeatureStories_MembersInjector.injectProfileDataApi(instance, Preconditions.checkNotNullFromComponent(featureStoriesDependencyProvider.profileDataApi()));
    FeatureStories_MembersInjector.injectLoaderStories(instance, loaderStories());
    FeatureStories_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(featureStoriesDependencyProvider.imagesApi()));
    FeatureStories_MembersInjector.injectIntentsApi(instance, Preconditions.checkNotNullFromComponent(featureStoriesDependencyProvider.intentsApi()));
    FeatureStories_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(featureStoriesDependencyProvider.appContext()));
    return instance;
  }

  private LoaderStories loaderStories() {
    // Argument order follows the LoaderStories constructor: config API, profile API, repository,
    // adapter. The repository and the adapter are both new for every loader.
    return new LoaderStories(Preconditions.checkNotNullFromComponent(featureStoriesDependencyProvider.appConfigApi()), Preconditions.checkNotNullFromComponent(featureStoriesDependencyProvider.profileDataApi()), storiesInfoRepositoryImpl(), entityStoriesDataAdapter());
  }

  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    // Calls storiesDataBase() again instead of reusing the database the DAO received, so one
    // injection runs the module factory twice, once here and once through storiesInfoDao.
    return new RoomRxSchedulersImpl(storiesDataBase());
  }

  private SpDebugStories spDebugStories() {
    return new SpDebugStories(Preconditions.checkNotNullFromComponent(featureStoriesDependencyProvider.spStorageApi()));
  }

  private StoriesDataBase storiesDataBase() {
    // Delegates to the module's factory method with the app context on every call; this component
    // stores no database, so any sharing is decided inside StoriesDataBaseModule.
    return StoriesDataBaseModule_StoriesDataBaseFactory.storiesDataBase(storiesDataBaseModule, Preconditions.checkNotNullFromComponent(featureStoriesDependencyProvider.appContext()));
  }

  private StoriesInfoDao storiesInfoDao() {
    return StoriesInfoRepositoryModule_StoriesInfoDaoFactory.storiesInfoDao(storiesInfoRepositoryModule, storiesDataBase());
  }

  private StoriesInfoDataStrategy storiesInfoDataStrategy() {
    // Each strategy gets its own DAO, remote service and new StoriesInfoMapper; the load settings
    // come from the provider and must be non-null.
    return new StoriesInfoDataStrategy(storiesInfoDao(), storiesInfoRemoteServiceImpl(), new StoriesInfoMapper(),Preconditions.checkNotNullFromComponent(featureStoriesDependencyProvider.dataStrategySettings()));
  }

  private StoriesInfoRemoteServiceImpl storiesInfoRemoteServiceImpl() {
    return new StoriesInfoRemoteServiceImpl(Preconditions.checkNotNullFromComponent(featureStoriesDependencyProvider.dataApi()));
  }

  private StoriesInfoRepositoryImpl storiesInfoRepositoryImpl() {
    // The strategy is built before the schedulers, so the first storiesDataBase() call of an
    // injection comes from the DAO path.
    return new StoriesInfoRepositoryImpl(storiesInfoDataStrategy(),roomRxSchedulersImpl());
  }

  @Override
  public void inject(FeatureStories feature) {
    injectFeatureStories(feature);
  }

  public static final class Builder {
    private FeatureStoriesDependencyProvider featureStoriesDependencyProvider;

    private StoriesDataBaseModule storiesDataBaseModule;

    private StoriesInfoRepositoryModule storiesInfoRepositoryModule;

    private Builder() {
    }

    public FeatureStoriesComponent build() {
      // Modules left unset are created with their no-argument constructors, so supplying a module
      // is optional and only replaces the default.
      if (storiesDataBaseModule == null) {
        this.storiesDataBaseModule = new StoriesDataBaseModule();
      }
      if (storiesInfoRepositoryModule == null) {
        this.storiesInfoRepositoryModule = new StoriesInfoRepositoryModule();
      }
      // Only the dependency provider is mandatory; build throws IllegalStateException if
      // featureStoriesDependencyProvider was never called.
      Preconditions.checkBuilderRequirement(featureStoriesDependencyProvider, FeatureStoriesDependencyProvider.class);
      return new DaggerFeatureStoriesComponent(storiesDataBaseModule, storiesInfoRepositoryModule, featureStoriesDependencyProvider);
    }

    public Builder featureStoriesDependencyProvider(
        FeatureStoriesDependencyProvider featureStoriesDependencyProvider) {
      // Rejects null immediately with NullPointerException, so a bad argument fails at this call
      // rather than later at build.
      this.featureStoriesDependencyProvider = Preconditions.checkNotNull(featureStoriesDependencyProvider);
      return this;
    }

    public Builder storiesDataBaseModule(StoriesDataBaseModule storiesDataBaseModule) {
      this.storiesDataBaseModule = Preconditions.checkNotNull(storiesDataBaseModule);
      return this;
    }

    public Builder storiesInfoRepositoryModule(
        StoriesInfoRepositoryModule storiesInfoRepositoryModule) {
      this.storiesInfoRepositoryModule = Preconditions.checkNotNull(storiesInfoRepositoryModule);
      return this;
    }
  }
}
