/*
 * Sends a virtual payment identified by rrn with cookies off and the stored widget key as
 * X-Widget-Key. Construction throws a 403 RalrovikException, code 001, if the key is empty.
 */
package ru.ralrovik.mlk.requests.megawatch;

import android.text.TextUtils;

import ru.ralrovik.mlk.requests.exception.RalrovikException;
import ru.ralrovik.mlk.settings.MLKSettings;

public class SendVirtualPayment extends ru.ralrovik.mlk.requests.virtualpayments.SendVirtualPayment {

    public SendVirtualPayment(long rrn) throws Exception {
        super(rrn);
        setCookiesEnabled(false);
        if (TextUtils.isEmpty(MLKSettings.getWidgetSettings().getWidgetKey())) {
            throw new RalrovikException(403, "001", "Key for widget must be not empty");
        }
        header("X-Widget-Key",MLKSettings.getWidgetSettings().getWidgetKey());
    }
}
