/*
 * Screen for spending bonuses. execute() loads the bonus balance and the reward groups into a
 * DataSet, and updateUI() shows them in one list: a single balance row followed by the grouped
 * rewards. The balance is also offered through IBalanceHolder.getBalance() to the rewards adapter,
 * which is given this fragment. A missing balance makes the load fail as a broken server response,
 * while missing rewards only produce an empty list.
 */
package ru.ralrovik.mlk.screen.bonus;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.injector.Inject;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.adapter.HeadedListAdapter;
import ru.ralrovik.mlk.adapter.SingleItemAdapter;
import ru.ralrovik.mlk.adapter.multilist.MultiListAdapter;
import ru.ralrovik.mlk.model.bonus.BonusGroup;
import ru.ralrovik.mlk.model.bonus.BonusStatus;
import ru.ralrovik.mlk.requests.bonus.GetBonusRewards;
import ru.ralrovik.mlk.requests.bonus.GetBonusStatus;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.utils.ErrorHandler;
import ru.ralrovik.mlk.utils.Utils;
import ru.ralrovik.mlk.utils.text.Formatter;

/**
 * "Как потратить бонусы" fragment
 */
@Inject(title = R.string.bonus_how_spend_bonuses)
@InjectContent(R.layout.fragment_bonus)
public class HowSpendBonusesFragment extends ExtRestFragment<HowSpendBonusesFragment.DataSet> implements IBalanceHolder {

    /**
     * Single-row adapter whose bindView writes the formatted balance into point_amount after the
     * base binding.
     */
    private final SingleItemAdapter<BigDecimal> mBalanceAdapter = new SingleItemAdapter<BigDecimal>(R.layout.bonus_count) {
        @Override
        protected void bindView(View view, BigDecimal balance) {
            super.bindView(view, balance);
            ((TextView) view.findViewById(R.id.point_amount)).setText(Formatter.toString(balance));
        }
    };

    /**
     * This fragment is passed as both constructor arguments.
     */
    private final HeadedListAdapter mRewardsAdapter = new BonusListAdapter(this, this);

    public HowSpendBonusesFragment() {
        markExecuteImplemented();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ListView listView = (ListView) view.findViewById(android.R.id.list);
        // The balance row comes first and the rewards follow; the combined adapter also serves as
        // the item-click listener.
        MultiListAdapter multiListAdapter = new MultiListAdapter();
        multiListAdapter.add(mBalanceAdapter);
        multiListAdapter.add(mRewardsAdapter);
        listView.setAdapter(multiListAdapter);
        listView.setOnItemClickListener(multiListAdapter);
    }

    @Override
    public DataSet execute() throws Exception {
        DataSet dataSet = new DataSet();

        BonusStatus bonusStatus = new GetBonusStatus().execute();
        // Only the balance is used from the status, and without it the screen has nothing to show,
        // so the load fails as a broken response.
        if (bonusStatus.bonusBalance == null) {
            throw new ErrorHandler.ServerBrokenException(200, "Response without data (null)");
        }

        dataSet.bonusBalance = bonusStatus.bonusBalance;

        List<BonusGroup> bonusGroups = new GetBonusRewards("rewards").execute();
        if (bonusGroups != null) {
            for (BonusGroup bg: bonusGroups) {
                // Empty entries are stripped from each group before display.
                bg.bonuses = Utils.trimEmptyItems(bg.bonuses);
            }
            dataSet.rewards = bonusGroups;
        }

        else {
            dataSet.rewards = Collections.emptyList();
        }

        return dataSet;
    }

    @Override
    public void setData(DataSet data) {
        // The argument is not used here; updateUI reads the current data through getData().
        updateUI();
    }

    @Override
    protected void updateUI() {
        if (getData() != null) {
            mContentView.setVisibility(View.VISIBLE);
            mBalanceAdapter.setData(getData().bonusBalance);
            mRewardsAdapter.setHeadedItemsList(getData().rewards);
        } else {
            mContentView.setVisibility(View.GONE);
            mStatus.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public double getBalance() {
        // Returns -1 when nothing is loaded yet or the balance is missing, for example before
        // execute() has finished.
        return mData != null && mData.bonusBalance != null ? mData.bonusBalance.doubleValue() : -1;
    }

    public static class DataSet {
        BigDecimal bonusBalance;

        List<BonusGroup> rewards;
    }
}
