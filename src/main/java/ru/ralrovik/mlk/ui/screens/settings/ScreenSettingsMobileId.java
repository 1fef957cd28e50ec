/*
 * Settings screen that shows a loader, asks the interactor whether the feature is allowed for the
 * active phone, and then replaces the loader with a switch set to that answer. Turning the switch
 * on locks the screen and requests an OTP, and turning it off locks the screen and calls
 * switchOff. Interactor callbacks unlock the screen and set the switch back to a settled state.
 * Captcha and confirmation are handed to navigation, and the listeners passed there set the switch
 * to checked when invoked.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import android.view.View;
import android.widget.TextView;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.interactors.InteractorAuthMobileIdOtp;
import ru.ralrovik.mlk.ui.blocks.menu.BlockMenu;
import ru.ralrovik.mlk.ui.blocks.menu.BlockMenuItemSwitch;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSettingsMobileId<T extends ScreenSettingsMobileId.Navigation> extends Screen<T> {

    private InteractorAuthMobileIdOtp interactor;

    private BlockMenuItemSwitch menuItemMobileId;

    private View loader;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_settings_mobile_id;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_settings_mobile_id);

        findView(R.id.show_more).setOnClickListener(v -> {
            trackClick((TextView) v);
            navigation.showMore();
        });

        initLoader();
        initInteractor();
    }

    /**
     * The switch is disabled before setChecked so the change listener, which returns early while
     * the switch is disabled, does not take this programmatic change for a user toggle and start
     * another request. It is re-enabled afterwards for the user.
     */
    private void checkAndEnableSwitcher(boolean checked) {
        menuItemMobileId.disable();
        menuItemMobileId.setChecked(checked);
        menuItemMobileId.enable();
    }

    private void initInteractor() {
        interactor = new InteractorAuthMobileIdOtp();

        // The phone is read once here, and the same object is later passed to both the captcha and
        // mobileId navigation calls.
        EntityPhone phone = ControllerProfile.getPhoneActive();

        // otpRequest and switchOff take no callback of their own, so their outcomes arrive through
        // this same Callback object.
        interactor.checkAllowed(phone, getDisposer(), new InteractorAuthMobileIdOtp.Callback() {
            @Override
            public void captcha(EntityCaptcha captcha) {
                // The switch is shown off and the screen unlocked before navigating, so the
                // captcha screen opens over an idle screen.
                checkAndEnableSwitcher(false);
                unlockScreen();

                captcha.setDescription(getString(R.string.auth_captcha_ip_description));

                navigation.captcha(phone, captcha, () -> {
                    checkAndEnableSwitcher(true);
                });
            }

            @Override
            public void error(String message) {
                // Only the loader is hidden here and the switch is never built, so the screen
                // shows just the message.
                gone(loader);
                toastNoEmpty(message, errorUnavailable());
            }

            @Override
            public void mobileIdAllowed(boolean allowed) {
                gone(loader);

                // This is the only place the switch is created, and it starts with the allowed
                // value.
                initMobileIdSwitch(allowed);
            }

            @Override
            public void requestError(boolean onSwitch, String message) {
                // Restores the state from before the toggle. A failed attempt to turn on (onSwitch
                // true) sets the switch off, and a failed attempt to turn off sets it back on.
                checkAndEnableSwitcher(!onSwitch);
                unlockScreen();
                toastNoEmpty(message, errorUnavailable());
            }

            @Override
            public void requestSuccess(boolean onSwitch) {
                // The switch stays off after either success, and it becomes checked only if
                // navigation invokes the listener passed to mobileId.
                checkAndEnableSwitcher(false);
                unlockScreen();

                if (onSwitch) {
                    navigation.mobileId(phone, () -> {
                        checkAndEnableSwitcher(true);
                    });
                }
            }
        });
    }

    private void initLoader() {
        loader = findView(R.id.loader);
        visible(loader);
    }

    private void initMobileIdSwitch(boolean checked) {
        menuItemMobileId = new BlockMenuItemSwitch(activity, getGroup(), tracker);
        menuItemMobileId.setTitle(R.string.menu_mobile_id);
        menuItemMobileId.setChecked(checked).setCheckedChangeListener(value -> {
            // Ignores changes while the switch is disabled, which covers both
            // checkAndEnableSwitcher's programmatic setChecked and taps made while a request is
            // still pending.
            if (!menuItemMobileId.isEnabled()) {
                return;
            }

            // Stays disabled until a callback re-enables it through checkAndEnableSwitcher.
            menuItemMobileId.disable();

            trackClick(getString(value ? R.string.tracker_click_mobile_id_switch_on : R.string.tracker_click_mobile_id_switch_off));

            if (value) {
                requestOtp();
            } else {
                switchOffMobileId();
            }
        });

        // The switch is placed after a separator in a new menu bound to this screen's view.
        new BlockMenu(activity, view, getGroup(), tracker).addSeparator().addItem(menuItemMobileId);
    }

    private void requestOtp() {
        // Locked before the request. requestError, requestSuccess and captcha unlock it.
        lockScreenNoDelay();
        interactor.otpRequest();
    }

    private void switchOffMobileId() {
        // Locked like requestOtp and released by requestError or requestSuccess.
        lockScreenNoDelay();
        interactor.switchOff();
    }

    /**
     * The IEventListener passed to mobileId and captcha sets the switch to checked when navigation
     * invokes it.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void mobileId(EntityPhone phone, IEventListener onReject);

        void captcha(EntityPhone phone, EntityCaptcha captcha, IEventListener onReject);

        void showMore();
    }
}
