/*
 * Flattens titled groups into one list in which each group's title comes right before its items,
 * and records for each position whether it holds a header or an item. Each setter clears and
 * rebuilds both collections. Groups whose item list is null or empty are left out entirely.
 */
package ru.ralrovik.mlk.adapter;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeadedLists {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * Holds the type for each position in mItems; keys are added in rising order, which suits
     * SparseArray.append.
     */
    private final SparseArray<Integer> mTypes = new SparseArray<>();
    private final List<Object> mItems = new ArrayList<>();

    public HeadedLists() {

    }

    public interface IHeadedItems {
        String getHead();
        List<?> getItems();
    }

    public interface IHeaded extends Comparable<IHeaded> {
        String getHead();
        String getOrder();
    }

    public void setHeadedItemsList(List<? extends IHeadedItems> items) {
        clear();
        for (IHeadedItems ti : items) {
            final List<?> list = ti.getItems();
            if (list != null && !list.isEmpty()) {
                addItem(ti.getHead(), TYPE_HEADER);
                for (Object t : list) addItem(t, TYPE_ITEM);
            }
        }
    }

    public void setHeadedList(List<? extends IHeaded> items) {
        final Map<String, List<IHeaded>> map = new HashMap<>();
        for (IHeaded h : items) {
            final String head = h.getHead();
            List<IHeaded> list = map.get(head);
            if (list == null) map.put(head, list = new ArrayList<>());
            list.add(h);
        }
        // Groups the entries by getHead and then builds the rows through the map, so group order
        // follows HashMap iteration rather than input order; within a group, entries keep their
        // input order.
        setHeadedItemsMap((Map) map);
    }

    public void setHeadedItemsMap(Map<String, List<?>> items) {
        clear();
        for (Map.Entry<String, List<?>> entry : items.entrySet()) {
            final List<?> list = entry.getValue();
            if (list != null && !list.isEmpty()) {
                addItem(entry.getKey(), TYPE_HEADER);
                for (Object t : list) addItem(t, TYPE_ITEM);
            }
        }
    }

    public void clear() {
        mTypes.clear();
        mItems.clear();
    }

    public void addItem(Object obj, int type) {
        // Null objects are dropped, so a group with a null head adds its items without a header
        // row.
        if (obj != null) {
            mItems.add(obj);
            mTypes.append(mItems.size() - 1, type);
        }
    }

    public int getTotalCount() {
        return mItems.size();
    }

    public int getType(int pos) {
        final Integer type = mTypes.get(pos);
        // Positions with no entry, such as ones out of range, give -1.
        return type == null ? -1 : type;
    }

    public Object getItem(int pos) {
        return mItems.get(pos);
    }
}
