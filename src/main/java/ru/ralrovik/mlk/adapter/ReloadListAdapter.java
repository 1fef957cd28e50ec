/*
 * Paged list adapter that shows loaded items with an optional header row on top and a reload row
 * at the bottom. Subclasses supply loadNextPage and getItemView. update clears state and asks for
 * the first page, each page is handed to addAll, and addAll recomputes the row count and notifies
 * the list. The reload row appears only after a page at least as long as the page size, and
 * tapping it calls loadNextPage again.
 */
package ru.ralrovik.mlk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.widget.ListHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.utils.IEmpty;
import ru.ralrovik.mlk.utils.Utils;
import ru.ralrovik.mlk.widget.PinnedSectionListView;

public abstract class ReloadListAdapter<T> extends BaseAdapter implements IItemContainer, PinnedSectionListView.PinnedSectionListAdapter {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_RELOAD = 2;

    /**
     * -1 marks the header text and layout as unset; hasHeader treats any value above zero as set.
     */
    private int mHeaderTextRes = -1;
    private int mHeaderLayoutRes = -1;

    private int mPageSize;
    private int mTotalCount;
    /**
     * True when the last page passed to addAll was full, so the reload row is appended after the
     * items.
     */
    private boolean mReloaded;

    private int mRequestedItemCount = 0;
    private final List<T> mItems = new ArrayList<>(8);
    private ReloadHolder mReloadHolder;
    private LayoutInflater mInflater;
    private Comparator<T> mComparator;
    private ItemBackgroundSetter mItemBackgroundSetter;

    /**
     * Only the page-size constructor is reachable from subclasses, so every adapter gets a page
     * size.
     */
    private ReloadListAdapter() {
    }

    public ReloadListAdapter(int pageSize) {
        mPageSize = pageSize;
    }

    public ReloadListAdapter setHeaderText(int textRes) {
        mHeaderTextRes = textRes;
        return this;
    }

    public ReloadListAdapter setHeaderLayout(int layoutRes) {

        mHeaderLayoutRes = layoutRes;
        return this;
    }

    public void setItemBackgroundSetter(ItemBackgroundSetter itemBackgroundSetter) {
        mItemBackgroundSetter = itemBackgroundSetter;
    }

