/*
 * Date field block for full dates typed as "dd.MM.yyyy". createField attaches a validator with
 * that pattern and a text listener. The listener parses complete input asynchronously and passes
 * the date, or null for incomplete input, to the field's validate-by-input path. The block reports
 * that its value is not set immediately, and setValidator keeps any ValidatorDate on the same
 * pattern.
 */
package ru.ralrovik.mlk.ui.blocks.fields;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.actions.ActionConvertDate;
import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.validators.Validator;
import ru.quararo.components.ui.blocks.fields.BlockFieldDate;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.fields.FieldDateString;
import ru.zenbeno.uikit.interfaces.ITextChangedValue;
import ru.ralrovik.mlk.logic.validators.ValidatorDate;

public class BlockFieldDateString extends BlockFieldDate<BlockFieldDateString> {

    public BlockFieldDateString(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public BlockFieldDateString(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    @Override
    protected Field createField(LinearLayout parent) {
        FieldDateString field = new FieldDateString(activity, parent);

        field.setValidatorCustom(new ValidatorDate(getDisposer()).setFormat("dd.MM.yyyy"));

        ITextChangedValue listener = new ITextChangedValue() {

            // One parser per listener, reused for every text change.
            private ActionConvertDate parser = new ActionConvertDate();

            @Override
            public void changed(String value) {
                // Ten characters is the full length of the pattern, e.g. "01.02.2020". Any other
                // length skips parsing and clears the value to null.
                if (value.length() == 10) {
                    parser.setDate(value, "dd.MM.yyyy").execute(getDisposer(), date -> {
                        // Drops a parse result if the text changed while parsing ran, so an older
                        // keystroke cannot overwrite a newer one.
                        if (value.equals(getText())) {
                            field.setValueValidateByInput(date);
                        }
                    });
                } else {
                    field.setValueValidateByInput(null);
                }
            }
        };

        field.addTextChangedListener(listener);

        return field;
    }

    @Override
    protected boolean isValueSetImmediately() {
        // Returns false because the value comes from the asynchronous parse in the text listener,
        // not straight from the text.
        return false;
    }

    /**
     * Acts on the field made by createField, so it is only usable once the block has created its
     * field.
     */
    public BlockFieldDateString setPast() {
        ((FieldDateString) field).past();
        return this;
    }

    @Override
    public BlockFieldDateString setValidator(Validator validator) {
        if (validator instanceof ValidatorDate) {
            ((ValidatorDate) validator).setFormat("dd.MM.yyyy");
        }

        super.setValidator(validator);
        return this;
    }
}
