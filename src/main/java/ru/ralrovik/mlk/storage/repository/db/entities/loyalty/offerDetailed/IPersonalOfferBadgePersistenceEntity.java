/*
 * Read-only accessors for a badge record: its text, colour, icon URL and tooltip strings, with
 * hasTooltip as a primitive flag that is never null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IPersonalOfferBadgePersistenceEntity extends IPersistenceEntity {

    String color();
    boolean hasTooltip();
    String iconUrl();
    String text();
    String tooltipButtonText();
    String tooltipIconUrl();
    String tooltipInAppUrl();
    String tooltipText();
}
