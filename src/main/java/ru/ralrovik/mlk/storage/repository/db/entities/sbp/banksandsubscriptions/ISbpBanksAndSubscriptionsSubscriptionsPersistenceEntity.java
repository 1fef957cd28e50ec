/*
 * Read-only view of one subscription record: bank name, creation date, hint, id and logo address.
 * The date is exposed as a plain string.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ISbpBanksAndSubscriptionsSubscriptionsPersistenceEntity extends IPersistenceEntity {

    String getBankName();

    String getCreateDate();

    String getHint();

    String getId();

    String getLogoURL();
}
