/*
 * Abstract dialog base that forwards its activity, group and tracker to Dialog and overrides the
 * layout and init hooks as no-ops, reporting layout id 0.
 */
package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;

public abstract class DialogUiKit extends Dialog {

    DialogUiKit(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void init() {
        //Do nothing
    }
}
