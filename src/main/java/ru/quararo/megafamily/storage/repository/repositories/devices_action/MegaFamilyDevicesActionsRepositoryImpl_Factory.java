/*
 * Builds MegaFamilyDevicesActionsRepositoryImpl for Dagger from seven Providers, one per
 * constructor dependency. The Providers are stored at construction and queried only when get()
 * runs, so the dependencies are resolved when an instance is requested. create is the static entry
 * point that wraps the Providers, and newInstance calls the repository constructor directly with
 * values that are already resolved. get() joins the two by resolving every Provider and passing
 * the results to newInstance.
 */
package ru.quararo.megafamily.storage.repository.repositories.devices_action;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.megafamily.storage.repository.db.entities.devices_action.MegaFamilyDevicesConflict;

public final class MegaFamilyDevicesActionsRepositoryImpl_Factory implements Factory<MegaFamilyDevicesActionsRepositoryImpl> {
  /**
   * The Providers mirror the repository constructor's seven parameters. If the constructor gains
   * or loses a dependency, this field list, the parameter lists and the calls in create,
   * newInstance and get must change together.
   */
  private final Provider<IRemoteDataStrategy<MegaFamilyDevicesActionProductDeactivateRequest, List<MegaFamilyDevicesConflict>>> strategyProductDeactivateProvider;

  private final Provider<IRemoteDataStrategy<MegaFamilyDevicesActionRevokeInvitationRequest, Void>> strategyRevokeInvitationProvider;

  private final Provider<IRemoteDataStrategy<MegaFamilyDevicesActionMemberAddRequest, List<MegaFamilyDevicesConflict>>> strategyMemberAddProvider;

  private final Provider<IRemoteDataStrategy<MegaFamilyDevicesActionMemberDeleteRequest, Void>> strategyMemberDeleteProvider;

  private final Provider<IRemoteDataStrategy<MegaFamilyDevicesActionMemberEditRequest, Void>> strategyMemberEditProvider;

  private final Provider<IRemoteDataStrategy<MegaFamilyDevicesActionGroupLeaveRequest, Void>> strategyGroupLeaveProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  /**
   * Only stores the Providers and calls none of them, so building the factory builds no strategy.
   */
  public MegaFamilyDevicesActionsRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<MegaFamilyDevicesActionProductDeactivateRequest, List<MegaFamilyDevicesConflict>>> strategyProductDeactivateProvider,
      Provider<IRemoteDataStrategy<MegaFamilyDevicesActionRevokeInvitationRequest, Void>> strategyRevokeInvitationProvider,
      Provider<IRemoteDataStrategy<MegaFamilyDevicesActionMemberAddRequest, List<MegaFamilyDevicesConflict>>> strategyMemberAddProvider,
      Provider<IRemoteDataStrategy<MegaFamilyDevicesActionMemberDeleteRequest, Void>> strategyMemberDeleteProvider,
      Provider<IRemoteDataStrategy<MegaFamilyDevicesActionMemberEditRequest, Void>> strategyMemberEditProvider,
      Provider<IRemoteDataStrategy<MegaFamilyDevicesActionGroupLeaveRequest, Void>> strategyGroupLeaveProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProductDeactivateProvider = strategyProductDeactivateProvider;
    this.strategyRevokeInvitationProvider = strategyRevokeInvitationProvider;
    this.strategyMemberAddProvider = strategyMemberAddProvider;
    this.strategyMemberDeleteProvider = strategyMemberDeleteProvider;
    this.strategyMemberEditProvider = strategyMemberEditProvider;
    this.strategyGroupLeaveProvider = strategyGroupLeaveProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Static equivalent of the constructor with the same parameter order; each call returns a new
   * factory holding the given Providers.
   */
  public static MegaFamilyDevicesActionsRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<MegaFamilyDevicesActionProductDeactivateRequest, List<MegaFamilyDevicesConflict>>> strategyProductDeactivateProvider,
      Provider<IRemoteDataStrategy<MegaFamilyDevicesActionRevokeInvitationRequest, Void>> strategyRevokeInvitationProvider,
      Provider<IRemoteDataStrategy<MegaFamilyDevicesActionMemberAddRequest, List<MegaFamilyDevicesConflict>>> strategyMemberAddProvider,
      Provider<IRemoteDataStrategy<MegaFamilyDevicesActionMemberDeleteRequest, Void>> strategyMemberDeleteProvider,
      Provider<IRemoteDataStrategy<MegaFamilyDevicesActionMemberEditRequest, Void>> strategyMemberEditProvider,
      Provider<IRemoteDataStrategy<MegaFamilyDevicesActionGroupLeaveRequest, Void>> strategyGroupLeaveProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new MegaFamilyDevicesActionsRepositoryImpl_Factory(strategyProductDeactivateProvider, strategyRevokeInvitationProvider, strategyMemberAddProvider, strategyMemberDeleteProvider, strategyMemberEditProvider, strategyGroupLeaveProvider, schedulersProvider);
  }

  /**
   * Constructs the repository from resolved dependencies without touching any Provider. It passes
   * them by position in the repository constructor's order: product deactivate, revoke invitation,
   * member add, member delete, member edit, group leave, schedulers.
   */
  public static MegaFamilyDevicesActionsRepositoryImpl newInstance(
      IRemoteDataStrategy<MegaFamilyDevicesActionProductDeactivateRequest, List<MegaFamilyDevicesConflict>> strategyProductDeactivate,
      IRemoteDataStrategy<MegaFamilyDevicesActionRevokeInvitationRequest, Void> strategyRevokeInvitation,
      IRemoteDataStrategy<MegaFamilyDevicesActionMemberAddRequest, List<MegaFamilyDevicesConflict>> strategyMemberAdd,
      IRemoteDataStrategy<MegaFamilyDevicesActionMemberDeleteRequest, Void> strategyMemberDelete,
      IRemoteDataStrategy<MegaFamilyDevicesActionMemberEditRequest, Void> strategyMemberEdit,
      IRemoteDataStrategy<MegaFamilyDevicesActionGroupLeaveRequest, Void> strategyGroupLeave,
      RoomRxSchedulers schedulers) {
    return new MegaFamilyDevicesActionsRepositoryImpl(strategyProductDeactivate, strategyRevokeInvitation, strategyMemberAdd, strategyMemberDelete, strategyMemberEdit, strategyGroupLeave, schedulers);
  }

  @Override
  public MegaFamilyDevicesActionsRepositoryImpl get() {
    // Each call resolves all seven Providers once and builds a new repository, so this factory
    // caches nothing, and any reuse of instances must come from outside it.
    return newInstance(strategyProductDeactivateProvider.get(), strategyRevokeInvitationProvider.get(), strategyMemberAddProvider.get(), strategyMemberDeleteProvider.get(), strategyMemberEditProvider.get(), strategyGroupLeaveProvider.get(), schedulersProvider.get());
  }
}
