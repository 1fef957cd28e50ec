/*
 * Supplies fixed tracker settings to the tracker library through its TrackerConfigProvider
 * interface: a design-type tag, screen names for the PIN setup and repeat steps, and level labels
 * for PIN setup, repeat and login.
 */
package ru.ralrovik.mlk.storage.tracker.config;

import ru.quararo.tracker.api.config.TrackerConfigProvider;

public class TrackerConfigProviderImpl implements TrackerConfigProvider {

    @Override
    public String dsTypeNewDesign() {
        return "mlk_3_0";
    }

    @Override
    public String screenNamePinSetup() {
        return "придумайте пин";
    }

    @Override
    public String screenNamePinRepeat() {
        return "повторить пин";
    }

    @Override
    public String levelPinSetup() {
        return "setup";
    }

    @Override
    public String levelPinRepeat() {
        return "repeat";
    }

    @Override
    public String levelPinLogin() {
        // The login level is reported with the label "entry", not "login".
        return "entry";
    }
}
