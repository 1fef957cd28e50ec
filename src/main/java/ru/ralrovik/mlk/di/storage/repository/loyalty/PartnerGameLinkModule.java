/*
 * Binds the partner game link remote service, repository and strategy interfaces to their
 * implementations. Its strategy is keyed on PartnerGameLinkRequest, whereas the other loyalty
 * strategies use LoadDataRequest, and this module supplies no DAO.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IPartnerGameLinkPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerGames.PartnerGameLinkRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerGames.PartnerGameLinkRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerGames.PartnerGameLinkRequest;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.partnerGames.PartnerGameLinkRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.partnerGames.PartnerGameLinkRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.PartnerGameLinkStrategy;

@Module
public interface PartnerGameLinkModule {

    @Binds
    PartnerGameLinkRemoteService bindRemoteService(PartnerGameLinkRemoteServiceImpl remoteServiceImpl);

    @Binds
    PartnerGameLinkRepository bindRepository(PartnerGameLinkRepositoryImpl repository);

    /**
     * Consumers must request IRemoteDataStrategy of exactly PartnerGameLinkRequest and
     * IPartnerGameLinkPersistenceEntity. Dagger must also be able to construct
     * PartnerGameLinkStrategy itself, otherwise the graph fails to compile.
     */
    @Binds
    IRemoteDataStrategy<PartnerGameLinkRequest, IPartnerGameLinkPersistenceEntity> bindStrategy(PartnerGameLinkStrategy strategy);
}
