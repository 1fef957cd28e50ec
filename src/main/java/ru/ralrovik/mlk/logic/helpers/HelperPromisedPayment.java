/*
 * Turns a promised-payment offering into a choice entity with money-formatted amount and charge,
 * and renders server messages as styled text through DataFormatterHtml.
 */
package ru.ralrovik.mlk.logic.helpers;

import android.text.Spannable;

import java.util.List;

import ru.zenbeno.utils.format.UtilFormatMoney;
import ru.ralrovik.mlk.logic.entities.EntityPromisedPaymentChoice;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedPaymentOffering;
import ru.ralrovik.mlk.storage.data.formatters.DataFormatterHtml;

public class HelperPromisedPayment {

    /**
     * The formatted strings are computed once here. The offering is kept unchanged on the entity
     * for later reads.
     */
    public static EntityPromisedPaymentChoice parsePaymentChoice(DataEntityPromisedPaymentOffering offering) {
        EntityPromisedPaymentChoice paymentMoney = new EntityPromisedPaymentChoice();
        // The pack id, the raw amount and the duration are read from the offering it keeps.
        paymentMoney.setOriginalEntity(offering);

        String amount = offering.getOfferingAmount();
        paymentMoney.setFormattedAmount(UtilFormatMoney.balanceFormat(amount));
        paymentMoney.setFormattedCharge(UtilFormatMoney.balanceFormat(offering.getPriceAmount()));

        return paymentMoney;
    }

    /**
     * The list must not be empty, or messages.get(0) throws. Two or more messages are wrapped as
     * an HTML unordered list, one item each, inserted as given and formatted with the extra
     * argument 12. A single message is formatted on its own.
     */
    public static Spannable formatMessages(List<String> messages) {
        DataFormatterHtml formatter = new DataFormatterHtml();
        if (messages.size() > 1) {
            StringBuilder sb = new StringBuilder();
            sb.append("<ul>");

            for (String s : messages) {
                sb.append("<li>");
                sb.append(s);
                sb.append("</li>");
            }

            return formatter.format(sb.append("</ul>").toString(), 12);
        } else {
            return formatter.format(messages.get(0));
        }
    }
}
