/*
 * Wraps an injected Android Context so callers can fetch string resources by id, either plain or
 * formatted with arguments, through Context.getString.
 */
package ru.quararo.tariffs.tools;

import android.content.Context;

import javax.inject.Inject;

public class TariffsResourceProvider {

    private final Context context;

    @Inject
    public TariffsResourceProvider(Context context) {
        this.context = context;
    }

    public String getResString(int resString) {
        return context.getString(resString);
    }

    public String getResString(int resString, Object... formatArgs) {
        return context.getString(resString, formatArgs);
    }
}
