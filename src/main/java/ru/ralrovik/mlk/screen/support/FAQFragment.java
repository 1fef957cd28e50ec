/*
 * Shows the FAQ categories and opens a category screen on tap. The list request depends on the
 * affiliate, the adapter reads the inherited mData, and setData only makes the list visible and
 * refreshes it. Unlike the category screen, the adapter and click listener are attached by hand in
 * onViewCreated.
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

import eu.branebex.labs.android.robotools.content.RestRequest;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.faq.FaqCategory;
import ru.ralrovik.mlk.requests.faq.GetFaqCategories;
import ru.ralrovik.mlk.requests.faq.GetFaqDefaultCategories;
import ru.ralrovik.mlk.screen.RestFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.Affiliate;

@Inject(value = R.layout.fragment_faq, title = R.string.title_faq)
public class FAQFragment extends RestFragment<List<FaqCategory>>
{
    @Extra("login_part")
    protected boolean fromLogin;

    @Widget(android.R.id.list)
    private ListView mListView;

    /**
     * No arguments are set, so there is no login_part value for fromLogin to take.
     */
    public static FAQFragment newInstance() {
        return new FAQFragment();
    }

    public static FAQFragment newInstance(boolean fromLogin) {
        FAQFragment fragment = new FAQFragment();
        Bundle args = new Bundle();
        args.putBoolean("login_part", fromLogin);
        fragment.setArguments(args);
        return fragment;
    }

    private final AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
            // Delegates to onItemSelected, which passes fromLogin on to the category screen.
            onItemSelected(mData.get(position));
        }
    };

    private BaseAdapter mAdapter = new BaseAdapter()
    {
        @Override
        public int getCount() {
            // Zero while mData is null keeps the list empty until data arrives.
            return mData == null ? 0 : mData.size();
        }

        @Override
        public FaqCategory getItem(final int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(final int position) {
            return position;
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            ViewHolder holder;
            View view = convertView;
            // Same recycling as the category list: inflate and tag on a null convertView,
            // otherwise reuse the tagged holder.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.list_text_item, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.bind(getItem(position).getName());
            return view;
        }

        class ViewHolder {
            private TextView item;

            public ViewHolder(View view) {
                item = (TextView) view.findViewById(R.id.item_text);
            }

            public void bind(final String item) {
                this.item.setText(item);
            }
        }
    };

    public void onItemSelected(FaqCategory item) {
        startFragment(FAQCategoryFragment.newInstance(item, fromLogin));
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both calls need mListView bound by the time this runs; the adapter and listener are
        // attached once per created view.
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(mOnItemClickListener);
    }

    @Override
    public RestRequest<List<FaqCategory>> getLoadingRequest() {
        Affiliate affiliate = MLKSettings.getAffiliate();
        // A null or DEFAULT affiliate gets the default categories; any other affiliate gets its
        // own.
        return affiliate != null && affiliate != Affiliate.DEFAULT ? new GetFaqCategories()
                : new GetFaqDefaultCategories();
    }

    @Override
    public void setData(final List<FaqCategory> data) {
        // The list is revealed only now, and rows are redrawn from mData, not from the data
        // argument.
        mListView.setVisibility(View.VISIBLE);
        mAdapter.notifyDataSetChanged();
    }
}
