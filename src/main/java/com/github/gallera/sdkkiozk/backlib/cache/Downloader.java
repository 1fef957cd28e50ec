package com.github.gallera.sdkkiozk.backlib.cache;

import android.content.Context;
import android.graphics.Point;

import com.github.gallera.sdkkiozk.backlib.api.client.ApiClient;
import com.github.gallera.sdkkiozk.backlib.api.client.RetrofitCallback;
import com.github.gallera.sdkkiozk.backlib.models.Article;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

/**
 * Fetches an article's full text. Each one read is kept in FileCache, so it can still be read
 * when the backend can't be reached.
 */
public class Downloader {

    public interface Callback<T> {
        void onSuccess(T result);

        void onError(Throwable e);
    }

    /** The url without its query and fragment, the key of the cached copy. */
    public static String cropUrl(String url) {
        if (url == null) return "";
        int end = url.length();
        int query = url.indexOf('?');
        int fragment = url.indexOf('#');
        if (query >= 0) end = Math.min(end, query);
        if (fragment >= 0) end = Math.min(end, fragment);
        return url.substring(0, end);
    }

    private static String key(Article article) {
        return article.getLink() != null ? article.getLink() : "article/" + article.getId();
    }

    /**
     * screenSize is the size the article is shown at; the backend sends the content for any size.
     */
    public static void readArticle(final Context context, final Article article, Point screenSize, final Callback<Article> callback) {
        final String key = key(article);
        ApiClient.getApi().article(article.getStringId(), "content,image").enqueue(new RetrofitCallback<Article>() {
            @Override
            public void onSuccess(Article result) {
                new File(context.getFilesDir(), "temp").mkdirs();
                FileCache.INSTANCE.deleteStorageFile(context, key);
                FileCache.INSTANCE.saveFile(context, key, new Gson().toJson(result).getBytes());
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errorCode, String message) {
                Article cached = FileCache.INSTANCE.getArticle(context, cropUrl(key));
                if (cached != null) {
                    callback.onSuccess(cached);
                } else {
                    callback.onError(new IOException(errorCode + " " + message));
                }
            }
        });
    }
}
