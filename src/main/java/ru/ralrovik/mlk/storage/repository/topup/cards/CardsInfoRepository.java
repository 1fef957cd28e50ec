/*
 * Contract for loading cards info as an Observable of Resource-wrapped entities from any base
 * LoadDataRequest, with no extra request fields.
 */
package ru.ralrovik.mlk.storage.repository.topup.cards;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.cards.ICardsInfoPersistenceEntity;

public interface CardsInfoRepository {

    Observable<Resource<ICardsInfoPersistenceEntity>> loadCardsInfo(LoadDataRequest request);
}
