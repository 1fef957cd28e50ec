/*
 * Shows a titled list of options, grouped under pinned section headers, and opens the details
 * screen for an option that is tapped. The options arrive as a serializable list in the arguments.
 * The loading block simply reads that list back, so no network call is made. setData hands the
 * list to the adapter, which uses OptionsHeadedList to mix header rows (type 0) with option rows
 * (type 1). ItemHolder fills each option row.
 */
package ru.ralrovik.mlk.screen.services.option;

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

import eu.branebex.labs.android.robotools.content.Codeblock;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Listener;
import eu.branebex.labs.android.robotools.injector.Type;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.widget.ListHolder;

import java.io.Serializable;
import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.adapter.HeadedLists;
import ru.ralrovik.mlk.adapter.OptionsHeadedList;
import ru.ralrovik.mlk.model.option.Option;
import ru.ralrovik.mlk.screen.RestFragment;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.widget.PinnedSectionListView;

@Inject(R.layout.fragment_options_list)
public class OptionListFragment extends RestFragment<List<Option>> {

    /**
     * Keys for the options list and the screen title stored in the arguments by newInstance.
     */
    private static final String EXTRA_DATA = "extra_data";
    private static final String EXTRA_TITLE = "extra_title";

    @Widget(value = android.R.id.list, handle = {Type.Adapter, Type.ItemClick})
    private ListView mList;

    @Extra(EXTRA_TITLE)
    private String mTitle;

    @Listener
    private Adapter mAdapter = new Adapter();

    public static OptionListFragment newInstance(String title, List<Option> options) {
        OptionListFragment result = new OptionListFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putSerializable(EXTRA_DATA, (Serializable) options);
        result.setArguments(args);
        return result;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(mTitle);
    }

    /**
     * The data is already in the arguments, so loading only casts the stored Serializable back to
     * a list.
     */
    @Override
    public Codeblock<List<Option>> getLoadingCodeblock() {
        return new Codeblock<List<Option>>() {
            @Override
            public List<Option> execute() throws Exception {
                return (List<Option>) getArguments().getSerializable(EXTRA_DATA);
            }
        };
    }

    /**
     * An empty or null list hides the list and shows the inherited status view instead.
     */
    @Override
    public void setData(List<Option> options) {
        if (options != null && !options.isEmpty()) {
            mList.setVisibility(View.VISIBLE);
            mAdapter.setItems(options);
        } else {
            mList.setVisibility(View.GONE);
            mStatus.setVisibility(View.VISIBLE);
        }
    }

    @Inject(R.layout.list_options_list)
    static class ItemHolder extends ListHolder<Option> {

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

        /**
         * Fills one option row. The monthly charges follow the same rules as the details screen:
         * one label per non-empty fee, or the paid-rate text when there are no fees.
         */
        @Override
        public View set(Option data) {
            mTitle.setText(data.optionName);
            mSubtitle.setText(data.shortDescription);
            mActivated.setVisibility(data.isActivated() ? View.VISIBLE : View.GONE);

            // The status text is set only for activated options; for others it is left as it is.
            if (data.isActivated()) {
                mStatus.setText(data.getStatusTextShort(App.getContext()));
            }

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

            // The rate is tested after truncation with longValue, so a rate of 0.5 becomes 0 and
            // is shown as free. Positive rates are printed with toString rather than the
            // Formatter.
            if (data.turnOnchargeRate != null && data.turnOnchargeRate.longValue() > 0) {
                mStartCost.setText(mStartCost.getResources().getString(R.string.main_label_rub, data.turnOnchargeRate.toString()));
            } else {
                mStartCost.setText(R.string.option_free);
            }

            return getContentView();
        }

        private View createChargeItemView(String charge) {
            TextView chargeLabel = (TextView) LayoutInflater.from(mMonthlyChargeContainer.getContext()).inflate(R.layout.item_charge_text_view, null);
            chargeLabel.setText(charge);
            return chargeLabel;
        }
    }

    /**
     * Serves header and option rows from OptionsHeadedList and opens details on click. Header rows
     * are pinned by PinnedSectionListView.
     */
    private class Adapter extends BaseAdapter implements AdapterView.OnItemClickListener, PinnedSectionListView.PinnedSectionListAdapter {
        private final OptionsHeadedList mHeadedLists = new OptionsHeadedList(new HeadedLists());

        void setItems(List<Option> list) {
            mHeadedLists.setHeadedOptionsList(list);
            notifyDataSetChanged();
        }

        /**
         * Returning false makes ListView ask isEnabled for each row, so header rows are not
         * clickable.
         */
        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return getItemViewType(position) == 1;
        }

        /**
         * Only header rows (view type 0) stay pinned at the top while scrolling.
         */
        @Override
        public boolean isItemViewTypePinned(int viewType) {
            return viewType == 0;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return mHeadedLists.getType(position);
        }

        @Override
        public int getCount() {
            return mHeadedLists.getTotalCount();
        }

        @Override
        public Object getItem(int position) {
            return mHeadedLists.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            switch (getItemViewType(position)) {
                case 0:
                    // ListView recycles a view only into a row of the same view type, so a
                    // non-null convertView here is already a header view.
                    if (convertView == null) {
                        convertView = getLayoutInflater().inflate(R.layout.list_option_header, parent, false);
                    }
                    ViewUtils.setTextOrHide(convertView.findViewById(R.id.title), getItem(position));
                    break;
                case 1:
                    // Reuses the holder stored in the tag of a recycled option row, and inflates a
                    // new holder otherwise.
                    final ItemHolder holder = convertView == null ? new ItemHolder().inflate(parent) : (ItemHolder) convertView.getTag();
                    convertView = holder.set((Option) getItem(position));
                    break;
                default:
                    convertView = null;
                    break;
            }
            return convertView;
        }

        /**
         * Only Option items open details; taps on headers are ignored.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (getItem(position) instanceof Option) {
                startFragment(OptionDetailsFragment.newInstance((Option) getItem(position)));
            }
        }
    }
}
