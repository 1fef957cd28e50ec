/*
 * Numeric text block that switches its input mode through setType methods. Each one applies a
 * ValidationFilters filter through the inherited setFilter and installs a matching validator.
 */
package ru.quararo.components.ui.blocks.fields;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.validators.ValidationFilters;
import ru.quararo.components.logic.validators.ValidatorLength;
import ru.quararo.components.logic.validators.ValidatorPassportNumber;
import ru.quararo.components.logic.validators.ValidatorPassportNumberForeign;
import ru.quararo.components.logic.validators.ValidatorPassportSeries;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.fields.FieldNumber;

public class BlockFieldNumber extends BlockFieldString<BlockFieldNumber> {

    public BlockFieldNumber(Activity activity, View view, Group parent, TrackerApi tracker) {
        super(activity, view, parent, tracker);
    }

    public BlockFieldNumber(Activity activity, Group parent, TrackerApi tracker) {
        super(activity, parent, tracker);
    }

    @Override
    protected Field createField(LinearLayout content) {
        return new FieldNumber(activity, content);
    }

    @Override
    protected boolean hasClearButton() {
        return true;
    }

    public BlockFieldNumber allowOnlyDigits() {
        setFilter(ValidationFilters.getFilterDigits());
        return this;
    }

    /**
     * Behaves exactly like allowOnlyDigits.
     */
    public BlockFieldNumber allowOnlyDigitKeys() {
        return allowOnlyDigits();
    }

    /**
     * A null length still applies the OTP filter but installs no length validator. A non-null
     * length requires input of exactly that length, so 6 accepts only six characters.
     */
    public BlockFieldNumber setTypeOtp(Integer length) {
        setFilter(ValidationFilters.getFilterOtp(length));
        if (length != null) {
            setValidator(new ValidatorLength(getDisposer()).setEqual(length));
        }
        // Removes the clear button for OTP input, even though hasClearButton returns true for this
        // block.
        field.removeClearButton();
        return this;
    }

    public BlockFieldNumber setTypePassportNumber() {
        setFilter(ValidationFilters.getFilterPassportNumber());
        setValidator(new ValidatorPassportNumber(getDisposer()));
        return this;
    }

    public BlockFieldNumber setTypePassportSeries() {
        setFilter(ValidationFilters.getFilterPassportSeries());
        setValidator(new ValidatorPassportSeries(getDisposer()));
        return this;
    }

    public BlockFieldNumber setTypePassportNumberForeign() {
        setFilter(ValidationFilters.getFilterPassportNumberForeign());
        setValidator(new ValidatorPassportNumberForeign(getDisposer()));
        return this;
    }
}
