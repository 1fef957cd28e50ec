/*
 * Supplies the header and cookie names that the HTTP layer uses for tokens, user ids, request ids
 * and the content headers.
 */
package ru.quararo.components.network;

public interface HttpHeadersConfigProvider {
    String cookieRefreshToken();

    String cookieUserId();

    String cookieSlaveId();

    String requestId();

    String contentType();

    String contentLength();
}
