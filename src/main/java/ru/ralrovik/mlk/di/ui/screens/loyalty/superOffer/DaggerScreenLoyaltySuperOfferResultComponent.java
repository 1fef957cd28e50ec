/*
 * A Dagger component that wires the super offer result screen to a LoaderLoyaltySuperOfferSuccess.
 * Builder collects a required AppProvider and three optional modules, and the constructor runs
 * initialize() once. initialize() chains providers upward from the app database and Rx schedulers
 * through DAOs, strategies and repositories to two loaders. inject() then hands the final loader
 * provider to the screen. Objects are built when a provider's get() is called, and the
 * SuperOfferDao is the only binding wrapped for caching in this component.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.superOffer;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault_Factory;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.loyalty.ContentAvailableModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.ContentAvailableModule_ContentAvailableDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.loyalty.SuperOfferModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.SuperOfferModule_SuperOfferDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltySuperOfferSuccess;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltySuperOfferSuccess_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.ContentAvailableDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.SuperOfferDao;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferSuccessRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferSuccessRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferSuccessRequest;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.ContentAvailableMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.SuperOfferMapper_Factory;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.contentAvailable.ContentAvailableRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.SuperOfferRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.SuperOffersSuccessRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.SuperOffersSuccessRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableLocalStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableLocalStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.superOffer.SuperOfferDeleteStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.superOffer.SuperOfferDeleteStrategy_Factory;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltySuperOfferResult;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltySuperOfferResult_MembersInjector;

/**
 * The raw Provider casts in initialize() are what raise the unchecked and rawtypes warnings
 * silenced here.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerScreenLoyaltySuperOfferResultComponent implements ScreenLoyaltySuperOfferResultComponent {
  private final DaggerScreenLoyaltySuperOfferResultComponent screenLoyaltySuperOfferResultComponent = this;

  // There is one provider per binding; each is assigned once in initialize() and read by providers
  // created after it.
  private Provider<SuperOfferDao> superOfferDaoProvider;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<SuperOfferDeleteStrategy> superOfferDeleteStrategyProvider;

  private Provider<OperationStrategyDefault<SuperOfferSuccessRequest, SuperOffersSuccessRemoteService>> operationStrategyDefaultProvider;

  private Provider<SuperOfferSuccessRepositoryImpl> superOfferSuccessRepositoryImplProvider;

  private Provider<ContentAvailableDao> contentAvailableDaoProvider;

  private Provider<ContentAvailableStrategy> contentAvailableStrategyProvider;

  private Provider<ContentAvailableLocalStrategy> contentAvailableLocalStrategyProvider;

  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<ContentAvailableRepositoryImpl> contentAvailableRepositoryImplProvider;

  private Provider<LoaderLoyaltyContentAvailable> loaderLoyaltyContentAvailableProvider;

  private Provider<LoaderLoyaltySuperOfferSuccess> loaderLoyaltySuperOfferSuccessProvider;

  // Reachable only through Builder.build(), which supplies default modules and rejects a missing
  // AppProvider before this runs.
  private DaggerScreenLoyaltySuperOfferResultComponent(SuperOfferModule superOfferModuleParam,
      ContentAvailableModule contentAvailableModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {

    initialize(superOfferModuleParam, contentAvailableModuleParam, loadDataStrategyModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each create() keeps the provider objects it receives, so every field must be
  // assigned before a later line passes it on, or null would be captured. The database provider
  // goes first because both DAO bindings need it.
  @SuppressWarnings("unchecked")
  private void initialize(final SuperOfferModule superOfferModuleParam,
      final ContentAvailableModule contentAvailableModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam, final AppProvider appProviderParam) {
    this.provideAppDataBaseProvider = new AppDataBaseProvider(appProviderParam);
    // DoubleCheck keeps the first DAO returned, so every later get() in this component shares it;
    // a new component gets its own DAO.
    this.superOfferDaoProvider = DoubleCheck.provider(SuperOfferModule_SuperOfferDaoFactory.create(superOfferModuleParam, provideAppDataBaseProvider));
    // Shared by the delete strategy and the content-available strategy, but not wrapped in
    // DoubleCheck, so nothing here caches its value.
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // The remote service and mapper factories take no inputs; the raw cast lets an
    // implementation's provider stand where a provider of another declared type is expected.
    this.superOfferDeleteStrategyProvider = SuperOfferDeleteStrategy_Factory.create(superOfferDaoProvider, (Provider) SuperOfferRemoteServiceImpl_Factory.create(), SuperOfferMapper_Factory.create(), provideConfigProvider);
    this.operationStrategyDefaultProvider = OperationStrategyDefault_Factory.create((Provider) SuperOffersSuccessRemoteServiceImpl_Factory.create());
    // The repository combines the delete strategy with the operation strategy; both are cast raw
    // for the same reason.
    this.superOfferSuccessRepositoryImplProvider = SuperOfferSuccessRepositoryImpl_Factory.create((Provider) superOfferDeleteStrategyProvider, (Provider) operationStrategyDefaultProvider);
    // Not wrapped in DoubleCheck, so nothing in this component makes the two strategies below
    // share one DAO instance.
    this.contentAvailableDaoProvider = ContentAvailableModule_ContentAvailableDaoFactory.create(contentAvailableModuleParam, provideAppDataBaseProvider);
    this.contentAvailableStrategyProvider = ContentAvailableStrategy_Factory.create(contentAvailableDaoProvider, (Provider) ContentAvailableRemoteServiceImpl_Factory.create(), ContentAvailableMapper_Factory.create(), provideConfigProvider);
    this.contentAvailableLocalStrategyProvider = ContentAvailableLocalStrategy_Factory.create(contentAvailableDaoProvider);
    // Only the content-available repository uses these schedulers.
    this.provideRxSchedulersProvider = new RxSchedulersProvider(appProviderParam);
    this.contentAvailableRepositoryImplProvider = ContentAvailableRepositoryImpl_Factory.create((Provider) contentAvailableStrategyProvider, (Provider) contentAvailableLocalStrategyProvider, provideRxSchedulersProvider);
    this.loaderLoyaltyContentAvailableProvider = LoaderLoyaltyContentAvailable_Factory.create((Provider) contentAvailableRepositoryImplProvider);
    // Takes the content-available loader provider as its second input, which links the two
    // repository chains; this is the provider that inject() passes on.
    this.loaderLoyaltySuperOfferSuccessProvider = LoaderLoyaltySuperOfferSuccess_Factory.create((Provider) superOfferSuccessRepositoryImplProvider, loaderLoyaltyContentAvailableProvider);
  }

  @Override
  public void inject(ScreenLoyaltySuperOfferResult screen) {
    injectScreenLoyaltySuperOfferResult(screen);
  }

  // Passes the provider itself rather than a built loader, so the screen decides when get()
  // triggers construction of the chain.
  private ScreenLoyaltySuperOfferResult injectScreenLoyaltySuperOfferResult(
      ScreenLoyaltySuperOfferResult instance) {
    ScreenLoyaltySuperOfferResult_MembersInjector.injectLoaderSuperOfferSuccess(instance, loaderLoyaltySuperOfferSuccessProvider);
    return instance;
  }

  // The three module setters are optional and appProvider is required; each setter throws
  // NullPointerException at once when given null.
  public static final class Builder {
    private SuperOfferModule superOfferModule;

    private ContentAvailableModule contentAvailableModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder superOfferModule(SuperOfferModule superOfferModule) {
      this.superOfferModule = Preconditions.checkNotNull(superOfferModule);
      return this;
    }

    public Builder contentAvailableModule(ContentAvailableModule contentAvailableModule) {
      this.contentAvailableModule = Preconditions.checkNotNull(contentAvailableModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Missing modules are created with their no-arg constructors. AppProvider has no default, so a
     * missing one makes checkBuilderRequirement throw IllegalStateException.
     */
    public ScreenLoyaltySuperOfferResultComponent build() {
      if (superOfferModule == null) {
        this.superOfferModule = new SuperOfferModule();
      }
      if (contentAvailableModule == null) {
        this.contentAvailableModule = new ContentAvailableModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenLoyaltySuperOfferResultComponent(superOfferModule, contentAvailableModule, loadDataStrategyModule, appProvider);
    }
  }

  // Calls AppProvider.provideRxSchedulers() on every get() without caching. A null result throws
  // NullPointerException.
  private static final class RxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    RxSchedulersProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(this.appProvider.provideRxSchedulers());
    }
  }

  // Feeds both DAO bindings, calling AppProvider.provideAppDataBase() on each get() and throwing
  // NullPointerException on null.
  private static final class AppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      return Preconditions.checkNotNullFromComponent(this.appProvider.provideAppDataBase());
    }
  }
}
