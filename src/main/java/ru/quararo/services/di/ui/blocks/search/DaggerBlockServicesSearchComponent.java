/*
 * Builds and injects the object graph for BlockServicesSearch: inject gives the block a search
 * loader plus tracker and images APIs from the dependency provider. The loader wraps a repository
 * over a strategy that joins a remote service on dataApi with a mapper. Unlike the main block's
 * graph, there is no database, DAO or scheduler helper. Nothing is cached, so each inject call
 * builds the loader chain anew.
 */
package ru.quararo.services.di.ui.blocks.search;

import dagger.internal.Preconditions;

import ru.quararo.services.logic.loaders.LoaderServicesSearch;
import ru.quararo.services.storage.repository.mappers.ServicesSearchMapper;
import ru.quararo.services.storage.repository.remote.search.ServicesSearchRemoteServiceImpl;
import ru.quararo.services.storage.repository.repositories.search.ServicesSearchRepositoryImpl;
import ru.quararo.services.storage.repository.strategies.ServicesSearchStrategy;
import ru.quararo.services.ui.blocks.BlockServicesSearch;
import ru.quararo.services.ui.blocks.BlockServicesSearch_MembersInjector;

public final class DaggerBlockServicesSearchComponent implements BlockServicesSearchComponent {
  private final DaggerBlockServicesSearchComponent blockServicesSearchComponent = this;

  /**
   * Sole input of the graph; set once by build() after it has been checked non-null.
   */
  private final BlockServicesSearchDependencyProvider blockServicesSearchDependencyProvider;

  private DaggerBlockServicesSearchComponent(
      BlockServicesSearchDependencyProvider blockServicesSearchDependencyProviderParam) {
    this.blockServicesSearchDependencyProvider = blockServicesSearchDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Injects in a fixed order and returns the same instance. A null from trackerDataApi() or
   * imagesApi() throws NullPointerException after the loader field has already been set.
   */
  private BlockServicesSearch injectBlockServicesSearch(BlockServicesSearch instance) {
    BlockServicesSearch_MembersInjector.injectLoaderSearch(instance, loaderServicesSearch());
    BlockServicesSearch_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockServicesSearchDependencyProvider.trackerDataApi()));
    BlockServicesSearch_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(blockServicesSearchDependencyProvider.imagesApi()));
    return instance;
  }

  /**
   * profileDataApi() feeds only the loader here; the block itself is not given it.
   */
  private LoaderServicesSearch loaderServicesSearch() {
    return new LoaderServicesSearch(servicesSearchRepositoryImpl(), Preconditions.checkNotNullFromComponent(blockServicesSearchDependencyProvider.profileDataApi()));
  }

  private ServicesSearchRemoteServiceImpl servicesSearchRemoteServiceImpl() {
    return new ServicesSearchRemoteServiceImpl(Preconditions.checkNotNullFromComponent(blockServicesSearchDependencyProvider.dataApi()));
  }

  private ServicesSearchRepositoryImpl servicesSearchRepositoryImpl() {
    return new ServicesSearchRepositoryImpl(servicesSearchStrategy());
  }

  /**
   * The strategy gets a fresh mapper per call, and this chain reads only dataApi from the
   * provider.
   */
  private ServicesSearchStrategy servicesSearchStrategy() {
    return new ServicesSearchStrategy(servicesSearchRemoteServiceImpl(), new ServicesSearchMapper());
  }

  @Override
  public void inject(BlockServicesSearch blockServicesSearch) {
    injectBlockServicesSearch(blockServicesSearch);
  }

  public static final class Builder {
    private BlockServicesSearchDependencyProvider blockServicesSearchDependencyProvider;

    private Builder() {
    }

    public Builder blockServicesSearchDependencyProvider(
        BlockServicesSearchDependencyProvider blockServicesSearchDependencyProvider) {
      this.blockServicesSearchDependencyProvider = Preconditions.checkNotNull(blockServicesSearchDependencyProvider);
      return this;
    }

    /**
     * The provider has no default, so calling build() before setting it throws
     * IllegalStateException.
     */
    public BlockServicesSearchComponent build() {
      Preconditions.checkBuilderRequirement(blockServicesSearchDependencyProvider, BlockServicesSearchDependencyProvider.class);
      return new DaggerBlockServicesSearchComponent(blockServicesSearchDependencyProvider);
    }
  }
}
