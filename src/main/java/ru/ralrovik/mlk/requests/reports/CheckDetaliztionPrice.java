/*
 * Detalization request with checkMode set to true; its parameters and amount parsing come
 * unchanged from BaseDetalizationRequest.
 */
package ru.ralrovik.mlk.requests.reports;

import android.support.annotation.Nullable;

import java.util.Date;

public class CheckDetaliztionPrice extends BaseDetalizationRequest {

    public CheckDetaliztionPrice(@Nullable String email, @Nullable Date dateFrom, @Nullable Date dateTo, @Nullable String format) {
        super(email, dateFrom, dateTo, format, true);
    }
}
