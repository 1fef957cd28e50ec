/*
 * Finishes registering a bank card by having the user enter an amount split into rubles and
 * kopecks. execute loads whether a card is on registration, together with the allowed minimum and
 * maximum amounts, and updateUI shows the form only when such a card exists. The Done menu item
 * checks both inputs, builds the amount, checks it against the range and sends
 * FinishCardRegistration with the sum in kopecks. The cancel button asks for confirmation and then
 * sends CancelCardRegistration. Both requests post OnCardShouldUpdateEvent and close the screen on
 * success. Validation messages are posted on the bus as OnShowGlobalValidationError, not shown
 * here.
 */
package ru.ralrovik.mlk.screen.autopayments.cards;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.os.Keyboard;

import java.math.BigDecimal;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnCardShouldUpdateEvent;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.requests.payment.unipay.CancelCardRegistration;
import ru.ralrovik.mlk.requests.payment.unipay.CheckFinishCardRegistration;
import ru.ralrovik.mlk.requests.payment.unipay.FinishCardRegistration;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.text.MLKTagHandler;
import ru.ralrovik.mlk.widget.OnConfirmListener;

@Inject(menu = R.menu.edit_menu, title = R.string.title_confirmation)
@InjectContent(R.layout.fragment_bank_card_complete_registration)
public class BankCardCompleteRegistrationFragment extends ExtRestFragment<CheckFinishCardRegistration.Response> {

    @Widget(R.id.container)
    private LinearLayout mContainer;

    @Widget(R.id.bank_card_rub_input)
    private EditText mRubInput;

    @Widget(R.id.bank_card_cop_input)
    private EditText mCopInput;

    @Widget(R.id.confirmation_how_to)
    private TextView mHowToTitle;

    public BankCardCompleteRegistrationFragment() {
        markExecuteImplemented();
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

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enableSwipeRefreshLayout(false);
        // The form stays hidden until updateUI finds a card on registration.
        mContentView.setVisibility(View.GONE);
        // The help text is HTML from a string resource, parsed with MLKTagHandler for tags the
        // platform doesn't handle.
        mHowToTitle.setText(Html.fromHtml(getString(R.string.title_bank_card_confirmation_how_to_description), null, new MLKTagHandler()));
        mCopInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the kopeck field moves focus to the container and hides the keyboard.
                // Returning false leaves the event to the default handling as well.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mContainer.requestFocus(View.FOCUS_DOWN);
                    Keyboard.hideKeyboard(getActivity());
                }
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == R.id.done) {
            onCompleteCardRegistration();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public CheckFinishCardRegistration.Response execute() throws Exception {
        return new CheckFinishCardRegistration().execute();
    }


    @Override
    public void setData(CheckFinishCardRegistration.Response result) {
        // Refreshes from getData() and doesn't use the passed result.
        updateUI();
    }

    @Override
    protected void updateUI() {
        if (getData() != null && getData().isHasCardOnRegistration()) {
            mContentView.setVisibility(View.VISIBLE);
        } else {
            mContentView.setVisibility(View.GONE);
            mStatus.setVisibility(View.VISIBLE);
            mStatus.setText(R.string.no_cards_on_registration);
        }
    }

    private void onCompleteCardRegistration() {
        // Rubles are checked before kopecks, so only the first empty field is reported.
        if (TextUtils.isEmpty(mRubInput.getText())) {
            onShowGlobalValidationError(R.string.title_bank_card_confirmation_rub_hint);
        } else if (TextUtils.isEmpty(mCopInput.getText())) {
            onShowGlobalValidationError(R.string.title_bank_card_confirmation_cop_hint);
        } else {
            BigDecimal amount = buildAmount(mRubInput.getText().toString(), mCopInput.getText().toString());
            // A zero amount, which also covers any parse failure in buildAmount, is reported as
            // unknown numbers.
            if (amount != null && amount.compareTo(BigDecimal.ZERO) != 0) {
                // The minimum is inclusive and the maximum exclusive: with a range of 1.00 to
                // 10.00, 1.00 passes and 10.00 is rejected.
                if (amount.compareTo(getData().getMinAmount()) >= 0 && amount.compareTo(getData().getMaxAmount()) == -1) {
                    // The request gets the sum built again from the raw texts as a whole number of
                    // kopecks, not the BigDecimal checked above.
                    getRestLoader().exec(new FinishCardRegistration(buildRequestParam(mRubInput.getText().toString(), mCopInput.getText().toString())), new DialogCallback<Boolean>(getActivity()) {
                        @Override
                        public void onSuccess(RequestQueue queue, Boolean data) {
                            onUpdateCards();
                            finish();
                        }
                    });
                } else {
                    onShowGlobalValidationError(getString(R.string.error_finish_registration_amount, getData().getMinAmount().doubleValue(), getData().getMaxAmount().doubleValue()));
                }
            } else {
                onShowGlobalValidationError(R.string.unknown_numbers);
            }
        }
    }

    private String buildRequestParam(String rub, String cop) {
        double sum;
        // A single kopeck digit is padded: "12" and "5" give "12.05", then 1205.0, then "1205",
        // while "12" and "50" give 1250. Three digits such as "123" give 12.123, then 1212.3, then
        // "1212".
        sum = Double.parseDouble(String.format("%s.%s", rub, cop.length() == 1 ? "0" + cop : cop));
        sum = sum * 100;
        // round to avoid losing a kopeck to floating point error
        return Integer.toString((int) Math.round(sum));
    }

    private BigDecimal buildAmount(String rub, String cop) {
        BigDecimal decimal;
        try {
            // Uses the same padding as buildRequestParam, so "12" and "5" give 12.05. Any parse
            // failure becomes zero, which the caller rejects.
            double result = Double.parseDouble(String.format("%s.%s", rub, cop.length() == 1 ? "0" + cop : cop));
            decimal = BigDecimal.valueOf(result);
        } catch (Throwable e) {
            decimal = BigDecimal.ZERO;
        }
        return decimal;
    }

    @Click(R.id.cancel)
    private void onCancelCardRegistration() {
        confirm(R.string.cancel, R.string.cancel_card_registration, new OnConfirmListener() {
            @Override
            public void onConfirm(Context ctx) {
                getRestLoader().exec(new CancelCardRegistration(), new DialogCallback<Boolean>(getActivity()) {
                    @Override
                    public void onSuccess(RequestQueue queue, Boolean data) {
                        onUpdateCards();
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Resolves the resource id to text and posts it through the String overload.
     */
    private void onShowGlobalValidationError(int resId) {
        onShowGlobalValidationError(getString(resId));
    }

    private void onShowGlobalValidationError(String message) {
        App.getBus().post(new OnShowGlobalValidationError(message));
    }

    /**
     * Tells subscribers, such as the card and auto-payment screens, to drop their cached card
     * data.
     */
    private void onUpdateCards() {
        App.getBus().post(new OnCardShouldUpdateEvent());
    }
}
