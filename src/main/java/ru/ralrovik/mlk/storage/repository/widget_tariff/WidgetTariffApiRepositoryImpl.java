/*
 * Implements clearCache by delegating to an injected local data strategy. The request's msisdn is
 * wrapped in a new WidgetTariffDeleteRequest and handed to the strategy's delete method.
 * WidgetTariffRepositoryImpl.clearCache repeats the same call.
 */
package ru.ralrovik.mlk.storage.repository.widget_tariff;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalSaveRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.IWidgetTariffPersistenceEntity;

public class WidgetTariffApiRepositoryImpl implements WidgetTariffApiRepository {

    /**
     * This class calls only the strategy's delete operation; the fetch and save sides are never
     * used here.
     */
    private final ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest,
            WidgetTariffDeleteRequest, IWidgetTariffPersistenceEntity> tarriffDeleteStrategy;

    @Inject
    public WidgetTariffApiRepositoryImpl(final ILocalDataStrategy<LocalFetchRequest,
                                                 LocalSaveRequest,
                                                 WidgetTariffDeleteRequest,
                                                 IWidgetTariffPersistenceEntity> tarriffDeleteStrategy) {
        this.tarriffDeleteStrategy = tarriffDeleteStrategy;
    }

    @Override
    public void clearCache(LoadDataRequest request) {
        // Only the msisdn is carried over, so the other fields of the request do not affect what
        // gets deleted.
        tarriffDeleteStrategy.delete(new WidgetTariffDeleteRequest(request.getMsisdn()));
    }
}
