/*
 * Read-only view of one bank entry: its name, logo address, package name and schema strings, each
 * returned exactly as stored.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ISbpBanksAndSubscriptionsBanksListPersistenceEntity extends IPersistenceEntity {

    String getBankName();

    String getLogoURL();

    String getPackageName();

    String getSchema();
}
