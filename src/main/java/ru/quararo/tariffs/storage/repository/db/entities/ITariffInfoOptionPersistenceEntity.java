/*
 * Exposes a stored info option: id, name, section, type, status and text type; a value with its
 * unit, unit period and a non-discount unit; a footnote and link; and a list of caption icon
 * strings.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffInfoOptionPersistenceEntity extends IPersistenceEntity {

    String getId();

    String getName();

    String getSection();

    String getType();

    String getStatus();

    String getTextType();

    String getValue();

    String getValueUnit();

    String getValueUnitPeriod();

    String getNonDiscountValueUnit();

    String getFootnote();

    String getLink();

    List<String> getCaptionIcons();
}
