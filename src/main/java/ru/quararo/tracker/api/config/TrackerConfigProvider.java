package ru.quararo.tracker.api.config;

/**
 * Supplies strings for the PIN setup, repeat and login levels, two screen names and a design type.
 */
public interface TrackerConfigProvider {
    String levelPinSetup();
    String levelPinRepeat();
    String levelPinLogin();
    String screenNamePinSetup();
    String screenNamePinRepeat();
    String dsTypeNewDesign();
}
