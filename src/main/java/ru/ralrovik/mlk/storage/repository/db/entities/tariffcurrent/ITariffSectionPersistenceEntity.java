/*
 * Read-only view of a persisted tariff section: id, title, icon URL, description and text, plus
 * lists of badges, actions and child entries built from the sibling interfaces.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffSectionPersistenceEntity extends IPersistenceEntity {
    String sectionId();

    String title();

    String iconUrl();

    String getDescription();

    List<ITariffBadgePersistenceEntity> getBadges();

    String getText();

    List<ITariffActionPersistenceEntity> getActions();

    List<ITariffSectionChildrenPersistenceEntity> getChildren();
}
