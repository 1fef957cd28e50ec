/*
 * Loads the assent form through a request strategy that already returns an Observable. Only a
 * scheduler is added, so no callback needs adapting here.
 */
package ru.ralrovik.mlk.storage.repository.mfo.form;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent.IMfoAssentFormPersistenceEntity;

public class MfoAssentFormRepositoryImpl implements MfoAssentFormRepository {

    private final IRequestDataStrategy<MfoAssentFormRequest, IMfoAssentFormPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public MfoAssentFormRepositoryImpl(final IRequestDataStrategy<MfoAssentFormRequest, IMfoAssentFormPersistenceEntity> strategy,
                                final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IMfoAssentFormPersistenceEntity>> loadAssentForm(MfoAssentFormRequest request) {
        // subscribeOn moves subscription to the transaction scheduler, while the credits
        // repository uses the query scheduler; whatever the strategy emits, errors included,
        // passes through unchanged.
        return strategy.load(request)
                .subscribeOn(schedulers.getTransactionScheduler());
    }
}
