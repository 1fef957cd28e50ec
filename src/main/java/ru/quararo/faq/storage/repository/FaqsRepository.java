/*
 * Declares two loads driven by a FaqRequest: loadAll streams combined category and FAQ results,
 * and loadFaqs streams only the FAQ list wrapped in Resource.
 */
package ru.quararo.faq.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.faq.logic.entities.EntityFaqResult;
import ru.quararo.faq.storage.repository.db.entities.IFaqPersistenceEntity;

public interface FaqsRepository {
    Observable<EntityFaqResult> loadAll(FaqRequest request);
    Observable<Resource<List<IFaqPersistenceEntity>>> loadFaqs(FaqRequest request);
}
