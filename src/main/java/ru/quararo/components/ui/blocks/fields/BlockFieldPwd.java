/*
 * Password block whose field is built with the password filter from ValidationFilters.
 */
package ru.quararo.components.ui.blocks.fields;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.validators.ValidationFilters;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.fields.FieldPwd;

public class BlockFieldPwd extends BlockFieldString<BlockFieldPwd> {

    public BlockFieldPwd(Activity activity, View view, Group parent, TrackerApi tracker) {
        super(activity, view, parent, tracker);
    }

    public BlockFieldPwd(Activity activity, Group parent, TrackerApi tracker) {
        super(activity, parent, tracker);
    }

    @Override
    protected Field createField(LinearLayout content) {
        // The filter is attached directly to the new field rather than through the inherited
        // setFilter.
        return new FieldPwd(activity, content).setFilter(ValidationFilters.getFilterPassword());
    }
}
