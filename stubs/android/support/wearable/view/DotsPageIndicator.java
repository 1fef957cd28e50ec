// Stand-in for the Wear support library's view package (com.google.android.support:wearable, not served by
// the registry; a watch's UI): a row of dots, one per column of the pager's current row, the current one
// filled; it hands the pager's page changes on to its own listener.
package android.support.wearable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DotsPageIndicator extends View implements GridViewPager.OnPageChangeListener {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GridViewPager mPager;
    private GridViewPager.OnPageChangeListener mListener;

    public DotsPageIndicator(Context context) {
        this(context, null);
    }

    /**
     * The attributes only reach View here; the library reads dot radius, spacing and colours from
     * them, and this stub ignores them.
     */
    public DotsPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPager(GridViewPager pager) {
        mPager = pager;
        pager.setOnPageChangeListener(this);
        invalidate();
    }

    public void setOnPageChangeListener(GridViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onPageScrolled(int row, int column, float rowOffset, float columnOffset, int rowOffsetPixels, int columnOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(row, column, rowOffset, columnOffset, rowOffsetPixels, columnOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int row, int column) {
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(row, column);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPager == null || mPager.getAdapter() == null || mPager.getAdapter().getRowCount() == 0) {
            return;
        }
        int count = mPager.getAdapter().getColumnCount(mPager.getCurrentRow());
        // Size, spacing and colours are fixed here. For example, at density 2 the radius is 6px
        // and the dots sit 24px apart.
        float radius = getResources().getDisplayMetrics().density * 3;
        float step = radius * 4;
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++, x += step) {
            mPaint.setColor(i == mPager.getCurrentColumn() ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(x, getHeight() / 2f, radius, mPaint);
        }
    }
}
