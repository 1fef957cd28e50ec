/*
 * Read-only view of one badge: its label text, color and icon, plus a hasTooltip flag and four
 * tooltip strings.
 */
package ru.quararo.services.storage.repository.db.entities.detailedCurrent;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IServiceDetailedCurrentBadgePersistenceEntity extends IPersistenceEntity {

    String color();

    boolean hasTooltip();

    String iconUrl();

    String text();

    String tooltipButtonText();

    String tooltipIconUrl();

    String tooltipInAppUrl();

    String tooltipText();

}
