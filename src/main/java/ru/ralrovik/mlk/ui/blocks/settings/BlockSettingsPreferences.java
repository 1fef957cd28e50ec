/*
 * Builds the "preferences" settings tab: it shows a loader, asks InteractorSettingsSafety for the
 * current settings, and then builds a menu of safety, sign-in and UI options from the data or from
 * an error. Each switch disables itself when toggled and stays disabled until the matching
 * interactor callback re-enables it and sets the final checked state, showing any error as a
 * toast. Turning on biometry first prepares an encryption cipher, then opens the system biometric
 * prompt. When the activity resumes, the biometry option is checked again against what the device
 * supports. Only the Builder creates the block: it sets the locators and navigation before
 * create() runs injection, the loader and the interactor.
 */
package ru.ralrovik.mlk.ui.blocks.settings;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.biometric.BiometricPrompt;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.inject.Inject;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockNotice;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemSwitch;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.stories.api.FeatureStoriesDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.BaseDialog;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.utils.biometry.UtilBiometry;
import ru.zenbeno.utils.crypt.UtilCipher;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.settings.preferences.BlockSettingsPreferencesComponent;
import ru.ralrovik.mlk.di.ui.blocks.settings.preferences.BlockSettingsPreferencesDependencyProvider;
import ru.ralrovik.mlk.logic.actions.ActionLogout;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntitySettings;
import ru.ralrovik.mlk.logic.interactors.InteractorSettingsSafety;

public class BlockSettingsPreferences extends BlockSettingsTab {

    @Inject
    protected FeatureAuthPresentationApi authApi;
    @Inject
    protected FeatureStoriesDataApi storiesDataApi;

    /**
     * Made visible in create() and hidden again by both data() and dataError().
     */
    private View loader;

    private BaseDialog dialogLogout;

    /**
     * The last settings received by data(), or null until then; updateBiometryMenu uses them to
     * rebuild the menu.
     */
    private EntitySettings settings;

    private Navigation navigation;
    private Locators locators;

    private InteractorSettingsSafety interactor;

    private BlockMenu menu;
    /**
     * These items stay null until initMenu runs with non-null settings, and the menu-item
     * callbacks in initInteractor use them directly, so those callbacks are expected only after
     * data() has built the menu.
     */
    private BlockMenuItem menuItemPin;
    private BlockMenuItemSwitch menuItemNotification;
    private BlockMenuItemSwitch menuItemBiometry;
    private BlockMenuItemSwitch menuItemAutologin;
    private BlockMenuItemSwitch menuItemStories;
    /**
     * Created in data() just before initMenu, because initAutologinField toggles it and initMenu
     * places its view under the auto-login switch.
     */
    private BlockNotice autologinNotice;