    public boolean hasHeader() {
        return mHeaderTextRes > 0 || mHeaderLayoutRes > 0;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public int getTotalItemCount() {
        return mItems.size();
    }

    public int getRequestedItemCount() {
        return mRequestedItemCount;
    }

    /**
     * must be called before update or addAll
     **/
    public void setComparator(Comparator<T> c) {
        mComparator = c;
    }

    /**
     * Does nothing until getView has created the reload row.
     */
    protected void setAnimate(boolean anim) {
        if (mReloadHolder != null) {
            mReloadHolder.setAnimate(anim);
        }
    }

    public void update() {
        clear();
        loadNextPage();
    }

    /**
     * Also hides the reload row and resets the requested count, so the next addAll starts from an
     * empty list.
     */
    public void clear() {
        mItems.clear();
        mReloaded = false;
        mRequestedItemCount = 0;

        updateCount();
        notifyDataSetChanged();
    }

    protected abstract void loadNextPage();

    public void addAll(List<T> items) {
        List<T> checkedItems = items;
        // The empty-item check looks only at the first element's type and then trims the whole
        // page.
        if (!items.isEmpty() && items.get(0) instanceof IEmpty) {
            checkedItems = Utils.trimEmptyItems(items);
        }
        final List<T> filteredItems = onFilter(checkedItems);
        mItems.addAll(filteredItems);

        if (mComparator != null) {
            // The whole list is sorted, not just the new page, so items from all pages stay in
            // comparator order.
            Collections.sort(mItems, mComparator);
        }

        // Uses the raw page size. With page size 20, a page of 20 items shows the reload row even
        // if onFilter drops some, while a page of 7 hides it.
        mReloaded = items.size() >= mPageSize;
        mRequestedItemCount += items.size();

        updateCount();
        notifyDataSetChanged();
    }

    protected List<T> onFilter(List<T> items) {
        return items;
    }

    /**
     * Row count is the item count plus one for a header and one for the reload row. An empty list
     * gives 0 even with a header. For example, 10 items with a header and a full last page give 12
     * rows.
     */
    private void updateCount() {
        if (mItems.isEmpty()) {
            mTotalCount = 0;
        } else {
            mTotalCount = mItems.size();

            if (hasHeader()) {
                mTotalCount++;
            }
            if (mReloaded) {
                mTotalCount++;
            }
        }
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == TYPE_HEADER;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {

        // Row order is header at 0 when present, then items, then the reload row at getCount() - 1
        // when mReloaded. With a header, 10 items and a reload row, these are positions 0, 1 to 10
        // and 11.
        final int type;

        if (position == 0 && hasHeader()) {
            type = TYPE_HEADER;
        } else if (mReloaded && getCount() - 1 == position) {
            type = TYPE_RELOAD;
        } else {
            type = TYPE_ITEM;
        }

        return type;
    }

    @Override
    public boolean isItem(int pos) {

        return getItemViewType(pos) == TYPE_ITEM;
    }

    @Override
    public int getCount() {
        return mTotalCount;
    }

    @Override
    public Object getItem(int position) {
        Object o = null;

        switch (getItemViewType(position)) {
            case TYPE_HEADER:
            case TYPE_RELOAD:
                break;

            case TYPE_ITEM:
                // Shifts the position back by one when a header occupies row 0.
                o = mItems.get(position - (hasHeader() ? 1 : 0));
                break;

            default:
                throw new UnsupportedOperationException();
        }

        return o;
    }

    protected ReloadHolder getReloadHolder(ViewGroup parent) {
        return new ReloadHolder().inflate(parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (mInflater == null) mInflater = LayoutInflater.from(parent.getContext());

        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                // Header text is set only when a new view is built; a recycled header view keeps
                // its earlier content.
                if (convertView == null) {
                    if (mHeaderLayoutRes > 0) {
                        convertView = mInflater.inflate(mHeaderLayoutRes, parent, false);
                    } else {
                        // Without a header layout, a bare TextView gets the title id, so
                        // findViewById below returns the view itself.
                        convertView = new TextView(parent.getContext());
                        convertView.setId(R.id.title);
                    }

                    if (mHeaderTextRes > 0) {
                        TextView textView = (TextView) convertView.findViewById(R.id.title);
                        if (textView == null) {
                            throw new IllegalStateException("No found TextView with R.id.title");
                        }
                        textView.setText(mHeaderTextRes);
                    }
                }
                break;

            case TYPE_ITEM:
                convertView = getItemView((T) getItem(position), convertView, parent);
                if (mItemBackgroundSetter != null) {
                    mItemBackgroundSetter.setBackground(position, convertView, this);
                }
                break;

            case TYPE_RELOAD:
                // One reload holder is created, and its single view is returned for every reload
                // row.
                if (mReloadHolder == null) mReloadHolder = getReloadHolder(parent);
                convertView = mReloadHolder.getContentView();
                break;
        }

        return convertView;
    }

    protected abstract View getItemView(T item, View convertView, ViewGroup parent);

    @Inject(R.layout.list_reload)
    public class ReloadHolder extends ListHolder<Void> implements View.OnClickListener {

        @Widget(R.id.progress)
        View mProgress;

        @Widget(R.id.status)
        View mStatus;

        @Override
        public ReloadHolder inflate(ViewGroup parent) {
            super.inflate(parent);

            getContentView().setOnClickListener(this);

            setAnimate(false);

            return this;
        }

        /**
         * Shows the progress view while loading and the status view otherwise; inflate starts in
         * the non-loading state.
         */
        void setAnimate(boolean anim) {
            mProgress.setVisibility(anim ? View.VISIBLE : View.INVISIBLE);
            mStatus.setVisibility(anim ? View.INVISIBLE : View.VISIBLE);
        }

        @Override
        public void onClick(View view) {
            loadNextPage();
        }
    }
}
