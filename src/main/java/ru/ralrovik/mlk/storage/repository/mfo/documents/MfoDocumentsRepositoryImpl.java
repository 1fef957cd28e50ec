/*
 * Wraps a callback-based remote strategy as an RxJava stream of documents. loadDocuments passes
 * the request straight to the strategy and turns its success and error callbacks into Resource
 * items on the emitter.
 */
package ru.ralrovik.mlk.storage.repository.mfo.documents;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.documents.IMfoDocumentsPersistenceEntity;

public class MfoDocumentsRepositoryImpl implements MfoDocumentsRepository {

    private final IRemoteDataStrategy<LoadDataRequest, IMfoDocumentsPersistenceEntity> strategy;

    @Inject
    public MfoDocumentsRepositoryImpl(final IRemoteDataStrategy<LoadDataRequest, IMfoDocumentsPersistenceEntity> strategy) {
        this.strategy = strategy;
    }

    @Override
    public Observable<Resource<IMfoDocumentsPersistenceEntity>> loadDocuments(LoadDataRequest request) {
        // No subscribeOn is applied here, unlike the credits and assent form repositories, so
        // which thread starts the strategy load is left to RxResource and the subscriber.
        return RxResource.<IMfoDocumentsPersistenceEntity>create(emitter -> {
            strategy.load(request, new IRemoteDataStrategyListener<IMfoDocumentsPersistenceEntity>() {
                @Override
                public void onError(ResourceError error) {
                    // A failure becomes an ordinary onNext item, so the Rx error channel stays
                    // unused and subscribers tell failures apart by the Resource state.
                    emitter.onNext(Resource.error(error));
                }

                @Override
                public void onSuccess(IMfoDocumentsPersistenceEntity data) {
                    emitter.onNext(Resource.success(data));
                }
            });
        });
    }
}
