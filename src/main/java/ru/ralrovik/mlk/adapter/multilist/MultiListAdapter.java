/*
 * Merges several list adapters into one list by placing their items end to end, in the order the
 * adapters were added. Each per-position call is routed through processData, which maps a global
 * position to the owning adapter and its local position. A single observer is registered on every
 * child adapter; any change in a child refreshes the shared type indexer and then notifies this
 * adapter's own observers, so the indexer always matches the current adapter list. Clicks are
 * forwarded to the child that owns the clicked row.
 */
package ru.ralrovik.mlk.adapter.multilist;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.adapter.TypeIndexer;

public class MultiListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    /**
     * Order here is display order: earlier adapters' items come first.
     */
    private final List<ListAdapter> mAdapters = new ArrayList<>();
    private final TypeIndexer mTypeIndexer = new TypeIndexer();

    /**
     * Returns the live list, so adding or removing through it skips observer registration and the
     * indexer refresh.
     */
    public List<ListAdapter> getAdapters() {
        return mAdapters;
    }

    /**
     * The indexer is rebuilt before listeners are notified, so a view re-querying item types sees
     * current data.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mTypeIndexer.update(mAdapters);
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            mTypeIndexer.update(mAdapters);
            notifyDataSetInvalidated();
        }
    };

    public void add(ListAdapter adapter) {
        mAdapters.add(adapter);
        adapter.registerDataSetObserver(mObserver);
        // Fires a change right away so the new adapter's items and view types show up without
        // waiting for the child to report.
        mObserver.onChanged();
    }

    public void remove(ListAdapter adapter) {
        mAdapters.remove(adapter);
        adapter.unregisterDataSetObserver(mObserver);
        mObserver.onChanged();
    }

    public void clean() {
        // Every child is unregistered before the list is cleared, since afterwards the references
        // are gone.
        for (ListAdapter adapter : mAdapters) {
            adapter.unregisterDataSetObserver(mObserver);
        }
        mAdapters.clear();
        mObserver.onChanged();
    }

    @Override
    public int getCount() {
        int count = 0;
        for (ListAdapter adapter : mAdapters) {
            count += adapter.getCount();
        }
        return count;
    }

    @Override
    public Object getItem(int pos) {
        return processData(pos, new Processor<Object>() {
                    @Override
                    public Object process(ListAdapter adapter, int pos) {
                        return adapter.getItem(pos);
                    }
                }
        );
    }

    @Override
    public int getViewTypeCount() {
        int count = 0;
        for (ListAdapter adapter : mAdapters) {
            count += adapter.getViewTypeCount();
        }
        // Never below 2: a single adapter with one view type still reports 2.
        return count < 2 ? 2 : count;
    }

    @Override
    public int getItemViewType(int globalPos) {
        // The type comes from the shared indexer rather than from the child, so types from
        // different children do not share one number.
        return processData(globalPos, new Processor<Integer>() {
            @Override
            public Integer process(ListAdapter adapter, int localPos) {
                return mTypeIndexer.getTypeIndex(adapter, localPos);
            }
        });
    }

    @Override
    public boolean isEnabled(int pos) {
        return processData(pos, new Processor<Boolean>() {
                    @Override
                    public Boolean process(ListAdapter adapter, int pos) {
                        return adapter.isEnabled(pos);
                    }
                }
        );
    }

    @Override
    public boolean areAllItemsEnabled() {
        for (ListAdapter adapter : mAdapters) {
            if (!adapter.areAllItemsEnabled()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public long getItemId(int i) {
        // The id is the global position itself, not the child's id.
        return i;
    }

    @Override
    public View getView(int pos, final View convertView, final ViewGroup parent) {
        return processData(pos, new Processor<View>() {
                    @Override
                    public View process(ListAdapter adapter, int pos) {
                        return adapter.getView(pos, convertView, parent);
                    }
                }
        );
    }

    /**
     * Walks the adapters adding up counts until pos falls inside one. With counts 3 and 5, pos 4
     * fails the first test (4 < 3), count becomes 3, then passes the second (4 < 8) with local
     * position 1. A position at or past the total throws IndexOutOfBoundsException.
     */
    public <T> T processData(int pos, Processor<T> processor) {
        int count = 0;
        for (ListAdapter adapter : mAdapters) {
            if (pos < adapter.getCount() + count) {
                int localPos = pos - count;
                return processor.process(adapter, localPos);
            }
            count += adapter.getCount();
        }
        throw new IndexOutOfBoundsException("Index: " + pos + " out of bound, total count: " + getCount());
    }

    public interface Processor<T> {
        T process(ListAdapter adapter, int pos);
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, int pos, final long id) {
        // Children that do not implement the click listener ignore the click; the id is passed
        // through unchanged while the position is converted to local.
        processData(pos, new Processor<Void>() {
            @Override
            public Void process(ListAdapter adapter, int pos) {
                if (adapter instanceof AdapterView.OnItemClickListener) {
                    ((AdapterView.OnItemClickListener)adapter).onItemClick(parent, view, pos, id);
                }
                return null;
            }
        });
    }
}
