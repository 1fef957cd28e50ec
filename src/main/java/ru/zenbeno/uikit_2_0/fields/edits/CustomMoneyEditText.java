/*
 * A money-amount field whose init adds a watcher that reformats every edit: it strips the currency
 * suffix, caps the integer part at 16 characters, turns a trailing dot into a comma and allows at
 * most two fraction digits. The watcher then formats the amount with
 * KitUtilFormatMoney.balanceFormat, writes back the amount plus the suffix, puts the cursor before
 * the suffix and reports the unsuffixed amount (null when cleared) to valueListener. Before each
 * write-back it sets flags so that the callbacks the write itself triggers return early. A click
 * handler moves the cursor to the end of the amount and then calls clickListener.
 */
package ru.zenbeno.uikit_2_0.fields.edits;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;
import ru.zenbeno.uikit_2_0.fields.helpers.UiKitITextChangedLight;

public class CustomMoneyEditText extends CustomEditText {

    /**
     * Always begins with a space, and setCurrency prepends one too; the watcher relies on this
     * when it strips the suffix.
     */
    private String moneyCurr = " ₽";
    private final int MAX_AMOUNT_LENGTH = 16;

    private KitValueListener<String> valueListener;
    private KitClickListener clickListener;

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
     * Removes the decimal flag, so the keyboard offers no separator.
     */
    public CustomMoneyEditText disableCents() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        return this;
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);

        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new UiKitITextChangedLight() {

            // Each write-back sets setFormatStart, and the no-arg callback steps start to loop to
            // cleared. While either flag is set, the four-argument callback returns at once, so
            // the field's own setText does not reformat it again.
            boolean setFormatStart = false;
            boolean setFormatLoop = false;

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
                if (setFormatLoop || setFormatStart) {
                    return;
                }
                // Removes the whole suffix, then the suffix without its last character; for " ₽"
                // the second step removes every space. "1 000 ₽" becomes "1000", and so does "1
                // 000 " left after the sign is deleted.
                String amount = (getText() != null ? getText().toString().replace(moneyCurr, "").replace(moneyCurr.substring(0, moneyCurr.length() - 1), "") : "");
                // ограничиваем ввод 16 знаками до разделителя,
                // всё, что после - остается неизменным
                String separatorChar = null;
                if (amount.contains(".")) separatorChar = ".";
                else if (amount.contains(",")) separatorChar = ",";
                // The length is counted before the separator. For example, a 17-digit integer part
                // followed by ",5" is cut to 16 digits, and ",5" is kept.
                int accountLength = separatorChar != null ? amount.substring(0, amount.indexOf(separatorChar)).length() : amount.length();
                if (accountLength > MAX_AMOUNT_LENGTH) amount = amount.substring(0, MAX_AMOUNT_LENGTH) + amount.substring(accountLength);
                // если символы в ноль тогда сбрасываем сумму
                if (amount.isEmpty() && (lastValue != null && !lastValue.isEmpty())) {
                    setFormatStart = true;
                    setText(null);
                    lastValue = null;
                    setSelection(0);
                    if (valueListener != null)
                        valueListener.value(null);
                }


                // An amount ending in "," is left as typed, with no formatting or notification, so
                // a comma can be entered before the cents.
                if (!amount.isEmpty() && !amount.endsWith(",")) {

                    // "12." becomes "12,", "." becomes "0,", and a dot after an existing comma is
                    // dropped.
                    if (amount.endsWith(".")) {
                        if (amount.contains(",")) {
                            amount = amount.replace(".", "");
                        } else if (amount.startsWith(".")) {
                            amount = "0,";
                        } else {
                            amount = amount.replace(".", ",");
                        }
                    } else if (amount.contains(",")) {
                        String fraction = amount.substring(amount.indexOf(",") + 1);
                        // A third fraction digit is rejected: "12,345" reverts to the last value,
                        // for example "12,34", or is cut to two digits when there is none.
                        if (fraction.length() > 2) { // если число после запятой больше двух символов, то остается текущее значение
                            if (lastValue != null) {
                                amount = lastValue;
                            } else {
                                amount = amount.substring(0, amount.indexOf(",") + 3);
                            }
                        } else if (fraction.length() == 2) {
                            amount = KitUtilFormatMoney.balanceFormat(amount);
                        }
                    } else {
                        // A single digit is left unformatted; longer integers and amounts with
                        // exactly two cents go through balanceFormat.
                        if (amount.length() > 1)
                            amount = KitUtilFormatMoney.balanceFormat(amount);
                    }


                    if (valueListener != null) {
                        // Notifies on the first value and afterwards only when it changes.
                        if (lastValue == null || (amount != null && !amount.equals(lastValue)))
                            valueListener.value(amount);
                    }

                    lastValue = amount;

                    setFormatStart = true;
                    setText(amount + moneyCurr);

                    if (amount == null) return;
                    try {
                        // The position equals the amount length, which places the cursor before
                        // the suffix; a failure is logged rather than thrown.
                        setSelection(amount.length());
                    } catch (Exception e) {
                        KitUtilLog.e("CustomMoneyEditText", "Failed setSelection", e);
                    }
                }
            }
        });
        // This goes through CustomEditText's prepending setter, so click listeners added later
        // with setOnClickListener run before this one.
        setOnClickListener(v -> {
            String amount = getText() != null ? getText().toString().replace(moneyCurr, "").trim() : "";
            setSelection(amount.length() > 0 ? amount.length() : 0);

            if (clickListener != null)
                clickListener.click();
        });
    }

    public CustomMoneyEditText setClickListener(KitClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public CustomMoneyEditText setCurrency(String currency) {
        this.moneyCurr = " " + currency;
        return this;
    }

    public CustomMoneyEditText setValueListener(KitValueListener<String> valueListener) {
        this.valueListener = valueListener;
        return this;
    }
}
