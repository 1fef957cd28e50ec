/*
 * Builds the object graph for the interests block and injects it into BlockInterestsImpl. The
 * Builder takes two optional modules and a required BlockInterestsDependencyProvider, and the
 * constructor wires them into a chain of providers through initialize. That chain covers the
 * database, schedulers, remote services, strategies, repositories, the save action, the loader and
 * the shared-preferences adapter. Each call to inject creates a new InteractorInterests over lazy
 * handles to the action, loader and preferences adapter, and passes in the tracker taken from the
 * dependency provider. Values from the dependency provider are read through small adapter
 * providers at the moment they are needed, not when the component is built.
 */
package ru.quararo.interests.di.ui.blocks;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.features.api.LoyaltyApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl_Factory;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault_Factory;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.interests.di.storage.repository.InterestsDataBaseModule;
import ru.quararo.interests.di.storage.repository.InterestsDataBaseModule_InterestsDataBaseFactory;
import ru.quararo.interests.di.storage.repository.InterestsRepositoryModule;
import ru.quararo.interests.di.storage.repository.InterestsRepositoryModule_InterestsDaoFactory;
import ru.quararo.interests.logic.actions.ActionInterestsSave;
import ru.quararo.interests.logic.actions.ActionInterestsSave_Factory;
import ru.quararo.interests.logic.interactors.InteractorInterests;
import ru.quararo.interests.logic.loaders.LoaderInterests;
import ru.quararo.interests.logic.loaders.LoaderInterests_Factory;
import ru.quararo.interests.storage.repository.InterestsRepositoryImpl;
import ru.quararo.interests.storage.repository.InterestsRepositoryImpl_Factory;
import ru.quararo.interests.storage.repository.db.InterestsDataBase;
import ru.quararo.interests.storage.repository.db.dao.InterestsDao;
import ru.quararo.interests.storage.repository.mappers.InterestsMapper_Factory;
import ru.quararo.interests.storage.repository.post.InterestsSaveRepositoryImpl;
import ru.quararo.interests.storage.repository.post.InterestsSaveRepositoryImpl_Factory;
import ru.quararo.interests.storage.repository.post.InterestsSaveRequest;
import ru.quararo.interests.storage.repository.remote.InterestsRemoteServiceImpl;
import ru.quararo.interests.storage.repository.remote.InterestsRemoteServiceImpl_Factory;
import ru.quararo.interests.storage.repository.remote.post.InterestsSaveRemoteService;
import ru.quararo.interests.storage.repository.remote.post.InterestsSaveRemoteServiceImpl;
import ru.quararo.interests.storage.repository.remote.post.InterestsSaveRemoteServiceImpl_Factory;
import ru.quararo.interests.storage.repository.strategy.InterestsStrategy;
import ru.quararo.interests.storage.repository.strategy.InterestsStrategy_Factory;
import ru.quararo.interests.storage.sp.adapters.SpInterests;
import ru.quararo.interests.storage.sp.adapters.SpInterests_Factory;
import ru.quararo.interests.ui.blocks.BlockInterestsImpl;
import ru.quararo.interests.ui.blocks.BlockInterestsImpl_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class DaggerBlockInterestsComponent implements BlockInterestsComponent {
  private Provider<InterestsDataBase> interestsDataBaseProvider;

  private Provider<RoomRxSchedulersImpl> roomRxSchedulersImplProvider;

  private Provider<DataApi> dataApiProvider;

  private Provider<InterestsSaveRemoteServiceImpl> interestsSaveRemoteServiceImplProvider;

  private Provider<OperationStrategyDefault<InterestsSaveRequest, InterestsSaveRemoteService>> operationStrategyDefaultProvider;

  private Provider<InterestsSaveRepositoryImpl> interestsSaveRepositoryImplProvider;

  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  private Provider<LoyaltyApi> loyaltyApiProvider;

  private Provider<ActionInterestsSave> actionInterestsSaveProvider;

  private Provider<InterestsDao> interestsDaoProvider;

  private Provider<InterestsRemoteServiceImpl> interestsRemoteServiceImplProvider;

  private Provider<LoadDataStrategySettings> dataStrategySettingsProvider;

  private Provider<InterestsStrategy> interestsStrategyProvider;

  private Provider<InterestsRepositoryImpl> interestsRepositoryImplProvider;

  private Provider<LoaderInterests> loaderInterestsProvider;

  private Provider<SpStorageApi> spStorageApiProvider;

  private Provider<SpInterests> spInterestsProvider;

  /**
   * Kept as a field because injectBlockInterestsImpl reads the tracker straight from it; every
   * other outside value goes through the adapter providers that initialize creates.
   */
  private final BlockInterestsDependencyProvider blockInterestsDependencyProvider;

  private final DaggerBlockInterestsComponent blockInterestsComponent = this;

  private Provider<Context> appContextProvider;

  private DaggerBlockInterestsComponent(InterestsRepositoryModule interestsRepositoryModuleParam,
      InterestsDataBaseModule interestsDataBaseModuleParam,
      BlockInterestsDependencyProvider blockInterestsDependencyProviderParam) {
    this.blockInterestsDependencyProvider = blockInterestsDependencyProviderParam;
    // The providers are only assigned here, so inject must not run before the constructor returns;
    // the private constructor and Builder.build make sure it cannot.
    initialize(interestsRepositoryModuleParam, interestsDataBaseModuleParam, blockInterestsDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider casts let providers of concrete classes be passed to factories declared with
   * other type parameters; the suppression hides the resulting unchecked warnings.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final InterestsRepositoryModule interestsRepositoryModuleParam,
      final InterestsDataBaseModule interestsDataBaseModuleParam,
      final BlockInterestsDependencyProvider blockInterestsDependencyProviderParam) {
    // Order matters throughout this method, because each create call receives the provider field
    // as it stands at that moment. If a line were moved above the line that assigns one of its
    // inputs, that input would be passed as null.
    this.appContextProvider = new AppContextProvider(blockInterestsDependencyProviderParam);
    // The database comes from the database module and the app-context adapter, so the context is
    // read only when the database is first requested.
    this.interestsDataBaseProvider = InterestsDataBaseModule_InterestsDataBaseFactory.create(interestsDataBaseModuleParam, appContextProvider);
    // This one schedulers provider is reused by both the save repository and the read repository.
    this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) interestsDataBaseProvider);
    // The data API adapter feeds two services: the save remote service here and the read remote
    // service built below.
    this.dataApiProvider = new DataApiProvider(blockInterestsDependencyProviderParam);
    this.interestsSaveRemoteServiceImplProvider = InterestsSaveRemoteServiceImpl_Factory.create(dataApiProvider);
    // The save operation strategy wraps the save remote service, and the save repository then
    // combines it with the schedulers.
    this.operationStrategyDefaultProvider = OperationStrategyDefault_Factory.create((Provider) interestsSaveRemoteServiceImplProvider);
    this.interestsSaveRepositoryImplProvider = InterestsSaveRepositoryImpl_Factory.create((Provider) operationStrategyDefaultProvider, (Provider) roomRxSchedulersImplProvider);
    this.profileDataApiProvider = new ProfileDataApiProvider(blockInterestsDependencyProviderParam);
    this.loyaltyApiProvider = new LoyaltyApiProvider(blockInterestsDependencyProviderParam);
    // The save action depends on the save repository and on both the profile and loyalty APIs
    // supplied from outside.
    this.actionInterestsSaveProvider = ActionInterestsSave_Factory.create((Provider) interestsSaveRepositoryImplProvider, profileDataApiProvider, loyaltyApiProvider);
    // The DAO is obtained from the repository module using the same database provider, so reads go
    // through the database built by the database module.
    this.interestsDaoProvider = InterestsRepositoryModule_InterestsDaoFactory.create(interestsRepositoryModuleParam, interestsDataBaseProvider);

    this.interestsRemoteServiceImplProvider = InterestsRemoteServiceImpl_Factory.create(dataApiProvider);
    this.dataStrategySettingsProvider = new DataStrategySettingsProvider(blockInterestsDependencyProviderParam);
    // The read strategy combines the local DAO, the remote service, a mapper built with no inputs,
    // and the load settings from the dependency provider.
    this.interestsStrategyProvider = InterestsStrategy_Factory.create(interestsDaoProvider, (Provider) interestsRemoteServiceImplProvider, InterestsMapper_Factory.create(), dataStrategySettingsProvider);
    this.interestsRepositoryImplProvider = InterestsRepositoryImpl_Factory.create((Provider) interestsStrategyProvider, (Provider) roomRxSchedulersImplProvider);
    // The loader reuses the same profile API provider as the save action.
    this.loaderInterestsProvider = LoaderInterests_Factory.create((Provider) interestsRepositoryImplProvider, profileDataApiProvider);
    this.spStorageApiProvider = new SpStorageApiProvider(blockInterestsDependencyProviderParam);
    this.spInterestsProvider = SpInterests_Factory.create(spStorageApiProvider);
  }

  /**
   * Fills the interactor and the tracker on an instance the caller already constructed, then
   * returns that same instance.
   */
  private BlockInterestsImpl injectBlockInterestsImpl(BlockInterestsImpl instance) {
    BlockInterestsImpl_MembersInjector.injectInteractor(instance, interactorInterests());
    // A null trackerApi() result causes a NullPointerException from checkNotNullFromComponent, and
    // by then the interactor has already been injected.
    BlockInterestsImpl_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(blockInterestsDependencyProvider.trackerApi()));
    return instance;
  }

  /**
   * Each call returns a new interactor. Each DoubleCheck.lazy handle builds its object on the
   * first get() and then returns that same object, but only within this interactor, so two
   * injected blocks do not share an action, loader or adapter.
   */
  private InteractorInterests interactorInterests() {
    return new InteractorInterests(DoubleCheck.lazy(actionInterestsSaveProvider), DoubleCheck.lazy(loaderInterestsProvider), DoubleCheck.lazy(spInterestsProvider));
  }

  /**
   * Only BlockInterestsImpl can be injected, and each call replaces the interactor and tracker the
   * block held before.
   */
  @Override
  public void inject(BlockInterestsImpl block) {
    injectBlockInterestsImpl(block);
  }

  /**
   * Collects the constructor inputs; setters can be called in any order and return the builder for
   * chaining.
   */
  public static final class Builder {
    private InterestsRepositoryModule interestsRepositoryModule;

    private InterestsDataBaseModule interestsDataBaseModule;

    private BlockInterestsDependencyProvider blockInterestsDependencyProvider;

    private Builder() {
    }

    public Builder interestsRepositoryModule(InterestsRepositoryModule interestsRepositoryModule) {
      // Passing null fails at once with a NullPointerException; leaving the setter uncalled is the
      // way to get the default module.
      this.interestsRepositoryModule = Preconditions.checkNotNull(interestsRepositoryModule);
      return this;
    }

    public Builder interestsDataBaseModule(InterestsDataBaseModule interestsDataBaseModule) {
      this.interestsDataBaseModule = Preconditions.checkNotNull(interestsDataBaseModule);
      return this;
    }

    public Builder blockInterestsDependencyProvider(
        BlockInterestsDependencyProvider blockInterestsDependencyProvider) {
      this.blockInterestsDependencyProvider = Preconditions.checkNotNull(blockInterestsDependencyProvider);
      return this;
    }

    /**
     * Both modules fall back to new instances when their setters were never called. The dependency
     * provider has no default: if it is missing, checkBuilderRequirement throws an
     * IllegalStateException naming BlockInterestsDependencyProvider.
     */
    public BlockInterestsComponent build() {
      if (interestsRepositoryModule == null) {
        this.interestsRepositoryModule = new InterestsRepositoryModule();
      }
      if (interestsDataBaseModule == null) {
        this.interestsDataBaseModule = new InterestsDataBaseModule();
      }
      Preconditions.checkBuilderRequirement(blockInterestsDependencyProvider, BlockInterestsDependencyProvider.class);
      return new DaggerBlockInterestsComponent(interestsRepositoryModule, interestsDataBaseModule, blockInterestsDependencyProvider);
    }
  }

  /**
   * Reads appContext() from the dependency provider on every get() rather than once, so a null
   * result shows up only when the database is first built and fails with a NullPointerException.
   */
  private static final class AppContextProvider implements Provider<Context> {
    private final BlockInterestsDependencyProvider blockInterestsDependencyProvider;

    AppContextProvider(BlockInterestsDependencyProvider blockInterestsDependencyProvider) {
      this.blockInterestsDependencyProvider = blockInterestsDependencyProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(blockInterestsDependencyProvider.appContext());
    }
  }

  /**
   * Calls dataApi() for each get(), which happens whenever either the save service or the read
   * service is created; a null result throws a NullPointerException.
   */
  private static final class DataApiProvider implements Provider<DataApi> {
    private final BlockInterestsDependencyProvider blockInterestsDependencyProvider;

    DataApiProvider(BlockInterestsDependencyProvider blockInterestsDependencyProvider) {
      this.blockInterestsDependencyProvider = blockInterestsDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(blockInterestsDependencyProvider.dataApi());
    }
  }

  /**
   * Provides the load settings for the read strategy, taken afresh from dataStrategySettings() on
   * each request; a null result throws a NullPointerException.
   */
  private static final class DataStrategySettingsProvider implements Provider<LoadDataStrategySettings> {
    private final BlockInterestsDependencyProvider blockInterestsDependencyProvider;

    DataStrategySettingsProvider(BlockInterestsDependencyProvider blockInterestsDependencyProvider) {
      this.blockInterestsDependencyProvider = blockInterestsDependencyProvider;
    }

    @Override
    public LoadDataStrategySettings get() {
      return Preconditions.checkNotNullFromComponent(blockInterestsDependencyProvider.dataStrategySettings());
    }
  }

  /**
   * Passes loyaltyApi() through to the save action, with the same null check as the other
   * adapters.
   */
  private static final class LoyaltyApiProvider implements Provider<LoyaltyApi> {
    private final BlockInterestsDependencyProvider blockInterestsDependencyProvider;

    LoyaltyApiProvider(BlockInterestsDependencyProvider blockInterestsDependencyProvider) {
      this.blockInterestsDependencyProvider = blockInterestsDependencyProvider;
    }

    @Override
    public LoyaltyApi get() {
      return Preconditions.checkNotNullFromComponent(blockInterestsDependencyProvider.loyaltyApi());
    }
  }

  /**
   * Supplies profileDataApi() to both the save action and the loader, asking the dependency
   * provider again for each object that is built.
   */
  private static final class ProfileDataApiProvider implements Provider<FeatureProfileDataApi> {
    private final BlockInterestsDependencyProvider blockInterestsDependencyProvider;

    ProfileDataApiProvider(BlockInterestsDependencyProvider blockInterestsDependencyProvider) {
      this.blockInterestsDependencyProvider = blockInterestsDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(blockInterestsDependencyProvider.profileDataApi());
    }
  }

  /**
   * Hands spStorageApi() to the preferences adapter when the interactor's lazy handle is first
   * used; a null result throws a NullPointerException at that point.
   */
  private static final class SpStorageApiProvider implements Provider<SpStorageApi> {
    private final BlockInterestsDependencyProvider blockInterestsDependencyProvider;

    SpStorageApiProvider(BlockInterestsDependencyProvider blockInterestsDependencyProvider) {
      this.blockInterestsDependencyProvider = blockInterestsDependencyProvider;
    }

    @Override
    public SpStorageApi get() {
      return Preconditions.checkNotNullFromComponent(blockInterestsDependencyProvider.spStorageApi());
    }
  }
}
