/*
 * A row for an arrow entity that only supplies its own layout, uikit_row_simple, and takes all
 * other behaviour from RowArrowBase.
 */
package ru.zenbeno.uikit_2_0.row;

import android.content.Context;
import android.util.AttributeSet;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntityArrow;

public final class RowSimple<T extends IRowEntityArrow> extends RowArrowBase<T> {
    /**
     * Returned by getLayoutRes; being public and static, it can also be read without an instance.
     */
    public final static int LAYOUT = R.layout.uikit_row_simple;

    public RowSimple(Context context) {
        super(context);
    }

    public RowSimple(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RowSimple(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutRes() {
        return LAYOUT;
    }

}
