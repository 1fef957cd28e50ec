/*
 * Fetches watch data and makes payments by building one request object per call and running it on
 * the calling thread. Exceptions from the requests reach the caller unchanged.
 */
package ru.ralrovik.mlk.datasource;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import ru.ralrovik.mlk.model.VirtualPaymentModel;
import ru.ralrovik.mlk.model.megawidget.WidgetInfo;
import ru.ralrovik.mlk.model.payment.unipay.BankCard;
import ru.ralrovik.mlk.requests.megawatch.GetUnipayCardsList;
import ru.ralrovik.mlk.requests.megawatch.GetVirtualPayment;
import ru.ralrovik.mlk.requests.megawatch.PayByCardRequest;
import ru.ralrovik.mlk.requests.megawatch.SendVirtualPayment;
import ru.ralrovik.mlk.requests.megawatch.WatchInfoRequest;
import ru.ralrovik.mlk.requests.payment.unipay.GetCardsList;
import ru.ralrovik.mlk.settings.MLKSettings;

public class WatchDataSource {

    public WidgetInfo getMainWatchInfo() throws Exception {
        WidgetInfo watchInfo = new WatchInfoRequest().execute();
        // The result is tagged with the logged-in user's login so callers can tell whose data it
        // is.
        watchInfo.setAccount(MLKSettings.getUser().getLogin());
        return watchInfo;
    }

    public List<BankCard> getActiveCards() throws Exception {
        GetCardsList.Response response = new GetUnipayCardsList().execute();
        // A null response becomes an empty list, so callers never get null here.
        return response != null ? response.getCardList() : Collections.emptyList();
    }

    public VirtualPaymentModel getVirtualPayments() throws Exception {
        return new GetVirtualPayment().execute();
    }

    public boolean payByCard(String amount, String cardId) throws Exception {
        // The amount string is parsed as BigDecimal; text that is not a number throws
        // NumberFormatException before any request is made.
        return new PayByCardRequest(new BigDecimal(amount), cardId).execute();
    }

    public boolean sendVirtualPayment(String amount) throws Exception {
        // The amount must be a whole number: "10.5" throws NumberFormatException from
        // Long.parseLong.
        return new SendVirtualPayment(Long.parseLong(amount)).execute();
    }

}
