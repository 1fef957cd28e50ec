/*
 * Card-number input block built on FieldCardNumber. init() installs a card-number validator with
 * its error text, switches to value validation and records a tracker event on the field's click.
 * Activity results go first to the field and only then to the base block.
 */
package ru.ralrovik.mlk.ui.blocks.fields;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.fields.FieldCardNumber;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.validators.ValidatorCardNumber;

public class BlockFieldCardNumber extends BlockField<BlockFieldCardNumber> {

    public BlockFieldCardNumber(Activity activity, View parent, Group parentGroup, TrackerApi tracker) {
        super(activity, parent, parentGroup, tracker);
    }

    public BlockFieldCardNumber(Activity activity, Group parentGroup, TrackerApi tracker) {
        super(activity, parentGroup, tracker);
    }

    public BlockFieldCardNumber setCardNumber(String value) {
        // The same string is used both as the shown text and as the stored value.
        return setValue(value, value);
    }

    public BlockFieldCardNumber setValueListener(IValueListener<String> listener) {
        ((FieldCardNumber) field).setValueListener(listener);
        return this;
    }

    public BlockFieldCardNumber setCardIcon() {
        ((FieldCardNumber) field).setCardIcon(R.drawable.card_placeholder);
        return this;
    }

    @Override
    protected Field createField(LinearLayout parent) {
        return new FieldCardNumber(activity, parent);
    }

    @Override
    protected void init() {
        super.init();

        // Installed after super.init() so the base setup is complete; the error text comes from
        // resources and the validator is tied to the block's disposer.
        setValidator(new ValidatorCardNumber(getResString(R.string.error_field_card), getDisposer()));
        setModeValidationValue();

        ((FieldCardNumber) field).setClickListener(() -> trackClick(R.string.tracker_click_field_card_scan));
    }

    @Override
    public boolean onActivityResultIntent(int requestCode, int resultCode, Intent data) {
        // The field handles the result first; through short-circuit evaluation the base class sees
        // only results the field did not consume.
        return ((FieldCardNumber) field).handleActivityResult(requestCode, data) || super.onActivityResultIntent(requestCode, resultCode, data);
    }

    @Override
    protected boolean hasClearButton() {
        return true;
    }

    @Override
    protected boolean isValueSetImmediately() {
        return false;
    }
}
