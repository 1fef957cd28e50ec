/*
 * Loads the user's current options through a request run by the base class and shows them as a
 * two-row list, free first and paid second. Each row shows its label and how many options it
 * holds. The last result is kept in mLastData and copied into mData before the base class's
 * onActivityCreated runs. An update event clears the cached result and reloads. Each successful
 * update posts the total of free plus paid on the bus for the parent pager's first tab, and
 * tapping a non-empty row asks the parent fragment to open that row's options.
 */
package ru.ralrovik.mlk.screen.services.option;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.squareup.otto.Subscribe;

import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.widget.ListHolder;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnCurrentOptionsCountUpdateEvent;
import ru.ralrovik.mlk.events.OnUpdateOptionsState;
import ru.ralrovik.mlk.model.option.Option;
import ru.ralrovik.mlk.model.option.OptionsCurrentListModel;
import ru.ralrovik.mlk.requests.options.GetCurrentOptions;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.utils.ListItemType;
import ru.ralrovik.mlk.widget.TextView;

@InjectContent(R.layout.fragment_options_tab)
public final class MyOptionsCategoryFragment extends ExtRestFragment<OptionsCurrentListModel> implements AdapterView.OnItemClickListener {

    private ListView mList;
    private OptionsCategoriesAdapter mAdapter;
    /**
     * Null until the first load and again after an update event; it outlives view recreation
     * because it belongs to the fragment instance.
     */
    private OptionsCurrentListModel mLastData;

    public static MyOptionsCategoryFragment getInstance() {
        return new MyOptionsCategoryFragment();
    }

    public MyOptionsCategoryFragment() {
        markExecuteImplemented();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Assigned before calling super so the base class already sees any cached result during
        // its own setup.
        mData = mLastData;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers only on the first view creation, while no adapter exists yet; recreated views
        // keep that registration until onDestroy.
        if (mAdapter == null) App.getBus().register(this);

        mList = (ListView) getContentView();
        // Hidden until updateUI has data to show.
        mList.setVisibility(View.GONE);

        // A fresh adapter per view, so its rows are rebuilt from the data on the next updateUI.
        mAdapter = new OptionsCategoriesAdapter();
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
    }

    @Override
    public OptionsCurrentListModel execute() throws Exception {
        return new GetCurrentOptions().execute();
    }

    @Override
    public void setData(OptionsCurrentListModel data) {
        // Keeps the result for reuse when the view is recreated; updateUI then reads the data
        // through getData.
        mLastData = data;
        updateUI();
    }

    @Override
    protected void updateUI() {
        if (getData() != null) {
            mAdapter.add(getData());
            mAdapter.notifyDataSetChanged();
            mList.setVisibility(View.VISIBLE);
            // Posted on every successful update, so the parent's tab count follows each reload.
            App.getBus().post(new OnCurrentOptionsCountUpdateEvent(getOptionsCount()));
        } else {
            mList.setVisibility(View.INVISIBLE);
            // With no data, the list is hidden but keeps its space, and the base class's status
            // view is shown instead.
            mStatus.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Item item = mAdapter.getItem(position);
        // Rows without options ignore taps.
        if (item.values == null || item.values.isEmpty()) return;
        ((BaseFragment) getParentFragment()).startFragment(OptionListFragment.newInstance(
                getString(item.labelRes),
                item.values)
        );
    }

    @Subscribe
    public void onOptionsShouldUpdate(OnUpdateOptionsState event) {
        if(!isAdded()) return;
        // Clearing the cache first keeps a view recreated during the reload from restoring the old
        // result.
        mLastData = null;
        obtainData();
    }

    private int getOptionsCount() {
        int result = 0;
        // Null lists count as zero; for example, 2 free and 3 paid give 5.
        if (getData().free != null) result += getData().free.size();
        if (getData().paid != null) result += getData().paid.size();
        return result;
    }

    class Item {
        /**
         * Chooses the card background drawn for this row.
         */
        private ListItemType type;

        final int labelRes;
        List<Option> values = new ArrayList<>();

        Item(int labelRes) {
            this.labelRes = labelRes;
        }

        /**
         * Copies the entries into the row's own list, so the row does not share the model's list
         * object.
         */
        void setValues(List<Option> values) {
            this.values.clear();
            this.values.addAll(values);
        }

        public ListItemType getType() {
            return type;
        }

        public void setType(ListItemType type) {
            this.type = type;
        }
    }

    class OptionsCategoriesAdapter extends BaseAdapter {

        private final List<Item> mItems = new ArrayList<>(2);

        OptionsCategoriesAdapter() {
            super();
        }

        public void add(OptionsCurrentListModel model) {
            // Both rows are created once; later calls only replace their contents.
            if (mItems.isEmpty()) {
                mItems.add(new Item(R.string.options_tab_free));
                mItems.add(new Item(R.string.options_tab_paid));

                // TOP and BOTTOM pick the backgrounds for the first and last card.
                mItems.get(0).setType(ListItemType.TOP);
                mItems.get(1).setType(ListItemType.BOTTOM);
            }


            // A null or empty list leaves that row empty.
            mItems.get(0).setValues(model.free != null ? model.free : new ArrayList<Option>());
            mItems.get(1).setValues(model.paid != null ? model.paid : new ArrayList<Option>());
        }

        @Override
        public int getCount() {
            return mItems != null ? mItems.size() : 0;
        }

        @Override
        public Item getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ContentHolder holder;
            // Inflates a new holder only when there is no recycled view; otherwise the holder
            // stored in the recycled view's tag is reused.
            if (convertView == null) {
                holder = (ContentHolder) new ContentHolder().inflate(parent);
            } else {
                holder = (ContentHolder) convertView.getTag();
            }

            return holder.set(getItem(position));
        }
    }

    @Inject(R.layout.item_my_options)
    class ContentHolder extends ListHolder<Item> {

        @Widget(R.id.card_view)
        private RelativeLayout mBackground;
        @Widget(R.id.title)
        private TextView mTitle;
        @Widget(R.id.options_count)
        private TextView mOptionsCount;

        @Override
        public View set(Item data) {
            // Every row has a type set in add, so the background lookup always has a type to read.
            mBackground.setBackgroundDrawable(MyOptionsCategoryFragment.this.getResources().getDrawable(data.getType().getBackgroundResourceId()));
            mTitle.setText(data.labelRes);
            mOptionsCount.setVisibility(View.VISIBLE);
            // Shows how many options this row holds, for example "2" for two free options.
            mOptionsCount.setText(Integer.toString(data.values.size()));

            return getContentView();
        }
    }
}
