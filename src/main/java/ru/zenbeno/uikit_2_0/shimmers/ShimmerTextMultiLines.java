/*
 * Builds a paragraph-shaped placeholder: a vertical container filled with `numberLongLines`
 * full-width bars, plus one separate aligned bar, all tinted the same sky color. The constructor
 * reads line count, text style, alignment and tint once, then `applyAttrs` turns them into
 * inflated views, layout params and container paddings. `setTint` is the only runtime change, and
 * it reruns the whole of `applyAttrs`. `applyAttrs` relies on `shimmerFrame` having been set by
 * `initViews` first.
 */
package ru.zenbeno.uikit_2_0.shimmers;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.shimmers.helpers.ShimmerTextAlign;
import ru.zenbeno.uikit_2_0.shimmers.helpers.ShimmerTextStyle;
import ru.zenbeno.uikit_2_0.shimmers.helpers.ShimmerTint;

public class ShimmerTextMultiLines extends ShimmerBase {
    /**
     * Used when the XML gives no line count, so one long bar is shown above the aligned bar.
     */
    private static final int DEFAULT_LONG_LINES_AMOUNT = 1;

    /**
     * A value of zero or less makes the loop in `applyAttrs` add nothing, leaving only the aligned
     * bar.
     */
    private final int numberLongLines;
    @ShimmerTextStyle private final int style;
    @ShimmerTextAlign private final int align;
    /**
     * Not final, unlike the other attributes, because `setTint` replaces it.
     */
    @ShimmerTint private int tint;

    public ShimmerTextMultiLines(final Context context) {
        this(context, null);
    }

    public ShimmerTextMultiLines(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerTextMultiLines(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UiKitShimmerTextMultiLines);
        numberLongLines = typedArray.getInt(R.styleable.UiKitShimmerTextMultiLines_shimmer_long_lines_amount, DEFAULT_LONG_LINES_AMOUNT);
        //noinspection WrongConstant
        style = typedArray.getInteger(R.styleable.UiKitShimmerTextMultiLines_shimmer_text_theme, ShimmerTextStyle.Paragraph);
        //noinspection WrongConstant
        align = typedArray.getInteger(R.styleable.UiKitShimmerTextMultiLines_shimmer_text_align, ShimmerTextAlign.Left);
        //noinspection WrongConstant
        tint = typedArray.getInteger(R.styleable.UiKitShimmerTextMultiLines_shimmer_text_tint, ShimmerTint.Medium);
        typedArray.recycle();

        applyAttrs();
    }

    private void applyAttrs() {
        final LinearLayout linesContainer = findViewById(R.id.long_lines_container);
        // Clearing first keeps `applyAttrs` repeatable: with 2 long lines, one `setTint` call
        // still leaves 2 bars rather than 4.
        linesContainer.removeAllViews();

        for (int i = 0; i < numberLongLines; i++) {
            // Inflating against this view with attachToRoot false leaves the bar unattached; its
            // params are then replaced with LinearLayout ones below.
            final View line = LayoutInflater.from(getContext()).inflate(R.layout.uikit_shimmer_text_multi_lines_long_line, this, false);
            // Each long bar is full width, and its height comes from the style, as Paragraph or
            // Small sizes.
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(getLineHeight(style)));
            layoutParams.bottomMargin = getResources().getDimensionPixelSize(getLineMarginBottom(style));
            line.setLayoutParams(layoutParams);
            KitViewHelper.setBackgroundTintList(line, getResources().getColor(getBaseColor()));

            linesContainer.addView(line);
        }

        // The container's top and bottom padding also depend on the style, framing the block of
        // bars vertically.
        final View shimmerContainer = shimmerFrame.findViewById(R.id.shimmer_container);
        KitViewHelper.setPaddingTop(shimmerContainer, getResources().getDimensionPixelSize(getPaddingTop(style)));
        KitViewHelper.setPaddingBottom(shimmerContainer, getResources().getDimensionPixelSize(getPaddingBottom(style)));

        final int startToStartId;
        final int endToEndId;

