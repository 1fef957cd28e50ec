/*
 * Fetches a partner game link through the remote service alone and turns the network entity into
 * the persistence-entity type declared for RemoteDataStrategy. No DAO is passed in, so nothing is
 * stored by this class.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerGameLink;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IPartnerGameLinkPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerGames.PartnerGameLinkRequest;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.PartnerGameLinkMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.partnerGames.PartnerGameLinkRemoteService;

public class PartnerGameLinkStrategy extends RemoteDataStrategy<PartnerGameLinkRequest, IPartnerGameLinkPersistenceEntity, DataEntityLoyaltyPartnerGameLink, PartnerGameLinkRemoteService> {

    private final PartnerGameLinkMapper mapper;

    @Inject
    public PartnerGameLinkStrategy(PartnerGameLinkRemoteService remoteService, PartnerGameLinkMapper mapper) {
        super(remoteService);
        this.mapper = mapper;
    }

    /**
     * Hands the network result straight to PartnerGameLinkMapper.mapNetworkToDb and adds no logic
     * of its own, so any change to field conversion belongs in the mapper.
     */
    @Override
    protected IPartnerGameLinkPersistenceEntity prepareResult(DataEntityLoyaltyPartnerGameLink networkResult) {
        return mapper.mapNetworkToDb(networkResult);
    }
}
