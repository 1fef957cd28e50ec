/*
 * Exposes a stored section child: title, footnote, section id and a single style string, plus a
 * list of style entries.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffSectionChildrenPersistenceEntity extends IPersistenceEntity {

    String getTitle();

    String getFootnote();

    String getSectionId();

    String getStyle();

    List<ITariffStylePersistenceEntity> getStyles();
}
