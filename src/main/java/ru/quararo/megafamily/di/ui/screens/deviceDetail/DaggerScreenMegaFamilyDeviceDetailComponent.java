/*
 * Builds the object graph for the device-detail screen and fills that screen's injected members. A
 * Builder collects three modules and one required dependency provider, then the constructor wires
 * provider chains for remote services, operation strategies, the database, repositories, the
 * group-info loader and the two device actions. When inject is called, some members are built at
 * once through the private factory methods, while others are wrapped in DoubleCheck.lazy so they
 * are built on their first get(). Every outside object (context, data, profile, auth,
 * multi-account, tracker and so on) comes from the dependency provider and goes through a null
 * check first.
 */
package ru.quararo.megafamily.di.ui.screens.deviceDetail;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl_Factory;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault_Factory;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.megafamily.di.storage.MegaFamilyDataBaseModule;
import ru.quararo.megafamily.di.storage.MegaFamilyDataBaseModule_MegafamilyDataBaseFactory;
import ru.quararo.megafamily.di.storage.MegaFamilyDeviceInfoRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyDevicesActionsRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyGroupsInfoRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyGroupsInfoRepositoryModule_MegafamilyGroupsInfoDaoFactory;
import ru.quararo.megafamily.di.ui.screens.common.MegaFamilyLocatorsInjectorsModule;
import ru.quararo.megafamily.di.ui.screens.common.MegaFamilyLocatorsInjectorsModule_ProvidePopupMegaFamilyChangeNameErrorLocatorsInjectorFactory;
import ru.quararo.megafamily.di.ui.screens.common.MegaFamilyLocatorsInjectorsModule_ProvidePopupPromptLocatorsInjectorFactory;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyDeviceDelete;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyDeviceDelete_Factory;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyDeviceNameEdit;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyDeviceNameEdit_Factory;
import ru.quararo.megafamily.logic.interactors.InteractorMegaFamily;
import ru.quararo.megafamily.logic.interactors.InteractorMegaFamily_Factory;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamilyGroupInfo;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamilyGroupInfo_Factory;
import ru.quararo.megafamily.storage.data.adapters.DataMegaFamily;
import ru.quararo.megafamily.storage.data.adapters.DataMegaFamily_Factory;
import ru.quararo.megafamily.storage.repository.db.MegaFamilyDataBase;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyGroupsInfoDao;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesActionMemberAddMapper;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesActionMemberAddMapper_Factory;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesActionProductDeactivateMapper;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesActionProductDeactivateMapper_Factory;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyDevicesConflictMapper_Factory;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyGroupsInfoMapper;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyGroupsInfoMapper_Factory;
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
import ru.quararo.megafamily.storage.repository.remote.groupsinfo.MegaFamilyGroupsInfoRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.groupsinfo.MegaFamilyGroupsInfoRemoteServiceImpl_Factory;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionGroupLeaveRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionMemberDeleteRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionMemberEditRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionRevokeInvitationRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionsRepositoryImpl;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionsRepositoryImpl_Factory;
import ru.quararo.megafamily.storage.repository.repositories.groupsinfo.MegaFamilyGroupsInfoRepositoryImpl;
import ru.quararo.megafamily.storage.repository.repositories.groupsinfo.MegaFamilyGroupsInfoRepositoryImpl_Factory;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyDeviceActionsMemberAddStrategy;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyDeviceActionsMemberAddStrategy_Factory;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyDevicesActionProductDeactivateStrategy;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyDevicesActionProductDeactivateStrategy_Factory;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyGroupsInfoStrategy;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyGroupsInfoStrategy_Factory;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyBase_MembersInjector;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDeviceDetail;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDeviceDetail_MembersInjector;
import ru.quararo.multiacc.api.FeatureMultiaccDataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

/**
 * Component for the device-detail screen, created only through Builder; inject is its single
 * public operation. The unchecked suppression covers the raw Provider casts made in initialize.
 */
@SuppressWarnings("unchecked")
public final class DaggerScreenMegaFamilyDeviceDetailComponent implements ScreenMegaFamilyDeviceDetailComponent {
    /**
     * Source of every outside dependency. Each read from it is wrapped in
     * checkNotNullFromComponent, so a null return fails with NullPointerException at the moment
     * that object is first needed, not when the component is built.
     */
    private final ScreenMegaFamilyDeviceDetailDependencyProvider screenMegaFamilyDeviceDetailDependencyProvider;

    /**
     * The three module instances are held so that the per-injection factory methods can call the
     * module provider methods again after construction.
     */
    private final MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModule;

