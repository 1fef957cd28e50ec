/*
 * Passes each OkHttp request unchanged down the chain, returning the response or rethrowing any
 * IOException from proceed; it also implements AntispamListener but takes no action when a
 * request's blocking state changes.
 */
package ru.ralrovik.mlk.application.listeners;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.zenbeno.network.http.antispam.AntispamListener;

public class HttpInterceptor implements Interceptor, AntispamListener {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = null;
        IOException exception = null;
        Request request = chain.request();

        try {
            response = chain.proceed(request);
        } catch (IOException ex) {
            exception = ex;
        }

        if (exception != null) throw exception;

        return response;
    }

    @Override
    public void onRequestBlockingChanged(Request request, boolean blocking) {
    }
}
