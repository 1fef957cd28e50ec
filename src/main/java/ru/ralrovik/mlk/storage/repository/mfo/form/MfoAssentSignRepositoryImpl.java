/*
 * Sends an assent sign request through a callback-based remote strategy and exposes the outcome as
 * an RxJava stream. sign forwards the request unchanged to the strategy and maps its success or
 * error callback to a Resource item on the emitter.
 */
package ru.ralrovik.mlk.storage.repository.mfo.form;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent.IMfoAssentSignStatusPersistenceEntity;

public class MfoAssentSignRepositoryImpl implements MfoAssentSignRepository {

    private final IRemoteDataStrategy<MfoAssentSignRequest, IMfoAssentSignStatusPersistenceEntity> strategy;

    @Inject
    public MfoAssentSignRepositoryImpl(final IRemoteDataStrategy<MfoAssentSignRequest, IMfoAssentSignStatusPersistenceEntity> strategy) {
        this.strategy = strategy;
    }

    @Override
    public Observable<Resource<IMfoAssentSignStatusPersistenceEntity>> sign(MfoAssentSignRequest request) {
        // No scheduler is set here, so the thread that runs the strategy call is left to
        // RxResource and the subscriber.
        return RxResource.<IMfoAssentSignStatusPersistenceEntity>create(emitter -> {
            strategy.load(request, new IRemoteDataStrategyListener<IMfoAssentSignStatusPersistenceEntity>() {
                @Override
                public void onError(ResourceError error) {
                    // The error is emitted as a value, not through onError, so subscribers read it
                    // from the Resource state.
                    emitter.onNext(Resource.error(error));
                }

                @Override
                public void onSuccess(IMfoAssentSignStatusPersistenceEntity data) {
                    emitter.onNext(Resource.success(data));
                }
            });
        });
    }
}
