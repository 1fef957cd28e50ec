/*
 * As an IOException it is caught by code that handles other I/O failures, and callers can test for
 * it to read the status and the error body.
 */
package com.bralatro.mcc.api.tools;

import java.io.IOException;

/**
 * A server answered with an HTTP error status.
 */
public class HttpResponseException extends IOException {
    private final int statusCode;
    private final String body;

    public HttpResponseException(int statusCode, String body) {
        super("HTTP " + statusCode);
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }

    @Override
    public String toString() {
        // The body is appended only when it is neither null nor empty.
        return "HttpResponseException: HTTP " + statusCode + (body != null && body.length() > 0 ? " " + body : "");
    }
}
