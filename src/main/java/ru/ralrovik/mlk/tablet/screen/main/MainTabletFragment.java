/*
 * Runs the tablet main screen: it loads account data in one batch, fills the balance, alerts,
 * top-up form, bonus, option count, remainders and payment summary, and reacts to taps and bus
 * events. The batch comes from execute, and setData renders it and saves it in
 * MainScreenDataHolder; onActivityCreated reads the holder back into mData, so a recreated
 * fragment starts from the cached wrapper. Remainders and payment history are not in the batch:
 * setData fetches them separately the first time and caches them in the same wrapper. Bus events
 * for bonus or option changes clear the holder and call resetData. Registering on the bus in
 * onCreate and unregistering in onDestroy bound when those events reach the fragment.
 */
package ru.ralrovik.mlk.tablet.screen.main;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.grishko188.library.MaskFormatter;
import com.grishko188.library.MaskTextWatcher;
import com.squareup.otto.Subscribe;

import eu.branebex.labs.android.robotools.content.Codeblock;
import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.content.SimpleCallback;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Resource;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.os.Keyboard;
import eu.branebex.labs.android.robotools.widget.ListHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnAutoLoginUpdateEvent;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.events.OnUpdateBonusStateEvent;
import ru.ralrovik.mlk.events.OnUpdateOffersMenuItemEvent;
import ru.ralrovik.mlk.events.OnUpdateOptionsState;
import ru.ralrovik.mlk.model.Alert;
import ru.ralrovik.mlk.model.AtOurExpense;
import ru.ralrovik.mlk.model.GetAutoLoginNotificationResponse;
import ru.ralrovik.mlk.model.MainScreenModel;
import ru.ralrovik.mlk.model.offers.PersonalOffersSummaryInfo;
import ru.ralrovik.mlk.model.option.OptionsRemainderModel;
import ru.ralrovik.mlk.model.option.OptionsRemaindersModel;
import ru.ralrovik.mlk.model.payment.PaymentInfo;
import ru.ralrovik.mlk.model.payment.PaymentInfoHistoryModel;
import ru.ralrovik.mlk.model.payment.unipay.properties.BankCardStatus;
import ru.ralrovik.mlk.permissions.PermissionListener;
import ru.ralrovik.mlk.permissions.PermissionToken;
import ru.ralrovik.mlk.permissions.Permissions;
import ru.ralrovik.mlk.requests.auth.GetAutoLoginNotification;
import ru.ralrovik.mlk.requests.auth.PostAutoLoginNotification;
import ru.ralrovik.mlk.requests.main.GetAlerts;
import ru.ralrovik.mlk.requests.main.GetAtOutExpense;
import ru.ralrovik.mlk.requests.main.GetMainInfo;
import ru.ralrovik.mlk.requests.offers.GetPersonalOfferSummary;
import ru.ralrovik.mlk.requests.options.GetRemainders;
import ru.ralrovik.mlk.requests.payment.GetPaymentFormInfo;
import ru.ralrovik.mlk.requests.payment.GetPaymentFormUrl;
import ru.ralrovik.mlk.requests.payment.GetPaymentInfo;
import ru.ralrovik.mlk.requests.payment.unipay.CheckBankCardsForStatus;
import ru.ralrovik.mlk.requests.settings.SetAutoLogin;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.screen.auth.AutoLoginNotificationDialog;
import ru.ralrovik.mlk.screen.bonus.MainBonusFragment;
import ru.ralrovik.mlk.screen.finance.BankCardPaymentFragment;
import ru.ralrovik.mlk.screen.finance.DetalizationLightFragment;
import ru.ralrovik.mlk.screen.finance.PaymentFragment;
import ru.ralrovik.mlk.screen.services.RemindersFragment;
import ru.ralrovik.mlk.screen.services.option.MainOptionsFragment;
import ru.ralrovik.mlk.screen.settings.LockNumberFragment;
import ru.ralrovik.mlk.screen.settings.SettingsFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.tablet.helpers.MainScreenDataHolder;
import ru.ralrovik.mlk.utils.AccessLevel;
import ru.ralrovik.mlk.utils.ListUtil;
import ru.ralrovik.mlk.utils.Utils;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.dialog.DialogFactory;
import ru.ralrovik.mlk.utils.span.RubleSpan;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.utils.text.Validator;
import ru.ralrovik.mlk.widget.ArcProgress;

@InjectContent(R.layout.fragment_main_tablet)
@Inject(title = R.string.title_main)
public class MainTabletFragment extends ExtRestFragment<MainTabletFragment.ResultWrapper> implements PermissionListener {

