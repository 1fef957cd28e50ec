/*
 * Lets the user choose which kinds of bonus operations to view, then opens the history list with
 * that choice. When the view is created, three checkable rows are bound to Filter values through
 * their tags, and all of them start checked; a tap toggles a row and swaps its checkmark icon. The
 * Show button collects the checked filters. If none are checked it posts a validation error to the
 * app bus; otherwise it starts the list fragment. Separately, execute loads the first history
 * page, and updateUI uses only whether that page is empty to choose between the content view and
 * the not-activated view.
 */
package ru.ralrovik.mlk.screen.bonus.history;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.model.bonus.HistoryBonus;
import ru.ralrovik.mlk.requests.bonus.GetBonusHistory;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.screen.bonus.HowSpendBonusesFragment;
import ru.ralrovik.mlk.widget.CheckedTextView;

@Inject(title = R.string.bonus_show_operations)
@InjectContent(R.layout.fragment_bonus_history_filter)
public class BonusHistoryFilterFragment extends ExtRestFragment<List<HistoryBonus>> {
    /**
     * Each row pairs a view id (read with ID) with its Filter (read with FILTER). The order here
     * sets the order of mCheckedViews, and so the order of the filters passed to the list screen.
     */
    private final static Object[][] FILTER_VIEW_IDS = new Object[][]{{R.id.my_activations, Filter.ACTIVATIONS},
            {R.id.accruals, Filter.ACCRUALS},
            {R.id.written_off_points, Filter.WRITTEN_OFF_POINTS},
    };
    private static final int ID = 0;
    private static final int FILTER = 1;
    @Widget(R.id.content)
    private View mContentView;

    @Widget(R.id.no_activated)
    private View mNoActivatedView;

    private int mCheckedPosition = 0;
    /**
     * Sized to match the three rows of FILTER_VIEW_IDS. Adding a row without enlarging this array
     * makes onViewCreated throw ArrayIndexOutOfBoundsException.
     */
    private final CheckedTextView mCheckedViews[] = new CheckedTextView[3];

    public BonusHistoryFilterFragment() {
        markExecuteImplemented();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setup checkeds
        int i = 0;
        for (Object[] o : FILTER_VIEW_IDS) {
            CheckedTextView checkedView = (CheckedTextView) view.findViewById((int) o[ID]);
            // The tag carries the Filter, so getCheckedFilters can read it straight back from the
            // view.
            checkedView.setTag(o[FILTER]);
            // Every row starts checked, so pressing Show without touching anything passes all
            // three filters.
            checkedView.setChecked(true);
            checkedView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_checkmark_enabled, 0);
            checkedView.setOnClickListener(mOnClickListener);
            mCheckedViews[i++] = checkedView;
        }
    }

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CheckedTextView checkedView = (CheckedTextView) v;
            // The icon is chosen after toggle(), so isChecked() already reports the new state.
            checkedView.toggle();
            checkedView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    checkedView.isChecked() ? R.drawable.icon_checkmark_enabled : R.drawable.icon_checkmark_disabled, 0);
        }
    };

    /**
     * Walks the rows in FILTER_VIEW_IDS order and builds the list only when the first checked row
     * is found. With nothing checked, the shared immutable Collections.EMPTY_LIST comes back, so
     * callers must not add to the result.
     */
    private List<Filter> getCheckedFilters() {
        List<Filter> checkedFilters = null;
        for (CheckedTextView cv : mCheckedViews) {
            if (cv.isChecked()) {
                if (checkedFilters == null) {
                    checkedFilters = new ArrayList<>();
                }

                checkedFilters.add((Filter) cv.getTag());
            }
        }

        return checkedFilters != null ? checkedFilters : Collections.EMPTY_LIST;
    }

    @Click(R.id.show)
    private void onShowClick() {
        List<Filter> filters = getCheckedFilters();

        // For example, unchecking all three rows gives an empty list, so only the error is posted
        // and no navigation happens.
        if (filters.isEmpty()) {
            showError(getString(R.string.no_selection));
        } else {
            startFragment(BonusHistoryListFragment.newInstance(filters));
        }
    }

    private void showError(String msg) {
        App.getBus().post(new OnShowGlobalValidationError(msg));
    }

    @Override
    public List<HistoryBonus> execute() throws Exception {
        // Loads the first page (offset 0, page size from resources); this screen only uses it to
        // tell whether any history exists.
        return new GetBonusHistory(0, getResources().getInteger(R.integer.list_page_size)).execute();
    }

    @Override
    public void setData(List<HistoryBonus> data) {
        // The argument is ignored; updateUI reads getData() instead.
        updateUI();
    }

    @Click(R.id.how_spend)
    private void onHowSpendClick() {
        startFragment(new HowSpendBonusesFragment(), false);
    }

    @Override
    protected void updateUI() {
        // Null or empty history counts as not activated: the content is hidden and the placeholder
        // is shown.
        boolean isActivated = getData() != null && !getData().isEmpty();
        mContentView.setVisibility(isActivated ? View.VISIBLE : View.GONE);
        mNoActivatedView.setVisibility(isActivated ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so the bus holds this fragment
        // only between those two callbacks.
        App.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
    }

}
