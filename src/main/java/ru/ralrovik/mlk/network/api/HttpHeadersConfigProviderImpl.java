/*
 * Returns fixed names for the content headers, the request id header and the cookies that carry
 * user ids and the refresh token. requestId matches the header that Api fills with a random id on
 * each request.
 */
package ru.ralrovik.mlk.network.api;

import javax.inject.Inject;

import ru.quararo.components.network.HttpHeadersConfigProvider;

public class HttpHeadersConfigProviderImpl implements HttpHeadersConfigProvider {

    @Inject
    public HttpHeadersConfigProviderImpl() {
    }

    @Override
    public String contentLength() {
        return "Content-Length";
    }

    @Override
    public String contentType() {
        return "Content-Type";
    }

    @Override
    public String cookieSlaveId() {
        return "SLAVE-USER-GUID";
    }

    @Override
    public String cookieUserId() {
        return "USER-GUID";
    }

    @Override
    public String cookieRefreshToken() {
        return "X-Cabinet-Refresh-Token";
    }

    @Override
    public String requestId() {
        return "X-Cabinet-Request-Id";
    }
}
