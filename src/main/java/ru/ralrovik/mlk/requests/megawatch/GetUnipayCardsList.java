/*
 * Reuses the card-list request for watch and widget calls: cookies are switched off, and the
 * stored widget key is sent as the X-Widget-Key header.
 */
package ru.ralrovik.mlk.requests.megawatch;

import android.text.TextUtils;

import ru.ralrovik.mlk.requests.exception.RalrovikException;
import ru.ralrovik.mlk.requests.payment.unipay.GetCardsList;
import ru.ralrovik.mlk.settings.MLKSettings;

public class GetUnipayCardsList extends GetCardsList {

    public GetUnipayCardsList() throws RalrovikException {
        super();
        setCookiesEnabled(false);
        // With no stored widget key, construction fails with a 403 RalrovikException, code 001, so
        // no instance exists without the header.
        if (TextUtils.isEmpty(MLKSettings.getWidgetSettings().getWidgetKey())) {
            throw new RalrovikException(403, "001", "Key for widget must be not empty");
        }
        header("X-Widget-Key",MLKSettings.getWidgetSettings().getWidgetKey());
    }
}
