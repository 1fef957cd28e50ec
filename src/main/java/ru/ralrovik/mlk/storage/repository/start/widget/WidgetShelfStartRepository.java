/*
 * Contract for loading widget shelf start data: loadStart maps a LoadDataRequest to an Observable
 * of Resource values that wrap IWidgetShelfAppStartPersistenceEntity.
 */
package ru.ralrovik.mlk.storage.repository.start.widget;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.start.IWidgetShelfAppStartPersistenceEntity;

public interface WidgetShelfStartRepository {

    Observable<Resource<IWidgetShelfAppStartPersistenceEntity>> loadStart(LoadDataRequest request);

}
