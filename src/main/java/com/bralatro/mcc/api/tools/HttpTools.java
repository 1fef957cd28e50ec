/*
 * getData and postData open a connection through open, which sets the shared timeouts and turns
 * off caching, and both finish in readResponse. That method sends the request, passes the
 * response's Date header to AppConfig.timesync and reads the body from the normal or the error
 * stream. It throws HttpResponseException for status 400 and above and disconnects the connection
 * in every case.
 */
package com.bralatro.mcc.api.tools;

import android.content.Context;

import com.bralatro.mcc.api.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;

/**
 * Plain HTTP requests to the MCC servers.
 */
public class HttpTools {
    /**
     * Used for both the connect timeout and the read timeout, 30 seconds each.
     */
    private static final int TIMEOUT_MS = 30000;

    public static String getData(Context context, String url) throws IOException {
        HttpURLConnection connection = open(url);
        connection.setRequestMethod("GET");
        return readResponse(connection);
    }

    /**
     * Posts the bytes with the given content type; with gzip the response may come compressed.
     * An HTTP error status throws HttpResponseException.
     */
    public static String postData(Context context, String url, byte[] data, String contentType, boolean gzip) throws IOException {
        HttpURLConnection connection = open(url);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", contentType);
        if (gzip) {
            connection.setRequestProperty("Accept-Encoding", "gzip");
        }
        // Giving the exact length up front lets the body stream without being buffered; it must be
        // set before getOutputStream.
        connection.setFixedLengthStreamingMode(data.length);
        OutputStream out = connection.getOutputStream();
        try {
            out.write(data);
        } finally {
            out.close();
        }
        return readResponse(connection);
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setUseCaches(false);
        return connection;
    }

    private static String readResponse(HttpURLConnection connection) throws IOException {
        try {
            // This call sends the request and waits for the status line.
            int status = connection.getResponseCode();
            // Runs before the status check, so error responses also feed the time sync. getDate
            // gives 0 when the header is absent.
            AppConfig.timesync.update(connection.getDate());
            // Error statuses carry their body on the error stream, which may be null; the body
            // then stays empty.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String body = "";
            if (in != null) {
                // The body is decompressed only when the server declares gzip encoding.
                if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                    in = new GZIPInputStream(in);
                }
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int read;
                while ((read = in.read(chunk)) >= 0) {
                    buffer.write(chunk, 0, read);
                }
                in.close();
                // The bytes are decoded as UTF-8, whatever charset the response declares.
                body = buffer.toString("UTF-8");
            }
            if (status >= 400) {
                // The body read above goes into the exception, so callers can see the server's
                // message.
                throw new HttpResponseException(status, body);
            }
            return body;
        } finally {
            connection.disconnect();
        }
    }
}