    private final MegaFamilyDataBaseModule megaFamilyDataBaseModule;

    private final MegaFamilyLocatorsInjectorsModule megaFamilyLocatorsInjectorsModule;

    private final DaggerScreenMegaFamilyDeviceDetailComponent screenMegaFamilyDeviceDetailComponent = this;

    /**
     * Passes the context to the database factory. No object is resolved when it is assigned,
     * because the context is read from the dependency provider on every get().
     */
    private Provider<Context> getContextProvider;

    private Provider<FeatureAuthPresentationApi> authApiProvider;

    private Provider<FeatureMultiaccDataApi> multiaccDataApiProvider;

    private Provider<InteractorMegaFamily> interactorMegaFamilyProvider;

    private Provider<MegaFamilyDevicesActionMemberAddMapper> megaFamilyDevicesActionMemberAddMapperProvider;

    private Provider<MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl> megaFamilyDeviceActionsRevokeInvitationRemoteServiceImplProvider;

    private Provider<DataMegaFamily> dataMegaFamilyProvider;

    private Provider<FeatureProfileDataApi> profileApiProvider;

    private Provider<DataApi> dataApiProvider;

    private Provider<MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl> megaFamilyDeviceActionsProductDeactivateRemoteServiceImplProvider;

    private Provider<MegaFamilyDevicesActionProductDeactivateStrategy> megaFamilyDevicesActionProductDeactivateStrategyProvider;

    private Provider<MegaFamilyDeviceActionsMemberAddStrategy> megaFamilyDeviceActionsMemberAddStrategyProvider;

    private Provider<MegaFamilyDeviceActionsMemberAddRemoteServiceImpl> megaFamilyDeviceActionsMemberAddRemoteServiceImplProvider;

    private Provider<MegaFamilyDevicesActionProductDeactivateMapper> megaFamilyDevicesActionProductDeactivateMapperProvider;

    /**
     * The four OperationStrategyDefault providers differ only in request and remote-service type
     * parameters. Each one wraps a single remote-service provider, and all four feed the
     * device-actions repository.
     */
    private Provider<OperationStrategyDefault<MegaFamilyDevicesActionRevokeInvitationRequest, MegaFamilyDeviceActionsRevokeInvitationRemoteService>> revokeInvitationOperationStrategyProvider;

    private Provider<MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl> megaFamilyDeviceActionsMemberDeleteRemoteServiceImplProvider;

    private Provider<OperationStrategyDefault<MegaFamilyDevicesActionMemberDeleteRequest, MegaFamilyDeviceActionsMemberDeleteRemoteService>> memberDeleteOperationStrategyProvider;

    private Provider<MegaFamilyDeviceActionsMemberEditRemoteServiceImpl> megaFamilyDeviceActionsMemberEditRemoteServiceImplProvider;

    private Provider<OperationStrategyDefault<MegaFamilyDevicesActionMemberEditRequest, MegaFamilyDeviceActionsMemberEditRemoteService>> memberEditOperationStrategyProvider;

    private Provider<MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl> megaFamilyDeviceActionsGroupLeaveRemoteServiceImplProvider;

    private Provider<OperationStrategyDefault<MegaFamilyDevicesActionGroupLeaveRequest, MegaFamilyDeviceActionsGroupLeaveRemoteService>> groupLeaveOperationStrategyProvider;

    private Provider<MegaFamilyDataBase> megafamilyDataBaseProvider;

    private Provider<RoomRxSchedulersImpl> roomRxSchedulersImplProvider;

    /**
     * Shared by both device actions: rename and delete each take this provider. None of these
     * providers is wrapped in a scoping DoubleCheck.provider, so each action that resolves it gets
     * its own repository graph.
     */
    private Provider<MegaFamilyDevicesActionsRepositoryImpl> megaFamilyDevicesActionsRepositoryImplProvider;

    private Provider<MegaFamilyGroupsInfoDao> megafamilyGroupsInfoDaoProvider;

    private Provider<MegaFamilyGroupsInfoRemoteServiceImpl> megaFamilyGroupsInfoRemoteServiceImplProvider;

    private Provider<MegaFamilyGroupsInfoStrategy> megaFamilyGroupsInfoStrategyProvider;

    private Provider<MegaFamilyGroupsInfoRepositoryImpl> megaFamilyGroupsInfoRepositoryImplProvider;

    private Provider<LoaderMegaFamilyGroupInfo> loaderMegaFamilyGroupInfoProvider;

