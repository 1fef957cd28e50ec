/*
 * Shows the top-level option groups as a card list, loaded by running GetOptions through execute()
 * and delivered back through setData. The list, its footer and the adapter are rebuilt on every
 * onViewCreated, while the last loaded list is kept in mLastData and copied into mData in
 * onActivityCreated, so a rebuilt view starts with the old rows. updateUI shows the list once data
 * exists and shows the disclaimer footer only when check finds the subscriptions group. Tapping a
 * group that has options opens either the roaming screen or an AllOptionListFragment for that
 * group in the parent fragment.
 */
package ru.ralrovik.mlk.screen.services.option;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Resource;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.widget.ListHolder;

import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.option.OptionsAllRowModel;
import ru.ralrovik.mlk.requests.options.GetOptions;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.screen.services.RoamingFragment;
import ru.ralrovik.mlk.utils.ListItemType;
import ru.ralrovik.mlk.utils.span.SpanUtils;
import ru.ralrovik.mlk.widget.TextView;

@InjectContent(R.layout.fragment_options_tab)
public final class AllAvailableOptionsCategoryFragment extends ExtRestFragment<List<OptionsAllRowModel>> implements AdapterView.OnItemClickListener {

    private AllOptionsAdapter mAdapter;
    private ListView mList;
    /**
     * Latest list passed to setData; it outlives the views and is copied into mData before the
     * base class sets up in onActivityCreated.
     */
    private List<OptionsAllRowModel> mLastData;
    @Resource(R.string.subscribes_disclamer_)
    private String subsDisclamer;
    @Resource(R.string.subscribes_name)
    private String subsGroupName;
    @Resource(R.string.subs_group_id)
    private String subsGroupId;

    private View footer;

    /**
     * The mark is set in the constructor, so it is in place before any lifecycle callback runs.
     */
    public AllAvailableOptionsCategoryFragment() {
        markExecuteImplemented();
    }

    public static AllAvailableOptionsCategoryFragment getInstance(){
        return new AllAvailableOptionsCategoryFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Assigned before super so that the base class already sees the last loaded rows when it
        // restores the screen.
        mData = mLastData;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The injected layout's content view must be a ListView, or this cast throws.
        mList = (ListView) getContentView();
        mList.setVisibility(View.GONE);
        // A footer cached from an earlier view still belongs to the old ListView.
        footer = null;
        // Adding the footer only when none is present avoids stacking a second disclaimer on the
        // same ListView.
        if (mList.getFooterViewsCount() == 0) {
            mList.addFooterView(getFooter());
        }
        footer.setVisibility(View.GONE);
        mAdapter = new AllOptionsAdapter();
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(this);
    }

    private View getFooter() {
        if (footer == null) {
            // Built once per view and cached in the field, so the field is non-null
            // after the first onViewCreated. updateUI relies on that.
            footer = LayoutInflater.from(getActivity()).inflate(R.layout.frame_disclamer_with_paddings, null);
            TextView footerTitle = (TextView) footer.findViewById(R.id.disclamer_title);
            Spannable s = (Spannable) Html.fromHtml(subsDisclamer);
            footerTitle.setText(SpanUtils.removeLinkUnderline(s));
            footerTitle.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return footer;
    }

    class AllOptionsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Before the first load mData is null and the list is empty; the footer is not part of
            // this count.
            return mData != null ? mData.size() : 0;
        }

        @Override
        public OptionsAllRowModel getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ContentHolder holder;
            if (convertView == null) {
                holder = (ContentHolder) new ContentHolder().inflate(parent);
            } else {
                holder = (ContentHolder) convertView.getTag();
            }
            // Position and total count go to the holder so it can choose a background for the
            // row's place in the list, such as first, middle or last.
            return holder.set(getItem(position), position, getCount());
        }
    }

    @Inject(R.layout.item_my_options)
    class ContentHolder extends ListHolder<OptionsAllRowModel> {

        @Widget(R.id.title)
        private TextView mTitle;
        @Widget(R.id.options_count)
        private TextView mCount;
        @Widget(R.id.card_view)
        private RelativeLayout mBackground;

        private ListItemType mType;

        /**
         * Must be the call that binds a row: it sets mType, which the one-argument set reads for
         * the background.
         */
        public View set(OptionsAllRowModel data, int position, int totalCount) {
            mType = ListItemType.from(position, totalCount);
            return set(data);
        }

        @Override
        public View set(OptionsAllRowModel data) {
            mBackground.setBackgroundDrawable(AllAvailableOptionsCategoryFragment.this.getResources().getDrawable(mType.getBackgroundResourceId()));
            mTitle.setText(data.groupName);
            mCount.setVisibility(View.GONE);
            return getContentView();
        }
    }


    @Override
    public List<OptionsAllRowModel> execute() throws Exception {
        return new GetOptions().execute();
    }

    @Override
    public void setData(List<OptionsAllRowModel> data) {
        // Kept in mLastData so the rows survive a view rebuild; the adapter itself reads mData.
        mLastData = data;
        updateUI();
    }

    @Override
    protected void updateUI() {
        if (getData() != null) {
            mList.setVisibility(View.VISIBLE);
            // The footer appears only when a subscriptions group is in the list; check also marks
            // that group's name with an asterisk before notifyDataSetChanged redraws the rows.
            footer.setVisibility(check(mData) ? View.VISIBLE : View.GONE);
            mAdapter.notifyDataSetChanged();
        } else {
            mList.setVisibility(View.INVISIBLE);
            mStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops at the first row whose name equals the subscriptions name, with or without a trailing
     * asterisk, ignoring case, or whose id equals the subscriptions id. For example, with a name
     * of "subscriptions", a row named "Subscriptions" becomes "Subscriptions*". On a later call
     * that row matches the asterisk form and is not changed again.
     */
    private boolean check(List<OptionsAllRowModel> list){
        if(list == null || list.isEmpty()) return false;
        for(OptionsAllRowModel rowModel : list){
            if (subsGroupName.equalsIgnoreCase(rowModel.groupName) || (subsGroupName + "*").equalsIgnoreCase(rowModel.groupName) || subsGroupId.equalsIgnoreCase(rowModel.groupId)){
                // The contains check keeps the suffix to a single asterisk across repeated
                // updates; a null name is left null.
                if (rowModel.groupName != null && !rowModel.groupName.contains("*")) {
                    rowModel.groupName = String.format("%s*", rowModel.groupName);
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap on the footer arrives with position equal to getCount(), so it is dropped here.
        if (position >= mAdapter.getCount()) return;
        OptionsAllRowModel data = mData.get(position);
        // Groups without options do nothing. The id "roaming" opens its own screen, and any other
        // id opens the group's option list under its displayed name, which may include the added
        // asterisk.
        if (data.options != null && !data.options.isEmpty()) {
            if("roaming".equals(data.groupId)){
                ((BaseFragment)getParentFragment()).startFragment(new RoamingFragment());
            }else {
                ((BaseFragment) getParentFragment()).startFragment(AllOptionListFragment.newInstance(data.groupId, data.groupName));
            }
        }
    }
}
