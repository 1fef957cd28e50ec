// Stand-in for the Wear support library's view package (com.google.android.support:wearable, not served by
// the registry; a watch's UI): a pager of rows and columns that shows the fragment of its current page.
// Pages change through setCurrentItem (the stand-in has no swipe); the listener hears each change.
package android.support.wearable.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class GridViewPager extends FrameLayout {

    /**
     * This stub only ever calls onPageSelected; with no dragging, it never calls onPageScrolled or
     * onPageScrollStateChanged, which the library uses to report scroll progress and state.
     */
    public interface OnPageChangeListener {
        void onPageScrolled(int row, int column, float rowOffset, float columnOffset, int rowOffsetPixels, int columnOffsetPixels);

        void onPageSelected(int row, int column);

        void onPageScrollStateChanged(int state);
    }

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            showCurrent();
        }
    };

    private GridPagerAdapter mAdapter;
    private OnPageChangeListener mListener;
    private int mRow;
    private int mColumn;
    private int mOffscreenPageCount = 1;

    public GridViewPager(Context context) {
        this(context, null);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getId() == View.NO_ID) {
            setId(View.generateViewId());
        }
    }

    public void setAdapter(GridPagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mRow = 0;
        mColumn = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        showCurrent();
    }

    public GridPagerAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The count is only stored and returned here; the library keeps that many pages laid out on
     * each side, while this stub shows only the current fragment.
     */
    public void setOffscreenPageCount(int count) {
        mOffscreenPageCount = count;
    }

    public int getOffscreenPageCount() {
        return mOffscreenPageCount;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int row, int column) {
        mRow = row;
        mColumn = column;
        showCurrent();
        if (mListener != null) {
            mListener.onPageSelected(row, column);
        }
    }

    /**
     * smoothScroll is ignored, so the page changes at once, whereas the library animates the move
     * when it is true.
     */
    public void setCurrentItem(int row, int column, boolean smoothScroll) {
        setCurrentItem(row, column);
    }

    public int getCurrentRow() {
        return mRow;
    }

    public int getCurrentColumn() {
        return mColumn;
    }

    private void showCurrent() {
        if (!(mAdapter instanceof FragmentGridPagerAdapter) || mAdapter.getRowCount() == 0) {
            return;
        }
        mRow = Math.min(mRow, mAdapter.getRowCount() - 1);
        mColumn = Math.min(mColumn, Math.max(mAdapter.getColumnCount(mRow) - 1, 0));
        if (mAdapter.getColumnCount(mRow) == 0) {
            return;
        }
        FragmentGridPagerAdapter adapter = (FragmentGridPagerAdapter) mAdapter;
        adapter.getFragmentManager().beginTransaction()
                .replace(getId(), adapter.getFragment(mRow, mColumn))
                .commitAllowingStateLoss();
    }
}
