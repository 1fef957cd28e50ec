/*
 * Declares the contract for a services search, returning a stream of resources that each hold
 * either the search results or an error.
 */
package ru.quararo.services.storage.repository.repositories.search;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.services.storage.repository.db.entities.search.IServicesSearchPersistenceEntity;

public interface ServicesSearchRepository {

    Observable<Resource<IServicesSearchPersistenceEntity>> getServicesSearch(@NonNull ServicesSearchRequest request);
}
