/*
 * Declares the contract for loading family offerings as RxJava Observables of Resource-wrapped
 * persistence entities, keyed by a LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.family.offerings;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.family.offerings.IFamilyOfferingsPersistenceEntity;

public interface FamilyOfferingsRepository {
    Observable<Resource<IFamilyOfferingsPersistenceEntity>> loadFamilyOfferings(LoadDataRequest request);

    /**
     * Same signature as loadFamilyOfferings; the implementation decides how this stream differs
     * from that one.
     */
    Observable<Resource<IFamilyOfferingsPersistenceEntity>> loadFamilyOfferingsObs(LoadDataRequest request);
}
