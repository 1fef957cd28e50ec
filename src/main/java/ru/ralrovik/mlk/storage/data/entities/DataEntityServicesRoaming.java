/*
 * Holds the roaming-option data from an API response: option name, alert text, button text and
 * link, description lines and a show-alert flag. String and list fields are read through getters
 * and tested with the inherited hasStringValue and hasListValue helpers. Only showAlert has a
 * setter here.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityServicesRoaming extends DataEntityApiResponse {

    private String optionName;
    private String alertDescription;
    private String buttonText;
    private String buttonLink;
    /**
     * One entry per description line; may be null.
     */
    private List<String> optionDescription;
    private boolean showAlert;


    public String getAlertDescription() {
        return alertDescription;
    }

    public String getButtonLink() {
        return buttonLink;
    }

    public String getButtonText() {
        return buttonText;
    }

    public List<String> getOptionDescription() {
        return optionDescription;
    }

    public String getOptionName() {
        return optionName;
    }

    public boolean hasAlertDescription() {
        return hasStringValue(alertDescription);
    }

    public boolean hasButtonLink() {
        return hasStringValue(buttonLink);
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    /**
     * Uses the inherited list check, so a null list is treated as absent.
     */
    public boolean hasOptionDescription() {
        return hasListValue(optionDescription);
    }

    public boolean hasOptionName() {
        return hasStringValue(optionName);
    }

    /**
     * Independent of hasAlertDescription; the flag can be true while the alert text is missing.
     */
    public boolean isShowAlert() {
        return showAlert;
    }

    public void setShowAlert(boolean showAlert) {
        this.showAlert = showAlert;
    }
}
