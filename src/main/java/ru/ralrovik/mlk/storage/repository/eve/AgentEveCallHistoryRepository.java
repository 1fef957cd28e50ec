/*
 * Declares the call-history load contract: a LoadDataRequest goes in, and an Observable stream of
 * Resource-wrapped call-history entities comes back.
 */
package ru.ralrovik.mlk.storage.repository.eve;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.IAgentEveCallHistoryPersistenceEntity;

public interface AgentEveCallHistoryRepository {
    Observable<Resource<IAgentEveCallHistoryPersistenceEntity>> loadAgentEveCallHistory(LoadDataRequest request);
}
