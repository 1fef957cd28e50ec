/*
 * Builds the dependency graph for the add-number screen and fills that screen's fields with one
 * inject call. The Builder collects a database module, creating a new one if none was given, and a
 * required dependency provider. The constructor stores that provider and, in initialize, wires a
 * chain of Provider objects from it. Three small adapter classes turn the provider's dataApi,
 * profileApi and appContext methods into Providers that null-check on every get. Most screen
 * fields are read straight from the dependency provider, while the interactor and the member-add
 * action are passed as Lazy wrappers, so their chains are built only when the screen first asks.
 */
package ru.quararo.megafamily.di.ui.screens.addnumber;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl_Factory;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault_Factory;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.megafamily.di.storage.MegaFamilyDataBaseModule;
import ru.quararo.megafamily.di.storage.MegaFamilyDataBaseModule_MegafamilyDataBaseFactory;
import ru.quararo.megafamily.di.storage.MegaFamilyDeviceInfoRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyDevicesActionsRepositoryModule;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyMemberAdd;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyMemberAdd_Factory;
import ru.quararo.megafamily.logic.interactors.InteractorMegaFamily;
import ru.quararo.megafamily.logic.interactors.InteractorMegaFamily_Factory;
import ru.quararo.megafamily.storage.data.adapters.DataMegaFamily;
import ru.quararo.megafamily.storage.data.adapters.DataMegaFamily_Factory;
import ru.quararo.megafamily.storage.repository.db.MegaFamilyDataBase;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesActionMemberAddMapper;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesActionMemberAddMapper_Factory;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesActionProductDeactivateMapper;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesActionProductDeactivateMapper_Factory;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesConflictMapper_Factory;
import ru.quararo.megafamily.storage.repository.remote.devices_action.group_leave.MegaFamilyDeviceActionsGroupLeaveRemoteService;
import ru.quararo.megafamily.storage.repository.remote.devices_action.group_leave.MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.devices_action.group_leave.MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl_Factory;
import ru.quararo.megafamily.storage.repository.remote.devices_action.member_add.MegaFamilyDeviceActionsMemberAddRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.devices_action.member_add.MegaFamilyDeviceActionsMemberAddRemoteServiceImpl_Factory;
import ru.quararo.megafamily.storage.repository.remote.devices_action.member_delete.MegaFamilyDeviceActionsMemberDeleteRemoteService;
import ru.quararo.megafamily.storage.repository.remote.devices_action.member_delete.MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.devices_action.member_delete.MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl_Factory;
import ru.quararo.megafamily.storage.repository.remote.devices_action.member_edit.MegaFamilyDeviceActionsMemberEditRemoteService;
import ru.quararo.megafamily.storage.repository.remote.devices_action.member_edit.MegaFamilyDeviceActionsMemberEditRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.devices_action.member_edit.MegaFamilyDeviceActionsMemberEditRemoteServiceImpl_Factory;
import ru.quararo.megafamily.storage.repository.remote.devices_action.product_deactivate.MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.devices_action.product_deactivate.MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl_Factory;
import ru.quararo.megafamily.storage.repository.remote.devices_action.revoke_invitation.MegaFamilyDeviceActionsRevokeInvitationRemoteService;
import ru.quararo.megafamily.storage.repository.remote.devices_action.revoke_invitation.MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.devices_action.revoke_invitation.MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl_Factory;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionGroupLeaveRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionMemberDeleteRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionMemberEditRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionRevokeInvitationRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionsRepositoryImpl;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionsRepositoryImpl_Factory;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyDeviceActionsMemberAddStrategy;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyDeviceActionsMemberAddStrategy_Factory;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyDevicesActionProductDeactivateStrategy;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyDevicesActionProductDeactivateStrategy_Factory;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyAddNumber;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyAddNumber_MembersInjector;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyBase_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

/**
 * One instance keeps its provider graph for its whole life, so calling inject on several screen
 * instances reuses the same Provider objects, though each call hands out new Lazy wrappers.
 */
