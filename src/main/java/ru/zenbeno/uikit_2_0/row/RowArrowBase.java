/*
 * Adds an optional trailing arrow to a row. The show flag comes from the row_showArrow XML
 * attribute and later from showArrow or an entity. Each change toggles the arrow view and swaps
 * the right content padding between the arrow width and the plain width. The hooks run inside
 * RowBase's constructor in the order initAttrs, initViews, then the rest of initRow, so the flag
 * and the arrow view both exist before initArrow first runs.
 */
package ru.zenbeno.uikit_2_0.row;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntityArrow;

public abstract class RowArrowBase<T extends IRowEntityArrow> extends RowBase<T> {

    private int contentPaddingRightArrow;

    private boolean showArrow;

    private ImageView arrowView;
    
    private static final int CONTENT_PADDING_RIGHT_ARROW = R.dimen.uikit_row_padding_end_arrow;

    public RowArrowBase(Context context) {
        super(context);
    }

    public RowArrowBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RowArrowBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A shimmering row also keeps the arrow visible with the wider padding. Left, top and bottom
     * padding are read back from the card, so only the right side changes.
     */
    private void initArrow() {
        if (this.showArrow || isShimmer) {
            arrowView.setVisibility(View.VISIBLE);
            this.setContentPadding(getContentPaddingLeft(), getContentPaddingTop(), contentPaddingRightArrow, getContentPaddingBottom());
        } else {
            arrowView.setVisibility(View.GONE);
            this.setContentPadding(getContentPaddingLeft(), getContentPaddingTop(), contentPaddingEnd, getContentPaddingBottom());
        }
    }

    @Override
    protected void initAttrs(Context context, AttributeSet attrs) {
        super.initAttrs(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UiKitRowArrow);
        showArrow = a.getBoolean(R.styleable.UiKitRowArrow_row_showArrow, false);
        a.recycle();
    }

    @Override
    protected void initRow(Context context, AttributeSet attrs) {
        super.initRow(context, attrs);
        // Must be read before initArrow, which uses it for the right padding.
        contentPaddingRightArrow = getResources().getDimensionPixelSize(CONTENT_PADDING_RIGHT_ARROW);
        initArrow();
    }

    @Override
    protected void initViews() {
        super.initViews();
        arrowView = findViewById(R.id.row_pointer);
    }

    @Override
    public void setEntity(T rowEntity) {
        super.setEntity(rowEntity);
        // Runs after the base entity handling, so the arrow also follows the shimmer flag that the
        // base setEntity has just stored.
        showArrow(rowEntity.showArrow());
    }

    /**
     * Stores the flag and refreshes the view and padding right away, then returns this for
     * chaining.
     */
    public RowArrowBase<T> showArrow(boolean show) {
        showArrow = show;
        initArrow();
        return this;
    }
}