    /**
     * These two action providers are passed to the screen only through DoubleCheck.lazy, so no
     * action, repository or remote service is built until the screen first calls get() on the
     * Lazy.
     */
    private Provider<ActionMegaFamilyDeviceNameEdit> actionMegaFamilyDeviceNameEditProvider;

    private Provider<ActionMegaFamilyDeviceDelete> actionMegaFamilyDeviceDeleteProvider;

    /**
     * Stores the dependency provider and modules for the factory methods, then wires all provider
     * fields. The constructor is private, so the null checks done in Builder.build always run
     * first.
     */
    private DaggerScreenMegaFamilyDeviceDetailComponent(MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModuleParam, MegaFamilyDataBaseModule megaFamilyDataBaseModuleParam, MegaFamilyLocatorsInjectorsModule megaFamilyLocatorsInjectorsModuleParam, ScreenMegaFamilyDeviceDetailDependencyProvider screenMegaFamilyDeviceDetailDependencyProviderParam) {
        this.screenMegaFamilyDeviceDetailDependencyProvider = screenMegaFamilyDeviceDetailDependencyProviderParam;
        this.megaFamilyGroupsInfoRepositoryModule = megaFamilyGroupsInfoRepositoryModuleParam;
        this.megaFamilyDataBaseModule = megaFamilyDataBaseModuleParam;
        this.megaFamilyLocatorsInjectorsModule = megaFamilyLocatorsInjectorsModuleParam;

        initialize(megaFamilyGroupsInfoRepositoryModuleParam, megaFamilyDataBaseModuleParam, megaFamilyLocatorsInjectorsModuleParam, screenMegaFamilyDeviceDetailDependencyProviderParam);
    }

    /**
     * Entry point for callers. Calling build() on the returned builder without setting the
     * dependency provider throws IllegalStateException.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new DataMegaFamily over the data API on every call. Dependency injection caches
     * nothing here.
     */
    private DataMegaFamily dataMegaFamily() {
        return new DataMegaFamily(Preconditions.checkNotNullFromComponent(screenMegaFamilyDeviceDetailDependencyProvider.dataApi()));
    }

    /**
     * Each factory captures the provider reference it is given at create time. A provider must
     * therefore be assigned before any later line passes it on: if the data API line were moved
     * below the remote-service lines, those factories would keep null and fail on their first
     * get().
     */
    private void initialize(final MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModuleParam,
        final MegaFamilyDataBaseModule megaFamilyDataBaseModuleParam, final MegaFamilyLocatorsInjectorsModule megaFamilyLocatorsInjectorsModuleParam,
        final ScreenMegaFamilyDeviceDetailDependencyProvider screenMegaFamilyDeviceDetailDependencyProviderParam) {
        this.getContextProvider = new ContextProvider(screenMegaFamilyDeviceDetailDependencyProviderParam);
        this.profileApiProvider = new ProfileApiProvider(screenMegaFamilyDeviceDetailDependencyProviderParam);
        this.dataApiProvider = new DataApiProvider(screenMegaFamilyDeviceDetailDependencyProviderParam);
        // Product-deactivate chain: remote service over the data API, plus a mapper built on a
        // fresh conflict-mapper factory, combined into one strategy. The raw cast is needed
        // because generic Provider types are invariant, so a Provider of the implementation class
        // could not otherwise be passed where a differently parameterised Provider is declared.
        this.megaFamilyDeviceActionsProductDeactivateRemoteServiceImplProvider = MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl_Factory.create(this.dataApiProvider);
        this.megaFamilyDevicesActionProductDeactivateMapperProvider = MegaFamilyDevicesActionProductDeactivateMapper_Factory.create(MegaFamilyDevicesConflictMapper_Factory.create());
        this.megaFamilyDevicesActionProductDeactivateStrategyProvider = MegaFamilyDevicesActionProductDeactivateStrategy_Factory.create((Provider) megaFamilyDeviceActionsProductDeactivateRemoteServiceImplProvider, megaFamilyDevicesActionProductDeactivateMapperProvider);
        this.megaFamilyDeviceActionsRevokeInvitationRemoteServiceImplProvider = MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl_Factory.create(this.dataApiProvider);
        this.revokeInvitationOperationStrategyProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyDeviceActionsRevokeInvitationRemoteServiceImplProvider);
        // Member-add follows the same pattern as product-deactivate, with its own conflict-mapper
        // factory instance, so the two mappers share nothing.
        this.megaFamilyDeviceActionsMemberAddRemoteServiceImplProvider = MegaFamilyDeviceActionsMemberAddRemoteServiceImpl_Factory.create(this.dataApiProvider);
        this.megaFamilyDevicesActionMemberAddMapperProvider = MegaFamilyDevicesActionMemberAddMapper_Factory.create(MegaFamilyDevicesConflictMapper_Factory.create());
        this.megaFamilyDeviceActionsMemberAddStrategyProvider = MegaFamilyDeviceActionsMemberAddStrategy_Factory.create((Provider) megaFamilyDeviceActionsMemberAddRemoteServiceImplProvider, megaFamilyDevicesActionMemberAddMapperProvider);

