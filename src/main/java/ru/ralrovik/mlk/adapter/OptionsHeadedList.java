/*
 * Turns a flat list of options into header-and-item rows stored in a HeadedLists.
 * setHeadedOptionsList groups options by head into a TreeMap, so heads come out in the keys'
 * sorted order, then setHeadedItemsMap clears the backing list and writes each head followed by
 * its options. The count, type and item accessors read the wrapped list directly.
 */
package ru.ralrovik.mlk.adapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import ru.ralrovik.mlk.model.option.Option;

public class OptionsHeadedList {

    private HeadedLists mList;

    public OptionsHeadedList(HeadedLists list) {
        mList = list;
    }

    public void setHeadedOptionsList(List<Option> headedItems) {
        Map<Option.OptionsHead, List<Option>> map = new TreeMap<>();

        for (Option h : headedItems) {
            List<Option> list = map.get(h.head());
            if (list == null) {
                list = new ArrayList<>();
                map.put(h.head(), list);
            }
            list.add(h);
            // Re-sorting after each add keeps every group ordered by subcategory; only the last
            // sort of each group decides the final order.
            Collections.sort(list, Option.getOptionsSubCategoryComparator());
        }

        setHeadedItemsMap(map);
    }

    public void setHeadedItemsMap(Map<Option.OptionsHead, List<Option>> headedItems) {
        clear();

        for (Map.Entry<Option.OptionsHead, List<Option>> entry : headedItems.entrySet()) {
            List<Option> items = entry.getValue();
            if (items != null && !items.isEmpty()) {
                // type 0: header, type 1: item
                mList.addItem(entry.getKey().getHead(), 0);
                for (Object option : items) {
                    mList.addItem(option, 1);
                }
            }
        }
    }

    public int getTotalCount() {
        return mList.getTotalCount();
    }

    public int getType(int pos) {
        return mList.getType(pos);
    }

    public Object getItem(int pos) {
        return mList.getItem(pos);
    }

    public void clear() {
        mList.clear();
    }
}
