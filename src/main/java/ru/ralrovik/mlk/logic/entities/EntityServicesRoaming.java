/*
 * Holds roaming option data ready for display: an option name, a button text and link, two styled
 * descriptions and a flag for showing an alert. LoaderServicesRoaming fills it through the setters
 * after construction, and any field it leaves unset stays null, so readers test the matching has*
 * method before reading a value.
 */
package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;

import ru.quararo.components.api.logic.entities.Entity;

public class EntityServicesRoaming implements Entity {

    /**
     * The two descriptions are Spannable rather than String because the loader stores text already
     * run through its formatter.
     */
    private Spannable alertDescription;
    private Spannable optionDescription;
    private String buttonText;
    private String buttonLink;
    private String optionName;
    private boolean showAlert;

    public Spannable getAlertDescription() {
        return alertDescription;
    }

    public String getButtonLink() {
        return buttonLink;
    }

    public String getButtonText() {
        return buttonText;
    }

    public Spannable getOptionDescription() {
        return optionDescription;
    }

    public String getOptionName() {
        return optionName;
    }

    /**
     * The has* methods go through the Entity helper hasStringValue, so what counts as present is
     * the helper's rule and not a plain null check.
     */
    public boolean hasAlertDescription() {
        return hasStringValue(alertDescription);
    }

    public boolean hasButtonLink() {
        return hasStringValue(buttonLink);
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public boolean hasOptionDescription() {
        return hasStringValue(optionDescription);
    }

    public boolean hasOptionName() {
        return hasStringValue(optionName);
    }

    public boolean isShowAlert() {
        return showAlert;
    }

    public void setAlertDescription(Spannable alertDescription) {
        this.alertDescription = alertDescription;
    }

    public void setButtonLink(String buttonLink) {
        this.buttonLink = buttonLink;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setOptionDescription(Spannable optionDescription) {
        this.optionDescription = optionDescription;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setShowAlert(boolean showAlert) {
        this.showAlert = showAlert;
    }
}
