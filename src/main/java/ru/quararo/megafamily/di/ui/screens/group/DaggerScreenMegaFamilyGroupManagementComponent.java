/*
 * Builds the object graph for the group-management screen and fills that screen's fields. inject
 * hands the screen to injectScreenMegaFamilyGroupManagement, which takes the status bar color, SIM
 * order API and tracker straight from the dependency provider, and builds two loaders and a
 * group-delete action through chains of private factory methods. Each chain runs from a data
 * access object or remote service, through a mapper and a strategy, into a repository, and ends in
 * a loader or action. Nothing is cached, so every factory call builds new objects and one
 * injection constructs several repositories, schedulers and remote services. The Builder must
 * receive the dependency provider before build, while the modules fall back to new default
 * instances.
 */
package ru.quararo.megafamily.di.ui.screens.group;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.megafamily.di.storage.MegaFamilyDataBaseModule;
import ru.quararo.megafamily.di.storage.MegaFamilyDataBaseModule_MegafamilyDataBaseFactory;
import ru.quararo.megafamily.di.storage.MegaFamilyDeviceInfoRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyDeviceInfoRepositoryModule_MegafamilyDevicesInfoDaoFactory;
import ru.quararo.megafamily.di.storage.MegaFamilyDevicesActionsRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyGroupsInfoRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyGroupsInfoRepositoryModule_MegafamilyGroupsInfoDaoFactory;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyGroupDelete;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamilyDevicesInfo;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamilyGroupInfo;
import ru.quararo.megafamily.storage.repository.db.MegaFamilyDataBase;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyDevicesInfoDao;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyGroupsInfoDao;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesActionMemberAddMapper;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesActionProductDeactivateMapper;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesConflictMapper;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesInfoMapper;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyGroupsInfoMapper;
import ru.quararo.megafamily.storage.repository.remote.devices_action.group_leave.MegaFamilyDeviceActionsGroupLeaveRemoteService;
import ru.quararo.megafamily.storage.repository.remote.devices_action.group_leave.MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.devices_action.member_add.MegaFamilyDeviceActionsMemberAddRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.devices_action.member_delete.MegaFamilyDeviceActionsMemberDeleteRemoteService;
import ru.quararo.megafamily.storage.repository.remote.devices_action.member_delete.MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.devices_action.member_edit.MegaFamilyDeviceActionsMemberEditRemoteService;
import ru.quararo.megafamily.storage.repository.remote.devices_action.member_edit.MegaFamilyDeviceActionsMemberEditRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.devices_action.product_deactivate.MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.devices_action.revoke_invitation.MegaFamilyDeviceActionsRevokeInvitationRemoteService;
import ru.quararo.megafamily.storage.repository.remote.devices_action.revoke_invitation.MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.devicesinfo.MegaFamilyDevicesInfoRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.groupsinfo.MegaFamilyGroupsInfoRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionGroupLeaveRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionMemberDeleteRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionMemberEditRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionRevokeInvitationRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionsRepositoryImpl;
import ru.quararo.megafamily.storage.repository.repositories.devicesinfo.MegaFamilyDevicesInfoRepositoryImpl;
import ru.quararo.megafamily.storage.repository.repositories.groupsinfo.MegaFamilyGroupsInfoRepositoryImpl;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyDeviceActionsMemberAddStrategy;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyDevicesActionProductDeactivateStrategy;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyDevicesInfoStrategy;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyGroupsInfoStrategy;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyBase_MembersInjector;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGroupManagement;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGroupManagement_MembersInjector;

/**
 * Holds only the three modules and the dependency provider handed over by Builder.build. The
 * constructor is private, so build is the only way to get an instance.
 */
public final class DaggerScreenMegaFamilyGroupManagementComponent implements ScreenMegaFamilyGroupManagementComponent {
  private final MegaFamilyDataBaseModule megaFamilyDataBaseModule;

  private final MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModule;

  /**
   * Source of the context, dataApi, profileApi, strategy settings, status bar color, SIM order API
   * and tracker. Every value read from it goes through checkNotNullFromComponent, so a null return
   * throws during injection instead of reaching a constructor.
   */
  private final ScreenMegaFamilyGroupManagementDependencyProvider screenMegaFamilyGroupManagementDependencyProvider;

  private final MegaFamilyDeviceInfoRepositoryModule megaFamilyDeviceInfoRepositoryModule;

