/*
 * Password field block: createField supplies a FieldPwd with the password input filter, and
 * everything else comes from the string field block.
 */
package ru.ralrovik.mlk.ui.blocks.fields;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import ru.quararo.components.logic.validators.ValidationFilters;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.fields.BlockFieldString;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.fields.FieldPwd;

public class BlockFieldPwd extends BlockFieldString<BlockFieldPwd> {

    public BlockFieldPwd(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public BlockFieldPwd(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    @Override
    protected Field createField(LinearLayout parent) {
        // The filter is attached while the field is created, so it applies from the first
        // character typed.
        return new FieldPwd(activity, parent).setFilter(ValidationFilters.getFilterPassword());
    }
}
