/*
 * Passport issuer code input block built on FieldPassportIssuerCode with a clear button;
 * getRawText returns the entered text without its hyphens.
 */
package ru.ralrovik.mlk.ui.blocks.fields;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.fields.BlockFieldString;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.fields.FieldPassportIssuerCode;

public class BlockFieldPassportIssuerCode extends BlockFieldString<BlockFieldPassportIssuerCode> {

    public BlockFieldPassportIssuerCode(Activity activity, View parent, Group parentGroup, TrackerApi tracker) {
        super(activity, parent, parentGroup, tracker);
    }

    public BlockFieldPassportIssuerCode(Activity activity, Group parentGroup, TrackerApi tracker) {
        super(activity, parentGroup, tracker);
    }

    @Override
    protected Field createField(LinearLayout parent) {
        return new FieldPassportIssuerCode(activity, parent);
    }

    public String getRawText() {
        // Removes every hyphen from the field text, e.g. "123-456" becomes "123456".
        return field.getText().replace("-", "");
    }

    @Override
    protected boolean hasClearButton() {
        return true;
    }
}