  private final DaggerScreenMegaFamilyGroupManagementComponent screenMegaFamilyGroupManagementComponent = this;

  /**
   * Stores the references without checks, because Builder.build has already put defaults in place
   * of missing modules and rejected a missing provider.
   */
  private DaggerScreenMegaFamilyGroupManagementComponent(MegaFamilyDataBaseModule megaFamilyDataBaseModuleParam,
      MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModuleParam,
      MegaFamilyDeviceInfoRepositoryModule megaFamilyDeviceInfoRepositoryModuleParam,
      ScreenMegaFamilyGroupManagementDependencyProvider screenMegaFamilyGroupManagementDependencyProviderParam) {
    this.megaFamilyDataBaseModule = megaFamilyDataBaseModuleParam;
    this.megaFamilyGroupsInfoRepositoryModule = megaFamilyGroupsInfoRepositoryModuleParam;
    this.screenMegaFamilyGroupManagementDependencyProvider = screenMegaFamilyGroupManagementDependencyProviderParam;
    this.megaFamilyDeviceInfoRepositoryModule = megaFamilyDeviceInfoRepositoryModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenMegaFamilyGroupManagement screen) {
    injectScreenMegaFamilyGroupManagement(screen);
  }

  /**
   * Each of the three repositories calls this, and each call gets a new scheduler object over a
   * new megaFamilyDataBase() lookup.
   */
  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    return new RoomRxSchedulersImpl(megaFamilyDataBase());
  }

  private MegaFamilyDataBase megaFamilyDataBase() {
    // The module factory gets the module and the provider's context, and a null context throws
    // before the factory runs. Per injection this runs five times: three times through
    // roomRxSchedulersImpl and once for each of the two DAOs. Whether those calls share one
    // database is up to the module.
    return MegaFamilyDataBaseModule_MegafamilyDataBaseFactory.megafamilyDataBase(megaFamilyDataBaseModule, Preconditions.checkNotNullFromComponent(screenMegaFamilyGroupManagementDependencyProvider.getContext()));
  }

  private MegaFamilyGroupsInfoDao megaFamilyGroupsInfoDao() {
    // The groups DAO comes from its module, applied to the database lookup above.
    return MegaFamilyGroupsInfoRepositoryModule_MegafamilyGroupsInfoDaoFactory.megafamilyGroupsInfoDao(megaFamilyGroupsInfoRepositoryModule, megaFamilyDataBase());
  }

  private MegaFamilyGroupsInfoRemoteServiceImpl megaFamilyGroupsInfoRemoteServiceImpl() {
    // dataApi is read again for every remote service. Eight remote services are built per
    // injection, so the provider is asked for it eight times.
    return new MegaFamilyGroupsInfoRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyGroupManagementDependencyProvider.dataApi()));
  }

  private MegaFamilyGroupsInfoStrategy megaFamilyGroupsInfoStrategy() {
    // The strategy combines the local DAO, the remote service, a new mapper and the provider's
    // strategy settings. The devices strategy reads those settings a second time.
    return new MegaFamilyGroupsInfoStrategy(megaFamilyGroupsInfoDao(), megaFamilyGroupsInfoRemoteServiceImpl(), new MegaFamilyGroupsInfoMapper(), Preconditions.checkNotNullFromComponent(screenMegaFamilyGroupManagementDependencyProvider.provideStrategySettings()));
  }

  private MegaFamilyGroupsInfoRepositoryImpl megaFamilyGroupsInfoRepositoryImpl() {
    // The repository pairs the strategy with its own scheduler instance and does not share one
    // with the other repositories.
    return new MegaFamilyGroupsInfoRepositoryImpl(megaFamilyGroupsInfoStrategy(), roomRxSchedulersImpl());
  }

  private LoaderMegaFamilyGroupInfo loaderMegaFamilyGroupInfo() {
    // profileApi is read here, again for the devices loader and again for the group-delete action,
    // so three times per injection.
    return new LoaderMegaFamilyGroupInfo(Preconditions.checkNotNullFromComponent(screenMegaFamilyGroupManagementDependencyProvider.profileApi()), megaFamilyGroupsInfoRepositoryImpl());
  }

  private MegaFamilyDevicesInfoDao megaFamilyDevicesInfoDao() {
    return MegaFamilyDeviceInfoRepositoryModule_MegafamilyDevicesInfoDaoFactory.megafamilyDevicesInfoDao(megaFamilyDeviceInfoRepositoryModule, megaFamilyDataBase());
  }

  private MegaFamilyDevicesInfoRemoteServiceImpl megaFamilyDevicesInfoRemoteServiceImpl() {
    return new MegaFamilyDevicesInfoRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyGroupManagementDependencyProvider.dataApi()));
  }

  private MegaFamilyDevicesInfoStrategy megaFamilyDevicesInfoStrategy() {
    // Same shape as the groups chain, built with the devices DAO, remote service and mapper.
    return new MegaFamilyDevicesInfoStrategy(megaFamilyDevicesInfoDao(), megaFamilyDevicesInfoRemoteServiceImpl(), new MegaFamilyDevicesInfoMapper(), Preconditions.checkNotNullFromComponent(screenMegaFamilyGroupManagementDependencyProvider.provideStrategySettings()));
  }

  private MegaFamilyDevicesInfoRepositoryImpl megaFamilyDevicesInfoRepositoryImpl() {
    return new MegaFamilyDevicesInfoRepositoryImpl(megaFamilyDevicesInfoStrategy(), roomRxSchedulersImpl());
  }

  private LoaderMegaFamilyDevicesInfo loaderMegaFamilyDevicesInfo() {
    return new LoaderMegaFamilyDevicesInfo(Preconditions.checkNotNullFromComponent(screenMegaFamilyGroupManagementDependencyProvider.profileApi()), megaFamilyDevicesInfoRepositoryImpl());
  }

  private MegaFamilyDeviceActionsMemberAddRemoteServiceImpl megaFamilyDeviceActionsMemberAddRemoteServiceImpl(
      ) {
    return new MegaFamilyDeviceActionsMemberAddRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyGroupManagementDependencyProvider.dataApi()));
  }

  private MegaFamilyDevicesActionMemberAddMapper megaFamilyDevicesActionMemberAddMapper() {
    // The member-add mapper wraps a new conflict mapper. The product-deactivate mapper further
    // down gets a separate one.
    return new MegaFamilyDevicesActionMemberAddMapper(new MegaFamilyDevicesConflictMapper());
  }

  private MegaFamilyDeviceActionsMemberAddStrategy megaFamilyDeviceActionsMemberAddStrategy(
      ) {
    // Member add and product deactivate have dedicated strategy classes that take a mapper. Member
    // delete, member edit, group leave and revoke invitation use the generic
    // OperationStrategyDefault, which receives only a remote service.
    return new MegaFamilyDeviceActionsMemberAddStrategy(megaFamilyDeviceActionsMemberAddRemoteServiceImpl(), megaFamilyDevicesActionMemberAddMapper());
  }

  private OperationStrategyDefault<MegaFamilyDevicesActionMemberDeleteRequest, MegaFamilyDeviceActionsMemberDeleteRemoteService> operationStrategyDefaultOfMegaFamilyDevicesActionMemberDeleteRequestAndMegaFamilyDeviceActionsMemberDeleteRemoteService(
      ) {
    // The type arguments are the request type and the remote-service interface. The concrete Impl
    // is passed where the interface type is expected.
    return new OperationStrategyDefault<MegaFamilyDevicesActionMemberDeleteRequest, MegaFamilyDeviceActionsMemberDeleteRemoteService>(megaFamilyDeviceActionsMemberDeleteRemoteServiceImpl());
  }

  private MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl megaFamilyDeviceActionsMemberDeleteRemoteServiceImpl(
      ) {
    return new MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyGroupManagementDependencyProvider.dataApi()));
  }

  private OperationStrategyDefault<MegaFamilyDevicesActionMemberEditRequest, MegaFamilyDeviceActionsMemberEditRemoteService> operationStrategyDefaultOfMegaFamilyDevicesActionMemberEditRequestAndMegaFamilyDeviceActionsMemberEditRemoteService(
      ) {
    return new OperationStrategyDefault<MegaFamilyDevicesActionMemberEditRequest, MegaFamilyDeviceActionsMemberEditRemoteService>(megaFamilyDeviceActionsMemberEditRemoteServiceImpl());
  }

  private MegaFamilyDeviceActionsMemberEditRemoteServiceImpl megaFamilyDeviceActionsMemberEditRemoteServiceImpl(
      ) {
    return new MegaFamilyDeviceActionsMemberEditRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyGroupManagementDependencyProvider.dataApi()));
  }

  private OperationStrategyDefault<MegaFamilyDevicesActionGroupLeaveRequest, MegaFamilyDeviceActionsGroupLeaveRemoteService> operationStrategyDefaultOfMegaFamilyDevicesActionGroupLeaveRequestAndMegaFamilyDeviceActionsGroupLeaveRemoteService(
      ) {
    return new OperationStrategyDefault<MegaFamilyDevicesActionGroupLeaveRequest, MegaFamilyDeviceActionsGroupLeaveRemoteService>(megaFamilyDeviceActionsGroupLeaveRemoteServiceImpl());
  }

  private MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl megaFamilyDeviceActionsGroupLeaveRemoteServiceImpl(
      ) {
    return new MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyGroupManagementDependencyProvider.dataApi()));
  }

  private MegaFamilyDevicesActionsRepositoryImpl megaFamilyDevicesActionsRepositoryImpl() {
    // The arguments follow the repository constructor's order: product deactivate, revoke
    // invitation, member add, member delete, member edit, group leave, then schedulers. Reordering
    // that constructor means reordering these calls, and each of the six strategies brings its own
    // remote service.
    return new MegaFamilyDevicesActionsRepositoryImpl(megaFamilyDevicesActionProductDeactivateStrategy(), operationStrategyDefaultOfMegaFamilyDevicesActionRevokeInvitationRequestAndMegaFamilyDeviceActionsRevokeInvitationRemoteService(), megaFamilyDeviceActionsMemberAddStrategy(), operationStrategyDefaultOfMegaFamilyDevicesActionMemberDeleteRequestAndMegaFamilyDeviceActionsMemberDeleteRemoteService(), operationStrategyDefaultOfMegaFamilyDevicesActionMemberEditRequestAndMegaFamilyDeviceActionsMemberEditRemoteService(), operationStrategyDefaultOfMegaFamilyDevicesActionGroupLeaveRequestAndMegaFamilyDeviceActionsGroupLeaveRemoteService(), roomRxSchedulersImpl());
  }

  private MegaFamilyDevicesActionProductDeactivateStrategy megaFamilyDevicesActionProductDeactivateStrategy(
      ) {
    return new MegaFamilyDevicesActionProductDeactivateStrategy(megaFamilyDeviceActionsProductDeactivateRemoteServiceImpl(), megaFamilyDevicesActionProductDeactivateMapper());
  }

  private MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl megaFamilyDeviceActionsProductDeactivateRemoteServiceImpl(
      ) {
    return new MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyGroupManagementDependencyProvider.dataApi()));
  }

  private OperationStrategyDefault<MegaFamilyDevicesActionRevokeInvitationRequest, MegaFamilyDeviceActionsRevokeInvitationRemoteService> operationStrategyDefaultOfMegaFamilyDevicesActionRevokeInvitationRequestAndMegaFamilyDeviceActionsRevokeInvitationRemoteService(
      ) {
    return new OperationStrategyDefault<MegaFamilyDevicesActionRevokeInvitationRequest, MegaFamilyDeviceActionsRevokeInvitationRemoteService>(megaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl());
  }

  private MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl megaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl(
      ) {
    return new MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyGroupManagementDependencyProvider.dataApi()));
  }

  private MegaFamilyDevicesActionProductDeactivateMapper megaFamilyDevicesActionProductDeactivateMapper(
      ) {
    // Gets its own conflict mapper, separate from the one inside the member-add mapper.
    return new MegaFamilyDevicesActionProductDeactivateMapper(new MegaFamilyDevicesConflictMapper());
  }

  private ActionMegaFamilyGroupDelete actionMegaFamilyGroupDelete() {
    // The action takes profileApi and the whole actions repository, so building it also constructs
    // all six action strategies, their remote services and a third scheduler.
    return new ActionMegaFamilyGroupDelete(Preconditions.checkNotNullFromComponent(screenMegaFamilyGroupManagementDependencyProvider.profileApi()), megaFamilyDevicesActionsRepositoryImpl());
  }

  /**
   * Fields are set in inheritance order: the ScreenFeature member first, then the
   * ScreenMegaFamilyBase members, then the screen's own members. statusBarColor() is read once for
   * the ScreenFeature field and again for the screen's own field.
   */
  private ScreenMegaFamilyGroupManagement injectScreenMegaFamilyGroupManagement(
      ScreenMegaFamilyGroupManagement instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenMegaFamilyGroupManagementDependencyProvider.statusBarColor()));
    ScreenMegaFamilyBase_MembersInjector.injectSimOrderApi(instance, Preconditions.checkNotNullFromComponent(screenMegaFamilyGroupManagementDependencyProvider.simOrderApi()));
    ScreenMegaFamilyBase_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenMegaFamilyGroupManagementDependencyProvider.trackerApi()));
    // Each loader builds its own repository chain, so the groups and devices data sit behind
    // separate repository objects.
    ScreenMegaFamilyGroupManagement_MembersInjector.injectLoader(instance, loaderMegaFamilyGroupInfo());
    ScreenMegaFamilyGroupManagement_MembersInjector.injectLoaderDevicesInfo(instance, loaderMegaFamilyDevicesInfo());
    ScreenMegaFamilyGroupManagement_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenMegaFamilyGroupManagementDependencyProvider.statusBarColor()));
    ScreenMegaFamilyGroupManagement_MembersInjector.injectActionGroupDelete(instance, actionMegaFamilyGroupDelete());
    // Returns the same instance it received, now with all seven injector calls applied.
    return instance;
  }

  /**
   * Collects the modules and the provider. Each setter rejects null at once through checkNotNull,
   * so a missing value fails at the call site and not later in build.
   */
  public static final class Builder {
    private MegaFamilyDataBaseModule megaFamilyDataBaseModule;

    private MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModule;

    private MegaFamilyDeviceInfoRepositoryModule megaFamilyDeviceInfoRepositoryModule;

    private ScreenMegaFamilyGroupManagementDependencyProvider screenMegaFamilyGroupManagementDependencyProvider;

    private Builder() {
    }

    public Builder megaFamilyDataBaseModule(MegaFamilyDataBaseModule megaFamilyDataBaseModule) {
      this.megaFamilyDataBaseModule = Preconditions.checkNotNull(megaFamilyDataBaseModule);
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

    /**
     * The module is null-checked and then dropped without being stored. The devices-action
     * repository is assembled from constructors in the component, so nothing from this argument
     * reaches the graph.
     */
    @Deprecated
    public Builder megaFamilyDevicesActionsRepositoryModule(
        MegaFamilyDevicesActionsRepositoryModule megaFamilyDevicesActionsRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyDevicesActionsRepositoryModule);
      return this;
    }

    public Builder screenMegaFamilyGroupManagementDependencyProvider(
        ScreenMegaFamilyGroupManagementDependencyProvider screenMegaFamilyGroupManagementDependencyProvider) {
      this.screenMegaFamilyGroupManagementDependencyProvider = Preconditions.checkNotNull(screenMegaFamilyGroupManagementDependencyProvider);
      return this;
    }

    /**
     * Unset modules are replaced with no-arg instances, but the provider has no default. For
     * example, builder().build() throws from checkBuilderRequirement naming
     * ScreenMegaFamilyGroupManagementDependencyProvider, while
     * builder().screenMegaFamilyGroupManagementDependencyProvider(p).build() succeeds with three
     * default modules.
     */
    public ScreenMegaFamilyGroupManagementComponent build() {
      if (megaFamilyDataBaseModule == null) {
        this.megaFamilyDataBaseModule = new MegaFamilyDataBaseModule();
      }
      if (megaFamilyGroupsInfoRepositoryModule == null) {
        this.megaFamilyGroupsInfoRepositoryModule = new MegaFamilyGroupsInfoRepositoryModule();
      }
      if (megaFamilyDeviceInfoRepositoryModule == null) {
        this.megaFamilyDeviceInfoRepositoryModule = new MegaFamilyDeviceInfoRepositoryModule();
      }
      Preconditions.checkBuilderRequirement(screenMegaFamilyGroupManagementDependencyProvider, ScreenMegaFamilyGroupManagementDependencyProvider.class);
      return new DaggerScreenMegaFamilyGroupManagementComponent(megaFamilyDataBaseModule, megaFamilyGroupsInfoRepositoryModule, megaFamilyDeviceInfoRepositoryModule, screenMegaFamilyGroupManagementDependencyProvider);
    }
  }
}
