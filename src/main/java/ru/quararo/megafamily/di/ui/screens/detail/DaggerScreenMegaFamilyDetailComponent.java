/*
 * Builds a ScreenMegaFamilyDetail's loaders, actions and service handles from one
 * ScreenMegaFamilyDetailDependencyProvider and four modules, then writes them into the screen's
 * fields. The Builder collects those inputs; build() creates the component, and each inject() call
 * fills one screen. Objects flow from the provider's dataApi into remote services, then into
 * strategies, which add a DAO and mapper for the info paths. Strategies go into repositories that
 * also take Room schedulers, and repositories go into the loaders and actions that reach the
 * screen. No private method caches its result, so each call constructs a fresh object graph, and
 * every provider value passes a null check that throws NullPointerException when the provider
 * returns null.
 */
package ru.quararo.megafamily.di.ui.screens.detail;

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
import ru.quararo.megafamily.di.ui.screens.common.MegaFamilyLocatorsInjectorsModule;
import ru.quararo.megafamily.di.ui.screens.common.MegaFamilyLocatorsInjectorsModule_ProvidePopupMegaFamilyInviteLocatorsInjectorFactory;
import ru.quararo.megafamily.logic.actions.ActionGroupLeave;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyInvitationRevoke;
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
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDetail;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDetail_MembersInjector;

public final class DaggerScreenMegaFamilyDetailComponent implements ScreenMegaFamilyDetailComponent {
  /**
   * Source of every external object this component uses: profileApi, dataApi, appContext, strategy
   * settings, tracker, images, SIM order, status bar color and the block-members provider. The
   * component calls it again each time a value is needed and keeps none of the results.
   */
  private final ScreenMegaFamilyDetailDependencyProvider screenMegaFamilyDetailDependencyProvider;

  /**
   * The three storage modules are handed to their static factory methods together with the
   * database or context. The component only passes them through and never reads them directly.
   */
  private final MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModule;

  private final MegaFamilyDataBaseModule megaFamilyDataBaseModule;

  private final MegaFamilyDeviceInfoRepositoryModule megaFamilyDeviceInfoRepositoryModule;

  /**
   * Passed to the popup locators factory once for each inject() call.
   */
  private final MegaFamilyLocatorsInjectorsModule megaFamilyLocatorsInjectorsModule;

  private final DaggerScreenMegaFamilyDetailComponent screenMegaFamilyDetailComponent = this;

