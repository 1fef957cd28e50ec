package ru.quararo.components.features.api.alerts;

/**
 * The links of an alert; each getter goes with its has-check.
 */
public interface EntityAlertParams {

    String getInAPPUrl();

    String getMessageId();

    String getUrlForInApp();

    String getUrlText();

    boolean hasInAPPUrl();

    boolean hasUrlForInApp();
}
