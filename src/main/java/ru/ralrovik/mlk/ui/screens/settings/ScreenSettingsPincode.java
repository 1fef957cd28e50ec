/*
 * Specializes the shared pin-code screen for setting a pin from the settings. It supplies the
 * texts and titles for the set and confirm steps. It tracks a screen level of "setup" or "repeat"
 * on init, on each mode change and when confirmation is cancelled. The pin is saved through a
 * lazily built setup interactor without captcha, and setCodeFinish hands control to navigation.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import ru.quararo.components.logic.interactors.InteractorPincodeSetup;
import ru.quararo.components.ui.screens.common.ScreenPincode;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl;
import ru.ralrovik.mlk.storage.data.adapters.DataSettings;

public class ScreenSettingsPincode<T extends ScreenSettingsPincode.Navigation> extends ScreenPincode<T> {

    public interface Navigation extends ScreenPincode.Navigation {

        void finish();
    }

    private InteractorPincodeSetup interactor;

    @Override
    protected String getPinText() {
        return getString(R.string.components_pin_setup_text);
    }

    @Override
    protected int getTitleSet() {
        return R.string.screen_title_settings_pin_set;
    }

    @Override
    protected int getTitleConfirm() {
        return R.string.screen_title_settings_pin_confirm;
    }

    @Override
    protected boolean confirmCancel() {
        // The level is tracked before the parent handles the cancel, so it reflects the mode in
        // effect at that moment.
        initTrackingLevel();
        return super.confirmCancel();
    }

    @Override
    protected void confirmModeChanged() {
        super.confirmModeChanged();
        initTrackingLevel();
    }

    @Override
    protected void setCodeFinish() {
        ((Navigation) navigation).finish();
    }

    @Override
    protected void init() {
        super.init();
        initTrackingLevel();
    }

    private void initTrackingLevel() {
        tracker.trackScreenLevel(isConfirmMode() ? "repeat" : "setup");
    }

    @Override
    protected InteractorPincodeSetup getInteractor() {
        // Built once per screen and reused for later calls.
        if (interactor == null) {
            interactor = new InteractorPincodeSetup(getDisposer(), tracker, new ApiConfigProviderImpl()) {
                @Override
                protected DataResult pinSet(String pin, String captchaCode) {
                    // captchaCode is not used, because the interactor is built with noCaptcha().
                    DataResult result = DataSettings.pinSet(pin);

                    // The profile is marked as having a pin only when saving succeeds. The result
                    // is returned unchanged either way.
                    if (result.isSuccess()) {
                        ControllerProfile.setPinExist();
                    }
                    return result;
                }
            }.noCaptcha();
        }
        return interactor;
    }
}
