/*
 * Read-only view of a persisted tariff section child: section id, title, footnote, one style
 * string and a list of style entities.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffSectionChildrenPersistenceEntity extends IPersistenceEntity {
    String getSectionId();

    String getTitle();

    String getStyle();

    String getFootnote();

    List<ITariffStylePersistenceEntity> getStyles();
}
