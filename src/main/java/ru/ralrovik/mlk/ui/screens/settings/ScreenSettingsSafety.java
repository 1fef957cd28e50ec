/*
 * Shows the account security settings. A loader is visible until the interactor delivers an
 * EntitySettings, and then the menu is built from it. Each switch disables itself when toggled and
 * sends the change to the interactor. The matching Changed callback re-enables the switch, sets
 * the state it reports and shows any error as a toast. The switch fields and the autologin notice
 * are assigned only while data() builds the menu, so change callbacks rely on the menu having been
 * built first.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import android.view.View;
import android.view.ViewGroup;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.utils.fingerprint.UtilFingerprint;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntitySettings;
import ru.ralrovik.mlk.logic.interactors.InteractorSettingsSafety;
import ru.ralrovik.mlk.storage.sp.adapters.SpMobileId;
import ru.ralrovik.mlk.ui.blocks.common.BlockNotice;
import ru.ralrovik.mlk.ui.blocks.menu.BlockMenu;
import ru.ralrovik.mlk.ui.blocks.menu.BlockMenuItemBase;
import ru.ralrovik.mlk.ui.blocks.menu.BlockMenuItemSwitch;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSettingsSafety<T extends ScreenSettingsSafety.Navigation> extends Screen<T> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void setPin();

        void changePin();

        void changePassword();

        void mobileId();
    }

    /**
     * Also used by the retry action on the content error view, which calls data() again.
     */
    private InteractorSettingsSafety interactor;
    private BlockMenuItemSwitch menuItemNotification;
    /**
     * Stays null unless UtilFingerprint reports a fingerprint sensor, because only then is the
     * biometry switch created.
     */
    private BlockMenuItemSwitch menuItemBiometry;
    private BlockMenuItemSwitch menuItemAutologin;
    /**
     * Created in initAutologinNote, which data() calls before initMenu. initAutologinField and the
     * menu's addView both read it.
     */
    private BlockNotice autologinNotice;
    private BlockMenuItemSwitch menuItemLoginAnimation;
    private View loader;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_settings_safety;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_settings_safety);
        initLoader();
        initInteractor();
    }

    private void initInteractor() {
        // Callbacks are registered together with the screen's disposer, and every result reaches
        // the screen through them.
        interactor = new InteractorSettingsSafety()
                .init(getDisposer(), new InteractorSettingsSafety.Callback() {

                    @Override
                    public void data(EntitySettings settings) {
                        gone(loader);
                        hideContentError();
                        // This must precede initMenu, since building the autologin field sets the
                        // notice's visibility and adds its view.
                        initAutologinNote();
                        initMenu(settings);
                    }

                    @Override
                    public void dataError(String error) {
                        gone(loader);
                        // The error view is placed in the container and offers a retry that
                        // reloads through interactor.data().
                        showContentError(R.id.container, () -> interactor.data());
                        // The error text is shown, with errorUnavailable() given as the fallback.
                        toastNoEmpty(error, errorUnavailable());
                    }

                    @Override
                    public void exception() {
                        // An exception takes the same path as a data error with the generic text,
                        // so the retry view appears as well.
                        dataError(errorUnavailable());
                    }

                    @Override
                    public void notificationChanged(boolean checked, String error) {
                        menuItemNotification.enable();
                        // The switch shows the state the interactor reports, not necessarily the
                        // value the user toggled to.
                        menuItemNotification.setChecked(checked);
                        if (error != null) {
                            toast(error);
                        }
                    }

                    @Override
                    public void biometryChanged(boolean checked, String error) {
                        menuItemBiometry.enable();
                        menuItemBiometry.setChecked(checked);
                        if (error != null) {
                            toast(error);
                        }
                    }

                    @Override
                    public void autologinChanged(boolean checked, String error) {
                        menuItemAutologin.enable();
                        menuItemAutologin.setChecked(checked);
                        // The warning notice is visible exactly when autologin is reported on.
                        autologinNotice.visible(checked);
                        if (error != null) {
                            toast(error);
                        }
                    }

                    @Override
                    public void loginAnimationChanged(boolean checked) {
                        // This callback carries no error text, so it only restores and sets the
                        // switch.
                        menuItemLoginAnimation.enable();
                        menuItemLoginAnimation.setChecked(checked);
                    }
                });
    }

    private void initLoader() {
        loader = findView(R.id.loader);
        visible(loader);
    }

    private void initMenu(EntitySettings settings) {

        // The menu's order is: password change, a PIN item, a space, notifications, biometry if
        // available, autologin with its notice, then login animation after a separator reset, and
        // finally the mobile ID section if enabled.
        BlockMenu blockMenu = new BlockMenu(activity, view, getGroup(), tracker)
                .setCaptionStyle(BlockMenuItemBase.Style.sizeColor(R.dimen.text_caption, R.color.black_light_50))

                .addTitleItem(R.string.menu_change_account_password, () -> navigation.changePassword());

        // The PIN item depends on getPin. When it is true, the item offers to change the PIN; when
        // it is false, it offers to set one.
        if (settings.getPin()) {
            blockMenu.addTitleItem(R.string.menu_change_pin, () -> navigation.changePin());
        } else {
            blockMenu.addTitleItem(R.string.menu_set_pin, () -> navigation.setPin());
        }

        blockMenu.addSpace()
                .addItem(initNotificationField(settings.getNotification()));

        // The biometry switch is added only on devices that report a fingerprint sensor.
        if (UtilFingerprint.hasFingerprint(activity)) {
            blockMenu.addItem(initBiometryField(settings.getBiometry()));
        }

        blockMenu.addItem(initAutologinField(settings.getAutologin()))
                .addView(autologinNotice.getView())
                .resetSeparator()

                .addItem(initLoginAnimationField(settings.getLoginAnimation()));

        // The mobile ID entry, set apart by its own space, appears only when SpMobileId reports it
        // enabled.
        if (SpMobileId.isMobileIdEnabled()) {
            blockMenu.addSpace()

                    .addTitleItem(R.drawable.ic_menu_mobile_id, R.string.menu_mobile_id, () -> navigation.mobileId());
        }
    }

    private BlockMenuItemSwitch initNotificationField(boolean notification) {
        menuItemNotification = new BlockMenuItemSwitch(activity, getGroup(), tracker);
        menuItemNotification
                .setTitle(R.string.menu_settings_notification_login_sms)
                .setCaption(R.string.settings_notification_login_descr);

        menuItemNotification
                .setChecked(notification)
                .setCheckedChangeListener(b -> {
                    // The switch stays disabled until notificationChanged arrives, so no further
                    // toggles are sent while a change is in progress. The other switches follow
                    // the same pattern.
                    menuItemNotification.disable();
                    interactor.changeNotifications(b);
                });
        return menuItemNotification;
    }

    private BlockMenuItemSwitch initBiometryField(boolean biometry) {
        menuItemBiometry = new BlockMenuItemSwitch(activity, getGroup(), tracker);
        menuItemBiometry
                .setTitle(R.string.menu_biometry);

        menuItemBiometry
                .setChecked(biometry)
                .setCheckedChangeListener(b -> {
                    menuItemBiometry.disable();
                    interactor.changeBiometry(b);
                });
        return menuItemBiometry;
    }

    private BlockMenuItemSwitch initAutologinField(boolean autologin) {
        // This needs autologinNotice to exist already. Its initial visibility follows the loaded
        // autologin value.
        autologinNotice.visible(autologin);
        menuItemAutologin = new BlockMenuItemSwitch(activity, getGroup(), tracker);
        menuItemAutologin
                .setTitle(R.string.menu_auto_login)
                .setCaption(R.string.settings_auto_login_note);

        menuItemAutologin
                .setChecked(autologin)
                .setCheckedChangeListener(b -> {
                    menuItemAutologin.disable();
                    interactor.changeAutologin(b);
                });
        return menuItemAutologin;
    }

    private BlockMenuItemSwitch initLoginAnimationField(boolean animation) {
        menuItemLoginAnimation = new BlockMenuItemSwitch(activity, getGroup(), tracker);
        menuItemLoginAnimation
                .setTitle(R.string.menu_login_animation);

        menuItemLoginAnimation
                .setChecked(animation)
                .setCheckedChangeListener(b -> {
                    menuItemLoginAnimation.disable();
                    interactor.changeLoginAnimation(b);
                });
        return menuItemLoginAnimation;
    }

    private void initAutologinNote() {
        // Casts the screen root to a ViewGroup to serve as the notice's parent. The notice is a
        // warning with an icon and HTML text.
        autologinNotice = BlockNotice.create(activity, (ViewGroup) view, getGroup())
                .setIconVisible(true)
                .setTextHtml(R.string.settings_auto_login_badge)
                .setTypeWarning();
    }
}
