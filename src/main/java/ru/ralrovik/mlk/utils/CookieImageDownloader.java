/*
 * Picasso downloader that, on each connection, asks the cookie manager shared by RestRequest for
 * the cookies stored for the picture's URI and sends them as one Cookie header, for example a=1;
 * b=2.
 */
package ru.ralrovik.mlk.utils;

import android.content.Context;
import android.net.Uri;

import com.squareup.picasso.UrlConnectionDownloader;

import eu.branebex.labs.android.robotools.content.RestRequest;

import java.io.IOException;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.HttpCookie;
import java.util.List;

/**
 * Loads pictures with the session cookies of the requests (pictures that only a logged-in user may see).
 */
public class CookieImageDownloader extends UrlConnectionDownloader {

    public CookieImageDownloader(Context context) {
        super(context);
    }

    @Override
    protected HttpURLConnection openConnection(Uri path) throws IOException {
        HttpURLConnection connection = super.openConnection(path);
        CookieManager cookieManager = RestRequest.getCookieManager();
        // Without a manager the connection goes out with no cookies.
        if (cookieManager != null) {
            // URI.create throws IllegalArgumentException when the path is not a valid URI, and
            // that propagates out of openConnection.
            List<HttpCookie> cookies = cookieManager.getCookieStore().get(java.net.URI.create(path.toString()));
            StringBuilder header = new StringBuilder();
            for (HttpCookie cookie : cookies) {
                if (header.length() > 0) {
                    header.append("; ");
                }
                header.append(cookie.getName()).append('=').append(cookie.getValue());
            }
            // An empty store for this URI sets no header at all.
            if (header.length() > 0) {
                connection.setRequestProperty("Cookie", header.toString());
            }
        }
        return connection;
    }
}
