/*
 * Declares the contract for fetching a single additional-number persistence entity wrapped in
 * Resource, either as a one-off load or as a stream.
 */
package ru.ralrovik.mlk.storage.repository.widget_shelf;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.IWidgetShelfAdditionalNumberPersistenceEntity;

public interface WidgetShelfAdditionalNumberRepository {

    Observable<Resource<IWidgetShelfAdditionalNumberPersistenceEntity>> load(LoadDataRequest request);

    /**
     * The implementation shown merges load with the strategy's observe stream.
     */
    Observable<Resource<IWidgetShelfAdditionalNumberPersistenceEntity>> loadObs(LoadDataRequest request);
}
