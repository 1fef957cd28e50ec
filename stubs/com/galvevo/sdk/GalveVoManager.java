/*
 * Stand-in for the stories SDK (com.galvevo), which no served registry has: only the members the
 * stories feature calls, and the stories service's address (serverUrl; unless a Builder sets it, the
 * system property galvevo.serverUrl, else this machine).
 * The story reader (a renderer) is not rebuilt: showStory and showOnboardingStories open nothing.
 */
package com.galvevo.sdk;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.galvevo.sdk.stories.callbacks.UrlClickCallback;
import com.galvevo.sdk.stories.outercallbacks.common.errors.ErrorCallbackAdapter;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The SDK singleton: holds the settings it was created with and talks to the stories service.
 * getInstance is null until a Builder creates it.
 */
public class GalveVoManager {

    public static final String DEFAULT_SERVER_URL = "http://localhost:8080/galvevo/";

    private static GalveVoManager instance;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private Context context;
    private String serverUrl = System.getProperty("galvevo.serverUrl", DEFAULT_SERVER_URL);
    private String apiKey;
    private boolean testKey;
    private String userId;
    private List<String> tags = new ArrayList<>();
    private Map<String, String> placeholders = new HashMap<>();
    private boolean soundOn = true;
    private ErrorCallbackAdapter errorCallback;
    private UrlClickCallback urlClickCallback;

    private GalveVoManager() {
    }

    public static GalveVoManager getInstance() {
        return instance;
    }

    public static void closeStoryReader() {
    }

    public void soundOn(boolean soundOn) {
        this.soundOn = soundOn;
    }

    public void setErrorCallback(ErrorCallbackAdapter errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void setUrlClickCallback(UrlClickCallback urlClickCallback) {
        this.urlClickCallback = urlClickCallback;
    }

    public Map<String, String> getPlaceholders() {
        return placeholders;
    }

    public void setPlaceholders(Map<String, String> placeholders) {
        this.placeholders = placeholders != null ? new HashMap<>(placeholders) : new HashMap<>();
    }

    public void setTags(List<String> tags) {
        this.tags = tags != null ? new ArrayList<>(tags) : new ArrayList<>();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The stories of a feed, as the service lists them for this user and these tags. A failed
     * exchange is also reported to the error callback as no connection.
     */
    public JSONArray loadFeed(String feed) throws IOException, JSONException {
        HttpUrl url = HttpUrl.get(serverUrl).newBuilder()
                .addPathSegments("feeds")
                .addPathSegment(feed)
                .addQueryParameter("userId", userId)
                .addQueryParameter("tags", TextUtils.join(",", tags))
                .addQueryParameter("test", String.valueOf(testKey))
                .build();
        Request request = new Request.Builder().url(url).header("Authorization", "Bearer " + apiKey).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new JSONException("feed " + feed + ": HTTP " + response.code());
            return new JSONArray(response.body().string());
        } catch (IOException e) {
            if (errorCallback != null) errorCallback.noConnection();
            throw e;
        }
    }

    /**
     * Downloads a story's cover or video into the cache once and gives the file's path; null for no
     * url or a failed download.
     */
    public String cacheFile(String url) {
        if (TextUtils.isEmpty(url)) return null;
        File file = new File(new File(context.getCacheDir(), "galvevo"), Integer.toHexString(url.hashCode()));
        if (file.exists()) return file.getPath();
        file.getParentFile().mkdirs();
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) return null;
            File part = new File(file.getPath() + ".part");
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            return part.renameTo(file) ? file.getPath() : null;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    public void showStory(String storyId, Context context, AppearanceManager manager) {
    }

    public void showOnboardingStories(String feed, Context context, AppearanceManager manager) {
    }

    public static class Builder {
        private final GalveVoManager manager = new GalveVoManager();

        public Builder context(Context context) {
            manager.context = context;
            return this;
        }

        /**
         * Where the stories service is; unless set, the system property galvevo.serverUrl, else this
         * machine.
         */
        public Builder serverUrl(String serverUrl) {
            manager.serverUrl = serverUrl;
            return this;
        }

        public Builder apiKey(String apiKey) {
            manager.apiKey = apiKey;
            manager.testKey = false;
            return this;
        }

        public Builder testKey(String apiKey) {
            manager.apiKey = apiKey;
            manager.testKey = true;
            return this;
        }

        public Builder tags(List<String> tags) {
            manager.setTags(tags);
            return this;
        }

        public Builder placeholders(Map<String, String> placeholders) {
            manager.setPlaceholders(placeholders);
            return this;
        }

        public Builder userId(String userId) {
            manager.userId = userId;
            return this;
        }

        /**
         * Needs a context and an API key, as the SDK does.
         */
        public GalveVoManager create() {
            if (manager.context == null || manager.apiKey == null) {
                throw new IllegalStateException("context and api key are required");
            }
            instance = manager;
            return manager;
        }
    }
}
