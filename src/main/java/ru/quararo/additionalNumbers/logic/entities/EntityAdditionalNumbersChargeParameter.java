/*
 * Adapts a title and value pair to the IEntityParameter interface. Both are fixed at construction,
 * and every other member returns null, or 0 in the case of the theme.
 */
package ru.quararo.additionalNumbers.logic.entities;

import android.view.View;

import ru.zenbeno.uikit_2_0.parameter.IEntityParameter;

public class EntityAdditionalNumbersChargeParameter implements IEntityParameter {

    private final CharSequence title;
    private final CharSequence value;

    public EntityAdditionalNumbersChargeParameter(CharSequence title, CharSequence value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public Integer getIcon() {
        // Uses a boxed Integer, so null here means there is no icon value at all, which an int
        // could not express.
        return null;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public View.OnClickListener getTitleListener() {
        return null;
    }

    @Override
    public CharSequence getValue() {
        return value;
    }

    @Override
    public CharSequence getDetail() {
        return null;
    }

    @Override
    public CharSequence getDescription() {
        return null;
    }

    @Override
    public int getTheme() {
        // Fixed at 0 for every instance. What 0 selects is decided by whatever reads
        // IEntityParameter.
        return 0;
    }
}
