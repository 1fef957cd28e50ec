/*
 * Formats promised-payment data: dates from "dd.MM.yyyy HH:mm:ss", money amounts, day counts taken
 * from text, html text, and a message with a heading followed by a bullet list. The html and
 * concat formatters are shared instance state, so each method sets or resets their settings before
 * use.
 */
package ru.ralrovik.mlk.logic.formatters;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.util.List;

import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;
import ru.zenbeno.utils.collections.UtilCollections;

public class FormatterPromisedPayment {

    private static final String TAG = "BlockPromisedPaymentSingle";

    private static final String NON_NUMERIC_CHARACTER_PATTERN = "\\D";

    private FormatterDate formatterDate = new FormatterDate().setFormat("dd.MM.yyyy HH:mm:ss");
    private KitFormatterHtml formatterHtml = new KitFormatterHtml();
    private FormatterConcat formatterConcat = new FormatterConcat();

    public String convertToDdMmYyyy(String sourceDate) {
        return formatterDate.convertToDdMmYyyy(sourceDate);
    }

    public String convertToDateTime(String sourceDate) {
        return formatterDate.convertToDateTime(sourceDate);
    }

    public String convertToTime(String sourceDate) {
        return formatterDate.convertToTime(sourceDate);
    }

    public String formatAmount(String value) {
        return KitUtilFormatMoney.balanceFormat(value);
    }

    /**
     * Strips every non-digit and parses the rest, so "7 days" gives 7. A null input, no digits at
     * all or an int overflow is logged and gives null.
     */
    public static Integer formatAmountDays(String nonNumeric) {
        Integer amountDays = null;

        try {
            amountDays = Integer.parseInt(nonNumeric.replaceAll(NON_NUMERIC_CHARACTER_PATTERN, ""));
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);
        }

        return amountDays;
    }

    public Spannable formatText(String text) {
        // Resetting clears the flags that formatMessage leaves set on the shared formatter.
        formatterHtml.resetFlags();
        return formatterHtml.format(text);
    }

    public String formatConcat(String... values) {
        return formatterConcat.format(values);
    }

    public Spannable formatMessage(List<String> values) {
        // Removes the first element from the caller's list, so the list must be non-empty and
        // modifiable. For example, ["Head", "a", "b"] gives "Head", a newline and the html of
        // "<ul><li>a</li><li>b</li></ul>".
        SpannableStringBuilder spannableText = new SpannableStringBuilder(values.remove(0));

        if (UtilCollections.isNotEmpty(values)) {
            spannableText.append("\n");
            String[] separators = { "<ul><li>", "</li></ul>", };
            // The delimiter is reset right after use so that formatConcat keeps its default
            // joining.
            String text = formatterConcat.setDelimiter("</li><li>").format(values);
            text = formatterConcat.resetDelimiter().format(separators[0], text, separators[1]);
            // These flags remain on the shared formatter until formatText resets them.
            formatterHtml.setFlags(12);
            spannableText.append(formatterHtml.format(text));
        }

        return spannableText;
    }
}
