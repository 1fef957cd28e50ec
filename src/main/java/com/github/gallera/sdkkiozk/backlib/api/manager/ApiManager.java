/*
 * Static helpers over ApiClient. auth() registers this device and user and stores the returned
 * AuthObject. The like and dislike calls go through mark(), which sends either an unlike or a like
 * request depending on the article's current mark. The article's like field and the event bus are
 * touched only in success callbacks, so a failed request leaves both as they were.
 */
package com.github.gallera.sdkkiozk.backlib.api.manager;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.github.gallera.sdkkiozk.backlib.WidgetManager;
import com.github.gallera.sdkkiozk.backlib.api.client.ApiClient;
import com.github.gallera.sdkkiozk.backlib.api.client.RetrofitCallback;
import com.github.gallera.sdkkiozk.backlib.events.ArticleDislikeEvent;
import com.github.gallera.sdkkiozk.backlib.events.ArticleLikeEvent;
import com.github.gallera.sdkkiozk.backlib.events.ArticleUnlikeEvent;
import com.github.gallera.sdkkiozk.backlib.models.Article;
import com.github.gallera.sdkkiozk.backlib.models.AuthObject;

import org.greenrobot.eventbus.EventBus;

import okhttp3.ResponseBody;

/**
 * The session and the reader's marks. A like or dislike given again takes the mark back; each
 * change is posted as an event once the backend has it.
 */
public class ApiManager {

    /**
     * Results arrive as Object; auth() hands over the AuthObject.
     */
    public interface ApiCallback {
        void onSuccess(Object object);

        /**
         * The default does nothing, so callers may implement onSuccess alone.
         */
        default void onError(int errorCode, String message) {
        }
    }

    /** Ends the session; the next list load authorises again. */
    public static void logout() {
        AuthObject.save(null);
    }

    @SuppressLint("HardwareIds")
    public static void auth(final ApiCallback callback, String userId) {
        // Needs WidgetManager to already hold a context.
        String deviceId = Settings.Secure.getString(WidgetManager.getInstance().getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        ApiClient.getApi().auth(deviceId, userId).enqueue(new RetrofitCallback<AuthObject>() {
            @Override
            public void onSuccess(AuthObject result) {
                // Saved before the caller's callback runs, so the stored session is in place when
                // the caller continues.
                result.save();
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (callback != null) callback.onError(errorCode, message);
            }
        });
    }

    public static void articleLike(Article article) {
        mark(article, 1, new ArticleLikeEvent(article.getId()));
    }

    public static void articleDislike(Article article) {
        mark(article, -1, new ArticleDislikeEvent(article.getId()));
    }

    private static void mark(final Article article, final int value, final Object event) {
        // A mark equal to the requested value is taken back. Liking an article whose like is 1
        // sends articleUnlike and sets 0, while disliking it sends articleLike with -1 and
        // switches it to -1.
        if (article.getLike() == value) {
            ApiClient.getApi().articleUnlike(article.getStringId()).enqueue(new RetrofitCallback<ResponseBody>() {
                // Only onSuccess is overridden here. RetrofitCallback's onError does nothing, so a
                // failure posts no event.
                @Override
                public void onSuccess(ResponseBody result) {
                    article.setLike(0);
                    EventBus.getDefault().post(new ArticleUnlikeEvent(article.getId()));
                }
            });
        } else {
            ApiClient.getApi().articleLike(article.getStringId(), value).enqueue(new RetrofitCallback<ResponseBody>() {
                @Override
                public void onSuccess(ResponseBody result) {
                    article.setLike(value);
                    EventBus.getDefault().post(event);
                }
            });
        }
    }
}
