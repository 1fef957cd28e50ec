/*
 * Adapter that always shows exactly one disabled row, built from a layout resource and the current
 * data object. getView inflates the layout once through createView and reuses the view, then calls
 * bindView, which subclasses override to fill it. setData stores the object and notifies the list.
 */
package ru.ralrovik.mlk.adapter;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class SingleItemAdapter<T> extends BaseAdapter {
    private final int mLayoutRes;
    private T mData;

    public SingleItemAdapter(@LayoutRes int layoutRes) {
        mLayoutRes = layoutRes;
    }

    public SingleItemAdapter<T> setData(T data) {
        mData = data;

        notifyDataSetChanged();

        return this;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public T getItem(int pos) {
        return mData;
    }

    @Override
    public int getCount() {
        // The single row exists even before setData, so bindView can receive null.
        return 1;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createView(parent);
        }

        bindView(convertView, getItem(0));

        return convertView;
    }

    protected View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(mLayoutRes, parent, false);
    }

    protected void bindView(View view, T data) {

    }
}
