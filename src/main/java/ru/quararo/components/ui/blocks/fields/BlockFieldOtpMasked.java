/*
 * Number block field whose input is a FieldOtpMasked: createField supplies that field, setGravity
 * passes an alignment to it, and setTypeOtp first lets the parent handle the value and then also
 * uses it as the field's code length. Every setter returns this so calls can be chained.
 */
package ru.quararo.components.ui.blocks.fields;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.customviews.CodeEditText;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.fields.FieldOtpMasked;

public class BlockFieldOtpMasked extends BlockFieldNumber {

    public BlockFieldOtpMasked(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public BlockFieldOtpMasked setGravity(CodeEditText.Gravity gravity) {
        ((FieldOtpMasked) field).setGravity(gravity);
        return this;
    }

    @Override
    protected Field createField(LinearLayout layout) {
        return new FieldOtpMasked(activity, layout);
    }

    @Override
    public BlockFieldNumber setTypeOtp(Integer typeOtp) {
        super.setTypeOtp(typeOtp);
        ((FieldOtpMasked) field).setLength(typeOtp);

        return this;
    }
}
