package ru.ralrovik.mlk.storage.repository.remote.loyalty.partnerGames;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerGameLink;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerGames.PartnerGameLinkRequest;

/**
 * Remote source of the link that opens a partner's game.
 */
public interface PartnerGameLinkRemoteService extends IRemoteService<DataEntityLoyaltyPartnerGameLink, PartnerGameLinkRequest> {
}
