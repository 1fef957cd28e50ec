/*
 * Declares the save operation for loyalty interests, which reports its outcome as a stream of
 * Resource values carrying no data.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.interestsSave;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;

public interface InterestsSaveRepository {

    Observable<Resource<Void>> saveInterests(InterestsSaveRequest request);
}
