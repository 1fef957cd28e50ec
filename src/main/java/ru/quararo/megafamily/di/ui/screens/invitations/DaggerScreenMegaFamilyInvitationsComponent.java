/*
 * Builds and wires every object the invitations screen needs, as the Dagger implementation of
 * ScreenMegaFamilyInvitationsComponent. The Builder collects three modules, creating default ones
 * for any left unset, plus a required dependency provider, and hands them to the private
 * constructor. On inject, the screen's members are filled one by one. Each non-trivial member
 * comes from a private factory method that builds its object tree depth-first, down to values
 * taken from the provider or from module factory methods. None of these factory methods caches its
 * result, so each call, and each inject, creates new instances of every class constructed here.
 */
package ru.quararo.megafamily.di.ui.screens.invitations;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.megafamily.di.storage.MegaFamilyDataBaseModule;
import ru.quararo.megafamily.di.storage.MegaFamilyDataBaseModule_MegafamilyDataBaseFactory;
import ru.quararo.megafamily.di.storage.MegaFamilyDevicesActionsRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyGroupsInfoRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyGroupsInfoRepositoryModule_MegafamilyGroupsInfoDaoFactory;
import ru.quararo.megafamily.di.ui.screens.common.MegaFamilyLocatorsInjectorsModule;
import ru.quararo.megafamily.di.ui.screens.common.MegaFamilyLocatorsInjectorsModule_ProvidePopupMegaFamilyInviteLocatorsInjectorFactory;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyInvitationRevoke;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyMemberAdd;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamilyGroupInfo;
import ru.quararo.megafamily.storage.repository.db.MegaFamilyDataBase;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyGroupsInfoDao;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesActionMemberAddMapper;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesActionProductDeactivateMapper;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesConflictMapper;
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
import ru.quararo.megafamily.storage.repository.remote.groupsinfo.MegaFamilyGroupsInfoRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionGroupLeaveRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionMemberDeleteRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionMemberEditRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionRevokeInvitationRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionsRepositoryImpl;
import ru.quararo.megafamily.storage.repository.repositories.groupsinfo.MegaFamilyGroupsInfoRepositoryImpl;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyDeviceActionsMemberAddStrategy;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyDevicesActionProductDeactivateStrategy;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyGroupsInfoStrategy;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyBase_MembersInjector;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyInvitations;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyInvitations_MembersInjector;

public final class DaggerScreenMegaFamilyInvitationsComponent implements ScreenMegaFamilyInvitationsComponent {
  /**
   * Source of every external dependency: context, APIs and settings. Each value taken from it goes
   * through checkNotNullFromComponent, so a provider method returning null throws
   * NullPointerException during injection rather than later inside the screen.
   */
  private final ScreenMegaFamilyInvitationsDependencyProvider screenMegaFamilyInvitationsDependencyProvider;

  private final DaggerScreenMegaFamilyInvitationsComponent screenMegaFamilyInvitationsComponent = this;

  /**
   * Module instances are kept only to be passed to their static factory methods; the Builder
   * guarantees they are non-null before the constructor runs.
   */
  private final MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModule;

  private final MegaFamilyDataBaseModule megaFamilyDataBaseModule;

  private final MegaFamilyLocatorsInjectorsModule megaFamilyLocatorsInjectorsModule;

  /**
   * Only stores its arguments; no dependency object is built until inject is called.
   */
  private DaggerScreenMegaFamilyInvitationsComponent(MegaFamilyDataBaseModule megaFamilyDataBaseModuleParam,
      MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModuleParam,
      MegaFamilyLocatorsInjectorsModule megaFamilyLocatorsInjectorsModuleParam,
      ScreenMegaFamilyInvitationsDependencyProvider screenMegaFamilyInvitationsDependencyProviderParam) {
    this.screenMegaFamilyInvitationsDependencyProvider = screenMegaFamilyInvitationsDependencyProviderParam;
    this.megaFamilyGroupsInfoRepositoryModule = megaFamilyGroupsInfoRepositoryModuleParam;
    this.megaFamilyDataBaseModule = megaFamilyDataBaseModuleParam;
    this.megaFamilyLocatorsInjectorsModule = megaFamilyLocatorsInjectorsModuleParam;
  }

