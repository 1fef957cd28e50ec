/*
 * Declares the contract for fetching the list of widget shelf component persistence entities
 * wrapped in Resource, as a one-off load or as a stream.
 */
package ru.ralrovik.mlk.storage.repository.widget_shelf;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.components.IWidgetShelfComponentPersistenceEntity;

public interface WidgetShelfComponentsRepository {

    Observable<Resource<List<IWidgetShelfComponentPersistenceEntity>>> loadComponents(LoadDataRequest request);

    /**
     * The implementation shown merges loadComponents with the strategy's observe stream.
     */
    Observable<Resource<List<IWidgetShelfComponentPersistenceEntity>>> loadComponentsObs(LoadDataRequest request);
}
