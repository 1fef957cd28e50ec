/*
 * An editable menu row whose inline field takes text with the email-address input variation, which
 * asks for a keyboard suited to email addresses.
 */
package ru.quararo.components.ui.blocks.menu;

import android.app.Activity;
import android.text.InputType;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.customviews.CustomEditText;

public class BlockMenuItemEditableMail extends BlockMenuItemEditable {

    public BlockMenuItemEditableMail(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    /**
     * Runs during the superclass constructor and uses only the activity set by the base classes.
     */
    @Override
    CustomEditText createEdit() {
        CustomEditText editText = new  CustomEditText(activity);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        return editText;
    }
}
