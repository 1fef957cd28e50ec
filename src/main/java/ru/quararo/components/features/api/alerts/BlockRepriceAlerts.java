package ru.quararo.components.features.api.alerts;

/**
 * The alerts block of the reprice screen.
 */
public interface BlockRepriceAlerts {
}
