/*
 * Loads the roaming options of one sub-group, groups them by roaming group, and shows them as a
 * pinned-section list with an optional banner image on top. execute runs the options and banner
 * requests and filters rows by groupName. process turns the options into header and row models
 * with interleaved order numbers. setData and updateUI sort those models and refresh
 * GroupsAdapter, which reads them from the shared mData. Tapping a row opens the option's details
 * in the parent RoamingFragment, a group with more than one option links to RoamingListFragment,
 * and an OnUpdateOptionsState bus event drops the cached data and reloads.
 */
package ru.ralrovik.mlk.screen.services;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.widget.ListHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnUpdateOptionsState;
import ru.ralrovik.mlk.model.banner.RoamingBannerModel;
import ru.ralrovik.mlk.model.option.Option;
import ru.ralrovik.mlk.model.option.OptionsCategoryRowModel;
import ru.ralrovik.mlk.requests.banner.GetRoamingBanner;
import ru.ralrovik.mlk.requests.options.GetOptionsByCategory;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.screen.activity.BaseActivity;
import ru.ralrovik.mlk.screen.services.option.OptionDetailsFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.tablet.MainTabletActivity;
import ru.ralrovik.mlk.utils.Affiliate;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.widget.PinnedSectionListView;

@InjectContent(R.layout.pinned_list_no_top_padding)
public class RoamingGroupedListFragment extends ExtRestFragment<List<RoamingGroupedListFragment.OptionGroupModel>> {

    /**
     * Filled from the "extra" argument that newInstance writes; execute calls equals on it for
     * every row, so it must be set before loading.
     */
    @Extra("extra")
    private String groupName;
    private ListView mList;
    private GroupsAdapter mAdapter;
    public static final String CATEGORY_ROAMING = "roaming";

    /**
     * Filled by execute together with the options; only its first entry is used, and only when
     * isHasBanner accepts it.
     */
    private List<RoamingBannerModel> mBannersList;
    /**
     * Last list passed to setData; copied back into mData in onActivityCreated and cleared when an
     * update event forces a reload.
     */
    private List<OptionGroupModel> mLastData;
    /**
     * List header that shows the banner; a new ImageView replaces it on each configuration change.
     */
    private ImageView mBannerView;

    {
        // Called in the instance initializer so it takes effect before any lifecycle method runs.
        markExecuteImplemented();
    }

