/*
 * An editable menu row whose inline field is a masked numeric field using the phone mask string
 * resource and the input filters from FieldPhone.
 */
package ru.quararo.components.ui.blocks.menu;

import android.app.Activity;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.customviews.CustomEditText;
import ru.zenbeno.uikit.customviews.CustomMaskedEditText;
import ru.zenbeno.uikit.fields.FieldPhone;

public class BlockMenuItemEditablePhone extends BlockMenuItemEditable {

    public BlockMenuItemEditablePhone(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    /**
     * Runs inside the superclass constructor, so only state set by the base classes, such as the
     * activity and resources, can be used here.
     */
    @Override
    CustomEditText createEdit() {
        CustomMaskedEditText editPhone = new CustomMaskedEditText(activity).setTypeNumber().setMask(getResString(R.string.uikit_old_mask_phone));
        editPhone.setFilters(FieldPhone.getFilters());

        return editPhone;
    }
}
