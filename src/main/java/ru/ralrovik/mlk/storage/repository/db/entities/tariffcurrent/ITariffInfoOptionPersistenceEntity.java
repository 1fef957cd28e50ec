/*
 * Read-only view of a persisted tariff info option, exposing status, id, name, type, section,
 * value with unit and period, footnote, link, caption icon list, non-discount unit and text type.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffInfoOptionPersistenceEntity extends IPersistenceEntity {

    String getStatus();

    String getValue();

    String getValueUnit();

    String getValueUnitPeriod();

    String getType();

    String getName();

    String getId();

    String getFootnote();

    String getLink();

    List<String> getCaptionIcons();

    String getNonDiscountValueUnit();

    String getTextType();

    String getSection();
}
