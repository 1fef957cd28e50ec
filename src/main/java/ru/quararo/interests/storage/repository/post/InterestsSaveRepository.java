/*
 * Contract for saving interests, with the outcome delivered as Resource values through an
 * Observable.
 */
package ru.quararo.interests.storage.repository.post;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;

public interface InterestsSaveRepository {
    Observable<Resource<Void>> saveInterests(InterestsSaveRequest request);
}