    /**
     * Request code for the contact picker started by onStartContactActivity; onActivityResult only
     * handles results that carry this code.
     */
    private static final int REQUEST_CONTACT = 42;
    /**
     * Static, so it outlives any one fragment instance. It is true until the first
     * fillRemaindersUI finishes, which means only the remainder views built in that first fill
     * animate their progress; later fills draw the progress straight away.
     */
    public static boolean mShowRemaindersAnimation = true;
    private View.OnClickListener mExpanderListener;
    private View.OnClickListener mAlertListener;

    @Widget(R.id.phone)
    private TextView mPhone;
    @Widget(R.id.point_amount)
    private TextView mBonus;
    @Widget(R.id.options_count)
    private TextView mOptionsCount;
    @Widget(R.id.payment_info_container)
    private View mPaymentInfoContainer;
    @Widget(R.id.payment_info_progress_container)
    private View mPaymentProgressContainer;
    @Widget(R.id.payment_info_title)
    TextView mPaymentInfoTitle;
    @Widget(R.id.incomes)
    TextView mIncomes;
    @Widget(R.id.outcomes)
    TextView mOutcomes;
    @Widget(R.id.remainders_display_container)
    private View mRemaindersDisplayContainer;
    @Widget(R.id.remainders_progress_container)
    private View mRemaindersProgressContainer;
    @Widget(R.id.remainders_container)
    private View mMainRemaindersContainer;
    @Widget(R.id.full_payment_container)
    private View mMainPaymentContainer;
    @Widget(R.id.remainder_container_to_display)
    private LinearLayout mRemaindersContainer;
    @Widget(R.id.balance)
    private TextView mBalance;
    @Widget(R.id.virtual_payment_balance)
    private TextView mVirtualBalance;
    @Widget(R.id.original_balance)
    private TextView mOriginalBalance;
    @Widget(R.id.updated)
    private TextView mBalanceLabel;
    @Widget(R.id.virtual_payment_balance_label)
    private TextView mVirtualBalanceLabel;
    @Widget(R.id.rub)
    private TextView mRub;
    @Widget(R.id.additional_info)
    private View mAdditionInfo;
    @Widget(R.id.info_block)
    private View mExpander;
    @Widget(R.id.expander)
    private ImageView mExpanderIcon;
    @Widget(R.id.alerts_root)
    private ViewGroup mAlertsRoot;
    @Widget(R.id.fragment_account_funds_edit_phone)
    private EditText mPhoneView;
    @Widget(R.id.fragment_account_funds_edit_sum)
    private EditText mAmountView;
    @Widget(R.id.fragment_main_tablet_phone_label_layout)
    private LinearLayout mPhoneLabel;
    @Widget(R.id.content_frame)
    private ScrollView mContentFrame;
    @Widget(R.id.addfunds_top_lable_container)
    private RelativeLayout mPaymentTopLayout;
    @Widget(R.id.view_not_access_toggle)
    private View mToogleView;
    @Widget(R.id.view_not_access)
    private View mViewNotAccess;


    @Resource(R.color.text_green)
    private int colorGreen;
    @Resource(R.color.text_red)
    private int colorRed;

    private MaskTextWatcher mPhoneTextWatcher;
    private MaskFormatter mPhoneFormatter;

    /**
     * Whether the extra balance block under the expander is open. The expander listener flips it
     * and invalidateAdditionalLayout applies it to the views and the icon.
     */
    private boolean mAdditionalExpanded = false;

