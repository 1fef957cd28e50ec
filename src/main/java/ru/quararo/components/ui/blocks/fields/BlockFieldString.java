/*
 * Base for text-input blocks, parameterised by the concrete subclass so setters return it for
 * chaining. setFilter applies only the parts a filter declares: input type, max length, and
 * allowed characters. Every setText overload ends in the inherited setValue.
 */
package ru.quararo.components.ui.blocks.fields;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.validators.ValidationFilters;
import ru.zenbeno.architecture.ui.Group;

public abstract class BlockFieldString<T extends BlockFieldString> extends BlockField<T> {

    public BlockFieldString(Activity activity, View view, Group parent, TrackerApi tracker) {
        super(activity, view, parent, tracker);
    }

    public BlockFieldString(Activity activity, Group parent, TrackerApi tracker) {
        super(activity, parent, tracker);
    }

    protected void setFilter(ValidationFilters.Filter filter) {
        // Each part is optional, so a filter with only a max length leaves the current input type
        // and character filter in place.
        if (filter.hasInputType()) {
            field.setInputType(filter.getInputType());
        }
        if (filter.hasMaxLength()) {
            setMaxLength(filter.getMaxLength());
        }
        if (filter.hasValidChars()) {
            field.setFilter(filter);
        }
    }

    public T setText(String value) {
        return setText(value, null);
    }

    /**
     * These overloads always set as by-input, with a null value unless one is passed.
     */
    public <V> T setText(String text, V value) {
        return setValue(text, value, true);
    }

    /**
     * Lets the caller choose the by-input flag and always passes a null value.
     */
    public T setText(String value, boolean setByInput) {
        return setValue(value, null, setByInput);
    }

    public T setText(int res) {
        return setText(getResString(res));
    }

    public T setMaxLength(int length) {
        field.setMaxLength(length);
        // The unchecked cast holds only when a subclass declares itself as T, as BlockFieldNumber
        // does.
        return (T) this;
    }
}
