/*
 * Screen that either creates a new auto-payment or shows an existing one so it can be deleted,
 * depending on the mode passed in its arguments. The card list is loaded through execute() with
 * GetCardsList. setData keeps the response and calls updateUI, which fills the form for the
 * current mode and builds one selectable view per card, tracked in mCardsToViewMap so selection
 * can be toggled. In add mode the action button validates the inputs against the limits, fills the
 * shared request form and sends AddAutoPayment. In review mode it asks for confirmation and sends
 * RemoveAutoPayment. Both success paths post OnUpdateAutoPaymentsEvent on the app bus and close
 * the screen; the fragment is registered on that bus from onCreate until onDestroy.
 */
package ru.ralrovik.mlk.screen.autopayments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.grishko188.library.MaskFormatter;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.os.Keyboard;

import java.math.BigDecimal;
import java.util.HashMap;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.events.OnUpdateAutoPaymentsEvent;
import ru.ralrovik.mlk.model.payment.unipay.AutoPaymentRequestForm;
import ru.ralrovik.mlk.model.payment.unipay.AutoPayments;
import ru.ralrovik.mlk.model.payment.unipay.BankCard;
import ru.ralrovik.mlk.model.payment.unipay.limits.AutoPaymentsLimits;
import ru.ralrovik.mlk.model.payment.unipay.properties.IColorable;
import ru.ralrovik.mlk.requests.payment.unipay.AddAutoPayment;
import ru.ralrovik.mlk.requests.payment.unipay.GetCardsList;
import ru.ralrovik.mlk.requests.payment.unipay.RecoverPayPinRequest;
import ru.ralrovik.mlk.requests.payment.unipay.RemoveAutoPayment;
import ru.ralrovik.mlk.requests.payment.unipay.RemoveTempPass;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.screen.autopayments.cards.RecoverPayPinFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.ListUtil;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.text.Validator;
import ru.ralrovik.mlk.widget.ColorSelectableView;
import ru.ralrovik.mlk.widget.OnConfirmListener;

@InjectContent(R.layout.fragment_details_autopayment)
public class AutoPaymentDetailsFragment extends ExtRestFragment<GetCardsList.Response> implements ColorSelectableView.OnSelectionListener {

    /**
     * Created once in initPhoneFormatter; used both to show numbers with the mask and to strip the
     * mask before numbers are compared or sent.
     */
    private MaskFormatter mPhoneFormatter;
    /**
     * Created on first use and reused by both the add and the remove paths; each fill method only
     * overwrites the fields it sets.
     */
    private AutoPaymentRequestForm mRequestForm;
    /**
     * Last card list response. It is copied into mData in onActivityCreated before the base call,
     * so a rebuilt view starts with the cards already loaded.
     */
    private GetCardsList.Response mLastData;

    /**
     * A null mode leaves the title unset, skips updateUI's filling and makes the action button do
     * nothing.
     */
    @Extra("mode")
    private ViewMode mMode;

    @Extra("auto_payment")
    private AutoPayments mAutoPayment;

    @Extra("limits")
    private AutoPaymentsLimits mLimits;

    /**
     * Resolved by card id in review mode and set through onItemSelected in add mode; isValid
     * rejects the form while it is null.
     */
    private BankCard mSelectedBankCard;
    /**
     * Keyed by BankCard, so lookups depend on BankCard's equals and hashCode; rebuilt from scratch
     * on every addBankCards call.
     */
    private HashMap<BankCard, ColorSelectableView> mCardsToViewMap = new HashMap<>();

    @Widget(R.id.autopayment_name_input)
    private EditText mNameInput;

    @Widget(R.id.autopayment_phone_number_input)
    private EditText mPhoneNumberInput;

    @Widget(R.id.autopayment_amount_input)
    private EditText mAmountInput;

    @Widget(R.id.autopayment_threshold_input)
    private EditText mThresholdInput;

