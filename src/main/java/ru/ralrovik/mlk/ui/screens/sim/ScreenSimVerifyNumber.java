/*
 * Asks the user for the number to verify in the SIM flow and starts an SMS code check. The
 * continue button is enabled only while the field validates. A tap locks the form, converts the
 * typed text into a phone entity with ActionConvertPhone, then verifies it with ActionVerifyPhone.
 * The verify result either ends in navigation.timeExpired, builds the screen, block and data
 * parameters for a one-time-code step and passes them to navigation.result, or shows a toast with
 * the action's error.
 */
package ru.ralrovik.mlk.ui.screens.sim;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ru.quararo.components.logic.actions.ActionConvertPhone;
import ru.quararo.otp.api.entities.OtpBlockParams;
import ru.quararo.otp.api.entities.OtpDataParams;
import ru.quararo.otp.api.entities.OtpScreenParams;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.fields.FieldPhone;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionVerifyPhone;

public class ScreenSimVerifyNumber extends ScreenSimMnp<ScreenSimVerifyNumber.Navigation> {

    private FieldPhone field;
    private Button button;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_sim_verify_number;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_sim_verify_number);
        // initButton must run first, because initField binds button::setEnabled, and a method
        // reference on a null receiver throws at once.
        initButton();
        initField();
    }

    private void initButton() {
        button = findView(R.id.btnContinue);
        // The click is tracked before the request starts.
        button.setOnClickListener(v -> {
            trackClick(button);
            setNumber();
        });
    }

    private void initField() {
        field = findView(R.id.field);
        field.setHint(R.string.sim_number_hint)
                .validateByInput(button::setEnabled);
    }

    /**
     * Shows progress on the button and locks the field so the number cannot change while the
     * request runs.
     */
    private void lock() {
        button.showProgress();
        field.lock();
    }

    private void unlock() {
        button.hideProgress();
        field.unlock();
    }

    private void setNumber() {
        lock();
        // Two requests run in sequence: verification starts only inside the conversion callback,
        // using its converted number.
        new ActionConvertPhone()
                .setPhone(field.getText())
                .execute(getDisposer(), msisdn -> {
                    ActionVerifyPhone phone = new ActionVerifyPhone().setEntityPhone(msisdn);
                    phone.execute(getDisposer(), result -> {
                        // Unlocking happens before branching, so the form is usable again on every
                        // verify outcome.
                        unlock();
                        // A null result counts as failure, and the message then comes from the
                        // action object rather than the result.
                        if (result != null) {
                            // Expiry returns early, so no code screen is opened.
                            if (result.isTimeExpired) {
                                navigation.timeExpired(result.error);
                                return;
                            }

                            OtpScreenParams screenParams = new OtpScreenParams()
                                    .setScreenTitle(R.string.screen_title_sim_verify_code)
                                    .setIsNewDesign(true);

                            OtpBlockParams blockParams = new OtpBlockParams()
                                    .setPhone(msisdn)
                                    .setListenerFinish(() -> navigation.next());

                            Map<String, String> map = new HashMap<>();
                            // Resend requests send the number in cleanBase form under the
                            // phoneNumber key.
                            map.put("phoneNumber", msisdn.cleanBase());

                            // The code that was already sent is passed on, separate data types are
                            // used for resend and verify, and the server's sim.order.timeExpired
                            // error goes to the same timeExpired handler as the early return
                            // above.
                            OtpDataParams dataParams = new OtpDataParams()
                                    .setCode(result.codeSend)
                                    .setDataTypeResend("sim_verify_phone")
                                    .setDataTypeVerify("sim_verify_code")
                                    .setResendFields(map)
                                    .setFieldCode("smsCode")
                                    .setCustomErrorCode(Collections.singletonList("sim.order.timeExpired"))
                                    .setListenerCustomError(navigation::timeExpired);

                            navigation.result(screenParams, blockParams, dataParams);
                        } else {
                            toastNoEmpty(phone.getError(), errorUnavailable());
                        }
                    });
                });
    }

    public interface Navigation extends ScreenSimMnp.Navigation {

        /**
         * Receives the three parameter groups needed to open the one-time-code step.
         */
        void result(OtpScreenParams screenParams, OtpBlockParams blockParams, OtpDataParams dataParams);
    }
}
