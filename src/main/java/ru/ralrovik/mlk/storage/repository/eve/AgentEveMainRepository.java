/*
 * Declares the main-data load contract: a LoadDataRequest goes in, and an Observable of
 * Resource-wrapped main entities comes out.
 */
package ru.ralrovik.mlk.storage.repository.eve;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.IAgentEveMainPersistenceEntity;

public interface AgentEveMainRepository {
    Observable<Resource<IAgentEveMainPersistenceEntity>> loadEveMain(LoadDataRequest request);
}
