/*
 * The main account screen fragment. Its `execute` runs five server requests in sequence and
 * bundles them into a `Data` object. `setData` then fills the phone, balance, bonus, tariff,
 * services, alert, family and offers views from that object. The last result is kept in
 * `mLastData` and handed back to `mData` before the base `onActivityCreated` runs. Bus events for
 * bonus, options and balance updates clear that cache and call `resetData`. Every click handler
 * opens another screen through the overridden `startFragment`, which on Lollipop and higher waits
 * 70 ms first.
 */
package ru.ralrovik.mlk.screen.main;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import com.grishko188.library.MaskFormatter;
import com.squareup.otto.Subscribe;

import eu.branebex.labs.android.robotools.content.Codeblock;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Resource;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.utils.Logger;

import java.util.Date;
import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnAutoLoginUpdateEvent;
import ru.ralrovik.mlk.events.OnUpdateBalanceEvent;
import ru.ralrovik.mlk.events.OnUpdateBonusStateEvent;
import ru.ralrovik.mlk.events.OnUpdateOptionsState;
import ru.ralrovik.mlk.model.Alert;
import ru.ralrovik.mlk.model.AtOurExpense;
import ru.ralrovik.mlk.model.GetAutoLoginNotificationResponse;
import ru.ralrovik.mlk.model.MainScreenModel;
import ru.ralrovik.mlk.model.offers.PersonalOffersSummaryInfo;
import ru.ralrovik.mlk.requests.auth.GetAutoLoginNotification;
import ru.ralrovik.mlk.requests.auth.PostAutoLoginNotification;
import ru.ralrovik.mlk.requests.main.GetAlerts;
import ru.ralrovik.mlk.requests.main.GetAtOutExpense;
import ru.ralrovik.mlk.requests.main.GetMainInfo;
import ru.ralrovik.mlk.requests.offers.GetPersonalOfferSummary;
import ru.ralrovik.mlk.requests.settings.SetAutoLogin;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.screen.auth.AutoLoginNotificationDialog;
import ru.ralrovik.mlk.screen.autopayments.AutoPaymentMainFragment;
import ru.ralrovik.mlk.screen.bonus.MainBonusFragment;
import ru.ralrovik.mlk.screen.family.FamilyMainFragment;
import ru.ralrovik.mlk.screen.finance.DetalizationLightFragment;
import ru.ralrovik.mlk.screen.finance.PaymentFragment;
import ru.ralrovik.mlk.screen.offers.PersonalOffersListFragment;
import ru.ralrovik.mlk.screen.services.DisableServicesFragment;
import ru.ralrovik.mlk.screen.services.RemindersFragment;
import ru.ralrovik.mlk.screen.services.RoamingFragment;
import ru.ralrovik.mlk.screen.services.option.MainOptionsFragment;
import ru.ralrovik.mlk.screen.services.tariff.MyTariffFragment;
import ru.ralrovik.mlk.screen.settings.LockNumberFragment;
import ru.ralrovik.mlk.screen.settings.SettingsFragment;
import ru.ralrovik.mlk.screen.shops.MainShopsFragment;
import ru.ralrovik.mlk.screen.support.SupportFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.AccessLevel;
import ru.ralrovik.mlk.utils.Utils;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.span.RubleSpan;
import ru.ralrovik.mlk.utils.text.Formatter;

@InjectContent(R.layout.fragment_main_mlk)
public class MainFragment extends ExtRestFragment<MainFragment.Data> {

    @Widget(R.id.alerts_root)
    private ViewGroup mAlertsRoot;

    @Widget(R.id.content_frame)
    private ScrollView mContentFrame;

    @Widget(R.id.phone)
    private TextView mPhone;

    @Widget(R.id.fragment_main_phone_label_layout)
    private LinearLayout mPhoneLabel;

    @Widget(R.id.version)
    private TextView mAppVersion;

    @Widget(R.id.original_balance)
    private TextView mOriginalBalance;

    @Widget(R.id.virtual_payment_balance_label)
    private TextView mVirtualBalanceLabel;

    @Widget(R.id.virtual_payment_balance)
    private TextView mVirtualBalance;

    @Widget(R.id.ralrovik_bonus_balance)
    private TextView mRalrovikBonusBalance;

