/*
 * Phone login with a one-time code. init builds the captcha block through super.init(), injects
 * the InteractorAuth, sets up the title, phone field and button, then starts the interactor's OTP
 * login flow with a callback. Pressing the button locks the controls, validates the phone and then
 * the captcha, and sends both values to the interactor. The callbacks unlock the controls and then
 * open code entry, show a captcha, toast an error or pass on a logout scenario. The history
 * callback fills a popup of earlier numbers under the phone field.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.common.PopupList;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.auth.ScreenAuthLoginComponent;
import ru.ralrovik.mlk.logic.interactors.InteractorAuth;
import ru.ralrovik.mlk.storage.data.entities.DataEntityConfirmCodeSend;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerAuth;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldPhone;

public class ScreenAuthLogin extends ScreenAuth<BaseNavigationScreen.BaseScreenNavigation> {

    @Inject
    protected InteractorAuth interactor;

    /**
     * Set only through setNavigation. The callbacks call it, so it must be set before the
     * interactor reports a result.
     */
    private Navigation navigation;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void otp();

        void logout(EntityString logoutScenario);
    }

    public ScreenAuthLogin setNavigation(Navigation navigation) {
        this.navigation = navigation;
        return this;
    }

    private ButtonProgress button;
    private BlockFieldPhone fieldPhone;
    private PopupList<String> popup;
    /**
     * Stored once in init and reused as the screen name in error tracking.
     */
    private String screenTitle;

    @Override
    protected void init() {
        // Must run first, because it creates the captcha block that the callbacks and setLogin
        // use.
        super.init();

        initDi();

        initNavBar(screenTitle = getString(R.string.screen_title_auth_main_otp));
        initFieldPhone();

        button = findView(R.id.btn);
        button.setOnClickListener(view -> setLogin());

        // Started last, after the field and button exist, since its callbacks touch both.
        initInteractor();
    }

    private void initDi() {
        ScreenAuthLoginComponent.create().inject(this);
    }

    private void initFieldPhone() {
        fieldPhone = new BlockFieldPhone(activity, view, getGroup(), tracker)
                .setTitle(R.string.field_phone_enter)
                .hideButton();
    }

    private void initInteractor() {
        interactor.startLoginOtp(getDisposer(), new InteractorAuth.LoginCallback() {
            @Override
            public void history(List<String> phones) {
                initPopup(phones);
            }

            @Override
            public void code(DataEntityConfirmCodeSend confirmCode) {
                unlock();
                navigation.otp();
            }

            // A captcha without a phone is routed to the two-argument form with a null phone,
            // which that form does not use.
            @Override
            public void captcha(EntityCaptcha captcha) {
                captcha(null, captcha);
            }

            @Override
            public void captcha(EntityPhone phone, EntityCaptcha captcha) {
                unlock();
                captchaShow(captcha);
            }

            @Override
            public void error(String message) {
                unlock();
                // The tracked text is whatever toastNoEmpty returns for this message, with
                // errorUnavailable() as the fallback.
                TrackerAuth.error(screenTitle, toastNoEmpty(message, errorUnavailable()));
            }

            @Override
            public void logout(EntityString logoutScenario) {
                unlock();
                navigation.logout(logoutScenario);
            }

            @Override
            public void captchaError(String message) {
                unlock();
                toastNoEmpty(message, errorUnavailable());
            }

            @Override
            public void exception() {
                // Treated as an error with a null message, so the errorUnavailable() fallback is
                // what gets shown and tracked.
                error(null);
            }
        });
    }

    /**
     * An empty list closes and detaches any existing popup and clears the reference, so a later
     * non-empty list builds a new one. A non-empty list creates the popup once, then only replaces
     * its items.
     */
    private void initPopup(List<String> phones) {
        if (phones.isEmpty()) {
            if (popup != null) {
                popup.close();
                fieldPhone.removePopup();
                popup = null;
            }
        } else {
            if (popup == null) {
                // The popup is 0.8 of the anchor's width, and each row is bound by PopupHolder.
                popup = fieldPhone.<String>setPopupList()
                        .setWidthAnchorPart(0.8f)
                        .init(R.layout.item_popup_phones_history, PopupHolder::new);
            }
            popup.setItems(phones);
        }
    }

    /**
     * An inner, non-static class, so rows can reach the enclosing screen's interactor, phone field
     * and popup.
     */
    public class PopupHolder extends AdapterList.BaseHolder<String> {

        private TextView number;
        private ImageView delete;

        PopupHolder(View view) {
            super(view);
            number = view.findViewById(R.id.number);
            delete = view.findViewById(R.id.delete);
            // separatorBottom is inherited from the base holder.
            separatorBottom = view.findViewById(R.id.separator);
        }

        @Override
        public void init(String phone) {
            number.setText(phone);
            // Deletion only calls the interactor; the row is not removed here.
            delete.setOnClickListener(v -> interactor.deleteLoginOtpHistory(phone));
            view.setOnClickListener(v -> {
                // Choosing a row copies its number into the field and closes the popup; nothing is
                // submitted until the button is pressed.
                fieldPhone.setPhone(phone);
                popup.close();
            });
        }
    }

    /**
     * Locks the button and field first. They are unlocked here when phone or captcha validation fails;
     * otherwise an interactor callback unlocks them.
     */
    private void setLogin() {
        lock();
        fieldPhone.validate(result -> {
            if (result) {
                captchaValidate(resultCaptcha -> {
                    if (resultCaptcha) {
                        // Tracking the click happens only after both the phone and captcha
                        // validations pass.
                        trackClick(button);
                        interactor.setLoginOtp(fieldPhone.getValue(), captchaValue());
                    } else {
                        unlock();
                    }
                });
            } else {
                unlock();
                // Only phone failures are tracked; a captcha failure just unlocks.
                TrackerAuth.error(screenTitle, fieldPhone.getError());
            }
        });
    }

    private void lock() {
        button.showProgress();
        fieldPhone.lock();
    }

    private void unlock() {
        button.hideProgress();
        fieldPhone.unlock();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_auth_login;
    }
}
