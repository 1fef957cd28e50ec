/*
 * Abstract base for date input blocks, generic in T so setters return the concrete subclass. A
 * Date is first converted asynchronously into an EntityDate, while an EntityDate is shown directly
 * as day.month.year text and validated by input.
 */
package ru.ralrovik.mlk.ui.blocks.fields;

import android.app.Activity;
import android.view.View;

import java.util.Date;

import ru.quararo.components.logic.actions.ActionConvertDate;
import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.zenbeno.architecture.ui.Group;

public abstract class BlockFieldDate<T extends BlockFieldDate> extends BlockField<T> {

    protected static final String FORMAT = "dd.MM.yyyy";

    private ActionConvertDate converter;

    public BlockFieldDate(Activity activity, View parent, Group parentGroup, TrackerApi tracker) {
        super(activity, parent, parentGroup, tracker);
    }

    public BlockFieldDate(Activity activity, Group parentGroup, TrackerApi tracker) {
        super(activity, parentGroup, tracker);
    }

    public T setValue(Date date) {
        // Created lazily on first use and reused for later calls.
        if (converter == null) {
            converter = new ActionConvertDate();
        }

        // The conversion finishes in the callback, so this method returns before the value is set;
        // a null result leaves the field unchanged. The inner setValue resolves to
        // setValue(EntityDate), which subclasses may override with their own formatting.
        converter.setDate(date).execute(getDisposer(), value -> {
            if (value != null) {
                setValue(value);
            }
        });

        // Unchecked cast to the subclass type given as T.
        return (T) this;
    }

    public T setValue(EntityDate date) {
        // date must not be null, since its text is read before anything else.
        return setValueValidateByInput(date.ddMMyyyy(), date);
    }

    @Override
    public EntityDate getValue() {
        return (EntityDate) super.getValue();
    }

    @Override
    protected boolean isValueSetImmediately() {
        return false;
    }
}
