/*
 * Lets the user choose which support topic a new request is about. The topics come in as a
 * parcelable list argument. When that list is null or empty, a status text replaces the list;
 * otherwise TopicAdapter renders the topics beneath a fixed informational header row. Tapping a
 * topic opens SupportRequestSendFragment for it, so each list position is one higher than its
 * topic's index, a shift that both the adapter and onItemClick apply.
 */
package ru.ralrovik.mlk.screen.support;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Listener;
import eu.branebex.labs.android.robotools.injector.Type;
import eu.branebex.labs.android.robotools.injector.Widget;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.Topic;
import ru.ralrovik.mlk.screen.BaseFragment;

@Inject(title = R.string.title_support_request, value = R.layout.fragment_support_select_topic)
@Listener
public class SupportSelectTopicFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    @Extra("data")
    private ArrayList<Topic> data;

    @Widget(handle = Type.ItemClick, value = android.R.id.list)
    private ListView mList;

    @Widget(R.id.status)
    private TextView mStatus;

    public static SupportSelectTopicFragment newInstance(ArrayList<Topic> data) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", data);

        SupportSelectTopicFragment fragment = new SupportSelectTopicFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (data != null && data.size() > 0) {
            mList.setVisibility(View.VISIBLE);
            mList.setAdapter(new TopicAdapter(data));
        } else {
            mList.setVisibility(View.GONE);
            mStatus.setVisibility(View.VISIBLE);
            mStatus.setText(getString(R.string.no_items));
        }
    }

    /**
     * Only topic rows reach here, because the adapter disables the header; e.g. tapping the first
     * topic gives position 1 and opens data.get(0).
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position 0 is the header row
        startFragment(SupportRequestSendFragment.newInstance(data.get(position - 1)));
    }

    /**
     * Puts one header row before the topics. For three topics getCount returns 4: position 0 is
     * the header, and positions 1 to 3 map to data indices 0 to 2.
     */
    private class TopicAdapter extends BaseAdapter {
        public static final int TYPE_HEADER = -1;
        public static final int TYPE_ITEM = 0;
        private List<Topic> data;

        public TopicAdapter(List<Topic> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.size() + 1;
        }

        @Override
        public Topic getItem(int position) {
            return getItemViewType(position) == TYPE_ITEM ? data.get(position - 1) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returning false makes ListView ask isEnabled for each row, which turns off click and
         * selection for the header.
         */
        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return getItemViewType(position) == TYPE_ITEM;
        }

        /**
         * The header's type of -1 equals Android's ignored view type, so header views are not
         * recycled and its convertView arrives null; topic rows share type 0.
         */
        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_HEADER : TYPE_ITEM;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        /**
         * Topic rows reuse a recycled list_text_item view together with its ViewHolder tag, so
         * findViewById runs once per inflated row. The header is inflated as a TextView and given
         * the fixed info label.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View result = null;
            switch (getItemViewType(position)) {
                case TYPE_ITEM:
                    ViewHolder holder;
                    if (convertView == null) {
                        convertView = getLayoutInflater().inflate(R.layout.list_text_item, parent, false);
                        holder = new ViewHolder(convertView);

                        convertView.setTag(holder);
                    } else {
                        holder = (ViewHolder) convertView.getTag();
                    }

                    holder.bind(getItem(position).name);
                    result = convertView;
                    break;
                case TYPE_HEADER:
                    TextView textView = convertView == null ? (TextView) getLayoutInflater().inflate(R.layout.list_support_topic_header, parent, false) : (TextView) convertView;
                    textView.setText(R.string.support_request_label_info);
                    result = textView;
                    break;
            }
            return result;
        }
    }

    /**
     * Caches the item_text TextView of a topic row, so rebinding a recycled row only sets its
     * text.
     */
    class ViewHolder {
        private TextView item;

        public ViewHolder(View view) {
            item = (TextView) view.findViewById(R.id.item_text);
        }

        public void bind(String topic) {
            item.setText(topic);
        }
    }
}
