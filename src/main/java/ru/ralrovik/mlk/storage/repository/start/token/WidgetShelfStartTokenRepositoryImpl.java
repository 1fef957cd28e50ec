/*
 * Wraps the callback-style remote strategy held in tokenStartStrategy as an Observable of Resource
 * values. loadStartToken hands the request and an anonymous listener to the strategy. The listener
 * forwards either the success data or a ResourceError through the RxResource emitter, using the
 * same pattern as the support feedback repository.
 */
package ru.ralrovik.mlk.storage.repository.start.token;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.ralrovik.mlk.storage.repository.db.entities.start.token.IWidgetShelfStartTokenPersistenceEntity;

public class WidgetShelfStartTokenRepositoryImpl implements WidgetShelfStartTokenRepository {

    private final IRemoteDataStrategy<LoadDataRequest, IWidgetShelfStartTokenPersistenceEntity> tokenStartStrategy;

    @Inject
    public WidgetShelfStartTokenRepositoryImpl(final IRemoteDataStrategy<LoadDataRequest, IWidgetShelfStartTokenPersistenceEntity> tokenStartStrategy) {
        this.tokenStartStrategy = tokenStartStrategy;
    }

    @Override
    public Observable<Resource<IWidgetShelfStartTokenPersistenceEntity>> loadStartToken(LoadDataRequest request) {
        // A listener is created per emitter, tying each strategy callback to the subscriber that
        // triggered it.
        return RxResource.create(emitter -> tokenStartStrategy.load(request,
                new IRemoteDataStrategyListener<IWidgetShelfStartTokenPersistenceEntity>() {
                    @Override
                    public void onError(ResourceError error) {
                        // This listener never calls the emitter's onError; callers learn of a
                        // failed load only by reading the Resource state.
                        emitter.onNext(Resource.error(error));
                    }

                    @Override
                    public void onSuccess(IWidgetShelfStartTokenPersistenceEntity data) {
                        emitter.onNext(Resource.success(data));
                    }
                })
        );
    }
}
