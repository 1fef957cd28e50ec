/*
 * A balance top-up screen. execute() loads the payment form limits, the main account info and the
 * card list in one background call. setData and updateUI then pre-fill a suggested amount, build
 * selectable card views and show or hide the pay PIN field. The pay button validates the phone,
 * amount, PIN and the min/max range. It then either pays with the selected saved card after
 * confirmation, or fetches a payment form URL and opens a card entry screen. mSelectedCard and
 * mCardsToViewMap are shared between card building, selection callbacks and the PIN rule, and a
 * contact picker can fill the phone field.
 */
package ru.ralrovik.mlk.screen.finance;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.grishko188.library.MaskFormatter;
import com.grishko188.library.MaskTextWatcher;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.os.Keyboard;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.events.OnUpdateBalanceEvent;
import ru.ralrovik.mlk.model.Alert;
import ru.ralrovik.mlk.model.MainScreenModel;
import ru.ralrovik.mlk.model.VirtualPaymentModel;
import ru.ralrovik.mlk.model.payment.PaymentInfo;
import ru.ralrovik.mlk.model.payment.unipay.BankCard;
import ru.ralrovik.mlk.model.payment.unipay.properties.BankCardStatus;
import ru.ralrovik.mlk.model.payment.unipay.properties.IColorable;
import ru.ralrovik.mlk.permissions.PermissionListener;
import ru.ralrovik.mlk.permissions.PermissionToken;
import ru.ralrovik.mlk.permissions.Permissions;
import ru.ralrovik.mlk.requests.main.GetMainInfo;
import ru.ralrovik.mlk.requests.payment.GetPaymentFormInfo;
import ru.ralrovik.mlk.requests.payment.GetPaymentFormUrl;
import ru.ralrovik.mlk.requests.payment.PayByCardRequest;
import ru.ralrovik.mlk.requests.payment.unipay.GetCardsList;
import ru.ralrovik.mlk.requests.payment.unipay.RecoverPayPinRequest;
import ru.ralrovik.mlk.requests.payment.unipay.RemoveTempPass;
import ru.ralrovik.mlk.requests.virtualpayments.GetVirtualPayment;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.screen.autopayments.cards.RecoverPayPinFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.Utils;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.dialog.DialogFactory;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.utils.text.Validator;
import ru.ralrovik.mlk.widget.ColorSelectableView;
import ru.ralrovik.mlk.widget.OnConfirmListener;

@Inject(title = R.string.title_addfunds)
@InjectContent(R.layout.fragment_account_funds)
public class PaymentFragment extends ExtRestFragment<PaymentFragment.ResponseWrapper> implements PermissionListener, ColorSelectableView.OnSelectionListener {

    private static final String ARG_PHONE_NUMBER = "phone_number";

    /**
     * Request code sent with the contact picker intent and matched in onActivityResult.
     */
    private static final int REQUEST_CONTACT = 42;
    private static final String ARG_AMOUNT = "amount";


    private static final String ARG_ALERT_PARAM = "alert_param";
    private static final String ARG_NEGATIVE_BALANCE = "negative_balance";


    /**
     * Holds the results of the three requests made in execute(); cardsList is either empty or ends
     * with BankCard.DEFAULT_CARD.
     */
    public static class ResponseWrapper {
        PaymentInfo paymentInfo;
        MainScreenModel mainInfo;
        List<BankCard> cardsList;
    }

    /**
     * The wrapper last passed to setData, handed back to mData in onActivityCreated.
     */
    private ResponseWrapper mLastData;


    @Widget(R.id.fragment_account_funds_edit_phone)
    private EditText mPhoneView;

    private MaskFormatter mPhoneFormatter;

    @Widget(R.id.fragment_account_funds_edit_sum)
    private EditText mAmountView;

    @Widget(R.id.cards_container)
    private LinearLayout mCardsContainer;

    @Widget(R.id.cards_full_container)
    private LinearLayout mCardsFullContainer;

    @Widget(R.id.pay_pin_container)
    private LinearLayout mPayPinContainer;