public final class DaggerScreenMegaFamilyAddNumberComponent implements ScreenMegaFamilyAddNumberComponent {
  /**
   * Read directly in injectScreenMegaFamilyAddNumber for the fields that need no Provider. The
   * adapter classes below keep their own reference to the same object, so replacing this field
   * would not reach them.
   */
  private final ScreenMegaFamilyAddNumberDependencyProvider screenMegaFamilyAddNumberDependencyProvider;

  private final DaggerScreenMegaFamilyAddNumberComponent screenMegaFamilyAddNumberComponent = this;

  /**
   * Every Provider field is assigned once in initialize and never changed afterwards. Later
   * providers hold references to earlier ones, which makes these fields one linked graph and not a
   * set of independent values.
   */
  private Provider<DataApi> dataApiProvider;

  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<DataMegaFamily> dataMegaFamilyProvider;

  private Provider<InteractorMegaFamily> interactorMegaFamilyProvider;

  private Provider<MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl> megaFamilyDeviceActionsProductDeactivateRemoteServiceImplProvider;

  private Provider<MegaFamilyDevicesActionProductDeactivateMapper> megaFamilyDevicesActionProductDeactivateMapperProvider;

  private Provider<MegaFamilyDevicesActionProductDeactivateStrategy> megaFamilyDevicesActionProductDeactivateStrategyProvider;

  private Provider<MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl> megaFamilyDeviceActionsRevokeInvitationRemoteServiceImplProvider;

  /**
   * The generic OperationStrategyDefault serves four actions with different request and service
   * type pairs. Only product-deactivate and member-add have their own strategy classes, and those
   * are the ones that take a mapper.
   */
  private Provider<OperationStrategyDefault<MegaFamilyDevicesActionRevokeInvitationRequest, MegaFamilyDeviceActionsRevokeInvitationRemoteService>> operationStrategyDefaultRevokeInvitationProvider;

  private Provider<MegaFamilyDeviceActionsMemberAddRemoteServiceImpl> megaFamilyDeviceActionsMemberAddRemoteServiceImplProvider;

  private Provider<MegaFamilyDevicesActionMemberAddMapper> megaFamilyDevicesActionMemberAddMapperProvider;

  private Provider<MegaFamilyDeviceActionsMemberAddStrategy> megaFamilyDeviceActionsMemberAddStrategyProvider;

  private Provider<MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl> megaFamilyDeviceActionsMemberDeleteRemoteServiceImplProvider;

  private Provider<OperationStrategyDefault<MegaFamilyDevicesActionMemberDeleteRequest, MegaFamilyDeviceActionsMemberDeleteRemoteService>> operationStrategyDefaultMemberDeleteProvider;

  private Provider<MegaFamilyDeviceActionsMemberEditRemoteServiceImpl> megaFamilyDeviceActionsMemberEditRemoteServiceImplProvider;

  private Provider<OperationStrategyDefault<MegaFamilyDevicesActionMemberEditRequest, MegaFamilyDeviceActionsMemberEditRemoteService>> operationStrategyDefaultMemberEditProvider;

  private Provider<MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl> megaFamilyDeviceActionsGroupLeaveRemoteServiceImplProvider;

  private Provider<OperationStrategyDefault<MegaFamilyDevicesActionGroupLeaveRequest, MegaFamilyDeviceActionsGroupLeaveRemoteService>> operationStrategyDefaultGroupLeaveProvider;

  private Provider<Context> appContextProvider;

  /**
   * Built from the module instance the Builder passed in, together with the app context. In this
   * component it feeds only the scheduler provider.
   */
  private Provider<MegaFamilyDataBase> megafamilyDataBaseProvider;

  private Provider<RoomRxSchedulersImpl> roomRxSchedulersImplProvider;

  private Provider<MegaFamilyDevicesActionsRepositoryImpl> megaFamilyDevicesActionsRepositoryImplProvider;

  private Provider<ActionMegaFamilyMemberAdd> actionMegaFamilyMemberAddProvider;

