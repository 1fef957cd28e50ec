/*
 * Builds the object graph behind ScreenInterests: remote services over DataApi, an
 * InterestsDataBase made from the app context, save and load repositories, and the
 * InteractorInterests the screen receives. Everything external comes from one
 * ScreenInterestsDependencyProvider, and the builder adds default repository and database modules
 * when none are given. The constructor links all providers once in initialize, in dependency
 * order, and inject then sets the screen's fields. The interactor gets Lazy wrappers, so the save
 * and load chains, including the database, are built only when the interactor first asks for them.
 */
package ru.quararo.interests.di.ui.screens;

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
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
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
import ru.quararo.interests.ui.screens.ScreenInterests;
import ru.quararo.interests.ui.screens.ScreenInterests_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class DaggerScreenInterestsComponent implements ScreenInterestsComponent {
  /**
   * Kept for inject, which reads the status bar color, images and tracker APIs directly at
   * injection time rather than through providers.
   */
  private final ScreenInterestsDependencyProvider screenInterestsDependencyProvider;

  private final DaggerScreenInterestsComponent screenInterestsComponent = this;

  private Provider<OperationStrategyDefault<InterestsSaveRequest, InterestsSaveRemoteService>> operationStrategyDefaultProvider;

  /**
   * One DataApi provider feeds both the save remote service and the load remote service.
   */
  private Provider<DataApi> dataApiProvider;

  private Provider<InterestsSaveRemoteServiceImpl> interestsSaveRemoteServiceImplProvider;

  private Provider<Context> appContextProvider;

  /**
   * Input to both the schedulers and the DAO; this component does not cache it, so each get() asks
   * the module's factory again.
   */
  private Provider<InterestsDataBase> interestsDataBaseProvider;

  private Provider<RoomRxSchedulersImpl> roomRxSchedulersImplProvider;

  private Provider<InterestsSaveRepositoryImpl> interestsSaveRepositoryImplProvider;

  private Provider<FeatureProfileDataApi> profileDataApiProvider;

  private Provider<LoyaltyApi> loyaltyApiProvider;

  /**
   * One of the three providers the interactor receives lazily; it holds the whole save chain down
   * to the remote service and schedulers.
   */
  private Provider<ActionInterestsSave> actionInterestsSaveProvider;

  private Provider<InterestsDao> interestsDaoProvider;

  private Provider<InterestsRemoteServiceImpl> interestsRemoteServiceImplProvider;

  private Provider<LoadDataStrategySettings> dataStrategySettingsProvider;

  private Provider<InterestsStrategy> interestsStrategyProvider;

  private Provider<InterestsRepositoryImpl> interestsRepositoryImplProvider;

  private Provider<LoaderInterests> loaderInterestsProvider;

  private Provider<SpStorageApi> spStorageApiProvider;

  private Provider<SpInterests> spInterestsProvider;

  private DaggerScreenInterestsComponent(InterestsRepositoryModule interestsRepositoryModuleParam,
      InterestsDataBaseModule interestsDataBaseModuleParam,
      ScreenInterestsDependencyProvider screenInterestsDependencyProviderParam) {
    this.screenInterestsDependencyProvider = screenInterestsDependencyProviderParam;
    // The dependency is stored before initialize because inject reads this field, while initialize
    // only passes it into the forwarding providers.
    initialize(interestsRepositoryModuleParam, interestsDataBaseModuleParam, screenInterestsDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final InterestsRepositoryModule interestsRepositoryModuleParam,
      final InterestsDataBaseModule interestsDataBaseModuleParam,
      final ScreenInterestsDependencyProvider screenInterestsDependencyProviderParam) {
    // Order is required: each factory keeps the provider values passed to it, so every field must
    // be assigned above its first use, or that factory would hold null and fail only when a get()
    // reaches it.
    this.dataApiProvider = new ru_quararo_interests_di_ui_screens_ScreenInterestsDependencyProvider_dataApi(screenInterestsDependencyProviderParam);
    this.interestsSaveRemoteServiceImplProvider = InterestsSaveRemoteServiceImpl_Factory.create(dataApiProvider);
    // The raw casts drop generic types so an implementation provider can go where the factory
    // declares another Provider type, and the compiler does not check that match.
    this.operationStrategyDefaultProvider = OperationStrategyDefault_Factory.create((Provider) interestsSaveRemoteServiceImplProvider);
    // The app context is read from the dependency only when the database provider's get() runs,
    // not during initialize.
    this.appContextProvider = new ru_quararo_interests_di_ui_screens_ScreenInterestsDependencyProvider_appContext(screenInterestsDependencyProviderParam);
    this.interestsDataBaseProvider = InterestsDataBaseModule_InterestsDataBaseFactory.create(interestsDataBaseModuleParam, appContextProvider);
    // The schedulers take the database provider, which ties both the save and the load repository
    // to the same database factory.
    this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) interestsDataBaseProvider);
    // Save path: the remote save service, wrapped by the default operation strategy, is combined
    // with the schedulers into the save repository.
    this.interestsSaveRepositoryImplProvider = InterestsSaveRepositoryImpl_Factory.create((Provider) operationStrategyDefaultProvider, (Provider) roomRxSchedulersImplProvider);
    this.profileDataApiProvider = new ru_quararo_interests_di_ui_screens_ScreenInterestsDependencyProvider_profileDataApi(screenInterestsDependencyProviderParam);
    this.loyaltyApiProvider = new ru_quararo_interests_di_ui_screens_ScreenInterestsDependencyProvider_loyaltyApi(screenInterestsDependencyProviderParam);
    // The save action combines the save repository with the profile and loyalty APIs taken from
    // the dependency.
    this.actionInterestsSaveProvider = ActionInterestsSave_Factory.create((Provider) interestsSaveRepositoryImplProvider, profileDataApiProvider, loyaltyApiProvider);
    // Load path starts here: the DAO comes from the repository module, using the same database
    // provider as the schedulers.
    this.interestsDaoProvider = InterestsRepositoryModule_InterestsDaoFactory.create(interestsRepositoryModuleParam, interestsDataBaseProvider);
    // A second remote service over the same DataApi provider, used for loading and separate from
    // the save service.
    this.interestsRemoteServiceImplProvider = InterestsRemoteServiceImpl_Factory.create(dataApiProvider);
    this.dataStrategySettingsProvider = new ru_quararo_interests_di_ui_screens_ScreenInterestsDependencyProvider_dataStrategySettings(screenInterestsDependencyProviderParam);
    // The strategy joins the local DAO, the remote service, a mapper factory with no inputs and
    // the load settings from the dependency provider.
    this.interestsStrategyProvider = InterestsStrategy_Factory.create(interestsDaoProvider, (Provider) interestsRemoteServiceImplProvider, InterestsMapper_Factory.create(), dataStrategySettingsProvider);
    this.interestsRepositoryImplProvider = InterestsRepositoryImpl_Factory.create((Provider) interestsStrategyProvider, (Provider) roomRxSchedulersImplProvider);
    // The loader reads through the repository and also takes the profile API, the same source the
    // save action uses.
    this.loaderInterestsProvider = LoaderInterests_Factory.create((Provider) interestsRepositoryImplProvider, profileDataApiProvider);
    this.spStorageApiProvider = new ru_quararo_interests_di_ui_screens_ScreenInterestsDependencyProvider_spStorageApi(screenInterestsDependencyProviderParam);
    // Adapter over the dependency's SpStorageApi, and the third Lazy given to the interactor.
    this.spInterestsProvider = SpInterests_Factory.create(spStorageApiProvider);
  }

  @Override
  public void inject(ScreenInterests screen) {
    injectScreenInterests(screen);
  }

  private ScreenInterests injectScreenInterests(ScreenInterests instance) {
    // These three values are fetched and null-checked now, so a null statusBarColor, imagesApi or
    // trackerApi throws NullPointerException during inject, while nulls from the other dependency
    // methods surface only when a Lazy is resolved.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenInterestsDependencyProvider.statusBarColor()));
    // Each inject call builds a new interactor, so two injected screens get distinct interactors.
    ScreenInterests_MembersInjector.injectInteractor(instance, interactorInterests());
    ScreenInterests_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(screenInterestsDependencyProvider.imagesApi()));
    ScreenInterests_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenInterestsDependencyProvider.trackerApi()));
    return instance;
  }

  private InteractorInterests interactorInterests() {
    // DoubleCheck.lazy builds each chain on the first get() of that Lazy and caches the result
    // there. For example, if the interactor only uses the loader, the save action, save repository
    // and save remote service are never created.
    return new InteractorInterests(DoubleCheck.lazy(actionInterestsSaveProvider), DoubleCheck.lazy(loaderInterestsProvider), DoubleCheck.lazy(spInterestsProvider));
  }

  public static final class Builder {
    private InterestsRepositoryModule interestsRepositoryModule;

    private InterestsDataBaseModule interestsDataBaseModule;

    private ScreenInterestsDependencyProvider screenInterestsDependencyProvider;

    private Builder() {
    }

    public Builder interestsRepositoryModule(InterestsRepositoryModule interestsRepositoryModule) {
      // Rejects null at once with NullPointerException instead of falling back to the default
      // module.
      this.interestsRepositoryModule = Preconditions.checkNotNull(interestsRepositoryModule);
      return this;
    }

    public Builder interestsDataBaseModule(InterestsDataBaseModule interestsDataBaseModule) {
      this.interestsDataBaseModule = Preconditions.checkNotNull(interestsDataBaseModule);
      return this;
    }

    public Builder screenInterestsDependencyProvider(
        ScreenInterestsDependencyProvider screenInterestsDependencyProvider) {
      this.screenInterestsDependencyProvider = Preconditions.checkNotNull(screenInterestsDependencyProvider);
      return this;
    }

    public ScreenInterestsComponent build() {
      // Unset modules are made with their no-argument constructors; only the dependency provider
      // is mandatory, and checkBuilderRequirement throws IllegalStateException when it is missing.
      if (interestsRepositoryModule == null) {
        this.interestsRepositoryModule = new InterestsRepositoryModule();
      }
      if (interestsDataBaseModule == null) {
        this.interestsDataBaseModule = new InterestsDataBaseModule();
      }
      Preconditions.checkBuilderRequirement(screenInterestsDependencyProvider, ScreenInterestsDependencyProvider.class);
      return new DaggerScreenInterestsComponent(interestsRepositoryModule, interestsDataBaseModule, screenInterestsDependencyProvider);
    }
  }

  /**
   * Calls dataApi() again on every get() and throws NullPointerException if it returns null; the
   * forwarding providers below follow the same rule for their own method.
   */
  private static final class ru_quararo_interests_di_ui_screens_ScreenInterestsDependencyProvider_dataApi implements Provider<DataApi> {
    private final ScreenInterestsDependencyProvider screenInterestsDependencyProvider;

    ru_quararo_interests_di_ui_screens_ScreenInterestsDependencyProvider_dataApi(
        ScreenInterestsDependencyProvider screenInterestsDependencyProvider) {
      this.screenInterestsDependencyProvider = screenInterestsDependencyProvider;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenInterestsDependencyProvider.dataApi());
    }
  }

  /**
   * Asked only by the database module's factory, so the context is read no earlier than the first
   * database request.
   */
  private static final class ru_quararo_interests_di_ui_screens_ScreenInterestsDependencyProvider_appContext implements Provider<Context> {
    private final ScreenInterestsDependencyProvider screenInterestsDependencyProvider;

    ru_quararo_interests_di_ui_screens_ScreenInterestsDependencyProvider_appContext(
        ScreenInterestsDependencyProvider screenInterestsDependencyProvider) {
      this.screenInterestsDependencyProvider = screenInterestsDependencyProvider;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(screenInterestsDependencyProvider.appContext());
    }
  }

  /**
   * Shared by the save action and the loader factories, and each get() calls profileDataApi()
   * anew.
   */
  private static final class ru_quararo_interests_di_ui_screens_ScreenInterestsDependencyProvider_profileDataApi implements Provider<FeatureProfileDataApi> {
    private final ScreenInterestsDependencyProvider screenInterestsDependencyProvider;

    ru_quararo_interests_di_ui_screens_ScreenInterestsDependencyProvider_profileDataApi(
        ScreenInterestsDependencyProvider screenInterestsDependencyProvider) {
      this.screenInterestsDependencyProvider = screenInterestsDependencyProvider;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenInterestsDependencyProvider.profileDataApi());
    }
  }

  /**
   * Used only by the save action's factory.
   */
  private static final class ru_quararo_interests_di_ui_screens_ScreenInterestsDependencyProvider_loyaltyApi implements Provider<LoyaltyApi> {
    private final ScreenInterestsDependencyProvider screenInterestsDependencyProvider;

    ru_quararo_interests_di_ui_screens_ScreenInterestsDependencyProvider_loyaltyApi(
        ScreenInterestsDependencyProvider screenInterestsDependencyProvider) {
      this.screenInterestsDependencyProvider = screenInterestsDependencyProvider;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public LoyaltyApi get() {
      return Preconditions.checkNotNullFromComponent(screenInterestsDependencyProvider.loyaltyApi());
    }
  }

  /**
   * Used only by the interests strategy factory.
   */
  private static final class ru_quararo_interests_di_ui_screens_ScreenInterestsDependencyProvider_dataStrategySettings implements Provider<LoadDataStrategySettings> {
    private final ScreenInterestsDependencyProvider screenInterestsDependencyProvider;

    ru_quararo_interests_di_ui_screens_ScreenInterestsDependencyProvider_dataStrategySettings(
        ScreenInterestsDependencyProvider screenInterestsDependencyProvider) {
      this.screenInterestsDependencyProvider = screenInterestsDependencyProvider;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public LoadDataStrategySettings get() {
      return Preconditions.checkNotNullFromComponent(screenInterestsDependencyProvider.dataStrategySettings());
    }
  }

  /**
   * Used only by the SpInterests factory.
   */
  private static final class ru_quararo_interests_di_ui_screens_ScreenInterestsDependencyProvider_spStorageApi implements Provider<SpStorageApi> {
    private final ScreenInterestsDependencyProvider screenInterestsDependencyProvider;

    ru_quararo_interests_di_ui_screens_ScreenInterestsDependencyProvider_spStorageApi(
        ScreenInterestsDependencyProvider screenInterestsDependencyProvider) {
      this.screenInterestsDependencyProvider = screenInterestsDependencyProvider;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public SpStorageApi get() {
      return Preconditions.checkNotNullFromComponent(screenInterestsDependencyProvider.spStorageApi());
    }
  }
}
