/*
 * Base for the app's REST requests. It prefixes each path with the host chosen in settings, turns
 * on secure transport and cookies, and sends a fixed User-Agent. All requests share one cache, and
 * every response code is checked through ErrorHandler, which may throw RalrovikException.
 */
package ru.ralrovik.mlk.requests;

import eu.branebex.labs.android.robotools.content.IHttpCache;
import eu.branebex.labs.android.robotools.content.RestRequest;

import java.util.List;
import java.util.Map;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.requests.exception.RalrovikException;
import ru.ralrovik.mlk.screen.settings.HostSelectFragment;
import ru.ralrovik.mlk.utils.ErrorHandler;
import ru.ralrovik.mlk.utils.cache.RalrovikCache;

public abstract class RalrovikRequest<T> extends RestRequest<T> {
    public static final String HOST_PROD = "api.ralrovik.ru/mlk";

    public RalrovikRequest(RestRequest.Method method, CharSequence path) {
        // The host is read when the request is constructed, so a host change affects only requests
        // created afterwards.
        super(method, HostSelectFragment.getHost(App.getContext()) + path);
        setSecure(true);
        setCookiesEnabled(true);
        header("User-Agent", buildUserAgent());
    }

    @Override
    public IHttpCache getHttpCache() {
        return RalrovikCache.getInstance();
    }

    @Override
    protected void validateResponse(final int responseCode, final Map<String, List<String>> requestHeaders, final byte[] requestBody, final Map<String, List<String>> responseHeaders, final byte[]  responseBody) throws RalrovikException {
        ErrorHandler.checkResponseCode(responseCode, responseBody);
    }

    /**
     * Subclasses may override this to send another agent, but the constructor calls it before any
     * subclass fields are initialized.
     */
    protected String buildUserAgent() {
        return "MLK Android Phone 2.4.0";
    }
}
