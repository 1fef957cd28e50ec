/*
 * Main bonus programme screen. execute() loads the participation status and, only for a connected
 * user, the reward groups and the history; updateUI() then fills a combined list of header, last
 * activations, rewards and footer. Depending on the status, the header and footer offer joining,
 * resuming or suspending participation. Suspending posts to the server and reloads once the user
 * confirms the message. The last loaded DataSet is kept in mLastData and put back into mData when
 * the activity is created again, and an OnUpdateBonusStateEvent on the app bus drops that cache
 * and resets the data.
 */
package ru.ralrovik.mlk.screen.bonus;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import eu.branebex.labs.android.robotools.app.RobotoolsFragment;
import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Resource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.adapter.HeadedListAdapter;
import ru.ralrovik.mlk.adapter.SingleItemAdapter;
import ru.ralrovik.mlk.adapter.multilist.MultiListAdapter;
import ru.ralrovik.mlk.events.OnUpdateBonusStateEvent;
import ru.ralrovik.mlk.model.bonus.BonusGroup;
import ru.ralrovik.mlk.model.bonus.BonusStatus;
import ru.ralrovik.mlk.model.bonus.HistoryBonus;
import ru.ralrovik.mlk.requests.bonus.GetBonusHistory;
import ru.ralrovik.mlk.requests.bonus.GetBonusRewards;
import ru.ralrovik.mlk.requests.bonus.GetBonusStatus;
import ru.ralrovik.mlk.requests.bonus.PostBonusStatus;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.screen.bonus.history.BonusHistoryFilterFragment;
import ru.ralrovik.mlk.screen.bonus.history.Filter;
import ru.ralrovik.mlk.utils.ErrorHandler;
import ru.ralrovik.mlk.utils.Utils;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.widget.OnConfirmListener;

/**
 * Бонусная программа fragment
 */
@Inject(title = R.string.title_bonus)
@InjectContent(R.layout.fragment_bonus)
public class MainBonusFragment extends ExtRestFragment<MainBonusFragment.DataSet> implements IBalanceHolder {

    /**
     * Holds the four sections in display order; it is attached to listView only in updateUI, once
     * data exists.
     */
    private final MultiListAdapter mMultiListAdapter = new MultiListAdapter();
    private ListView listView;

