/*
 * Detalization request with checkMode false that, after execution, clears the payments cache held
 * by RalrovikCache.
 */
package ru.ralrovik.mlk.requests.reports;

import android.support.annotation.Nullable;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.concurrent.CancellationException;

import org.json.JSONException;

import ru.ralrovik.mlk.utils.cache.RalrovikCache;

public class SendDetalization extends BaseDetalizationRequest {

    public SendDetalization(@Nullable String email, @Nullable Date dateFrom, @Nullable Date dateTo, @Nullable String format) {
        super(email, dateFrom, dateTo, format, false);
    }

    @Override
    protected void onPostExecute(BigDecimal bigDecimal) throws IOException, JSONException, CancellationException {
        // The returned amount is not used; this hook only clears the cached payments so that later
        // reads do not see data cached before this request.
        RalrovikCache.getInstance().clearPayments();
    }
}
