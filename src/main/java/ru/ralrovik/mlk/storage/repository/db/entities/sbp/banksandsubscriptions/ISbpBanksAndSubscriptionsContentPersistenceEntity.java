/*
 * Read-only view of a content record: a title, a button-text string and the pick-bank and
 * pay-confirmation entities. The two entities are typed as concrete classes, not their interfaces.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ISbpBanksAndSubscriptionsContentPersistenceEntity extends IPersistenceEntity {

    String getOtherBankButtonText();

    ContentPayConfirmationInfoPersistenceEntity getPayConfirmationInfo();

    ContentPickBankInfoPersistenceEntity getPickBankInfo();

    String getTitle();
}
