/*
 * Shows bonus history as a paged, pinned-section list limited to the filters chosen on the filter
 * screen. newInstance stores the filters in the fragment arguments, and onViewCreated reads them
 * back. When the list is not empty, it adds a one-row summary of the choice, and tapping that row
 * finishes this screen. Then it adds the paging adapter. execute fetches the first page and
 * updateUI puts getData() into the adapter; the adapter then loads later pages itself, sorts
 * records through onFilter and binds rows through ItemHolder. The summary row and onFilter both
 * read mFilters, so it must be set before either runs.
 */
package ru.ralrovik.mlk.screen.bonus.history;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.content.SimpleCallback;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Resource;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.widget.ListHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.adapter.ReloadListAdapter;
import ru.ralrovik.mlk.adapter.SingleItemAdapter;
import ru.ralrovik.mlk.adapter.multilist.MultiListAdapter;
import ru.ralrovik.mlk.adapter.multilist.PinnedMultiListAdapter;
import ru.ralrovik.mlk.model.bonus.HistoryBonus;
import ru.ralrovik.mlk.model.settings.UserEventHistoryRecord;
import ru.ralrovik.mlk.requests.bonus.GetBonusHistory;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.utils.ListUtil;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.widget.PinnedSectionListView;

@Inject(title = R.string.bonus_operations_history)
@InjectContent(R.layout.pinned_listview)
public class BonusHistoryListFragment extends ExtRestFragment<List<HistoryBonus>> {
    private static final String ARG_FILTERS = "filter";
    /**
     * Gives each Filter the label used in the summary row. A constant missing here would hand null
     * to getString, and unboxing it would throw.
     */
    private static final Map<Filter, Integer> mFilter2TextRes = new HashMap<>();

    static {
        mFilter2TextRes.put(Filter.ACTIVATIONS, R.string.my_activations);
        mFilter2TextRes.put(Filter.ACCRUALS, R.string.my_accruals);
        mFilter2TextRes.put(Filter.WRITTEN_OFF_POINTS, R.string.my_written_off_points);
    }

    @Resource(R.integer.list_page_size)
    private int mPageSize;

    private OHReloadListAdapter mAdapter;
    private List<Filter> mFilters;

    public BonusHistoryListFragment() {
        markExecuteImplemented();
    }

    public static BonusHistoryListFragment newInstance(List<Filter> filters) {
        BonusHistoryListFragment fragment = new BonusHistoryListFragment();
        Bundle args = new Bundle();
        // The cast requires a Serializable list; both the ArrayList and Collections.EMPTY_LIST
        // that the filter screen can produce are Serializable.
        args.putSerializable(ARG_FILTERS, (Serializable) filters);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Unchecked cast back from the arguments. It has to happen before the adapters below are
        // built, because the summary row and onFilter both read mFilters.
        mFilters = (List<Filter>) getArguments().getSerializable(ARG_FILTERS);
        // list
        MultiListAdapter multiListAdapter = new PinnedMultiListAdapter();

        // showed items view
        if (!mFilters.isEmpty()) {
            multiListAdapter.add(new SingleItemAdapter(R.layout.frame_bonus_history_list_showed) {
                @Override
                protected void bindView(View view, Object data) {
                    view.findViewById(R.id.showed).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    ((TextView) view.findViewById(R.id.items)).setText(composeShowedFilters(mFilters));
                }

                String composeShowedFilters(List<Filter> filters) {
                    String s;
                    // Three is the number of Filter constants, so a full selection shows a single
                    // all-operations label. Otherwise the labels are joined by newlines; for
                    // example, ACTIVATIONS and WRITTEN_OFF_POINTS give two lines.
                    if (filters.size() == 3) {
                        s = BonusHistoryListFragment.this.getString(R.string.all_operations);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        for (Filter f : filters) {
                            sb.append(BonusHistoryListFragment.this.getString(mFilter2TextRes.get(f)));
                            if (ListUtil.isNotLast(filters, f)) {
                                sb.append("\n");
                            }
                        }
                        s = sb.toString();
                    }
                    return s;
                }
            });
        }

        // list
        mAdapter = new OHReloadListAdapter(mPageSize);
        // Added after the summary adapter, so the summary row comes before the history rows.
        multiListAdapter.add(mAdapter);
        ((PinnedSectionListView) getContentView()).setAdapter(multiListAdapter);

    }

