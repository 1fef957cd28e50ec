/*
 * Draws a row of dots sized from resources, as many as the attached Pager reports, centred in the
 * view's width. attachTo connects a RecyclerView through a snap helper and a CarouselAttacher,
 * then registers a PageChangeHelper that forwards each scroll into onPageScrolled. That method
 * stores the page and the clamped offset and redraws; refreshDots instead re-reads the current
 * item and asks for a new layout, so that onMeasure picks up a changed count. Without a pager
 * every path treats the count as zero and nothing is drawn.
 */
package ru.zenbeno.uikit_2_0.carousel.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.carousel.CarouselAdapter;

/**
 * A row of dots, one a page of the attached carousel; the current page's dot is drawn in the
 * accent colour, and the colour moves on to the next dot as the page scrolls.
 */
public class PagerIndicator extends View {

    /**
     * What the indicator reads from the scrolled list.
     */
    public interface Pager {
        void addOnPageChangeListener(PageChangeHelper pageChangeHelper);

        int count();

        int currentItem();

        List<Integer> getPages();

        int getWidthItemWithSpacing();

        boolean isEmpty();

        boolean isItemWidthMatch();

        int itemCount();

        int itemCountInPage();

        void removeOnPageChangeListener();

        void setCurrentItem(int index, boolean smooth);
    }

    /**
     * Package-private; count() and refreshDots read it with a null check, and a null pager means
     * no dots.
     */
    Pager pager;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dotSize;
    private final int dotSpacing;
    private final int colorActive;
    private final int colorInactive;
    /**
     * The page last reported by the pager and the fraction scrolled from it towards the next, kept
     * in 0..1.
     */
    private int page;
    private float pageOffset;

    public PagerIndicator(Context context) {
        this(context, null);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotSize = getResources().getDimensionPixelSize(R.dimen.uikit_pager_indicator_dot_size);
        dotSpacing = getResources().getDimensionPixelSize(R.dimen.uikit_pager_indicator_dot_spacing);
        colorActive = ContextCompat.getColor(context, R.color.uikit_green);
        colorInactive = ContextCompat.getColor(context, R.color.uikit_spb_sky_2);
    }

    /**
     * Follows the carousel's list; its adapter must be set.
     */
    public void attachTo(@NonNull RecyclerView recyclerView) {
        // Detaches the previous pager's listener first, so an earlier list does not keep driving
        // this view after re-attaching.
        if (pager != null) {
            pager.removeOnPageChangeListener();
        }
        // The adapter must be a CarouselAdapter or null; any other adapter type fails this cast.
        CarouselAdapter adapter = (CarouselAdapter) recyclerView.getAdapter();
        // The snap helper snaps by the adapter's items per page; with no adapter yet it gets 0.
        CarouselSnapHelper snapHelper = new CarouselSnapHelper(adapter != null ? adapter.getItemCountInPage() : 0);
        snapHelper.attachToRecyclerView(recyclerView);
        new CarouselAttacher(snapHelper).setup(this, recyclerView);
        pager.addOnPageChangeListener(new PageChangeHelper(this));
    }

    /**
     * Reads the page count anew and redraws.
     */
    public void refreshDots() {
        // Drops the offset so the highlight sits on the current item; requestLayout is needed
        // because a new count changes the measured width.
        page = pager != null ? pager.currentItem() : 0;
        pageOffset = 0;
        requestLayout();
        invalidate();
    }

    void onPageScrolled(int page, float offset) {
        this.page = page;
        // Clamped, so an offset of 1.3 draws as 1 and -0.2 as 0.
        this.pageOffset = Math.max(0f, Math.min(1f, offset));
        invalidate();
    }

    private int count() {
        return pager != null ? pager.count() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = count();
        // Dots plus the gaps between them: 5 dots of 8px with 6px spacing give 5*8 + 4*6 = 64px,
        // before padding; resolveSize then applies the parent's constraint.
        int width = count > 0 ? count * dotSize + (count - 1) * dotSpacing : 0;
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(dotSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        if (count == 0) {
            return;
        }
        int width = count * dotSize + (count - 1) * dotSpacing;
        // The row is centred in the full width, and left is the centre of the first dot; centerY
        // is centred within the height inside the top and bottom padding.
        float left = (getWidth() - width) / 2f + dotSize / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Rounds to the nearer page: page 2 with offset 0.6 highlights dot 3, and with offset 0.4
        // it highlights dot 2.
        int current = pageOffset >= 0.5f ? page + 1 : page;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? colorActive : colorInactive);
            canvas.drawCircle(left + i * (dotSize + dotSpacing), centerY, dotSize / 2f, paint);
        }
    }
}
