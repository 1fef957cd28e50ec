/*
 * Implements the roaming country search component. The Builder collects the required AppProvider.
 * Each inject call assembles a fresh chain: a remote service and a mapper go into a strategy, the
 * strategy and the app-level Rx schedulers go into a repository, and the repository goes into a
 * loader. That loader is then written into the container's field. Nothing is cached between calls,
 * so two injections receive separate loaders and repositories.
 */
package ru.ralrovik.mlk.di.logic.interactors.roaming;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.logic.loaders.LoaderRoamingCountries;
import ru.ralrovik.mlk.storage.repository.mappers.roaming.RoamingMapper;
import ru.ralrovik.mlk.storage.repository.remote.roaming.countrySearch.RoamingCountriesRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.roaming.countrySearch.RoamingCountriesRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.strategies.roaming.RoamingCountriesStrategy;

public final class DaggerInteractorRoamingCountrySearchComponent implements InteractorRoamingCountrySearchComponent {
  private final AppProvider appProvider;

  private final DaggerInteractorRoamingCountrySearchComponent interactorRoamingCountrySearchComponent = this;

  private DaggerInteractorRoamingCountrySearchComponent(AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new remote service and a new mapper are created directly on every call; neither is taken
   * from the AppProvider.
   */
  private RoamingCountriesStrategy roamingCountriesStrategy() {
    return new RoamingCountriesStrategy(new RoamingCountriesRemoteServiceImpl(), new RoamingMapper());
  }

  private RoamingCountriesRepositoryImpl roamingCountriesRepositoryImpl() {
    // The schedulers come from the app-level provider, and a null from it fails here with an error
    // instead of reaching the repository.
    return new RoamingCountriesRepositoryImpl(roamingCountriesStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private LoaderRoamingCountries loaderRoamingCountries() {
    return new LoaderRoamingCountries(roamingCountriesRepositoryImpl());
  }

  @Override
  public void inject(InteractorRoamingCountrySearchDIContainer interactorRoamingCountrySearchDIContainer) {
    injectInteractorRoamingCountrySearchDIContainer(interactorRoamingCountrySearchDIContainer);
  }

  private InteractorRoamingCountrySearchDIContainer injectInteractorRoamingCountrySearchDIContainer(
      InteractorRoamingCountrySearchDIContainer instance) {
    // The loader is built at this moment, so each container gets its own object graph, assigned
    // through the members injector's static method.
    InteractorRoamingCountrySearchDIContainer_MembersInjector.injectLoaderRoamingCountries(instance, loaderRoamingCountries());
    return instance;
  }

  public static final class Builder {
    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * The module is accepted only for the builder API. It is null-checked and then dropped, since
     * none of the provisions built here use it.
     */
    @Deprecated
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public InteractorRoamingCountrySearchComponent build() {
      // build throws if appProvider was never set, because the repository's schedulers are taken
      // from it.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerInteractorRoamingCountrySearchComponent(appProvider);
    }
  }
}
