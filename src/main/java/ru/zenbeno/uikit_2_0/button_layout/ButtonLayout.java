/*
 * A vertical layout that, once inflated, moves its XML children into an inner padded container
 * with a solid background and adds a gradient strip above it. After each measure it sets its own
 * top margin. When overlapViewsAbove is true, that margin is the negative gradient height, so the
 * gradient strip slides over whatever sits above the layout.
 */
package ru.zenbeno.uikit_2_0.button_layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper.Offsets;

import static ru.zenbeno.uikit_2_0.common.tools.KitViewHelper.Offsets.top;

public class ButtonLayout extends LinearLayout {
    private static final boolean DEFAULT_OVERLAP_VIEWS_ABOVE = false;
    private static final int     NO_MARGIN                   = 0;

    /**
     * Used for the inner container's padding from Offsets.hrz and for its bottom padding; no top
     * padding is set.
     */
    private final int            contentPadding;
    private final int            gradientHeight;
           /**
            * Chooses between a negative top margin and none; changing it through the setter
            * triggers a new layout.
            */
           private boolean      overlapViewsAbove;

    public ButtonLayout(@NonNull Context context) {
        this(context, null, 0);
    }

    public ButtonLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("CustomViewStyleable")
    public ButtonLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UiKitButtonLayout);
        overlapViewsAbove = a.getBoolean(R.styleable.UiKitButtonLayout_overlap_views_above, DEFAULT_OVERLAP_VIEWS_ABOVE);
        a.recycle();

        // getDimensionPixelSize rounds, and any non-zero value becomes at least one pixel.
        contentPadding = getResources().getDimensionPixelSize(R.dimen.uikit_item_spacing_4x);
        gradientHeight = getResources().getDimensionPixelSize(R.dimen.uikit_button_layout_gradient_height);

        init();
    }

    private void addContentView(List<View> views) {
        LinearLayout container = new LinearLayout(getContext());
        KitViewHelper.setLpMatchWidth(container);
        container.setOrientation(VERTICAL);
        container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.uikit_background));
        KitViewHelper.setPaddings(container, Offsets.hrz(contentPadding).setBottom(contentPadding));

        // Children keep their XML order. They must have no parent here, or addView throws
        // IllegalStateException.
        for (View view : views) {
            container.addView(view);
        }

        addView(container);
    }

    private void addGradientView() {
        View gradientView = new View(getContext());
        KitViewHelper.setLpMatchWidth(gradientView, gradientHeight);
        gradientView.setBackgroundResource(R.drawable.uikit_bg_button_layout);
        addView(gradientView);
    }

    private void init() {
        KitViewHelper.setLpMatchWidth(this);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Children are copied before removal because removeAllViews would otherwise empty the list
        // being read.
        List<View> result = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            result.add(view);
        }

        // Detaches the children so they can be re-added to the container.
        removeAllViews();

        // The gradient is added first so it sits above the content in the vertical order.
        addGradientView();
        addContentView(result);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Applied after every measure. For example, with a 24 px gradient and overlap on, the top
        // margin becomes -24; with overlap off, it is 0.
        KitViewHelper.setLpMarginMatchWidth(this, top(overlapViewsAbove ? -gradientHeight : NO_MARGIN));
    }

    public void setOverlapViewsAbove(boolean overlapViewsAbove) {
        this.overlapViewsAbove = overlapViewsAbove;
        requestLayout();
    }
}