    @Widget(R.id.pay_pin_input)
    private EditText mPayPinInput;

    @Widget(R.id.payment_view_layout)
    private RelativeLayout mPaymentViewLayout;

    /**
     * Read under the key that newInstance(String, String) stores; when empty, onViewCreated falls
     * back to the saved user phone.
     */
    @Extra(ARG_PHONE_NUMBER)
    String mPhoneNumber;

    @Extra(ARG_AMOUNT)
    String mAmount;

    /**
     * Alert parameters from newInstance(Alert.Params); when they carry an amount, AmountHelper
     * derives the suggested sum from it.
     */
    @Extra(ARG_ALERT_PARAM)
    Alert.Params mAlertParams;

    private MaskTextWatcher mPhoneTextWatcher;

    /**
     * Maps each card to its view so onItemSelected can clear the old highlight; BankCard
     * equals/hashCode decide the lookups, and buildCardUi rebuilds the map.
     */
    private HashMap<BankCard, ColorSelectableView> mCardsToViewMap = new HashMap<>();
    /**
     * Null until a default card is found or the user picks one; DEFAULT_CARD as the selection
     * means paying with a new card.
     */
    private BankCard mSelectedCard;

    /**
     * Passes only the alert parameters, so phone and amount come from settings and AmountHelper
     * instead.
     */
    public static PaymentFragment newInstance(Alert.Params alertParams) {
        PaymentFragment f = new PaymentFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ALERT_PARAM, alertParams);
        f.setArguments(args);
        return f;
    }

    /**
     * Phone and amount pre-fill the form; either may be empty and is then replaced by a default.
     */
    public static PaymentFragment newInstance(String number, String amount) {
        PaymentFragment fragment = new PaymentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PHONE_NUMBER, number);
        args.putString(ARG_AMOUNT, amount);
        fragment.setArguments(args);
        return fragment;
    }

    public PaymentFragment() {
        markExecuteImplemented();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Puts the previously loaded wrapper into mData before the base class runs its own setup;
        // on a first launch mLastData is null.
        mData = mLastData;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden until updateUI finishes, so the form is never shown before the amount and cards
        // are filled in.
        getContentView().setVisibility(View.GONE);
        mAmountView.setFilters(new InputFilter[]{
                ViewUtils.createNumberInputFilter()
        });

        initPhoneFormatter();

        // An explicit phone argument wins; otherwise the user's own stored number is shown.
        String phone = !TextUtils.isEmpty(mPhoneNumber) ? mPhoneNumber : MLKSettings.getPhone();

        mPhoneView.setText(mPhoneFormatter.format(phone));
        mAmountView.setText(!TextUtils.isEmpty(mAmount) ? mAmount : "");

        mAmountView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Moving focus off the amount field closes editing; returning false lets the
                    // default IME action still run.
                    mPaymentViewLayout.requestFocus(View.FOCUS_DOWN);
                    Keyboard.hideKeyboard(getActivity());
                }
                return false;
            }
        });

        mPhoneView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Whether a PIN is needed depends on the phone, so leaving the field re-evaluates
                // it.
                if (!hasFocus) {
                    checkPayPinState();
                }

            }
        });
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restored text in the phone field can change the PIN rule, so visibility is recomputed
        // after restoration.
        checkPayPinState();
    }

    /**
     * Lazily builds the phone mask once; '#' marks the digit slots in the mask resource.
     * shouldAskPayPin also calls this, so either path may create it first.
     */
    private void initPhoneFormatter() {
        if (mPhoneFormatter == null) {
            mPhoneFormatter = MaskFormatter.single();
            mPhoneFormatter
                    .mask(getString(R.string.phone_number_mask))
                    .symbol('#');
        }
    }

    @Override
    public ResponseWrapper execute() throws Exception {
        ResponseWrapper wrapper = new ResponseWrapper();
        wrapper.paymentInfo = new GetPaymentFormInfo().execute();
        GetCardsList.Response response = new GetCardsList().execute();
        wrapper.mainInfo = new GetMainInfo().execute();
        if (!response.getCardList().isEmpty()) {
            List<BankCard> activeCards = new ArrayList<>();
            for (BankCard card : response.getCardList()) {
                if (BankCardStatus.fromKey(card.getStatusId()) == BankCardStatus.ACTIVE) {
                    activeCards.add(card);
                }
            }
            activeCards.add(BankCard.DEFAULT_CARD);
            wrapper.cardsList = activeCards;
        } else {
            wrapper.cardsList = Collections.emptyList();
        }

        return wrapper;
    }


    @Override
    public void onStop() {
        super.onStop();
        Keyboard.hideKeyboard(getActivity());
    }

    @Override
    public void setData(ResponseWrapper data) {
        // Kept so a later onActivityCreated can hand the same data back without reloading.
        mLastData = data;
        updateUI();
    }

    @Override
    protected void updateUI() {
        // The main-info balance is passed as the negative balance; AmountHelper ignores it unless
        // it is below zero.
        int requiredAmount = AmountHelper.getRequiredAmount(mAlertParams,
                mData.paymentInfo,
                mData.mainInfo.balance);

        // Fills in the suggestion only when the field is empty, so an amount from arguments or
        // typed by the user is kept.
        if (TextUtils.isEmpty(mAmountView.getText()) && requiredAmount > 0) {
            mAmountView.setText(String.format("%s", requiredAmount));
        }

        if (!getData().cardsList.isEmpty()) {
            buildCardUi();
        } else {
            mCardsFullContainer.setVisibility(View.GONE);
        }

        // Runs after the cards are built, because the PIN rule depends on mSelectedCard.
        checkPayPinState();
        getContentView().setVisibility(View.VISIBLE);
    }

    /**
     * Clears the map and the container first so repeated updates do not duplicate card views. An
     * existing selection survives rebuilds; otherwise the first card flagged as default becomes
     * selected.
     */
    private void buildCardUi() {
        mCardsFullContainer.setVisibility(View.VISIBLE);
        mCardsToViewMap.clear();
        mCardsContainer.removeAllViews();
        for (BankCard bankCard : getData().cardsList) {
            ColorSelectableView cardView = new ColorSelectableView(getActivity());
            if (mSelectedCard == null && bankCard.getIsDefault()) {
                mSelectedCard = bankCard;
            }

            cardView.bind(bankCard, bankCard.equals(mSelectedCard));
            cardView.setOnSelectionListener(this);
            mCardsToViewMap.put(bankCard, cardView);
            mCardsContainer.addView(cardView);
        }

    }

    @Click(R.id.fragment_account_funds_btn_bank)
    void onAccountFundsBank() {
        checkPayPinState();
        // Strips the mask characters before validation so only the digits are checked.
        CharSequence phone = Validator.PHONE.trim(mPhoneFormatter.clear(mPhoneView.getText().toString()));
        CharSequence amount = mAmountView.getText();

        if (!Validator.PHONE.isValid(phone)) {
            showError(Validator.PHONE.getRequirements());
        } else if (TextUtils.isEmpty(amount)) {
            showError(getString(R.string.account_funds_error_amount));
        } else {
            String payPin = mPayPinInput.getText().toString();
            if (shouldAskPayPin() && TextUtils.isEmpty(payPin)) {
                showError(getString(R.string.autopayment_pay_pin_error));
            } else {
                // The amount field's number input filter is what makes this text parseable as a
                // decimal.
                BigDecimal sum = new BigDecimal(amount.toString());
                if (mData != null &&
                        mData.paymentInfo.minAmount != null &&
                        mData.paymentInfo.maxAmount != null) {
                    // Example: with limits 10 and 15000, a sum of 5 or 20000 shows the range
                    // dialog and nothing is paid.
                    if (sum.doubleValue() < mData.paymentInfo.minAmount.doubleValue() ||
                            mData.paymentInfo.maxAmount.doubleValue() < sum.doubleValue()) {
                        SimpleDialog.showError(getActivity(), getString(R.string.account_funds_error_amount_range,
                                Formatter.toString(mData.paymentInfo.minAmount),
                                Formatter.toString(mData.paymentInfo.maxAmount)));
                    } else if (!getData().cardsList.isEmpty() && mSelectedCard != null && !mSelectedCard.equals(BankCard.DEFAULT_CARD)) {
                        // Paying with a stored card needs the PIN whenever shouldAskPayPin is
                        // true, which was checked above.
                        payWithActiveBankCard(sum, phone, payPin);
                    } else {
                        // Covers no cards, no selection and DEFAULT_CARD selected alike.
                        payWithNewBankCard(sum, phone);
                    }
                }
            }
        }
    }

    /**
     * The server returns a payment form URL for the phone and sum, which the next screen opens for
     * card entry.
     */
    private void payWithNewBankCard(BigDecimal sum, CharSequence phone) {
        getRestLoader().exec(new GetPaymentFormUrl(phone, sum), new DialogCallback<String>(getActivity()) {
            @Override
            public void onSuccess(RequestQueue queue, String data) {
                startFragment(BankCardPaymentFragment.newInstance(data));
            }
        });
    }

    /**
     * Asks for confirmation first. The sum is shown through intValue, so 150.75 is displayed as
     * 150, while the request itself sends the full BigDecimal. The card label uses its name, or
     * its name resource when the name is empty.
     */
    private void payWithActiveBankCard(BigDecimal sum, CharSequence phone, String payPin) {
        confirm(R.string.title_addfunds,
                getString(R.string.title_pay_by_card_confirm,
                        mPhoneFormatter.format(phone.toString()),
                        String.valueOf(sum.intValue()),
                        !TextUtils.isEmpty(mSelectedCard.getName()) ? mSelectedCard.getName() : getString(mSelectedCard.getNameRes())),
                new OnConfirmListener() {
                    @Override
                    public void onConfirm(Context ctx) {
                        PaymentFragment.this.getRestLoader().exec(new PayByCardRequest(phone.toString(), sum, mSelectedCard.getCardId(), payPin),
                                new DialogCallback<Boolean>(PaymentFragment.this.getActivity()) {
                                    @Override
                                    public void onSuccess(RequestQueue queue, Boolean data) {
                                        // A true result shows a success dialog and, once
                                        // confirmed, posts a balance refresh and closes the
                                        // screen; false shows an error and closes the screen
                                        // without the refresh.
                                        if (data) {
                                            confirm(R.string.title_addfunds,
                                                    getString(R.string.title_pay_by_card_success,
                                                            mPhoneFormatter.format(phone.toString()),
                                                            mSelectedCard.getNumber(),
                                                            String.valueOf(sum.intValue())), new OnConfirmListener() {
                                                        @Override
                                                        public void onConfirm(Context ctx) {
                                                            // Other screens listening on the bus refresh the
                                                            // balance after a successful card payment.
                                                            App.getBus().post(new OnUpdateBalanceEvent());
                                                            finish();
                                                        }
                                                    });
                                        } else {
                                            confirm(R.string.title_addfunds,
                                                    getString(R.string.title_pay_by_card_error),
                                                    new OnConfirmListener() {
                                                        @Override
                                                        public void onConfirm(Context ctx) {
                                                            finish();
                                                        }
                                                    });
                                        }
                                    }
                                });
                    }
                });
    }


    @Click(R.id.fragment_account_funds_btn_ralrovik)
    void onAccountFundsRalrovik() {
        startFragment(new ScratchCardPaymentFragment());
    }


    @Click(R.id.fragment_account_funds_btn_promised)
    void onAccountFundsPromised() {
        // Both outcomes open the promised-payment screen, as a positive result with the model on
        // success or a negative one on error, after the default callback handling runs.
        getRestLoader().exec(new GetVirtualPayment(), new DialogCallback<VirtualPaymentModel>(getActivity()) {
            @Override
            public void onSuccess(RequestQueue queue, VirtualPaymentModel result) {
                super.onSuccess(queue, result);
                startFragment(VirtualPaymentFragment.positiveResult(result));
            }

            @Override
            public void onError(RequestQueue queue, Throwable t) {
                super.onError(queue, t);
                startFragment(VirtualPaymentFragment.negativeResult());
            }
        });

    }

    @Click(R.id.fragment_account_funds_btn_content)
    void onAccountFundsContacts() {
        // Marshmallow and later need the runtime contacts permission first; onPermissionGranted
        // then opens the picker.
        if (Utils.isMarshmallow()) {
            Permissions.getInstance().checkPermission(Manifest.permission.READ_CONTACTS, this);
        } else {
            onStartContactActivity();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only a successful contact pick; a cancelled pick or missing data is ignored.
        if (requestCode == REQUEST_CONTACT && resultCode == Activity.RESULT_OK && data != null) {
            Uri contactData = data.getData();
            Cursor cursor = getActivity().managedQuery(contactData, null,
                    null, null, null);

            if (cursor.moveToFirst()) {
                String contactId = cursor.getString(cursor.getColumnIndex(
                        ContactsContract.Contacts._ID));

                String hasPhone = cursor.getString(cursor.getColumnIndex(
                        ContactsContract.Contacts.HAS_PHONE_NUMBER));

                // The contacts provider stores this flag as text, so the comparison is with the
                // string "1".
                if ("1".equals(hasPhone)) {
                    // Loads every phone row for the picked contact ID; the cursor is closed after
                    // the list is built.
                    Cursor phones = getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);

                    if (phones != null) {
                        if (phones.moveToFirst()) {
                            final List<String> contactPhones = new ArrayList<>();
                            do {
                                // Skips exact duplicate strings only; the same number written
                                // differently still appears twice.
                                if (!contactPhones.contains(phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)))) {
                                    contactPhones.add(phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                                }
                            } while (phones.moveToNext());

                            MaterialDialog.Builder builder = DialogFactory.createDialog(getActivity(), getString(R.string.account_funds_title_select_phone_number));
                            builder.items(contactPhones.toArray(new String[contactPhones.size()]))
                                    .itemsCallback(new MaterialDialog.ListCallback() {
                                        @Override
                                        public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                                            // Guards the index and a destroyed view; the chosen
                                            // number is trimmed and set unmasked.
                                            if (mPhoneView != null && contactPhones.size() > i) {
                                                mPhoneView.setText(Validator.PHONE.trim(contactPhones.get(i).trim()));
                                            }
                                            // A different number can change whether the PIN is
                                            // required.
                                            checkPayPinState();
                                            materialDialog.dismiss();
                                        }
                                    });

                            builder.show();
                        }
                        phones.close();
                    }
                }
            }
        }
    }

    /**
     * The result returns to onActivityResult under REQUEST_CONTACT.
     */
    private void onStartContactActivity() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        startActivityForResult(intent, REQUEST_CONTACT);
    }

    @Override
    public void onPermissionGranted(String permission, int code) {
        onStartContactActivity();
    }

    @Override
    public void onPermissionDenied(String permission) {
        showError(getString(R.string.permission_not_granted_error, getString(R.string.contacts)));
    }

    @Override
    public void onPermissionRationaleShouldBeShown(String permission, PermissionToken token) {
        // Continues the permission request straight away without showing a rationale.
        token.continuePermissionRequest();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this fragment from the app bus when it is destroyed.
        App.getBus().unregister(this);
    }

    private void showError(String msg) {
        // Errors are posted to the app bus for a global handler to show, not drawn in this screen.
        App.getBus().post(new OnShowGlobalValidationError(msg));
    }


    private void checkPayPinState() {
        // Skips the update when the PIN container is not bound.
        if (mPayPinContainer != null) {
            mPayPinContainer.setVisibility(shouldAskPayPin() ? View.VISIBLE : View.GONE);
        }
    }

    // The pay PIN is needed when a saved card pays for a number other than the user's own.
    private boolean shouldAskPayPin() {
        boolean result = false;
        if (mPhoneView != null) {
            // Can run before onViewCreated has set up the formatter, so it is created on demand.
            if (mPhoneFormatter == null) {
                initPhoneFormatter();
            }
            // An empty phone field gives false. Otherwise the mask-stripped number is compared
            // case-insensitively with the stored user phone, and a real saved card must also be
            // selected.
            if (!TextUtils.isEmpty(mPhoneView.getText()) &&
                    !MLKSettings.getPhone().equalsIgnoreCase(mPhoneFormatter.clear(mPhoneView.getText().toString())) &&
                    mSelectedCard != null &&
                    !mSelectedCard.equals(BankCard.DEFAULT_CARD)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public void onItemSelected(IColorable selectedItem) {
        if (mSelectedCard == null) {
            mSelectedCard = (BankCard) selectedItem;
            mCardsToViewMap.get(selectedItem).setSelected(true);
        } else {
            if (!mSelectedCard.equals(selectedItem) && !mCardsToViewMap.isEmpty()) {
                mCardsToViewMap.get(mSelectedCard).setSelected(false);
                mSelectedCard = (BankCard) selectedItem;
                mCardsToViewMap.get(selectedItem).setSelected(true);
            }
            checkPayPinState();
        }
    }

    @Click(R.id.pay_pin_recover_btn)
    private void onPayPinRecover() {
        // Clears the temporary pass without a callback, then requests PIN recovery. A non-empty
        // returned string opens the recovery screen, and an empty one does nothing.
        getRestLoader().exec(new RemoveTempPass(), null);
        getRestLoader().exec(new RecoverPayPinRequest(), new DialogCallback<String>(getActivity()) {
            @Override
            public void onSuccess(RequestQueue queue, String data) {
                if (!TextUtils.isEmpty(data)) {
                    startFragment(RecoverPayPinFragment.getInstance(data));
                }
            }
        });
    }

    /**
     * Works out the suggested top-up sum from an alert amount or a negative balance, clamped to
     * the form limits.
     */
    public static class AmountHelper {
        public static int getDefaultAmount() {
            return 500;
        }

        /**
         * Priority: alert amount, then negative balance, then the 500 default, which is not
         * clamped. Fractions round up. For example, an alert of -120.30 gives 121, and a balance
         * of -80.50 gives 81 + 500 = 581, then correctionWithLimits applies.
         */
        public static int getRequiredAmount(Alert.Params alertParams, PaymentInfo paymentInfo, BigDecimal negativeBalance) {
            int requiredAmount;
            if (alertParams != null && !TextUtils.isEmpty(alertParams.amount)) {
                requiredAmount = (int) (alertParams.getAmountAsNumber().abs().doubleValue() +
                        (alertParams.getAmountAsNumber().abs().doubleValue() % 1.0 > 0 ? 1 : 0));
                requiredAmount = AmountHelper.correctionWithLimits(paymentInfo, new BigDecimal(requiredAmount));
            } else if (negativeBalance != null && (negativeBalance.compareTo(BigDecimal.ZERO) < 0)) {
                requiredAmount = (int) (negativeBalance.abs().doubleValue() +
                        (negativeBalance.abs().doubleValue() % 1.0 > 0 ? 1 : 0) +
                        getDefaultAmount());
                requiredAmount = AmountHelper.correctionWithLimits(paymentInfo, new BigDecimal(requiredAmount));
            } else {
                requiredAmount = getDefaultAmount();
            }
            return requiredAmount;
        }

        /**
         * Clamps the amount to the limits and falls back to 500 when the amount or the payment
         * info is null. With limits 100 and 15000, 50 becomes 100 and 20000 becomes 15000. The
         * limits are truncated by intValue.
         */
        public static int correctionWithLimits(PaymentInfo paymentInfo, BigDecimal amount) {
            int correctedAmount = getDefaultAmount();
            if (amount != null && paymentInfo != null) {
                if (paymentInfo.minAmount != null && paymentInfo.minAmount.compareTo(amount) > 0) {
                    correctedAmount = paymentInfo.minAmount.intValue();
                } else if (paymentInfo.maxAmount != null && amount.compareTo(paymentInfo.maxAmount) > 0) {
                    correctedAmount = paymentInfo.maxAmount.intValue();
                } else {
                    correctedAmount = amount.intValue();
                }
            }
            return correctedAmount;
        }
    }
}
