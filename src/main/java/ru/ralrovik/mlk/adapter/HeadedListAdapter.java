/*
 * Base class for lists split into titled groups. A HeadedLists instance flattens the group data
 * into one sequence of header and item rows, and this adapter answers counts, types and items from
 * it. Header rows are inflated from a layout, show their title, are disabled, and are reported to
 * PinnedSectionListView as pinned. Item rows are built by the subclass through getItemView and can
 * then get a background that depends on their position from an optional ItemBackgroundSetter. Each
 * setter replaces the whole content and notifies the list.
 */
package ru.ralrovik.mlk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.widget.PinnedSectionListView;

/**
 * Адаптер с заголовками подгрупп
 */
public abstract class HeadedListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener, IItemContainer, PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * These values must match HeadedLists.TYPE_HEADER and TYPE_ITEM, because getItemViewType
     * returns the HeadedLists type and getView compares it with these constants.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    private ItemBackgroundSetter mItemBackgroundSetter;
    private final HeadedLists mHeadedLists = new HeadedLists();
    private final int mHeaderLayoutRes;

    public HeadedListAdapter(int headerLayoutRes) {
        mHeaderLayoutRes = headerLayoutRes;
    }

    public HeadedListAdapter() {
        this (R.layout.list_option_header);
    }

    /**
     * устанавливает список, который будет считаться единственной группой
     *
     * @param list список
     */
    public void setSingleGroupItems(String title, List<?> list) {
        // A null or empty list produces no rows, not even a header, because HeadedLists leaves out
        // empty groups.
        final Map<String, List<?>> items = new HashMap<>();
        items.put(title, list);
        setHeadedItemsMap(items);
    }

    public void setHeadedItemsList(List<? extends HeadedLists.IHeadedItems> items) {
        mHeadedLists.setHeadedItemsList(items);
        notifyDataSetChanged();
    }

    public void setHeadedList(List<? extends HeadedLists.IHeaded> items) {
        mHeadedLists.setHeadedList(items);
        notifyDataSetChanged();
    }

    public void setHeadedItemsMap(Map<String, List<?>> items) {
        mHeadedLists.setHeadedItemsMap(items);
        notifyDataSetChanged();
    }

    public void clear() {
        mHeadedLists.clear();
        notifyDataSetChanged();
    }

    public void setItemBackgroundSetter(ItemBackgroundSetter itemBackgroundSetter) {
        mItemBackgroundSetter = itemBackgroundSetter;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows are disabled, so they cannot be clicked or selected.
        return getItemViewType(position) == TYPE_ITEM;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == TYPE_HEADER;
    }

    @Override
    public boolean isItem(int pos) {
        return getItemViewType(pos) == TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        // There are two view types, header and item, so the list only recycles a header row into
        // another header row.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return mHeadedLists.getType(position);
    }

    @Override
    public int getCount() {
        return mHeadedLists.getTotalCount();
    }

    @Override
    public Object getItem(int position) {
        return mHeadedLists.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (getItemViewType(position)) {
            case TYPE_HEADER: {
                if (convertView == null)
                    convertView = LayoutInflater.from(parent.getContext()).inflate(mHeaderLayoutRes, parent, false);

                final TextView title = (TextView) convertView.findViewById(R.id.title);

                Object t = getItem(position);

                // For a header row, the stored object is the group title.
                ViewUtils.setTextOrHide(title, t);

                break;
            }
            case TYPE_ITEM: {
                convertView = getItemView(position, convertView, parent);
                // The setter runs after the subclass has built the row, so it can replace the
                // row's background; it gets this adapter as an IItemContainer so it can check the
                // neighbouring rows.
                if (mItemBackgroundSetter != null)
                    mItemBackgroundSetter.setBackground(position, convertView, this);
                break;
            }
            default:
                // Reached for a position that has no stored type, for which HeadedLists returns
                // -1.
                throw new IllegalArgumentException("Unknown type: " + getItemViewType(position));
        }

        return convertView;
    }

    /**
     * Возвращает готовый View для элемента группы.
     */
    public abstract View getItemView(int position, View convertView, ViewGroup parent);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
