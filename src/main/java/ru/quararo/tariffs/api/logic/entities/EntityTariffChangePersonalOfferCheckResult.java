/*
 * Result passed to the personal-offer check screen's listener: an id and a name, option ids, and a
 * string-to-string map of option names.
 */
package ru.quararo.tariffs.api.logic.entities;

import java.util.List;
import java.util.Map;

public interface EntityTariffChangePersonalOfferCheckResult {
    String getId();
    String getName();
    List<String> getEnableOptionIds();
    Map<String, String> getEnableOptionIdNames();
}
