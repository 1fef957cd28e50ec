/*
 * Read-only view of a subscription block: its type, action type, action URL and text, all as
 * strings.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.start;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetShelfAppStartSubscriptionPersistenceEntity extends IPersistenceEntity {

    String getActionType();

    String getActionUrl();

    String getText();

    String getType();
}
