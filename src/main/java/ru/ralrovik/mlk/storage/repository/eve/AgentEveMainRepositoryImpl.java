/*
 * Implements the main-data repository by delegating each request to an injected load strategy and
 * subscribing on the query scheduler from RoomRxSchedulers. The repository holds no state beyond
 * its two injected dependencies.
 */
package ru.ralrovik.mlk.storage.repository.eve;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.IAgentEveMainPersistenceEntity;

public class AgentEveMainRepositoryImpl implements AgentEveMainRepository {

    private final IRequestDataStrategy<LoadDataRequest, IAgentEveMainPersistenceEntity> eveMainStrategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public AgentEveMainRepositoryImpl(
            final IRequestDataStrategy<LoadDataRequest, IAgentEveMainPersistenceEntity> eveMainStrategy,
            final RoomRxSchedulers schedulers
    ) {
        this.eveMainStrategy = eveMainStrategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IAgentEveMainPersistenceEntity>> loadEveMain(LoadDataRequest request) {
        // Uses the query scheduler, unlike the call-history and transcript repositories, which
        // subscribe on the transaction scheduler.
        return eveMainStrategy.load(request).subscribeOn(schedulers.getQueryScheduler());
    }
}
