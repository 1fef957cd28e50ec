/*
 * Exposes one stored rate-plan parameter: text, unit and footnote fields, a single badge, a flag,
 * two icon URLs, its child parameters, and its caption icons and caption.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffRatePlanParamPersistenceEntity extends IPersistenceEntity {

    String getId();

    String getTitle();

    String getValue();

    String getUnit();

    String getUnitPeriod();

    String getFootnote();

    ITariffBadgePersistenceEntity getBadge();

    String getFlag();

    String getIconUrl();

    String getIconBenefitUrl();

    List<ITariffRatePlanParamChildPersistenceEntity> getChildren();

    List<String> getCaptionIcons();

    String getCaption();

    String getSection();

    /**
     * This accessor has no get prefix, unlike its neighbours, and returns a URL string.
     */
    String footnoteUrl();
}