        // Left pins only the start, Right pins only the end, and Center pins both, which centers a
        // narrower bar in a ConstraintLayout. Here the `default` label sits with Center, so
        // unknown values are centered.
        switch (align) {
            case ShimmerTextAlign.Left:
                startToStartId = ConstraintLayout.LayoutParams.PARENT_ID;
                endToEndId = ConstraintLayout.LayoutParams.UNSET;
                break;

            default:
            case ShimmerTextAlign.Center:
                startToStartId = ConstraintLayout.LayoutParams.PARENT_ID;
                endToEndId = ConstraintLayout.LayoutParams.PARENT_ID;
                break;

            case ShimmerTextAlign.Right:
                startToStartId = ConstraintLayout.LayoutParams.UNSET;
                endToEndId = ConstraintLayout.LayoutParams.PARENT_ID;
                break;
        }

        final View line = shimmerFrame.findViewById(R.id.shimmer_line);
        KitViewHelper.setBackgroundTintList(line, getResources().getColor(getBaseColor()));

        // The cast requires the bar's parent in the layout to be a ConstraintLayout. Reusing the
        // existing params keeps the width and other XML constraints; only start, end and height
        // are overwritten.
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) line.getLayoutParams();
        layoutParams.startToStart = startToStartId;
        layoutParams.endToEnd = endToEndId;
        layoutParams.height = getResources().getDimensionPixelSize(getLineHeight(style));
        line.setLayoutParams(layoutParams);
    }

    /**
     * Only Paragraph and Small have their own sizes; any title style falls through the default to
     * the paragraph height.
     */
    private @DimenRes int getLineHeight(@ShimmerTextStyle final int style) {
        switch (style) {
            default:
            case ShimmerTextStyle.Paragraph:
                return R.dimen.uikit_shimmer_text_paragraph_height;

            case ShimmerTextStyle.Small:
                return R.dimen.uikit_shimmer_text_small_height;
        }
    }

    /**
     * Gives the gap under each long bar; as with the height, title styles get the paragraph value.
     */
    private @DimenRes int getLineMarginBottom(@ShimmerTextStyle final int style) {
        switch (style) {
            default:
            case ShimmerTextStyle.Paragraph:
                return R.dimen.uikit_shimmer_text_paragraph_line_margin_bottom;

            case ShimmerTextStyle.Small:
                return R.dimen.uikit_shimmer_text_small_line_margin_bottom;
        }
    }

    /**
     * The returned dimen becomes the container's bottom padding in `applyAttrs`, below the last
     * bar.
     */
    private @DimenRes int getPaddingBottom(@ShimmerTextStyle final int style) {
        switch (style) {
            default:
            case ShimmerTextStyle.Paragraph:
                return R.dimen.uikit_shimmer_text_paragraph_bottom_line_margin_bottom;

            case ShimmerTextStyle.Small:
                return R.dimen.uikit_shimmer_text_small_bottom_line_margin_bottom;
        }
    }

    /**
     * The returned dimen becomes the container's top padding in `applyAttrs`, above the first bar.
     */
    private @DimenRes int getPaddingTop(@ShimmerTextStyle final int style) {
        switch (style) {
            default:
            case ShimmerTextStyle.Paragraph:
                return R.dimen.uikit_shimmer_text_paragraph_top_line_margin_top;

            case ShimmerTextStyle.Small:
                return R.dimen.uikit_shimmer_text_small_top_line_margin_top;
        }
    }

    /**
     * Same mapping as the other shimmer views; values outside the three constants fall to Dark.
     */
    @Override
    protected int getBaseColor() {
        switch (tint) {
            case ShimmerTint.Light:
                return R.color.uikit_spb_sky_0;

            case ShimmerTint.Medium:
                return R.color.uikit_spb_sky_1;

            default:
            case ShimmerTint.Dark:
                return R.color.uikit_spb_sky_2;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.uikit_shimmer_text_multi_lines;
    }

    @Override
    protected void initViews() {
        shimmerFrame = findViewById(R.id.shimmer);
    }

    /**
     * No range check is done; `applyAttrs` re-inflates every long bar and recolors the aligned bar
     * with the new shade.
     */
    public void setTint(@ShimmerTint int tint) {
        this.tint = tint;
        applyAttrs();
    }
}
