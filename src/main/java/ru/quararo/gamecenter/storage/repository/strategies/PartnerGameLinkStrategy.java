/*
 * Network-only strategy for partner game links. The RemoteDataStrategy superclass receives the
 * remote service, and this class only turns the DataEntityPartnerGameLink it is given into an
 * IPartnerGameLinkPersistenceEntity through the injected mapper. No DAO is involved, so nothing
 * here reads or writes local storage.
 */
package ru.quararo.gamecenter.storage.repository.strategies;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.quararo.gamecenter.storage.entities.DataEntityPartnerGameLink;
import ru.quararo.gamecenter.storage.repository.PartnerGameLinkRequest;
import ru.quararo.gamecenter.storage.repository.db.entities.IPartnerGameLinkPersistenceEntity;
import ru.quararo.gamecenter.storage.repository.mappers.PartnerGameLinkMapper;
import ru.quararo.gamecenter.storage.repository.remote.PartnerGameLinkRemoteService;

public class PartnerGameLinkStrategy extends RemoteDataStrategy<PartnerGameLinkRequest, IPartnerGameLinkPersistenceEntity, DataEntityPartnerGameLink, PartnerGameLinkRemoteService> {

    /**
     * Kept here because the superclass constructor takes only the remote service.
     */
    private final PartnerGameLinkMapper mapper;

    @Inject
    public PartnerGameLinkStrategy(PartnerGameLinkRemoteService remoteService, PartnerGameLinkMapper mapper) {
        super(remoteService);
        this.mapper = mapper;
    }

    @Override
    protected IPartnerGameLinkPersistenceEntity prepareResult(DataEntityPartnerGameLink networkEntity) {
        // The mapper's output, including any null it yields, becomes the strategy's result without
        // further checks.
        return mapper.mapNetworkToDb(networkEntity);
    }
}
