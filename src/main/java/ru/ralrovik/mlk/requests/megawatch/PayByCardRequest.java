/*
 * Card payment request for watch and widget calls: it sends no cookies and adds the stored widget
 * key as the X-Widget-Key header.
 */
package ru.ralrovik.mlk.requests.megawatch;

import android.text.TextUtils;

import java.math.BigDecimal;

import ru.ralrovik.mlk.requests.exception.RalrovikException;
import ru.ralrovik.mlk.settings.MLKSettings;

public class PayByCardRequest extends ru.ralrovik.mlk.requests.payment.PayByCardRequest {

    public PayByCardRequest(final BigDecimal amount, final String cardId) throws Exception {
        // The payer login comes from the stored user, and the last parent argument is passed as
        // null.
        super(MLKSettings.getUser().getLogin(), amount, cardId, null);
        setCookiesEnabled(false);
        // An empty widget key aborts construction with a 403 RalrovikException, code 001.
        if (TextUtils.isEmpty(MLKSettings.getWidgetSettings().getWidgetKey())) {
            throw new RalrovikException(403, "001", "Key for widget must be not empty");
        }
        header("X-Widget-Key",MLKSettings.getWidgetSettings().getWidgetKey());
    }
}
