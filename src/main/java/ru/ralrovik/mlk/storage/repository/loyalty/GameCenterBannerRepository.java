/*
 * Declares how the game center banner is loaded: a LoadDataRequest goes in and a stream of
 * Resource values wrapping the banner entity comes out.
 */
package ru.ralrovik.mlk.storage.repository.loyalty;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.IGameCenterBannerPersistenceEntity;

public interface GameCenterBannerRepository {

	Observable<Resource<IGameCenterBannerPersistenceEntity>> getGameCenterBanner(LoadDataRequest request);
}
