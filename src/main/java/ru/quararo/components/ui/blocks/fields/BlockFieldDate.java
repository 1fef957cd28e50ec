/*
 * Base for date fields whose stored value is an EntityDate. A value is set with dd.MM.yyyy text
 * and validated by input, or is first converted from a java.util.Date asynchronously through
 * ActionConvertDate and then set.
 */
package ru.quararo.components.ui.blocks.fields;

import android.app.Activity;
import android.view.View;

import java.util.Date;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.actions.ActionConvertDate;
import ru.quararo.components.logic.entities.EntityDate;
import ru.zenbeno.architecture.ui.Group;

public abstract class  BlockFieldDate<T extends BlockFieldDate> extends BlockField<T> {

    protected static final String FORMAT = "dd.MM.yyyy";

    /**
     * Created on the first setValue(Date) and reused after that.
     */
    private ActionConvertDate converter;

    public BlockFieldDate(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    public BlockFieldDate(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected boolean isValueSetImmediately() {
        return false;
    }

    @Override
    public EntityDate getValue() {
        // Narrows the generic getValue, so the field's stored value must be an EntityDate.
        return super.getValue();
    }

    public T setValue(EntityDate date) {
        return setValueValidateByInput(date.ddMMyyyy(), date);
    }

    public T setValue(Date date) {
        if (converter == null) {
            converter = new ActionConvertDate();
        }
        // The result arrives through a callback tied to the block's disposer, and a null result is
        // dropped. The call dispatches to any subclass override of setValue(EntityDate), so a
        // wheel block applies its own display format.
        converter.setDate(date).execute(getDisposer(), entity -> {
            if (entity != null) {
                setValue(entity);
            }
        });
        return (T) this;
    }
}
