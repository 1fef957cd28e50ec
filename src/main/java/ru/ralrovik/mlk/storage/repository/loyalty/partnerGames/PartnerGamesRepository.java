/*
 * Declares the contract for loading the partner games list as an Observable of Resource values,
 * driven by a LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.partnerGames;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IPartnerGamesPersistenceEntity;

public interface PartnerGamesRepository {

    Observable<Resource<IPartnerGamesPersistenceEntity>> getPartnerGames(LoadDataRequest request);
}
