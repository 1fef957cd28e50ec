/*
 * Formats a decimal money amount as the user types and keeps a currency suffix after the number.
 * The text watcher added in init strips the suffix, limits the integer part to 16 characters and
 * at most two decimals, and turns '.' into ','. It then writes the result back with setText, tells
 * the value listener when the amount changes, and puts the caret before the suffix. Two flags in
 * the watcher skip the change caused by that setText. The click listener also moves the caret to
 * the end of the number.
 */
package ru.zenbeno.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import ru.zenbeno.ui.interfaces.IClickListener;
import ru.zenbeno.ui.interfaces.ITextChangedLight;
import ru.zenbeno.ui.interfaces.IValueListener;
import ru.zenbeno.utils.format.UtilFormatMoney;
import ru.zenbeno.utils.logs.Log;

public class CustomMoneyEditText extends CustomEditText {

    /**
     * The suffix is a space plus one symbol. The watcher also strips this string minus its last
     * character, which covers a backspace that deleted only the symbol.
     */
    private String moneyCurr = " \u20BD";

    private IValueListener<String> valueListener;
    private IClickListener clickListener;

    public CustomMoneyEditText(Context context) {
        super(context);
    }

    public CustomMoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMoneyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The maximum number of characters before the decimal separator, counted after the suffix has
     * been stripped.
     */
    private int MAX_AMOUNT_LENGTH = 16;

    public CustomMoneyEditText disableCents() {
        // Drops the decimal flag that init sets, so the keyboard shows no separator.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        return this;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new ITextChangedLight() {
            // setFormatStart is set just before each self-triggered setText. While it or
            // setFormatLoop is true, the four-argument callback does nothing, and the no-arg
            // callback moves the state from start to loop to cleared.
            boolean setFormatStart = false;
            boolean setFormatLoop = false;
            // The last amount reported, with no suffix; it is used to undo a third decimal and to
            // report only real changes.
            String lastValue = null;
            @Override
            public void onTextChanged() {
                if (setFormatStart) {
                    setFormatStart = false;
                    setFormatLoop = true;
                } else if (setFormatLoop) {
                    setFormatLoop = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!setFormatLoop && !setFormatStart) {
                    String sum = getText() != null
                            ? getText().toString()
                            .replace(moneyCurr, "")
                            .replace(moneyCurr.substring(0, moneyCurr.length() - 1), "")
                            : "";
                    String separatorChar = null;
                    if (sum.contains("."))
                        separatorChar = ".";
                    else if (sum.contains(","))
                        separatorChar = ",";
                    int leftPartLen = separatorChar != null
                            ? sum.substring(0, sum.indexOf(separatorChar)).length()
                            : sum.length();
                    // Only the integer part is cut; for example, 17 digits followed by ",5" keep
                    // the first 16 digits plus ",5".
                    if (leftPartLen > MAX_AMOUNT_LENGTH)
                        sum = sum.substring(0, MAX_AMOUNT_LENGTH) + sum.substring(leftPartLen);
                    // The amount became empty after holding a value, so the field is cleared
                    // completely, which stops the suffix from staying on its own. The listener
                    // then gets null.
                    if (sum.isEmpty() && lastValue != null && !lastValue.isEmpty()) {
                        setFormatStart = true;
                        setText(null);
                        lastValue = null;
                        setSelection(0);
                        if (valueListener != null)
                            valueListener.value(null);
                    }
                    // An amount ending in ',' is left as typed, so the user can keep entering
                    // decimals.
                    if (!sum.isEmpty() && !sum.endsWith(",")) {
                        if (sum.endsWith(".")) {
                            // A second separator was typed, so the dot is dropped and the existing
                            // comma is kept.
                            if (sum.contains(","))
                                sum = sum.replace(".", "");
                            else if (sum.startsWith("."))
                                sum = "0,";
                            else {
                                sum = sum.replace(".", ",");
                            }
                        } else {
                            if (sum.contains(",")) {
                                String partAfterSep = sum.substring(sum.indexOf(",") + 1);
                                // A third decimal is undone: the previous amount comes back, or
                                // the text is cut to two decimals when there is none; "12,345"
                                // goes back to something like "12,34".
                                if (partAfterSep.length() > 2) {
                                    sum = lastValue != null ? lastValue : sum.substring(0, sum.indexOf(",") + 3);
                                } else if (partAfterSep.length() == 2) {
                                    sum = UtilFormatMoney.balanceFormat(sum);
                                }
                            } else if (sum.length() > 1) {
                                sum = UtilFormatMoney.balanceFormat(sum);
                            }
                        }
                        // Reports only the first value or a real change, so repeated identical
                        // amounts are not sent again.
                        if (valueListener != null && (lastValue == null || sum != null && !sum.equals(lastValue)))
                            valueListener.value(sum);
                        lastValue = sum;
                        // Marks the setText below as self-triggered so the watcher skips the
                        // change it causes.
                        setFormatStart = true;
                        setText(sum + moneyCurr);
                        if (sum == null)
                            return;
                        try {
                            // Puts the caret right before the suffix.
                            setSelection(sum.length());
                        } catch (Exception e) {
                            Log.e("CustomMoneyEditText", "Failed setSelection: " + e);
                        }
                    }
                }
            }
        });
        // Added through the overridden setter, so it goes at the front of the click list.
        setOnClickListener(view -> {
            // trim also removes a space left at the end after the suffix is stripped.
            String money = getText() != null ? getText().toString().replace(moneyCurr, "").trim() : "";
            setSelection(money.length() > 0 ? money.length() : 0);
            if (clickListener != null)
                clickListener.click();
        });
    }

    public CustomMoneyEditText setCurrency(String moneyCurr) {
        // Stored with a leading space, the form the watcher appends and strips. Text already shown
        // is not updated.
        this.moneyCurr = " " + moneyCurr;
        return this;
    }

    public CustomMoneyEditText setClickListener(IClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public CustomMoneyEditText setValueListener(IValueListener<String> valueListener) {
        this.valueListener = valueListener;
        return this;
    }
}
