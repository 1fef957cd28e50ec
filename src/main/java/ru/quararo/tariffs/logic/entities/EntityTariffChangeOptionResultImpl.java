/*
 * Records the outcome of a request to change tariff options: either success with the list of
 * options to enable, or an error message and code. isSuccess starts false, and only success sets
 * it to true. error records the message and code without touching the flag or the option list.
 */
package ru.quararo.tariffs.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.api.logic.entities.EntityTariffChangeOption;
import ru.quararo.tariffs.api.logic.entities.EntityTariffChangeOptionResult;

public class EntityTariffChangeOptionResultImpl implements Entity, EntityTariffChangeOptionResult {

    private boolean isSuccess;
    private String errorMessage;
    private String errorCode;
    private List<EntityTariffChangeOption> enableOptions;

    /**
     * Leaves isSuccess as it was, so on a fresh instance it stays false.
     */
    public void error(String errorMessage, String errorCode) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    @Override
    public String errorCode() {
        return errorCode;
    }

    @Override
    public String errorMessage() {
        return errorMessage;
    }

    @Override
    public List<EntityTariffChangeOption> getEnableOptions() {
        return enableOptions;
    }

    @Override
    public boolean hasEnableOptions() {
        return hasListValue(enableOptions);
    }

    @Override
    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * A null list still marks success, so callers check hasEnableOptions before reading the list.
     */
    public void success(List<EntityTariffChangeOption> enableOptions) {
        this.isSuccess = true;
        this.enableOptions = enableOptions;
    }
}
