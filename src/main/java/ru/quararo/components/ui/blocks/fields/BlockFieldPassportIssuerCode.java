/*
 * Text block for a passport issuer code that can hand back its text without the separator.
 */
package ru.quararo.components.ui.blocks.fields;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.fields.FieldPassportIssuerCode;

public class BlockFieldPassportIssuerCode extends BlockFieldString<BlockFieldPassportIssuerCode> {

    public BlockFieldPassportIssuerCode(Activity activity, View view, Group parent, TrackerApi tracker) {
        super(activity, view, parent, tracker);
    }

    public BlockFieldPassportIssuerCode(Activity activity, Group parent, TrackerApi tracker) {
        super(activity, parent, tracker);
    }

    @Override
    protected Field createField(LinearLayout content) {
        return new FieldPassportIssuerCode(activity, content);
    }

    @Override
    protected boolean hasClearButton() {
        return true;
    }

    public String getRawText() {
        // Removes every hyphen, so "123-456" becomes "123456".
        return field.getText().replace("-", "");
    }
}
