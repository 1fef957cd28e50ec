package ru.ralrovik.mlk.storage.repository.remote.loyalty.partnerGames;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerGames;

/**
 * Remote source of the partners' games of the game center.
 */
public interface PartnerGamesRemoteService extends IRemoteService<DataEntityLoyaltyPartnerGames, LoadDataRequest> {
}
