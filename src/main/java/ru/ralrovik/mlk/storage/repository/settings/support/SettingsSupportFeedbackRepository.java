/*
 * Contract for getting the support feedback entity: getLink turns a LoadDataRequest into an
 * Observable of Resource values that wrap ISettingsSupportFeedbackPersistenceEntity.
 */
package ru.ralrovik.mlk.storage.repository.settings.support;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.settings.support.ISettingsSupportFeedbackPersistenceEntity;

public interface SettingsSupportFeedbackRepository {

    Observable<Resource<ISettingsSupportFeedbackPersistenceEntity>> getLink(LoadDataRequest request);
}