  /**
   * Entry point used by ScreenMegaFamilyInvitationsComponent.create, which sets only the
   * dependency provider.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenMegaFamilyInvitations fragment) {
    // The returned instance is the same screen that was passed in, so it is ignored here.
    injectScreenMegaFamilyInvitations(fragment);
  }

  /**
   * Fills members through the ScreenFeature and ScreenMegaFamilyBase injectors first, then the
   * screen's own. Per call this reaches profileApi three times, getContext four times and dataApi
   * thirteen times: one for the groups-info remote service and six in each of the two action
   * repositories.
   */
  private ScreenMegaFamilyInvitations injectScreenMegaFamilyInvitations(ScreenMegaFamilyInvitations instance) {
    // statusBarColor() is fetched here and again two lines below, once for each injector's status
    // bar provider member, so the provider is asked twice per injection.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenMegaFamilyInvitationsDependencyProvider.statusBarColor()));
    ScreenMegaFamilyBase_MembersInjector.injectSimOrderApi(instance, Preconditions.checkNotNullFromComponent(screenMegaFamilyInvitationsDependencyProvider.simOrderApi()));
    ScreenMegaFamilyBase_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenMegaFamilyInvitationsDependencyProvider.trackerApi()));
    // A new loader, and with it a new repository, strategy and DAO chain, is built on every
    // injection.
    ScreenMegaFamilyInvitations_MembersInjector.injectLoader(instance, loaderMegaFamilyGroupInfo());
    ScreenMegaFamilyInvitations_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenMegaFamilyInvitationsDependencyProvider.statusBarColor()));
    ScreenMegaFamilyInvitations_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(screenMegaFamilyInvitationsDependencyProvider.imagesApi()));
    // The revoke and invite actions each call megaFamilyDevicesActionsRepositoryImpl() on their
    // own, so one injection builds two independent action repositories, each with six remote
    // services of its own.
    ScreenMegaFamilyInvitations_MembersInjector.injectActionInvitationRevoke(instance, actionMegaFamilyInvitationRevoke());
    ScreenMegaFamilyInvitations_MembersInjector.injectActionInvitationInvite(instance, actionMegaFamilyMemberAdd());
    // Popup locators come from the module's static factory, given the module instance this
    // component holds.
    ScreenMegaFamilyInvitations_MembersInjector.injectPopupMegaFamilyInviteLocators(instance, MegaFamilyLocatorsInjectorsModule_ProvidePopupMegaFamilyInviteLocatorsInjectorFactory.providePopupMegaFamilyInviteLocatorsInjector(megaFamilyLocatorsInjectorsModule));
    return instance;
  }

  /**
   * Chain: loader, then repository, then strategy, then DAO, remote service, mapper and settings.
   * The profile API is checked for null here as well.
   */
  private LoaderMegaFamilyGroupInfo loaderMegaFamilyGroupInfo() {
    return new LoaderMegaFamilyGroupInfo(Preconditions.checkNotNullFromComponent(screenMegaFamilyInvitationsDependencyProvider.profileApi()), megaFamilyGroupsInfoRepositoryImpl());
  }

  /**
   * Both the strategy and the schedulers below reach megaFamilyDataBase() separately, so building
   * one repository asks the database module twice.
   */
  private MegaFamilyGroupsInfoRepositoryImpl megaFamilyGroupsInfoRepositoryImpl() {
    return new MegaFamilyGroupsInfoRepositoryImpl(megaFamilyGroupsInfoStrategy(), roomRxSchedulersImpl());
  }

  /**
   * Arguments are positional and must match the strategy constructor: DAO, remote service, a fresh
   * mapper, then the provider's load-strategy settings.
   */
  private MegaFamilyGroupsInfoStrategy megaFamilyGroupsInfoStrategy() {
    return new MegaFamilyGroupsInfoStrategy(megaFamilyGroupsInfoDao(), megaFamilyGroupsInfoRemoteServiceImpl(), new MegaFamilyGroupsInfoMapper(), Preconditions.checkNotNullFromComponent(screenMegaFamilyInvitationsDependencyProvider.provideStrategySettings()));
  }

  private MegaFamilyGroupsInfoDao megaFamilyGroupsInfoDao() {
    // Passes the stored module and a database obtained by a fresh megaFamilyDataBase() call.
    return MegaFamilyGroupsInfoRepositoryModule_MegafamilyGroupsInfoDaoFactory.megafamilyGroupsInfoDao(megaFamilyGroupsInfoRepositoryModule, megaFamilyDataBase());
  }

  /**
   * Nothing is cached here, so whether repeated calls share one database is decided by the
   * module's factory method. Per injection this runs four times: for the DAO, the groups-info
   * schedulers and the schedulers of each of the two action repositories.
   */
  private MegaFamilyDataBase megaFamilyDataBase() {
    return MegaFamilyDataBaseModule_MegafamilyDataBaseFactory.megafamilyDataBase(megaFamilyDataBaseModule, Preconditions.checkNotNullFromComponent(screenMegaFamilyInvitationsDependencyProvider.getContext()));
  }

  private MegaFamilyGroupsInfoRemoteServiceImpl megaFamilyGroupsInfoRemoteServiceImpl() {
    // The remote service wraps the provider's DataApi; a null DataApi fails here with
    // NullPointerException.
    return new MegaFamilyGroupsInfoRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyInvitationsDependencyProvider.dataApi()));
  }

  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    // Built on its own database lookup, separate from the one used for the DAO.
    return new RoomRxSchedulersImpl(megaFamilyDataBase());
  }

  private ActionMegaFamilyInvitationRevoke actionMegaFamilyInvitationRevoke() {
    // Takes the profile API and its own action repository; nothing is shared with the invite
    // action built further down.
    return new ActionMegaFamilyInvitationRevoke(Preconditions.checkNotNullFromComponent(screenMegaFamilyInvitationsDependencyProvider.profileApi()), megaFamilyDevicesActionsRepositoryImpl());
  }

  private MegaFamilyDevicesActionsRepositoryImpl megaFamilyDevicesActionsRepositoryImpl() {
    // Seven positional arguments, in order: product-deactivate strategy, then the
    // revoke-invitation, member-add, member-delete, member-edit and group-leave strategies, then
    // schedulers. Each OperationStrategyDefault has different type arguments, so placing two of
    // them in the wrong order fails to compile. The product-deactivate and member-add strategies
    // are dedicated classes that also take a mapper.
    return new MegaFamilyDevicesActionsRepositoryImpl(megaFamilyDevicesActionProductDeactivateStrategy(), operationStrategyDefaultOfMegaFamilyDevicesActionRevokeInvitationRequestAndMegaFamilyDeviceActionsRevokeInvitationRemoteService(), megaFamilyDeviceActionsMemberAddStrategy(), operationStrategyDefaultOfMegaFamilyDevicesActionMemberDeleteRequestAndMegaFamilyDeviceActionsMemberDeleteRemoteService(), operationStrategyDefaultOfMegaFamilyDevicesActionMemberEditRequestAndMegaFamilyDeviceActionsMemberEditRemoteService(), operationStrategyDefaultOfMegaFamilyDevicesActionGroupLeaveRequestAndMegaFamilyDeviceActionsGroupLeaveRemoteService(), roomRxSchedulersImpl());
  }

  private MegaFamilyDevicesActionProductDeactivateStrategy megaFamilyDevicesActionProductDeactivateStrategy() {
    // Pairs a remote service with a mapper, unlike the OperationStrategyDefault cases, which take
    // only a remote service.
    return new MegaFamilyDevicesActionProductDeactivateStrategy(megaFamilyDeviceActionsProductDeactivateRemoteServiceImpl(), megaFamilyDevicesActionProductDeactivateMapper());
  }

  private MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl megaFamilyDeviceActionsProductDeactivateRemoteServiceImpl(
      ) {
    return new MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyInvitationsDependencyProvider.dataApi()));
  }

  private MegaFamilyDevicesActionProductDeactivateMapper megaFamilyDevicesActionProductDeactivateMapper(
      ) {
    // Each mapper gets its own conflict mapper; the product-deactivate and member-add mappers
    // share no instance.
    return new MegaFamilyDevicesActionProductDeactivateMapper(new MegaFamilyDevicesConflictMapper());
  }

  private OperationStrategyDefault<MegaFamilyDevicesActionRevokeInvitationRequest, MegaFamilyDeviceActionsRevokeInvitationRemoteService> operationStrategyDefaultOfMegaFamilyDevicesActionRevokeInvitationRequestAndMegaFamilyDeviceActionsRevokeInvitationRemoteService(
      ) {
    // Typed by request class and remote-service interface, but given the concrete implementation,
    // which must implement that interface.
    return new OperationStrategyDefault<MegaFamilyDevicesActionRevokeInvitationRequest, MegaFamilyDeviceActionsRevokeInvitationRemoteService>(megaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl());
  }

  private MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl megaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl(
      ) {
    return new MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyInvitationsDependencyProvider.dataApi()));
  }

  private MegaFamilyDeviceActionsMemberAddStrategy megaFamilyDeviceActionsMemberAddStrategy() {
    // Built the same way as the product-deactivate strategy: a remote service over DataApi plus a
    // mapper with its own conflict mapper.
    return new MegaFamilyDeviceActionsMemberAddStrategy(megaFamilyDeviceActionsMemberAddRemoteServiceImpl(), megaFamilyDevicesActionMemberAddMapper());
  }

  private MegaFamilyDeviceActionsMemberAddRemoteServiceImpl megaFamilyDeviceActionsMemberAddRemoteServiceImpl(
      ) {
    return new MegaFamilyDeviceActionsMemberAddRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyInvitationsDependencyProvider.dataApi()));
  }

  private MegaFamilyDevicesActionMemberAddMapper megaFamilyDevicesActionMemberAddMapper() {
    return new MegaFamilyDevicesActionMemberAddMapper(new MegaFamilyDevicesConflictMapper());
  }

  private OperationStrategyDefault<MegaFamilyDevicesActionMemberDeleteRequest, MegaFamilyDeviceActionsMemberDeleteRemoteService> operationStrategyDefaultOfMegaFamilyDevicesActionMemberDeleteRequestAndMegaFamilyDeviceActionsMemberDeleteRemoteService(
      ) {
    // Same pattern as the revoke-invitation strategy, for member-delete requests.
    return new OperationStrategyDefault<MegaFamilyDevicesActionMemberDeleteRequest, MegaFamilyDeviceActionsMemberDeleteRemoteService>(megaFamilyDeviceActionsMemberDeleteRemoteServiceImpl());
  }

  private MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl megaFamilyDeviceActionsMemberDeleteRemoteServiceImpl(
      ) {
    return new MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyInvitationsDependencyProvider.dataApi()));
  }

  private OperationStrategyDefault<MegaFamilyDevicesActionMemberEditRequest, MegaFamilyDeviceActionsMemberEditRemoteService> operationStrategyDefaultOfMegaFamilyDevicesActionMemberEditRequestAndMegaFamilyDeviceActionsMemberEditRemoteService(
      ) {
    // Same pattern, for member-edit requests.
    return new OperationStrategyDefault<MegaFamilyDevicesActionMemberEditRequest, MegaFamilyDeviceActionsMemberEditRemoteService>(megaFamilyDeviceActionsMemberEditRemoteServiceImpl());
  }

  private MegaFamilyDeviceActionsMemberEditRemoteServiceImpl megaFamilyDeviceActionsMemberEditRemoteServiceImpl(
      ) {
    return new MegaFamilyDeviceActionsMemberEditRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyInvitationsDependencyProvider.dataApi()));
  }

  private OperationStrategyDefault<MegaFamilyDevicesActionGroupLeaveRequest, MegaFamilyDeviceActionsGroupLeaveRemoteService> operationStrategyDefaultOfMegaFamilyDevicesActionGroupLeaveRequestAndMegaFamilyDeviceActionsGroupLeaveRemoteService(
      ) {
    // Same pattern, for group-leave requests.
    return new OperationStrategyDefault<MegaFamilyDevicesActionGroupLeaveRequest, MegaFamilyDeviceActionsGroupLeaveRemoteService>(megaFamilyDeviceActionsGroupLeaveRemoteServiceImpl());
  }

  private MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl megaFamilyDeviceActionsGroupLeaveRemoteServiceImpl(
      ) {
    return new MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyInvitationsDependencyProvider.dataApi()));
  }

  private ActionMegaFamilyMemberAdd actionMegaFamilyMemberAdd() {
    // Injected as the screen's invitation-invite action. It gets a second, separate action
    // repository, so member-add calls and revoke calls go through different repository instances.
    return new ActionMegaFamilyMemberAdd(Preconditions.checkNotNullFromComponent(screenMegaFamilyInvitationsDependencyProvider.profileApi()), megaFamilyDevicesActionsRepositoryImpl());
  }

  /**
   * Collects the inputs for the component. Each setter rejects null and may be called more than
   * once; the last value wins.
   */
  public static final class Builder {
    private MegaFamilyDataBaseModule megaFamilyDataBaseModule;

    private MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModule;

    private MegaFamilyLocatorsInjectorsModule megaFamilyLocatorsInjectorsModule;

    private ScreenMegaFamilyInvitationsDependencyProvider screenMegaFamilyInvitationsDependencyProvider;

    private Builder() {
    }

    public Builder megaFamilyDataBaseModule(
        MegaFamilyDataBaseModule megaFamilyDataBaseModule) {
      // checkNotNull throws NullPointerException here, so passing null cannot be used to ask for
      // the default module.
      this.megaFamilyDataBaseModule = Preconditions.checkNotNull(megaFamilyDataBaseModule);
      return this;
    }

    /**
     * @deprecated The component does not use an instance of this module; this method only checks the argument.
     */
    @Deprecated
    public Builder megaFamilyDevicesActionsRepositoryModule(
        MegaFamilyDevicesActionsRepositoryModule megaFamilyDevicesActionsRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyDevicesActionsRepositoryModule);
      return this;
    }

    public Builder megaFamilyGroupsInfoRepositoryModule(
        MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModule) {
      // Same null rule as the database module setter.
      this.megaFamilyGroupsInfoRepositoryModule = Preconditions.checkNotNull(megaFamilyGroupsInfoRepositoryModule);
      return this;
    }

    public Builder megaFamilyLocatorsInjectorsModule(
        MegaFamilyLocatorsInjectorsModule megaFamilyLocatorsInjectorsModule) {
      // Same null rule as the database module setter.
      this.megaFamilyLocatorsInjectorsModule = Preconditions.checkNotNull(megaFamilyLocatorsInjectorsModule);
      return this;
    }

    public Builder screenMegaFamilyInvitationsDependencyProvider(
        ScreenMegaFamilyInvitationsDependencyProvider screenMegaFamilyInvitationsDependencyProvider) {
      // This setter is required; build fails if it is never called.
      this.screenMegaFamilyInvitationsDependencyProvider = Preconditions.checkNotNull(screenMegaFamilyInvitationsDependencyProvider);
      return this;
    }

    public ScreenMegaFamilyInvitationsComponent build() {
      // Unset modules get no-argument instances. The defaults are written back into the builder,
      // so a second build() reuses the same module objects.
      if (megaFamilyDataBaseModule == null) {
        this.megaFamilyDataBaseModule = new MegaFamilyDataBaseModule();
      }
      if (megaFamilyGroupsInfoRepositoryModule == null) {
        this.megaFamilyGroupsInfoRepositoryModule = new MegaFamilyGroupsInfoRepositoryModule();
      }
      if (megaFamilyLocatorsInjectorsModule == null) {
        this.megaFamilyLocatorsInjectorsModule = new MegaFamilyLocatorsInjectorsModule();
      }
      // Throws IllegalStateException naming the provider class if it was never set; the provider
      // has no default.
      Preconditions.checkBuilderRequirement(screenMegaFamilyInvitationsDependencyProvider, ScreenMegaFamilyInvitationsDependencyProvider.class);
      // The argument order matches the private constructor's parameters: database module,
      // groups-info module, locators module, provider.
      return new DaggerScreenMegaFamilyInvitationsComponent(megaFamilyDataBaseModule, megaFamilyGroupsInfoRepositoryModule, megaFamilyLocatorsInjectorsModule, screenMegaFamilyInvitationsDependencyProvider);
    }
  }
}