    /**
     * Private so that construction goes through Builder, which sets locators and navigation before
     * create().
     */
    private BlockSettingsPreferences(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    /**
     * Injection has to come first, because initInteractor passes the injected storiesDataApi to
     * the interactor.
     */
    private BlockSettingsPreferences create(BlockSettingsPreferencesDependencyProvider dependencyProvider) {
        initDi(dependencyProvider);
        initLoader();
        initInteractor();
        initButtonDebug();
        return this;
    }

    private BlockMenuItemSwitch createSwitchMenuItem(int titleId, boolean active, IValueListener<Boolean> valueListener, BlockMenuItemSwitch.Locators locators) {
        return createSwitchMenuItem(titleId, null, active, valueListener, locators);
    }

    /**
     * A null description leaves the item without a caption. The on/off tracking texts are the same
     * for every switch built here.
     */
    private BlockMenuItemSwitch createSwitchMenuItem(int titleId, Integer description, boolean active, IValueListener<Boolean> valueListener, BlockMenuItemSwitch.Locators locators) {
        BlockMenuItemSwitch blockMenuItemSwitch = new BlockMenuItemSwitch(activity, getGroup(), tracker)
                .setSwitchTrackingTexts(R.string.tracker_click_service_switch_on, R.string.tracker_click_service_switch_off)
                .setChecked(active)
                .setLocators(locators)
                .setCheckedChangeListener(valueListener);
        blockMenuItemSwitch.setTitle(titleId);
        if (description != null) {
            blockMenuItemSwitch.setCaption(description);
        }
        return blockMenuItemSwitch;
    }

    /**
     * The switch shows as on only when the feature is both available and enabled; for example,
     * available=false with autologin=true gives an unchecked, disabled switch with the alternate
     * HTML caption and a hidden notice. Toggling disables the switch until autologinChanged
     * re-enables it.
     */
    private BlockMenuItemSwitch initAutologinField(boolean available, boolean autologin) {
        autologinNotice.visible(available && autologin);

        menuItemAutologin = createSwitchMenuItem(R.string.menu_auto_login, available && autologin,
                b -> {
                    menuItemAutologin.disable();
                    interactor.changeAutologin(b);
                },
                new BlockMenuItemSwitch.Locators(locators.idAutoLogin));

        if (available) {
            menuItemAutologin.enable();
            menuItemAutologin.setCaption(R.string.settings_auto_login_note);
        } else {
            menuItemAutologin.disable();
            menuItemAutologin.setCaptionHtml(R.string.settings_auto_login_note_slave);
        }

        return menuItemAutologin;
    }

    /**
     * A warning notice attached to this block's root view; its visibility follows the auto-login
     * state.
     */
    private void initAutologinNote() {
        autologinNotice = new BlockNotice.Builder<>(activity, (ViewGroup) getView(), getGroup(), tracker)
                .iconVisible(true)
                .textHtml(R.string.settings_auto_login_badge)
                .typeWarning()
                .build();
    }

    /**
     * Turning the switch on starts biometric authentication; turning it off asks the interactor to
     * delete the stored biometry. Either way the switch stays disabled until biometryChanged or
     * the cipher-failure path in startBiometryAuth re-enables it.
     */
    private BlockMenuItemSwitch initBiometryField(boolean active) {
        menuItemBiometry = createSwitchMenuItem(R.string.menu_biometry, active,
                b -> {
                    menuItemBiometry.disable();
                    if (b) {
                        startBiometryAuth();
                    } else {
                        interactor.deleteBiometry();
                    }
                },
                new BlockMenuItemSwitch.Locators(locators.idBiometry));

        return menuItemBiometry;
    }

    private void initButtonDebug() {
    }

    private void initDi(BlockSettingsPreferencesDependencyProvider dependencyProvider) {
        // The Dagger component fills in authApi and storiesDataApi.
        BlockSettingsPreferencesComponent.create(dependencyProvider).inject(this);
    }

    private void initInteractor() {
        interactor = new InteractorSettingsSafety().init(storiesDataApi, getDisposer(), new InteractorSettingsSafety.Callback() {

            @Override
            public void autologinChanged(boolean autologin, String error) {
                // Re-enables the switch that was disabled in its toggle listener; the notice is
                // shown exactly when auto-login ended up on.
                menuItemAutologin.enable();
                menuItemAutologin.setChecked(autologin);
                autologinNotice.visible(autologin);
                if (error != null) {
                    toast(error);
                }
            }

            @Override
            public void biometryChanged(boolean isBiometry, String error) {
                menuItemBiometry.enable();
                menuItemBiometry.setChecked(isBiometry);
                if (error != null) {
                    toast(error);
                }
            }

            @Override
            public void data(EntitySettings settings) {
                // The notice must exist before initMenu, because initAutologinField calls
                // visible() on it and initMenu adds its view.
                gone(loader);
                hideErrorFullsize();
                initAutologinNote();

                BlockSettingsPreferences.this.settings = settings;
                initMenu(settings);
            }

            // Shows the given error, or the generic "unavailable" text if the error is empty, then
            // builds the reduced menu that has only the password and logout items.
            @Override
            public void dataError(String error) {
                gone(loader);
                toastNoEmpty(error, errorUnavailable());
                initMenu(null);
            }

            @Override
            public void exception() {
                // Handled like a data error that carries the generic "unavailable" message.
                dataError(errorUnavailable());
            }

            @Override
            public void notificationChanged(boolean isSubscribed, String error) {
                menuItemNotification.enable();
                menuItemNotification.setChecked(isSubscribed);
                if (error != null) {
                    toast(error);
                }
            }

            @Override
            public void pinChanged(boolean hasPin) {
                // Result of interactor.checkPin(), which runs each time the screen is shown.
                updatePinMenu(hasPin);
            }

            @Override
            public void storiesChanged(boolean stories) {
                menuItemStories.enable();
                menuItemStories.setChecked(stories);
            }
        });
    }

    private void initLoader() {
        loader = findView(R.id.loader);
        visible(loader);
    }

    /**
     * A "log out everywhere" item with no arrow and a warning-coloured title; initMenu skips it
     * for an active slave profile.
     */
    private BlockMenuItem initLogoutAllField() {
        BlockMenuItem item = new BlockMenuItem(activity, getGroup(), tracker);
        item.hideArrow()
                .setTitleStyle(BlockMenuItemBase.Style.color(R.color.uikit_old_warmred))
                .setTitle(R.string.settings_menu_exit_all)
                .setIcon(R.drawable.ic_menu_logout_all)
                .setClick(this::logoutAll);
        return item;
    }

    /**
     * Each call builds a new menu. With null settings, only the change-password item and the
     * logout item appear. With settings, it also adds the PIN, notification, log-out-all
     * (non-slave only), biometry (device support only), auto-login plus notice, and stories items.
     */
    private void initMenu(EntitySettings settings) {
        menu = new BlockMenu(activity, getView(), getGroup(), tracker)
                .setHeaderColor(R.color.uikit_old_black_light_50)
                .setHeaderPaddingVrt(R.dimen.uikit_old_item_spacing_4x, R.dimen.uikit_old_item_spacing_2x)
                .setCaptionStyle(BlockMenuItemBase.Style.sizeColor(R.dimen.uikit_old_text_caption, R.color.uikit_old_black_light_50))
                .addHeader(R.string.menu_safety)
                .addTitleItem(R.string.menu_change_account_password, () -> navigation.changePassword(), new BlockMenuItemBase.Locators(locators.idChangePassword));

        if (settings != null) {
            menuItemPin = new BlockMenuItem(activity, getGroup(), tracker);
            menuItemPin.setLocators(new BlockMenuItemBase.Locators(locators.idPin));
            menu.addItem(menuItemPin);
            // The PIN item is added blank; its title and click target come from updatePinMenu.
            updatePinMenu(settings.getPin());

            menu.addItem(initNotificationField(settings.getNotification()));

            if (!ControllerProfile.isActiveSlave()) {
                menu.addItem(initLogoutAllField());
            }

            menu.addHeader(R.string.menu_auth_settings);
            // Without device support menuItemBiometry stays null, which later makes
            // updateBiometryMenu rebuild the whole menu instead of toggling this item.
            if (UtilBiometry.hasBiometry(activity)) {
                menu.addItem(initBiometryField(settings.getBiometry()));
            }

            // The notice view sits directly under the auto-login switch, and the separator is
            // reset before the next section.
            menu.addItem(initAutologinField(settings.autologinAvailable(), settings.getAutologin()))
                    .addView(autologinNotice.getView())
                    .resetSeparator();

            menu.addHeader(R.string.menu_ui)
                    .addItem(initStoriesField(settings.getStories()));
        }

        menu.addSpace()
                .addItem(new BlockMenuItem(activity, getGroup(), tracker)
                        .hideArrow()
                        .setTitleStyle(BlockMenuItemBase.Style.color(R.color.uikit_old_warmred))
                        .setTitle(R.string.settings_menu_exit)
                        .setIcon(R.drawable.ic_menu_logout)
                        .setLocators(new BlockMenuItemBase.Locators(locators.idLogOut))
                        .setClick(this::showLogoutDialog));
    }

    /**
     * A switch with a caption; it stays disabled from the toggle until notificationChanged
     * re-enables it.
     */
    private BlockMenuItemSwitch initNotificationField(boolean isNotification) {
        return menuItemNotification = createSwitchMenuItem(R.string.menu_settings_notification_login_sms, R.string.settings_notification_login_descr, isNotification,
                b -> {
                    menuItemNotification.disable();
                    interactor.changeNotifications(b);
                },
                new BlockMenuItemSwitch.Locators(locators.idNotification));
    }

    /**
     * Disabled on toggle until storiesChanged re-enables it with the resulting value.
     */
    private BlockMenuItemSwitch initStoriesField(boolean active) {
        return menuItemStories = createSwitchMenuItem(R.string.menu_stories, active,
                b -> {
                    menuItemStories.disable();
                    interactor.changeStories(b);
                },
                new BlockMenuItemSwitch.Locators(locators.idStories));
    }

    /**
     * ~DEBUG~
     */
    private void onDebugClick(View view) {
        navigation.debug();
    }

    /**
     * The screen stays locked while ActionLogout runs. A null or false result is treated as a
     * failure and shows the "unavailable" error.
     */
    private void logout() {
        lockScreenNoDelay();
        new ActionLogout().execute(getDisposer(), b -> {
            unlockScreen();
            if (b != null && b) {
                navigation.logout();
            } else {
                toastErrorUnavailable();
            }
        });
    }

    private void logoutAll() {
        // authApi carries out the log-out-all flow; navigation happens only on a true result.
        authApi.logoutAll(activity, getGroup(), b -> {
            if (b) {
                navigation.logout();
            } else {
                toastErrorUnavailable();
            }
        });
    }

    private void showLogoutDialog() {
        // The confirmation dialog is created on the first tap and reused after that; "Yes"
        // triggers logout().
        if (dialogLogout == null) {
            dialogLogout = new DialogMessage(activity, getGroup())
                    .setText(R.string.dialog_logout_confirm)
                    .setButtonLeft(R.string.uikit_old_button_cancellation)
                    .setButtonRight(R.string.uikit_old_button_yes, this::logout)
                    .closeByBack();

        }
        dialogLogout.show();
    }

    /**
     * Drops the stored key and retries once when a cipher cannot be prepared. If the retry also
     * fails, the switch turns back off and is enabled again.
     */
    private void startBiometryAuth() {
        startBiometryAuth(true);
    }

    /**
     * The retry flag allows one more attempt after the stored key has been revoked, as the comment
     * above describes.
     */
    private void startBiometryAuth(boolean retry) {
        try {
            // If the cipher cannot be prepared, the flow goes straight to the catch block before
            // any prompt is shown.
            Cipher cipher = UtilCipher.getInitializedCipherForEncryption();
            UtilBiometry.authenticate(activity, cipher, new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    menuItemBiometry.setChecked(false);
                }

                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    // The authenticated cipher is handed to the interactor, which answers through
                    // biometryChanged. If there is no crypto object, nothing is saved and the
                    // switch stays disabled.
                    if (result.getCryptoObject() != null) {
                        interactor.changeBiometry(true, result.getCryptoObject().getCipher());
                    }
                }
            });
        } catch (GeneralSecurityException e) {
            UtilCipher.revokeOldKey();
            if (retry) {
                startBiometryAuth(false);
            } else {
                menuItemBiometry.setChecked(false);
                menuItemBiometry.enable();
            }
        }
    }

    /**
     * If the biometry item exists, its visibility follows device capability, and the encryption
     * cipher is probed; a GeneralSecurityException revokes the key and deletes the stored
     * biometry. If the item was never created but settings are loaded, the menu is cleared and
     * rebuilt, so initMenu can add biometry if the device now supports it.
     */
    private void updateBiometryMenu(boolean hasBiometryCapability) {
        if (menuItemBiometry != null) {
            menuItemBiometry.visible(hasBiometryCapability);

            try {
                UtilCipher.getInitializedCipherForEncryption();
            } catch (GeneralSecurityException e) {
                UtilCipher.revokeOldKey();
                interactor.deleteBiometry();
            }
        } else if (settings != null) {
            menu.clear();
            initMenu(settings);
        }
    }

    private void updatePinMenu(boolean hasPin) {
        // This null check covers pinChanged arriving before the menu is built, or after a build
        // with null settings, in which case no PIN item exists.
        if (menuItemPin != null) {
            menuItemPin.setTitle(hasPin ? R.string.menu_change_pin : R.string.menu_set_pin)
                    .setClick(() -> {
                        if (hasPin) {
                            navigation.changePin();
                        } else {
                            navigation.setPin();
                        }
                    });
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.block_settings_preferences;
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // Device biometric capability is re-read on every resume, because it can differ from what
        // it was when the menu was built.
        updateBiometryMenu(UtilBiometry.hasBiometry(activity));
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        // Each time the screen is shown, the PIN state is refreshed through the pinChanged
        // callback.
        interactor.checkPin();
    }

    @Override
    public int tabTitle() {
        return R.string.settings_tab_preferences;
    }

    /**
     * Screen transitions that the host carries out for this block's menu actions.
     */
    public interface Navigation {

        void debug();

        void changePassword();

        void setPin();

        void changePin();

        void logout();
    }

    /**
     * View ids, one per menu item, each wrapped into that item's own Locators object.
     */
    public static class Locators {
        final int idChangePassword, idPin, idNotification, idBiometry, idAutoLogin, idStories, idLogOut;

        public Locators(int idChangePassword, int idPin, int idNotification, int idBiometry, int idAutoLogin, int idStories, int idLogOut) {
            this.idChangePassword = idChangePassword;
            this.idPin = idPin;
            this.idNotification = idNotification;
            this.idBiometry = idBiometry;
            this.idAutoLogin = idAutoLogin;
            this.idStories = idStories;
            this.idLogOut = idLogOut;
        }
    }

    /**
     * checkRequiredFields requires locators and navigation; dependencyProvider is not part of that
     * check.
     */
    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockSettingsPreferences> {

        private BlockSettingsPreferencesDependencyProvider dependencyProvider;

        private Locators locators;
        private Navigation navigation;
        private TrackerApi tracker;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group);
            this.tracker = tracker;
        }

        @Override
        public BlockSettingsPreferences build() {
            super.build();
            // The locators and navigation are copied in before create(), so the menu and callbacks
            // built afterwards can use them.
            BlockSettingsPreferences block = new BlockSettingsPreferences(activity, group, tracker);
            block.locators = locators;
            block.navigation = navigation;
            return block.create(dependencyProvider);
        }

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(locators, navigation);
        }

        public Builder dependencyProvider(BlockSettingsPreferencesDependencyProvider dependencyProvider) {
            this.dependencyProvider = dependencyProvider;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder navigation(Navigation navigation) {
            this.navigation = navigation;
            return this;
        }
    }
}
