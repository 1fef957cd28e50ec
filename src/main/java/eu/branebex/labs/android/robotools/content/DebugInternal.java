/*
 * Forwards every OkHttp Internal hook to the wrapped instance, so behaviour matches it, and adds
 * log lines only where the connection pool is used. get logs each lookup by host, telling a reused
 * connection from a miss, and put logs each connection handed back to the pool. All other hooks
 * for headers, cache, routing, TLS, URLs and calls pass through unchanged.
 */
package eu.branebex.labs.android.robotools.content;

import com.squareup.okhttp.Address;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.ConnectionPool;
import com.squareup.okhttp.ConnectionSpec;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.internal.Internal;
import com.squareup.okhttp.internal.InternalCache;
import com.squareup.okhttp.internal.RouteDatabase;
import com.squareup.okhttp.internal.http.StreamAllocation;
import com.squareup.okhttp.internal.io.RealConnection;

import eu.branebex.labs.android.robotools.utils.Logger;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;

/**
 * OkHttp's internal hooks with the connection pool's work logged (debug mode); everything is done
 * by the wrapped instance.
 */
class DebugInternal extends Internal {
    private static final String TAG = "RestRequest";
    /**
     * Does all the real work; this class only adds logging around it.
     */
    private final Internal mDelegate;

    DebugInternal(Internal delegate) {
        mDelegate = delegate;
    }

    @Override
    public void addLenient(Headers.Builder builder, String line) {
        mDelegate.addLenient(builder, line);
    }

    @Override
    public void addLenient(Headers.Builder builder, String name, String value) {
        mDelegate.addLenient(builder, name, value);
    }

    @Override
    public void setCache(OkHttpClient client, InternalCache internalCache) {
        mDelegate.setCache(client, internalCache);
    }

    @Override
    public InternalCache internalCache(OkHttpClient client) {
        return mDelegate.internalCache(client);
    }

    @Override
    public RealConnection get(ConnectionPool pool, Address address, StreamAllocation streamAllocation) {
        // The lookup happens first so the log can tell what the pool returned.
        RealConnection connection = mDelegate.get(pool, address, streamAllocation);
        // A null result means the pool had no match for this address and logs as new; otherwise
        // the reused connection's own string is logged.
        Logger.print(TAG, "Connection for " + address.getUriHost() + (connection == null ? ": new" : ": reused " + connection));
        return connection;
    }

    @Override
    public void put(ConnectionPool pool, RealConnection connection) {
        // Logged before the delegate takes the connection, so the line appears even if put throws.
        Logger.print(TAG, "Connection pooled: " + connection);
        mDelegate.put(pool, connection);
    }

    @Override
    public boolean connectionBecameIdle(ConnectionPool pool, RealConnection connection) {
        // Idle notices go through without a log line.
        return mDelegate.connectionBecameIdle(pool, connection);
    }

    @Override
    public RouteDatabase routeDatabase(ConnectionPool connectionPool) {
        return mDelegate.routeDatabase(connectionPool);
    }

    @Override
    public void apply(ConnectionSpec tlsConfiguration, SSLSocket sslSocket, boolean isFallback) {
        mDelegate.apply(tlsConfiguration, sslSocket, isFallback);
    }

    @Override
    public HttpUrl getHttpUrlChecked(String url) throws MalformedURLException, UnknownHostException {
        return mDelegate.getHttpUrlChecked(url);
    }

    @Override
    public void callEnqueue(Call call, Callback responseCallback, boolean forWebSocket) {
        mDelegate.callEnqueue(call, responseCallback, forWebSocket);
    }

    @Override
    public StreamAllocation callEngineGetStreamAllocation(Call call) {
        return mDelegate.callEngineGetStreamAllocation(call);
    }
}
