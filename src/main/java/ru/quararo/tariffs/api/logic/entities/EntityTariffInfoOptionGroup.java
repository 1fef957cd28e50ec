/*
 * A titled group of info options with text and a section id, returned by a section's
 * getTileParams.
 */
package ru.quararo.tariffs.api.logic.entities;

import java.util.List;

public interface EntityTariffInfoOptionGroup {
    String getTitle();
    String getText();

    List<EntityTariffInfoOption> getOptions();
    boolean hasOptions();

    String getOptionsSectionId();
}
