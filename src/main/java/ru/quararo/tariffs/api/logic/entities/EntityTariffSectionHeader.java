/*
 * Section header: a title with an optional icon URL and an optional badge.
 */
package ru.quararo.tariffs.api.logic.entities;

public interface EntityTariffSectionHeader {
    String getTitle();
    boolean hasIconUrl();
    String getIconUrl();
    boolean hasBadge();
    EntityTariffBadge getBadge();
}
