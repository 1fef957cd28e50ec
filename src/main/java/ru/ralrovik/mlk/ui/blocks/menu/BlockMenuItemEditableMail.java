/*
 * An editable menu row whose field accepts free text typed as an email address.
 */
package ru.ralrovik.mlk.ui.blocks.menu;

import android.app.Activity;
import android.text.InputType;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.customviews.CustomEditText;

public class BlockMenuItemEditableMail extends BlockMenuItemEditable {

    public BlockMenuItemEditableMail(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group, trackerApi);
    }

    @Override
    CustomEditText createEdit() {
        CustomEditText edit = new CustomEditText(activity);
        // Combines the text class with the email-address variation flag, so the keyboard can adapt
        // to email input.
        edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        return edit;
    }
}
