/*
 * Loads the partner games list by passing the request to an injected request strategy and running
 * its subscription on a RoomRxSchedulers scheduler. The repository keeps only its two injected
 * dependencies, so every call builds its stream from the same strategy.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.partnerGames;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IPartnerGamesPersistenceEntity;

public class PartnerGamesRepositoryImpl implements PartnerGamesRepository {

    private final IRequestDataStrategy<LoadDataRequest, IPartnerGamesPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public PartnerGamesRepositoryImpl(
            IRequestDataStrategy<LoadDataRequest, IPartnerGamesPersistenceEntity> strategy,
            RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IPartnerGamesPersistenceEntity>> getPartnerGames(LoadDataRequest request) {
        // This repository uses the transaction scheduler, while the banner repository uses the
        // query scheduler. Changing it changes which thread runs the strategy's subscription. No
        // observeOn is added here.
        return strategy.load(request).subscribeOn(schedulers.getTransactionScheduler());
    }
}
