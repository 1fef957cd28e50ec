/*
 * An image downloader for the image loader that sends the stories backend key as the Authorization
 * header on each connection it opens.
 */
package com.github.gallera.storieslib.widgets.image;

import android.content.Context;

import com.github.gallera.storieslib.backlib.backend.client.ApiSettings;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Image downloader that sends the API key of the stories backend with each image request.
 */
public class AuthImageDownloader extends BaseImageDownloader {

    public AuthImageDownloader(Context context, int connectTimeout, int readTimeout) {
        super(context, connectTimeout, readTimeout);
    }

    @Override
    protected HttpURLConnection createConnection(String url, Object extra) throws IOException {
        HttpURLConnection connection = super.createConnection(url, extra);
        // The key is read again for each connection, so a key set later reaches later images. With
        // no key, or an empty one, the request goes out without the header.
        String key = ApiSettings.getInstance().getCmsKey();
        if (key != null && !key.isEmpty()) {
            connection.setRequestProperty("Authorization", key);
        }
        return connection;
    }
}
