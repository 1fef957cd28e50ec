/*
 * Draws one bar standing in for a single line of text. The style attribute sets the bar height and
 * the container's vertical padding, the alignment sets which ConstraintLayout edges the bar is
 * pinned to, and the tint sets its color. All three are read once in the constructor and applied
 * by `applyAttrs`. `setTint` swaps the shade and reapplies everything, which only overwrites
 * existing values and adds no views, so repeated calls leave the same structure.
 */
package ru.zenbeno.uikit_2_0.shimmers;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.shimmers.helpers.ShimmerTextAlign;
import ru.zenbeno.uikit_2_0.shimmers.helpers.ShimmerTextStyle;
import ru.zenbeno.uikit_2_0.shimmers.helpers.ShimmerTint;

public final class ShimmerTextOneLine extends ShimmerBase {

    /**
     * Defaults to TitleH1 when the XML leaves it out.
     */
    @ShimmerTextStyle private final int style;
    @ShimmerTextAlign private final int align;
    @ShimmerTint private int tint;

    public ShimmerTextOneLine(final Context context) {
        this(context, null);
    }

    public ShimmerTextOneLine(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerTextOneLine(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With null `attrs` every lookup returns its default: TitleH1, Left and Medium.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UiKitShimmerText);
        //noinspection WrongConstant
        style = typedArray.getInteger(R.styleable.UiKitShimmerText_shimmer_text_theme, ShimmerTextStyle.TitleH1);
        //noinspection WrongConstant
        align = typedArray.getInteger(R.styleable.UiKitShimmerText_shimmer_text_align, ShimmerTextAlign.Left);
        //noinspection WrongConstant
        tint = typedArray.getInteger(R.styleable.UiKitShimmerText_shimmer_text_tint, ShimmerTint.Medium);
        typedArray.recycle();

        applyAttrs();
    }

    private void applyAttrs() {
        final View paddedContainer = shimmerFrame.findViewById(R.id.shimmer_container);
        // The dimen picked by `getPaddingHrz` is applied as the container's vertical padding, so
        // it controls space above and below the bar.
        KitViewHelper.setPaddingVrt(paddedContainer, getResources().getDimensionPixelSize(getPaddingHrz(style)));

        final int startToStartId;
        final int endToEndId;

        // Unlike the multi-line view, the `default` label sits with Left here, so unknown values
        // pin the bar to the start.
        switch (align) {
            default:
            case ShimmerTextAlign.Left:
                startToStartId = ConstraintLayout.LayoutParams.PARENT_ID;
                endToEndId = ConstraintLayout.LayoutParams.UNSET;
                break;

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

        // The cast needs a ConstraintLayout parent for the bar; reusing its params keeps the XML
        // width while changing constraints and height.
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) line.getLayoutParams();
        layoutParams.startToStart = startToStartId;
        layoutParams.endToEnd = endToEndId;
        layoutParams.height = getResources().getDimensionPixelSize(getLineHeight(style));
        line.setLayoutParams(layoutParams);
    }

    /**
     * Each of the six styles has its own height; any other value falls through to the TitleH1
     * height.
     */
    private @DimenRes int getLineHeight(@ShimmerTextStyle final int style) {
        switch (style) {
            default:
            case ShimmerTextStyle.TitleH1:
                return R.dimen.uikit_shimmer_text_title_h1_height;

            case ShimmerTextStyle.TitleH2:
                return R.dimen.uikit_shimmer_text_title_h2_height;

            case ShimmerTextStyle.TitleH3:
                return R.dimen.uikit_shimmer_text_title_h3_height;

            case ShimmerTextStyle.TitleH5:
                return R.dimen.uikit_shimmer_text_title_h5_height;

            case ShimmerTextStyle.Paragraph:
                return R.dimen.uikit_shimmer_text_paragraph_height;

            case ShimmerTextStyle.Small:
                return R.dimen.uikit_shimmer_text_small_height;
        }
    }

    /**
     * Only TitleH5 has its own padding; Paragraph and Small reach the default and share the
     * TitleH1–H3 value.
     */
    private @DimenRes int getPaddingHrz(@ShimmerTextStyle final int style) {
        switch (style) {
            default:
            case ShimmerTextStyle.TitleH1:
            case ShimmerTextStyle.TitleH2:
            case ShimmerTextStyle.TitleH3:
                return R.dimen.uikit_shimmer_text_title_vrt_padding;

            case ShimmerTextStyle.TitleH5:
                return R.dimen.uikit_shimmer_text_title_h5_vrt_padding;
        }
    }

    @Override
    protected int getBaseColor() {
        // Values outside the three constants fall to Dark, as in the other shimmer views.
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
        return R.layout.uikit_shimmer_text_one_line;
    }

    @Override
    protected void initViews() {
        shimmerFrame = findViewById(R.id.shimmer);
    }

    /**
     * Rerunning `applyAttrs` also resets padding, constraints and height, though those values are
     * unchanged, since style and align are final.
     */
    public void setTint(@ShimmerTint int tint) {
        this.tint = tint;
        applyAttrs();
    }
}
