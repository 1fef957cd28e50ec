/*
 * Adds pinned-section support to the merged adapter by asking every child that supports pinning
 * whether a view type is pinned.
 */
package ru.ralrovik.mlk.adapter.multilist;

import android.widget.ListAdapter;

import ru.ralrovik.mlk.widget.PinnedSectionListView;

public class PinnedMultiListAdapter extends MultiListAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    public PinnedMultiListAdapter() {
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        boolean pinnedAdapterOccur = false;
        for (ListAdapter adapter : getAdapters()) {
            if (adapter instanceof PinnedSectionListView.PinnedSectionListAdapter) {
                pinnedAdapterOccur = true;
                if (!((PinnedSectionListView.PinnedSectionListAdapter)adapter).isItemViewTypePinned(viewType)) {
                    return false;
                }
            }
        }
        return pinnedAdapterOccur;
    }
}
