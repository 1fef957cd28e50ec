/*
 * Read-only contract for a cashback balance record: a float balance plus info-text, info-update
 * and button strings.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ICashbackBalancePersistenceEntity extends IPersistenceEntity {

    float balance();
    String infoText();
    String infoUpdate();
    String buttonUrl();
    String buttonText();
}
