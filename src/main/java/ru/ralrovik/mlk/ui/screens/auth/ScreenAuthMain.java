/*
 * Runs the main login screen. It builds a form with a phone field, and on tablets adds a password
 * field, a password keeper, an SMS link and an autologin notice. It also wires the side menu and
 * the version label, then subscribes to InteractorAuth for login outcomes. Pressing continue locks
 * the form, validates the fields and then the captcha, and submits either the phone alone or the
 * phone plus password. Each interactor callback unlocks the form where needed and routes through
 * ScreenAuthMainNavigation. The navigation, credentials and captcha-flag setters are read during
 * init, so they take effect only if called before it.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.common.PopupList;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.zenbeno.utils.device.UtilDevice;
import ru.zenbeno.utils.device.UtilDeviceNetwork;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.di.ui.screens.auth.ScreenAuthMainComponent;
import ru.ralrovik.mlk.logic.entities.EntityCredentials;
import ru.ralrovik.mlk.logic.interactors.InteractorAuth;
import ru.ralrovik.mlk.logic.interactors.InteractorSimInit;
import ru.ralrovik.mlk.logic.validators.ValidatorPwd;
import ru.ralrovik.mlk.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityRegion;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerAuth;
import ru.ralrovik.mlk.ui.blocks.auth.BlockAuthPwd;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldPhone;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldPwd;
import ru.ralrovik.mlk.ui.blocks.fields.BlockForm;
import ru.ralrovik.mlk.ui.features.FeaturePasswordKeeper;
import ru.ralrovik.mlk.ui.screens.StatusBarColor;

public class ScreenAuthMain extends ScreenAuth<ScreenAuthMainNavigation> {

    @Inject
    protected InteractorAuth interactor;

    private ScreenAuthMainNavigation navigation;
    /**
     * Phone handed in before the field exists; initForm applies it after the credentials, so it
     * wins over the credentials login.
     */
    private EntityPhone phone;
    private EntityCredentials credentials;

    private BlockForm form;
    private BlockFieldPhone fieldPhone;
    private BlockFieldPwd fieldPwd;
    private ButtonProgress button;

    /**
     * Null while there is no login history; initPopup creates it on the first non-empty list and
     * drops it again on an empty one.
     */
    private PopupList<String> popup;

    /**
     * Passed to interactor.startLogin as its first argument.
     */
    private boolean useIpCaptcha;
    /**
     * True on tablets; selects the phone-plus-password flow and the extra views that go with it.
     */
    private boolean isCombinedAuth;
    private String screenTitle;

    /**
     * Created only in combined mode, so a null value here tells the ok callback to skip saving the
     * password.
     */
    private FeaturePasswordKeeper passwordKeeper;

    public ScreenAuthMain setMainNavigation(ScreenAuthMainNavigation navigation) {
        this.navigation = navigation;
        return this;
    }

    public ScreenAuthMain setCredentials(EntityCredentials credentials) {
        this.credentials = credentials;
        return this;
    }
    public ScreenAuthMain showCaptchaByInit(boolean show) {
        this.useIpCaptcha = show;
        return this;
    }

    /**
     * If the field already exists and the number is non-null, the number goes straight into the
     * field. Otherwise it is kept for initForm; a null number after init clears the stored value
     * but leaves the field as it is.
     */
    public void setPhone(EntityPhone number) {
        if (fieldPhone != null && number != null) {
            fieldPhone.setPhone(number);
        } else {
            phone = number;
        }
    }

    public void setUrl(String url) {
        navigation.openUrl(url);
    }

    @Override
    protected void optionStatusBarColor(KitValueListener<StatusBarColor> listener) {
        listener.value(StatusBarColor.transparent(true));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_auth_main;
    }

    @Override
    protected void init() {
        // Injection runs before initInteractor, which dereferences interactor.
        super.init();

        initDi();

        // Must be set before initForm and the tablet-only inits, which branch on it.
        isCombinedAuth = UtilDisplay.isTablet(activity);

        screenTitle = getString(R.string.screen_title_auth_main);

        // The form and the button are built before initInteractor, because the history callback
        // fills a popup on fieldPhone; initLocators runs last since it renames views found by id.
        initForm();
        initButton();
        if (isCombinedAuth) {
            initButtonSms();
            initPasswordKeeper();
            initAutologinNotice();
        }
        initMenu();
        initDebug();
        initAppVersion();
        initInteractor();
        initLocators();
    }

    private void initDi() {
        ScreenAuthMainComponent.create().inject(this);
    }

    private void initAutologinNotice() {
        // Shown only when the device is on Wi-Fi and has a SIM.
        visible(findView(R.id.notice_autologin), UtilDeviceNetwork.isConnectedWifi(activity) && UtilDevice.hasSim(activity));
    }

    private void initPasswordKeeper() {
        passwordKeeper = new FeaturePasswordKeeper(getLifecycleActivity(), getGroup());
    }

    private void initForm() {
        form = new BlockForm(view, activity, getGroup(), tracker);
        form.addField(fieldPhone = new BlockFieldPhone(activity, getGroup(), tracker).setTitle(R.string.field_phone_enter).hideButton());

        if (isCombinedAuth) {
            // The block's view is appended below the password field with extra top padding; the
            // block itself is not kept.
            BlockAuthPwd blockAuthPwd = new BlockAuthPwd.Builder(activity, inflate(R.layout.block_auth_pwd), getGroup(), tracker).build().setRight();

            form.addField(fieldPwd = new BlockFieldPwd(activity, getGroup(), tracker)
                    .setTitle(R.string.field_password).setValidator(new ValidatorPwd()));

            View closeBlockView = blockAuthPwd.getView();
            ViewHelper.setPaddingTop(closeBlockView, getResDimenPixels(R.dimen.auth_field_pwd_caption_padding));
            form.addView(closeBlockView);
        }

        // Credentials prefill both fields; a separately set phone then overrides the login at the
        // next step.
        if (credentials != null) {
            fieldPhone.setPhone(credentials.getLogin());
            if (fieldPwd != null) {
                fieldPwd.setText(credentials.getPassword());
            }
        }

        if (phone != null) {
            fieldPhone.setPhone(phone);
        }

        // Called after every field and view has been added.
        form.build();
    }

    private void initButton() {
        button = findView(R.id.btnAuth);
        button.setOnClickListener(v -> setLogin());
    }

    private void initButtonSms() {
        TextView sms = findView(R.id.sms);
        sms.setOnClickListener(v -> {
            trackClick(sms);
            navigation.sms();
        });
        visible(sms);
    }

    private void initMenu() {
        // Both the change-operator and order-SIM items go through simOrder, differing only in the
        // mnp flag.
        new BlockMenu(activity, view, getGroup(), tracker)
            .addSeparator()
            .addTitleItem(R.drawable.ic_menu_activate_sim,
                R.string.menu_activate_sim,
                () -> navigation.activateSim(),
                new BlockMenuItemBase.Locators(R.id.locator_auth_screen_main_menu_navigation_item_activation))
            .addTitleItem(R.drawable.ic_menu_change_operator,
                R.string.menu_change_operator,
                () -> simOrder(true),
                new BlockMenuItemBase.Locators(R.id.locator_auth_screen_main_menu_navigation_item_mnp))
            .addTitleItem(R.drawable.ic_menu_order_sim,
                R.string.menu_order_sim,
                () -> simOrder(false),
                new BlockMenuItemBase.Locators(R.id.locator_auth_screen_main_menu_navigation_item_order))
            .addTitleItem(R.drawable.ic_menu_nearest_shops,
                R.string.menu_nearest_shops,
                () -> navigation.nearestShops(),
                new BlockMenuItemBase.Locators(R.id.locator_auth_screen_main_menu_navigation_item_salons))
            .addTitleItem(R.drawable.ic_menu_faq,
                R.string.menu_faq, () -> navigation.faq(),
                new BlockMenuItemBase.Locators(R.id.locator_auth_screen_main_menu_navigation_item_faq))
            .addSeparator();
    }

    private void debugClick(View view) {
        navigation.debug();
    }

    private void initDebug() {
    }

    private void initAppVersion() {
        TextView appVersion = findView(R.id.app_version);
        appVersion.setText(getString(R.string.auth_app_version, App.getAppVersionWithDate()));
    }

    /**
     * An empty list closes the popup, detaches it from the field and nulls it. A non-empty list
     * creates the popup once and then replaces its items. Example: history ["A","B"] shows two
     * rows; a following [] tears the popup down; a later ["C"] builds a new one.
     */
    private void initPopup(List<String> numbers) {
        if (numbers.isEmpty()) {
            if (popup != null) {
                popup.close();
                fieldPhone.removePopup();
                popup = null;
            }
        } else {
            if (popup == null) {
                // The popup is 0.8 of the anchor's width and uses PopupHolder for rows.
                popup = fieldPhone.<String>setPopupList()
                    .setWidthAnchorPart(0.8f)
                    .init(R.layout.item_popup_phones_history,
                        PopupHolder::new,
                        R.id.locator_auth_screen_main_list_numbers);
            }

            popup.setItems(numbers);
        }
    }
    private void initInteractor() {

        // useIpCaptcha and isCombinedAuth configure the login run; the callbacks below are its
        // only route back to this screen.
        interactor.startLogin(useIpCaptcha, isCombinedAuth, getDisposer(), new InteractorAuth.LoginCallback() {

            @Override
            public void ok(boolean mnp) {
                // The password is saved only in combined mode and when a phone value exists;
                // either way loginFinish follows.
                EntityPhone phone = fieldPhone.getValue();
                if (phone != null && passwordKeeper != null) {
                    // fieldPwd is non-null here because passwordKeeper and fieldPwd are both
                    // created only in combined mode; the saved flag is ignored.
                    passwordKeeper.savePassword(phone.cleanNoPlus(), fieldPwd.getText(), saved -> navigation.loginFinish());
                } else {
                    navigation.loginFinish();
                }
            }

            @Override
            public void logout(EntityString status) {
            }

            @Override
            public void history(List<String> numbers) {
                initPopup(numbers);
            }

            @Override
            public void code(DataEntityConfirmCodeSend codeSend) {
                unlock();
                navigation.otp();
            }

            @Override
            public void activation() {
                unlock();
                navigation.activateSim();
            }

            @Override
            public void error(String error) {
                unlock();
                // The toast text, with errorUnavailable() as the alternative for an empty error,
                // is also reported to the tracker.
                TrackerAuth.error(screenTitle, toastNoEmpty(error, errorUnavailable()));
            }

            @Override
            public void captchaError(String error) {
                unlock();
                // Shown as a toast only, without tracking.
                toastNoEmpty(error, errorUnavailable());
            }

            @Override
            public void captcha(EntityCaptcha entityCaptcha) {
                unlock();
                captchaShow(entityCaptcha);
            }

            @Override
            public void exception() {
                // Routes to error with null so the generic unavailable message is shown and
                // tracked.
                error(null);
            }

            @Override
            public void captcha(EntityPhone phone, EntityCaptcha captcha) {
                unlock();
                captcha.setDescription(getString(R.string.auth_captcha_ip_description));
                // The captcha screen gets a listener that switches to password login.
                navigation.captchaAuth(phone, captcha, () -> navigation.pwdLogin());
            }
        });
    }

    private void initLocators() {
        fieldPhone.setLocators(new BlockField.Locators(R.id.locator_auth_screen_main_edit_msisdn));
        button.setButtonId(R.id.locator_auth_screen_main_button_continue);
        // Renaming the scroll view's id means later lookups by R.id.scroll will not find it.
        findView(R.id.scroll).setId(R.id.locator_auth_screen_main_scroll);
    }

    /**
     * Inner class so each row can reach interactor, fieldPhone and popup.
     */
    public class PopupHolder extends AdapterList.BaseHolder<String> {

        private TextView number;
        private ImageView delete;

        PopupHolder(View view) {
            super(view);

            number = view.findViewById(R.id.number);
            number.setId(R.id.locator_auth_screen_main_list_numbers_item_view_phone);

            delete = view.findViewById(R.id.delete);
            delete.setId(R.id.locator_auth_screen_main_list_numbers_item_button_delete);

            // separatorBottom is inherited from BaseHolder.
            separatorBottom = view.findViewById(R.id.separator);
        }

        @Override
        public void init(String phone) {
            number.setText(phone);
            delete.setOnClickListener(v -> interactor.deleteLoginHistory(phone));
            view.setOnClickListener(v -> {
                // Picking a row fills the phone field and closes the popup.
                fieldPhone.setPhone(phone);
                popup.close();
            });
        }
    }

    /**
     * Locks first. Each failed check unlocks, while a successful submit stays locked until an
     * interactor callback unlocks or navigates away. Example: a valid form with a failed captcha
     * ends at the inner unlock; an invalid phone unlocks and tracks the phone error.
     */
    private void setLogin() {
        lock();
        form.validate(valid -> {
            if (valid) {
                captchaValidate(captchaValid -> {
                    if (captchaValid) {
                        trackClick(button);
                        if (isCombinedAuth) {
                            interactor.setLoginPwd(fieldPhone.getValue(), fieldPwd.getText(), captchaValue());
                        } else {
                            interactor.setLogin(fieldPhone.getValue(), captchaValue());
                        }
                    } else {
                        unlock();
                    }
                });
            } else {
                unlock();
                // Field errors are tracked one by one; fieldPwd is null outside combined mode.
                if (!TextUtils.isEmpty(fieldPhone.getError())) {
                    TrackerAuth.error(screenTitle, fieldPhone.getError());
                }
                if (fieldPwd != null && !TextUtils.isEmpty(fieldPwd.getError())) {
                    TrackerAuth.error(screenTitle, fieldPwd.getError());
                }

            }
        });
    }

    private void simOrder(boolean mnp) {
        simOrder(mnp, null);
    }

    /**
     * Locks the whole screen rather than the form. A captcha result reruns this method with the
     * entered code, so each captcha round starts a new InteractorSimInit while the screen stays
     * locked until inited or error.
     */
    private void simOrder(boolean mnp, String captchaCode) {
        lockScreen();

        new InteractorSimInit().init(captchaCode, getDisposer(), new InteractorSimInit.Callback() {
            @Override
            public void inited(DataEntityRegion subRegion) {
                unlockScreen();
                if (mnp) {
                    navigation.changeOperator(subRegion);
                } else {
                    navigation.orderSim(subRegion);
                }
            }

            @Override
            public void captcha(EntityCaptcha entityCaptcha) {
                entityCaptcha.setResultListener(code -> simOrder(mnp, code));
                entityCaptcha.setDescription(getString(R.string.auth_captcha_ip_description));
                navigation.captcha(entityCaptcha);
            }

            @Override
            public void error(String error, boolean isCaptchaError, boolean isTimeExpired) {
                // A captcha error leaves the captcha screen open for another try; any other error
                // closes it.
                if (!isCaptchaError) {
                    navigation.captchaClose();
                }
                unlockScreen();
                toast(UtilText.notEmpty(error, errorUnavailable()));
            }

            @Override
            public void exception() {
                error(null, false, false);
            }
        });
    }

    /**
     * lock and unlock always act on the button and the form together.
     */
    private void lock() {
        button.showProgress();
        form.lock();
    }

    private void unlock() {
        button.hideProgress();
        form.unlock();
    }
}