  /**
   * Private, so Builder.build() is the only way in. It has already filled each module with a
   * default and checked that the provider is set, so none of these parameters is null.
   */
  private DaggerScreenMegaFamilyDetailComponent(
      MegaFamilyLocatorsInjectorsModule megaFamilyLocatorsInjectorsModuleParam,
      MegaFamilyDataBaseModule megaFamilyDataBaseModuleParam,
      MegaFamilyDeviceInfoRepositoryModule megaFamilyDeviceInfoRepositoryModuleParam,
      MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModuleParam,
      ScreenMegaFamilyDetailDependencyProvider screenMegaFamilyDetailDependencyProviderParam) {
    this.screenMegaFamilyDetailDependencyProvider = screenMegaFamilyDetailDependencyProviderParam;
    this.megaFamilyGroupsInfoRepositoryModule = megaFamilyGroupsInfoRepositoryModuleParam;
    this.megaFamilyDataBaseModule = megaFamilyDataBaseModuleParam;
    this.megaFamilyDeviceInfoRepositoryModule = megaFamilyDeviceInfoRepositoryModuleParam;
    this.megaFamilyLocatorsInjectorsModule = megaFamilyLocatorsInjectorsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new devices-action repository on each call. The group-leave action therefore never
   * shares a repository with the invitation-revoke action built in the same injection.
   */
  private ActionGroupLeave actionGroupLeave() {
    return new ActionGroupLeave(Preconditions.checkNotNullFromComponent(screenMegaFamilyDetailDependencyProvider.profileApi()), megaFamilyDevicesActionsRepositoryImpl());
  }

  /**
   * Same wiring as actionGroupLeave: a fresh profileApi lookup plus its own full devices-action
   * repository graph.
   */
  private ActionMegaFamilyInvitationRevoke actionMegaFamilyInvitationRevoke(
      ) {
    return new ActionMegaFamilyInvitationRevoke(Preconditions.checkNotNullFromComponent(screenMegaFamilyDetailDependencyProvider.profileApi()), megaFamilyDevicesActionsRepositoryImpl());
  }

  /**
   * Fills the screen field by field: ScreenFeature members first, then ScreenMegaFamilyBase
   * members, then ScreenMegaFamilyDetail members. Each value is built right before its own setter
   * runs. If a provider method returns null partway through, the null check throws and the screen
   * keeps only the fields already set.
   */
  private ScreenMegaFamilyDetail injectScreenMegaFamilyDetail(ScreenMegaFamilyDetail instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenMegaFamilyDetailDependencyProvider.statusBarColor()));
    ScreenMegaFamilyBase_MembersInjector.injectSimOrderApi(instance, Preconditions.checkNotNullFromComponent(screenMegaFamilyDetailDependencyProvider.simOrderApi()));
    ScreenMegaFamilyBase_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenMegaFamilyDetailDependencyProvider.trackerApi()));
    // The two loaders each get a separate repository graph. For one inject() call this adds up to
    // 4 profileApi lookups, 14 dataApi lookups and 6 calls to the database factory across loaders
    // and actions.
    ScreenMegaFamilyDetail_MembersInjector.injectLoader(instance, loaderMegaFamilyGroupInfo());
    ScreenMegaFamilyDetail_MembersInjector.injectLoaderDevicesInfo(instance, loaderMegaFamilyDevicesInfo());
    ScreenMegaFamilyDetail_MembersInjector.injectBlockMembersDependencyProvider(instance, Preconditions.checkNotNullFromComponent(screenMegaFamilyDetailDependencyProvider.blockMembersDependencyProvider()));
    ScreenMegaFamilyDetail_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(screenMegaFamilyDetailDependencyProvider.imagesApi()));
    // Both actions are built at this point. Each constructs six remote services over dataApi and
    // one Room scheduler over the database.
    ScreenMegaFamilyDetail_MembersInjector.injectActionGroupLeave(instance, actionGroupLeave());
    ScreenMegaFamilyDetail_MembersInjector.injectActionInvitationRevoke(instance, actionMegaFamilyInvitationRevoke());
    // The popup injector comes from the locators module through its static factory method. No
    // provider value is involved, so this step skips the null check.
    ScreenMegaFamilyDetail_MembersInjector.injectPopupMegaFamilyInviteLocatorsInjector(instance, MegaFamilyLocatorsInjectorsModule_ProvidePopupMegaFamilyInviteLocatorsInjectorFactory.providePopupMegaFamilyInviteLocatorsInjector(megaFamilyLocatorsInjectorsModule));
    return instance;
  }

  /**
   * Pairs a fresh profileApi with a devices-info repository. That repository reaches the database
   * twice, once for its DAO and once for its schedulers.
   */
  private LoaderMegaFamilyDevicesInfo loaderMegaFamilyDevicesInfo() {
    return new LoaderMegaFamilyDevicesInfo(Preconditions.checkNotNullFromComponent(screenMegaFamilyDetailDependencyProvider.profileApi()), megaFamilyDevicesInfoRepositoryImpl());
  }

  /**
   * Groups counterpart of loaderMegaFamilyDevicesInfo, with the same two database calls
   * underneath.
   */
  private LoaderMegaFamilyGroupInfo loaderMegaFamilyGroupInfo() {
    return new LoaderMegaFamilyGroupInfo(Preconditions.checkNotNullFromComponent(screenMegaFamilyDetailDependencyProvider.profileApi()), megaFamilyGroupsInfoRepositoryImpl());
  }

  /**
   * Every DAO and scheduler lookup calls this method, so the module factory runs again each time.
   * Whether those calls return the same database object depends on the module, not on this
   * component.
   */
  private MegaFamilyDataBase megaFamilyDataBase() {
    return MegaFamilyDataBaseModule_MegafamilyDataBaseFactory.megafamilyDataBase(megaFamilyDataBaseModule, Preconditions.checkNotNullFromComponent(screenMegaFamilyDetailDependencyProvider.appContext()));
  }

  /**
   * Each remote-service factory below takes only dataApi and looks it up again on each call.
   */
  private MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl megaFamilyDeviceActionsGroupLeaveRemoteServiceImpl(
      ) {
    return new MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyDetailDependencyProvider.dataApi()));
  }

  private MegaFamilyDeviceActionsMemberAddRemoteServiceImpl megaFamilyDeviceActionsMemberAddRemoteServiceImpl(
      ) {
    return new MegaFamilyDeviceActionsMemberAddRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyDetailDependencyProvider.dataApi()));
  }

  /**
   * Member add is one of the two device actions with a custom strategy. It pairs the remote
   * service with a mapper, while four of the others use OperationStrategyDefault.
   */
  private MegaFamilyDeviceActionsMemberAddStrategy megaFamilyDeviceActionsMemberAddStrategy(
      ) {
    return new MegaFamilyDeviceActionsMemberAddStrategy(megaFamilyDeviceActionsMemberAddRemoteServiceImpl(), megaFamilyDevicesActionMemberAddMapper());
  }

  private MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl megaFamilyDeviceActionsMemberDeleteRemoteServiceImpl(
      ) {
    return new MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyDetailDependencyProvider.dataApi()));
  }

  private MegaFamilyDeviceActionsMemberEditRemoteServiceImpl megaFamilyDeviceActionsMemberEditRemoteServiceImpl(
      ) {
    return new MegaFamilyDeviceActionsMemberEditRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyDetailDependencyProvider.dataApi()));
  }

  private MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl megaFamilyDeviceActionsProductDeactivateRemoteServiceImpl(
      ) {
    return new MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyDetailDependencyProvider.dataApi()));
  }

  private MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl megaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl(
      ) {
    return new MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyDetailDependencyProvider.dataApi()));
  }

  /**
   * Each mapper gets its own new conflict mapper, so the member-add and product-deactivate mappers
   * never share one instance.
   */
  private MegaFamilyDevicesActionMemberAddMapper megaFamilyDevicesActionMemberAddMapper() {
    return new MegaFamilyDevicesActionMemberAddMapper(new MegaFamilyDevicesConflictMapper());
  }

  private MegaFamilyDevicesActionProductDeactivateMapper megaFamilyDevicesActionProductDeactivateMapper(
      ) {
    return new MegaFamilyDevicesActionProductDeactivateMapper(new MegaFamilyDevicesConflictMapper());
  }

  /**
   * The second custom strategy, built like megaFamilyDeviceActionsMemberAddStrategy but from the
   * product-deactivate service and mapper.
   */
  private MegaFamilyDevicesActionProductDeactivateStrategy megaFamilyDevicesActionProductDeactivateStrategy(
      ) {
    return new MegaFamilyDevicesActionProductDeactivateStrategy(megaFamilyDeviceActionsProductDeactivateRemoteServiceImpl(), megaFamilyDevicesActionProductDeactivateMapper());
  }

  /**
   * Argument order must match the repository constructor: product deactivate, revoke invitation,
   * member add, member delete, member edit, group leave, then schedulers. Swapping two same-shaped
   * OperationStrategyDefault arguments would not compile only if their generic types differ, which
   * here they do. Building it reaches dataApi six times and the database once.
   */
  private MegaFamilyDevicesActionsRepositoryImpl megaFamilyDevicesActionsRepositoryImpl() {
    return new MegaFamilyDevicesActionsRepositoryImpl(megaFamilyDevicesActionProductDeactivateStrategy(), operationStrategyDefaultOfMegaFamilyDevicesActionRevokeInvitationRequestAndMegaFamilyDeviceActionsRevokeInvitationRemoteService(), megaFamilyDeviceActionsMemberAddStrategy(), operationStrategyDefaultOfMegaFamilyDevicesActionMemberDeleteRequestAndMegaFamilyDeviceActionsMemberDeleteRemoteService(), operationStrategyDefaultOfMegaFamilyDevicesActionMemberEditRequestAndMegaFamilyDeviceActionsMemberEditRemoteService(), operationStrategyDefaultOfMegaFamilyDevicesActionGroupLeaveRequestAndMegaFamilyDeviceActionsGroupLeaveRemoteService(), roomRxSchedulersImpl());
  }

  /**
   * The DAO comes from the device-info module and takes a database obtained through its own call
   * to megaFamilyDataBase().
   */
  private MegaFamilyDevicesInfoDao megaFamilyDevicesInfoDao() {
    return MegaFamilyDeviceInfoRepositoryModule_MegafamilyDevicesInfoDaoFactory.megafamilyDevicesInfoDao(megaFamilyDeviceInfoRepositoryModule, megaFamilyDataBase());
  }

  private MegaFamilyDevicesInfoRemoteServiceImpl megaFamilyDevicesInfoRemoteServiceImpl() {
    return new MegaFamilyDevicesInfoRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyDetailDependencyProvider.dataApi()));
  }

  /**
   * The strategy and the schedulers each call megaFamilyDataBase() separately, giving two database
   * factory calls per devices-info repository.
   */
  private MegaFamilyDevicesInfoRepositoryImpl megaFamilyDevicesInfoRepositoryImpl() {
    return new MegaFamilyDevicesInfoRepositoryImpl(megaFamilyDevicesInfoStrategy(), roomRxSchedulersImpl());
  }

  /**
   * Combines the local DAO, the remote service, a new mapper and the provider's strategy settings.
   * The settings are fetched and null-checked on each build.
   */
  private MegaFamilyDevicesInfoStrategy megaFamilyDevicesInfoStrategy() {
    return new MegaFamilyDevicesInfoStrategy(megaFamilyDevicesInfoDao(), megaFamilyDevicesInfoRemoteServiceImpl(), new MegaFamilyDevicesInfoMapper(), Preconditions.checkNotNullFromComponent(screenMegaFamilyDetailDependencyProvider.provideStrategySettings()));
  }

  /**
   * Groups-info DAO, built from its module and a fresh database lookup the same way as the devices
   * DAO.
   */
  private MegaFamilyGroupsInfoDao megaFamilyGroupsInfoDao() {
    return MegaFamilyGroupsInfoRepositoryModule_MegafamilyGroupsInfoDaoFactory.megafamilyGroupsInfoDao(megaFamilyGroupsInfoRepositoryModule, megaFamilyDataBase());
  }

  private MegaFamilyGroupsInfoRemoteServiceImpl megaFamilyGroupsInfoRemoteServiceImpl() {
    return new MegaFamilyGroupsInfoRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyDetailDependencyProvider.dataApi()));
  }

  /**
   * Same shape as the devices-info repository, with two database factory calls per build.
   */
  private MegaFamilyGroupsInfoRepositoryImpl megaFamilyGroupsInfoRepositoryImpl() {
    return new MegaFamilyGroupsInfoRepositoryImpl(megaFamilyGroupsInfoStrategy(), roomRxSchedulersImpl());
  }

  /**
   * Takes the same four kinds of input as megaFamilyDevicesInfoStrategy, using the groups DAO,
   * remote service and mapper.
   */
  private MegaFamilyGroupsInfoStrategy megaFamilyGroupsInfoStrategy() {
    return new MegaFamilyGroupsInfoStrategy(megaFamilyGroupsInfoDao(), megaFamilyGroupsInfoRemoteServiceImpl(), new MegaFamilyGroupsInfoMapper(), Preconditions.checkNotNullFromComponent(screenMegaFamilyDetailDependencyProvider.provideStrategySettings()));
  }

  /**
   * The four generic strategies below each wrap only a remote service and take no mapper or DAO.
   * Their type arguments tie each request type to its matching service interface.
   */
  private OperationStrategyDefault<MegaFamilyDevicesActionGroupLeaveRequest, MegaFamilyDeviceActionsGroupLeaveRemoteService> operationStrategyDefaultOfMegaFamilyDevicesActionGroupLeaveRequestAndMegaFamilyDeviceActionsGroupLeaveRemoteService(
      ) {
    return new OperationStrategyDefault<MegaFamilyDevicesActionGroupLeaveRequest, MegaFamilyDeviceActionsGroupLeaveRemoteService>(megaFamilyDeviceActionsGroupLeaveRemoteServiceImpl());
  }

  private OperationStrategyDefault<MegaFamilyDevicesActionMemberDeleteRequest, MegaFamilyDeviceActionsMemberDeleteRemoteService> operationStrategyDefaultOfMegaFamilyDevicesActionMemberDeleteRequestAndMegaFamilyDeviceActionsMemberDeleteRemoteService(
      ) {
    return new OperationStrategyDefault<MegaFamilyDevicesActionMemberDeleteRequest, MegaFamilyDeviceActionsMemberDeleteRemoteService>(megaFamilyDeviceActionsMemberDeleteRemoteServiceImpl());
  }

  private OperationStrategyDefault<MegaFamilyDevicesActionMemberEditRequest, MegaFamilyDeviceActionsMemberEditRemoteService> operationStrategyDefaultOfMegaFamilyDevicesActionMemberEditRequestAndMegaFamilyDeviceActionsMemberEditRemoteService(
      ) {
    return new OperationStrategyDefault<MegaFamilyDevicesActionMemberEditRequest, MegaFamilyDeviceActionsMemberEditRemoteService>(megaFamilyDeviceActionsMemberEditRemoteServiceImpl());
  }

  private OperationStrategyDefault<MegaFamilyDevicesActionRevokeInvitationRequest, MegaFamilyDeviceActionsRevokeInvitationRemoteService> operationStrategyDefaultOfMegaFamilyDevicesActionRevokeInvitationRequestAndMegaFamilyDeviceActionsRevokeInvitationRemoteService(
      ) {
    return new OperationStrategyDefault<MegaFamilyDevicesActionRevokeInvitationRequest, MegaFamilyDeviceActionsRevokeInvitationRemoteService>(megaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl());
  }

  /**
   * Each repository gets its own schedulers object, built over the result of a fresh
   * megaFamilyDataBase() call.
   */
  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    return new RoomRxSchedulersImpl(megaFamilyDataBase());
  }

  /**
   * Can be called more than once, even on the same screen. Each call rebuilds every loader, action
   * and repository and overwrites the fields set before.
   */
  @Override
  public void inject(ScreenMegaFamilyDetail screen) {
    injectScreenMegaFamilyDetail(screen);
  }

  /**
   * Mutable and not synchronized. Each setter null-checks its argument and returns the same
   * builder so calls can be chained.
   */
  public static final class Builder {
    private ScreenMegaFamilyDetailDependencyProvider screenMegaFamilyDetailDependencyProvider;

    private MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModule;

    private MegaFamilyDataBaseModule megaFamilyDataBaseModule;

    private MegaFamilyDeviceInfoRepositoryModule megaFamilyDeviceInfoRepositoryModule;

    private MegaFamilyLocatorsInjectorsModule megaFamilyLocatorsInjectorsModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder megaFamilyDevicesActionsRepositoryModule(
        MegaFamilyDevicesActionsRepositoryModule megaFamilyDevicesActionsRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyDevicesActionsRepositoryModule);
      return this;
    }

    /**
     * The only required input. build() throws IllegalStateException if this was never called.
     */
    public Builder screenMegaFamilyDetailDependencyProvider(
        ScreenMegaFamilyDetailDependencyProvider screenMegaFamilyDetailDependencyProvider) {
      this.screenMegaFamilyDetailDependencyProvider = Preconditions.checkNotNull(screenMegaFamilyDetailDependencyProvider);
      return this;
    }

    /**
     * Optional, like the other module setters. Passing null throws NullPointerException at once
     * rather than falling back to the default.
     */
    public Builder megaFamilyGroupsInfoRepositoryModule(
        MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModule) {
      this.megaFamilyGroupsInfoRepositoryModule = Preconditions.checkNotNull(megaFamilyGroupsInfoRepositoryModule);
      return this;
    }

    public Builder megaFamilyDataBaseModule(MegaFamilyDataBaseModule megaFamilyDataBaseModule) {
      this.megaFamilyDataBaseModule = Preconditions.checkNotNull(megaFamilyDataBaseModule);
      return this;
    }

    public Builder megaFamilyDeviceInfoRepositoryModule(
        MegaFamilyDeviceInfoRepositoryModule megaFamilyDeviceInfoRepositoryModule) {
      this.megaFamilyDeviceInfoRepositoryModule = Preconditions.checkNotNull(megaFamilyDeviceInfoRepositoryModule);
      return this;
    }

    public Builder megaFamilyLocatorsInjectorsModule(
        MegaFamilyLocatorsInjectorsModule megaFamilyLocatorsInjectorsModule) {
      this.megaFamilyLocatorsInjectorsModule = Preconditions.checkNotNull(megaFamilyLocatorsInjectorsModule);
      return this;
    }

    /**
     * Any module left unset is replaced by a new instance made with its no-argument constructor.
     * Calling build() twice on one builder reuses those defaults and the same provider.
     */
    public ScreenMegaFamilyDetailComponent build() {
      if (megaFamilyLocatorsInjectorsModule == null) {
        this.megaFamilyLocatorsInjectorsModule = new MegaFamilyLocatorsInjectorsModule();
      }
      if (megaFamilyDataBaseModule == null) {
        this.megaFamilyDataBaseModule = new MegaFamilyDataBaseModule();
      }
      if (megaFamilyDeviceInfoRepositoryModule == null) {
        this.megaFamilyDeviceInfoRepositoryModule = new MegaFamilyDeviceInfoRepositoryModule();
      }
      if (megaFamilyGroupsInfoRepositoryModule == null) {
        this.megaFamilyGroupsInfoRepositoryModule = new MegaFamilyGroupsInfoRepositoryModule();
      }
      // Runs after the module defaults, so a builder with modules set but no provider still fails
      // here.
      Preconditions.checkBuilderRequirement(screenMegaFamilyDetailDependencyProvider, ScreenMegaFamilyDetailDependencyProvider.class);
      // Arguments follow the constructor's order, which differs from the field declaration order.
      // Since all five types differ, a misordered call would not compile.
      return new DaggerScreenMegaFamilyDetailComponent(megaFamilyLocatorsInjectorsModule, megaFamilyDataBaseModule, megaFamilyDeviceInfoRepositoryModule, megaFamilyGroupsInfoRepositoryModule, screenMegaFamilyDetailDependencyProvider);
    }
  }
}
