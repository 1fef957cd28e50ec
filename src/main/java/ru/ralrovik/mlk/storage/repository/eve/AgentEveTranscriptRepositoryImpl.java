/*
 * Implements the transcript repository by passing each AgentEveTranscriptRequest to an injected
 * strategy typed on that request class, then subscribing on the transaction scheduler. Because the
 * strategy receives the subclass, it can read the callerMsisdn set on the request.
 */
package ru.ralrovik.mlk.storage.repository.eve;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.IAgentEveTranscriptPersistenceEntity;

public class AgentEveTranscriptRepositoryImpl implements AgentEveTranscriptRepository {

    private final IRequestDataStrategy<AgentEveTranscriptRequest, IAgentEveTranscriptPersistenceEntity> strategy;
    protected final RoomRxSchedulers schedulers;

    @Inject
    public AgentEveTranscriptRepositoryImpl(
            final IRequestDataStrategy<AgentEveTranscriptRequest, IAgentEveTranscriptPersistenceEntity> strategy,
            final RoomRxSchedulers schedulers
    ) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IAgentEveTranscriptPersistenceEntity>> loadAgentEveTranscript(AgentEveTranscriptRequest request) {
        // subscribeOn moves the strategy's upstream work onto the transaction scheduler, the same
        // one the call-history repository uses.
        return strategy.load(request).subscribeOn(schedulers.getTransactionScheduler());
    }
}
