/*
 * Declares how widget shelf mobile TV data is obtained: a MobileTvRequest, possibly carrying a
 * staging value, yields an Observable of Resource values.
 */
package ru.ralrovik.mlk.storage.repository.mobiletv;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IWidgetShelfAppMobileTvPersistenceEntity;

public interface WidgetShelfAppMobileTvRepository {

    Observable<Resource<IWidgetShelfAppMobileTvPersistenceEntity>> getMobileTv(MobileTvRequest request);
}
