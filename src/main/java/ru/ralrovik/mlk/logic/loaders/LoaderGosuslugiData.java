/*
 * Abstract base for loaders that work from a Gosuslugi redirect URL given at construction.
 * prepareData pulls the code and state query parameters into protected fields for subclasses.
 * formatter lazily creates one FormatterGosuslugi and reuses it. URL_ERROR is the error value
 * subclasses report when the parameters are missing.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.net.Uri;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.formatters.FormatterGosuslugi;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public abstract class LoaderGosuslugiData<T> extends BaseLoaderData<T> {

    public static final String URL_ERROR = "url_error";

    private FormatterGosuslugi formatter;

    protected String url;
    protected String code;
    protected String state;

    public LoaderGosuslugiData(String url) {
        super(new ProfileApiImpl(), new DataApiImpl());

        this.url = url;
    }

    protected FormatterGosuslugi formatter() {
        if (formatter == null) {
            formatter = new FormatterGosuslugi();
        }
        return formatter;
    }

    protected void prepareData() {
        // Both fields are cleared first, so a URL without the parameters leaves them null rather
        // than holding values from an earlier call. A parse exception is swallowed and has the
        // same result.
        code = null;
        state = null;

        try {
            Uri uri = Uri.parse(url);
            code = uri.getQueryParameter("code");
            state = uri.getQueryParameter("state");
        } catch (Exception ex) {

        }
    }
}