    @Widget(R.id.my_tariff)
    private TextView mMyTariff;

    @Widget(R.id.my_services_count)
    private TextView mMyServicesCount;

    @Widget(R.id.denial_services)
    private View mDenialServices;

    @Widget(R.id.bonuses)
    private TextView mBonuses;

    @Widget(R.id.offers_count_container)
    private View mOffersCountContainer;

    @Widget(R.id.offers)
    private View mOffersView;

    @Widget(R.id.offers_count)
    private TextView mOffersCount;

    @Widget(R.id.family)
    private View mFamilyBtn;

    /**
     * Created once in `initPhoneFormatter` and used by `setData` to format `msisdn`. It must exist
     * before the first `setData` call.
     */
    private MaskFormatter mPhoneFormatter;

    /**
     * The last result passed to `setData`. Support, family and the auto-login dialog read it. The
     * three update subscribers set it to null so a stale result is not restored in
     * `onActivityCreated`.
     */
    private Data mLastData;

    /**
     * Whether the extra balance block is open. The expander click flips it. `setData` forces it
     * back to false when there is neither at-our-expense data nor a virtual balance.
     */
    private boolean mAdditionalExpanded = false;

    @Widget(R.id.additional_info)
    private View mAdditionInfo;

    @Widget(R.id.info_block)
    private View mExpander;

    @Widget(R.id.updated)
    private TextView mBalanceLabel;

    @Widget(R.id.balance)
    private TextView mBalance;

    @Widget(R.id.rub)
    private TextView mRub;

    @Widget(R.id.expander)
    private ImageView mExpanderIcon;

    @Widget(R.id.balance_divider)
    private View mBalanceDivider;

    /**
     * Balances are colored green only when strictly greater than zero, so a balance of exactly 0
     * shows red.
     */
    @Resource(R.color.text_red)
    private int colorRed;

    @Resource(R.color.text_green)
    private int colorGreen;

    @Widget(R.id.view_not_access_toggle)
    private View mToogleView;

    @Widget(R.id.view_not_access)
    private View mViewNotAccess;

