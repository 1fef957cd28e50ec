/*
 * Masked OTP variant of the number field: createField supplies a FieldOtpMasked, and the casts in
 * the setters rely on that. setTypeOtp keeps the parent's filter and validator and also sets the
 * mask length.
 */
package ru.ralrovik.mlk.ui.blocks.fields;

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
    protected Field createField(LinearLayout parent) {
        return new FieldOtpMasked(activity, parent);
    }

    @Override
    public BlockFieldNumber setTypeOtp(Integer length) {
        // The parent runs first to set the filter, validator and clear-button removal; then the
        // mask gets the same length. The block is returned with the BlockFieldNumber type.
        super.setTypeOtp(length);
        ((FieldOtpMasked) field).setLength(length);
        return this;
    }
}
