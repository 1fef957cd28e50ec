/*
 * Date field block for card-style expiry text in the "MM / yy" pattern. init adds a date validator
 * with that pattern and turns off immediate value setting. It then parses each entered text
 * asynchronously into a date and hands the result to the field for validation. setValidator forces
 * the same pattern onto any ValidatorDate, so a validator supplied later agrees with the parser.
 */
package ru.ralrovik.mlk.ui.blocks.fields;

import android.app.Activity;
import android.widget.LinearLayout;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.actions.ActionConvertDate;
import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.validators.Validator;
import ru.quararo.components.ui.blocks.fields.BlockFieldDate;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.fields.FieldDateExpiration;
import ru.ralrovik.mlk.logic.validators.ValidatorDate;

public class BlockFieldDateExpiration extends BlockFieldDate<BlockFieldDateExpiration> {

    public BlockFieldDateExpiration(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    @Override
    protected Field createField(LinearLayout parent) {
        return new FieldDateExpiration(activity, parent);
    }

    @Override
    protected void init() {
        super.init();

        field.setValidatorCustom(new ValidatorDate(getDisposer()).setFormat("MM / yy"));
        field.setValueImmediately(false);

        ActionConvertDate parser = new ActionConvertDate();
        ((FieldDateExpiration) field).setValueListener(value -> parser.setDate(value, "MM / yy").execute(getDisposer(), date -> {
            // Parsing is asynchronous, so a result is applied only if the text is still what was
            // parsed. A late result for an earlier keystroke is dropped.
            if (value.equals(getText())) {
                field.setValueValidateByInput(date);
            }
        }));
    }

    @Override
    public BlockFieldDateExpiration setValidator(Validator validator) {
        // Validators of other types are passed on unchanged.
        if (validator instanceof ValidatorDate) {
            ((ValidatorDate) validator).setFormat("MM / yy");
        }

        super.setValidator(validator);
        return this;
    }
}
