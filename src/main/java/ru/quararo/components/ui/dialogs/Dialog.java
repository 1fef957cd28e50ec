/*
 * Base for the app's dialogs. It builds the underlying BaseDialog and calls init() from the
 * constructor, so subclasses set up their views there. It also turns string entities and the
 * unavailable-error resource into text.
 */
package ru.quararo.components.ui.dialogs;

import android.app.Activity;

import ru.quararo.components.R;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.entities.EntityStringPlurals;
import ru.zenbeno.architecture.ui.BaseDialog;
import ru.zenbeno.architecture.ui.Group;

public abstract class Dialog extends BaseDialog {

    /**
     * init() runs while this constructor is still executing, before any subclass constructor body
     * or field initializer, so state it sets must live in subclass fields without initializers.
     */
    public Dialog(Activity activity, Group parent) {
        super(activity, parent, false);

        init();
    }

    protected String errorUnavailable() {
        return getResString(R.string.uikit_old_error_unavailable);
    }

    protected String format(EntityString entity) {
        if (entity.hasText()) {
            return entity.getText();
        } else if (entity.hasArgs()) {
            return getResString(entity.getStringRes(), entity.getArgs());
        } else {
            return getResString(entity.getStringRes());
        }
    }

    protected String format(EntityStringPlurals entity) {
        return activity.getResources().getQuantityString(entity.getPluralRes(), entity.getCount(), entity.getArgs());
    }

    protected String toastErrorUnavailable() {
        String error = errorUnavailable();
        toast(error);
        return error;
    }

}
