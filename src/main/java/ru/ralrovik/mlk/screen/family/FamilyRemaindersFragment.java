/*
 * Shows the family's remaining package volumes as a list. execute() fetches the list with
 * GetFamilyRemainders, and setData stores each non-null result and calls updateUI. updateUI hands
 * the data to FamilyRemaindersAdapter, or shows a "no remains" status when the list is empty. Each
 * row is bound by ItemHolder: the name, an optional expiry, five amounts with a unit, a sectioned
 * progress bar and a details block that the arrow collapses and expands. The isOrganizer flag,
 * read from the fragment arguments, decides whether rows show the spent-by-others line.
 */
package ru.ralrovik.mlk.screen.family;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.widget.ListHolder;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.family.FamilyRemainder;
import ru.ralrovik.mlk.requests.family.GetFamilyRemainders;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.utils.ListUtil;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.widget.SectionProgressBar;

@Inject(title = R.string.remainders_title)
@InjectContent(R.layout.fragment_simple_list_view)
public class FamilyRemaindersFragment extends ExtRestFragment<List<FamilyRemainder>> {

    private static final String EXTRA_DATA = "extra_data";

    /**
     * When false, every row hides its spent-by-others container and divider.
     */
    @Extra(EXTRA_DATA)
    boolean isOrganizer;

    private FamilyRemaindersAdapter mAdapter;
    private ListView mList;
    /**
     * Holds the last non-null list passed to setData; updateUI reads only this field.
     */
    private List<FamilyRemainder> mLastData;

