/*
 * Loads the subscriber's option remainders, and for the VOLGA affiliate a discount volume, and
 * shows them in a pinned-section list followed by one group of option categories to connect.
 * execute gathers the request results into a DataSet and setData lays it out, while
 * hasRemindersToDisplay reads the same data back through getData(). The inner Adapter flattens
 * headed groups through HeadedLists into two view types: pinned, disabled headers and clickable
 * rows. ItemHolder binds remainder rows and ConnectHolder binds connect rows. Each progress bar
 * animates only the first time its model is bound, tracked in a list the fragment keeps across
 * holder recycling.
 */
package ru.ralrovik.mlk.screen.services;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Resource;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.widget.ListHolder;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.adapter.HeadedLists;
import ru.ralrovik.mlk.model.option.OptionConnectItem;
import ru.ralrovik.mlk.model.option.OptionConnectModel;
import ru.ralrovik.mlk.model.option.OptionDiscountVolume;
import ru.ralrovik.mlk.model.option.OptionsRemainderModel;
import ru.ralrovik.mlk.model.option.OptionsRemaindersModel;
import ru.ralrovik.mlk.requests.options.GetDiscountVolume;
import ru.ralrovik.mlk.requests.options.GetRemainders;
import ru.ralrovik.mlk.screen.RestFragment;
import ru.ralrovik.mlk.screen.services.option.AllOptionListFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.Affiliate;
import ru.ralrovik.mlk.utils.ListItemType;
import ru.ralrovik.mlk.utils.ListUtil;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.widget.PinnedSectionListView;

@Inject(R.layout.fragment_remainders)
public class RemindersFragment extends RestFragment<RemindersFragment.DataSet> {


    @Widget(R.id.content_frame)
    private View mContent;
    @Widget(android.R.id.list)
    private ListView mList;
    @Widget(R.id.discount)
    private TextView mDiscountVolumeView;

    /**
     * One adapter instance serves every reload; setItems replaces its content and refreshes the
     * list.
     */
    private Adapter mAdapter = new Adapter();
    /**
     * Parallel to mOptionsConnectTitles: entry i here is the id paired with title i in
     * buildConnectModel.
     */
    @Resource(R.array.options_connect_ids)
    String[] mOptionsConnectIds;
    @Resource(R.array.options_connect_titles)
    String[] mOptionsConnectTitles;
    /**
     * Models whose progress bar has already been animated. It lives in the fragment, not in a
     * holder, because holders are recycled between models; a row scrolled back into view then
     * draws its bar directly instead of replaying the animation.
     */
    private ArrayList<OptionsRemainderModel> mAnimatedModelsList = new ArrayList<>();

    public RemindersFragment() {
        super();
        markExecuteImplemented();
    }


    /**
     * Result of execute: reminders is always requested, while discountVolume stays null unless the
     * affiliate is VOLGA.
     */
    static class DataSet {
        List<OptionsRemaindersModel> reminders;
        OptionDiscountVolume discountVolume;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Affiliate affiliate = MLKSettings.getAffiliate();
        // SZF and KAVKAZ users get an asterisk on the title and a footer disclaimer whose text is
        // chosen per affiliate.
        boolean isAffiliated = Affiliate.includes(new Affiliate[]{Affiliate.SZF, Affiliate.KAVKAZ}, affiliate);
        setTitle(getString(R.string.remainders_title) + ((isAffiliated) ? "*" : ""));
        // Content and discount text stay hidden until setData has something to show.
        mContent.setVisibility(View.GONE);
        mDiscountVolumeView.setVisibility(View.GONE);

        if (isAffiliated) {
            final View footer = getLayoutInflater().inflate(R.layout.frame_disclamer_with_paddings, mList, false);
            final TextView qualifyView = footer.findViewById(R.id.disclamer_title);
            if (Affiliate.KAVKAZ == affiliate) {
                qualifyView.setText(R.string.remainder_kavkaz_insufficient_list);
            } else if (Affiliate.SZF == affiliate) {
                qualifyView.setText(R.string.remainder_szf_insufficient_list);
            }
            // The footer is added before setAdapter, which ListView on older Android versions
            // requires; clicks on it report a position equal to the adapter's count.
            mList.addFooterView(footer);
        }
        mList.setAdapter(mAdapter);
    }

    @Override
    public DataSet execute() throws Exception {

        DataSet dataSet = new DataSet();

        // Reminders are fetched for every affiliate, but the discount only for VOLGA, so for the
        // rest it stays null and setData hides that view.
        dataSet.reminders = new GetRemainders().execute();
        if (MLKSettings.getAffiliate() == Affiliate.VOLGA) {
            dataSet.discountVolume = new GetDiscountVolume().execute();
        }
        return dataSet;
    }

