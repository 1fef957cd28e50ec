/*
 * One entry of a change-option result's enable list: an id plus optional labels.
 */
package ru.quararo.tariffs.api.logic.entities;

import java.util.List;

public interface EntityTariffChangeOption {
    String getId();
    List<String> getLabels();
    boolean hasLabels();
}
