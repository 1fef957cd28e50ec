package ru.ralrovik.mlk.widget;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A list that asks its pager for the next page when it is scrolled to within the threshold of its last item
 * (the far end: the top of a reversed chat) and the pager has more; it asks again only after
 * {@link #setRefreshing(boolean)} false. The progress layout is the row its adapter shows while a page loads.
 */
public class WowRecyclerView extends RecyclerView {

    public interface Pager {
        boolean shouldLoad();

        void loadNextPage();
    }

    private Pager mPager;
    private int mThreshold = 1;
    private int mProgressView;
    private boolean mRefreshing;

    public WowRecyclerView(Context context) {
        this(context, null);
    }

    public WowRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoad();
            }
        });
    }

    public void setPager(Pager pager) {
        mPager = pager;
    }

    public void setThreshold(int threshold) {
        mThreshold = threshold;
    }

    public void setProgressView(@LayoutRes int layout) {
        mProgressView = layout;
    }

    @LayoutRes
    public int getProgressView() {
        return mProgressView;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
    }

    private void checkLoad() {
        if (mPager == null || mRefreshing || getAdapter() == null || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (last != NO_POSITION && last >= getAdapter().getItemCount() - 1 - mThreshold && mPager.shouldLoad()) {
            mRefreshing = true;
            mPager.loadNextPage();
        }
    }
}
