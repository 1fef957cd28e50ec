/*
 * Shows a flat list of the options handed over in its arguments, such as the group opened from the
 * more link of RoamingGroupedListFragment. execute reads the options back from the arguments,
 * setData keeps them, and updateUI refreshes OptionsListAdapter, which reads the shared mData.
 * Tapping an option opens its details, and the group name is the screen title.
 */
package ru.ralrovik.mlk.screen.services;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.hardware.DeviceInfo;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.widget.ListHolder;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.option.Option;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.screen.services.option.OptionDetailsFragment;
import ru.ralrovik.mlk.utils.text.Formatter;

@InjectContent(R.layout.fragment_simple_list_view)
public class RoamingListFragment extends ExtRestFragment<List<Option>> {

    /**
     * Read from the "extra" argument that newInstance writes; used only as the title.
     */
    @Extra("extra")
    private String groupName;
    private ListView mList;
    private OptionsListAdapter mAdapter;
    /**
     * Last list passed to setData; copied back into mData in onActivityCreated.
     */
    private List<Option> mLastData;

    {
        // Set in the instance initializer so it applies before any lifecycle call.
        markExecuteImplemented();
    }

    public static RoamingListFragment newInstance(ArrayList<Option> options, String groupName) {
        RoamingListFragment result = new RoamingListFragment();
        Bundle args = new Bundle();
        args.putString("extra", groupName);
        args.putParcelableArrayList("options", options);
        result.setArguments(args);
        return result;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Restores data already delivered to this instance before the superclass handles activity
        // creation.
        mData = mLastData;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(groupName);
        mList = (ListView) getContentView();
        // A bold divider separates the options; its height is 10.5 passed through DeviceInfo.px2dp
        // and truncated to int.
        mList.setDivider(getResources().getDrawable(R.drawable.bold_divider));
        mList.setDividerHeight((int) DeviceInfo.px2dp(getContext(), 10.5F));
        // Stays hidden until updateUI gets non-empty data.
        mList.setVisibility(View.GONE);
        mAdapter = new OptionsListAdapter();
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This list has no header views, so the click position is the mData index.
                startFragment(OptionDetailsFragment.newInstance(mData.get(position)));
            }
        });
    }

    @Override
    public List<Option> execute() throws Exception {
        // No request is made: the data is the list stored by newInstance, and it is null when that
        // key was never set.
        return getArguments().getParcelableArrayList("options");
    }

    @Override
    public void setData(List<Option> data) {
        mLastData = data;
        updateUI();
    }

    @Override
    protected void updateUI() {
        // Missing or empty data hides the list and shows the inherited status view.
        if (getData() != null && !getData().isEmpty()) {
            mList.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        } else {
            mList.setVisibility(View.GONE);
            mStatus.setVisibility(View.VISIBLE);
        }
    }

    private class OptionsListAdapter extends BaseAdapter {

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public Option getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row's tag is expected to hold the ItemHolder set up by inflate.
            final RoamingListFragment.OptionsListAdapter.ItemHolder holder = convertView == null ? new RoamingListFragment.OptionsListAdapter.ItemHolder().inflate(parent) : (RoamingListFragment.OptionsListAdapter.ItemHolder) convertView.getTag();
            return holder.set(getItem(position));
        }

        @Inject(R.layout.list_options_list)
        class ItemHolder extends ListHolder<Option> {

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

            @Override
            public View set(Option data) {
                // All views are reset on each bind because rows are recycled.
                Resources res = mTitle.getResources();
                mTitle.setText(data.optionName);
                mSubtitle.setText(data.shortDescription);
                mActivated.setVisibility(data.isActivated() ? View.VISIBLE : View.GONE);
                if (data.isActivated()) {
                    mStatus.setText(data.getStatusTextShort(App.getContext()));
                }
                // Cleared first so a recycled row drops its old labels; each non-empty fee becomes
                // its own label, and with no fees a single getPaidRate label is shown.
                mMonthlyChargeContainer.removeAllViews();
                if (data.fees != null && data.fees.length > 0) {
                    for (int i = 0; i < data.fees.length; i++) {
                        if (!TextUtils.isEmpty(data.fees[i])) {
                            mMonthlyChargeContainer.addView(createChargeItemView(data.fees[i]));
                        }
                    }
                } else {
                    mMonthlyChargeContainer.addView(createChargeItemView(data.getPaidRate(mMonthlyChargeContainer.getContext())));
                }
                // A positive connection charge is formatted as rubles and then passed through
                // Formatter.replaceDotInStringNumber; null, zero or negative shows the free label.
                if (data.turnOnchargeRate != null && data.turnOnchargeRate.signum() > 0) {
                    CharSequence s = res.getString(R.string.main_label_rub, data.turnOnchargeRate.toString());
                    mStartCost.setText(Formatter.replaceDotInStringNumber(s.toString()));
                } else {
                    mStartCost.setText(R.string.option_free);
                }
                // The more link is always hidden here, because this list already shows every
                // option of the group.
                mMoreContainer.setVisibility(View.GONE);
                return getContentView();
            }

            private View createChargeItemView(String charge) {
                // Inflated without a parent, so the container's default layout params apply when
                // the label is added.
                TextView chargeLabel = (TextView) LayoutInflater.from(mMonthlyChargeContainer.getContext()).inflate(R.layout.item_charge_text_view, null);
                chargeLabel.setText(charge);
                return chargeLabel;
            }
        }
    }

}
