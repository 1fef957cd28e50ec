/*
 * Adapter that flattens a map of headers to item lists into one row list, with each non-empty
 * group shown as a pinned header row followed by its items. setAll, put and clear each rebuild the
 * rows through update. update sorts headers and items with the optional comparators and records
 * which positions are headers in a boolean array. Subclasses in the same package draw headers and
 * items through the two abstract view methods.
 */
package ru.ralrovik.mlk.adapter.data;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.ralrovik.mlk.widget.PinnedSectionListView;

public abstract class HeaderListAdapter<H, I> extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private final List<H> mTmpHeaderList = new ArrayList<>();
    private final List<Object> mItems = new ArrayList<>();
    /**
     * Runs parallel to mItems and is true at each header position. It only grows, so entries past
     * getCount() are left over and never read.
     */
    private boolean[] mHeaderIndicators = new boolean[8];

    private Comparator<H> mHeaderComparator;
    private Comparator<I> mItemComparator;
    private final Map<H, List<I>> mHeader2Items = new HashMap<>();


    public HeaderListAdapter(Map<H, List<I>> header2Items) {
        setAll(header2Items);
    }

    /**
     * A comparator set here takes effect at the next setAll, put or clear, not immediately.
     */
    public void setHeaderComparator(Comparator<H> comparator) {
        mHeaderComparator = comparator;
    }

    public void setItemComparator(Comparator<I> comparator) {
        mItemComparator = comparator;
    }

    public void clear() {
        mHeader2Items.clear();
        update();
    }

    public void setAll(Map<H, List<I>> header2Items) {
        mHeader2Items.clear();
        mHeader2Items.putAll(header2Items);
        update();
    }

    /**
     * add or set new items
     **/
    public void put(H header, List<I> items) {
        mHeader2Items.put(header, items);
        update();
    }

    private void update() {

        // Without a header comparator, the order follows the HashMap's key iteration, which is
        // unspecified.
        mTmpHeaderList.addAll(mHeader2Items.keySet());

        if (mHeaderComparator != null) {
            Collections.sort(mTmpHeaderList, mHeaderComparator);
        }

        int itemCount = 0;
        for (Map.Entry<H, List<I>> entry : mHeader2Items.entrySet()) {
            List<I> items = entry.getValue();
            if (!items.isEmpty()) {
                // Counts rows: each non-empty group adds its items plus one header. For example, A
                // with 2 items and an empty B give 3 rows.
                itemCount += items.size() + 1;
            }
        }

        if (itemCount > mHeaderIndicators.length) {
            mHeaderIndicators = new boolean[itemCount];
        }

        int headerIndecatorIndex = 0;

        mItems.clear();
        for (H header : mTmpHeaderList) {
            List<I> items = mHeader2Items.get(header);
            // Empty groups are skipped entirely, header included.
            if (!items.isEmpty()) {
                if (mItemComparator != null) {
                    // Sorts the caller's list in place, because the map holds the lists given to
                    // setAll or put.
                    Collections.sort(items, mItemComparator);
                }

                mItems.add(header);
                mHeaderIndicators[headerIndecatorIndex++] = true;

                mItems.addAll(items);
                for (I i : items) {
                    mHeaderIndicators[headerIndecatorIndex++] = false;
                }
            }
        }

        // The scratch list is emptied so the next update starts without headers from this one.
        mTmpHeaderList.clear();
        notifyDataSetChanged();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == TYPE_HEADER;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return mHeaderIndicators[position] ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        Object obj = getItem(position);
        int type = getItemViewType(position);

        return type == TYPE_HEADER ?
                getHeaderView((H) obj, view, viewGroup) :
                getItemView((I) obj, view, viewGroup);
    }

    /**
     * These are package-private abstract, so only subclasses in this package can implement them.
     */
    abstract View getHeaderView(H header, View view, ViewGroup viewGroup);

    abstract View getItemView(I item, View view, ViewGroup viewGroup);

}
