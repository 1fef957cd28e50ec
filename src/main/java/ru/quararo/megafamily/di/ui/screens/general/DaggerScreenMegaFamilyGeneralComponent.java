/*
 * Wires the object graph for the mega-family general screen using Dagger's runtime helpers. A
 * Builder collects optional modules and the required ScreenMegaFamilyGeneralDependencyProvider;
 * the constructor stores them, and initialize assembles a chain of Providers for the invitation
 * accept, accept-check and decline actions, running from DataApi through remote services and
 * strategies to the invitation repository. inject then fills the screen's fields. Externally
 * supplied APIs are read from the dependency provider on each call, the two loaders are built
 * fresh with their repository, strategy, DAO and remote-service chains, and the action Providers
 * are handed over without being resolved. This file caches nothing itself, so every inject call
 * repeats the construction.
 */
package ru.quararo.megafamily.di.ui.screens.general;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault_Factory;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.megafamily.di.storage.MegaFamilyDataBaseModule;
import ru.quararo.megafamily.di.storage.MegaFamilyDataBaseModule_MegafamilyDataBaseFactory;
import ru.quararo.megafamily.di.storage.MegaFamilyDeviceInfoRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyDeviceInfoRepositoryModule_MegafamilyDevicesInfoDaoFactory;
import ru.quararo.megafamily.di.storage.MegaFamilyGeneralRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyGeneralRepositoryModule_MegafamilyGeneralDaoFactory;
import ru.quararo.megafamily.di.storage.MegaFamilyGroupsInfoRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyGroupsInfoRepositoryModule_MegafamilyGroupsInfoDaoFactory;
import ru.quararo.megafamily.di.storage.MegaFamilyInvitationRepositoryModule;
import ru.quararo.megafamily.di.ui.screens.common.MegaFamilyLocatorsInjectorsModule;
import ru.quararo.megafamily.di.ui.screens.common.MegaFamilyLocatorsInjectorsModule_ProvidePopupMegaFamilyBenefitLocatorsInjectorFactory;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyAcceptInvitation;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyAcceptInvitationCheck;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyAcceptInvitationCheck_Factory;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyAcceptInvitation_Factory;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyDeclineInvitation;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyDeclineInvitation_Factory;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamily;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamilyDevicesInfo;
import ru.quararo.megafamily.storage.repository.db.MegaFamilyDataBase;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyDevicesInfoDao;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyGeneralDao;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyGroupsInfoDao;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesInfoMapper;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyGeneralMapper;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyGroupsInfoMapper;
import ru.quararo.megafamily.storage.repository.remote.devicesinfo.MegaFamilyDevicesInfoRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.general.MegaFamilyGeneralRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.groupsinfo.MegaFamilyGroupsInfoRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyAcceptInvitationCheckRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyAcceptInvitationRemoteService;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyAcceptInvitationRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyAcceptInvitationRemoteServiceImpl_Factory;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyDeclineInvitationRemoteService;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyDeclineInvitationRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyDeclineInvitationRemoteServiceImpl_Factory;
import ru.quararo.megafamily.storage.repository.repositories.MegaFamilyDeclineInvitationRequest;
import ru.quararo.megafamily.storage.repository.repositories.devicesinfo.MegaFamilyDevicesInfoRepositoryImpl;
import ru.quararo.megafamily.storage.repository.repositories.general.MegaFamilyGeneralRepositoryImpl;
import ru.quararo.megafamily.storage.repository.repositories.groupsinfo.MegaFamilyGroupsInfoRepositoryImpl;
import ru.quararo.megafamily.storage.repository.repositories.invitation.MegaFamilyInvitationRepositoryImpl;
import ru.quararo.megafamily.storage.repository.repositories.invitation.MegaFamilyInvitationRepositoryImpl_Factory;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyAcceptInvitationCheckStrategy;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyAcceptInvitationCheckStrategy_Factory;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyDevicesInfoStrategy;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyGeneralStrategy;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyGroupsInfoStrategy;
import ru.quararo.megafamily.ui.locators.PopupMegaFamilyAlertLocatorsInjector;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyBase_MembersInjector;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGeneral;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGeneral_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

