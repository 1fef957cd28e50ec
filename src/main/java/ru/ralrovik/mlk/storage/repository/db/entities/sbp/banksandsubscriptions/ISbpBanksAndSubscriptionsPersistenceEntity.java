/*
 * Read-only view of the root of this package's entity tree: a list of bank groups, a list of
 * subscriptions and one content record, all typed as concrete classes.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ISbpBanksAndSubscriptionsPersistenceEntity extends IPersistenceEntity {

    List<SbpBanksAndSubscriptionsBanksPersistenceEntity> getBanks();

    SbpBanksAndSubscriptionsContentPersistenceEntity getContent();

    List<SbpBanksAndSubscriptionsSubscriptionsPersistenceEntity> getSubscriptions();
}
