/*
 * Runs the password step of re-authentication: a password field, an optional captcha, a send
 * button and a navigation button, driven by an InteractorAuth supplied by the caller. A send click
 * validates the field, then the captcha, then locks the buttons, tracks the click and hands the
 * password and captcha answer to the interactor. Results come back through the PwdCallback
 * registered in init via startPwd. Error and captcha callbacks unlock the buttons so the user can
 * retry. Success and logout finish through the base class.
 */
package ru.ralrovik.mlk.ui.blocks.auth;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorAuth;
import ru.ralrovik.mlk.logic.validators.ValidatorPwd;
import ru.ralrovik.mlk.ui.blocks.common.BlockCaptcha;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldPwd;

public class BlockReauthPwd extends BlockReauthBase {

    private BlockFieldPwd field;
    private BlockCaptcha blockCaptcha;
    private ButtonProgress btnSend;
    private TextView btnNavigation;
    private View separatorCaptcha;

    /**
     * Assigned in the constructor before init, because init registers the callback on it; swapping
     * the two lines would throw a NullPointerException.
     */
    private InteractorAuth interactor;

    public BlockReauthPwd(Activity activity, View view, Group group, TrackerApi tracker, InteractorAuth interactor) {
        super(activity, view, group, tracker);
        this.interactor = interactor;
        init();
    }

    @Override
    public BlockReauthBase setButtonNavigation(@StringRes int textId, IEventListener listener) {
        btnNavigation.setText(textId);
        btnNavigation.setOnClickListener(v -> {
            // Tracks the label currently shown on the button, which is the text set just above.
            trackClick(btnNavigation.getText().toString(), getResString(R.string.tracker_entity_id_pwd),
            getResString(R.string.tracker_entity_name_auth_modal_pwd),
            getResString(R.string.tracker_entity_type_auth_modal));
            listener.event();
        });

        return this;
    }

    @Override
    protected View gone(View view) {
        // Hiding stops any progress state and clears the field error, so the next showing starts
        // without a stale spinner or message.
        unlock();
        field.errorHide();
        return super.gone(view);
    }

    @Override
    protected void showCaptcha(EntityCaptcha captcha) {
        blockCaptcha.show(captcha);
    }

    @Override
    protected void showCaptchaError(String message) {
        // The error is shown first and a new image is loaded after it, because errorShow also
        // clears the typed answer.
        blockCaptcha.errorShow(message);
        blockCaptcha.refresh();
    }

    protected void init() {
        field = new BlockFieldPwd(activity, view, getGroup(), tracker)
                .setHint(R.string.reauth_pwd_hint)
                .setValidator(new ValidatorPwd());

        // Made visible only from the captcha callbacks in init, the first time the interactor asks
        // for a captcha.
        separatorCaptcha = findView(R.id.separator_captcha);
        blockCaptcha = new BlockCaptcha(activity, view, getGroup(), tracker)
                .setPaddingsHorizontal(getResDimenPixels(R.dimen.item_spacing_6x))
                .setPaddingTop(getResDimenPixels(R.dimen.item_spacing_4x));

        btnSend = findView(R.id.btnSend);
        btnNavigation = findView(R.id.btnNavigation);

        // The built object is not stored; the listener passed in records obtain-password clicks
        // under this modal's tracker ids.
        new BlockAuthPwd.Builder(activity, view, getGroup(), tracker)
                .listenerTrackEvent(() -> trackClick(getResString(R.string.tracker_click_obtain_password),
                        getResString(R.string.tracker_entity_id_pwd), getResString(R.string.tracker_entity_name_auth_modal_pwd),
                        getResString(R.string.tracker_entity_type_auth_modal)))
                .build();

        // The password is checked first, and the captcha only if the password passes. The captcha
        // check passes at once when no captcha is shown, so the first attempt needs only a valid
        // password.
        btnSend.setOnClickListener(v -> field.validate(isValid -> {
            if (isValid) {
                blockCaptcha.validate(captchaValid -> {
                    if (captchaValid) {
                        // The buttons are locked before the request starts, so navigation cannot
                        // be pressed and a progress indicator shows. Every error and captcha
                        // callback unlocks them; ok and logout leave the block instead.
                        lock();

                        trackClick(btnSend.getText(), getResString(R.string.tracker_entity_id_pwd),
                                getResString(R.string.tracker_entity_name_auth_modal_pwd),
                                getResString(R.string.tracker_entity_type_auth_modal));

                        interactor.setPwd(field.getText(), blockCaptcha.getValue());
                    }
                });
            }
        }));

        interactor.startPwd(getDisposer(), new InteractorAuth.PwdCallback() {
            @Override
            public void ok(boolean finger) {
                finishSuccess(finger);
            }

            @Override
            public void error(String message) {
                // A null message goes to exception, which shows the fallback text from
                // errorUnavailable().
                if (message != null) {
                    errorShow(message);
                } else {
                    exception();
                }
            }

            @Override
            public void logout(EntityString message) {
                finishLogout(message);
            }

            @Override
            public void captcha(EntityCaptcha entity) {
                // Unlocks so the user can type the captcha and press send again.
                unlock();
                visible(separatorCaptcha);
                showCaptcha(entity);
            }

            @Override
            public void captchaError(String message) {
                unlock();
                visible(separatorCaptcha);
                showCaptchaError(message);
            }

            @Override
            public void exception() {
                errorShow(null);
            }
        });
    }

    private void lock() {
        btnNavigation.setEnabled(false);
        btnSend.showProgress();
    }

    private void unlock() {
        btnNavigation.setEnabled(true);
        btnSend.hideProgress();
    }

    private void errorShow(String text) {
        unlock();
        // errorUnavailable() is the fallback when text has no content, which is the case for the
        // null passed by exception().
        field.errorShow(UtilText.notEmpty(text, errorUnavailable()));
    }

    @Override
    protected int getRootViewId() {
        return R.id.reauth_pwd;
    }
}