    /**
     * Attached to `mExpander` only in the two `setData` branches that have an extra balance to
     * reveal; otherwise the listener is removed and the expander made unclickable.
     */
    private View.OnClickListener mExpanderListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The flag is flipped before the layout is refreshed, because
            // `invalidateAdditionalLayout` reads it. Passing true makes the icon animate.
            mAdditionalExpanded = !mAdditionalExpanded;
            invalidateAdditionalLayout(true);
        }
    };

    /**
     * Reads the `Alert` stored as the view tag by `addAlert`. Actions are matched ignoring case.
     * Any action other than the three listed does nothing.
     */
    private View.OnClickListener mAlertListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            String action = ((Alert) v.getTag()).action;
            if ("TOPUP".equalsIgnoreCase(action)) {
                Alert alert = (Alert) v.getTag();
                // The alert's params go to the payment screen; if the tag is null, null is passed
                // instead.
                startFragment(PaymentFragment.newInstance(alert != null ? alert.params : null));
            } else if ("SETTINGS_LOCK_NUMBER".equalsIgnoreCase(action)) {
                startFragment(new LockNumberFragment());
            } else if ("SETTINGS".equalsIgnoreCase(action)) {
                startSettings();
            }
        }
    };

    public MainFragment() {
        // Called in the constructor, so it takes effect before any lifecycle callback of the base
        // class.
        markExecuteImplemented();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Restores the cached result before the base implementation runs. It is null on first
        // creation and after any of the update events.
        mData = mLastData;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        MLKSettings.setIsLoginPart(false);
        // The content stays hidden until `setData` makes it visible, so empty fields are never
        // shown while loading.
        mContentFrame.setVisibility(View.GONE);
        mAppVersion.setVisibility(View.GONE);
        initPhoneFormatter();
        setupAccess();
    }

    protected void setupAccess() {
        // Only shows the no-access banner in read-only mode and never hides it. The banner
        // otherwise keeps the visibility it has in the layout.
        boolean isReadOnly = (MLKSettings.getAccessLevel() == AccessLevel.READ_ONLY);
        if (isReadOnly) {
            mViewNotAccess.setVisibility(View.VISIBLE);
        }
    }

    private void initPhoneFormatter() {
        // The guard keeps a single formatter across repeated `onViewCreated` calls.
        if (mPhoneFormatter == null) {
            mPhoneFormatter = MaskFormatter.single();
            // Each `#` in the mask string is a slot for one character of the number.
            mPhoneFormatter.mask(getString(R.string.phone_number_mask)).symbol('#');
        }
    }

    @Click(R.id.view_not_access)
    void toggleSubtitleAccess() {
        // Expanded or collapsed is judged from the toggle view's current visibility, not from a
        // stored flag.
        boolean isExpand = mToogleView.getVisibility() == View.VISIBLE;
        if (isExpand) {
            ViewUtils.collapse(mToogleView);
        } else {
            ViewUtils.expand(mToogleView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        showActionBar(true);
    }

    @Override
    public Data execute() throws Exception {
        Data result = new Data();
        result.autoLoginNotification = new GetAutoLoginNotification().execute();
        result.mainInfo = new GetMainInfo().execute();
        result.atOurExpense = new GetAtOutExpense().execute();
        result.alerts = new GetAlerts().execute();
        result.offersSummaryInfo = new GetPersonalOfferSummary().execute();

        return result;
    }

    @Override
    public void setData(Data data) {

        Logger.print("AAA", String.valueOf(data.offersSummaryInfo));

        mLastData = data;
        mContentFrame.setVisibility(View.VISIBLE);
        // Everything down to `invalidateAdditionalLayout` depends on `mainInfo`. Alerts, the
        // family button and offers below are handled even when it is null.
        if (data.mainInfo != null) {
            // Publishes the main info on the app bus so other subscribers receive the same model.
            App.getBus().post(mLastData.mainInfo);
            MainScreenModel mainInfo = data.mainInfo;

            // The dialog appears only while the server-side flag says it was not shown.
            // `showAutoLoginNotificationDialog` sets that flag on the cached object so the same
            // data does not show it twice.
            if (!data.autoLoginNotification.isWasShown()) {
                showAutoLoginNotificationDialog();
            }

            if (mainInfo.operKey != null) {
                // When an operator key exists, it is stored as the affiliate and the
                // denial-services entry is hidden. Nothing in this method makes that entry visible
                // again.
                MLKSettings.setAffiliate(mainInfo.operKey.key);

                mDenialServices.setVisibility(View.GONE);
            }

            mPhone.setText(mPhoneFormatter.format(mainInfo.msisdn));

            if (mainInfo.balance != null) {
                // This value can be replaced a few lines below when at-our-expense data is
                // present.
                setBalance(mainInfo.balance.doubleValue());
            } else {
                mBalance.setText(null);
            }

            if (mainInfo.originalBalance != null) {
                Double value = mainInfo.originalBalance.doubleValue();
                String text = getString(R.string.main_label_rub, Formatter.toString(value));
                mOriginalBalance.setText(text);
                mOriginalBalance.setTextColor(value > 0 ? colorGreen : colorRed);
            } else {
                mOriginalBalance.setText(null);
            }

            // There are three cases. With full at-our-expense data, the headline balance becomes
            // limit plus balance (for example, limit 300 and balance −50 show 250 in green) and
            // the limit is shown as the virtual line. With only a virtual payment balance, the
            // expander is enabled but the headline balance is left as set above. With neither, the
            // expander is disabled and collapsed.
            if (data.atOurExpense != null && data.atOurExpense.limit != null && data.atOurExpense.balance != null) {
                mExpander.setOnClickListener(mExpanderListener);
                mExpanderIcon.setVisibility(View.VISIBLE);
                mExpander.setClickable(true);
                mBalanceLabel.setText(appendCurrentTime(R.string.balance_avaliable_today));
                setBalance(data.atOurExpense.limit.doubleValue() + data.atOurExpense.balance.doubleValue());

                mVirtualBalanceLabel.setText(R.string.virtual_payment_limit);

                String text = getString(R.string.main_label_rub, Formatter.toString(data.atOurExpense.limit));
                // The span covers just the last character of the formatted text, from `length - 1`
                // to `length`, with a factor of 0.5f.
                new RubleSpan(mVirtualBalance, text, text.length() - 1, text.length(), 0.5f);
            } else {
                if (mainInfo.virtualPaymentBalance != null) {
                    mExpander.setOnClickListener(mExpanderListener);
                    mExpanderIcon.setVisibility(View.VISIBLE);
                    mExpander.setClickable(true);
                    mBalanceLabel.setText(appendCurrentTime(R.string.balance_avaliable_today));

                    mVirtualBalanceLabel.setText(R.string.virtual_payment_balance);

                    String text = getString(R.string.main_label_rub, Formatter.toString(mainInfo.virtualPaymentBalance));
                    new RubleSpan(mVirtualBalance, text, text.length() - 1, text.length(), 0.5f);
                } else {
                    mExpander.setOnClickListener(null);
                    mExpanderIcon.setVisibility(View.GONE);
                    mExpander.setClickable(false);
                    // Resetting here makes the final `invalidateAdditionalLayout` call hide the
                    // block even if the user had opened it earlier.
                    mAdditionalExpanded = false;

                    mBalanceLabel.setText(appendCurrentTime(R.string.balance_today));
                }
            }

            CharSequence bonusesText;
            // A missing bonus balance shows as "0". The same text fills both bonus fields.
            if (mainInfo.bonusBalance == null) {
                bonusesText = "0";
            } else {
                bonusesText = Formatter.toString(mainInfo.bonusBalance);
            }
            mBonuses.setText(bonusesText);
            mRalrovikBonusBalance.setText(bonusesText);

            if (mainInfo.ratePlan != null) {
                mMyTariff.setText(mainInfo.ratePlan.name);
            } else {
                mMyTariff.setText(null);
            }

            if (mainInfo.services != null) {
                // Concatenating with "" turns the count into a String, so the `CharSequence`
                // overload of `setText` is used rather than the int resource-id one.
                mMyServicesCount.setText(mainInfo.services.total + "");
            } else {
                mMyServicesCount.setText(null);
            }

            // False means no rotation animation; only visibility and the icon image are updated.
            invalidateAdditionalLayout(false);
        }
        // The container is cleared on every call so reloads do not stack duplicate alerts. A null
        // list hides it; an empty list leaves it visible with no rows.
        mAlertsRoot.removeAllViews();
        if (data.alerts != null) {
            mAlertsRoot.setVisibility(View.VISIBLE);
            for (Alert alert : data.alerts) {
                addAlert(mAlertsRoot, alert);
            }
        } else {
            mAlertsRoot.setVisibility(View.GONE);
        }
        // Both views are null-checked here, unlike the other fields. The family button is shown
        // only when `mainInfo` says so.
        if (mFamilyBtn != null) {
            mFamilyBtn.setVisibility(data.mainInfo != null && data.mainInfo.showFamily ? View.VISIBLE : View.GONE);
        }

        if (mOffersView != null) {
            if (data.offersSummaryInfo != null && data.offersSummaryInfo.isOffersAvailable()) {
                mOffersView.setVisibility(View.VISIBLE);
                // The badge appears only for a positive new-offers count. A null or zero count
                // hides it while the offers entry stays visible.
                if (data.offersSummaryInfo.getNewOffersCount() != null &&
                        data.offersSummaryInfo.getNewOffersCount().signum() > 0) {
                    mOffersCount.setText(Formatter.toString(data.offersSummaryInfo.getNewOffersCount()));
                    mOffersCountContainer.setVisibility(View.VISIBLE);
                } else {
                    mOffersCountContainer.setVisibility(View.GONE);
                }
            } else {
                mOffersView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the value text, a size chosen from its length, and green or red for both the number and
     * the ruble sign.
     */
    private void setBalance(Double value) {
        String balanceString = Formatter.toString(value);
        mBalance.setTextSize(TypedValue.COMPLEX_UNIT_SP, getBalanceTextSize(balanceString));
        mBalance.setText(balanceString);
        mBalance.setTextColor(value > 0 ? colorGreen : colorRed);
        mRub.setTextColor(value > 0 ? colorGreen : colorRed);
    }

    private float getBalanceTextSize(String balance) {
        // Strings shorter than 9 characters get 43sp and exactly 10 get 36sp. A 9-character string
        // falls through to 32sp, as does anything of 11 or more.
        float size;
        if (balance.length() < 9) {
            size = 43f;
        } else if (balance.length() == 10) {
            size = 36f;
        } else {
            size = 32f;
        }
        return size;
    }

    private String appendCurrentTime(int textRes) {
        // Produces the label followed by ", " and the current time as formatted by
        // `Formatter.time`.
        return getString(textRes) + ", " + Formatter.time(new Date());
    }

    private void showPopupCopyMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(getContext(), view);
        popupMenu.inflate(R.menu.copy_menu);
        // Every item in the copy menu does the same thing: it copies the phone number text as
        // currently displayed, including the mask formatting.
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("simple text", mPhone.getText());
                clipboard.setPrimaryClip(clip);
                return true;
            }
        });
        popupMenu.show();
    }

    @Override
    protected void updateUI() {
    }

    @Click(R.id.fragment_main_phone_label_layout)
    void onPhoneLabelClick() {
        showPopupCopyMenu(mPhoneLabel);
    }


    @Click(R.id.add_funds)
    void startAddFunds() {
        startFragment(new PaymentFragment());
    }

    @Click(R.id.incomes)
    void startIncomes() {
        startFragment(new DetalizationLightFragment());
    }

    @Click({R.id.bonus, R.id.ralrovik_bonus})
    void startBonus() {
        startFragment(new MainBonusFragment());
    }

    @Click(R.id.offers)
    void startOffers() {
        startFragment(new PersonalOffersListFragment());
    }

    @Click(R.id.my_tariff)
    void startTariff() {
        // Opens the tariff only when a non-empty rate plan id is known; otherwise an error dialog
        // is shown instead.
        if (mData != null && mData.mainInfo != null && mData.mainInfo.ratePlan != null &&
                !TextUtils.isEmpty(mData.mainInfo.ratePlan.id)) {
            startFragment(MyTariffFragment.newInstance(mData.mainInfo.ratePlan.id));
        } else {
            SimpleDialog.showError(getActivity(), R.string.error_main_no_tariff_info);
        }
    }

    @Click(R.id.remains)
    void startRemains() {
        startFragment(new RemindersFragment());
    }

    @Click(R.id.my_services)
    void startMyOptions() {
        // The services total is passed along, or 0 when main info or services are missing.
        startFragment(MainOptionsFragment.newInstance(
                true,
                mData.mainInfo != null && mData.mainInfo.services != null ? mData.mainInfo.services.total : 0));
    }

    @Click(R.id.denial_services)
    void startDenial() {
        startFragment(new DisableServicesFragment());
    }

    @Click(R.id.nearest_shops)
    void startNearestShops() {
        startFragment(new MainShopsFragment());
    }

    @Click(R.id.apps)
    void startApps() {
        startFragment(new AppsFragment());
    }

    @Click(R.id.settings)
    void startSettings() {
        startFragment(new SettingsFragment());
    }

    @Click(R.id.support)
    void startSupportFragment() {
        // Chat is enabled only when cached main info exists and allows it.
        startFragment(SupportFragment.getInstance(mLastData != null && mLastData.mainInfo != null
                && mLastData.mainInfo.showChat));
    }

    @Click(R.id.roaming)
    void startRoamingFragment() {
        startFragment(new RoamingFragment());
    }

    @Click(R.id.auto_payment)
    void startAutoPayments() {
        startFragment(new AutoPaymentMainFragment());
    }

    @Click(R.id.family)
    void startFamilyFragment() {
        // Passes the cached rate plan, or null when there is no cached main info.
        startFragment(FamilyMainFragment.getInstance(mLastData != null && mLastData.mainInfo != null
                ? mLastData.mainInfo.ratePlan : null));
    }

    @Override
    public void startFragment(final Fragment fragment) {
        if (Utils.isLollipopAndHigher()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Written as `MainFragment.super` so the runnable reaches the base
                    // implementation. Calling `startFragment` directly would re-enter this
                    // override and post again without end.
                    MainFragment.super.startFragment(fragment);
                }
            }, 70);
        } else {
            super.startFragment(fragment);
        }
    }

    private void invalidateAdditionalLayout(boolean fromClick) {
        // Shows or hides the extra balance block from `mAdditionalExpanded`. On clicks from
        // Honeycomb up it rotates the expander icon before swapping its image.
        mAdditionInfo.setVisibility(mAdditionalExpanded ? View.VISIBLE : View.GONE);
        // The divider becomes `INVISIBLE` rather than `GONE`, so it keeps its space in the layout
        // when collapsed.
        mBalanceDivider.setVisibility(mAdditionalExpanded ? View.VISIBLE : View.INVISIBLE);

        if (fromClick && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Rotates from 0 to −180 degrees when opening and to +180 when closing, over 300 ms.
            ObjectAnimator animation = ObjectAnimator.ofFloat(mExpanderIcon,
                    "rotation",
                    0f,
                    mAdditionalExpanded ? -180f : 180f
            ).setDuration(300);

            animation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                public void onAnimationEnd(Animator animation) {
                    // When the animation ends, the icon is swapped to match the new state and the
                    // rotation is reset to 0 so the new drawable is drawn upright. The null check
                    // covers a missing icon view.
                    if (mExpanderIcon != null) {
                        mExpanderIcon.setImageResource(mAdditionalExpanded ?
                                R.drawable.ic_close_green : R.drawable.ic_open_green);
                        mExpanderIcon.setRotation(0f);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            animation.start();
        } else {
            // Without animation, the matching icon is set directly.
            mExpanderIcon.setImageResource(
                    mAdditionalExpanded ? R.drawable.ic_close_green : R.drawable.ic_open_green
            );
        }
    }

    private void addAlert(ViewGroup container, Alert data) {
        // Inflated with `attachToRoot` false and then added explicitly. The `Alert` is stored as
        // the tag that `mAlertListener` reads back.
        View alert = getActivity().getLayoutInflater().inflate(R.layout.list_alert, container, false);
        ((TextView) alert.findViewById(R.id.subtitle)).setText(data.text);
        alert.setOnClickListener(mAlertListener);
        alert.setTag(data);
        container.addView(alert);
    }

    /**
     * Filled by `execute` and read by `setData`. Each field holds the raw response of one request.
     * `setData` checks most fields for null, but when `mainInfo` is present it reads
     * `autoLoginNotification` without a check.
     */
    static class Data {
        List<Alert> alerts;
        AtOurExpense atOurExpense;
        MainScreenModel mainInfo;
        GetAutoLoginNotificationResponse autoLoginNotification;
        PersonalOffersSummaryInfo offersSummaryInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, from `onCreate` to `onDestroy`, rather than
        // only while the view exists.
        App.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
    }

    private void showAutoLoginNotificationDialog() {
        // Marked as shown on the cached object before the dialog opens, passing the string "true".
        // The dialog is shown with a null tag.
        mLastData.autoLoginNotification.setWasShown("true");
        AutoLoginNotificationDialog.newInstance(
                mLastData.autoLoginNotification.getMessage(),
                mLastData.autoLoginNotification.getConfirmationMessage(),
                mLastData.autoLoginNotification.getConfirmMessageHeader())
                .show(getFragmentManager(), null);
    }

    @Subscribe
    public void onBonusDataShouldUpdate(OnUpdateBonusStateEvent event) {
        // Drops the cache so `onActivityCreated` does not restore old data, then calls the base
        // `resetData`. The two handlers below do the same for their events.
        mLastData = null;
        resetData();
    }

    @Subscribe
    public void onOptionsUpdate(OnUpdateOptionsState event) {
        mLastData = null;
        resetData();
    }

    @Subscribe
    public void onUpdateBalance(OnUpdateBalanceEvent event) {
        mLastData = null;
        resetData();
    }

    @Subscribe
    public void onAutoLoginUpdate(OnAutoLoginUpdateEvent event) {
        if (event != null) {
            if (event.isEnable()) {
                Codeblock<Boolean> requests = new Codeblock<Boolean>() {
                    @Override
                    public Boolean execute() throws Exception {
                        // A failure of the notification request is swallowed, so
                        // `SetAutoLogin(true)` still runs and its result becomes the block's
                        // result.
                        try {
                            new PostAutoLoginNotification().execute();
                        } catch (Exception ex) {

                        }
                        return new SetAutoLogin(true).execute();
                    }
                };
                getRestLoader().exec(requests, null);
            } else {
                getRestLoader().exec(new PostAutoLoginNotification(), null);
            }

        }
    }
}
