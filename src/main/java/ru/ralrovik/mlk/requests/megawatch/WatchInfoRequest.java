/*
 * Sends the same widget info request as WidgetInfoRequest, including its widget key check, but
 * reports a fixed watch user agent string.
 */
package ru.ralrovik.mlk.requests.megawatch;

import ru.ralrovik.mlk.requests.exception.RalrovikException;
import ru.ralrovik.mlk.requests.megawidget.WidgetInfoRequest;

public class WatchInfoRequest extends WidgetInfoRequest {
    public WatchInfoRequest() throws RalrovikException {
        super();
    }

    @Override
    protected String buildUserAgent() {
        return "MLK Android Watch 2.4.0";
    }
}
