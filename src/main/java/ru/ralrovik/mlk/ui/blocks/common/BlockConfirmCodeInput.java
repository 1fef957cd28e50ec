/*
 * Holds two code fields, a plain numeric one and a masked OTP one, and shows one of them depending
 * on InteractorConfirmCode.enableMask for the mask flag and the current length. Reading text and
 * errors, locking, validating and entering a code all go to the visible field, picked by
 * getActiveField. Both fields share one validation listener, which checks each text change with
 * InteractorConfirmCode.validValue against the current length. The test edit id moves onto the
 * visible field whenever the length or the locators change. setLength decides which field is
 * shown, so it should run before the fields are used.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.customviews.CodeEditText;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorConfirmCode;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldNumber;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldOtpMasked;

public class BlockConfirmCodeInput extends Block {

    private boolean enableMask;
    private Integer length;
    private BlockFieldNumber fieldNumber;
    private BlockFieldOtpMasked fieldMasked;
    private Locators locators;

    public static class Locators {
        final int idEdit;

        public Locators(int idEdit) {

            this.idEdit = idEdit;
        }
    }

    public BlockConfirmCodeInput(Activity activity, View view, Group group, TrackerApi tracker, boolean enableMask) {
        super(activity, view, group, tracker);

        this.enableMask = enableMask;

        fieldNumber = new BlockFieldNumber(activity, findView(R.id.field), getGroup(), tracker);
        fieldMasked = new BlockFieldOtpMasked(activity, findView(R.id.field_masked), getGroup(), tracker);
        // Only the masked field gets this setting; the plain numeric field keeps its default
        // validation.
        fieldMasked.setNoFocusValidation();
    }

    /**
     * The field being hidden is cleared, so no leftover code remains if a later length switches
     * back to it.
     */
    public BlockConfirmCodeInput setLength(Integer length) {
        this.length = length;
        if (InteractorConfirmCode.enableMask(enableMask, length)) {
            fieldNumber.clear().gone();
            fieldMasked.setTypeOtp(length).activate().visible();
        } else {
            fieldMasked.clear().gone();
            fieldNumber.setTypeOtp(length).activate().visible();
        }
        updateFieldsLocators();
        return this;
    }

    public BlockConfirmCodeInput setGravity(CodeEditText.Gravity gravity) {
        fieldMasked.setGravity(gravity);
        return this;
    }

    public BlockConfirmCodeInput setValidationListener(IResultListener listener) {
        fieldNumber.setTextListener(createTextListener(listener));
        fieldMasked.setTextListener(createTextListener(listener));
        return this;
    }

    public BlockConfirmCodeInput setLocators(Locators locators) {
        this.locators = locators;
        updateFieldsLocators();
        return this;
    }

    public String getError() {
        return getActiveField().getError();
    }

    public void setTitle(int title) {
        fieldNumber.setTitle(title);
        fieldMasked.setTitle(title);
    }

    public void lock() {
        getActiveField().lock();
    }

    public void unlock() {
        getActiveField().unlock();
    }

    public void errorHide() {
        getActiveField().errorHide();
    }

    public String getText() {
        return getActiveField().getText();
    }

    public void errorShow(String msg) {
        getActiveField().errorShow(msg);
    }

    public void validate(IResultListener listener) {
        getActiveField().validate(listener);
    }

    public void enterCode(String code) {
        getActiveField().setText(code);
    }

    /**
     * Visibility of the plain field is the only switch: whenever it is not visible, the masked
     * field is treated as active.
     */
    private BlockFieldNumber getActiveField() {
        if (fieldNumber.isVisible()) {
            return fieldNumber;
        } else {
            return fieldMasked;
        }
    }

    /**
     * The length is read on each text change, so a later setLength also changes validation for
     * listeners attached earlier.
     */
    private IValueListener<String> createTextListener(IResultListener listener) {
        return text -> listener.result(InteractorConfirmCode.validValue(text, length));
    }

    /**
     * Does nothing until locators are set. Both setLength and setLocators call it, so the id
     * follows the visible field in either call order.
     */
    private void updateFieldsLocators() {
        if (locators != null) {
            boolean usualFieldVisible = fieldNumber.isVisible();
            BlockFieldNumber visibleField = usualFieldVisible ? fieldNumber : fieldMasked;
            BlockFieldNumber hiddenField = usualFieldVisible ? fieldMasked : fieldNumber;

            visibleField.setLocators(new BlockField.Locators(locators.idEdit));
            // The hidden field gets -1, so only one view carries the edit id.
            hiddenField.setLocators(new BlockField.Locators(-1));
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.confirm_code_input;
    }
}