    public static FamilyRemaindersFragment getInstance(boolean isOrganizer) {
        FamilyRemaindersFragment fragment = new FamilyRemaindersFragment();
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_DATA, isOrganizer);
        fragment.setArguments(args);
        return fragment;
    }

    public FamilyRemaindersFragment() {
        markExecuteImplemented();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout's content view must be a ListView, or this cast fails.
        mList = (ListView) getContentView();

        //Дисклеймер добавляется футером списка
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.frame_disclamer_with_paddings, null);
        ((TextView)footerView.findViewById(R.id.disclamer_title)).setText(getString(R.string.family_remainders_disclamer));
        // The footer is added before setAdapter because ListView on older platform versions
        // rejects footers added after an adapter is set.
        mList.addFooterView(footerView);
        mAdapter = new FamilyRemaindersAdapter(getActivity());
        mList.setAdapter(mAdapter);
    }

    @Override
    protected void updateUI() {
        // Non-empty data replaces the adapter's items. Otherwise the list is made INVISIBLE, so it
        // keeps its space, and the no-remains text is shown in the status view.
        if (!ListUtil.isEmpty(mLastData)) {
            mAdapter.setItems(mLastData);
            mContentView.setVisibility(View.VISIBLE);
        } else {
            mList.setVisibility(View.INVISIBLE);
            mStatus.setText(R.string.no_remains);
            mStatus.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public List<FamilyRemainder> execute() throws Exception {
        return new GetFamilyRemainders().execute();
    }

    @Override
    public void setData(List<FamilyRemainder> data) {
        // A null result is ignored, so the previous list and UI stay on screen. An empty list
        // still reaches updateUI and shows the status text.
        if (data != null) {
            mLastData = data;
            updateUI();
        }
    }

    /**
     * items starts as an empty list, so getCount returns 0 until setItems is called.
     */
    class FamilyRemaindersAdapter extends BaseAdapter {

        List<FamilyRemainder> items = new ArrayList<>();
        Context context;

        FamilyRemaindersAdapter(Context context) {
            this.context = context;
        }

        public void setItems(List<FamilyRemainder> items) {
            // The caller's list is kept by reference, not copied, and notifyDataSetChanged makes
            // the ListView rebind its visible rows.
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the item id.
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ItemHolder ih;

            // A new holder is inflated only when there is no view to recycle; a recycled view must
            // carry its ItemHolder as its tag.
            if (view == null) {
                ih = (ItemHolder) new ItemHolder().inflate(viewGroup);
            } else {
                ih = (ItemHolder) view.getTag();
            }

            FamilyRemainder remainder = (FamilyRemainder) getItem(position);

            return ih.set(remainder);
        }

        @Inject(R.layout.item_family_remainder)
        class ItemHolder extends ListHolder<FamilyRemainder>{

            @Widget(R.id.title_label)
            TextView title;

            @Widget(R.id.expire_date)
            TextView expireDate;

            @Widget(R.id.max_count)
            TextView maxCount;

            @Widget(R.id.details_container)
            RelativeLayout detailsContainer;

            @Widget(R.id.spent_by_others_container)
            RelativeLayout spentByOthersContainer;

            @Widget(R.id.spent_by_others_divider)
            View spentByOthersDivider;

            @Widget(R.id.arrow)
            ImageView arrow;

            @Widget(R.id.arrow_container)
            LinearLayout arrowContainer;

            @Widget(R.id.available_count)
            TextView availableCount;

            @Widget(R.id.spent_me_count)
            TextView spentMe;

            @Widget(R.id.spent_other_count)
            TextView spentOther;

            @Widget(R.id.remainder_count)
            TextView remainder;

            @Widget(R.id.section_progress)
            SectionProgressBar sectionProgress;

            @Override
            public View set(final FamilyRemainder data) {

                if(data != null){

                    // The title is cleared explicitly so a recycled row never keeps the previous
                    // item's name.
                    if (!TextUtils.isEmpty(data.getName())) {
                        title.setText(data.getName());
                    } else {
                        title.setText("");
                    }

                    // The expiry line is shown only when getEndDate is non-empty, and its text
                    // comes from getExpireDate.
                    if (!TextUtils.isEmpty(data.getEndDate())) {
                        expireDate.setText(data.getExpireDate());
                        expireDate.setVisibility(View.VISIBLE);
                    } else {
                        expireDate.setVisibility(View.GONE);
                    }

                    // The unit is normalized once and appended to each amount, which
                    // Formatter.toString formats from a Double, giving "<amount> <unit>".
                    String measureUnit = Formatter.NormalizeMeasureUnit(data.getMeasureUnitName());

                    maxCount.setText(String.format("%s %s", Formatter.toString(Double.valueOf(data.getMaxVolume())), measureUnit));
                    availableCount.setText(String.format("%s %s", Formatter.toString(Double.valueOf(data.getRemainder())), measureUnit));
                    spentMe.setText(String.format("%s %s", Formatter.toString(Double.valueOf(data.getSpentByMe())), measureUnit));
                    spentOther.setText(String.format("%s %s", Formatter.toString(Double.valueOf(data.getSpentByOthers())), measureUnit));
                    remainder.setText(String.format("%s %s", Formatter.toString(Double.valueOf(data.getRemainder())), measureUnit));

                    // isOrganizer is the same for every row, so recycled views never need these
                    // views made visible again.
                    if (!isOrganizer) {
                        spentByOthersContainer.setVisibility(View.GONE);
                        spentByOthersDivider.setVisibility(View.GONE);
                    }

                    // The other members' share is derived, not read from getSpentByOthers: max 10,
                    // remainder 4 and spent by me 3 give otherSpent = 10 − (4 + 3) = 3.
                    double otherSpent = data.getMaxVolume() - (data.getRemainder() + data.getSpentByMe());

                    // The bar is hidden when the maximum is 0 or all three segments are 0. For
                    // example, max 10 with remainder 0 and spent by me 0 gives otherSpent 10, so
                    // the bar is still shown.
                    if (data.getMaxVolume() != 0 && (data.getRemainder() != 0 || data.getSpentByMe() != 0 || otherSpent != 0)) {
                        sectionProgress.setLimits((float) data.getRemainder(), (float) data.getSpentByMe(), (float) otherSpent);
                        sectionProgress.setVisibility(View.VISIBLE);
                    } else {
                        sectionProgress.setVisibility(View.GONE);
                    }

                    // The arrow is set from the current details visibility because a recycled row
                    // may still have its details expanded.
                    arrow.setImageDrawable(detailsContainer.getVisibility() == View.VISIBLE
                            ? ContextCompat.getDrawable(context, R.drawable.arrow_up_green)
                            : ContextCompat.getDrawable(context, R.drawable.arrow_down_green));

                    // Each bind replaces the click listener, so the toggle always acts on this
                    // holder's detailsContainer and arrow.
                    arrowContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (detailsContainer.getVisibility() == View.VISIBLE) {
                                ViewUtils.collapse(detailsContainer);
                                arrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_down_green));
                            } else {
                                ViewUtils.expand(detailsContainer);
                                arrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_up_green));
                            }
                        }
                    });
                }

                // The holder's root view is returned even when data is null, leaving the previous
                // contents in place.
                return getContentView();
            }
        }
    }
}
