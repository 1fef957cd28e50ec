/*
 * Base RecyclerView adapter whose subclasses handle taps and long presses on a row's ViewHolder;
 * every position reports RecyclerView.NO_ID as its item id.
 */
package com.github.gallera.storieslib.widgets.list;

import androidx.recyclerview.widget.RecyclerView;

abstract public class ClickableRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements OnItemClickListener {

    @Override
    public long getItemId(int position) {
        return RecyclerView.NO_ID;
    }

    abstract public void onItemClick(VH viewHolder);

    abstract public boolean onLongItemClick(VH viewHolder);
}