  /**
   * Private, so build is the only way in, and build has already ensured that both arguments are
   * non-null.
   */
  private DaggerScreenMegaFamilyAddNumberComponent(MegaFamilyDataBaseModule megaFamilyDataBaseModuleParam,
      ScreenMegaFamilyAddNumberDependencyProvider screenMegaFamilyAddNumberDependencyProviderParam) {
    this.screenMegaFamilyAddNumberDependencyProvider = screenMegaFamilyAddNumberDependencyProviderParam;
    // initialize reads its parameter and not the field, yet the field must still be set because
    // the inject path reads it later.
    initialize(megaFamilyDataBaseModuleParam, screenMegaFamilyAddNumberDependencyProviderParam);

  }

  /**
   * The usual entry point is ScreenMegaFamilyAddNumberComponent.create, which calls this and sets
   * only the dependency provider.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of the assignments matters. Each factory create call captures the provider
   * references it is given at that moment. If a line moved above the one that assigns its input,
   * the factory would capture null and fail when get is called.
   */
  private void initialize(final MegaFamilyDataBaseModule megaFamilyDataBaseModuleParam,
      final ScreenMegaFamilyAddNumberDependencyProvider screenMegaFamilyAddNumberDependencyProviderParam) {
    // Nothing is fetched from the dependency provider here. The adapter calls dataApi on each get,
    // so a host that returns null fails only when something first asks for it.
    this.dataApiProvider = new DataApiProvider(screenMegaFamilyAddNumberDependencyProviderParam);
    this.profileApiProvider = new ProfileApiProvider(screenMegaFamilyAddNumberDependencyProviderParam);
    this.dataMegaFamilyProvider = DataMegaFamily_Factory.create(dataApiProvider);
    // The interactor combines the screen's data adapter with the profile API. Its chain starts
    // only when the screen's Lazy is first read.
    this.interactorMegaFamilyProvider = InteractorMegaFamily_Factory.create(dataMegaFamilyProvider, profileApiProvider);
    this.megaFamilyDeviceActionsProductDeactivateRemoteServiceImplProvider = MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl_Factory.create(dataApiProvider);
    // Each mapper gets its own conflict-mapper factory from a separate create call, so the
    // product-deactivate and member-add mappers share no factory object.
    this.megaFamilyDevicesActionProductDeactivateMapperProvider = MegaFamilyDevicesActionProductDeactivateMapper_Factory.create(MegaFamilyDevicesConflictMapper_Factory.create());
    // The raw cast lets a provider of the concrete remote-service implementation stand where the
    // strategy factory expects a provider of its service type. The remaining raw casts in this
    // method do the same between implementation and declared types.
    this.megaFamilyDevicesActionProductDeactivateStrategyProvider = MegaFamilyDevicesActionProductDeactivateStrategy_Factory.create((Provider) megaFamilyDeviceActionsProductDeactivateRemoteServiceImplProvider, megaFamilyDevicesActionProductDeactivateMapperProvider);
    this.megaFamilyDeviceActionsRevokeInvitationRemoteServiceImplProvider = MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl_Factory.create(dataApiProvider);
    // Revoke-invitation uses the generic strategy, which takes only the remote service and no
    // mapper.
    this.operationStrategyDefaultRevokeInvitationProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyDeviceActionsRevokeInvitationRemoteServiceImplProvider);
    this.megaFamilyDeviceActionsMemberAddRemoteServiceImplProvider = MegaFamilyDeviceActionsMemberAddRemoteServiceImpl_Factory.create(dataApiProvider);
    this.megaFamilyDevicesActionMemberAddMapperProvider = MegaFamilyDevicesActionMemberAddMapper_Factory.create(MegaFamilyDevicesConflictMapper_Factory.create());
    this.megaFamilyDeviceActionsMemberAddStrategyProvider = MegaFamilyDeviceActionsMemberAddStrategy_Factory.create((Provider) megaFamilyDeviceActionsMemberAddRemoteServiceImplProvider, megaFamilyDevicesActionMemberAddMapperProvider);
    this.megaFamilyDeviceActionsMemberDeleteRemoteServiceImplProvider = MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl_Factory.create(dataApiProvider);
    this.operationStrategyDefaultMemberDeleteProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyDeviceActionsMemberDeleteRemoteServiceImplProvider);
    this.megaFamilyDeviceActionsMemberEditRemoteServiceImplProvider = MegaFamilyDeviceActionsMemberEditRemoteServiceImpl_Factory.create(dataApiProvider);
    this.operationStrategyDefaultMemberEditProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyDeviceActionsMemberEditRemoteServiceImplProvider);
    this.megaFamilyDeviceActionsGroupLeaveRemoteServiceImplProvider = MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl_Factory.create(dataApiProvider);
    this.operationStrategyDefaultGroupLeaveProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyDeviceActionsGroupLeaveRemoteServiceImplProvider);
    this.appContextProvider = new AppContextProvider(screenMegaFamilyAddNumberDependencyProviderParam);
    // The module argument is never null here, because build replaces a missing one with a new
    // instance.
    this.megafamilyDataBaseProvider = MegaFamilyDataBaseModule_MegafamilyDataBaseFactory.create(megaFamilyDataBaseModuleParam, appContextProvider);
    // The scheduler helper is created from the database provider and only through that provider,
    // so the database is opened only when a scheduler is actually requested.
    this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) megafamilyDataBaseProvider);
    // The repository factory needs all six action strategies plus the schedulers. That is why the
    // product-deactivate, revoke, delete, edit and leave services are wired even though, in this
    // component, the repository is reached only through the member-add action.
    this.megaFamilyDevicesActionsRepositoryImplProvider = MegaFamilyDevicesActionsRepositoryImpl_Factory.create((Provider) megaFamilyDevicesActionProductDeactivateStrategyProvider, (Provider) operationStrategyDefaultRevokeInvitationProvider, (Provider) megaFamilyDeviceActionsMemberAddStrategyProvider, (Provider) operationStrategyDefaultMemberDeleteProvider, (Provider) operationStrategyDefaultMemberEditProvider, (Provider) operationStrategyDefaultGroupLeaveProvider, (Provider) roomRxSchedulersImplProvider);
    // The action takes both the profile API and the repository. It is the end of the longest chain
    // here, running from the data API through the strategies and the repository, and from the app
    // context through the database and schedulers.
    this.actionMegaFamilyMemberAddProvider = ActionMegaFamilyMemberAdd_Factory.create(profileApiProvider, (Provider) megaFamilyDevicesActionsRepositoryImplProvider);
  }

  /**
   * Fields are injected from the most general type down: first the one declared by ScreenFeature,
   * then the two from ScreenMegaFamilyBase, then the screen's own. Any dependency-provider method
   * that returns null here throws a NullPointerException during inject, before the screen is in
   * use.
   */
  private ScreenMegaFamilyAddNumber injectScreenMegaFamilyAddNumber(ScreenMegaFamilyAddNumber instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenMegaFamilyAddNumberDependencyProvider.statusBarColor()));
    ScreenMegaFamilyBase_MembersInjector.injectSimOrderApi(instance, Preconditions.checkNotNullFromComponent(screenMegaFamilyAddNumberDependencyProvider.simOrderApi()));
    ScreenMegaFamilyBase_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenMegaFamilyAddNumberDependencyProvider.trackerApi()));
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get once, on first use, and then
    // returns the cached result. A new Lazy is made on each inject call, so two screens injected
    // by this component do not share one interactor.
    ScreenMegaFamilyAddNumber_MembersInjector.injectInteractorProvider(instance, DoubleCheck.lazy(interactorMegaFamilyProvider));
    ScreenMegaFamilyAddNumber_MembersInjector.injectModalPhoneContactsDependencyProvider(instance, Preconditions.checkNotNullFromComponent(screenMegaFamilyAddNumberDependencyProvider.modalPhoneContactsDependencyProvider()));
    // The member-add action goes to the injector method named injectActionInvitationInvite. As
    // with the interactor, the screen gets one cached instance, built on its first get.
    ScreenMegaFamilyAddNumber_MembersInjector.injectActionInvitationInvite(instance, DoubleCheck.lazy(actionMegaFamilyMemberAddProvider));
    return instance;
  }

  /**
   * This is the only public method on the component. It returns nothing, because the screen is
   * filled in place.
   */
  @Override
  public void inject(ScreenMegaFamilyAddNumber screen) {
    injectScreenMegaFamilyAddNumber(screen);
  }

  /**
   * Defers the call to dataApi until get, and repeats that call on every get, since nothing is
   * cached here. A null result throws a NullPointerException at that point, not when the component
   * is built.
   */
  private static final class DataApiProvider implements Provider<DataApi> {
    private final ScreenMegaFamilyAddNumberDependencyProvider screenMegaFamilyAddNumberDependencyProvider;

    DataApiProvider(ScreenMegaFamilyAddNumberDependencyProvider screenMegaFamilyAddNumberDependencyProviderParam) {
      this.screenMegaFamilyAddNumberDependencyProvider = screenMegaFamilyAddNumberDependencyProviderParam;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenMegaFamilyAddNumberDependencyProvider.dataApi());
    }
  }

  /**
   * Works the same way as DataApiProvider, for the profile API. It is shared by the interactor and
   * the member-add action.
   */
  private static final class ProfileApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenMegaFamilyAddNumberDependencyProvider screenMegaFamilyAddNumberDependencyProvider;

    ProfileApiProvider(ScreenMegaFamilyAddNumberDependencyProvider screenMegaFamilyAddNumberDependencyProviderParam) {
      this.screenMegaFamilyAddNumberDependencyProvider = screenMegaFamilyAddNumberDependencyProviderParam;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenMegaFamilyAddNumberDependencyProvider.profileApi());
    }
  }

  /**
   * Same deferral for the app context. Its only consumer is the database provider, so the context
   * is first requested when the database is.
   */
  private static final class AppContextProvider implements Provider<Context> {
    private final ScreenMegaFamilyAddNumberDependencyProvider screenMegaFamilyAddNumberDependencyProvider;

    AppContextProvider(ScreenMegaFamilyAddNumberDependencyProvider screenMegaFamilyAddNumberDependencyProviderParam) {
      this.screenMegaFamilyAddNumberDependencyProvider = screenMegaFamilyAddNumberDependencyProviderParam;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(screenMegaFamilyAddNumberDependencyProvider.appContext());
    }
  }

  /**
   * The setters can be called in any order and repeated, and the last value wins. build must come
   * last.
   */
  public static final class Builder {
    private MegaFamilyDataBaseModule megaFamilyDataBaseModule;

    private ScreenMegaFamilyAddNumberDependencyProvider screenMegaFamilyAddNumberDependencyProvider;

    private Builder() {
    }

    /**
     * Passing null throws a NullPointerException at once, instead of falling back to the default
     * module in build.
     */
    public Builder megaFamilyDataBaseModule(MegaFamilyDataBaseModule megaFamilyDataBaseModule) {
      this.megaFamilyDataBaseModule = Preconditions.checkNotNull(megaFamilyDataBaseModule);
      return this;
    }

    @Deprecated
    public Builder megaFamilyDevicesActionsRepositoryModule(MegaFamilyDevicesActionsRepositoryModule megaFamilyDevicesActionsRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyDevicesActionsRepositoryModule);
      return this;
    }

    @Deprecated
    public Builder megaFamilyDeviceInfoRepositoryModule(
        MegaFamilyDeviceInfoRepositoryModule megaFamilyDeviceInfoRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyDeviceInfoRepositoryModule);
      return this;
    }

    public Builder screenMegaFamilyAddNumberDependencyProvider(
        ScreenMegaFamilyAddNumberDependencyProvider screenMegaFamilyAddNumberDependencyProvider) {
      this.screenMegaFamilyAddNumberDependencyProvider = Preconditions.checkNotNull(screenMegaFamilyAddNumberDependencyProvider);
      return this;
    }

    /**
     * The database module is optional and gets a default instance. The dependency provider is
     * required.
     */
    public ScreenMegaFamilyAddNumberComponent build() {
      if (megaFamilyDataBaseModule == null) {
        this.megaFamilyDataBaseModule = new MegaFamilyDataBaseModule();
      }
      // If the dependency provider was never set, this throws an IllegalStateException that names
      // the missing type.
      Preconditions.checkBuilderRequirement(screenMegaFamilyAddNumberDependencyProvider, ScreenMegaFamilyAddNumberDependencyProvider.class);
      return new DaggerScreenMegaFamilyAddNumberComponent(megaFamilyDataBaseModule, screenMegaFamilyAddNumberDependencyProvider);
    }
  }
}
