/*
 * Declares one read operation for badge data: a load request goes in and an Observable of Resource
 * wrappers around the persisted badge entity comes out.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.badge;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.badge.IBadgePersistenceEntity;

public interface BadgeRepository {
    Observable<Resource<IBadgePersistenceEntity>> getBadge(LoadDataRequest request);
}
