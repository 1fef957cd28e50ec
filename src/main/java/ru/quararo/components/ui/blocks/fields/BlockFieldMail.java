/*
 * Email block: createField builds a FieldMail with a ValidatorMail as its custom validator, and
 * the clear button is turned on. The inherited init() then also attaches the default text
 * validator, as it does for every BlockField.
 */
package ru.quararo.components.ui.blocks.fields;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.validators.ValidatorMail;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.fields.FieldMail;

public class BlockFieldMail extends BlockFieldString<BlockFieldMail> {

    public BlockFieldMail(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    public BlockFieldMail(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected Field createField(LinearLayout rootView) {
        // setValidatorCustom returns a value assignable to Field, so the field is created and
        // given its validator in one expression.
        return new FieldMail(activity, rootView).setValidatorCustom(new ValidatorMail(getDisposer()));
    }

    @Override
    protected boolean hasClearButton() {
        return true;
    }
}
