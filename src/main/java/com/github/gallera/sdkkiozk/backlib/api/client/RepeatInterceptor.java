/*
 * Intercepts OkHttp requests and sends a request a second time when its first response is
 * unsuccessful and its code is not listed as final. Every other response is returned unchanged.
 */
package com.github.gallera.sdkkiozk.backlib.api.client;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RepeatInterceptor implements Interceptor {

    /**
     * Codes returned as they are, without a retry; 503 is absent, so it gets one retry, while 404
     * is returned at once.
     */
    public static ArrayList<Integer> noncheckedCodes =  new ArrayList<Integer>() {{
        add(200);
        add(201);
        add(202);
        add(400);
        add(401);
        add(403);
        add(404);
        add(405);
        add(409);
        add(410);
        add(415);
        add(418);
        add(422);
        add(423);
        add(429);
        add(449);
        add(500);
    }};

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        int tryCount = 0;
        // Repeat the request once when it fails with a code not in the list above
        while (!response.isSuccessful() && !noncheckedCodes.contains(response.code()) && tryCount < 1) {
            tryCount++;
            // The first response is closed before proceeding again, because OkHttp will not start
            // a new request while the earlier response is still open.
            response.close();
            response = chain.proceed(request);
        }
        // After the single retry, the second response is returned whatever its code.
        return response;
    }
}