        // Member-delete, member-edit and group-leave each pair a remote service with a plain
        // OperationStrategyDefault and no mapper, as revoke-invitation does above.
        this.megaFamilyDeviceActionsMemberDeleteRemoteServiceImplProvider = MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl_Factory.create(this.dataApiProvider);
        this.memberDeleteOperationStrategyProvider = OperationStrategyDefault_Factory.create((Provider) this.megaFamilyDeviceActionsMemberDeleteRemoteServiceImplProvider);
        this.megaFamilyDeviceActionsMemberEditRemoteServiceImplProvider = MegaFamilyDeviceActionsMemberEditRemoteServiceImpl_Factory.create(this.dataApiProvider);
        this.memberEditOperationStrategyProvider = OperationStrategyDefault_Factory.create((Provider) this.megaFamilyDeviceActionsMemberEditRemoteServiceImplProvider);
        this.megaFamilyDeviceActionsGroupLeaveRemoteServiceImplProvider = MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl_Factory.create(this.dataApiProvider);
        this.groupLeaveOperationStrategyProvider = OperationStrategyDefault_Factory.create((Provider) megaFamilyDeviceActionsGroupLeaveRemoteServiceImplProvider);
        // The database provider must exist before the schedulers and the group-info DAO are wired
        // below. Each get() calls the module's database method again with the context from
        // ContextProvider.
        this.megafamilyDataBaseProvider = MegaFamilyDataBaseModule_MegafamilyDataBaseFactory.create(megaFamilyDataBaseModuleParam, getContextProvider);
        this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) this.megafamilyDataBaseProvider);
        // The repository takes the six operation strategies plus the Room schedulers in this
        // positional order. Swapping two raw-cast arguments would still compile but would fail at
        // runtime, because the raw casts disable generic checking.
        this.megaFamilyDevicesActionsRepositoryImplProvider = MegaFamilyDevicesActionsRepositoryImpl_Factory.create((Provider) megaFamilyDevicesActionProductDeactivateStrategyProvider, (Provider) revokeInvitationOperationStrategyProvider, (Provider) megaFamilyDeviceActionsMemberAddStrategyProvider, (Provider) memberDeleteOperationStrategyProvider, (Provider) memberEditOperationStrategyProvider, (Provider) groupLeaveOperationStrategyProvider, (Provider) roomRxSchedulersImplProvider);

        // The DAO is obtained through the module from the same database provider that the
        // schedulers use.
        this.megafamilyGroupsInfoDaoProvider = MegaFamilyGroupsInfoRepositoryModule_MegafamilyGroupsInfoDaoFactory.create(megaFamilyGroupsInfoRepositoryModuleParam, megafamilyDataBaseProvider);

        this.megaFamilyGroupsInfoRemoteServiceImplProvider = MegaFamilyGroupsInfoRemoteServiceImpl_Factory.create(this.dataApiProvider);
        // Group-info strategy combines the local DAO, the remote service, a new mapper factory and
        // strategy settings read lazily from the dependency provider through an inline
        // StrategySettingsProvider.
        this.megaFamilyGroupsInfoStrategyProvider = MegaFamilyGroupsInfoStrategy_Factory.create(megafamilyGroupsInfoDaoProvider, (Provider) megaFamilyGroupsInfoRemoteServiceImplProvider, MegaFamilyGroupsInfoMapper_Factory.create(), new StrategySettingsProvider(screenMegaFamilyDeviceDetailDependencyProviderParam));
        this.megaFamilyGroupsInfoRepositoryImplProvider = MegaFamilyGroupsInfoRepositoryImpl_Factory.create((Provider) megaFamilyGroupsInfoStrategyProvider, (Provider) roomRxSchedulersImplProvider);
        // The loader combines the profile API with the group-info repository. This provider chain
        // is used only for the rename action, while the screen's own loader comes from
        // loaderMegaFamilyGroupInfo().
        this.loaderMegaFamilyGroupInfoProvider = LoaderMegaFamilyGroupInfo_Factory.create(profileApiProvider, (Provider) megaFamilyGroupsInfoRepositoryImplProvider);

        this.dataMegaFamilyProvider = DataMegaFamily_Factory.create(this.dataApiProvider);
        this.interactorMegaFamilyProvider = InteractorMegaFamily_Factory.create(this.dataMegaFamilyProvider, this.profileApiProvider);

        // Rename needs the profile API, the device-actions repository, the group-info loader and
        // the interactor. Delete needs only the first two.
        this.actionMegaFamilyDeviceNameEditProvider = ActionMegaFamilyDeviceNameEdit_Factory.create(this.profileApiProvider, (Provider) this.megaFamilyDevicesActionsRepositoryImplProvider, loaderMegaFamilyGroupInfoProvider, interactorMegaFamilyProvider);
        this.actionMegaFamilyDeviceDeleteProvider = ActionMegaFamilyDeviceDelete_Factory.create(this.profileApiProvider, (Provider) this.megaFamilyDevicesActionsRepositoryImplProvider);


        // Auth and multi-account providers are assigned last because no other factory uses them.
        // They are read only when inject wraps them in Lazy.
        this.authApiProvider = new AuthApiProvider(screenMegaFamilyDeviceDetailDependencyProviderParam);
        this.multiaccDataApiProvider = new MultiaccDataApiProvider(screenMegaFamilyDeviceDetailDependencyProviderParam);
    }

    /**
     * Fills members in order: ScreenFeature members first, then ScreenMegaFamilyBase members, then
     * the screen's own members. If any checked dependency is null, the NullPointerException leaves
     * the instance partly injected, with every earlier member already set.
     */
    private ScreenMegaFamilyDeviceDetail injectScreenMegaFamilyDeviceDetail(
            ScreenMegaFamilyDeviceDetail instance) {
        // Status bar color, SIM-order API and tracker are read from the dependency provider right
        // away, not lazily, so they must be available when inject runs.
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(
            instance,
            Preconditions.checkNotNullFromComponent(screenMegaFamilyDeviceDetailDependencyProvider.statusBarColor()));
        ScreenMegaFamilyBase_MembersInjector.injectSimOrderApi(
            instance,
            Preconditions.checkNotNullFromComponent(screenMegaFamilyDeviceDetailDependencyProvider.simOrderApi()));
        ScreenMegaFamilyBase_MembersInjector.injectTracker(
            instance,
            Preconditions.checkNotNullFromComponent(screenMegaFamilyDeviceDetailDependencyProvider.trackerApi()));
        // The loader graph is built now: one loader, one repository, one strategy, one DAO and one
        // remote service per inject call. Building it calls megaFamilyDataBase() twice, once for
        // the DAO and once for the schedulers.
        ScreenMegaFamilyDeviceDetail_MembersInjector.injectLoader(
            instance,
                loaderMegaFamilyGroupInfo());

        // DoubleCheck.lazy calls the wrapped provider at most once and then returns the cached
        // value, so repeated get() calls on this Lazy return the same object.
        ScreenMegaFamilyDeviceDetail_MembersInjector.injectFeatureMultiaccData(
            instance,
            DoubleCheck.lazy(multiaccDataApiProvider));
        ScreenMegaFamilyDeviceDetail_MembersInjector.injectFeatureAuth(
            instance,
            DoubleCheck.lazy(authApiProvider));


        ScreenMegaFamilyDeviceDetail_MembersInjector.injectProfileApi(
            instance,
            DoubleCheck.lazy(profileApiProvider));

        // The rename and delete actions are deferred. Each Lazy builds its own repository on first
        // use, so the two actions do not share a repository instance.
        ScreenMegaFamilyDeviceDetail_MembersInjector.injectActionDeviceNameEdit(
            instance,
            DoubleCheck.lazy(actionMegaFamilyDeviceNameEditProvider));
        ScreenMegaFamilyDeviceDetail_MembersInjector.injectActionDeviceDelete(
                instance,
                DoubleCheck.lazy(actionMegaFamilyDeviceDeleteProvider));

        // The interactor is built right away and separately from the one inside the rename
        // action's graph. A single inject therefore reads dataApi() twice (loader remote service
        // and interactor) and profileApi() twice (loader and interactor).
        ScreenMegaFamilyDeviceDetail_MembersInjector.injectInteractor(
            instance,
                interactorMegaFamily());

        // Both popup locator injectors are produced by static module methods on each inject call,
        // using the module instance that Builder supplied or defaulted.
        ScreenMegaFamilyDeviceDetail_MembersInjector.injectPopupChangeNameLocatorsInjector(
            instance,
            MegaFamilyLocatorsInjectorsModule_ProvidePopupPromptLocatorsInjectorFactory.providePopupPromptLocatorsInjector(megaFamilyLocatorsInjectorsModule));
        ScreenMegaFamilyDeviceDetail_MembersInjector.injectPopupChangeNameErrorLocatorsInjector(
            instance,
            MegaFamilyLocatorsInjectorsModule_ProvidePopupMegaFamilyChangeNameErrorLocatorsInjectorFactory.providePopupMegaFamilyChangeNameErrorLocatorsInjector(megaFamilyLocatorsInjectorsModule));

        // The same instance passed in is returned, with its members now set.
        return instance;
    }

    /**
     * Builds a new interactor from a new DataMegaFamily and the checked profile API, without going
     * through the interactor provider.
     */
    private InteractorMegaFamily interactorMegaFamily() {
        return new InteractorMegaFamily(dataMegaFamily(), Preconditions.checkNotNullFromComponent(screenMegaFamilyDeviceDetailDependencyProvider.profileApi()));
    }


    /**
     * Each call goes through megaFamilyDataBase(), so each DAO is obtained from whatever the
     * module's database method returns for that call.
     */
    private MegaFamilyGroupsInfoDao megaFamilyGroupsInfoDao() {
        return MegaFamilyGroupsInfoRepositoryModule_MegafamilyGroupsInfoDaoFactory.megafamilyGroupsInfoDao(megaFamilyGroupsInfoRepositoryModule, megaFamilyDataBase());
    }

    /**
     * Reads the context from the dependency provider on each call and passes it with the stored
     * module to the database method. A null context throws before the module is reached.
     */
    private MegaFamilyDataBase megaFamilyDataBase() {
        return MegaFamilyDataBaseModule_MegafamilyDataBaseFactory.megafamilyDataBase(megaFamilyDataBaseModule, Preconditions.checkNotNullFromComponent(screenMegaFamilyDeviceDetailDependencyProvider.getContext()));
    }

    /**
     * Strategy and schedulers are built separately, each reaching the database through its own
     * call to megaFamilyDataBase().
     */
    private MegaFamilyGroupsInfoRepositoryImpl megaFamilyGroupsInfoRepositoryImpl() {
        return new MegaFamilyGroupsInfoRepositoryImpl(megaFamilyGroupsInfoStrategy(), roomRxSchedulersImpl());
    }

    private MegaFamilyGroupsInfoRemoteServiceImpl megaFamilyGroupsInfoRemoteServiceImpl() {
        return new MegaFamilyGroupsInfoRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenMegaFamilyDeviceDetailDependencyProvider.dataApi()));
    }

    /**
     * Argument order is DAO, remote service, mapper, then settings. The settings come from
     * provideStrategySettings(), which must not return null.
     */
    private MegaFamilyGroupsInfoStrategy megaFamilyGroupsInfoStrategy() {
        return new MegaFamilyGroupsInfoStrategy(megaFamilyGroupsInfoDao(), megaFamilyGroupsInfoRemoteServiceImpl(), new MegaFamilyGroupsInfoMapper(), Preconditions.checkNotNullFromComponent(screenMegaFamilyDeviceDetailDependencyProvider.provideStrategySettings()));
    }

    private LoaderMegaFamilyGroupInfo loaderMegaFamilyGroupInfo() {
        return new LoaderMegaFamilyGroupInfo(Preconditions.checkNotNullFromComponent(screenMegaFamilyDeviceDetailDependencyProvider.profileApi()), megaFamilyGroupsInfoRepositoryImpl());
    }

    /**
     * Wraps a database obtained by a fresh call to the module method, not the one held by the DAO
     * built alongside it.
     */
    private RoomRxSchedulersImpl roomRxSchedulersImpl() {
        return new RoomRxSchedulersImpl(megaFamilyDataBase());
    }

    /**
     * The only public operation. It returns nothing, because the passed screen itself receives the
     * members.
     */
    @Override
    public void inject(ScreenMegaFamilyDeviceDetail screenMegaFamilyDeviceDetail) {
        injectScreenMegaFamilyDeviceDetail(screenMegaFamilyDeviceDetail);
    }

    /**
     * Adapts the dependency provider's authApi() to a Provider so DoubleCheck.lazy can wrap it.
     * The call and its null check run on each get(), which the Lazy limits to one.
     */
    private static final class AuthApiProvider implements Provider<FeatureAuthPresentationApi> {
        private final ScreenMegaFamilyDeviceDetailDependencyProvider screenMegaFamilyDeviceDetailDependencyProvider;

        AuthApiProvider(ScreenMegaFamilyDeviceDetailDependencyProvider screenMegaFamilyDeviceDetailDependencyProvider) {
            this.screenMegaFamilyDeviceDetailDependencyProvider = screenMegaFamilyDeviceDetailDependencyProvider;
        }

        @Override
        public FeatureAuthPresentationApi get() {
            return Preconditions.checkNotNullFromComponent(screenMegaFamilyDeviceDetailDependencyProvider.authApi());
        }
    }

    /**
     * Same adapter for the multi-account data API. It is used only lazily, so a null value fails
     * on the screen's first get(), not during inject.
     */
    private static final class MultiaccDataApiProvider implements Provider<FeatureMultiaccDataApi> {
        private final ScreenMegaFamilyDeviceDetailDependencyProvider screenMegaFamilyDeviceDetailDependencyProvider;

        MultiaccDataApiProvider(ScreenMegaFamilyDeviceDetailDependencyProvider screenMegaFamilyDeviceDetailDependencyProvider) {
            this.screenMegaFamilyDeviceDetailDependencyProvider = screenMegaFamilyDeviceDetailDependencyProvider;
        }

        @Override
        public FeatureMultiaccDataApi get() {
            return Preconditions.checkNotNullFromComponent(screenMegaFamilyDeviceDetailDependencyProvider.multiaccDataApi());
        }
    }

    /**
     * Profile API adapter passed to the loader and both action factories. Unlike the Lazy members,
     * these call get() every time a new object in those chains is built.
     */
    private static final class ProfileApiProvider implements Provider<FeatureProfileDataApi> {
        private final ScreenMegaFamilyDeviceDetailDependencyProvider screenMegaFamilyDeviceDetailDependencyProvider;

        ProfileApiProvider(ScreenMegaFamilyDeviceDetailDependencyProvider screenMegaFamilyDeviceDetailDependencyProvider) {
            this.screenMegaFamilyDeviceDetailDependencyProvider = screenMegaFamilyDeviceDetailDependencyProvider;
        }

        @Override
        public FeatureProfileDataApi get() {
            return Preconditions.checkNotNullFromComponent(screenMegaFamilyDeviceDetailDependencyProvider.profileApi());
        }
    }

    /**
     * Data API adapter shared by all seven remote-service factories and the DataMegaFamily
     * factory. Each get() reads dataApi() again.
     */
    private static final class DataApiProvider implements Provider<DataApi> {
        private final ScreenMegaFamilyDeviceDetailDependencyProvider screenMegaFamilyDeviceDetailDependencyProvider;

        DataApiProvider(ScreenMegaFamilyDeviceDetailDependencyProvider screenMegaFamilyDeviceDetailDependencyProvider) {
            this.screenMegaFamilyDeviceDetailDependencyProvider = screenMegaFamilyDeviceDetailDependencyProvider;
        }

        @Override
        public DataApi get() {
            return Preconditions.checkNotNullFromComponent(screenMegaFamilyDeviceDetailDependencyProvider.dataApi());
        }
    }

    /**
     * Context adapter for the database factory. The context is not cached, so each database
     * request reads getContext() again.
     */
    private static final class ContextProvider implements Provider<Context> {
        private final ScreenMegaFamilyDeviceDetailDependencyProvider screenMegaFamilyDeviceDetailDependencyProvider;

        ContextProvider(ScreenMegaFamilyDeviceDetailDependencyProvider screenMegaFamilyDeviceDetailDependencyProvider) {
            this.screenMegaFamilyDeviceDetailDependencyProvider = screenMegaFamilyDeviceDetailDependencyProvider;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNullFromComponent(screenMegaFamilyDeviceDetailDependencyProvider.getContext());
        }
    }

    /**
     * Created inline for the group-info strategy factory and not stored in a field. Each strategy
     * built by that factory reads the settings again.
     */
    private static final class StrategySettingsProvider implements Provider<LoadDataStrategySettings> {
        private final ScreenMegaFamilyDeviceDetailDependencyProvider screenMegaFamilyDeviceDetailDependencyProvider;

        StrategySettingsProvider(ScreenMegaFamilyDeviceDetailDependencyProvider screenMegaFamilyDeviceDetailDependencyProvider) {
            this.screenMegaFamilyDeviceDetailDependencyProvider = screenMegaFamilyDeviceDetailDependencyProvider;
        }

        @Override
        public LoadDataStrategySettings get() {
            return Preconditions.checkNotNullFromComponent(screenMegaFamilyDeviceDetailDependencyProvider.provideStrategySettings());
        }
    }

    /**
     * Collects the modules and the dependency provider. Modules are optional and get defaults in
     * build(), while the dependency provider is mandatory.
     */
    public static final class Builder {
        private MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModule;

        private MegaFamilyDataBaseModule megaFamilyDataBaseModule;

        private MegaFamilyLocatorsInjectorsModule megaFamilyLocatorsInjectorsModule;

        private ScreenMegaFamilyDeviceDetailDependencyProvider screenMegaFamilyDeviceDetailDependencyProvider;

        private Builder() {
        }

        /**
         * Defaults each missing module by calling its no-argument constructor, then requires the
         * dependency provider. Modules are defaulted on the builder itself, so a second build()
         * reuses them.
         */
        public ScreenMegaFamilyDeviceDetailComponent build() {
            if (megaFamilyGroupsInfoRepositoryModule == null) {
                this.megaFamilyGroupsInfoRepositoryModule = new MegaFamilyGroupsInfoRepositoryModule();
            }
            if (megaFamilyDataBaseModule == null) {
                this.megaFamilyDataBaseModule = new MegaFamilyDataBaseModule();
            }
            if (megaFamilyLocatorsInjectorsModule == null) {
                this.megaFamilyLocatorsInjectorsModule = new MegaFamilyLocatorsInjectorsModule();
            }
            // Throws IllegalStateException when the dependency provider was never set. None of the
            // modules is checked this way, because each was defaulted above.
            Preconditions.checkBuilderRequirement(screenMegaFamilyDeviceDetailDependencyProvider, ScreenMegaFamilyDeviceDetailDependencyProvider.class);
            return new DaggerScreenMegaFamilyDeviceDetailComponent(megaFamilyGroupsInfoRepositoryModule, megaFamilyDataBaseModule, megaFamilyLocatorsInjectorsModule, screenMegaFamilyDeviceDetailDependencyProvider);
        }

        /**
         * Accepts the module but keeps nothing from it. The only effect is a NullPointerException
         * when the argument is null.
         */
        @Deprecated
        public Builder megaFamilyDevicesActionsRepositoryModule(
                MegaFamilyDevicesActionsRepositoryModule megaFamilyDevicesActionsRepositoryModule) {
            Preconditions.checkNotNull(megaFamilyDevicesActionsRepositoryModule);
            return this;
        }

        /**
         * Replaces the default group-info module. Passing null throws NullPointerException right
         * away, not during build().
         */
        public Builder megaFamilyGroupsInfoRepositoryModule(
                MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModule) {
            this.megaFamilyGroupsInfoRepositoryModule = Preconditions.checkNotNull(megaFamilyGroupsInfoRepositoryModule);
            return this;
        }

        /**
         * Replaces the default database module, which supplies the database used by both
         * repositories and the schedulers.
         */
        public Builder megaFamilyDataBaseModule(
                MegaFamilyDataBaseModule megaFamilyDataBaseModule) {
            this.megaFamilyDataBaseModule = Preconditions.checkNotNull(megaFamilyDataBaseModule);
            return this;
        }

        /**
         * Like the other deprecated setter, it checks only the argument for null and stores
         * nothing.
         */
        @Deprecated
        public Builder megaFamilyDeviceInfoRepositoryModule(
                MegaFamilyDeviceInfoRepositoryModule megaFamilyDeviceInfoRepositoryModule) {
            Preconditions.checkNotNull(megaFamilyDeviceInfoRepositoryModule);
            return this;
        }

        /**
         * The only setter whose value build() requires. Null is rejected here with
         * NullPointerException.
         */
        public Builder screenMegaFamilyDeviceDetailDependencyProvider(
            ScreenMegaFamilyDeviceDetailDependencyProvider screenMegaFamilyDeviceDetailDependencyProvider) {
            this.screenMegaFamilyDeviceDetailDependencyProvider = Preconditions.checkNotNull(screenMegaFamilyDeviceDetailDependencyProvider);
            return this;
        }

        /**
         * Replaces the default module whose static provider methods produce both popup locator
         * injectors during inject.
         */
        public Builder megaFamilyLocatorsInjectorsModule(
                MegaFamilyLocatorsInjectorsModule megaFamilyLocatorsInjectorsModule) {
            this.megaFamilyLocatorsInjectorsModule = Preconditions.checkNotNull(megaFamilyLocatorsInjectorsModule);
            return this;
        }
    }
}
