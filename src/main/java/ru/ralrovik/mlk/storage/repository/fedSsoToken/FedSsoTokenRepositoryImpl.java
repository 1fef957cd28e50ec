/*
 * Fetches the federated SSO token by delegating to an injected request strategy, with the
 * subscription shifted onto the query scheduler from RoomRxSchedulers. The repository adds no
 * caching or transformation of its own; emissions, errors and completion all come straight from
 * the strategy's load.
 */
package ru.ralrovik.mlk.storage.repository.fedSsoToken;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.fedSsoToken.IFedSsoTokenPersistenceEntity;

public class FedSsoTokenRepositoryImpl implements FedSsoTokenRepository {

    private final IRequestDataStrategy<LoadDataRequest, IFedSsoTokenPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public FedSsoTokenRepositoryImpl(final IRequestDataStrategy<LoadDataRequest, IFedSsoTokenPersistenceEntity> strategy, final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IFedSsoTokenPersistenceEntity>> getToken(final LoadDataRequest request) {
        // The strategy's load is built on the calling thread, and its subscription runs on the
        // query scheduler once something subscribes.
        return this.strategy.load(request).subscribeOn(this.schedulers.getQueryScheduler());
    }
}
