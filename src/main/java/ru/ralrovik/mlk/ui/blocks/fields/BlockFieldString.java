/*
 * Adds text-specific setup to BlockField: it applies a ValidationFilters.Filter to the field and
 * sets text with validation on by default.
 */
package ru.ralrovik.mlk.ui.blocks.fields;

import android.app.Activity;
import android.view.View;

import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.logic.validators.ValidationFilters;

public abstract class BlockFieldString<T extends BlockFieldString> extends BlockField<T> {

    public BlockFieldString(Activity activity, View view, Group groupScreen) {
        super(activity, view, groupScreen);
    }

    public BlockFieldString(Activity activity, Group groupScreen) {
        super(activity, groupScreen);
    }

    /**
     * Each part of the filter is applied only if the filter carries it. A filter with only a max
     * length therefore leaves the input type and allowed characters as they were, and the max
     * length goes through setMaxLength.
     */
    protected void setFilter(ValidationFilters.Filter filter) {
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

    public T setMaxLength(int maxLength) {
        field.setMaxLength(maxLength);
        return (T) this;
    }

    public T setText(int textResId) {
        return setText(getResString(textResId));
    }

    public T setText(String text) {
        return setText(text, null);
    }

    public <V> T setText(String text, V value) {
        // Routes to setValue with validate set to true, so setText("abc") validates immediately.
        // Use setText(String, boolean) with false to skip validation.
        return setValue(text, value, true);
    }

    public T setText(String text, boolean validate) {
        return setValue(text, null, validate);
    }

}