    @Override
    public List<HistoryBonus> execute() throws Exception {
        // Same first-page request as the filter screen: offset 0 and mPageSize items.
        return new GetBonusHistory(0, mPageSize).execute();
    }

    @Override
    public void setData(List<HistoryBonus> items) {
        updateUI();
    }

    @Override
    protected void updateUI() {
        // Clearing first makes each updateUI replace the rows instead of appending to them.
        mAdapter.clear();
        mAdapter.addAll(getData());

        // The status view appears only when the adapter reports no rows.
        mStatus.setVisibility(mAdapter.getCount() > 0 ? View.GONE : View.VISIBLE);
    }

    class OHReloadListAdapter extends ReloadListAdapter<HistoryBonus> {

        public OHReloadListAdapter(int pageSize) {
            super(pageSize);
            setHeaderLayout(R.layout.frame_bonus_history_list_header);
        }

        @Override
        protected View getItemView(HistoryBonus item, View convertView, ViewGroup parent) {
            ItemHolder holder;
            // A new holder is inflated when there is no recycled view; a recycled view must carry
            // its holder in its tag.
            if (convertView == null) {
                holder = (ItemHolder) new ItemHolder().inflate(parent);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            return holder.set(item);
        }

        @Override
        protected List<HistoryBonus> onFilter(List<HistoryBonus> items) {
            List<HistoryBonus> filteredItems = new ArrayList<>();
            for (HistoryBonus hb : items) {
                if (hb.bonChange != null && hb.bonChange.signum() > 0) {
                    if (mFilters.contains(Filter.ACCRUALS)) {
                        filteredItems.add(hb);
                    }
                } else if (TextUtils.isEmpty(hb.def)) {
                    if (mFilters.contains(Filter.WRITTEN_OFF_POINTS)) {
                        filteredItems.add(hb);
                    }
                } else {
                    if (mFilters.contains(Filter.ACTIVATIONS)) {
                        filteredItems.add(hb);
                    }
                }
            }
            return filteredItems;
        }

        @Override
        protected void loadNextPage() {
            // The next page starts at getRequestedItemCount() and holds getPageSize() items.
            // Animation is switched on when the request is queued and off in onPostExecute, and a
            // successful page is appended with addAll.
            getRestLoader().exec(new GetBonusHistory(getRequestedItemCount(), getPageSize()),
                    new SimpleCallback<List<HistoryBonus>>() {
                        @Override
                        public void onAdded(RequestQueue queue) {
                            setAnimate(true);
                        }

                        @Override
                        public void onSuccess(RequestQueue queue, List<HistoryBonus> items) {
                            addAll(items);
                        }

                        @Override
                        public void onPostExecute(RequestQueue queue) {
                            setAnimate(false);
                        }
                    });
        }

        @Inject(R.layout.item_bonus_history)
        class ItemHolder extends ListHolder<UserEventHistoryRecord> {
            @Widget(R.id.name)
            TextView mName;

            @Widget(R.id.date)
            TextView mDate;

            @Widget(R.id.price)
            TextView mPrice;

            public View set(HistoryBonus item) {
                // name
                if (TextUtils.isEmpty(item.def)) {
                    // Only a negative change gets the write-off label; a null or zero change with
                    // an empty def is labelled as an accrual.
                    boolean isWrite = item.bonChange != null && item.bonChange.signum() < 0;
                    mName.setText(isWrite ? R.string.write_off : R.string.accrual);
                } else {
                    mName.setText(item.def);
                }

                // date
                Date date = Formatter.parseDate(item.date, Formatter.DATE);
                mDate.setText(Formatter.toString(date, Formatter.CONTRACT_DATE));

                // price
                if (item.bonChange != null) {
                    double priceValue = item.bonChange.doubleValue();
                    String price = Formatter.toString(priceValue, true);
                    // Zero and positive values get a leading "+", so a change of 20 shows with a
                    // plus sign. Negative values are left as the formatter renders them.
                    if (priceValue >= 0) {
                        price = "+" + price;
                    }
                    mPrice.setText(price);
                } else {
                    // Clearing the text keeps a recycled row from showing the previous record's
                    // price.
                    mPrice.setText(null);
                }

                return getContentView();
            }


        }

    }
}
