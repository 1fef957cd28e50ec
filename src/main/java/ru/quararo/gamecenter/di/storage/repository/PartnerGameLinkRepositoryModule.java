/*
 * Binds the partner game link remote service, the repository and a remote-only strategy interface
 * to their implementations. Unlike the banner and partner-games modules, it declares no DAO
 * provider. Its strategy is an IRemoteDataStrategy keyed by PartnerGameLinkRequest, so it asks for
 * no database binding.
 */
package ru.quararo.gamecenter.di.storage.repository;

import dagger.Binds;

import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.gamecenter.storage.repository.PartnerGameLinkRepository;
import ru.quararo.gamecenter.storage.repository.PartnerGameLinkRepositoryImpl;
import ru.quararo.gamecenter.storage.repository.PartnerGameLinkRequest;
import ru.quararo.gamecenter.storage.repository.db.entities.IPartnerGameLinkPersistenceEntity;
import ru.quararo.gamecenter.storage.repository.remote.PartnerGameLinkRemoteService;
import ru.quararo.gamecenter.storage.repository.remote.PartnerGameLinkRemoteServiceImpl;
import ru.quararo.gamecenter.storage.repository.strategies.PartnerGameLinkStrategy;

@dagger.Module
public interface PartnerGameLinkRepositoryModule {

    @Binds
    PartnerGameLinkRemoteService bindRemoteService(PartnerGameLinkRemoteServiceImpl remoteService);
    @Binds
    PartnerGameLinkRepository bindRepository(PartnerGameLinkRepositoryImpl repositoryService);
    /**
     * An injection point receives PartnerGameLinkStrategy only if it asks for exactly this
     * parameterized type.
     */
    @Binds
    IRemoteDataStrategy<PartnerGameLinkRequest, IPartnerGameLinkPersistenceEntity> bindStrategy(PartnerGameLinkStrategy strategy);
}