    /**
     * Both listeners are created once here and shared by every view they are attached to. The
     * expander listener is attached or removed in fillMainInfoUI, and the alert listener is
     * attached to each alert row in addAlert.
     */
    public MainTabletFragment() {
        super();
        markExecuteImplemented();
        mExpanderListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Flip the state first so invalidateAdditionalLayout sees the new value and picks
                // the matching visibility, rotation direction and icon.
                mAdditionalExpanded = !mAdditionalExpanded;
                invalidateAdditionalLayout(true);
            }
        };
        mAlertListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The tag is the Alert that addAlert stored on the row. Actions are compared
                // without regard to case, so "topup" also matches; any other action does nothing.
                final String action = ((Alert) v.getTag()).action;
                if ("TOPUP".equalsIgnoreCase(action)) {
                    final Alert alert = (Alert) v.getTag();
                    // Passes the alert's params to the payment screen, or null when there is no
                    // alert.
                    startFragment(PaymentFragment.newInstance(alert != null ? alert.params : null));
                } else if ("SETTINGS_LOCK_NUMBER".equalsIgnoreCase(action)) {
                    startFragment(new LockNumberFragment());
                } else if ("SETTINGS".equalsIgnoreCase(action)) {
                    startFragment(new SettingsFragment());
                }
            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        showActionBar(true);
    }

    /**
     * mData is set from the holder before the super call, so anything that reads mData during the
     * base class's onActivityCreated sees the cached wrapper instead of null.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mData = MainScreenDataHolder.getInstance().getData();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        // Content stays hidden until setData gets a wrapper with mainInfo; on a null mainInfo it
        // stays hidden and the empty status shows instead.
        mContentFrame.setVisibility(View.GONE);
        setupAccess();
        initPhoneFormatter();
        MLKSettings.setIsLoginPart(false);
    }

    /**
     * Shows the no-access banner only for the READ_ONLY level; for other levels the layout's own
     * visibility is left unchanged.
     */
    protected void setupAccess() {
        final boolean visibleAccess = MLKSettings.getAccessLevel() == AccessLevel.READ_ONLY;
        if (visibleAccess) {
            mViewNotAccess.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The formatter is built once and reused for the header number, the top-up phone field and for
     * stripping the mask from user input. Each '#' in the mask string stands for one digit
     * position.
     */
    private void initPhoneFormatter() {

        if (mPhoneFormatter == null) {
            mPhoneFormatter = MaskFormatter.single();
            mPhoneFormatter.mask(getString(R.string.phone_number_mask)).symbol('#');
        }
    }

    /**
     * Taps on the banner open or collapse its explanation, based on whether that view is visible
     * now.
     */
    @Click(R.id.view_not_access)
    void toggleSubtitleAccess() {
        final boolean visible = mToogleView.getVisibility() == View.VISIBLE;
        if (visible) {
            ViewUtils.collapse(mToogleView);
        } else {
            ViewUtils.expand(mToogleView);
        }
    }

    /**
     * Runs the six requests one after another in the order shown; an exception from any of them
     * leaves this method and skips the rest. remaindersModels and paymentInfoHistoryModel are left
     * null here and are filled later by setData.
     */
    @Override
    public ResultWrapper execute() throws Exception {
        ResultWrapper result = new ResultWrapper();
        result.autoLoginNotification = new GetAutoLoginNotification().execute();
        result.mainInfo = new GetMainInfo().execute();
        result.atOurExpense = new GetAtOutExpense().execute();
        result.alerts = new GetAlerts().execute();
        result.paymentInfo = new GetPaymentFormInfo().execute();
        result.offersSummaryInfo = new GetPersonalOfferSummary().execute();
        return result;
    }

    @Override
    public void setData(final ResultWrapper data) {
        if (data != null) {
            if (data.autoLoginNotification != null && !data.autoLoginNotification.isWasShown()) {
                // The dialog uses getData() rather than this parameter, so it reads whatever
                // wrapper the base class holds.
                showAutoLoginNotificationDialog();
            }
            if (data.mainInfo != null) {
                // The operator key is stored first, then the wrapper goes to the holder so a
                // recreated fragment can reuse it, and only then is the content shown and mainInfo
                // posted on the bus.
                MLKSettings.setAffiliate(data.mainInfo.operKey.key);
                MainScreenDataHolder.getInstance().setData(data);
                mContentFrame.setVisibility(View.VISIBLE);
                App.getBus().post(getData().mainInfo);
                // Posts the offers summary, even if it is null, so the menu item can update from
                // it.
                App.getBus().post(new OnUpdateOffersMenuItemEvent(data.offersSummaryInfo));
                fillMainInfoUI(data.mainInfo, data.alerts, data.atOurExpense);
                fillAddFundsUI(data.mainInfo, data.alerts);
                fillBonusUI(data.mainInfo);
                fillOptionsCountUI(data.mainInfo);
                // Checks the cached wrapper rather than the new one, so remainders fetched by an
                // earlier request and kept in getData() are shown without asking the server again.
                if (getData() != null && getData().remaindersModels != null) {
                    mRemaindersDisplayContainer.setVisibility(View.VISIBLE);
                    mRemaindersProgressContainer.setVisibility(View.GONE);
                    fillRemaindersUI(getData().remaindersModels);
                } else {
                    // While the request runs, the progress container is shown and the display
                    // container is INVISIBLE rather than GONE, so the block keeps its space. On
                    // failure the whole remainders block is hidden.
                    getRestLoader().ignore().exec(new GetRemainders(), new SimpleCallback<List<OptionsRemaindersModel>>() {
                        @Override
                        public void onPreExecute(final RequestQueue queue) {
                            mMainRemaindersContainer.setVisibility(View.VISIBLE);
                            mRemaindersProgressContainer.setVisibility(View.VISIBLE);
                            mRemaindersDisplayContainer.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onSuccess(final RequestQueue queue, final List<OptionsRemaindersModel> data) {
                            // The list is stored in both the current wrapper and the holder's
                            // wrapper, so neither this fragment nor a recreated one asks for it
                            // again until the holder is cleared.
                            getData().remaindersModels = data;
                            MainScreenDataHolder.getInstance().getData().remaindersModels = data;
                            mRemaindersDisplayContainer.setVisibility(View.VISIBLE);
                            mRemaindersProgressContainer.setVisibility(View.GONE);
                            fillRemaindersUI(data);
                        }

                        @Override
                        public void onError(final RequestQueue queue, final Throwable t) {
                            mMainRemaindersContainer.setVisibility(View.GONE);
                        }
                    });
                }

                // Same pattern as the remainders: a cached history renders at once, otherwise it
                // is fetched, cached in both places and rendered. A failed request hides the whole
                // payment block.
                if (getData() != null && getData().paymentInfoHistoryModel != null) {
                    mMainPaymentContainer.setVisibility(View.VISIBLE);
                    mPaymentInfoContainer.setVisibility(View.VISIBLE);
                    mPaymentProgressContainer.setVisibility(View.GONE);
                    fillPaymentInfoUI(getData().paymentInfoHistoryModel);
                } else {
                    getRestLoader().ignore().exec(new GetPaymentInfo(), new SimpleCallback<PaymentInfoHistoryModel>() {
                        @Override
                        public void onPreExecute(final RequestQueue queue) {
                            mMainPaymentContainer.setVisibility(View.VISIBLE);
                            mPaymentInfoContainer.setVisibility(View.GONE);
                            mPaymentProgressContainer.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onSuccess(final RequestQueue queue, final PaymentInfoHistoryModel data) {
                            getData().paymentInfoHistoryModel = data;
                            MainScreenDataHolder.getInstance().getData().paymentInfoHistoryModel = data;
                            mPaymentInfoContainer.setVisibility(View.VISIBLE);
                            mPaymentProgressContainer.setVisibility(View.GONE);
                            fillPaymentInfoUI(data);
                        }

                        @Override
                        public void onError(final RequestQueue queue, final Throwable t) {
                            mMainPaymentContainer.setVisibility(View.GONE);
                        }
                    });
                }

            } else {
                mContentFrame.setVisibility(View.GONE);
                // mStatus comes from the base class and may be null, hence the check before the
                // empty text is shown.
                if (mStatus != null) {
                    mStatus.setVisibility(View.VISIBLE);
                    mStatus.setText(getString(R.string.empty));
                }
            }
        }
    }

    /**
     * Fills the number, balances, expander and alerts. The balance shown at first is
     * mainInfo.balance; when the at-our-expense data has both limit and balance, that branch
     * overwrites it with their sum.
     */
    private void fillMainInfoUI(final MainScreenModel mainInfo, final List<Alert> alerts, final AtOurExpense atOurExpense) {
        mPhone.setText(mPhoneFormatter.format(mainInfo.msisdn));

        if (mainInfo.balance != null) {
            setBalance(mainInfo.balance.doubleValue());
        } else {
            mBalance.setText(null);
        }

        if (mainInfo.originalBalance != null) {
            final Double value = mainInfo.originalBalance.doubleValue();
            final String text = getString(R.string.main_label_rub, Formatter.toString(value));
            mOriginalBalance.setText(text);
            // Zero or a negative value is shown in red; only values above zero are green.
            mOriginalBalance.setTextColor(value > 0 ? colorGreen : colorRed);
        } else {
            mOriginalBalance.setText(null);
        }

        // Example: a limit of 300 and a balance of -100 show 200 in green as the balance available
        // today, and the limit of 300 as the virtual line. If that data is incomplete, a virtual
        // payment balance also enables the expander but leaves the main balance as set above.
        if (atOurExpense != null && atOurExpense.limit != null && atOurExpense.balance != null) {
            mExpander.setOnClickListener(mExpanderListener);
            mExpanderIcon.setVisibility(View.VISIBLE);
            mExpander.setClickable(true);
            mBalanceLabel.setText(appendCurrentTime(R.string.balance_avaliable_today));
            setBalance(atOurExpense.limit.doubleValue() + atOurExpense.balance.doubleValue());
            mVirtualBalanceLabel.setText(R.string.virtual_payment_limit);
            final String text = getString(R.string.main_label_rub, Formatter.toString(atOurExpense.limit));
            // The RubleSpan object is not kept; only its effect on mVirtualBalance during
            // construction matters.
            new RubleSpan(mVirtualBalance, text, text.length() - 1, text.length(), 0.5f);
        } else if (mainInfo.virtualPaymentBalance != null) {
            mExpander.setOnClickListener(mExpanderListener);
            mExpanderIcon.setVisibility(View.VISIBLE);
            mExpander.setClickable(true);
            mBalanceLabel.setText(appendCurrentTime(R.string.balance_avaliable_today));
            mVirtualBalanceLabel.setText(R.string.virtual_payment_balance);
            final String text = getString(R.string.main_label_rub, Formatter.toString(mainInfo.virtualPaymentBalance));
            new RubleSpan(mVirtualBalance, text, text.length() - 1, text.length(), 0.5f);
        } else {
            // With nothing extra to show, the expander is made inert and the state is set to
            // closed, so a later fill with extra data starts from the closed state.
            mExpander.setOnClickListener(null);
            mExpanderIcon.setVisibility(View.GONE);
            mExpander.setClickable(false);
            mAdditionalExpanded = false;
            mBalanceLabel.setText(appendCurrentTime(R.string.balance_today));
        }

        // Rows from an earlier setData are removed first, so calling it again never duplicates
        // alerts. A null list hides the container, while an empty list leaves it visible with no
        // rows.
        mAlertsRoot.removeAllViews();

        if (alerts != null) {
            mAlertsRoot.setVisibility(View.VISIBLE);
            for (final Alert alert : alerts) {
                addAlert(mAlertsRoot, alert);
            }
        } else {
            mAlertsRoot.setVisibility(View.GONE);
        }
    }

    /**
     * The text size is chosen from the formatted string's length, then both the amount and the
     * currency sign are coloured: green above zero, red at zero or below.
     */
    private void setBalance(final Double value) {
        final String balanceString = Formatter.toString(value);
        mBalance.setTextSize(TypedValue.COMPLEX_UNIT_SP, getBalanceTextSize(balanceString));
        mBalance.setText(balanceString);

        mBalance.setTextColor(value > 0 ? colorGreen : colorRed);
        mRub.setTextColor(value > 0 ? colorGreen : colorRed);
    }

    /**
     * Shorter strings get larger text: up to 8 characters give 38sp, 9 or 10 characters give 34sp,
     * and 11 or more give 32sp.
     */
    private float getBalanceTextSize(final String balance) {
        float size;
        if (balance.length() < 9) {
            size = 38f;
        } else if (balance.length() <= 10) {
            size = 34f;
        } else {
            size = 32f;
        }
        return size;
    }

    /**
     * Adds ", " and the current time formatted by Formatter.time to a label such as the balance
     * caption.
     */
    private String appendCurrentTime(final int textRes) {
        return getString(textRes) + ", " + Formatter.time(new Date());
    }

    /**
     * Fields the user has already typed in are kept; only empty ones are prefilled. The amount
     * comes from the required amount for mData's payment info and balance, not from the mainInfo
     * passed in.
     */
    private void fillAddFundsUI(final MainScreenModel mainInfo, final List<Alert> alerts) {
        if (TextUtils.isEmpty(mPhoneView.getText())) {
            mPhoneView.setText(mPhoneFormatter.format(mainInfo.msisdn));
        }

        if (TextUtils.isEmpty(mAmountView.getText())) {
            final int requiredAmount = PaymentFragment.AmountHelper.getRequiredAmount(null, mData.paymentInfo, mData.mainInfo.balance);
            mAmountView.setText(String.format("%s", requiredAmount));
        }
        if (mPhone != null) {
            mPhoneView.clearFocus();
        }
        if (mAmountView != null) {
            mAmountView.clearFocus();
            // On the keyboard's Done action, focus moves to the top layout and the keyboard is
            // hidden. Returning false still lets the default handling run.
            mAmountView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        mPaymentTopLayout.requestFocus(View.FOCUS_DOWN);
                        Keyboard.hideKeyboard(getActivity());
                    }
                    return false;
                }
            });
        }
    }

    @Click(R.id.full_payment_container)
    void onPaymentContainerClick() {
        startFragment(new PaymentFragment());
    }

    /**
     * Strips the mask from the phone field and trims it, then validates it and checks that an
     * amount was entered; errors go through showError. The amount text is turned into a BigDecimal
     * before any request is made.
     */
    @Click(R.id.btn_fragment_account_funds)
    void onAccountFundsBank() {
        final CharSequence phone = Validator.PhoneValidator.PHONE.trim(mPhoneFormatter.clear(mPhoneView.getText().toString()));
        final CharSequence amount = mAmountView.getText();

        if (!Validator.PHONE.isValid(phone)) {
            showError(Validator.PHONE.getRequirements());
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            showError(getString(R.string.account_funds_error_amount));
            return;
        }
        final BigDecimal sum = new BigDecimal(amount.toString());
        // With an active bank card, the user goes to the payment screen with the phone and amount
        // prefilled. Otherwise a payment form URL is fetched for the phone and sum and opened in
        // BankCardPaymentFragment.
        getRestLoader().exec(new CheckBankCardsForStatus(BankCardStatus.ACTIVE), new DialogCallback<CheckBankCardsForStatus.Response>(getActivity()) {
            @Override
            public void onSuccess(final RequestQueue queue, final CheckBankCardsForStatus.Response data) {
                if (data != null && data.isHasCards()) {
                    startFragment(PaymentFragment.newInstance(phone.toString(), amount.toString()));
                } else {
                    getRestLoader().exec(new GetPaymentFormUrl(phone, sum), new DialogCallback<String>(getActivity()) {
                        @Override
                        public void onSuccess(final RequestQueue queue, final String data) {
                            startFragment(BankCardPaymentFragment.newInstance(data));
                        }
                    });
                }
            }
        });
    }

    @Click(R.id.btn_fragment_account_contacts)
    void onAccountFundsContacts() {
        // Only Marshmallow and later need the runtime contacts permission; the result arrives
        // through the PermissionListener callbacks below, which start the picker on grant and show
        // an error on denial.
        if (Utils.isMarshmallow()) {
            Permissions.getInstance().checkPermission(Manifest.permission.READ_CONTACTS, this);
        } else {
            onStartContactActivity();
        }
    }

    private void onStartContactActivity() {
        try {
            final Intent contactIntent = new Intent(Intent.ACTION_PICK);
            contactIntent.setType(ContactsContract.Contacts.CONTENT_TYPE);
            // If no app can handle the pick intent, the error is shown instead of the fragment
            // crashing.
            startActivityForResult(contactIntent, REQUEST_CONTACT);
        } catch (ActivityNotFoundException ex) {
            showError(getString(R.string.no_action));
        }
    }

    @Override
    public void onPermissionGranted(final String permission, final int code) {
        onStartContactActivity();
    }

    @Override
    public void onPermissionDenied(final String permission) {
        showError(getString(R.string.permission_not_granted_error, getString(R.string.contacts)));
    }

    @Override
    public void onPermissionRationaleShouldBeShown(final String permission, final PermissionToken token) {
        // No rationale is shown; the permission request simply goes on.
        token.continuePermissionRequest();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CONTACT:

                // Reads the picked contact's id and HAS_PHONE_NUMBER flag. "1" means the contact
                // has numbers, which are then loaded from the phone data table by contact id.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Uri contactData = data.getData();
                    // managedQuery hands the cursor's lifecycle to the activity, which is why only
                    // the phones cursor is closed here.
                    Cursor c = getActivity().managedQuery(contactData, null, null, null, null);
                    if (c.moveToFirst()) {

                        String id = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                        String hasPhone = c
                                .getString(c
                                        .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                        if ("1".equals(hasPhone)) {
                            final Cursor phones = getContentResolver().query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                            + " = ?", new String[]{id}, null);

                            if (phones.moveToFirst()) {
                                final List<String> contactPhones = new ArrayList<>();
                                do {
                                    // A number already in the list is skipped, so a contact with
                                    // the same number stored twice appears once in the dialog.
                                    if (!contactPhones.contains(phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)))) {
                                        contactPhones.add(phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                                    }
                                } while (phones.moveToNext());

                                final MaterialDialog.Builder builder = DialogFactory.createDialog(getActivity(), getString(R.string.account_funds_title_select_phone_number));
                                builder.items(contactPhones.toArray(new String[contactPhones.size()])).itemsCallback(new MaterialDialog.ListCallback() {
                                    @Override
                                    public void onSelection(final MaterialDialog materialDialog, final View view, final int i, final CharSequence charSequence) {
                                        // The index check guards against a selection outside the
                                        // list. The chosen number is trimmed and passed through
                                        // the phone validator's trim before it goes into the
                                        // field.
                                        if (mPhoneView != null && contactPhones.size() > i) {
                                            mPhoneView.setText(Validator.PHONE.trim(contactPhones.get(i).trim()));
                                        }
                                        materialDialog.dismiss();
                                    }
                                });
                                builder.show();
                            }
                            phones.close();
                        }
                    }
                }
                break;
        }
    }

    private void fillBonusUI(MainScreenModel mainInfo) {
        // A missing bonus balance shows as "0" instead of leaving the old text.
        String bonusText = mainInfo.bonusBalance != null ? Formatter.toString(mainInfo.bonusBalance) : "0";
        mBonus.setText(bonusText);
    }

    /**
     * The menu is inflated from copy_menu, and any item in it copies the formatted number from the
     * header view to the clipboard as plain text.
     */
    private void showPopupCopyMenu(final View view) {
        PopupMenu popupMenu = new PopupMenu(getContext(), view);
        popupMenu.inflate(R.menu.copy_menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                final ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("simple text", mPhone.getText());
                clipboard.setPrimaryClip(clip);
                return true;
            }
        });
        popupMenu.show();
    }

    @Click(R.id.fragment_main_tablet_phone_label_layout)
    void onPhoneLabelClick() {
        showPopupCopyMenu(mPhoneLabel);
    }

    @Click(R.id.bonus_label_container)
    void onStartBonusScreen() {
        startFragment(new MainBonusFragment());
    }

    private void fillOptionsCountUI(MainScreenModel mainInfo) {
        // A missing services block counts as zero options.
        String servicesText = mainInfo.services != null ? Integer.toString(mainInfo.services.total) : "0";
        mOptionsCount.setText(getString(R.string.services, servicesText));
    }

    @Click(R.id.options_container_info)
    void onStartOptionsScreen() {
        // The flag and the total passed here differ from onBuyServices, which opens the same
        // screen with false and 0.
        startFragment(MainOptionsFragment.newInstance(true, getData().mainInfo.services != null ? getData().mainInfo.services.total : 0));
    }

    /**
     * Example: if five remainders qualify, only the first three in list order get a view. The
     * animation flag is cleared after all of them are built, so every view made in the first fill
     * animates.
     */
    private void fillRemaindersUI(List<OptionsRemaindersModel> models) {
        final int MAX_REMAINDERS_ITEMS = 3;
        mRemaindersContainer.removeAllViews();
        List<OptionsRemainderModel> remainders = buildRemaindersToDisplay(models);

        if (!remainders.isEmpty()) {
            final int itemsCount = remainders.size() > MAX_REMAINDERS_ITEMS ? MAX_REMAINDERS_ITEMS : remainders.size();
            for (int i = 0; i < itemsCount; i++) {
                mRemaindersContainer.addView(buildOptionsReminderView(remainders.get(i)));
            }
        }

        if (mShowRemaindersAnimation) {
            mShowRemaindersAnimation = false;
        }
    }

    private View buildOptionsReminderView(final OptionsRemainderModel remainder) {
        RemainderItemViewHolder holder = new RemainderItemViewHolder();
        holder.inflate(mRemaindersContainer);
        return holder.set(remainder);
    }

    /**
     * Flattens the grouped remainders into one list, skipping groups with a null list and entries
     * whose total or available text is empty. Duplicates are dropped using the model's equals. A
     * null or empty input gives an immutable empty list.
     */
    private List<OptionsRemainderModel> buildRemaindersToDisplay(final List<OptionsRemaindersModel> models) {
        List<OptionsRemainderModel> result;

        if (!ListUtil.isEmpty(models)) {
            result = new ArrayList<>();
            for (final OptionsRemaindersModel optionsRemainderModels : models) {
                if (optionsRemainderModels.remainders != null) {
                    for (final OptionsRemainderModel remainder : optionsRemainderModels.remainders) {
                        if (!TextUtils.isEmpty(remainder.total) && !TextUtils.isEmpty(remainder.available) && !result.contains(remainder)) {
                            result.add(remainder);
                        }
                    }
                }
            }
        } else {
            result = Collections.emptyList();
        }
        return result;
    }

    @Click(R.id.options_container_help)
    void onBuyServices() {
        startFragment(MainOptionsFragment.newInstance(false, 0));
    }

    @Click(R.id.remainders_container)
    void onOpenRemainders() {
        startFragment(new RemindersFragment());
    }

    /**
     * Data shared by execute, setData and the holder. The first six fields come from execute;
     * remaindersModels and paymentInfoHistoryModel start as null and are filled by setData's
     * follow-up requests.
     */
    public static class ResultWrapper {
        GetAutoLoginNotificationResponse autoLoginNotification;
        MainScreenModel mainInfo;
        AtOurExpense atOurExpense;
        List<Alert> alerts;
        PaymentInfo paymentInfo;
        List<OptionsRemaindersModel> remaindersModels;
        PaymentInfoHistoryModel paymentInfoHistoryModel;
        PersonalOffersSummaryInfo offersSummaryInfo;
    }

    /**
     * A null model hides the whole block. A null outcome shows as "0", while income goes into the
     * format string as it is.
     */
    private void fillPaymentInfoUI(PaymentInfoHistoryModel infoHistoryModel) {
        if (infoHistoryModel == null) {
            mMainPaymentContainer.setVisibility(View.GONE);
        } else {
            mPaymentInfoTitle.setText(getString(R.string.payment_info_from, infoHistoryModel.getMonth()));
            mOutcomes.setText(getString(R.string.main_label_rub, infoHistoryModel.outcome != null ? Formatter.toString(infoHistoryModel.outcome) : "0"));
            mIncomes.setText(getString(R.string.main_label_rub, infoHistoryModel.income));
        }
    }

    @Click(R.id.payment_info_container)
    public void onPaymentInfoClick() {
        startFragment(new DetalizationLightFragment());
    }

    /**
     * When called from a click on API 11 or later, the icon turns 180 degrees over 300 ms:
     * counter-clockwise when opening, clockwise when closing. When the turn ends, the drawable is
     * swapped and the rotation is reset to 0, so the new icon does not stay turned. Otherwise the
     * drawable is swapped at once.
     */
    private void invalidateAdditionalLayout(final boolean fromClick) {
        mAdditionInfo.setVisibility(mAdditionalExpanded ? View.VISIBLE : View.GONE);
        if (fromClick && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            final ObjectAnimator animation = ObjectAnimator.ofFloat(mExpanderIcon, "rotation", 0, mAdditionalExpanded ? -180 : 180).setDuration(300);
            animation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(final Animator animation) {
                }

                @Override
                @TargetApi(11)
                public void onAnimationEnd(final Animator animation) {
                    mExpanderIcon.setImageResource(mAdditionalExpanded ? R.drawable.ic_close_green : R.drawable.ic_open_green);
                    mExpanderIcon.setRotation(0);
                }

                @Override
                public void onAnimationCancel(final Animator animation) {
                }

                @Override
                public void onAnimationRepeat(final Animator animation) {
                }
            });
            animation.start();
        } else {
            mExpanderIcon.setImageResource(mAdditionalExpanded ? R.drawable.ic_close_green : R.drawable.ic_open_green);
        }
    }

    /**
     * The row is inflated with its container as parent but not attached, then added by hand. The
     * Alert goes in the tag because mAlertListener reads its action from there.
     */
    private void addAlert(final ViewGroup container, final Alert data) {
        final View alert = getActivity().getLayoutInflater().inflate(R.layout.list_alert, container, false);
        ((TextView) alert.findViewById(R.id.subtitle)).setText(data.text);
        alert.setOnClickListener(mAlertListener);
        alert.setTag(data);
        container.addView(alert);
    }

    @Override
    protected void updateUI() {

    }

    /**
     * Errors are not shown here; they are posted on the bus for whichever screen handles
     * OnShowGlobalValidationError.
     */
    private void showError(final String msg) {
        App.getBus().post(new OnShowGlobalValidationError(msg));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
    }

    /**
     * Marks the cached response as shown before opening the dialog, since setData only opens it
     * when isWasShown is false for that response.
     */
    private void showAutoLoginNotificationDialog() {
        getData().autoLoginNotification.setWasShown("true");
        AutoLoginNotificationDialog
                .newInstance(getData().autoLoginNotification.getMessage(), getData().autoLoginNotification.getConfirmationMessage(),
                        getData().autoLoginNotification.getConfirmMessageHeader())
                .show(getFragmentManager(), null);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onAutoLoginUpdate(OnAutoLoginUpdateEvent event) {
        // When enabling, the notification post is tried first and its failure is ignored, so
        // SetAutoLogin(true) always runs and its result is what the block returns. When disabling,
        // only the notification is posted. Both calls pass no callback.
        if (event != null) {
            if (event.isEnable()) {
                Codeblock<Boolean> requests = new Codeblock<Boolean>() {
                    @Override
                    public Boolean execute() throws Exception {
                        try {
                            new PostAutoLoginNotification().execute();
                        } catch (Exception ignored) {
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

    @SuppressWarnings("unused")
    @Subscribe
    public void onBonusDataShouldUpdate(final OnUpdateBonusStateEvent event) {
        // Clearing the holder first stops a recreated fragment from reusing stale data; resetData
        // then handles reloading in the base class.
        MainScreenDataHolder.getInstance().setData(null);
        resetData();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onOptionsUpdate(OnUpdateOptionsState event) {
        // Same reset as for bonus changes, so the option count and the remainders are fetched
        // again rather than read from the cache.
        MainScreenDataHolder.getInstance().setData(null);
        resetData();
    }

    /**
     * Builds one remainder tile. It is an inner class because it uses the fragment's getString,
     * getActivity and the static animation flag.
     */
    @Inject(R.layout.item_tablet_remainder)
    class RemainderItemViewHolder extends ListHolder<OptionsRemainderModel> {

        @Widget(R.id.remainder_name)
        private TextView mRemainderName;
        @Widget(R.id.remainders_available)
        private TextView mRemainderValue;
        @Widget(R.id.remainder_progress)
        private ArcProgress mProgress;

        @Override
        public View set(OptionsRemainderModel item) {
            mRemainderName.setText(item.name);

            // Unlimited remainders show the infinity symbol in green; others show the available
            // amount with its dot replaced by Formatter, in the primary text colour.
            if (item.isUnlimited()) {
                mRemainderValue.setText(getString(R.string.infinity_symbol));
                mRemainderValue.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_green));
            } else {
                mRemainderValue.setText(Formatter.replaceDotInStringNumber(item.available));
                mRemainderValue.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorPrime));
            }
            mProgress.setBottomText(item.unit);
            // The maximum is fixed at 100, so getProgress is used on that scale. When the model
            // says progress can't be shown, the arc is set to 0.
            mProgress.setMax(100);
            if (item.canDisplayProgress()) {
                mProgress.setProgress(item.getProgress());
            } else {
                mProgress.setProgress(0);
            }

            // The first fill of the remainders animates the arc; later fills draw it at once.
            if (mShowRemaindersAnimation) {
                mProgress.animateProgress();
            } else {
                mProgress.displayProgress();
            }

            return getContentView();
        }
    }
}
