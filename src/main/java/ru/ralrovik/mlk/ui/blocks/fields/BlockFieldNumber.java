/*
 * Numeric text field block built on the string field block: createField supplies a FieldNumber
 * with a clear button, and each setType method pairs an input filter with a matching validator.
 * Every setter returns the block so calls can be chained.
 */
package ru.ralrovik.mlk.ui.blocks.fields;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import ru.quararo.components.logic.validators.ValidationFilters;
import ru.quararo.components.logic.validators.ValidatorLength;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.fields.BlockFieldString;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.fields.FieldNumber;
import ru.ralrovik.mlk.logic.validators.ValidatorPassportNumber;
import ru.ralrovik.mlk.logic.validators.ValidatorPassportNumberForeign;
import ru.ralrovik.mlk.logic.validators.ValidatorPassportSeries;

public class BlockFieldNumber extends BlockFieldString<BlockFieldNumber> {

    public BlockFieldNumber(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public BlockFieldNumber(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    @Override
    protected Field createField(LinearLayout parent) {
        return new FieldNumber(activity, parent);
    }

    @Override
    protected boolean hasClearButton() {
        return true;
    }

    /**
     * Only digit characters pass the input filter.
     */
    public BlockFieldNumber allowOnlyDigits() {
        setFilter(ValidationFilters.getFilterDigits());
        return this;
    }

    /**
     * Same effect as allowOnlyDigits.
     */
    public BlockFieldNumber allowOnlyDigitKeys() {
        return allowOnlyDigits();
    }

    /**
     * The OTP filter is always set, even for a null length, but the length validator is added only
     * when a length is given and requires exactly that many characters; with 6, for example, only
     * 6-character input is valid. The clear button is removed even though hasClearButton returns
     * true.
     */
    public BlockFieldNumber setTypeOtp(Integer length) {
        setFilter(ValidationFilters.getFilterOtp(length));
        if (length != null) {
            setValidator(new ValidatorLength(getDisposer()).setEqual(length));
        }

        field.removeClearButton();
        return this;
    }

    /**
     * Passport series input: the series filter is paired with its validator.
     */
    public BlockFieldNumber setTypePassportSeries() {
        setFilter(ValidationFilters.getFilterPassportSeries());
        setValidator(new ValidatorPassportSeries(getDisposer()));

        return this;
    }

    public BlockFieldNumber setTypePassportNumber() {
        setFilter(ValidationFilters.getFilterPassportNumber());
        setValidator(new ValidatorPassportNumber(getDisposer()));

        return this;
    }

    /**
     * Same pattern, with the foreign passport number filter and validator.
     */
    public BlockFieldNumber setTypePassportNumberForeign() {
        setFilter(ValidationFilters.getFilterPassportNumberForeign());
        setValidator(new ValidatorPassportNumberForeign(getDisposer()));

        return this;
    }

}
