/*
 * Email input block: createField builds a FieldMail with an email validator bound to the block's
 * disposer, and the field shows a clear button.
 */
package ru.ralrovik.mlk.ui.blocks.fields;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import ru.quararo.components.logic.validators.ValidatorMail;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.fields.BlockFieldString;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.fields.FieldMail;

public class BlockFieldMail extends BlockFieldString<BlockFieldMail> {

    public BlockFieldMail(Activity activity, View parent, Group parentGroup, TrackerApi tracker) {
        super(activity, parent, parentGroup, tracker);
    }

    public BlockFieldMail(Activity activity, Group parentGroup, TrackerApi tracker) {
        super(activity, parentGroup, tracker);
    }

    @Override
    protected Field createField(LinearLayout parent) {
        // A new validator is made for each created field; its async work is tied to this block's
        // disposer.
        return new FieldMail(activity, parent).setValidatorCustom(new ValidatorMail(getDisposer()));
    }

    @Override
    protected boolean hasClearButton() {
        return true;
    }
}
