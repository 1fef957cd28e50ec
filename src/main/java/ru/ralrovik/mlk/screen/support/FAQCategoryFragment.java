/*
 * Lists the questions of one FAQ category and opens a question screen on tap. The category arrives
 * through the arguments bundle, and a loading request chosen by affiliate fetches the list. The
 * adapter reads the inherited mData, so setData only reveals the list, sets the title and
 * refreshes. The login_part flag is carried on to the question screen.
 */
package ru.ralrovik.mlk.screen.support;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.content.RestRequest;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Listener;
import eu.branebex.labs.android.robotools.injector.Type;
import eu.branebex.labs.android.robotools.injector.Widget;

import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.faq.Faq;
import ru.ralrovik.mlk.model.faq.FaqCategory;
import ru.ralrovik.mlk.requests.faq.GetFaqDefaultListForCategories;
import ru.ralrovik.mlk.requests.faq.GetFaqListForCategories;
import ru.ralrovik.mlk.screen.RestFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.Affiliate;

@Inject(value = R.layout.fragment_faq)
@Listener
public class FAQCategoryFragment extends RestFragment<List<Faq>> implements AdapterView.OnItemClickListener
{
    public final static String EXTRA_DATA = "extra_data";

    @Extra(EXTRA_DATA)
    FaqCategory category;

    @Extra("login_part")
    protected boolean fromLogin;

    /**
     * No adapter or click listener is set in this class; both are requested through the
     * annotation's handle types.
     */
    @Widget(value = android.R.id.list, handle = {Type.ItemClick, Type.Adapter})
    private ListView mListView;

    @Listener
    private BaseAdapter mAdapter = new BaseAdapter()
    {
        @Override
        public int getCount() {
            // Returns 0 while mData is null, so the list is empty until mData is set.
            return mData == null ? 0 : mData.size();
        }

        @Override
        public Faq getItem(final int position) {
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
            // Views are recycled: a fresh row is inflated and tagged with its holder, and a
            // recycled row reuses the holder from its tag.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.list_text_item, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.bind(getItem(position).getQuestion());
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

    public static FAQCategoryFragment newInstance(FaqCategory category) {
        FAQCategoryFragment result = new FAQCategoryFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_DATA, category);
        result.setArguments(args);
        return result;
    }

    /**
     * Also stores login_part, so the flag reaches onItemClick through fromLogin.
     */
    public static FAQCategoryFragment newInstance(FaqCategory category, boolean fromLogin) {
        FAQCategoryFragment result = new FAQCategoryFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_DATA, category);
        args.putBoolean("login_part", fromLogin);
        result.setArguments(args);
        return result;
    }

    @Override
    public RestRequest<List<Faq>> getLoadingRequest() {
        Affiliate affiliate = MLKSettings.getAffiliate();
        // A null or DEFAULT affiliate loads the default list; any other affiliate loads the
        // affiliate-specific list. Both are keyed by the category id.
        return affiliate != null && affiliate != Affiliate.DEFAULT ? new GetFaqListForCategories(category.getId())
                : new GetFaqDefaultListForCategories(category.getId());
    }

    @Override
    public void setData(final List<Faq> data) {
        // The data argument isn't read here; rows come from mData through the adapter, so the
        // refresh call is what redraws them.
        mListView.setVisibility(View.VISIBLE);
        setTitle(category.getName());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void trackScreen() {
        // The name is put into the arguments before super.trackScreen, so it's already there when
        // the base implementation runs; getArguments is non-null for instances made by either
        // newInstance.
        if (category != null && !TextUtils.isEmpty(category.getName())) {
            getArguments().putString("additional_data", category.getName());
        }
        super.trackScreen();
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        // Opens the tapped question, passing fromLogin so the question screen gets the same flag.
        startFragment(FAQQuestionFragment.newInstance(mData.get(position), fromLogin));
    }
}
