/*
 * Lists the options of one group, given by the group id and title passed to newInstance, fetched
 * with GetOptionsByCategory. HeadedLists turns the result into one flat sequence of section
 * headers (view type 0) and options (view type 1). Headers stay pinned at the top while scrolling
 * and cannot be clicked; tapping an option opens its details screen. An OnUpdateOptionsState event
 * reloads the list while the fragment is attached.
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

import com.squareup.otto.Subscribe;

import eu.branebex.labs.android.robotools.content.Codeblock;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Listener;
import eu.branebex.labs.android.robotools.injector.Type;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.widget.ListHolder;

import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.adapter.HeadedLists;
import ru.ralrovik.mlk.events.OnUpdateOptionsState;
import ru.ralrovik.mlk.model.option.Option;
import ru.ralrovik.mlk.model.option.OptionsCategoryRowModel;
import ru.ralrovik.mlk.requests.options.GetOptionsByCategory;
import ru.ralrovik.mlk.screen.RestFragment;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.widget.PinnedSectionListView;

@Inject(R.layout.fragment_options_list)
public class AllOptionListFragment extends RestFragment<List<OptionsCategoryRowModel>> {

    private static final String ARG_ID = "group_id";
    private static final String ARG_TITLE = "group_title";

    /**
     * Filled from the arguments that newInstance writes under the same keys.
     */
    @Extra(ARG_ID) private String mId;
    @Extra(ARG_TITLE) private String mTitle;

    @Widget(value = android.R.id.list, handle = {Type.Adapter, Type.ItemClick})
    private ListView mList;

    @Listener
    private Adapter mAdapter = new Adapter();

    /**
     * The id drives the request and the title becomes the screen title; both travel in the
     * arguments, so they are still there when the fragment is recreated.
     */
    public static AllOptionListFragment newInstance(String id, String title){
        AllOptionListFragment result = new AllOptionListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        args.putString(ARG_TITLE, title);
        result.setArguments(args);
        return result;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(mTitle);
    }

    @Override
    public Codeblock<List<OptionsCategoryRowModel>> getLoadingCodeblock() {
        return new Codeblock<List<OptionsCategoryRowModel>>() {
            @Override
            public List<OptionsCategoryRowModel> execute() throws Exception {
                // Runs in the loader with the group id read from the arguments; a null id is
                // passed to the request unchanged.
                return new GetOptionsByCategory(mId).execute();
            }
        };
    }

    @Override
    public void setData(List<OptionsCategoryRowModel> list) {
        // A null or empty result hides the list and shows the status view instead of an empty
        // list.
        if (list != null && !list.isEmpty()) {
            mList.setVisibility(View.VISIBLE);
            mAdapter.setItems(list);
            return;
        }
        mList.setVisibility(View.GONE);
        mStatus.setVisibility(View.VISIBLE);
    }


    @Subscribe
    public void onOptionsShouldUpdate(OnUpdateOptionsState event) {
        // Events that arrive after the fragment has been detached are ignored rather than starting
        // a reload.
        if (isAdded()) {
            update();
        }
    }

    private class Adapter extends BaseAdapter implements AdapterView.OnItemClickListener, PinnedSectionListView.PinnedSectionListAdapter {

        /**
         * Holds headers and options in one flat sequence; getType, getItem and getTotalCount all
         * index the same positions.
         */
        private final HeadedLists mHeadedLists = new HeadedLists();

        public void setItems(List<OptionsCategoryRowModel> list) {
            mHeadedLists.setHeadedItemsList(list);
            notifyDataSetChanged();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            // Only options respond to taps; headers are disabled, which also removes their press
            // highlight.
            return getItemViewType(position) == 1;
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            // Type 0 marks headers, the rows that PinnedSectionListView keeps stuck at the top.
            return viewType == 0;
        }

        @Override
        public int getViewTypeCount() {
            // Must cover every value getType can return, 0 and 1, so that recycled views are never
            // bound to the wrong row type.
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
            View view = null;
            switch (getItemViewType(position)) {
                case 0:
                    if (convertView == null) {
                        // Header views are reused as they are; only their title text changes on
                        // each bind.
                        convertView = getLayoutInflater().inflate(R.layout.list_option_header, parent, false);
                    }
                    // The header item is handed over as a plain Object for setTextOrHide to show
                    // or hide.
                    ViewUtils.setTextOrHide(convertView.findViewById(R.id.title), getItem(position));
                    view = convertView;
                    break;
                case 1:
                    ItemHolder holder;
                    if (convertView == null) {
                        holder = (ItemHolder) new ItemHolder().inflate(parent);
                    } else {
                        holder = (ItemHolder) convertView.getTag();
                    }
                    // Rows of type 1 hold Option objects; the holder comes from the recycled
                    // view's tag.
                    view = holder.set((Option) getItem(position));
                    break;
            }
            return view;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Taps on headers fall through the switch, so only options open a details screen.
            switch (getItemViewType(position)) {
                case 1:
                    Option option = (Option) getItem(position);
                    startFragment(OptionDetailsFragment.newInstance(option));
                    break;
            }
        }
    }

    @Inject(R.layout.list_options_list)
    static class ItemHolder extends ListHolder<Option> {

        @Widget(R.id.title)
        private TextView mTitle;
        @Widget(R.id.subtitle)
        private TextView mSubtitle;
        @Widget(R.id.cost)
        private TextView mStartCost;
        @Widget(R.id.activated)
        private View mActivated;
        @Widget(R.id.status_text)
        private TextView mStatus;
        @Widget(R.id.monthly_charge_container)
        private LinearLayout mMonthlyChargeContainer;

        @Override
        public View set(Option data) {
            mTitle.setText(data.optionName);
            mSubtitle.setText(data.shortDescription);
            mActivated.setVisibility(data.isActivated() ? View.VISIBLE : View.GONE);
            if(data.isActivated()){
                mStatus.setText(data.getStatusTextShort(App.getContext()));
            }

            // Cleared on each bind because the holder is recycled and would otherwise keep charge
            // labels from an earlier option.
            mMonthlyChargeContainer.removeAllViews();
            // Adds one label for each non-empty fee; for example {"10", "", "20"} gives two
            // labels. Only a null or zero-length array falls back to the single paid-rate label.
            if (data.fees != null && data.fees.length > 0) {
                for (int i = 0; i < data.fees.length; i++) {
                    if (!TextUtils.isEmpty(data.fees[i])) {
                        mMonthlyChargeContainer.addView(createChargeItemView(data.fees[i]));
                    }
                }
            } else {
                mMonthlyChargeContainer.addView(createChargeItemView(data.getPaidRate(mMonthlyChargeContainer.getContext())));
            }

            // A positive one-time charge is shown as a formatted amount in the rouble label; a
            // null, zero or negative value shows the free text.
            if (data.turnOnchargeRate != null && data.turnOnchargeRate.signum() > 0) {
                mStartCost.setText(mStartCost.getResources().getString(R.string.main_label_rub, Formatter.toString(data.turnOnchargeRate)));
            } else {
                mStartCost.setText(R.string.option_free);
            }
            return getContentView();
        }

        private View createChargeItemView(String charge) {
            // Inflated without a parent; the container's addView attaches it.
            final TextView chargeLabel = (TextView) LayoutInflater.from(mMonthlyChargeContainer.getContext()).inflate(R.layout.item_charge_text_view, null);
            chargeLabel.setText(charge);
            return chargeLabel;
        }
    }
}
