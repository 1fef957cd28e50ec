/*
 * Declares one way to get the game-center banner: a LoadDataRequest goes in, and an Observable
 * stream of Resource values wrapping the banner entity comes out.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.partnerGames;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IGameCenterBannerPersistenceEntity;

public interface GameCenterBannerRepository {

    Observable<Resource<IGameCenterBannerPersistenceEntity>> getGameCenterBanner(LoadDataRequest request);
}
