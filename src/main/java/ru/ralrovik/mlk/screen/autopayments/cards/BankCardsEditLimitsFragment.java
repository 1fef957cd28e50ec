/*
 * Edits a card's single, daily, weekly and monthly spending limits, which need the pay PIN, and
 * starts pay-PIN recovery. fillUI shows the current limits with helper ranges. The single-limit
 * range comes from the card's limits object. Each later tier's lower bound is the card's stored
 * limit of the tier before it, and its upper bound is that tier's maximum. Saving runs validate,
 * builds a CardLimitsRequestForm and sends EditCardLimitsRequest. A true result posts
 * OnUpdateCardForNewLimitsEvent with the form so the edit screen can update its card.
 * OnCardShouldUpdateEvent is posted and the screen closes on every success callback.
 */
package ru.ralrovik.mlk.screen.autopayments.cards;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.os.Keyboard;
import eu.branebex.labs.android.robotools.utils.Logger;

import java.math.BigDecimal;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnCardShouldUpdateEvent;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.events.OnUpdateCardForNewLimitsEvent;
import ru.ralrovik.mlk.model.payment.unipay.BankCard;
import ru.ralrovik.mlk.model.payment.unipay.CardLimitsRequestForm;
import ru.ralrovik.mlk.requests.payment.unipay.EditCardLimitsRequest;
import ru.ralrovik.mlk.requests.payment.unipay.RecoverPayPinRequest;
import ru.ralrovik.mlk.requests.payment.unipay.RemoveTempPass;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.widget.MEditText;

@Inject(
        value = R.layout.fragment_bank_cards_edit_limits,
        title = R.string.title_bank_cards_limits_edit
)
public class BankCardsEditLimitsFragment extends BaseFragment {

    /**
     * Read from the argument key "card", which getInstance writes.
     */
    @Extra("card") private BankCard mCard;

    @Widget(R.id.container) private LinearLayout mContainer;
    @Widget(R.id.bank_card_limit_once_input) private MEditText mOnceInput;
    @Widget(R.id.bank_card_limits_per_day_input) private MEditText mDayInput;
    @Widget(R.id.bank_card_limits_per_week_input) private MEditText mWeekInput;
    @Widget(R.id.bank_card_limits_per_month_input) private MEditText mMonthInput;

    @Widget(R.id.pay_pin_input) private MEditText mPayPINInput;

    /**
     * Kept in a field so the success callback posts the same form that was sent; replaced on each
     * save.
     */
    private CardLimitsRequestForm mRequestForm;

    public static BankCardsEditLimitsFragment getInstance(BankCard card) {
        BankCardsEditLimitsFragment fragment = new BankCardsEditLimitsFragment();
        Bundle args = new Bundle();
        args.putParcelable("card", card);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        App.getBus().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fillUI();
    }

