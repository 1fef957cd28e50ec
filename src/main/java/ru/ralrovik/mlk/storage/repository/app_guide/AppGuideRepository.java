/*
 * Declares the contract for loading the guide item list for a request, delivered as an Observable
 * of Resource wrappers rather than as a single value.
 */
package ru.ralrovik.mlk.storage.repository.app_guide;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.app_guide.IAppGuideItemPersistenceEntity;

public interface AppGuideRepository {

    Observable<Resource<List<IAppGuideItemPersistenceEntity>>> loadGuide(LoadDataRequest request);
}
