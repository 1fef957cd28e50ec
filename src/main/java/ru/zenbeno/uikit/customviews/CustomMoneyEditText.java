/*
 * A money input field whose text watcher rewrites each user edit into a formatted amount followed
 * by a currency suffix, and reports the bare amount to a value listener. The watcher keeps its own
 * state: two reentrancy flags and the last formatted value. That state stops the watcher's own
 * setText calls from being formatted again. The setters return the view so calls can be chained.
 * The click handler puts the caret after the digits, before the suffix.
 */
package ru.zenbeno.uikit.customviews;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.ITextChangedLight;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;

public class CustomMoneyEditText extends CustomEditText {
    private IClickListener clickListener;
    private IValueListener<String> valueListener;

    /**
     * Suffix with a leading space; it is added after the amount and removed from the text before
     * each reparse.
     */
    private String moneyCurr = " ₽";
    /**
     * Cap on digits before the decimal separator; when the integer part is cut, the fractional
     * part is kept.
     */
    private int MAX_AMOUNT_LENGTH = 16;

    public CustomMoneyEditText(Context context) {
        super(context);
    }

    public CustomMoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMoneyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Stores the suffix with one space in front, so "USD" becomes " USD".
     */
    public CustomMoneyEditText setCurrency(String curr) {
        moneyCurr = " " + curr;
        return this;
    }

    /**
     * Limits the keyboard to whole numbers by replacing the decimal flag that init sets.
     */
    public CustomMoneyEditText disableCents() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        return this;
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);

        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        addTextChangedListener(new ITextChangedLight() {

            // Reentrancy guard set just before the watcher's own setText, so the callback that
            // setText fires is skipped; the no-argument onTextChanged then moves it into
            // setFormatLoop and after that clears both flags.
            boolean setFormatStart = false;
            boolean setFormatLoop = false;
            // Last formatted amount without the suffix; it is used to detect real changes and to
            // restore the value when too many cents are typed.
            String lastValue = null;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (setFormatLoop) {
                } else if (setFormatStart) {
                } else {
                    // Removes the suffix, then every occurrence of the suffix minus its last
                    // character; with the default " ₽" that second step removes all spaces, so "1
                    // 234 ₽" becomes "1234".
                    String text = getText() != null ? getText().toString()
                            .replace(moneyCurr, "")
                            .replace(moneyCurr.substring(0, moneyCurr.length() - 1), "") :
                            "";
                    String point = text.contains(".") ? "." :
                            text.contains(",") ? "," :
                                    null;

                    int leftPartLen = 0;
                    if (point != null) leftPartLen = text.substring(0, text.indexOf(point)).length();
                    else leftPartLen = text.length();

                    // With the limit of 16, a 17-digit integer part followed by ",5" keeps its
                    // first 16 digits and then ",5".
                    if (leftPartLen > MAX_AMOUNT_LENGTH) {//otrezaem tolko esli dobavilas tsifra v tselmu chasti
                        text = text.substring(0, MAX_AMOUNT_LENGTH) + text.substring(leftPartLen);
                    }

                    // The user cleared the field: empty it fully, with no suffix, and report null
                    // once; the guard flag keeps the resulting callback from reformatting.
                    if (text.isEmpty() && (lastValue != null && !lastValue.isEmpty())) {//udalenie symvolov chtoby obnulity summu
                        setFormatStart = true;
                        setText(null);
                        lastValue = null;
                        setSelection(0);
                        if (valueListener != null) {
                            valueListener.value(null);
                        }
                    }

                    // A trailing comma is left as typed so the user can go on to type cents; a
                    // trailing dot is turned into a comma or dropped.
                    if (!text.isEmpty() && !text.endsWith(",")) {
                        if (text.endsWith(".")) {//esli vnutri uzhe est zapiatay
                            if (text.contains(",")) text = text.replace(".", "");
                            else {
                                // A leading dot gives "0,"; "12." becomes "12,", while "1,5."
                                // loses its dot and becomes "1,5".
                                if (text.startsWith(".")) {
                                    text = "0,";
                                } else {
                                    text = text.replace(".", ",");
                                }
                            }
                        } else {
                            if (text.contains(",")) {
                                String cents = text.substring(text.indexOf(",") + 1);
                                // More than two cents digits: fall back to the previous value, or,
                                // if there is none, cut to two digits after the comma, so "3,456"
                                // becomes "3,45".
                                if (cents.length() > 2) {
                                    if (lastValue != null) {
                                        text = lastValue;
                                    } else {
                                        text = text.substring(0, text.indexOf(",") + 3);
                                    }
                                } else if (cents.length() == 2) {
                                    text = KitUtilFormatMoney.balanceFormat(text);
                                }
                            } else {
                                // A single digit stays unformatted; longer whole numbers, like
                                // amounts with exactly two cents, go through balanceFormat.
                                if (text.length() > 1) {
                                    text = KitUtilFormatMoney.balanceFormat(text);
                                }
                            }
                        }

                        // The listener fires on the first value and after that only when the
                        // formatted text differs from the previous one.
                        if (valueListener != null && (lastValue == null || (text != null && !text.equals(lastValue)))) {
                            valueListener.value(text);
                        }

                        lastValue = text;
                        setFormatStart = true;
                        // The guard flag set just before this write keeps it from re-entering the
                        // formatting branch; the caret is then placed after the amount and before
                        // the suffix.
                        setText(text + moneyCurr);
                        if (text == null) return;
                        try {
                            setSelection(text.length());
                        } catch (Exception e) {
                            KitUtilLog.e("CustomMoneyEditText", "Failed setSelection", e);
                        }
                    }
                }

            }

            @Override
            public void onTextChanged() {
                if (setFormatStart) {
                    setFormatStart = false;
                    setFormatLoop = true;
                } else if (setFormatLoop) {
                    setFormatLoop = false;
                }
            }

        });

        // On tap, the caret goes to the end of the amount once the suffix and outer spaces are
        // removed, so "150 ₽" puts it at index 3.
        setOnClickListener(v -> {
            String moneyValue = "";
            if (getText() != null)
                moneyValue = getText().toString().replace(moneyCurr, "").trim();
            setSelection(moneyValue.length() > 0 ? moneyValue.length() : 0);
            if (clickListener != null) clickListener.click();
        });
    }

    public CustomMoneyEditText setClickListener(IClickListener listener) {
        clickListener = listener;
        return this;
    }

    public CustomMoneyEditText setValueListener(IValueListener<String> listener) {
        valueListener = listener;
        return this;
    }
}
