package ru.quararo.components.features.api.alerts;

/**
 * The extra button of an alert: its text and where it leads.
 */
public interface EntityAlertButtonAdditional {

    String getButtonName();

    String getButtonUrl();
}
