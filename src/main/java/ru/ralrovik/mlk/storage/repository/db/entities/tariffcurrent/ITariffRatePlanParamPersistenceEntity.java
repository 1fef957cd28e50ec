/*
 * Read-only view of one persisted rate plan param: display text (title, caption, footnote and its
 * URL, flag, section, icon and caption icons), a value with its unit and period, a badge and a
 * list of child entries.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffRatePlanParamPersistenceEntity extends IPersistenceEntity {

    String getId();

    String getUnit();

    String getIconUrl();

    String getValue();

    String getTitle();

    String getFootnote();

    String getFlag();

    String getSection();

    ITariffBadgePersistenceEntity getBadge();

    List<ITariffRatePlanParamChildPersistenceEntity> getChildren();

    List<String> getCaptionIcons();

    String getCaption();

    String footnoteUrl();

    String getUnitPeriod();
}
