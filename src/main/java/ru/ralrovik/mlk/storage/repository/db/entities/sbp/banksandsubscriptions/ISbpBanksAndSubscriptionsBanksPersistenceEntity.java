/*
 * Read-only view of a bank group: a type, its title and a list of bank entries. The list elements
 * are typed as the concrete entry class rather than its interface.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ISbpBanksAndSubscriptionsBanksPersistenceEntity extends IPersistenceEntity {

    List<SbpBanksAndSubscriptionsBanksListPersistenceEntity> getList();

    String getType();

    String getTypeTitle();
}
