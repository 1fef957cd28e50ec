/*
 * Declares the read contract for general data: a LoadDataRequest in, an Observable of
 * Resource-wrapped general persistence entities out.
 */
package ru.quararo.megafamily.storage.repository.repositories.general;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.megafamily.storage.repository.db.entities.general.IMegaFamilyGeneralPersistenceEntity;

@SuppressWarnings("unused")
public interface MegaFamilyGeneralRepository {
    Observable<Resource<IMegaFamilyGeneralPersistenceEntity>> loadMegaFamilyGeneral(LoadDataRequest request);
}
