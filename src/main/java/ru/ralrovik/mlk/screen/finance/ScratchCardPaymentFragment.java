/*
 * Lets the user pay with a scratch card by typing its PIN and sending it with the stored phone
 * number. The PIN field accepts only digits: an input filter drops any insertion that has a
 * non-digit and names the first bad character in an error dialog. Pressing the activate button
 * checks the PIN with Validator.PIN, then runs PayScratchCard through the fragment's rest loader.
 * The fragment closes only after a true result. The fragment is registered on the App bus from
 * onCreate to onDestroy, and validation errors are posted to that bus as
 * OnShowGlobalValidationError events.
 */
package ru.ralrovik.mlk.screen.finance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.requests.payment.PayScratchCard;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.text.Validator;

@Inject(title = R.string.title_addfunds, value = R.layout.fragment_card_my_payment)
public class ScratchCardPaymentFragment extends BaseFragment {

    /**
     * Matches one non-digit character; getFirstInvalidChar uses it to find the first offending
     * character.
     */
    private final Pattern INVALID_CHAR_PATTERN = Pattern.compile("[^0-9]");

    // Rejects any input containing non-digit characters and shows an error for the first one
    private final InputFilter mFilter = new InputFilter() {
        // Returning "" throws away the whole inserted chunk, and null keeps it unchanged. Pasting
        // "12a4" inserts nothing and the dialog names 'a'.
        public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned spanned, final int dstart, final int dend) {
            // A value of 0 means the inserted text has no non-digit.
            char failingChar = getFirstInvalidChar(source);
            if (failingChar != 0) {
                SimpleDialog.showError(getActivity(),
                        Html.fromHtml(getActivity().getString(R.string.requirements_invalid_char, failingChar))
                );
                return "";
            }
            return null;
        }

    };

    @Widget(R.id.payment_view_layout)
    private LinearLayout mPaymentViewLayout;

    @Widget(R.id.fragment_card_my_payment_edit_number)
    private EditText mCardPinView;

    @Click(R.id.activate_pin)
    private void activateCard() {
        final String cardPin = mCardPinView.getText().toString();
        // An invalid PIN is never sent; the requirements text goes out through the bus instead.
        if (!Validator.PIN.isValid(cardPin)) {
            showError(Validator.PIN.getRequirements());
        } else {
            getRestLoader().exec(new PayScratchCard(MLKSettings.getPhone(), cardPin), new DialogCallback<Boolean>(getActivity()) {
                @Override
                public void onSuccess(RequestQueue queue, Boolean result) {
                    // A null result counts as a failure, the same as false.
                    if (result != null && result) {
                        SimpleDialog.showMessage(getActivity(), R.string.payment_successfull);
                        finish();
                    } else {
                        SimpleDialog.showError(getActivity(), R.string.payment_error);
                    }
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ViewUtils.showKeyboard(mCardPinView);
    }

    @Override
    public void onStop() {
        super.onStop();
        Keyboard.hideKeyboard(getActivity());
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
        // setFilters replaces the field's whole filter array, so this digit filter is the only
        // filter on the field afterwards.
        mCardPinView.setFilters(new InputFilter[]{mFilter});
        mCardPinView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Focus moves to the container before the keyboard is hidden. Returning false
                    // still lets the default Done handling run.
                    mPaymentViewLayout.requestFocus(View.FOCUS_DOWN);
                    Keyboard.hideKeyboard(getActivity());
                }
                return false;
            }
        });
    }

    /**
     * Returns the first non-digit in source, or 0 when there is none, including for empty input.
     * For "12a4" the match starts at index 2, so the result is 'a'.
     */
    public char getFirstInvalidChar(CharSequence source) {
        char invalidChar = 0;
        final Matcher matcher = INVALID_CHAR_PATTERN.matcher(source);
        if (matcher.find()) {
            int index = matcher.start();
            invalidChar = source.charAt(index);
        }
        return invalidChar;
    }

    /**
     * Nothing is drawn here; the error shows only if a bus subscriber handles the event.
     */
    private void showError(String text) {
        App.getBus().post(new OnShowGlobalValidationError(text));
    }
}