    private void fillUI() {
        mOnceInput.setText(Formatter.toString(mCard.getSingleLimit()));
        // The single limit's helper range is the card's minimum and maximum single limit.
        mOnceInput.setHelperText(getLimitsHelperText(mCard.getLimits().getMinSingleLimit(), mCard.getLimits().getMaxSingleLimit()));
        mDayInput.setText(Formatter.toString(mCard.getDayLimit()));
        // The daily lower bound is the card's stored single limit, not the value now typed: with a
        // stored single limit of 1000, the daily helper reads from 1000 to the daily maximum. Week
        // and month follow the same chain.
        mDayInput.setHelperText(getLimitsHelperText(mCard.getSingleLimit(), mCard.getLimits().getMaxDayLimit()));
        mWeekInput.setText(Formatter.toString(mCard.getWeekLimit()));
        mWeekInput.setHelperText(getLimitsHelperText(mCard.getDayLimit(), mCard.getLimits().getMaxWeekLimit()));
        mMonthInput.setText(Formatter.toString(mCard.getMonthLimit()));
        mMonthInput.setHelperText(getLimitsHelperText(mCard.getWeekLimit(), mCard.getLimits().getMaxMonthLimit()));
        // On the PIN field's Done action, focus moves to the container and the keyboard closes;
        // returning false keeps default handling.
        mPayPINInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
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

    /**
     * Formats both bounds with Formatter and fills them into helper_limits_mask.
     */
    private String getLimitsHelperText(BigDecimal from, BigDecimal to) {
        return getString(R.string.helper_limits_mask, Formatter.toString(from), Formatter.toString(to));
    }

    @Click(R.id.o_save_button)
    private void onSaveLimitChanges() {
        // Nothing is built or sent unless every check in validate passes.
        if (validate()) {
            // Parsed values go into the form; validate has already ruled out the zero that an
            // unparseable input would produce.
            mRequestForm = CardLimitsRequestForm.create(mCard.getCardId())
                    .withLimits(limitToNumber(mOnceInput), limitToNumber(mDayInput), limitToNumber(mWeekInput), limitToNumber(mMonthInput))
                    .withPayPIN(mPayPINInput.getText().toString());

            getRestLoader().exec(new EditCardLimitsRequest(mRequestForm), new DialogCallback<Boolean>(getActivity()){
                @Override
                public void onSuccess(RequestQueue queue, Boolean data) {
                    // Only a true response posts the new limits to the edit screen.
                    if (data) {
                        App.getBus().post(new OnUpdateCardForNewLimitsEvent(mRequestForm));
                    }
                    App.getBus().post(new OnCardShouldUpdateEvent());
                    finish();
                }
            });
        }
    }

    /**
     * Checks run in a fixed order: each limit is checked for emptiness and then its range, from
     * single to monthly, and the PIN comes last. The first failure posts one message and returns
     * false. Ranges use the card's stored limits, not the other inputs: with a stored single limit
     * of 500, a daily limit of 400 fails even if the new single limit typed is 300.
     */
    private boolean validate() {
        if (isEmpty(mOnceInput)) {
            onShowGlobalValidationError(getString(R.string.title_bank_cards_limits_once_error_empty));
        } else if (!isLimitInRange(mOnceInput, mCard.getLimits().getMinSingleLimit(), mCard.getLimits().getMaxSingleLimit())) {
            onShowGlobalValidationError(getInvalidRangeError(R.string.title_bank_cards_limits_once_error_range,
                    mCard.getLimits().getMinSingleLimit(), mCard.getLimits().getMaxSingleLimit()));
        } else if (isEmpty(mDayInput)) {
            onShowGlobalValidationError(getString(R.string.title_bank_cards_limits_per_day_error_empty));
        } else if (!isLimitInRange(mDayInput, mCard.getSingleLimit(), mCard.getLimits().getMaxDayLimit())) {
            onShowGlobalValidationError(getInvalidRangeError(R.string.title_bank_cards_limits_per_day_error_range,
                    mCard.getSingleLimit(), mCard.getLimits().getMaxDayLimit()));
        } else if (isEmpty(mWeekInput)) {
            onShowGlobalValidationError(getString(R.string.title_bank_cards_limits_per_week_error_empty));
        } else if (!isLimitInRange(mWeekInput, mCard.getDayLimit(), mCard.getLimits().getMaxWeekLimit())) {
            onShowGlobalValidationError(getInvalidRangeError(R.string.title_bank_cards_limits_per_week_error_range,
                    mCard.getDayLimit(), mCard.getLimits().getMaxWeekLimit()));
        } else if (isEmpty(mMonthInput)) {
            onShowGlobalValidationError(getString(R.string.title_bank_cards_limits_per_month_error_empty));
        } else if (!isLimitInRange(mMonthInput, mCard.getWeekLimit(), mCard.getLimits().getMaxMonthLimit())) {
            onShowGlobalValidationError(getInvalidRangeError(R.string.title_bank_cards_limits_per_month_error_range,
                    mCard.getWeekLimit(), mCard.getLimits().getMaxMonthLimit()));
        } else if (isEmpty(mPayPINInput)) {
            onShowGlobalValidationError(getString(R.string.title_bank_cards_pay_pin_hint));
        } else {
            return true;
        }
        return false;
    }

    /**
     * Fills the range message given by errorId with both bounds, formatted the same way as the
     * helper text.
     */
    private String getInvalidRangeError(int errorId, BigDecimal from, BigDecimal to) {
        return getString(errorId, Formatter.toString(from), Formatter.toString(to));
    }

    /**
     * A missing input counts as empty.
     */
    private boolean isEmpty(MEditText input) {
        return input == null ? true : TextUtils.isEmpty(input.getText());
    }

    /**
     * Both bounds are inclusive: with bounds 100 and 5000, "100" and "5000" pass and "5001" fails.
     */
    private boolean isLimitInRange(MEditText input, BigDecimal from, BigDecimal to) {
        BigDecimal limitValue = limitToNumber(input);
        // Zero is always rejected, even when the lower bound is zero. Unparseable text also
        // becomes zero, so it fails here too. signum ignores scale, so 0.0 counts as zero.
        return limitValue.signum() != 0 && limitValue.compareTo(from) >= 0 && limitValue.compareTo(to) <= 0;
    }

    /**
     * Turns the field text into a BigDecimal through Formatter.parseNumber. A missing field, a
     * null parse result, or any thrown error gives zero.
     */
    private BigDecimal limitToNumber(MEditText input) {
        if (input == null) {
            return BigDecimal.ZERO;
        } else {
            try {
                Number value = Formatter.parseNumber(input.getText().toString());
                if (value != null) {
                    // valueOf uses the shortest decimal form of the double, so 0.1 stays 0.1.
                    return BigDecimal.valueOf(value.doubleValue());
                }
            } catch (Throwable t) {
                // The error is only logged; control falls through to return zero.
                Logger.print("Format", "error " + t);
            }
            return BigDecimal.ZERO;
        }
    }

    private void onShowGlobalValidationError(String errorText) {
        // Errors are posted on the app bus rather than shown by this fragment.
        App.getBus().post(new OnShowGlobalValidationError(errorText));
    }

    @Click(R.id.bank_card_recover_pay_pin_button)
    private void onRecoverPayPin() {
        // RemoveTempPass is queued with no callback before the recovery request.
        getRestLoader().exec(new RemoveTempPass(), null);
        getRestLoader().exec(new RecoverPayPinRequest(), new DialogCallback<String>(getActivity()) {
            @Override
            public void onSuccess(RequestQueue queue, String data) {
                // An empty or null response opens nothing; otherwise the returned string is handed
                // to RecoverPayPinFragment.
                if (!TextUtils.isEmpty(data)) {
                    startFragment(RecoverPayPinFragment.getInstance(data));
                }
            }
        });
    }
}