    @Override
    public void setData(DataSet data) {
        mContent.setVisibility(View.VISIBLE);
        // Checks the stored data through getData() rather than the data argument.
        if (hasRemindersToDisplay()) {
            List<HeadedLists.IHeadedItems> items = new ArrayList<>();
            mStatus.setVisibility(View.GONE);
            mList.setVisibility(View.VISIBLE);
            // Reminder groups come first and one connect group is appended, so connect rows always
            // take the last positions.
            items.addAll(data.reminders);
            items.add(buildConnectModel());
            mAdapter.setItems(items);
            mList.setOnItemClickListener(mOnItemClickListener);
        } else {
            // With no remainders the title is reset without the asterisk, even for SZF and KAVKAZ
            // users.
            mList.setVisibility(View.INVISIBLE);
            mStatus.setText(R.string.no_remains);
            mStatus.setVisibility(View.VISIBLE);
            setTitle(getString(R.string.remainders_title));
        }
        // The affiliate is checked again here, so discount text appears only for VOLGA and only
        // when info is present.
        if (data.discountVolume != null && data.discountVolume.info != null && MLKSettings.getAffiliate() == Affiliate.VOLGA) {
            // When the adapter holds no rows, the no-remains status set above is hidden so only
            // the discount text shows.
            if (mAdapter.getCount() == 0) {
                mStatus.setVisibility(View.INVISIBLE);
            }
            mDiscountVolumeView.setVisibility(View.VISIBLE);
            mDiscountVolumeView.setText(data.discountVolume.info);
        } else {
            mDiscountVolumeView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true as soon as any group has a non-empty remainders list; e.g. two groups whose
     * lists are both empty give false, which leads to the no-remains message.
     */
    private boolean hasRemindersToDisplay() {
        if (getData() != null && getData().reminders != null && !getData().reminders.isEmpty()) {
            for (OptionsRemaindersModel model : getData().reminders) {
                if (model.remainders != null && !model.remainders.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    private OptionConnectModel buildConnectModel() {
        OptionConnectModel model = new OptionConnectModel();
        List<OptionConnectItem> items = new ArrayList<>();
        // Iterates over the titles, so the ids array must be at least as long or an
        // ArrayIndexOutOfBoundsException is thrown; any extra ids are ignored.
        for (int i = 0; i < mOptionsConnectTitles.length; i++) {
            items.add(new OptionConnectItem(mOptionsConnectTitles[i], mOptionsConnectIds[i]));
        }
        model.setItems(items);
        return model;
    }

    @Inject(R.layout.list_remainder)
    class ItemHolder extends ListHolder<OptionsRemainderModel> {

        @Widget(R.id.title)
        private TextView mTitle;
        @Widget(R.id.value)
        private TextView mValueAvailable;
        @Widget(R.id.value_total)
        private TextView mValueTotal;
        @Widget(R.id.percent_display)
        protected ProgressBar percentsDisplay;
        @Widget(R.id.expire_date)
        private TextView expireDate;
        private ObjectAnimator mAnimator;

        /**
         * The same holder is rebound to different models while scrolling, so every field,
         * including the expiry date's visibility, is set on each call.
         */
        @Override
        public View set(OptionsRemainderModel data) {
            mTitle.setText(data.name);
            if (data.isUnlimited()) {
                mValueAvailable.setText(getString(R.string.infinity_symbol));
                mValueTotal.setText(getString(R.string.infinity_symbol));
            } else {
                mValueAvailable.setText(Formatter.replaceDotInStringNumber(data.getAvailableTitle()));
                mValueTotal.setText(Formatter.replaceDotInStringNumber(data.getTotalTitle()));
            }
            String date = data.getExpireDate();
            if (!TextUtils.isEmpty(date)) {
                expireDate.setText(date);
                expireDate.setVisibility(View.VISIBLE);
            } else {
                expireDate.setVisibility(View.GONE);
            }
            // Stops an animation started for the model this holder showed before; otherwise it
            // would keep driving the bar toward that old value.
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            // The first bind of a model animates its bar and later binds set the value at once;
            // contains compares models with equals.
            if (!mAnimatedModelsList.contains(data)) {
                fillProgressWithAnimation(data);
            } else {
                fillProgress(data);
            }
            return getContentView();
        }

        private void fillProgressWithAnimation(OptionsRemainderModel data) {
            if (data.canDisplayProgress()) {
                startProgressAnimation(data.getProgress());
            } else {
                percentsDisplay.setProgress(0);
            }
            // Recorded even when no progress can be shown, so this model never takes the animated
            // path again.
            mAnimatedModelsList.add(data);
        }

        private void fillProgress(OptionsRemainderModel data) {
            if (data.canDisplayProgress()) {
                // Max is set back to 100 because an earlier animation on this recycled holder may
                // have left it at 1000.
                percentsDisplay.setMax(100);
                percentsDisplay.setProgress(data.getProgress());
            } else {
                percentsDisplay.setProgress(0);
            }
        }

        private void startProgressAnimation(int finalValue) {
            int maxPercent = 100;
            // With the ×10 scale, a progress of 42 runs the bar from 1000 down to 420 out of 1000
            // in 900 ms, ending at the same 42% that fillProgress would show.
            percentsDisplay.setMax(maxPercent * 10);
            ObjectAnimator animation = ObjectAnimator.ofInt(percentsDisplay, "progress", percentsDisplay.getMax(), finalValue * 10); // animates down from the max value to the final one, scaled by 10 for smoothness
            animation.setDuration(900);
            animation.setInterpolator(new LinearInterpolator());
            // Kept so that set can cancel it when the holder is rebound.
            mAnimator = animation;
            animation.start();
        }
    }

    @Inject(R.layout.item_my_options)
    class ConnectHolder extends ListHolder<OptionConnectItem> {

        @Widget(R.id.title)
        private ru.ralrovik.mlk.widget.TextView mTitle;

        @Widget(R.id.card_view)
        private RelativeLayout mBackground;

        @Widget(R.id.options_count)
        private ru.ralrovik.mlk.widget.TextView mCount;

        /**
         * Assigned by the two-argument set, which must run before the one-argument set because
         * that one dereferences mType.
         */
        private ListItemType mType;

        public View set(OptionConnectItem data, ListItemType type) {
            mType = type;
            return set(data);
        }

        @Override
        public View set(OptionConnectItem data) {
            // The background drawable depends on the row's position in its group, as worked out by
            // the adapter's getItemType.
            mBackground.setBackgroundDrawable(getResources().getDrawable(mType.getBackgroundResourceId()));
            mTitle.setText(data.getName());
            mCount.setVisibility(View.GONE);
            return getContentView();
        }
    }

    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Only connect rows navigate; remainder rows are ignored, and positions outside the
            // adapter, such as the footer's, are filtered by isSafePosition.
            if (mAdapter.isSafePosition(position) && mAdapter.getItem(position) instanceof OptionConnectItem) {
                final OptionConnectItem item = (OptionConnectItem) mAdapter.getItem(position);
                startFragment(AllOptionListFragment.newInstance(item.getId(), item.getName()));
            }
        }
    };

    /**
     * View type 0 is a group header and type 1 an item row, as reported by HeadedLists.getType for
     * each flattened position.
     */
    private class Adapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {


        private final HeadedLists mHeadedLists;

        Adapter() {
            mHeadedLists = new HeadedLists();
        }

        void setItems(List<HeadedLists.IHeadedItems> list) {
            mHeadedLists.setHeadedItemsList(list);
            notifyDataSetChanged();
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            return viewType == 0;
        }

        public boolean isSafePosition(int position) {
            return ListUtil.isSafePosition(mHeadedLists.getTotalCount(), position);
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            // Only item rows react to clicks; headers are disabled.
            return getItemViewType(position) == 1;
        }

        @Override
        public int getCount() {
            return mHeadedLists.getTotalCount();
        }

        @Override
        public int getItemViewType(int position) {
            return mHeadedLists.getType(position);
        }

        @Override
        public Object getItem(int position) {
            return mHeadedLists.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they change whenever setItems replaces the content.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            switch (getItemViewType(position)) {
                case 0:
                    if (convertView == null) {
                        convertView = getLayoutInflater().inflate(R.layout.list_remainders_header, parent, false);
                    }
                    TextView textView = convertView.findViewById(R.id.title);
                    Object title = getItem(position);
                    ViewUtils.setTextOrHide(textView, title);
                    view = convertView;
                    break;
                case 1:
                    // Remainder and connect rows share view type 1, so convertView may hold the
                    // other holder; it is reused only when its tag is the matching holder class,
                    // otherwise a new holder is inflated.
                    if (getItem(position) instanceof OptionsRemainderModel) {
                        view = ((convertView == null || !(convertView.getTag() instanceof ItemHolder)) ? new ItemHolder().inflate(parent) : (ItemHolder) convertView.getTag())
                                .set((OptionsRemainderModel) getItem(position));
                    } else {
                        view = ((convertView == null || !(convertView.getTag() instanceof ConnectHolder)) ? (ConnectHolder) new ConnectHolder().inflate(parent) : (ConnectHolder) convertView.getTag())
                                .set((OptionConnectItem) getItem(position), getItemType(position));
                    }
                    break;
                default:
                    view = null;
                    break;
            }
            return view;
        }

        /**
         * Position 0 and rows in between stay MIDDLE; a row right after a header is TOP, and the
         * last row is BOTTOM unless it directly follows a header. E.g. with a header at 5 and a
         * count of 8, row 6 is TOP and row 7 is BOTTOM.
         */
        private ListItemType getItemType(int position) {
            ListItemType type = ListItemType.MIDDLE;
            if (position > 0 && position < getCount()) {
                if (getItemViewType(position - 1) == 0) {
                    type = ListItemType.TOP;
                } else if (position == getCount() - 1) {
                    type = ListItemType.BOTTOM;
                }
            }
            return type;
        }
    }
}
