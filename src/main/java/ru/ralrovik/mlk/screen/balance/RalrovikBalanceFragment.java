/*
 * Shows an account balance summary built from a MainDirectInfo passed as the "info" parcelable
 * argument. It shows the colored balance with the bonus balance, a list of option reminders, and a
 * clickable banner gallery. onViewCreated copies the argument into mData, then fillUI runs the
 * three update methods, each of which reads mData. Of the reminders, the first three are shown and
 * the rest sit in a block that onShowAllClick toggles. The host activity must implement
 * OnRalrovikBalanceFragmentListener, which onAttach enforces; onOpenMLKClick uses it.
 */
package ru.ralrovik.mlk.screen.balance;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Resource;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.widget.ListHolder;

import java.util.Date;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.adapter.BannersAdapter;
import ru.ralrovik.mlk.model.direct.Banner;
import ru.ralrovik.mlk.model.direct.MainDirectInfo;
import ru.ralrovik.mlk.model.reminders.Remainder;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.widget.SavedStateScrollView;
import ru.ralrovik.mlk.widget.ZGallery;

@Inject(R.layout.fragment_ralrovik_balance)
public class RalrovikBalanceFragment extends BaseFragment {

    @Widget(R.id.balance) private TextView mBalance;
    @Widget(R.id.rub) private TextView mRub;
    @Widget(R.id.updated) private TextView mBalanceLabel;
    @Widget(R.id.bonuses) private TextView mBonuses;

    @Widget(R.id.options_container) private LinearLayout mOptionsContainer;
    @Widget(R.id.options_show_all) private TextView mShowAllOptionsButton;
    @Widget(R.id.options_list_expandable_container) private LinearLayout mOptionsExpandableList;
    @Widget(R.id.options_list_main_container) private LinearLayout mOptionsListContainer;

    @Widget(R.id.ads_container) private ZGallery mAdsContainer;
    @Widget(R.id.content_frame) SavedStateScrollView mScrollView;

    /**
     * Text color for a balance above zero; colorRed covers zero and negative balances.
     */
    @Resource(R.color.text_green) private int colorGreen;
    @Resource(R.color.text_red) private int colorRed;

    /**
     * Set only from the "info" argument. When it is null, fillUI takes the error branch, so every
     * update method can assume it is non-null.
     */
    private MainDirectInfo mData;
    /**
     * Assigned in onAttach and cleared in onDetach, so it is null while the fragment is detached.
     */
    private OnRalrovikBalanceFragmentListener mListener;

