/*
 * Lets the user type an ICC number by hand and submit it for activation. The field takes digits
 * only, and its validator together with the input cap leaves 18 as the only accepted length. A tap
 * on Continue runs validation. One reserved text gets its own error message, and other valid input
 * goes to the lazily injected ActionTeleportIccInit. The result then rechecks the process state,
 * opens the anti-theft error, reports the error to the listener, or goes back with a toast.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import dagger.Lazy;

import javax.inject.Inject;

import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.uikit_2_0.fields.FieldText;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorLength;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.teleport.iccManualInput.ScreenTeleportIccManualInputComponent;
import ru.ralrovik.mlk.logic.actions.teleport.ActionTeleportIccInit;
import ru.ralrovik.mlk.ui.screens.common.ScreenTeleport;

//Ручной ввод номера ICC
public class ScreenTeleportIccManualInput extends ScreenTeleport<ScreenTeleportBarcodeScan.Navigation> {

    /**
     * Used both as the validator minimum and as the input cap. For example, 17 digits fail
     * validation and a 19th digit cannot be typed.
     */
    private static final int ICC_LENGTH = 18;

    /**
     * Injected as Lazy, so the action is created only at the first submit. It is protected rather
     * than private because the generated injector in this package assigns it directly.
     */
    @Inject
    protected Lazy<ActionTeleportIccInit> actionIcc;

    private FieldText inputField;

    /**
     * Must be set through setIccErrorListener before a non-anti-theft activation error arrives,
     * because that branch calls it directly.
     */
    private ScreenTeleportBarcodeScan.IccErrorListener errorListener;

    private void initButton() {
        Button button = (Button) findView(R.id.button_continue);
        button.setOnClickListener(view -> {
            trackClick(button);
            // The reserved-value check comes before the validity check. Text equal to that string
            // gets its own message even if it passes the length check.
            inputField.validate(true, valid -> {
                if (inputField.getText().equals(getString(R.string.teleport_barcode_icc_manual_input_field_incorrect_value))) {
                    inputField.errorShow(getString(R.string.teleport_barcode_icc_manual_input_field_incorrect_value_message));
                } else if (valid) {
                    sendIcc(inputField.getText());
                }
            });
        });
    }

    private void initDI() {
        ScreenTeleportIccManualInputComponent.init().inject(this);
    }

    private void initField() {
        inputField = (FieldText) findView(R.id.field_input_icc);
        inputField.setTypeDigitsOnly()
            .showSuccessValidation(true)
            .setHint(R.string.teleport_barcode_icc_manual_input_field_hint)
            .showRequiredSymbol();

        inputField.setValidator(new ValidatorLength()
            .setMin(ICC_LENGTH))
            .setMaxLength(ICC_LENGTH);
    }

    /**
     * The screen locks for the whole request. Failure branches unlock right away, and success
     * stays locked until the process-state check calls back.
     */
    private void sendIcc(String iccNumber) {
        lockScreen();
        actionIcc.get()
            .setBarcode(iccNumber)
            .execute(getDisposer(), result -> {
                // A null result is treated as no response: the screen goes back and shows the
                // generic unavailable toast.
                if (result != null) {
                    if (result.isSuccess) {

                        ScreenTeleportIccManualInput screen = this;
                        checkTeleportProcessState(() -> screen.unlockScreen());

                    } else {
                        unlockScreen();
                        if (result.isAntiTheftError) {
                            navigation.antiTheftError(result.spannableRawErrorMessage);
                        } else {
                            // Passes the fixed code 1 and a message that falls back to
                            // errorUnavailable() when empty. The activation-error tracking entity
                            // is then recorded.
                            errorListener.error(1, KitUtilText.notEmpty(result.errorMessage, errorUnavailable()));
                            trackEntity(R.string.tracker_entity_id_teleport_icc_activation_error, R.string.tracker_entity_name_teleport_icc_activation_error, R.string.tracker_entity_type_teleport_icc_error);
                        }
                    }
                } else {
                    navigation.back();
                    toastErrorUnavailable();
                }
            });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_teleport_icc_manual_input;
    }

    /**
     * Injection runs first, so actionIcc is set before the button becomes tappable.
     */
    @Override
    protected void init() {
        initDI();
        initNavBar((NavBar) findView(R.id.navbar), R.string.screen_title_teleport_icc_manual_input);
        initField();
        initButton();
    }

    public ScreenTeleportIccManualInput setIccErrorListener(ScreenTeleportBarcodeScan.IccErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }
}