/**
 * Implements ScreenMegaFamilyGeneralComponent for one screen type. The warnings are suppressed
 * because initialize passes typed Providers through raw Provider casts to factories whose
 * parameters name interfaces rather than the concrete classes held here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerScreenMegaFamilyGeneralComponent implements ScreenMegaFamilyGeneralComponent {
  // External source of every dependency this component does not build itself, such as the context,
  // APIs, settings and status bar colour. It is read lazily, so a value it returns is fetched
  // again on each injection and on each get of DataApiProvider or ProfileApiProvider, not once at
  // build time.
  private final ScreenMegaFamilyGeneralDependencyProvider screenMegaFamilyGeneralDependencyProvider;

  private final DaggerScreenMegaFamilyGeneralComponent screenMegaFamilyGeneralComponent = this;

  // Module instances are kept after construction because the DAO, database and locator factory
  // methods run at injection time, not in initialize, and each needs its module passed in.
  private final MegaFamilyGeneralRepositoryModule megaFamilyGeneralRepositoryModule;

  private final MegaFamilyDataBaseModule megaFamilyDataBaseModule;

  private final MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModule;

  private final MegaFamilyDeviceInfoRepositoryModule megaFamilyDeviceInfoRepositoryModule;

  private final MegaFamilyLocatorsInjectorsModule megaFamilyLocatorsInjectorsModule;

  // Both are adapters over the dependency provider. They sit first in the invitation chain so that
  // the factories created in initialize depend on Provider objects rather than on values read at
  // build time.
  private Provider<DataApi> dataApiProvider;

  private Provider<FeatureProfileDataApi> profileApiProvider;

  // The invitation-side providers are each built from the ones declared above them. They are
  // assigned once in initialize and only read afterwards, and this file adds no caching provider
  // on top of any factory.
  private Provider<MegaFamilyAcceptInvitationRemoteServiceImpl> megaFamilyAcceptInvitationRemoteServiceImplProvider;

  private Provider<OperationStrategyDefault<LoadDataRequest, MegaFamilyAcceptInvitationRemoteService>> operationStrategyDefaultProvider;

  private Provider<MegaFamilyAcceptInvitationCheckRemoteServiceImpl> megaFamilyAcceptInvitationCheckRemoteServiceImplProvider;

  private Provider<MegaFamilyAcceptInvitationCheckStrategy> megaFamilyAcceptInvitationCheckStrategyProvider;

  private Provider<MegaFamilyDeclineInvitationRemoteServiceImpl> megaFamilyDeclineInvitationRemoteServiceImplProvider;

  // The decline strategy comes from the same OperationStrategyDefault factory as the accept
  // strategy field above, but with a different request and remote service type, and it is held as
  // a separate Provider instance.
  private Provider<OperationStrategyDefault<MegaFamilyDeclineInvitationRequest, MegaFamilyDeclineInvitationRemoteService>> operationStrategyDefaultDeclineProvider;

  private Provider<MegaFamilyInvitationRepositoryImpl> megaFamilyInvitationRepositoryImplProvider;

  private Provider<ActionMegaFamilyAcceptInvitationCheck> actionMegaFamilyAcceptInvitationCheckProvider;

  private Provider<ActionMegaFamilyAcceptInvitation> actionMegaFamilyAcceptInvitationProvider;

  private Provider<ActionMegaFamilyDeclineInvitation> actionMegaFamilyDeclineInvitationProvider;

  // Private; only Builder.build calls it, after defaults are filled in and the dependency provider
  // is checked, so no argument is null when reached through the builder.
  private DaggerScreenMegaFamilyGeneralComponent(
      MegaFamilyDataBaseModule megaFamilyDataBaseModuleParam,
      MegaFamilyGeneralRepositoryModule megaFamilyGeneralRepositoryModuleParam,
      MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModuleParam,
      MegaFamilyDeviceInfoRepositoryModule megaFamilyDeviceInfoRepositoryModuleParam,
      MegaFamilyLocatorsInjectorsModule megaFamilyLocatorsInjectorsModuleParam,
      ScreenMegaFamilyGeneralDependencyProvider screenMegaFamilyGeneralDependencyProviderParam) {
    this.screenMegaFamilyGeneralDependencyProvider = screenMegaFamilyGeneralDependencyProviderParam;
    this.megaFamilyGeneralRepositoryModule = megaFamilyGeneralRepositoryModuleParam;
    this.megaFamilyDataBaseModule = megaFamilyDataBaseModuleParam;
    this.megaFamilyGroupsInfoRepositoryModule = megaFamilyGroupsInfoRepositoryModuleParam;
    this.megaFamilyDeviceInfoRepositoryModule = megaFamilyDeviceInfoRepositoryModuleParam;
    this.megaFamilyLocatorsInjectorsModule = megaFamilyLocatorsInjectorsModuleParam;
    // Runs after every field is set, although initialize works from its parameters and does not
    // read the stored module fields.
    initialize(megaFamilyDataBaseModuleParam, megaFamilyGeneralRepositoryModuleParam, megaFamilyGroupsInfoRepositoryModuleParam, megaFamilyDeviceInfoRepositoryModuleParam, megaFamilyLocatorsInjectorsModuleParam, screenMegaFamilyGeneralDependencyProviderParam);
  }

  // Callers obtain the component here, set at least the dependency provider, and then call build.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MegaFamilyDataBaseModule megaFamilyDataBaseModuleParam,
      final MegaFamilyGeneralRepositoryModule megaFamilyGeneralRepositoryModuleParam,
      final MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModuleParam,
      final MegaFamilyDeviceInfoRepositoryModule megaFamilyDeviceInfoRepositoryModuleParam,
      final MegaFamilyLocatorsInjectorsModule megaFamilyLocatorsInjectorsModuleParam,
      final ScreenMegaFamilyGeneralDependencyProvider screenMegaFamilyGeneralDependencyProviderParam) {
    // Order matters. Each factory captures the Provider held in a field at the moment create is
    // called, so a field used before its assignment would be passed as null and fail on the first
    // get. The two adapters come first because every invitation remote service depends on
    // dataApiProvider and every action depends on profileApiProvider.
    this.dataApiProvider = new DataApiProvider(screenMegaFamilyGeneralDependencyProviderParam);
    this.profileApiProvider = new ProfileApiProvider(screenMegaFamilyGeneralDependencyProviderParam);
    this.megaFamilyAcceptInvitationRemoteServiceImplProvider = MegaFamilyAcceptInvitationRemoteServiceImpl_Factory.create(dataApiProvider);
    // The raw cast lets a Provider of the concrete remote service class be passed where the
    // factory expects a provider of the service interface. Java generics are invariant, so
    // Provider<Impl> is not a Provider<Interface> without it. The same reason applies to every
    // cast below.
    this.operationStrategyDefaultProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyAcceptInvitationRemoteServiceImplProvider);
    this.megaFamilyAcceptInvitationCheckRemoteServiceImplProvider = MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory.create(dataApiProvider);
    this.megaFamilyAcceptInvitationCheckStrategyProvider = MegaFamilyAcceptInvitationCheckStrategy_Factory.create((Provider) megaFamilyAcceptInvitationCheckRemoteServiceImplProvider);
    this.megaFamilyDeclineInvitationRemoteServiceImplProvider = MegaFamilyDeclineInvitationRemoteServiceImpl_Factory.create(dataApiProvider);
    this.operationStrategyDefaultDeclineProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyDeclineInvitationRemoteServiceImplProvider);
    // The repository joins the three branches: the accept strategy, the accept-check strategy and
    // the decline strategy. All three of their providers must already be assigned when this line
    // runs.
    this.megaFamilyInvitationRepositoryImplProvider = MegaFamilyInvitationRepositoryImpl_Factory.create((Provider) operationStrategyDefaultProvider, (Provider) megaFamilyAcceptInvitationCheckStrategyProvider, (Provider) operationStrategyDefaultDeclineProvider);
    // The three actions share one shape: the profile API provider plus the invitation repository
    // provider. Through these links the accept action provider is wired to the repository, the
    // accept strategy, its remote service and finally DataApiProvider, which reads dataApi() from
    // the dependency provider.
    this.actionMegaFamilyAcceptInvitationCheckProvider = ActionMegaFamilyAcceptInvitationCheck_Factory.create(profileApiProvider, (Provider) megaFamilyInvitationRepositoryImplProvider);
    this.actionMegaFamilyAcceptInvitationProvider = ActionMegaFamilyAcceptInvitation_Factory.create(profileApiProvider, (Provider) megaFamilyInvitationRepositoryImplProvider);
    this.actionMegaFamilyDeclineInvitationProvider = ActionMegaFamilyDeclineInvitation_Factory.create(profileApiProvider, (Provider) megaFamilyInvitationRepositoryImplProvider);
  }

  // Fills every injectable field of an existing screen and returns the same instance. Fields
  // handled by ScreenFeature_MembersInjector and ScreenMegaFamilyBase_MembersInjector are set
  // before those of ScreenMegaFamilyGeneral_MembersInjector. If any dependency-provider method
  // returns null, checkNotNullFromComponent throws NullPointerException partway through, and the
  // fields set before that point stay set.
  private ScreenMegaFamilyGeneral injectScreenMegaFamilyGeneral(ScreenMegaFamilyGeneral instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenMegaFamilyGeneralDependencyProvider.statusBarColor()));
    ScreenMegaFamilyBase_MembersInjector.injectSimOrderApi(instance, Preconditions.checkNotNullFromComponent(screenMegaFamilyGeneralDependencyProvider.simOrderApi()));
    ScreenMegaFamilyBase_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenMegaFamilyGeneralDependencyProvider.trackerApi()));
    // The loaders are created anew on every call, along with the repositories, strategies, DAOs
    // and remote services beneath them. Two screens injected by the same component therefore get
    // separate loader graphs.
    ScreenMegaFamilyGeneral_MembersInjector.injectLoader(instance, loaderMegaFamily());
    ScreenMegaFamilyGeneral_MembersInjector.injectLoaderDevicesInfo(instance, loaderMegaFamilyDevicesInfo());
    ScreenMegaFamilyGeneral_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(screenMegaFamilyGeneralDependencyProvider.imagesApi()));
    ScreenMegaFamilyGeneral_MembersInjector.injectBlockInfoDependencyProvider(instance, Preconditions.checkNotNullFromComponent(screenMegaFamilyGeneralDependencyProvider.blockInfoDependencyProvider()));
    // Obtained through the locators module kept in a field. A module passed to the builder
    // controls this value; otherwise the default module created in build is used.
    ScreenMegaFamilyGeneral_MembersInjector.injectPopupMegaFamilyBenefitLocatorsInjector(instance, MegaFamilyLocatorsInjectorsModule_ProvidePopupMegaFamilyBenefitLocatorsInjectorFactory.providePopupMegaFamilyBenefitLocatorsInjector(megaFamilyLocatorsInjectorsModule));
    // The action fields receive the Provider itself, not an action. The screen decides when and
    // how often to obtain an action, and no invitation object is built until it calls get.
    ScreenMegaFamilyGeneral_MembersInjector.injectActionAcceptInvitationCheckProvider(instance, actionMegaFamilyAcceptInvitationCheckProvider);
    ScreenMegaFamilyGeneral_MembersInjector.injectActionAcceptInvitationProvider(instance, actionMegaFamilyAcceptInvitationProvider);
    ScreenMegaFamilyGeneral_MembersInjector.injectActionDeclineInvitationProvider(instance, actionMegaFamilyDeclineInvitationProvider);
    // Built directly with its no-argument constructor, so each injected screen gets a new
    // instance.
    ScreenMegaFamilyGeneral_MembersInjector.injectPopupMegaFamilyAlertLocatorsInjector(instance, new PopupMegaFamilyAlertLocatorsInjector());
    return instance;
  }

  // Reads profileApi() from the dependency provider and builds both the general and the
  // groups-info repositories. Together with loaderMegaFamilyDevicesInfo, one injection calls
  // megaFamilyDataBase six times: once per DAO (three calls) and once per RoomRxSchedulersImpl
  // (three calls).
  private LoaderMegaFamily loaderMegaFamily() {
    return new LoaderMegaFamily(Preconditions.checkNotNullFromComponent(screenMegaFamilyGeneralDependencyProvider.profileApi()), megaFamilyGeneralRepositoryImpl(), megaFamilyGroupsInfoRepositoryImpl());
  }

  // Builds only the devices-info branch, with its own repository, strategy, DAO and remote
  // service, and its own profileApi() read.
  private LoaderMegaFamilyDevicesInfo loaderMegaFamilyDevicesInfo() {
    return new LoaderMegaFamilyDevicesInfo(Preconditions.checkNotNullFromComponent(screenMegaFamilyGeneralDependencyProvider.profileApi()), megaFamilyDevicesInfoRepositoryImpl());
  }

  // Delegates to the database module with the application context on every call. This method keeps
  // no reference, so whether those calls return one shared database or several depends on the
  // module.
  private MegaFamilyDataBase megaFamilyDataBase() {
    return MegaFamilyDataBaseModule_MegafamilyDataBaseFactory.megafamilyDataBase(megaFamilyDataBaseModule, Preconditions.checkNotNullFromComponent(screenMegaFamilyGeneralDependencyProvider.appContext()));
  }

  // The three DAO methods follow one pattern: their own repository module plus a database from
  // megaFamilyDataBase. Swapping one module in the builder changes only the DAO that module
  // supplies.
  private MegaFamilyDevicesInfoDao megaFamilyDevicesInfoDao() {
    return MegaFamilyDeviceInfoRepositoryModule_MegafamilyDevicesInfoDaoFactory.megafamilyDevicesInfoDao(megaFamilyDeviceInfoRepositoryModule, megaFamilyDataBase());
  }

  // The three loader-side remote services are built directly from dataApi(), read from the
  // dependency provider on each call. The invitation services instead receive DataApiProvider.
  private MegaFamilyDevicesInfoRemoteServiceImpl megaFamilyDevicesInfoRemoteServiceImpl() {
    return new MegaFamilyDevicesInfoRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyGeneralDependencyProvider.dataApi()));
  }

  // Each repository pairs its strategy with schedulers bound to a database. The strategy and the
  // schedulers each make their own megaFamilyDataBase call.
  private MegaFamilyDevicesInfoRepositoryImpl megaFamilyDevicesInfoRepositoryImpl() {
    return new MegaFamilyDevicesInfoRepositoryImpl(megaFamilyDevicesInfoStrategy(), roomRxSchedulersImpl());
  }

  // Each strategy combines its DAO, its remote service, a newly constructed mapper and the
  // strategy settings. The settings are read once per strategy, so provideStrategySettings is
  // called three times per injection.
  private MegaFamilyDevicesInfoStrategy megaFamilyDevicesInfoStrategy() {
    return new MegaFamilyDevicesInfoStrategy(megaFamilyDevicesInfoDao(), megaFamilyDevicesInfoRemoteServiceImpl(), new MegaFamilyDevicesInfoMapper(), Preconditions.checkNotNullFromComponent(screenMegaFamilyGeneralDependencyProvider.provideStrategySettings()));
  }

  private MegaFamilyGeneralDao megaFamilyGeneralDao() {
    return MegaFamilyGeneralRepositoryModule_MegafamilyGeneralDaoFactory.megafamilyGeneralDao(megaFamilyGeneralRepositoryModule, megaFamilyDataBase());
  }

  private MegaFamilyGeneralRemoteServiceImpl megaFamilyGeneralRemoteServiceImpl() {
    return new MegaFamilyGeneralRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyGeneralDependencyProvider.dataApi()));
  }

  // Follows the same repository pattern for the general data: its strategy plus a fresh
  // RoomRxSchedulersImpl.
  private MegaFamilyGeneralRepositoryImpl megaFamilyGeneralRepositoryImpl() {
    return new MegaFamilyGeneralRepositoryImpl(megaFamilyGeneralStrategy(), roomRxSchedulersImpl());
  }

  private MegaFamilyGeneralStrategy megaFamilyGeneralStrategy() {
    return new MegaFamilyGeneralStrategy(megaFamilyGeneralDao(), megaFamilyGeneralRemoteServiceImpl(), new MegaFamilyGeneralMapper(), Preconditions.checkNotNullFromComponent(screenMegaFamilyGeneralDependencyProvider.provideStrategySettings()));
  }

  private MegaFamilyGroupsInfoDao megaFamilyGroupsInfoDao() {
    return MegaFamilyGroupsInfoRepositoryModule_MegafamilyGroupsInfoDaoFactory.megafamilyGroupsInfoDao(megaFamilyGroupsInfoRepositoryModule, megaFamilyDataBase());
  }

  private MegaFamilyGroupsInfoRemoteServiceImpl megaFamilyGroupsInfoRemoteServiceImpl() {
    return new MegaFamilyGroupsInfoRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyGeneralDependencyProvider.dataApi()));
  }

  private MegaFamilyGroupsInfoRepositoryImpl megaFamilyGroupsInfoRepositoryImpl() {
    return new MegaFamilyGroupsInfoRepositoryImpl(megaFamilyGroupsInfoStrategy(), roomRxSchedulersImpl());
  }

  private MegaFamilyGroupsInfoStrategy megaFamilyGroupsInfoStrategy() {
    return new MegaFamilyGroupsInfoStrategy(megaFamilyGroupsInfoDao(), megaFamilyGroupsInfoRemoteServiceImpl(), new MegaFamilyGroupsInfoMapper(), Preconditions.checkNotNullFromComponent(screenMegaFamilyGeneralDependencyProvider.provideStrategySettings()));
  }

  // Takes a database from the database module, and a fresh instance is made for each repository
  // that asks for one.
  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    return new RoomRxSchedulersImpl(megaFamilyDataBase());
  }

  // The only public injection path. It changes the given screen in place, so the screen must
  // already be constructed. Calling it again sets the fields once more with newly built objects.
  @Override
  public void inject(ScreenMegaFamilyGeneral screen) {
    injectScreenMegaFamilyGeneral(screen);
  }

  // Adapts the dependency provider to Provider. It holds no value and calls profileApi() on each
  // get, so a later get sees whatever the dependency provider returns at that time.
  private static final class ProfileApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenMegaFamilyGeneralDependencyProvider screenMegaFamilyGeneralDependencyProvider;

    ProfileApiProvider(
        ScreenMegaFamilyGeneralDependencyProvider screenMegaFamilyGeneralDependencyProviderParam) {
      this.screenMegaFamilyGeneralDependencyProvider = screenMegaFamilyGeneralDependencyProviderParam;
    }

    @Override
    public FeatureProfileDataApi get() {
      // Throws NullPointerException with a component-specific message if profileApi() returns
      // null, so null never reaches an action factory.
      return Preconditions.checkNotNullFromComponent(screenMegaFamilyGeneralDependencyProvider.profileApi());
    }
  }

  // Uses the same adapter shape for DataApi and feeds all three invitation remote-service
  // factories.
  private static final class DataApiProvider implements Provider<DataApi> {
    private final ScreenMegaFamilyGeneralDependencyProvider screenMegaFamilyGeneralDependencyProvider;

    DataApiProvider(
        ScreenMegaFamilyGeneralDependencyProvider screenMegaFamilyGeneralDependencyProviderParam) {
      this.screenMegaFamilyGeneralDependencyProvider = screenMegaFamilyGeneralDependencyProviderParam;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenMegaFamilyGeneralDependencyProvider.dataApi());
    }
  }

  // Collects the optional modules and the one required dependency. Setters reject null at once,
  // and calling a setter twice keeps the last value.
  public static final class Builder {
    private MegaFamilyDataBaseModule megaFamilyDataBaseModule;

    private MegaFamilyGeneralRepositoryModule megaFamilyGeneralRepositoryModule;

    private MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModule;

    private MegaFamilyDeviceInfoRepositoryModule megaFamilyDeviceInfoRepositoryModule;

    private MegaFamilyLocatorsInjectorsModule megaFamilyLocatorsInjectorsModule;

    private ScreenMegaFamilyGeneralDependencyProvider screenMegaFamilyGeneralDependencyProvider;

    private Builder() {
    }

    /**
     * Each module setter throws NullPointerException on null. A module can be skipped, but it
     * cannot be cleared by passing null.
     */
    public Builder megaFamilyDataBaseModule(MegaFamilyDataBaseModule megaFamilyDataBaseModule) {
      this.megaFamilyDataBaseModule = Preconditions.checkNotNull(megaFamilyDataBaseModule);
      return this;
    }

    public Builder megaFamilyGeneralRepositoryModule(
        MegaFamilyGeneralRepositoryModule megaFamilyGeneralRepositoryModule) {
      this.megaFamilyGeneralRepositoryModule = Preconditions.checkNotNull(megaFamilyGeneralRepositoryModule);
      return this;
    }

    public Builder megaFamilyGroupsInfoRepositoryModule(
        MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModule) {
      this.megaFamilyGroupsInfoRepositoryModule = Preconditions.checkNotNull(megaFamilyGroupsInfoRepositoryModule);
      return this;
    }

    public Builder megaFamilyDeviceInfoRepositoryModule(
        MegaFamilyDeviceInfoRepositoryModule megaFamilyDeviceInfoRepositoryModule) {
      this.megaFamilyDeviceInfoRepositoryModule = Preconditions.checkNotNull(megaFamilyDeviceInfoRepositoryModule);
      return this;
    }

    @Deprecated
    public Builder megaFamilyInvitationRepositoryModule(
        MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
      return this;
    }

    public Builder megaFamilyLocatorsInjectorsModule(
        MegaFamilyLocatorsInjectorsModule megaFamilyLocatorsInjectorsModule) {
      this.megaFamilyLocatorsInjectorsModule = Preconditions.checkNotNull(megaFamilyLocatorsInjectorsModule);
      return this;
    }

    public Builder screenMegaFamilyGeneralDependencyProvider(
        ScreenMegaFamilyGeneralDependencyProvider screenMegaFamilyGeneralDependencyProvider) {
      this.screenMegaFamilyGeneralDependencyProvider = Preconditions.checkNotNull(screenMegaFamilyGeneralDependencyProvider);
      return this;
    }

    /**
     * Missing modules are replaced by default-constructed ones, so build succeeds with only the
     * dependency provider set. The builder's own fields are updated, so a second build on the same
     * builder reuses these modules.
     */
    public ScreenMegaFamilyGeneralComponent build() {
      if (megaFamilyDataBaseModule == null) {
        this.megaFamilyDataBaseModule = new MegaFamilyDataBaseModule();
      }
      if (megaFamilyGeneralRepositoryModule == null) {
        this.megaFamilyGeneralRepositoryModule = new MegaFamilyGeneralRepositoryModule();
      }
      if (megaFamilyGroupsInfoRepositoryModule == null) {
        this.megaFamilyGroupsInfoRepositoryModule = new MegaFamilyGroupsInfoRepositoryModule();
      }
      if (megaFamilyDeviceInfoRepositoryModule == null) {
        this.megaFamilyDeviceInfoRepositoryModule = new MegaFamilyDeviceInfoRepositoryModule();
      }
      if (megaFamilyLocatorsInjectorsModule == null) {
        this.megaFamilyLocatorsInjectorsModule = new MegaFamilyLocatorsInjectorsModule();
      }
      // Throws IllegalStateException naming ScreenMegaFamilyGeneralDependencyProvider if it was
      // never set. It is the only input without a default.
      Preconditions.checkBuilderRequirement(screenMegaFamilyGeneralDependencyProvider, ScreenMegaFamilyGeneralDependencyProvider.class);
      // Each build returns a new component with its own provider chain. Components built from one
      // builder share only the module and dependency-provider instances it holds.
      return new DaggerScreenMegaFamilyGeneralComponent(megaFamilyDataBaseModule, megaFamilyGeneralRepositoryModule, megaFamilyGroupsInfoRepositoryModule, megaFamilyDeviceInfoRepositoryModule, megaFamilyLocatorsInjectorsModule, screenMegaFamilyGeneralDependencyProvider);
    }
  }
}
