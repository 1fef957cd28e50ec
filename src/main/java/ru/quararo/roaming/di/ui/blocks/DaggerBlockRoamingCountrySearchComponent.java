/*
 * Builds the object graph for BlockRoamingCountrySearch from a RoamingDependencyProvider plus two
 * module instances. Private methods each construct one object by calling one another from the
 * bottom up: data API, then remote service, strategy, repository and loader, and finally the
 * interactor that combines the countries loader and the country-list loader. Nothing is cached, so
 * every graph method runs again on every call, including roamingDataBase. inject writes three
 * fields into the block: tracker, interactor and a country-list loader.
 */
package ru.quararo.roaming.di.ui.blocks;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.di.storage.RoamingCountryListModule;
import ru.quararo.roaming.di.storage.RoamingCountryListModule_GetDaoFactory;
import ru.quararo.roaming.di.storage.RoamingDataBaseModule;
import ru.quararo.roaming.di.storage.RoamingDataBaseModule_RoamingDataBaseFactory;
import ru.quararo.roaming.logic.interactors.InteractorRoamingCountrySearch;
import ru.quararo.roaming.logic.loaders.LoaderRoamingCountries;
import ru.quararo.roaming.logic.loaders.LoaderRoamingCountryList;
import ru.quararo.roaming.storage.repository.countryList.RoamingCountryListRepositoryImpl;
import ru.quararo.roaming.storage.repository.countrySearch.RoamingCountriesRepositoryImpl;
import ru.quararo.roaming.storage.repository.db.RoamingDataBase;
import ru.quararo.roaming.storage.repository.db.dao.RoamingCountryDao;
import ru.quararo.roaming.storage.repository.mappers.RoamingCountryMapper;
import ru.quararo.roaming.storage.repository.mappers.RoamingMapper;
import ru.quararo.roaming.storage.repository.remote.RoamingCountriesRemoteServiceImpl;
import ru.quararo.roaming.storage.repository.remote.RoamingCountryListRemoteServiceImpl;
import ru.quararo.roaming.storage.repository.strategies.RoamingCountriesStrategy;
import ru.quararo.roaming.storage.repository.strategies.RoamingCountryListStrategy;
import ru.quararo.roaming.ui.blocks.BlockRoamingCountrySearch;
import ru.quararo.roaming.ui.blocks.BlockRoamingCountrySearch_MembersInjector;

public final class DaggerBlockRoamingCountrySearchComponent implements BlockRoamingCountrySearchComponent {
  private final RoamingDependencyProvider roamingDependencyProvider;

  /**
   * Passed to RoamingDataBaseModule_RoamingDataBaseFactory each time a database is needed.
   */
  private final RoamingDataBaseModule roamingDataBaseModule;

  /**
   * Used only by roamingCountryDao to obtain the DAO from a database.
   */
  private final RoamingCountryListModule roamingCountryListModule;

  private final DaggerBlockRoamingCountrySearchComponent blockRoamingCountrySearchComponent = this;

  private DaggerBlockRoamingCountrySearchComponent(RoamingDataBaseModule roamingDataBaseModuleParam,
      RoamingCountryListModule roamingCountryListModuleParam,
      RoamingDependencyProvider roamingDependencyProviderParam) {
    this.roamingDependencyProvider = roamingDependencyProviderParam;
    this.roamingDataBaseModule = roamingDataBaseModuleParam;
    this.roamingCountryListModule = roamingCountryListModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlockRoamingCountrySearch blockRoamingCountrySearch) {
    injectBlockRoamingCountrySearch(blockRoamingCountrySearch);
  }

  /**
   * Wraps the provider's data API. A null dataApi throws here and aborts the whole inject.
   */
  private RoamingCountriesRemoteServiceImpl roamingCountriesRemoteServiceImpl() {
    return new RoamingCountriesRemoteServiceImpl(Preconditions.checkNotNullFromComponent(roamingDependencyProvider.dataApi()));
  }

  /**
   * Pairs the remote service with a new RoamingMapper; unlike the country-list strategy, it takes
   * no DAO or settings.
   */
  private RoamingCountriesStrategy roamingCountriesStrategy() {
    return new RoamingCountriesStrategy(roamingCountriesRemoteServiceImpl(), new RoamingMapper());
  }

