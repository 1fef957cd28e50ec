/*
 * Card-number block: a FieldCardNumber with a clear button, deferred value setting, a card-number
 * validator in value mode, and click tracking on the field's scan action. Activity results are
 * offered to the field before BaseBlock sees them.
 */
package ru.quararo.components.ui.blocks.fields;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.validators.ValidatorCardNumber;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.fields.FieldCardNumber;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class BlockFieldCardNumber extends BlockField<BlockFieldCardNumber> {

    public BlockFieldCardNumber(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public BlockFieldCardNumber(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    @Override
    protected Field createField(LinearLayout rootView) {
        // Every cast of field to FieldCardNumber in this class relies on this factory returning
        // that type.
        return new FieldCardNumber(activity, rootView);
    }

    @Override
    protected boolean hasClearButton() {
        return true;
    }

    @Override
    protected boolean isValueSetImmediately() {
        return false;
    }

    @Override
    protected void init() {
        // super.init() must run first so that field exists before the card validator, validation
        // mode and click listener are applied to it.
        super.init();

        setValidator(new ValidatorCardNumber(getResString(R.string.components_error_field_card), getDisposer()));
        setModeValidationValue();
        ((FieldCardNumber) field).setClickListener(() -> trackClick(R.string.components_tracker_click_field_card_scan));
    }

    public BlockFieldCardNumber setCardIcon() {
        ((FieldCardNumber) field).setCardIcon(R.drawable.components_card_placeholder);
        return this;
    }

    public BlockFieldCardNumber setCardNumber(String cardNumber) {
        // Uses the card number as both the shown text and the stored value, without debounce.
        return setValue(cardNumber, cardNumber);
    }

    public BlockFieldCardNumber setValueListener(IValueListener<String> valueListener) {
        ((FieldCardNumber) field).setValueListener(valueListener);
        return this;
    }

    @Override
    public boolean onActivityResultIntent(int requestCode, int resultCode, Intent data) {
        // The field gets the result first, and only when it does not handle it is the result
        // passed to BaseBlock.
        return ((FieldCardNumber) field).handleActivityResult(requestCode, data) || super.onActivityResultIntent(requestCode, resultCode, data);
    }
}
