/*
 * Dagger module for the device-action operations; it has no provider methods and consists only of
 * BaseBinds. BaseBinds maps six remote-service interfaces, the actions repository and six request
 * strategies to their implementations. Four actions (group leave, member delete, member edit and
 * revoke invitation) reuse OperationStrategyDefault, parameterised by request type and remote
 * service, and their strategies yield Void. Member add and product deactivate use dedicated
 * strategy classes whose result is a List of MegaFamilyDevicesConflict.
 */
package ru.quararo.megafamily.di.storage;

import dagger.Binds;

import java.util.List;

import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.megafamily.storage.repository.db.entities.devices_action.MegaFamilyDevicesConflict;
import ru.quararo.megafamily.storage.repository.remote.devices_action.group_leave.MegaFamilyDeviceActionsGroupLeaveRemoteService;
import ru.quararo.megafamily.storage.repository.remote.devices_action.group_leave.MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.devices_action.member_add.MegaFamilyDeviceActionsMemberAddRemoteService;
import ru.quararo.megafamily.storage.repository.remote.devices_action.member_add.MegaFamilyDeviceActionsMemberAddRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.devices_action.member_delete.MegaFamilyDeviceActionsMemberDeleteRemoteService;
import ru.quararo.megafamily.storage.repository.remote.devices_action.member_delete.MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.devices_action.member_edit.MegaFamilyDeviceActionsMemberEditRemoteService;
import ru.quararo.megafamily.storage.repository.remote.devices_action.member_edit.MegaFamilyDeviceActionsMemberEditRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.devices_action.product_deactivate.MegaFamilyDeviceActionsProductDeactivateRemoteService;
import ru.quararo.megafamily.storage.repository.remote.devices_action.product_deactivate.MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.devices_action.revoke_invitation.MegaFamilyDeviceActionsRevokeInvitationRemoteService;
import ru.quararo.megafamily.storage.repository.remote.devices_action.revoke_invitation.MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionGroupLeaveRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionMemberAddRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionMemberDeleteRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionMemberEditRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionProductDeactivateRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionRevokeInvitationRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionsRepository;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionsRepositoryImpl;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyDeviceActionsMemberAddStrategy;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyDevicesActionProductDeactivateStrategy;

/**
 * DI модуль для создания репозитория DeviceActions
 *
 */

@dagger.Module(includes = {
        MegaFamilyDevicesActionsRepositoryModule.BaseBinds.class,
})
public class MegaFamilyDevicesActionsRepositoryModule {
    // Every entry is a @Binds method, so Dagger aliases each interface to an implementation that
    // must itself be injectable; this module builds no objects.
    @dagger.Module
    public interface BaseBinds {
        /**
         * Each remote-service interface here maps to one Impl class. The OperationStrategyDefault
         * bindings further down name these interfaces as type arguments, so removing one breaks
         * the matching strategy binding.
         */
        @Binds
        MegaFamilyDeviceActionsGroupLeaveRemoteService bindMegaFamilyDeviceActionsGroupLeaveRemoteService(MegaFamilyDeviceActionsGroupLeaveRemoteServiceImpl service);

        @Binds
        MegaFamilyDeviceActionsMemberAddRemoteService bindMegaFamilyDeviceActionsMemberAddRemoteService(MegaFamilyDeviceActionsMemberAddRemoteServiceImpl service);

        @Binds
        MegaFamilyDeviceActionsMemberDeleteRemoteService bindMegaFamilyDeviceActionsMemberDeleteRemoteService(MegaFamilyDeviceActionsMemberDeleteRemoteServiceImpl service);

        @Binds
        MegaFamilyDeviceActionsMemberEditRemoteService bindMegaFamilyDeviceActionsMemberEditRemoteService(MegaFamilyDeviceActionsMemberEditRemoteServiceImpl service);

        @Binds
        MegaFamilyDeviceActionsProductDeactivateRemoteService bindMegaFamilyDeviceActionsProductDeactivateRemoteService(MegaFamilyDeviceActionsProductDeactivateRemoteServiceImpl service);

        @Binds
        MegaFamilyDeviceActionsRevokeInvitationRemoteService bindMegaFamilyDeviceActionsRevokeInvitationRemoteService(MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl service);

        /**
         * Requests for MegaFamilyDevicesActionsRepository resolve to
         * MegaFamilyDevicesActionsRepositoryImpl. The strategies below are available to any
         * consumer by their IRemoteDataStrategy types.
         */
        @Binds
        MegaFamilyDevicesActionsRepository bindRepositoryDevicesAction(MegaFamilyDevicesActionsRepositoryImpl repository);

        /**
         * The generic OperationStrategyDefault is pinned to the group-leave request and remote
         * service. Its Void result type means the operation hands no payload back.
         */
        @Binds
        IRemoteDataStrategy<MegaFamilyDevicesActionGroupLeaveRequest, Void> bindStrategyGroupLeave(OperationStrategyDefault<MegaFamilyDevicesActionGroupLeaveRequest, MegaFamilyDeviceActionsGroupLeaveRemoteService> strategy);

        /**
         * Member add uses its own strategy class and returns a list of MegaFamilyDevicesConflict
         * rather than Void. The first type argument must be the member-add request type for
         * injection sites to match.
         */
        @Binds
        IRemoteDataStrategy<MegaFamilyDevicesActionMemberAddRequest, List<MegaFamilyDevicesConflict>> bindStrategyMemberAdd(MegaFamilyDeviceActionsMemberAddStrategy strategy);

        /**
         * This uses the same default strategy as group leave, here keyed by the member-delete
         * request and remote service. Each parameterisation is a distinct binding key, so these
         * entries do not collide.
         */
        @Binds
        IRemoteDataStrategy<MegaFamilyDevicesActionMemberDeleteRequest, Void> bindStrategyMemberDelete(OperationStrategyDefault<MegaFamilyDevicesActionMemberDeleteRequest, MegaFamilyDeviceActionsMemberDeleteRemoteService> strategy);

        /**
         * Member edit follows the same pattern, producing Void through OperationStrategyDefault
         * with the member-edit remote service.
         */
        @Binds
        IRemoteDataStrategy<MegaFamilyDevicesActionMemberEditRequest, Void> bindStrategyMemberEdit(OperationStrategyDefault<MegaFamilyDevicesActionMemberEditRequest, MegaFamilyDeviceActionsMemberEditRemoteService> strategy);

        /**
         * Like member add, product deactivate yields a list of MegaFamilyDevicesConflict through a
         * dedicated strategy class instead of the default operation strategy.
         */
        @Binds
        IRemoteDataStrategy<MegaFamilyDevicesActionProductDeactivateRequest, List<MegaFamilyDevicesConflict>> bindStrategyProductDeactivate(MegaFamilyDevicesActionProductDeactivateStrategy strategy);

        /**
         * Revoke invitation is the fourth Void-returning action on the default strategy. Another
         * such action would need both a remote-service binding above and a strategy entry here.
         */
        @Binds
        IRemoteDataStrategy<MegaFamilyDevicesActionRevokeInvitationRequest, Void> bindStrategyRevokeInvitation(OperationStrategyDefault<MegaFamilyDevicesActionRevokeInvitationRequest, MegaFamilyDeviceActionsRevokeInvitationRemoteService> strategy);
    }
}
