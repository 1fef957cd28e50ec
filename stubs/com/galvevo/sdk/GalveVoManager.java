/*
 * Stand-in for the stories SDK (com.galvevo), which no served registry has: only the members the
 * stories feature calls. There is no stories service behind it.
 */
package com.galvevo.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.galvevo.sdk.stories.callbacks.UrlClickCallback;
import com.galvevo.sdk.stories.outercallbacks.common.errors.ErrorCallbackAdapter;

/**
 * The SDK singleton: holds the settings it was created with. getInstance is null until a Builder
 * creates it. Without a stories service no reader opens.
 */
public class GalveVoManager {

    private static GalveVoManager instance;

    private Context context;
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
