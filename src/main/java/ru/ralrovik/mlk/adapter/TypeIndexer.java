/*
 * Assigns a distinct numeric index to each view type of each adapter in a list, so rows from
 * several adapters can be told apart. update must run before getTypeIndex. It walks every row of
 * every adapter and numbers each new adapter-and-type pair from 1 in the order it is met.
 */
package ru.ralrovik.mlk.adapter;

import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypeIndexer {

    public static class Pair {
        private final int value;
        private final int index;

        Pair(int value, int index) {
            this.index = index;
            this.value = value;
        }
    }

    private final Map<ListAdapter, List<Pair>> mAdapter2TypeIndex = new HashMap<>();

    public void update(List<? extends ListAdapter> adapters) {

        mAdapter2TypeIndex.clear();

        int index = 0;
        for (ListAdapter adapter : adapters) {
            final int N = adapter.getCount();
            for (int i = 0; i < N; ++i) {
                List<Pair> pairs = mAdapter2TypeIndex.get(adapter);
                if (pairs == null) {
                    pairs = new ArrayList<>();
                    mAdapter2TypeIndex.put(adapter, pairs);
                }
                final int type = adapter.getItemViewType(i);
                if (findIndexByType(pairs, type) == -1) {
                    // For example, adapter A with types 0 and 1, then adapter B with type 0, gives
                    // A:0 as 1, A:1 as 2 and B:0 as 3.
                    pairs.add(new Pair(type, ++index));
                }
            }
        }

    }

    int findIndexByType(List<Pair> pairs, int type) {
        for (Pair pair : pairs) {
            if (pair.value == type) {
                return pair.index;
            }
        }

        return -1;
    }

    public int getTypeIndex(ListAdapter adapter, int pos) {

        final int type = adapter.getItemViewType(pos);

        final List<Pair> pairs = mAdapter2TypeIndex.get(adapter);

        // -1 means the adapter had no rows at the last update, or its type at pos was not seen
        // then.
        return pairs != null ? findIndexByType(pairs, type) : -1;
    }
}
