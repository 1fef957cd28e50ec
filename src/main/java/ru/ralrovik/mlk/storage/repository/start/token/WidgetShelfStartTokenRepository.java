/*
 * Contract for loading the widget shelf start token: loadStartToken turns a LoadDataRequest into
 * an Observable of Resource values that wrap IWidgetShelfStartTokenPersistenceEntity.
 */
package ru.ralrovik.mlk.storage.repository.start.token;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.start.token.IWidgetShelfStartTokenPersistenceEntity;

public interface WidgetShelfStartTokenRepository {

    Observable<Resource<IWidgetShelfStartTokenPersistenceEntity>> loadStartToken(LoadDataRequest request);
}
