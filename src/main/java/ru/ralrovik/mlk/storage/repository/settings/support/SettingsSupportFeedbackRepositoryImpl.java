/*
 * Adapts a callback-based remote strategy to an Observable. getLink passes the request to the
 * strategy's load along with a listener. The listener converts each outcome into a Resource and
 * pushes it through the RxResource emitter, so failures reach subscribers as Resource.error items
 * rather than as stream errors.
 */
package ru.ralrovik.mlk.storage.repository.settings.support;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.ralrovik.mlk.storage.repository.db.entities.settings.support.ISettingsSupportFeedbackPersistenceEntity;

public class SettingsSupportFeedbackRepositoryImpl implements SettingsSupportFeedbackRepository {

    private final IRemoteDataStrategy<LoadDataRequest, ISettingsSupportFeedbackPersistenceEntity> strategy;

    @Inject
    public SettingsSupportFeedbackRepositoryImpl(final IRemoteDataStrategy<LoadDataRequest, ISettingsSupportFeedbackPersistenceEntity> strategy) {
        this.strategy = strategy;
    }

    @Override
    public Observable<Resource<ISettingsSupportFeedbackPersistenceEntity>> getLink(LoadDataRequest request) {
        // A new anonymous listener is built each time the lambda runs, so every strategy callback
        // reports to the emitter of the subscription that started it.
        return RxResource.create(emitter -> strategy.load(request,
                new IRemoteDataStrategyListener<ISettingsSupportFeedbackPersistenceEntity>() {
                    @Override
                    public void onError(ResourceError error) {
                        // A failure becomes an ordinary onNext item carrying the ResourceError, so
                        // subscribers must check the Resource state instead of relying on onError.
                        emitter.onNext(Resource.error(error));
                    }

                    @Override
                    public void onSuccess(ISettingsSupportFeedbackPersistenceEntity data) {
                        emitter.onNext(Resource.success(data));
                    }
                }));
    }
}
