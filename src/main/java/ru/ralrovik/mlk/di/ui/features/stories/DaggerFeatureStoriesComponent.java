/*
 * Assembles the stories feature's data chain and hands its top object, a LoaderStories, to a
 * FeatureStories. Each injection builds the chain from scratch: the DAO is made from the app
 * database, and the data strategy joins that DAO with a new remote service, a mapper and the load
 * config. The repository adds the app's Rx schedulers, and the loader wraps the repository.
 * Nothing is cached, so two inject calls produce two separate chains. The AppProvider is required
 * at build time; both modules fall back to new instances.
 */
package ru.ralrovik.mlk.di.ui.features.stories;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.stories.StoriesInfoModule;
import ru.ralrovik.mlk.di.storage.repository.stories.StoriesInfoModule_StoriesInfoDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderStories;
import ru.ralrovik.mlk.storage.repository.db.dao.stories.StoriesInfoDao;
import ru.ralrovik.mlk.storage.repository.mappers.stories.StoriesInfoMapper;
import ru.ralrovik.mlk.storage.repository.remote.stories.StoriesInfoRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.stories.StoriesInfoRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.strategies.stories.StoriesInfoDataStrategy;
import ru.ralrovik.mlk.ui.features.FeatureStories;
import ru.ralrovik.mlk.ui.features.FeatureStories_MembersInjector;

public final class DaggerFeatureStoriesComponent implements FeatureStoriesComponent {
    private final DaggerFeatureStoriesComponent featureStoriesComponent;

    private final StoriesInfoModule storiesInfoModule;

    /**
     * Source of the app-wide database and Rx schedulers; it is asked again each time a DAO or
     * repository is built.
     */
    private final AppProvider appProvider;

    private final LoadDataStrategyModule loadDataStrategyModule;

    private DaggerFeatureStoriesComponent(
            StoriesInfoModule storiesInfoModuleParam,
            LoadDataStrategyModule loadDataStrategyModuleParam,
            AppProvider appProviderParam) {
        this.featureStoriesComponent = this;
        this.storiesInfoModule = storiesInfoModuleParam;
        this.appProvider = appProviderParam;
        this.loadDataStrategyModule = loadDataStrategyModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * checkNotNullFromComponent throws a NullPointerException if the AppProvider returns a null
     * database, so that case fails here rather than inside the DAO factory.
     */
    private StoriesInfoDao storiesInfoDao() {
        return StoriesInfoModule_StoriesInfoDaoFactory.storiesInfoDao(
                this.storiesInfoModule,
                Preconditions.checkNotNullFromComponent(this.appProvider.provideAppDataBase()));
    }

    /**
     * Builds a fresh strategy on every call: the remote service and mapper are new objects each
     * time, and the load config is read from loadDataStrategyModule.
     */
    private StoriesInfoDataStrategy storiesInfoDataStrategy() {
        return new StoriesInfoDataStrategy(
                storiesInfoDao(), new StoriesInfoRemoteServiceImpl(), new StoriesInfoMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
    }

    private StoriesInfoRepositoryImpl storiesInfoRepositoryImpl() {
        // The Rx schedulers are null-checked the same way as the database before the repository
        // receives them.
        return new StoriesInfoRepositoryImpl(
                storiesInfoDataStrategy(), Preconditions.checkNotNullFromComponent(this.appProvider.provideRxSchedulers()));
    }

    private LoaderStories loaderStories() {
        return new LoaderStories(storiesInfoRepositoryImpl());
    }

    @Override
    public void inject(FeatureStories featureStories) {
        injectFeatureStories(featureStories);
    }

    /**
     * Sets the loader field through FeatureStories_MembersInjector; calling inject twice on one
     * FeatureStories gives it a newly built loader the second time.
     */
    private FeatureStories injectFeatureStories(FeatureStories instance) {
        FeatureStories_MembersInjector.injectLoaderStories(instance, loaderStories());
        return instance;
    }

    public static final class Builder {
        private StoriesInfoModule storiesInfoModule;

        private LoadDataStrategyModule loadDataStrategyModule;

        private AppProvider appProvider;

        private Builder() {
        }

        public Builder storiesInfoModule(StoriesInfoModule storiesInfoModuleParam) {
            // A null argument is rejected at once with a NullPointerException instead of being
            // kept and replaced by a default later.
            this.storiesInfoModule = Preconditions.checkNotNull(storiesInfoModuleParam);
            return this;
        }

        public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModuleParam) {
            this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModuleParam);
            return this;
        }

        public Builder appProvider(AppProvider appProviderParam) {
            this.appProvider = Preconditions.checkNotNull(appProviderParam);
            return this;
        }

        public FeatureStoriesComponent build() {
            if (storiesInfoModule == null) {
                this.storiesInfoModule = new StoriesInfoModule();
            }
            if (loadDataStrategyModule == null) {
                this.loadDataStrategyModule = new LoadDataStrategyModule();
            }
            // Only the AppProvider has no default: if it was never set, checkBuilderRequirement
            // throws an IllegalStateException naming AppProvider.
            Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
            return new DaggerFeatureStoriesComponent(storiesInfoModule, loadDataStrategyModule, appProvider);
        }
    }
}