  /**
   * Built on a database obtained through roamingDataBase, so each schedulers object triggers
   * another database request to the module.
   */
  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    return new RoomRxSchedulersImpl(roamingDataBase());
  }

  /**
   * Delegates to the module on every call. This class keeps no copy, so whether repeated calls
   * share one database depends on RoamingDataBaseModule. appContext must be non-null or this
   * throws.
   */
  private RoamingDataBase roamingDataBase() {
    return RoamingDataBaseModule_RoamingDataBaseFactory.roamingDataBase(roamingDataBaseModule, Preconditions.checkNotNullFromComponent(roamingDependencyProvider.appContext()));
  }

  private RoamingCountriesRepositoryImpl roamingCountriesRepositoryImpl() {
    return new RoamingCountriesRepositoryImpl(roamingCountriesStrategy(), roomRxSchedulersImpl());
  }

  /**
   * The countries loader combines its repository with the provider's profile data API.
   */
  private LoaderRoamingCountries loaderRoamingCountries() {
    return new LoaderRoamingCountries(roamingCountriesRepositoryImpl(), Preconditions.checkNotNullFromComponent(roamingDependencyProvider.profileDataApi()));
  }

  /**
   * Requests the DAO from the country-list module, using a database requested anew for this call.
   */
  private RoamingCountryDao roamingCountryDao() {
    return RoamingCountryListModule_GetDaoFactory.getDao(roamingCountryListModule, roamingDataBase());
  }

  private RoamingCountryListRemoteServiceImpl roamingCountryListRemoteServiceImpl() {
    return new RoamingCountryListRemoteServiceImpl(Preconditions.checkNotNullFromComponent(roamingDependencyProvider.dataApi()));
  }

  /**
   * Combines the local DAO, the remote service, a new RoamingCountryMapper and the provider's data
   * strategy settings.
   */
  private RoamingCountryListStrategy roamingCountryListStrategy() {
    return new RoamingCountryListStrategy(roamingCountryDao(), roamingCountryListRemoteServiceImpl(), new RoamingCountryMapper(), Preconditions.checkNotNullFromComponent(roamingDependencyProvider.dataStrategySettings()));
  }

  /**
   * Shares no instances with the countries repository: each repository gets its own schedulers and
   * its own database requests.
   */
  private RoamingCountryListRepositoryImpl roamingCountryListRepositoryImpl() {
    return new RoamingCountryListRepositoryImpl(roamingCountryListStrategy(), roomRxSchedulersImpl());
  }

  private LoaderRoamingCountryList loaderRoamingCountryList() {
    return new LoaderRoamingCountryList(roamingCountryListRepositoryImpl(), Preconditions.checkNotNullFromComponent(roamingDependencyProvider.profileDataApi()));
  }

  /**
   * Builds both loaders fresh for this interactor.
   */
  private InteractorRoamingCountrySearch interactorRoamingCountrySearch() {
    return new InteractorRoamingCountrySearch(loaderRoamingCountries(), loaderRoamingCountryList());
  }

  /**
   * Fields are set in the order tracker, interactor, loader. If a later lookup throws, the fields
   * set earlier stay set.
   */
  private BlockRoamingCountrySearch injectBlockRoamingCountrySearch(
      BlockRoamingCountrySearch instance) {
    BlockRoamingCountrySearch_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(roamingDependencyProvider.trackerDataApi()));
    BlockRoamingCountrySearch_MembersInjector.injectInteractor(instance, interactorRoamingCountrySearch());
    // A second loaderRoamingCountryList call, so the block's loader is a different instance from
    // the one inside its interactor, with its own repository and strategy.
    BlockRoamingCountrySearch_MembersInjector.injectLoader(instance, loaderRoamingCountryList());
    return instance;
  }

  public static final class Builder {
    private RoamingDependencyProvider roamingDependencyProvider;

    private RoamingDataBaseModule roamingDataBaseModule;

    private RoamingCountryListModule roamingCountryListModule;

    private Builder() {
    }

    /**
     * Missing modules are replaced with new default instances, so only the provider must be set
     * before build.
     */
    public BlockRoamingCountrySearchComponent build() {
      if (roamingDataBaseModule == null) {
        this.roamingDataBaseModule = new RoamingDataBaseModule();
      }
      if (roamingCountryListModule == null) {
        this.roamingCountryListModule = new RoamingCountryListModule();
      }
      // Checked after the module defaults are filled in; throws IllegalStateException when
      // roamingDependencyProvider was never set.
      Preconditions.checkBuilderRequirement(roamingDependencyProvider, RoamingDependencyProvider.class);
      return new DaggerBlockRoamingCountrySearchComponent(roamingDataBaseModule, roamingCountryListModule, roamingDependencyProvider);
    }

    /**
     * Lets a caller supply its own module instance; null is rejected immediately instead of
     * falling back to the default.
     */
    public Builder roamingDataBaseModule(RoamingDataBaseModule roamingDataBaseModule) {
      this.roamingDataBaseModule = Preconditions.checkNotNull(roamingDataBaseModule);
      return this;
    }

    public Builder roamingCountryListModule(RoamingCountryListModule roamingCountryListModule) {
      this.roamingCountryListModule = Preconditions.checkNotNull(roamingCountryListModule);
      return this;
    }

    /**
     * Required before build; null throws here.
     */
    public Builder roamingDependencyProvider(RoamingDependencyProvider roamingDependencyProvider) {
      this.roamingDependencyProvider = Preconditions.checkNotNull(roamingDependencyProvider);
      return this;
    }
  }
}
