/*
 * Collects a phone number, turns it into an MSISDN, asks the interactor to send a one-time code,
 * and on success gives navigation the parameters for the code entry screen. A click leads to
 * convertPhone, then sendNumber, then one branch of the interactor callback. sendNumber locks the
 * button and field only after conversion succeeds, and every callback branch starts with unlock. A
 * captcha answer re-enters convertPhone with that answer, and a code resend re-enters sendNumber
 * with no captcha. The back key, the navbar arrow and the code screen's finish listener all go
 * through checkProcessState.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.ActionConvertPhone;
import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.otp.api.entities.OtpBlockParams;
import ru.quararo.otp.api.entities.OtpDataParams;
import ru.quararo.otp.api.entities.OtpScreenParams;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.uikit_2_0.fields.FieldPhone;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.teleport.verifyNumber.ScreenTeleportVerifyNumberComponent;
import ru.ralrovik.mlk.logic.interactors.InteractorTeleportVerifyNumber;
import ru.ralrovik.mlk.ui.features.FeatureTeleportInstruction;
import ru.ralrovik.mlk.ui.screens.common.ScreenTeleport;

public class ScreenTeleportVerifyNumber extends ScreenTeleport<ScreenTeleportVerifyNumber.Navigation> {

    /**
     * Filled by initDI, which init runs before initField reads it; until then the field is null.
     */
    @Inject
    protected FeatureProfileDataApi profileDataApi;

    private FieldPhone field;
    private Button button;
    /**
     * Created on the first send and reused afterwards, including for resends from the code screen.
     */
    private InteractorTeleportVerifyNumber interactor;

    public interface Navigation extends ScreenTeleport.Navigation {

        void error(String error);

        void existingClientError(ErrorListener errorCallback);

        void teleportInfo(String text);

        void captcha(EntityCaptcha entityCaptcha);

        void captchaInvalid(String error);

        void b2bError(String error);

        void confirmCode(OtpScreenParams screenParams, OtpBlockParams blockParams, OtpDataParams dataParams);
    }

    public interface ErrorListener {

        void showError();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_teleport_verify_number;
    }

    @Override
    protected void init() {
        // Order matters: injection must come before initField reads profileDataApi, and initButton
        // must come before initField because the bound reference button::setEnabled throws if
        // button is still null.
        initDI();
        initNavbarInstruction();
        initButton();
        initField();
    }

    private void initDI() {
        ScreenTeleportVerifyNumberComponent.init().inject(this);
    }

    private void initNavbarInstruction() {
        NavBar navBar = findView(R.id.navbar);

        FeatureTeleportInstruction featureTeleportInstruction = new FeatureTeleportInstruction(activity, getGroup(), getView(), tracker);
        featureTeleportInstruction.init(findView(R.id.navbar), R.string.screen_title_teleport_verify_number).setState(3);

        // The left arrow checks the teleport process state instead of simply going back.
        navBar.setButtonLeft(R.drawable.uikit_ic_arrow_left_24, v -> checkProcessState());
    }

    private void initButton() {
        button = findView(R.id.btnContinue);
        button.setOnClickListener(v -> {
            trackClick(button);
            // The first attempt carries no captcha; a captcha answer later comes back through
            // convertPhone.
            convertPhone(null);
        });
    }

    private void initField() {
        field = findView(R.id.field);
        field.setHint(R.string.teleport_verify_number_hint)
                .validateByInput(button::setEnabled);
        field.showSuccessValidation(true);

        // With a profile, the field is prefilled with the active phone's clean base; without one
        // it stays empty.
        if (profileDataApi.hasProfile()) {
            field.setText(profileDataApi.getPhoneActive().cleanBase());
        }
    }

    private void convertPhone(String captcha) {
        new ActionConvertPhone()
                .setPhone(field.getText())
                .execute(getDisposer(), msisdn -> {
                    // A null conversion result ends the attempt here, with nothing locked and no
                    // request sent.
                    if (msisdn != null) {
                        lock();
                        sendNumber(msisdn, captcha);
                    }
                });
    }

    private void sendNumber(EntityMsisdn phone, String captcha) {
        if (interactor == null) {
            interactor = new InteractorTeleportVerifyNumber();
        }

        // Each call registers a new callback before requesting the code, so the branches below
        // capture this call's phone.
        interactor.init(getDisposer(), new InteractorTeleportVerifyNumber.Callback() {

            @Override
            public void success(DataEntityConfirmCodeSend entityConfirmCodeSend) {
                unlock();

                OtpScreenParams otpScreenParams = new OtpScreenParams()
                        .setScreenTitle(R.string.screen_title_otp)
                        .setIsNewDesign(true)
                        .setCanInitNavBar(false)
                        .setNavBarInitListener(navBar -> new FeatureTeleportInstruction(activity, getGroup(), getView(), tracker).init(navBar, R.string.screen_title_otp).setState(3));

                OtpBlockParams otpBlockParams = new OtpBlockParams()
                        .setPhone(phone)
                        .setPhoneNote(getString(R.string.teleport_confirm_code_note))
                        .setButtonText(getString(R.string.uikit_old_button_ready))
                        .setShowSuccessValidation(true)
                        .setListenerFinish(getFinishListener())
                        .setListenerResend(() -> {
                            lockScreenNoDelay();
                            sendNumber(phone, null);
                        });

                // Custom errors raised during code entry are shown through
                // navigation.teleportInfo.
                OtpDataParams otpDataParams = interactor.getOtpDataParams(entityConfirmCodeSend, phone.cleanBase(), getListenerCustomError());
                navigation.confirmCode(otpScreenParams, otpBlockParams, otpDataParams);
            }

            @Override
            public void existingClientError(String error) {
                unlock();
                // The error is not shown at once; navigation receives a listener and the text
                // appears on the field only when showError is called.
                navigation.existingClientError(() -> field.errorShow(error));
            }

            @Override
            public void captcha(EntityCaptcha entityCaptcha) {
                unlock();
                // The captcha answer re-runs convertPhone, which reads the field text again, so
                // the number shown at that moment is the one sent.
                entityCaptcha.setResultListener(ScreenTeleportVerifyNumber.this::convertPhone);
                entityCaptcha.setDescription(getString(R.string.auth_captcha_description));
                navigation.captcha(entityCaptcha);
            }

            @Override
            public void captchaInvalid(String error) {
                unlock();
                // The server text is paired with a default captcha message through
                // KitUtilText.notEmpty.
                navigation.captchaInvalid(KitUtilText.notEmpty(error, getString(R.string.teleport_verify_number_captcha_invalid)));
            }

            @Override
            public void error(String error) {
                unlock();
                navigation.error(KitUtilText.notEmpty(error, errorUnavailable()));
            }

            @Override
            public void b2bError(String error) {
                unlock();
                // Unlike the other branches, the b2b error is forwarded as received, with no
                // default text.
                navigation.b2bError(error);
            }

            @Override
            public void exception() {
                unlock();
                // No message is available here, so a toast is shown and navigation is not called.
                toastErrorUnavailable();
            }
        }).requestOtp(phone, captcha);
    }

    private void lock() {
        button.showProgress();
        field.lock();
    }

    /**
     * Besides the button and field, this also releases the screen lock taken by a resend or by
     * checkProcessState.
     */
    private void unlock() {
        button.hideProgress();
        field.unlock();
        unlockScreen();
    }

    /**
     * Locks the screen while the teleport process state is checked; unlockScreen is passed as the
     * callback that releases it.
     */
    private void checkProcessState() {
        lockScreenNoDelay();
        checkTeleportProcessState(this::unlockScreen);
    }

    private KitFinishListener getFinishListener() {
        return this::checkProcessState;
    }

    private KitValueListener<String> getListenerCustomError() {
        return errorMessage -> navigation.teleportInfo(errorMessage);
    }

    @Override
    public boolean onActivityBackPressed() {
        checkProcessState();
        return true;
    }
}