    @Widget(R.id.cards_container)
    private LinearLayout mCardsContainer;

    @Widget(R.id.action_button)
    private TextView mActionButton;

    @Widget(R.id.container)
    private LinearLayout mContainer;

    @Widget(R.id.pay_pin_container)
    private LinearLayout mPayPinContainer;

    @Widget(R.id.autopayment_pay_pin_input)
    private EditText mPayPinInput;

    public AutoPaymentDetailsFragment() {
        markExecuteImplemented();
    }

    public static AutoPaymentDetailsFragment newInstance(ViewMode mode, AutoPayments autoPayment, AutoPaymentsLimits limits) {
        AutoPaymentDetailsFragment fragment = new AutoPaymentDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("auto_payment", autoPayment);
        args.putSerializable("mode", mode);
        args.putParcelable("limits", limits);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getBus().register(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Restores the earlier response before the base class handles activity creation, so it
        // sees data that was already loaded.
        mData = mLastData;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enableSwipeRefreshLayout(false);
        initPhoneFormatter();
        if (mMode != null) {
            switch (mMode) {
                case MODE_ADD:
                    setTitle(getString(R.string.autopayments_add_new));
                    break;
                case MODE_REVIEW:
                    setTitle(getString(R.string.title_autopayment));
                    break;
            }
        }
        // The form stays hidden until setData receives a non-empty card list.
        getContentView().setVisibility(View.GONE);
    }

    @Override
    protected void updateUI() {
        if (mMode != null) {
            switch (mMode) {
                case MODE_ADD:
                    fillUIWithModeAddStrategy();
                    break;
                case MODE_REVIEW:
                    if (mAutoPayment != null) {
                        // The card is looked up before the cards are built, so addBankCards(false)
                        // can draw the payment's card as selected.
                        mSelectedBankCard = findBankCardById(mAutoPayment.getCardId());
                    }
                    fillUIWithModeReviewStrategy();
                    break;
            }
        }
    }

    private void fillUIWithModeAddStrategy() {
        if (mLimits != null) {
            // Threshold and amount are prefilled from the limit defaults, and the phone from the
            // account phone in settings, formatted with the mask; the name is left empty.
            mThresholdInput.setText(!TextUtils.isEmpty(mLimits.getAutopayThresholdDefaultAmount().toString()) ? mLimits.getAutopayThresholdDefaultAmount().toString() : "");
            mAmountInput.setText(!TextUtils.isEmpty(mLimits.getAutopayDefaultAmount().toString()) ? mLimits.getAutopayDefaultAmount().toString() : "");
            mPhoneNumberInput.setText(!TextUtils.isEmpty(MLKSettings.getPhone()) ? mPhoneFormatter.format(MLKSettings.getPhone()) : "");
        }

        enableUIControls();
        addBankCards(true);
        mActionButton.setText(getString(R.string.autopayments_add_new));
    }

    private void enableUIControls() {
        // Leaving the phone field re-checks whether the pay PIN input is needed, because that
        // depends on the number typed.
        mPhoneNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    updatePayPinContainerVisibility();
                }
            }
        });

        mAmountInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // On the IME done action focus moves to the container and the keyboard is
                    // hidden; returning false leaves the editor's default handling in place.
                    mContainer.requestFocus(View.FOCUS_DOWN);
                    Keyboard.hideKeyboard(getActivity());
                }
                return false;
            }
        });

        mPayPinInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mContainer.requestFocus(View.FOCUS_DOWN);
                    Keyboard.hideKeyboard(getActivity());
                }
                return false;
            }
        });
    }

    private void fillUIWithModeReviewStrategy() {
        if (mAutoPayment != null) {
            // An unnamed payment shows the generic auto-payment title instead of an empty field.
            mNameInput.setText(!TextUtils.isEmpty(mAutoPayment.getName()) ? mAutoPayment.getName() : getString(R.string.title_autopayment));
            mPhoneNumberInput.setText(!TextUtils.isEmpty(mAutoPayment.getTarget()) ? mPhoneFormatter.format(mAutoPayment.getTarget()) : "");
            mThresholdInput.setText(!TextUtils.isEmpty(mAutoPayment.getThreshold().toString()) ? mAutoPayment.getThreshold().toString() : "");
            mAmountInput.setText(!TextUtils.isEmpty(mAutoPayment.getAmount().toString()) ? mAutoPayment.getAmount().toString() : "");
        }

        // Review mode is read only: the fields are made unfocusable, and the card views are built
        // non-clickable.
        disableEditText(mPhoneNumberInput);
        disableEditText(mThresholdInput);
        disableEditText(mAmountInput);
        disableEditText(mNameInput);
        addBankCards(false);
        mActionButton.setText(getString(R.string.autopayments_delete));
        mActionButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_mlk_green_stroke));
        mActionButton.setTextColor(getResources().getColor(R.color.text_green));
    }

    private void initPhoneFormatter() {
        if (mPhoneFormatter == null) {
            // The '#' characters in the mask string are the digit placeholders; the null check
            // keeps one formatter per fragment instance.
            mPhoneFormatter = MaskFormatter.single();
            mPhoneFormatter.mask(getString(R.string.phone_number_mask)).symbol('#');
        }
    }

    @Override
    public void onItemSelected(IColorable selectedItem) {
        // The first pick only marks the chosen card. A later pick of a different card unmarks the
        // old one and marks the new one, and picking the current card again does nothing, so a
        // selection can't be cleared. The map lookups assume the item comes from the current card
        // list.
        if (mSelectedBankCard == null) {
            mSelectedBankCard = (BankCard) selectedItem;
            mCardsToViewMap.get(selectedItem).setSelected(true);
        } else {
            if (!mSelectedBankCard.equals(selectedItem) && !mCardsToViewMap.isEmpty()) {
                mCardsToViewMap.get(mSelectedBankCard).setSelected(false);
                mSelectedBankCard = (BankCard) selectedItem;
                mCardsToViewMap.get(selectedItem).setSelected(true);
            }
        }
    }

    @Click(R.id.action_button)
    private void onActionButtonClick() {
        if (mMode != null) {
            switch (mMode) {
                case MODE_ADD:
                    // A request is sent only after every check passes; a failed check posts a
                    // single error message and stops.
                    if (isValid()) {
                        fillRequestFormForAdding();
                        executeAddAutoPaymentRequest();
                    }
                    break;
                case MODE_REVIEW:
                    // Deletion happens only from the confirm listener, after the user accepts the
                    // dialog.
                    confirm(R.string.autopayments_delete, R.string.confirm_autopayment_delete, new OnConfirmListener() {
                        @Override
                        public void onConfirm(Context ctx) {
                            fillRequestFormForRemoving();
                            executeRemoveAutoPaymentRequest();
                        }
                    });
                    break;
            }
        }
    }

    @Override
    public GetCardsList.Response execute() throws Exception {
        return new GetCardsList().execute();
    }

    @Override
    public void setData(GetCardsList.Response data) {
        // The response is kept even when its card list is empty; a null or empty list hides the
        // form and shows the status view instead.
        mLastData = data;
        if (data != null && !ListUtil.isEmpty(data.getCardList())) {
            updateUI();
            getContentView().setVisibility(View.VISIBLE);
        } else {
            getContentView().setVisibility(View.GONE);
            mStatus.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
    }

    private void addBankCards(boolean clickable) {
        // Clearing both the map and the container keeps repeated updateUI calls from stacking
        // duplicate card views.
        mCardsToViewMap.clear();
        mCardsContainer.removeAllViews();
        for (BankCard bankCard : getData().getCardList()) {
            ColorSelectableView cardView = new ColorSelectableView(getActivity());
            // The view starts selected only when its card equals the one already chosen.
            cardView.bind(bankCard, bankCard.equals(mSelectedBankCard));
            if (clickable) {
                cardView.setOnSelectionListener(this);
            } else {
                cardView.setClickable(false);
            }
            mCardsToViewMap.put(bankCard, cardView);
            mCardsContainer.addView(cardView);
        }
        // With exactly one card and nothing chosen, that card is selected automatically. In review
        // mode this also happens when the payment's card id matched no card, even though the views
        // are not clickable.
        if (mSelectedBankCard == null && getData().getCardList().size() == 1) {
            onItemSelected(getData().getCardList().get(0));
        }
    }

    /**
     * Ids are compared ignoring case and the first match wins; an empty id or no match gives null.
     */
    private BankCard findBankCardById(String id) {
        if (!TextUtils.isEmpty(id)) {
            for (BankCard bankCard : getData().getCardList()) {
                if (bankCard.getCardId().equalsIgnoreCase(id)) {
                    return bankCard;
                }
            }
        }
        return null;
    }

    private void disableEditText(EditText editText) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setInputType(InputType.TYPE_NULL);
    }

    private boolean isInputEmpty(EditText editText) {
        // A hidden field never counts as empty, so it can't fail the emptiness checks.
        return (editText.getVisibility() == View.VISIBLE && TextUtils.isEmpty(editText.getText()));
    }

    private boolean isInputExceededLimits(EditText editText, BigDecimal minLimit, BigDecimal maxLimit) {
        try {
            // Text is parsed through Double and then BigDecimal; empty or non-numeric text throws
            // NumberFormatException and falls through to true, so it is treated as out of limits.
            // Bounds are inclusive and zero is always rejected. With min 100 and max 5000, "50"
            // gives true, "100" gives false and "abc" gives true.
            BigDecimal inputSum = BigDecimal.valueOf(Double.valueOf(editText.getText().toString()));
            return inputSum.compareTo(BigDecimal.ZERO) == 0 || inputSum.compareTo(minLimit) < 0 || inputSum.compareTo(maxLimit) > 0;
        } catch (NumberFormatException e) {
            /*NOP*/
        }
        return true;
    }

    private boolean isValid() {
        // Visibility is refreshed first so the pay PIN check at the end matches the phone number
        // as it stands now. The checks run in screen order and only the first failure is reported.
        updatePayPinContainerVisibility();
        if (isInputEmpty(mNameInput)) {
            showValidationError(getString(R.string.autopayment_name_error));
        } else if (!Validator.PHONE.isValid(mPhoneNumberInput.getText())) {
            showValidationError(getString(R.string.autopayment_phone_number_error));
        } else if (isInputEmpty(mThresholdInput)) {
            showValidationError(getString(R.string.autopayment_threshold_error));
        } else if (mLimits != null && isInputExceededLimits(mThresholdInput, mLimits.getAutopayThresholdMinAmount(), mLimits.getAutopayThresholdMaxAmount())) {
            // Limits are shown with intValue, so fractional parts are dropped from the message; a
            // minimum of 99.5 appears as 99.
            showValidationError(String.format(getString(R.string.autopayment_threshold_limit_error_mask), mLimits.getAutopayThresholdMinAmount().intValue(), mLimits.getAutopayThresholdMaxAmount().intValue()));
        } else if (mSelectedBankCard == null) {
            showValidationError(getString(R.string.autopayment_card_error));
        } else if (isInputEmpty(mAmountInput)) {
            showValidationError(getString(R.string.autopayment_amount_error));
        } else if (mLimits != null && isInputExceededLimits(mAmountInput, mLimits.getAutopayMinAmount(), mLimits.getAutopayMaxAmount())) {
            showValidationError(String.format(getString(R.string.autopayment_amount_limit_error_mask), mLimits.getAutopayMinAmount().intValue(), mLimits.getAutopayMaxAmount().intValue()));
        } else if ((mPayPinContainer.getVisibility() == View.VISIBLE) && isInputEmpty(mPayPinInput)) {
            showValidationError(getString(R.string.autopayment_pay_pin_error));
        } else {
            return true;
        }
        return false;
    }

    private void showValidationError(String error) {
        if (!TextUtils.isEmpty(error)) {
            App.getBus().post(new OnShowGlobalValidationError(error));
        }
    }

    private void updatePayPinContainerVisibility() {
        if (mPayPinContainer != null && mPayPinInput != null) {
            // The pay PIN field is hidden when the unmasked input equals the account phone,
            // ignoring case, and shown for any other number.
            mPayPinContainer.setVisibility(MLKSettings.getPhone().equalsIgnoreCase(mPhoneFormatter.clear(mPhoneNumberInput.getText().toString())) ? View.GONE : View.VISIBLE);
        }
    }

    private void fillRequestFormForAdding() {
        if (mRequestForm == null) {
            mRequestForm = new AutoPaymentRequestForm();
        }

        mRequestForm.setName(mNameInput.getText().toString());
        // The target is the unmasked number passed through Validator.PHONE.trim.
        mRequestForm.setTarget(Validator.PHONE.trim(mPhoneFormatter.clear(mPhoneNumberInput.getText().toString())));
        mRequestForm.setThreshold(mThresholdInput.getText().toString());
        mRequestForm.setCardId(mSelectedBankCard.getCardId());
        mRequestForm.setAmount(mAmountInput.getText().toString());
        // The pay PIN is set only while its field is visible, which isValid has just refreshed.
        if (mPayPinContainer.getVisibility() == View.VISIBLE) {
            mRequestForm.setPayPin(mPayPinInput.getText().toString());
        }
    }

    private void fillRequestFormForRemoving() {
        if (mRequestForm == null) {
            mRequestForm = new AutoPaymentRequestForm();
        }
        if (mAutoPayment != null) {
            // Removal is identified by the reviewed payment's target and aps id; with no payment
            // the form keeps whatever it already held.
            mRequestForm.setTarget(mAutoPayment.getTarget());
            mRequestForm.setApsId(mAutoPayment.getApsId());
        }
    }

    private void executeAddAutoPaymentRequest() {
        // The DialogCallback handles the request's progress and errors. On success the posted
        // event lets other screens refresh their auto-payment lists before this screen closes.
        getRestLoader().exec(new AddAutoPayment(mRequestForm), new DialogCallback<Boolean>(getActivity()) {
            @Override
            public void onSuccess(RequestQueue queue, Boolean result) {
                App.getBus().post(new OnUpdateAutoPaymentsEvent());
                AutoPaymentDetailsFragment.this.finish();
            }
        });
    }

    private void executeRemoveAutoPaymentRequest() {
        getRestLoader().exec(new RemoveAutoPayment(mRequestForm), new DialogCallback<Boolean>(getActivity()) {
            @Override
            public void onSuccess(RequestQueue queue, Boolean result) {
                App.getBus().post(new OnUpdateAutoPaymentsEvent());
                AutoPaymentDetailsFragment.this.finish();
            }
        });
    }

    @Click(R.id.recover_pay_pin_button)
    private void onRecoverPayPin() {
        // RemoveTempPass is sent without a callback, so its result is ignored. The recovery
        // request returns a string, and only a non-empty one opens RecoverPayPinFragment with it.
        getRestLoader().exec(new RemoveTempPass(), null);
        getRestLoader().exec(new RecoverPayPinRequest(), new DialogCallback<String>(getActivity()) {
            @Override
            public void onSuccess(RequestQueue queue, String data) {
                if (!TextUtils.isEmpty(data)) {
                    AutoPaymentDetailsFragment.this.startFragment(RecoverPayPinFragment.getInstance(data));
                }
            }
        });
    }

    /**
     * Chosen when the fragment is created; switches title, field editability, card clickability
     * and what the action button does.
     */
    public enum ViewMode {
        MODE_REVIEW,
        MODE_ADD
    }
}
