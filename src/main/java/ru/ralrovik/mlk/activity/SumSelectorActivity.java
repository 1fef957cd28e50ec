/*
 * Lets the user pick one amount from a list of integers passed in the starting intent's "selector"
 * extra, then finishes with RESULT_OK and the chosen value in the "sum" extra. The inner adapter
 * renders each amount with the main_label_rub string and tags each row view with its position. The
 * click handler reads that tag back to find the chosen amount.
 */
package ru.ralrovik.mlk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.view.WearableListView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.widget.TextView;

public class SumSelectorActivity extends Activity implements WearableListView.ClickListener
{

    @InjectView(R.id.list)
    WearableListView mSumList;

    private List<Integer> mAmountList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sum_selector);
        ButterKnife.inject(this);

        // If the extra is absent, the list stays null and getItemCount reports zero rows, so there
        // is nothing to click.
        mAmountList = getIntent().getIntegerArrayListExtra("selector");

        mSumList.setAdapter(new SumAdapter());
        mSumList.setClickListener(this);
    }

    @Override
    public void onClick(WearableListView.ViewHolder viewHolder) {
        // The tag holds the adapter position set in onBindViewHolder. For example, a tag of 2 with
        // amounts [100, 150, 200] returns 200.
        Integer position = (Integer) viewHolder.itemView.getTag();

        Intent intent = new Intent();
        intent.putExtra("sum", mAmountList.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onTopEmptyRegionClick() {

    }

    private final class SumAdapter extends WearableListView.Adapter {
        private final LayoutInflater mInflater;

        public SumAdapter() {
            mInflater = LayoutInflater.from(SumSelectorActivity.this);
        }

        @Override
        public WearableListView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ItemViewHolder(mInflater.inflate(R.layout.item_sum, null));
        }

        @Override
        public void onBindViewHolder(WearableListView.ViewHolder viewHolder, int i) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            TextView textView = holder.textView;
            textView.setText(getString(R.string.main_label_rub, mAmountList.get(i)));
            // The tag is set on every bind because a recycled row view would otherwise keep the
            // position of the row it showed before.
            holder.itemView.setTag(i);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty instead of failing.
            return mAmountList != null ? mAmountList.size() : 0;
        }

        public class ItemViewHolder extends WearableListView.ViewHolder {
            private TextView textView;

            public ItemViewHolder(final View itemView) {
                super(itemView);
                textView = (TextView) itemView.findViewById(R.id.title);
            }
        }
    }
}
