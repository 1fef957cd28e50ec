/*
 * Declares how to fetch one partner game link as an Observable of Resource values, keyed by a
 * PartnerGameLinkRequest that carries game and partner ids.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.partnerGames;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IPartnerGameLinkPersistenceEntity;

public interface PartnerGameLinkRepository {

    Observable<Resource<IPartnerGameLinkPersistenceEntity>> getPartnerGameLink(PartnerGameLinkRequest request);
}
