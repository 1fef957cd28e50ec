/*
 * Shows the main watch screen: the last update time, the balance and up to three remainder
 * progress rings, built from a WidgetInfo passed in the fragment arguments. getInstance stores the
 * data, onCreate reads it back, onCreateView inflates and injects the views, and onViewCreated
 * fills them in. Each bind step therefore needs both mMainInfo and the injected views. Taps on the
 * remainders block or the scroll indicator go to the hosting context when it implements
 * OnMainScreenFragmentListener.
 */
package ru.ralrovik.mlk.fragments;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.Date;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.models.info.Remainder;
import ru.ralrovik.mlk.models.info.WidgetInfo;
import ru.ralrovik.mlk.utils.Formatter;
import ru.ralrovik.mlk.widget.DonutProgress;
import ru.ralrovik.mlk.widget.TextView;

public class MainScreenFragment extends Fragment {

    @InjectView(R.id.date) protected TextView mDateText;
    @InjectView(R.id.balance) protected TextView mBalanceText;
    @InjectView(R.id.remainders_container) protected LinearLayout mRemaindersContainer;
    @InjectView(R.id.empty_remainders) protected TextView mEmptyRemaindersTitle;
    @InjectView(R.id.scroll_down) protected ImageView mScrollDownIndicator;

    private WidgetInfo mMainInfo;
    private OnMainScreenFragmentListener mListener;


    public static MainScreenFragment getInstance(WidgetInfo data) {
        MainScreenFragment fragment = new MainScreenFragment();
        Bundle args = new Bundle();
        // The model travels as a Parcelable under the key "info", which onCreate reads back; as a
        // fragment argument it is kept when the fragment is re-created.
        args.putParcelable("info", data);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves mListener null, and both click
        // handlers then do nothing.
        if (context instanceof OnMainScreenFragmentListener) {
            mListener = (OnMainScreenFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the "info" argument mMainInfo stays null, while the bind methods all read it, so
        // instances must come from getInstance.
        if (getArguments() != null && getArguments().containsKey("info")) {
            mMainInfo = getArguments().getParcelable("info");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root layout parameters from the XML are not resolved
        // against container.
        View view = inflater.inflate(R.layout.fragment_main_screen, null);
        ButterKnife.inject(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindDateTitle();

        bindBalance();

        bindRemainders();

        // The blink starts half a second after the view is ready; by then the fragment may have
        // been removed, which showBlinkBlinkAnimation checks with isAdded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showBlinkBlinkAnimation();
            }
        }, 500);
    }

    private void bindDateTitle() {
        // Both dates are cut to midnight so only calendar days are compared: an update at 23:50
        // yesterday shows date and time, while one at 00:05 today shows the time only.
        Calendar calendar = Calendar.getInstance();
        resetCalendarTime(calendar);
        Date today = calendar.getTime();

        calendar.setTime(mMainInfo.getLastUpdateTime());
        resetCalendarTime(calendar);
        Date lastUpdateTodayOnly = calendar.getTime();
        boolean isLastUpdateWasNotToday = lastUpdateTodayOnly.before(today);

        mDateText.setText(getString(R.string.date_mask, isLastUpdateWasNotToday ? Formatter.DATE_AND_TIME.format(mMainInfo.getLastUpdateTime()) : Formatter.TIME.format(mMainInfo.getLastUpdateTime())));
    }

    private void resetCalendarTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private void bindBalance() {
        String balanceText = getString(R.string.main_label_rub, Formatter.toString(mMainInfo.getBalance()));
        mBalanceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getBalanceTextSize(balanceText));
        mBalanceText.setText(balanceText);
        // Zero and negative balances are drawn in the red color; only a balance above 0.0 uses the
        // main color.
        mBalanceText.setTextColor(mMainInfo.getBalance() > 0.0 ? getResources().getColor(R.color.main) : getResources().getColor(R.color.text_red));
    }

    private float getBalanceTextSize(String balanceText) {
        float fontSize;
        // Longer strings get smaller text so the amount fits: 7 characters give 40sp, 9 give 38sp,
        // 11 give 28sp, and 12 or more give 20sp.
        if (balanceText.length() < 8) {
            fontSize = 40;
        } else if (balanceText.length() < 10) {
            fontSize = 38;
        } else if (balanceText.length() < 12) {
            fontSize = 28;
        } else {
            fontSize = 20;
        }
        return fontSize;
    }

    private void bindRemainders() {
        mRemaindersContainer.removeAllViews();
        if (!mMainInfo.hasOptionsReminders()) {
            mEmptyRemaindersTitle.setVisibility(View.VISIBLE);
        } else {
            mEmptyRemaindersTitle.setVisibility(View.GONE);
            // At most three items are shown; with five remainders, only the first three in list
            // order get a ring.
            int max_position = mMainInfo.getRemaindersList().size() > 3 ? 3 : mMainInfo.getRemaindersList().size();
            for (int i = 0; i < max_position; i++) {
                // A new holder and view are created for each item, since the container was emptied
                // above.
                RemainderItemViewHolder h = new RemainderItemViewHolder(getActivity());
                mRemaindersContainer.addView(h.bind(mMainInfo.getRemaindersList().get(i)));
            }
        }
    }

    private void showBlinkBlinkAnimation() {
        if (isAdded()) {
            Animation blinkAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.blink);
            mScrollDownIndicator.startAnimation(blinkAnimation);
        }
    }

    @OnClick(R.id.remainders_container)
    void onRemaindersClick() {
        if (mListener != null) {
            mListener.onShowRemainders();
        }
    }

    @OnClick(R.id.scroll_down)
    void onScrollDown() {
        if (mListener != null) {
            // Same action as tapping the remainders block.
            mListener.onShowRemainders();
        }
    }

    /**
     * Inflates one small remainder view when constructed and fills it in bind; each displayed item
     * gets its own holder.
     */
    class RemainderItemViewHolder {

        @InjectView(R.id.icon) protected ImageView mIcon;
        @InjectView(R.id.progress) protected DonutProgress mProgress;

        private View mRoot;
        private Context mContext;

        public RemainderItemViewHolder(Context context) {
            mContext = context;
            mRoot = LayoutInflater.from(context).inflate(R.layout.item_small_remainder, null);
            ButterKnife.inject(this, mRoot);
        }

        public View bind(Remainder remainder) {
            // bind icon
            Remainder.GroupType type = Remainder.GroupType.fromGroupName(mContext, remainder.getGroupName());
            mIcon.setImageResource(type.getIconResourceId());
            // bind progressbar value
            mProgress.setMax(100);
            if (remainder.canDisplayProgress()) {
                mProgress.setProgress((int) remainder.getProgress());
            } else {
                mProgress.setProgress(0);
            }
            return mRoot;
        }
    }

    public interface OnMainScreenFragmentListener {
        void onShowRemainders();
    }
}
