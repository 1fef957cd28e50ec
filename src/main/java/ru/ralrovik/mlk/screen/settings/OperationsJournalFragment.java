/*
 * Shows the user's operation history as a paged list. execute loads the first page through
 * GetUserHistory, starting at 0 with mPageSize items, and updateUI puts it into
 * OJReloadListAdapter. The adapter's loadNextPage asks for further pages, starting from the count
 * already requested, and appends them. An empty or missing first page hides the list and shows the
 * status view instead.
 */
package ru.ralrovik.mlk.screen.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.content.SimpleCallback;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Resource;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.widget.ListHolder;

import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.adapter.ReloadListAdapter;
import ru.ralrovik.mlk.model.settings.UserEventHistoryRecord;
import ru.ralrovik.mlk.requests.settings.GetUserHistory;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;

@Inject(title = R.string.title_operations_journal)
@InjectContent(R.layout.pinned_list_no_top_padding)
public class OperationsJournalFragment extends ExtRestFragment<List<UserEventHistoryRecord>> {

    private ListView mListView;
    private OJReloadListAdapter mAdapter;

    /**
     * Page size from resources, used for the first page and for every later page request.
     */
    @Resource(R.integer.list_page_size)
    private int mPageSize;

    public OperationsJournalFragment() {
        markExecuteImplemented();
    }

    @Override
    public void onViewCreated(final View view, final @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout's content view is itself the ListView.
        mListView = (ListView) getContentView();
        mAdapter = new OJReloadListAdapter(mPageSize, R.string.last_operations);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public List<UserEventHistoryRecord> execute() throws Exception {
        return new GetUserHistory(0, mPageSize).execute();
    }

    @Override
    public void setData(List<UserEventHistoryRecord> items) {
        // The argument is not used; updateUI reads the list back through getData().
        updateUI();
    }

    @Override
    protected void updateUI() {
        if (getData() == null || getData().isEmpty()) {
            mContentView.setVisibility(View.GONE);
            mStatus.setVisibility(View.VISIBLE);
        } else {
            mContentView.setVisibility(View.VISIBLE);

            // Clearing before addAll replaces all earlier rows, including pages added by
            // loadNextPage, instead of adding the first page again.
            mAdapter.clear();
            mAdapter.addAll(getData());
        }
    }

    class OJReloadListAdapter extends ReloadListAdapter<UserEventHistoryRecord> {

        public OJReloadListAdapter(final int pageSize, @StringRes final int titleRes) {
            super(pageSize);

            setHeaderLayout(R.layout.list_reports_header);
            setHeaderText(titleRes);
        }

        @Override
        protected View getItemView(final UserEventHistoryRecord item, final View convertView, final ViewGroup parent) {
            ItemHolder holder;
            // Holder pattern: a new ItemHolder inflates a row when there is no view to recycle; a
            // recycled row is expected to carry its ItemHolder as its tag.
            if (convertView == null) {
                holder = (ItemHolder) new ItemHolder().inflate(parent);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            return holder.set(item);
        }

        @Override
        protected void loadNextPage() {
            // The next page starts at getRequestedItemCount() and asks for one page; setAnimate is
            // turned on when the request is queued and off in onPostExecute.
            getRestLoader().exec(new GetUserHistory(getRequestedItemCount(), getPageSize()), new SimpleCallback<List<UserEventHistoryRecord>>() {
                @Override
                public void onAdded(final RequestQueue queue) {
                    setAnimate(true);
                }

                @Override
                public void onSuccess(final RequestQueue queue, final List<UserEventHistoryRecord> items) {
                    addAll(items);
                }

                @Override
                public void onPostExecute(final RequestQueue queue) {
                    setAnimate(false);
                }
            });
        }


        @Inject(R.layout.item_operations_journal)
        class ItemHolder extends ListHolder<UserEventHistoryRecord> {

            @Widget(R.id.name)
            TextView mName;
            @Widget(R.id.date)
            TextView mDate;

            @Override
            public View set(UserEventHistoryRecord userEvent) {
                // Name and registration date are shown exactly as the record holds them, with no
                // formatting.
                mName.setText(userEvent.eventTypeName);
                mDate.setText(userEvent.registerDate);

                return getContentView();
            }
        }
    }
}