    /**
     * Passes the data through the arguments bundle under the "info" key that onViewCreated reads,
     * so the framework restores it when it recreates the fragment.
     */
    public static RalrovikBalanceFragment getInstance(MainDirectInfo directInfo) {
        Bundle args = new Bundle();
        args.putParcelable("info", directInfo);
        RalrovikBalanceFragment fragment = new RalrovikBalanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If the key is missing, mData is not assigned from the arguments and fillUI shows the
        // no-items error.
        if (getArguments() != null && getArguments().containsKey("info")) {
            mData = getArguments().getParcelable("info");
        }
        fillUI();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Failing here stops an unsuitable host at attach time instead of at the first button
        // click.
        if (activity instanceof OnRalrovikBalanceFragmentListener) {
            mListener = (OnRalrovikBalanceFragmentListener) activity;
        } else {
            throw new IllegalStateException("Activity must implement OnRalrovikBalanceFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private void fillUI() {
        if (mData != null) {
            updateTopUI();
            updateOptionsUI();
            updateBannersUI();
        } else {
            // The content is hidden so the empty widgets do not show behind the error dialog.
            mScrollView.setVisibility(View.GONE);
            SimpleDialog.showError(getActivity(), getString(R.string.no_items));
        }
    }

    private void updateTopUI() {
        // The balance is formatted once, and the length of that text picks the font size before
        // the text is set.
        String b = Formatter.toString(Double.valueOf(mData.getBalance().doubleValue()));
        mBalance.setTextSize(TypedValue.COMPLEX_UNIT_SP, getBalanceTextSize(b));
        mBalance.setText(b);
        // The test is strictly greater than zero, so a balance of exactly 0 shows in red. The
        // currency label uses the same rule, so both always match.
        mBalance.setTextColor(mData.getBalance().doubleValue() > 0 ? colorGreen : colorRed);
        mRub.setTextColor(mData.getBalance().doubleValue() > 0 ? colorGreen : colorRed);
        // The timestamp is the device time when the screen is filled, not a time taken from mData.
        mBalanceLabel.setText(String.format("%s, %s", getString(R.string.balance_avaliable_today), Formatter.time(new Date())));
        mBonuses.setText(Formatter.toString(Double.valueOf(mData.getBonusBalance().doubleValue())));
    }

    /**
     * Fewer than 9 characters gives 43sp, 9 or 10 gives 36sp, and every longer length gives
     * 32sp.
     */
    private float getBalanceTextSize(String b) {
        float balanceTextSize;
        if (b.length() < 9) {
            balanceTextSize = 43;
        } else if (b.length() <= 10) {
            balanceTextSize = 36;
        } else {
            balanceTextSize = 32;
        }
        return balanceTextSize;
    }

    /**
     * Reminders are appended to the containers and the containers are never cleared here, so each
     * call adds rows.
     */
    private void updateOptionsUI() {
        if (mData.hasOptionsReminders()) {
            mOptionsContainer.setVisibility(View.VISIBLE);
            // With 5 reminders, rows 0 to 2 go in the main list, rows 3 and 4 go in the expandable
            // list, and the button shows. With exactly 3 or fewer, all go in the main list and the
            // button is hidden.
            int initialItems = 3;
            boolean isListExpandable = mData.getOptionsReminders().size() > initialItems;
            if (!isListExpandable) {
                initialItems = mData.getOptionsReminders().size();
            }
            mShowAllOptionsButton.setVisibility(isListExpandable ? View.VISIBLE : View.GONE);

            for (int i = 0; i < initialItems; i++) {
                mOptionsListContainer.addView(buildOptionsReminderView(mData.getOptionsReminders().get(i)));
            }

            if (isListExpandable) {
                // Starts at initialItems, so no reminder is added to both containers.
                for (int i = initialItems; i < mData.getOptionsReminders().size(); i++) {
                    mOptionsExpandableList.addView(buildOptionsReminderView(mData.getOptionsReminders().get(i)));
                }
            }
        } else {
            mOptionsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A new holder and view are created for every reminder, and mOptionsContainer is handed to the
     * holder's inflate as the parent.
     */
    private View buildOptionsReminderView(Remainder remainder) {
        OptionItemViewHolder holder = new OptionItemViewHolder();
        holder.inflate(mOptionsContainer);
        return holder.set(remainder);
    }

    private void updateBannersUI() {
        if (!mData.hasBanners()) {
            mAdsContainer.setVisibility(View.GONE);
        } else {
            mAdsContainer.setVisibility(View.VISIBLE);
            // The height is set before the adapter is attached. For a 1080 px wide screen,
            // calculateHeight gives 1080 * 0.9 / 2 = 486 px.
            mAdsContainer.getLayoutParams().height = calculateHeight();
            mAdsContainer.setAdapter(new BannersAdapter(mData.getPersonalBanner().getBanners(), getActivity()));
            mAdsContainer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position is checked against the same banner list the adapter was built
                    // from, so get(position) stays in range.
                    if (position >= 0 && position < mData.getPersonalBanner().getBanners().size()) {
                        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mData.getPersonalBanner().getBanners().get(position).getHref()));
                        // If no installed app can open the banner link, ActivityNotFoundException
                        // is caught and the tap does nothing instead of crashing.
                        try {
                            startActivity(webIntent);
                        } catch (ActivityNotFoundException e) {
                            // no app can open the banner link
                        }
                    }
                }
            });
        }
    }

    private int calculateHeight() {
        // The int cast drops the fraction, so 485.5 would become 485.
        return (int) ((getResources().getDisplayMetrics().widthPixels * 0.9) / 2);
    }

    @Click(R.id.options_show_all)
    public void onShowAllClick() {
        // The current visibility decides the direction, so the first tap depends on the expandable
        // list's starting visibility in the layout. The button label always names the next action.
        final boolean isGone = mOptionsExpandableList.getVisibility() == View.GONE;
        mOptionsExpandableList.setVisibility(isGone ? View.VISIBLE : View.GONE);
        mShowAllOptionsButton.setText(isGone ? getString(R.string.options_hide_all) : getString(R.string.options_show_all));
    }

    @Click(R.id.open_mlk)
    public void onOpenMLKClick() {
        // After onDetach has cleared mListener, the click is ignored.
        if (mListener != null) {
            mListener.onOpenMlkMainScreen();
        }
    }

    private int getScreenWidth() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    public interface OnRalrovikBalanceFragmentListener {
        void onOpenMlkMainScreen();
    }

    /**
     * Binds one Remainder into a list_remainder row, showing the name, the available and total
     * amounts with their unit, and a progress bar.
     */
    @Inject(R.layout.list_remainder)
    class OptionItemViewHolder extends ListHolder<Remainder> {

        @Widget(R.id.value) private TextView mOptionValue;
        @Widget(R.id.value_total) private TextView mOptionValueTotal;
        @Widget(R.id.title) private TextView mOptionName;
        @Widget(R.id.percent_display) private ProgressBar mProgress;

        @Override
        public View set(Remainder item) {

            mOptionName.setText(item.getName());
            mOptionValue.setText(String.format("%s %s", item.getAvailable(), item.getUnit()));
            mOptionValueTotal.setText(String.format("%s %s", item.getTotal(), item.getUnit()));
            // With max 100, the progress acts as a percentage. The int cast drops any fraction,
            // and a reminder that cannot show progress gets an empty bar.
            mProgress.setMax(100);
            if (item.canDisplayProgress()) {
                mProgress.setProgress((int) item.getProgress());
            } else {
                mProgress.setProgress(0);
            }

            return getContentView();
        }
    }
}
