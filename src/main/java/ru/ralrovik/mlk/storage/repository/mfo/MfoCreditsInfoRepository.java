/*
 * Declares the contract for fetching credit information: a load request goes in, and a stream of
 * credit entities, each wrapped in a Resource, comes out.
 */
package ru.ralrovik.mlk.storage.repository.mfo;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.IMfoCreditsInfoPersistenceEntity;

public interface MfoCreditsInfoRepository {

    Observable<Resource<IMfoCreditsInfoPersistenceEntity>> loadCredits(LoadDataRequest request);
}
