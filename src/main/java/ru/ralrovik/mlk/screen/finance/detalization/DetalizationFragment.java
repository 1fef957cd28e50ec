/*
 * Shows the detalization screen. It loads a ReportOrderInfoModel through GetDetalization in
 * execute, then fills an OrderFrame placed as the header of a ListView that also feeds a
 * ReportHistoriesFrame. The list stays hidden until updateUI finds data, and onDestroyView removes
 * the order frame from the app bus.
 */
package ru.ralrovik.mlk.screen.finance.detalization;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.os.Keyboard;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.ReportOrderInfoModel;
import ru.ralrovik.mlk.requests.reports.GetDetalization;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;

@InjectContent(R.layout.pinned_listview)
@Inject(title = R.string.title_detalization)
public class DetalizationFragment extends ExtRestFragment<ReportOrderInfoModel> {

    @Widget(android.R.id.list)
    private ListView mListView;
    private OrderFrame mOrderFrame;
    private ReportHistoriesFrame mReportHistoriesFrame;

    public DetalizationFragment() {
        markExecuteImplemented();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The content view from pinned_listview is used as the ListView and kept hidden, so an
        // empty list never shows before data arrives.
        mListView = (ListView) getContentView();
        mListView.setVisibility(View.GONE);
        mOrderFrame = new OrderFrame(mListView, false, this, getRestLoader());
        // The order form is built unattached and then added as a header with isSelectable false,
        // so it scrolls with the list but does not act as a list item.
        mListView.addHeaderView(mOrderFrame.getView(), null, false);
        mReportHistoriesFrame = new ReportHistoriesFrame(getActivity(), this, getRestLoader(), mListView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this call the frame would stay registered on the app bus after its view is gone.
        mOrderFrame.onDestroy();
        mOrderFrame = null;
        mReportHistoriesFrame = null;
        Keyboard.hideKeyboard(getActivity());
    }

    @Override
    protected void updateUI() {
        if (getData() != null) {
            mContentView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.VISIBLE);
            mOrderFrame.setData(getData());
        } else {
            mContentView.setVisibility(View.GONE);
            mStatus.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ReportOrderInfoModel execute() throws Exception {
        return new GetDetalization().execute();
    }

    @Override
    public void setData(ReportOrderInfoModel infoModel) {
        // The argument is ignored: updateUI reads getData() instead, so this only refreshes the
        // screen from the stored result.
        updateUI();
    }

}
