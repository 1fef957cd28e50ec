/*
 * Serves FAQ data by passing each load to an injected request strategy, one for FAQ lists and one
 * for category lists, and by moving subscription onto the query scheduler of the shared
 * RoomRxSchedulers. loadAll gives the same request to both strategies and merges their streams,
 * while loadFaqs exposes the FAQ stream alone.
 */
package ru.quararo.faq.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.faq.logic.entities.EntityFaqResult;
import ru.quararo.faq.storage.repository.db.entities.IFaqCategoryPersistenceEntity;
import ru.quararo.faq.storage.repository.db.entities.IFaqPersistenceEntity;

public class FaqsRepositoryImpl implements FaqsRepository {

    private final IRequestDataStrategy<FaqRequest, List<IFaqPersistenceEntity>> strategyFaqs;
    private final IRequestDataStrategy<FaqRequest, List<IFaqCategoryPersistenceEntity>> strategyCategory;
    private final RoomRxSchedulers schedulers;

    @Inject
    public FaqsRepositoryImpl(IRequestDataStrategy<FaqRequest, List<IFaqPersistenceEntity>> strategyFaqs,
                              IRequestDataStrategy<FaqRequest, List<IFaqCategoryPersistenceEntity>> strategyCategory,
                              RoomRxSchedulers schedulers) {
        this.schedulers = schedulers;
        this.strategyFaqs = strategyFaqs;
        this.strategyCategory = strategyCategory;
    }

    /**
     * Category counterpart of loadFaqs; subscribeOn makes the stream from strategyCategory.load
     * start on the query scheduler instead of the subscriber's thread.
     */
    private Observable<Resource<List<IFaqCategoryPersistenceEntity>>> loadCategories(FaqRequest requestValue) {

        return strategyCategory.load(requestValue)
                .subscribeOn(schedulers.getQueryScheduler());
    }

    @Override
    public Observable<EntityFaqResult> loadAll(FaqRequest requestValue) {

        // combineLatest emits nothing until both streams have emitted once. After that it builds a
        // new EntityFaqResult, with categories as the first argument, on each later emission from
        // either stream. An error from either stream ends the combined one.
        return Observable.combineLatest(
                loadCategories(requestValue),
                loadFaqs(requestValue),
                EntityFaqResult::new);
    }

    @Override
    public Observable<Resource<List<IFaqPersistenceEntity>>> loadFaqs(FaqRequest requestValue) {
        return strategyFaqs.load(requestValue)
                .subscribeOn(schedulers.getQueryScheduler());
    }
}
