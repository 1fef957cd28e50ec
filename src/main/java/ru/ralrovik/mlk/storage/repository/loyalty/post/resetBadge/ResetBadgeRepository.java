/*
 * Declares the badge reset call, which takes a plain LoadDataRequest and reports only success or
 * error through a Resource of Void.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.resetBadge;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;

public interface ResetBadgeRepository {

    Observable<Resource<Void>> resetBadge(LoadDataRequest request);
}