    /**
     * Header row that shows the balance, a status title and a join or resume button.
     */
    private final SingleItemAdapter<BonusStatus> mHeaderAdapter = new SingleItemAdapter<BonusStatus>(R.layout.frame_bonus_header) {
        @Override
        protected void bindView(View view, final BonusStatus bonusStatus) {
            if (bonusStatus != null) {

                final BonusStatus.Status status = bonusStatus.getStatus();

                TextView pointAmountView = (TextView) view.findViewById(R.id.point_amount);
                View pointAmountContainer = view.findViewById(R.id.point_amount_container);

                // The balance is visible only for a connected user with a known balance; every
                // other case hides both the amount and its container.
                if (BonusStatus.Status.CONNECTED == status && bonusStatus.bonusBalance != null) {
                    pointAmountContainer.setVisibility(View.VISIBLE);
                    pointAmountView.setVisibility(View.VISIBLE);
                    pointAmountView.setText(Formatter.toString(bonusStatus.bonusBalance));
                }

                else {
                    pointAmountContainer.setVisibility(View.GONE);
                    pointAmountView.setVisibility(View.GONE);
                }

                TextView titleView = (TextView) view.findViewById(R.id.title);
                TextView actionView = (TextView) view.findViewById(R.id.action);
                ViewGroup attrsViewGroup = (ViewGroup) view.findViewById(R.id.attributes);

                // Each bind clears the attributes and makes the action visible again, so a reused
                // row keeps neither the participation attributes nor a hidden button from an
                // earlier status.
                attrsViewGroup.removeAllViews();
                actionView.setVisibility(View.VISIBLE);

                switch (status) {
                    case UNCONNECTED:
                    case NOT_ACTIVE:
                        titleView.setText(R.string.you_no_participated);
                        updateTitle(titleView, false);

                        actionView.setText(R.string.become_participate);
                        actionView.setBackgroundResource(R.drawable.mlk_selector_green);
                        // Only the unconnected and not-active cases inflate the participation
                        // attributes.
                        MainBonusFragment.this.getLayoutInflater().inflate(R.layout.bonus_attrs_participate, attrsViewGroup);
                        break;
                    case SUSPENDED:
                        titleView.setText(R.string.participation_suspended);
                        updateTitle(titleView, false);

                        actionView.setText(R.string.become_participate);
                        actionView.setBackgroundResource(R.drawable.mlk_selector_green);
                        break;
                    case CONNECTED:
                        titleView.setText(R.string.you_participated);
                        updateTitle(titleView, true);
                        actionView.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }

                // The click reads mData when it happens, not the bound status: UNCONNECTED and
                // NOT_ACTIVE open the confirmation with INCLUDE, SUSPENDED opens it with RESUME,
                // and CONNECTED does nothing because the button is hidden then.
                actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (mData.bonusStatus.getStatus()) {
                            case UNCONNECTED:
                            case NOT_ACTIVE:
                                startFragment(ConfirmBonusProgramActivationFragment.newInstance(PostBonusStatus.Status.INCLUDE));
                                break;
                            case SUSPENDED:
                                startFragment(ConfirmBonusProgramActivationFragment.newInstance(PostBonusStatus.Status.RESUME));
                                break;
                            default:
                                // do nothing
                        }
                    }
                });
            }
        }
    };

    @Resource(R.string.my_last_activation) private String mMyLastActivationText;
    /**
     * Each list adapter is given this fragment in both arguments; the history one shows filtered
     * activations and the rewards one shows reward groups.
     */
    private final HeadedListAdapter mHistoryAdapter = new BonusListAdapter(this, this);

    private final HeadedListAdapter mRewardsAdapter = new BonusListAdapter(this, this);

    /**
     * Footer row with the navigation links and the suspend button.
     */
    private final SingleItemAdapter<BonusStatus> mFooterAdapter = new SingleItemAdapter<BonusStatus>(R.layout.frame_bonus_footer) {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call and convertView is ignored, so each bind starts
            // from the layout's initial visibilities and a freshly bound holder.
            View view = createView(parent);
            bindView(view, getItem(0));
            return view;
        }

        @Override
        protected View createView(ViewGroup parent) {
            View view = super.createView(parent);
            FooterHolder holder = new FooterHolder(MainBonusFragment.this);
            // The holder's fields and clicks are bound to this view, and the holder is stored as
            // the tag that bindView reads back.
            ButterKnife.inject(holder, view);
            view.setTag(holder);

            return view;
        }

        @Override
        protected void bindView(View view, BonusStatus bonusStatus) {
            // Visibility depends on mData, not the passed item; the how-spend and history links
            // appear only when connected.
            boolean isConnected =  (mData.bonusStatus != null && mData.bonusStatus.getStatus() == BonusStatus.Status.CONNECTED);

            ((FooterHolder) view.getTag()).mHowSpendView.setVisibility(isConnected ? View.VISIBLE : View.GONE);
            ((FooterHolder) view.getTag()).mOperationsHistoryView.setVisibility(isConnected ? View.VISIBLE : View.GONE);

            TextView actionView = (TextView) view.findViewById(R.id.action_suspend);

            switch (mData.bonusStatus.getStatus()) {
                case UNCONNECTED:
                case NOT_ACTIVE:
                    actionView.setVisibility(View.GONE);
                    break;
                case SUSPENDED:
                    actionView.setVisibility(View.GONE);
                    break;
                // CONNECTED sets no visibility, so the button keeps the layout's initial one,
                // since the view is always freshly inflated.
                case CONNECTED:
                    actionView.setText(R.string.suspend_participation);
                    actionView.setBackgroundResource(R.drawable.btn_mlk_green_stroke);
                    break;
                default:
                    break;
            }

            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guarded against missing data; only a connected user can trigger suspension.
                    if (mData != null && mData.bonusStatus != null) {
                        switch (mData.bonusStatus.getStatus()) {
                            case CONNECTED:
                                requestSuspend();
                                break;
                            default:
                                // do nothing
                        }
                    }
                }
            });
        }
    };

    /**
     * Last DataSet passed to setData; it outlives the view and is cleared by the bonus update
     * event.
     */
    private DataSet mLastData;

    public MainBonusFragment() {
        markExecuteImplemented();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, so onBonusDataShouldUpdate is delivered even
        // while the view is gone; onDestroy unregisters it.
        App.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Assigned before super so that the base class's onActivityCreated already sees the cached
        // data when it runs.
        mData = mLastData;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Content stays hidden until updateUI has data.
        mContentView.setVisibility(View.GONE);

        // The order here is the row order: header, history, rewards, footer.
        mMultiListAdapter.add(mHeaderAdapter);
        mMultiListAdapter.add(mHistoryAdapter);
        mMultiListAdapter.add(mRewardsAdapter);
        mMultiListAdapter.add(mFooterAdapter);

        listView = (ListView) getContentView();
        listView.setOnItemClickListener(mMultiListAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onViewCreated adds the four adapters again for each new view, so the multi-adapter is
        // cleaned when the view goes away.
        mMultiListAdapter.clean();
    }

    @Override
    public DataSet execute() throws Exception {
        DataSet dataSet = new DataSet();

        BonusStatus bonusStatus = new GetBonusStatus().execute();
        // Every branch below depends on the status, so a response without one fails as a broken
        // server response.
        if (bonusStatus == null || bonusStatus.getStatus() == null) {
            throw new ErrorHandler.ServerBrokenException(200, "Response without status (null)");
        }

        dataSet.bonusStatus = bonusStatus;

        // Non-connected users get empty lists and no further requests are made.
        if (bonusStatus.getStatus() != BonusStatus.Status.CONNECTED) {
            dataSet.rewards = Collections.emptyList();
            dataSet.bonusHistory = Collections.emptyList();
        }

        else {
            // request rewards for connected user only
            List<BonusGroup> bonusGroups = new GetBonusRewards("main").execute();
            if (bonusGroups != null) {
                for (BonusGroup bg: bonusGroups) {
                    bg.bonuses = Utils.trimEmptyItems(bg.bonuses);
                }
                dataSet.rewards = bonusGroups;
            } else {
                dataSet.rewards = Collections.emptyList();
            }

            // request history for connected user only
            List<HistoryBonus> bonusHistory = new GetBonusHistory(0, 10).execute();
            if (bonusHistory != null) {
                dataSet.bonusHistory = Utils.trimEmptyItems(bonusHistory);
            } else {
                dataSet.bonusHistory = Collections.emptyList();
            }
        }

        return dataSet;
    }

    @Override
    public void setData(DataSet dataSet) {
        // Cached first so that onActivityCreated can restore it after the view is recreated.
        mLastData = dataSet;
        updateUI();
    }

    @Override
    protected void updateUI() {
        if (getData() != null) {
            mContentView.setVisibility(View.VISIBLE);
            mHeaderAdapter.setData(getData().bonusStatus);
            mRewardsAdapter.setHeadedItemsList(getData().rewards);
            // Empty history clears the section. Otherwise the section shows one group headed by
            // the last-activation text that holds only activation entries, and that group can be
            // empty if none match.
            if (getData().bonusHistory.isEmpty()) {
                mHistoryAdapter.clear();
            } else {
                mHistoryAdapter.setSingleGroupItems(mMyLastActivationText, filterActivation(getData().bonusHistory));
            }
            // The adapter is set here rather than in onViewCreated, so the list stays empty until
            // the first data arrives.
            listView.setAdapter(mMultiListAdapter);
        } else {
            mContentView.setVisibility(View.GONE);
            mStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the entries that match Filter.ACTIVATIONS in their original order; for example, ten
     * history entries with activations at positions 2 and 7 give a two-item list in that order.
     */
    private static List<HistoryBonus> filterActivation(List<HistoryBonus> items) {
        List<HistoryBonus> result = new ArrayList<>();
        for (HistoryBonus hb : items) {
            if (Filter.isMatches(hb, Filter.ACTIVATIONS)) {
                result.add(hb);
            }
        }
        return result;
    }

    @Override
    public double getBalance() {
        // -1 means no data or no balance; unlike the header, this returns a balance even when the
        // user is not connected.
        return mData != null && mData.bonusStatus.bonusBalance != null ? mData.bonusStatus.bonusBalance.doubleValue() : -1;
    }

    /**
     * Enabled titles use the green colour with the mark icon at the start, and disabled ones use
     * the secondary colour with no icon, since 0 means no drawable.
     */
    void updateTitle(TextView title, boolean isEnable) {
        title.setTextColor(getResources().getColor(isEnable ? R.color.text_green : R.color.textColorSecondary));
        title.setCompoundDrawablesWithIntrinsicBounds(isEnable ? R.drawable.mark : 0, 0, 0, 0);
    }

    void requestSuspend() {
        // Posts the suspend request; DialogCallback is given the activity, and its success
        // handling runs before the message is shown.
        getRestLoader().exec(new PostBonusStatus(PostBonusStatus.Status.SUSPEND), new DialogCallback<PostBonusStatus.Response>(getActivity()) {
            @Override
            public void onSuccess(RequestQueue queue, PostBonusStatus.Response data) {
                super.onSuccess(queue, data);
                SimpleDialog.showMessage(MainBonusFragment.this.getActivity(), R.string.participation_suspended, new OnConfirmListener() {
                    @Override
                    public void onConfirm(Context ctx) {
                        // After the user confirms, the data is reset and loaded again so the
                        // header and footer show the suspended state.
                        resetData();
                        obtainData();
                    }
                });
            }
        });
    }

    @Subscribe
    public void onBonusDataShouldUpdate(OnUpdateBonusStateEvent event) {
        // Clears both the cache and the current data so a stale status is neither restored nor
        // shown; no reload is started here.
        mLastData = null;
        resetData();
    }

    /**
     * Result of one execute() call; for non-connected users both lists are empty.
     */
    public static class DataSet {
        BonusStatus bonusStatus;

        List<HistoryBonus> bonusHistory;

        List<BonusGroup> rewards;
    }

    /**
     * Holds the footer's bound views and opens the linked screens through the fragment given at
     * construction.
     */
    static class FooterHolder {
        @InjectView(R.id.how_spend) View mHowSpendView;
        @InjectView(R.id.operations_history) View mOperationsHistoryView;

        private final RobotoolsFragment mFragment;

        public FooterHolder(RobotoolsFragment f) {
            mFragment = f;
        }

        @OnClick(R.id.how_spend)
        void onHowSpendClick() {
            mFragment.startFragment(new HowSpendBonusesFragment());
        }

        @OnClick(R.id.how_collect)
        void onHowCollectClick() {
            mFragment.startFragment(new HowCollectBonusesFragment());
        }

        @OnClick(R.id.operations_history)
        void onOperationsHistoryClick() {
            mFragment.startFragment(new BonusHistoryFilterFragment());
        }
    }
}
