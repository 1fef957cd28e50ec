/*
 * Extends the Universal Image Loader downloader so that image requests authenticate the same way
 * as the API calls.
 */
package com.github.gallera.sdkkiozk.ui.widgets;

import android.content.Context;

import com.github.gallera.sdkkiozk.backlib.models.AuthObject;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Image downloader that sends the session token with each image request.
 */
public class AuthImageDownloader extends BaseImageDownloader {

    public AuthImageDownloader(Context context, int connectTimeout, int readTimeout) {
        super(context, connectTimeout, readTimeout);
    }

    @Override
    protected HttpURLConnection createConnection(String url, Object extra) throws IOException {
        // The base class builds the connection; only the header is added here.
        HttpURLConnection connection = super.createConnection(url, extra);
        // Read for each connection, so the current session is used. Without a token, the image is
        // requested without Authorization.
        String token = AuthObject.getInstanceToken();
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        return connection;
    }
}
