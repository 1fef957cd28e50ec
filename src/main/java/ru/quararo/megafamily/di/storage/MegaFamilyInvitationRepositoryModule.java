/*
 * Declares the Dagger bindings for the mega family invitation feature. Each binding maps an
 * abstract type to the concrete class that will fill it: the invitation repository, the remote
 * services for accepting, declining and checking an invitation, and the remote data strategies
 * that wrap those services. Accept and decline go through the shared OperationStrategyDefault,
 * typed by request and service, and yield Void. The accept check uses its own strategy, which
 * yields a DataEntityMegaFamilyAcceptInvitationCheck.
 */
package ru.quararo.megafamily.di.storage;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.megafamily.storage.data.entities.acceptinvitation.DataEntityMegaFamilyAcceptInvitationCheck;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyAcceptInvitationCheckRemoteService;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyAcceptInvitationCheckRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyAcceptInvitationRemoteService;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyAcceptInvitationRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyDeclineInvitationRemoteService;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyDeclineInvitationRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.repositories.MegaFamilyDeclineInvitationRequest;
import ru.quararo.megafamily.storage.repository.repositories.invitation.MegaFamilyInvitationRepository;
import ru.quararo.megafamily.storage.repository.repositories.invitation.MegaFamilyInvitationRepositoryImpl;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyAcceptInvitationCheckStrategy;

@Module(includes = MegaFamilyInvitationRepositoryModule.BaseBinds.class)
public class MegaFamilyInvitationRepositoryModule {

    @Module
    public interface BaseBinds {
        @Binds
        MegaFamilyInvitationRepository bindInvitationRepository(MegaFamilyInvitationRepositoryImpl repository);

        @Binds
        MegaFamilyAcceptInvitationRemoteService bindAcceptInvitationRemoteService(MegaFamilyAcceptInvitationRemoteServiceImpl remoteService);

        /**
         * Dagger keys keep type arguments, so this IRemoteDataStrategy<LoadDataRequest, Void> and
         * the accept check binding's IRemoteDataStrategy<LoadDataRequest, DataEntity...> are
         * distinct keys. A second binding with exactly these arguments would be a
         * duplicate-binding error.
         */
        @Binds
        IRemoteDataStrategy<LoadDataRequest, Void> bindAcceptInvitationStrategy(OperationStrategyDefault<LoadDataRequest,
                MegaFamilyAcceptInvitationRemoteService> strategy);

        @Binds
        MegaFamilyDeclineInvitationRemoteService bindDeclineInvitationRemoteService(MegaFamilyDeclineInvitationRemoteServiceImpl remoteService);

        /**
         * Decline has its own request type, so its strategy key cannot clash with the two keyed on
         * LoadDataRequest.
         */
        @Binds
        IRemoteDataStrategy<MegaFamilyDeclineInvitationRequest, Void> bindDeclineInvitation(OperationStrategyDefault<
                MegaFamilyDeclineInvitationRequest, MegaFamilyDeclineInvitationRemoteService> strategy);

        @Binds
        MegaFamilyAcceptInvitationCheckRemoteService bindAcceptInvitationCheckRemoteService(MegaFamilyAcceptInvitationCheckRemoteServiceImpl remoteService);

        /**
         * Unlike accept and decline, the check yields data, so it is bound to a dedicated strategy
         * class rather than OperationStrategyDefault.
         */
        @Binds
        IRemoteDataStrategy<LoadDataRequest, DataEntityMegaFamilyAcceptInvitationCheck> bindAcceptInvitationCheckStrategy(MegaFamilyAcceptInvitationCheckStrategy strategy);
    }
}
