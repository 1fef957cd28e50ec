/*
 * Implements the call-history repository by handing each request to an injected load strategy and
 * moving subscription onto the transaction scheduler of the injected RoomRxSchedulers. No caching
 * or mapping happens here, so what the stream emits and when it fetches is decided entirely by the
 * strategy.
 */
package ru.ralrovik.mlk.storage.repository.eve;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.IAgentEveCallHistoryPersistenceEntity;

public class AgentEveCallHistoryRepositoryImpl implements AgentEveCallHistoryRepository {

    private final IRequestDataStrategy<LoadDataRequest, IAgentEveCallHistoryPersistenceEntity> strategy;
    protected final RoomRxSchedulers schedulers;

    @Inject
    public AgentEveCallHistoryRepositoryImpl(
            final IRequestDataStrategy<LoadDataRequest, IAgentEveCallHistoryPersistenceEntity> strategy,
            final RoomRxSchedulers schedulers
    ) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IAgentEveCallHistoryPersistenceEntity>> loadAgentEveCallHistory(LoadDataRequest request) {
        // subscribeOn moves the strategy's upstream work off the subscribing thread onto the
        // transaction scheduler, not the query scheduler used for main data.
        return strategy.load(request).subscribeOn(schedulers.getTransactionScheduler());
    }
}