    public static RoamingGroupedListFragment newInstance(String groupName) {
        RoamingGroupedListFragment result = new RoamingGroupedListFragment();
        Bundle args = new Bundle();
        args.putString("extra", groupName);
        result.setArguments(args);
        return result;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Puts data from an earlier setData on this instance back into mData before the superclass
        // handles activity creation; on a fresh instance mLastData is null.
        mData = mLastData;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subscribes onOptionsShouldUpdate to the app bus.
        App.getBus().register(this);
        mList = (ListView) getContentView();
        // Stays hidden until updateUI gets non-empty data.
        mList.setVisibility(View.GONE);
        mAdapter = new GroupsAdapter();
        // The banner header is added before setAdapter, because ListView before API 19 accepts
        // header views only before an adapter is set; it starts empty and loadBanner fills it
        // later.
        mBannerView = null;
        initBannerView();
        mList.addHeaderView(mBannerView);
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int currPosition;
                // Click positions count header views, so with the banner header in place list
                // position 2 maps to mData index 1. Section headers are disabled, so the entry
                // reached is a row model whose getItem is the group's first option. The parent
                // fragment must be a RoamingFragment for the cast.
                if (mList.getHeaderViewsCount() != 0){
                    currPosition = position - 1;
                } else {
                    currPosition = position;
                }
                ((RoamingFragment) getParentFragment()).startFragment(OptionDetailsFragment.newInstance(mData.get(currPosition).getItem()));
            }
        });
    }

    @Override
    protected void trackScreen() {
        // Adds the group name to the arguments as additional_data, only when one is set, before
        // the base tracking call.
        if (!TextUtils.isEmpty(groupName)) {
            getArguments().putString("additional_data", groupName);
        }
        super.trackScreen();
    }

    @Override
    public List<OptionGroupModel> execute() throws Exception {
        // Runs the options request and then the banner request; rows whose subGroupName differs
        // from groupName are dropped, and the options of all matching rows are merged before
        // grouping.
        List<OptionsCategoryRowModel> collection = new GetOptionsByCategory(CATEGORY_ROAMING).execute();
        List<Option> result = new ArrayList<>();
        mBannersList = new GetRoamingBanner().execute();
        for (OptionsCategoryRowModel optionsCategoryRowModel : collection) {
            if (groupName.equals(optionsCategoryRowModel.subGroupName)) {
                result.addAll(optionsCategoryRowModel.options);
            }
        }
        return process(result);
    }

    // Each roaming group yields a pinned header entry ordered right before the group's first option.
    private List<OptionGroupModel> process(List<Option> data) {
        // Example: options A1 and A2 in group EU and B1 in Asia give an EU header with order 0, an
        // EU row with order 1 holding item A1 and both options, an Asia header with order 2, and
        // an Asia row with order 3 holding only B1.
        Map<String, OptionGroupModel> modelMap = new HashMap<>();
        int position = 0;
        for (Option option : data) {
            OptionGroupModel groupModel;
            // Row models are keyed by the raw group name and headers by key(group), so both share
            // one map; later options of a group already seen only join its list.
            if (modelMap.containsKey(option.roamingGroup)) {
                groupModel = modelMap.get(option.roamingGroup);
            } else {
                groupModel = new OptionGroupModel();
                groupModel.setItem(option);
                groupModel.setHeader(option.roamingGroup);
                String s = key(option.roamingGroup);
                // position advances once for the header and once for the row, so each header sorts
                // directly before its own row.
                modelMap.put(s, new OptionsHead(option.roamingGroup, position++));
                groupModel.setOrder(position++);
                modelMap.put(option.roamingGroup, groupModel);
            }
            // The first option is added too, so getMoreOptions holds every option of the group and
            // its size counts them all.
            groupModel.add(option);
        }
        // HashMap gives its values in no set order, so the result only becomes header, row,
        // header, row after updateUI sorts it.
        return new ArrayList<>(modelMap.values());
    }

    private String key(String roamingGroup) {
        // Prefixes "head" to the group name, so EU becomes headEU and a null group gives headnull.
        return String.format("head%s", roamingGroup);
    }

    @Override
    public void setData(List<OptionGroupModel> data) {
        // Kept so the list can be put back into mData when the view is rebuilt.
        mLastData = data;
        updateUI();
    }

    @Override
    protected void updateUI() {
        if (getData() != null) {
            // Sorts in place by order; the list built by process is a mutable ArrayList.
            Collections.sort(getData());
        }
        if (getData() != null && !getData().isEmpty()) {
            // The banner is loaded only when there are options to show.
            loadBanner();
            mList.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        } else {
            mList.setVisibility(View.GONE);
            // The inherited status view takes the place of the empty list.
            mStatus.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The header is rebuilt so that loadBanner uses the new width. mBannerView is nulled first
        // because initBannerView only creates a view when the field is null. After the change the
        // header is re-added only when a banner exists, unlike onViewCreated, which always adds
        // it.
        mList.removeHeaderView(mBannerView);
        mBannerView = null;
        initBannerView();
        loadBanner();
        if (isHasBanner()) {
            mList.addHeaderView(mBannerView);
        }
    }

    @Subscribe
    public void onOptionsShouldUpdate(OnUpdateOptionsState event) {
        // Reacts only while attached; clearing mLastData keeps the stale list from being restored
        // before obtainData delivers new data.
        if (isAdded()) {
            mLastData = null;
            obtainData();
        }
    }

    private boolean isHasBanner() {
        // Only the first banner is checked, and it counts only when its phone image URL, tablet
        // image URL and click URL are all non-empty.
        return mBannersList != null && !mBannersList.isEmpty() && !TextUtils.isEmpty(mBannersList.get(0).getImagePhoneUrl()) &&
                !TextUtils.isEmpty(mBannersList.get(0).getImageTabletUrl()) && !TextUtils.isEmpty(mBannersList.get(0).getClickUrl());
    }

    private void initBannerView() {
        if (mBannerView == null) {
            mBannerView = new ImageView(getActivity());
        }
    }

    private void loadBanner() {
        if (isHasBanner()) {
            int width, height;
            RoamingBannerModel banner = mBannersList.get(0);
            // Tablets hosted in MainTabletActivity use its content width; in every other case the
            // activity is cast to BaseActivity for the screen width.
            if (isTablet() && getActivity() instanceof MainTabletActivity) {
                width = ((MainTabletActivity) getActivity()).getContentWidth();
            } else {
                width = ((BaseActivity) getActivity()).getScreenWidth();
            }
            // Height is 30% of the width on tablets and 60% on phones, truncated: a 1080 px phone
            // gives 648, and a 1000 px tablet content area gives 300.
            height = (int) (isTablet() ? width * 0.3 : width * 0.6);
            // Picasso scales the tablet or phone image to exactly that size and center-crops it.
            Picasso.with(getContext())
                    .load(isTablet() ? banner.getImageTabletUrl() : banner.getImagePhoneUrl())
                    .resize(width, height)
                    .centerCrop()
                    .into(mBannerView);
            // The listener captures this banner, and each call replaces the listener set before.
            mBannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBannerClick(banner.getClickUrl());
                }
            });
        }
    }

    private void onBannerClick(String url) {
        // Opens the banner URL with whichever app handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Header marker with a group name and an order but no item; GroupsAdapter tells it apart from
     * rows with instanceof.
     */
    class OptionsHead extends OptionGroupModel {

        OptionsHead(String header, int order) {
            super();
            setHeader(header);
            setOrder(order);
        }

    }

    /**
     * Row of the grouped list: mItem is the first option of a roaming group, mMoreOptions holds
     * all of that group's options, and rows sort by mOrder.
     */
    class OptionGroupModel implements Comparable<OptionGroupModel> {
        private Option mItem;
        private List<Option> mMoreOptions = new ArrayList<>();
        private String mHeader;
        /**
         * Boxed; compareTo unboxes both sides, so every model that gets sorted needs an order,
         * which process sets on each model it builds.
         */
        private Integer mOrder;

        public List<Option> getMoreOptions() {
            return mMoreOptions;
        }

        public Option getItem() {
            return mItem;
        }

        public String getHeader() {
            return mHeader;
        }

        public void setItem(Option item) {
            this.mItem = item;
        }

        public void setHeader(String header) {
            this.mHeader = header;
        }

        public void add(Option option) {
            mMoreOptions.add(option);
        }

        public Integer getOrder() {
            return mOrder;
        }

        public void setOrder(Integer order) {
            this.mOrder = order;
        }

        @Override
        public int compareTo(OptionGroupModel another) {
            return mOrder.compareTo(another.getOrder());
        }
    }

    /**
     * Reads the sorted models straight from mData: OptionsHead entries become disabled, pinned
     * section headers, and the others become clickable option rows.
     */
    private class GroupsAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

        private static final int TYPE_ITEM = 0;
        private static final int TYPE_HEADER = 1;

        @Override
        public int getViewTypeCount() {
            // Separate types keep ListView from handing a recycled header view to an item row.
            return 2;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            // Disabled headers take no clicks, so onItemClick only sees row models.
            int type = getItemViewType(position);
            return type == TYPE_ITEM;
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            // Only the header type is reported to PinnedSectionListView as pinned.
            return viewType == TYPE_HEADER;
        }

        @Override
        public int getItemViewType(int position) {
            return mData.get(position) instanceof RoamingGroupedListFragment.OptionsHead ? TYPE_HEADER : TYPE_ITEM;
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public OptionGroupModel getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ItemHolder holder;
            View view = null;
            switch (getItemViewType(position)) {
                case TYPE_ITEM:
                    // A recycled view has the same type, so its tag is expected to hold the
                    // ItemHolder set up by inflate.
                    holder = convertView == null ? new ItemHolder().inflate(parent) : (ItemHolder) convertView.getTag();
                    view = holder.set(getItem(position));
                    break;
                case TYPE_HEADER:
                    view = convertView;
                    if (view == null) {
                        // Header views have no holder; a recycled one is reused and only its title
                        // is set again.
                        view = getLayoutInflater().inflate(R.layout.list_option_header, parent, false);
                    }
                    TextView textView = (TextView) view.findViewById(R.id.title);
                    ViewUtils.setTextOrHide(textView, getItem(position).getHeader());
                    break;
            }
            return view;
        }

        @Inject(R.layout.list_options_list)
        class ItemHolder extends ListHolder<OptionGroupModel> {

            @Widget(R.id.title)
            private TextView mTitle;
            @Widget(R.id.subtitle)
            private TextView mSubtitle;
            @Widget(R.id.activated)
            private View mActivated;
            @Widget(R.id.status_text)
            private TextView mStatus;
            @Widget(R.id.cost)
            private TextView mStartCost;
            @Widget(R.id.monthly_charge_container)
            private LinearLayout mMonthlyChargeContainer;
            @Widget(R.id.more_container)
            private LinearLayout mMoreContainer;
            @Widget(R.id.roaming_more)
            private TextView mRoamingMore;
            private final boolean isAffiliated = Affiliate.includes(new Affiliate[] { Affiliate.VOLGA }, MLKSettings.getAffiliate());

            @Override
            public View set(OptionGroupModel data) {
                // Every view is rewritten on each bind because rows are recycled across groups;
                // the row shows the group's first option.
                Resources res = mTitle.getResources();
                mTitle.setText(data.getItem().optionName);
                mSubtitle.setText(data.getItem().shortDescription);
                mActivated.setVisibility(data.getItem().isActivated() ? View.VISIBLE : View.GONE);
                if (data.getItem().isActivated()) {
                    // Status text is updated only for activated options.
                    mStatus.setText(data.getItem().getStatusTextShort(App.getContext()));
                }
                // Cleared first so that a recycled row does not keep the previous group's charge
                // labels.
                mMonthlyChargeContainer.removeAllViews();
                // Each non-empty fee becomes its own label; with a null or empty fee array, one
                // label from getPaidRate is shown instead.
                if (data.getItem().fees != null && data.getItem().fees.length > 0) {
                    for (int i = 0; i < data.getItem().fees.length; i++) {
                        if (!TextUtils.isEmpty(data.getItem().fees[i])) {
                            mMonthlyChargeContainer.addView(createChargeItemView(data.getItem().fees[i]));
                        }
                    }
                } else {
                    mMonthlyChargeContainer.addView(createChargeItemView(data.getItem().getPaidRate(mMonthlyChargeContainer.getContext())));
                }
                // A positive connection charge shows as a ruble amount; null, zero or negative
                // shows the free label.
                if (data.getItem().turnOnchargeRate != null && data.getItem().turnOnchargeRate.signum() > 0) {
                    CharSequence s = res.getString(R.string.main_label_rub, data.getItem().turnOnchargeRate.toString());
                    mStartCost.setText(s);
                } else {
                    mStartCost.setText(R.string.option_free);
                }
                // The more link appears only for groups of two or more options, because a single
                // option is already the row itself.
                if (data.getMoreOptions() != null && !data.getMoreOptions().isEmpty() && data.getMoreOptions().size() > 1) {
                    mMoreContainer.setVisibility(View.VISIBLE);
                    // The tag carries this group's option list to the click handler.
                    mRoamingMore.setTag(data.getMoreOptions());
                    mRoamingMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The cast matches because mMoreOptions is always created as an
                            // ArrayList, which RoamingListFragment.newInstance requires; a null
                            // group name is passed on as an empty string.
                            ArrayList<Option> moreData = (ArrayList<Option>) v.getTag();
                            if (moreData != null && !moreData.isEmpty()) {
                                String roamingGroup = moreData.get(0).roamingGroup;
                                roamingGroup = roamingGroup == null ? "" : roamingGroup;
                                ((RoamingFragment) getParentFragment()).startFragment(RoamingListFragment.newInstance(moreData, roamingGroup));
                            }
                        }
                    });
                } else {
                    mMoreContainer.setVisibility(View.GONE);
                }
                return getContentView();
            }

            private View createChargeItemView(String charge) {
                // Inflated without a parent, so the label gets the container's default layout
                // params when it is added.
                TextView chargeLabel = (TextView) LayoutInflater.from(mMonthlyChargeContainer.getContext()).inflate(R.layout.item_charge_text_view, null);
                chargeLabel.setText(charge);
                return chargeLabel;
            }
        }
    }
}
