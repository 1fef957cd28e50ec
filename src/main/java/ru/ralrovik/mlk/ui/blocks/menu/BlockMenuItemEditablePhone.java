/*
 * An editable menu row whose field is a masked numeric input for phone numbers.
 */
package ru.ralrovik.mlk.ui.blocks.menu;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.customviews.CustomEditText;
import ru.zenbeno.uikit.customviews.CustomMaskedEditText;
import ru.zenbeno.uikit.fields.FieldPhone;
import ru.ralrovik.mlk.R;

public class BlockMenuItemEditablePhone extends BlockMenuItemEditable {

    public BlockMenuItemEditablePhone(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group, trackerApi);
    }

    @Override
    CustomEditText createEdit() {
        // The mask pattern comes from a string resource, and FieldPhone supplies the input
        // filters.
        CustomMaskedEditText edit = new CustomMaskedEditText(activity).setTypeNumber()
                .setMask(getResString(R.string.mask_phone));
        edit.setFilters(FieldPhone.getFilters());

        return edit;
    }
}
