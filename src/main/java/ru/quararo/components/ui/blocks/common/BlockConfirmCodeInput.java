/*
 * Wraps two code fields, a plain number field and a masked OTP field, and keeps only one of them
 * visible. setLength makes the choice through InteractorConfirmCode.enableMask, based on the mask
 * flag and the length. Text, error, lock, validate and enterCode calls are forwarded to whichever
 * field is visible. When locators are set, the visible field gets the edit id and the hidden one
 * gets -1, and this is reapplied whenever the length or the locators change.
 */
package ru.quararo.components.ui.blocks.common;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.R;
import ru.quararo.components.logic.interactors.InteractorConfirmCode;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.quararo.components.ui.blocks.fields.BlockFieldNumber;
import ru.quararo.components.ui.blocks.fields.BlockFieldOtpMasked;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.customviews.CodeEditText;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class BlockConfirmCodeInput extends BlockFeature {

    private boolean enableMask;
    private Integer length;
    private Locators locators;
    private BlockFieldNumber fieldNumber;
    private BlockFieldOtpMasked fieldMasked;

    @Override
    protected int getRootViewId() {
        return R.id.confirm_code_input;
    }

    public BlockConfirmCodeInput(Activity activity, View view, Group group, TrackerApi tracker, boolean enableMask) {
        super(activity, view, group);
        this.enableMask = enableMask;

        // Both fields are created at once on their own child views, and neither is chosen until
        // setLength runs.
        fieldNumber = new BlockFieldNumber(activity, findView(R.id.field), getGroup(), tracker);
        fieldMasked = new BlockFieldOtpMasked(activity, findView(R.id.field_masked), getGroup(), tracker);
        // Validation on focus loss is turned off for the masked field only.
        fieldMasked.setNoFocusValidation();
    }

    public BlockConfirmCodeInput setLength(Integer length) {
        this.length = length;

        // The chosen field gets the OTP type for this length and is activated and shown. The other
        // field is cleared and hidden, so no stale text stays in it.
        if (InteractorConfirmCode.enableMask(enableMask, length)) {
            fieldNumber.clear().gone();
            fieldMasked.setTypeOtp(length).activate().visible();
        } else {
            fieldMasked.clear().gone();
            fieldNumber.setTypeOtp(length).activate().visible();
        }

        // Visibility may have just changed, so the edit id is moved to the field that is now
        // visible.
        updateFieldsLocators();

        return this;
    }

    public BlockConfirmCodeInput setGravity(CodeEditText.Gravity gravity) {
        fieldMasked.setGravity(gravity);
        return this;
    }

    public BlockConfirmCodeInput setValidationListener(IResultListener listener) {
        // Both fields get the listener, so validation keeps working whichever one setLength shows
        // later.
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

    public void errorShow(String error) {
        getActiveField().errorShow(error);
    }

    public void validate(IResultListener listener) {
        getActiveField().validate(listener);
    }

    public void enterCode(String password) {
        getActiveField().setText(password);
    }

    /**
     * Any field that is not visible falls back to the masked one, including before setLength has
     * chosen.
     */
    private BlockFieldNumber getActiveField() {
        return fieldNumber.isVisible() ? fieldNumber : fieldMasked;
    }

    private IValueListener<String> createTextListener(IResultListener listener) {
        // Reads length when the text changes, not when the listener is created, so a later
        // setLength still applies.
        return text -> listener.result(InteractorConfirmCode.validValue(text, length));
    }

    private void updateFieldsLocators() {
        if (locators != null) {
            BlockFieldNumber fieldVisible = fieldNumber.isVisible() ? fieldNumber : fieldMasked;
            BlockFieldNumber fieldHidden = fieldNumber.isVisible() ? fieldMasked : fieldNumber;

            fieldVisible.setLocators(new BlockField.Locators(locators.idEdit));
            // The hidden field gets -1, so that only the visible field carries the edit id.
            fieldHidden.setLocators(new BlockField.Locators(-1));
        }
    }

    public static class Locators {
        final int idEdit;

        public Locators(int idEdit) {
            this.idEdit = idEdit;
        }
    }
}
