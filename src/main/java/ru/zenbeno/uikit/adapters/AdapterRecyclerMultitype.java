/*
 * Lets one list show rows with different layouts, each item bringing its own layout id and holder
 * creator. The layout id doubles as the view type, so prepareChanges builds a map from each
 * distinct layout id to a creator. createHolder then inflates the layout for the requested type
 * and hands the view to that creator.
 */
package ru.zenbeno.uikit.adapters;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Адаптер отображения простых элементов списка из разных строк
 */
public class AdapterRecyclerMultitype
        extends AdapterRecyclerBase<AdapterRecyclerMultitype, AdapterRecyclerMultitype.Item> {

    private SparseArray<Creator> creators;


    @Override
    protected void bindHolder(RecyclerHolder holder, int position) {
        holder.init(getItem(position).object);
    }


    @NonNull
    @Override
    protected RecyclerHolder createHolder(ViewGroup parent, int type) {
        // The view type is the layout resource id itself, so it is inflated directly.
        return creators.get(type).create(inflate(parent.getContext(), type, parent));
    }


    @Override
    protected int getItemType(int position) {
        // A header takes adapter position 0, so list items start one position later.
        int pos = (header != null) ? (position - 1) : position;
        return items.get(pos).getItemType();
    }


    @Override
    protected void prepareChanges(List<Item> items) {
        super.prepareChanges(items);
        if (creators == null) {
            creators = new SparseArray<>();
        } else {
            creators.clear();
        }
        if (items != null && !items.isEmpty()) {
            for (Item item : items) {
                // Only the first creator seen for a layout id is kept; later items with the same
                // layout reuse it.
                if (creators.indexOfKey(item.getItemType()) < 0) {
                    creators.put(item.getItemType(), item.creator);
                }
            }
        }
    }


    public static class Item<T> {

        private int layoutId;
        private Creator<T> creator;
        private T object;


        public Item(int layoutId, T object, Creator<T> creator) {
            this.layoutId = layoutId;
            this.object = object;
            this.creator = creator;
        }


        private int getItemType() {
            return layoutId;
        }


        public T getObject() {
            return object;
        }

    }


}
