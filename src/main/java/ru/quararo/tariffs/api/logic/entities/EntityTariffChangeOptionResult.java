/*
 * Outcome passed to the changeTariffOptions listener: a success flag, an error code and message,
 * and the options listed for enabling.
 */
package ru.quararo.tariffs.api.logic.entities;

import java.util.List;

public interface EntityTariffChangeOptionResult {
    boolean isSuccess();
    String errorCode();
    String errorMessage();
    List<EntityTariffChangeOption> getEnableOptions();
    boolean hasEnableOptions();
}
