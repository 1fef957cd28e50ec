/*
 * Read-only view of a modal window's text, button label and button link.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.balance.base;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IBalanceBaseB2bWindowPersistenceEntity extends IPersistenceEntity {
    String textInfo();

    String buttonName();

    String buttonUrl();
}
