/*
 * Holds the stories debug settings that SpDebugStories saves and loads as one object: an API key,
 * a user guid, custom tags, custom placeholders and stories, plus flags saying whether the custom
 * values should be used. Plain getters and setters expose each field, while the has methods report
 * whether a value is actually present. The use flags and the has checks are independent, so a flag
 * can be true while its list is null or empty.
 */
package ru.quararo.stories.storage.sp.entities;

import android.text.TextUtils;

import java.util.List;

public class SpEntityDebugSettingsStories {
    private SpEntityDebugSettingsStoriesApiKey apiKey;
    private String userGuid;
    private boolean useCustomUserId;
    private boolean useCustomTags;
    private List<String> customTags;
    private boolean useCustomPlaceholders;
    private List<SpEntityStoriesNameValue> customPlaceholders;
    private List<SpEntityStoriesNameValue> stories;

    /**
     * Stores the lists as the given references, without copying, and keeps null for any argument
     * passed as null.
     */
    public SpEntityDebugSettingsStories(SpEntityDebugSettingsStoriesApiKey apiKey, String userGuid, boolean useCustomUserId, boolean useCustomTags, List<String> customTags, boolean useCustomPlaceholders, List<SpEntityStoriesNameValue> customPlaceholders, List<SpEntityStoriesNameValue> stories) {
        this.apiKey = apiKey;
        this.userGuid = userGuid;
        this.useCustomUserId = useCustomUserId;
        this.useCustomTags = useCustomTags;
        this.customTags = customTags;
        this.useCustomPlaceholders = useCustomPlaceholders;
        this.customPlaceholders = customPlaceholders;
        this.stories = stories;
    }

    public SpEntityDebugSettingsStoriesApiKey getApiKey() {
        return apiKey;
    }

    public List<SpEntityStoriesNameValue> getCustomPlaceholders() {
        return customPlaceholders;
    }

    public List<String> getCustomTags() {
        return customTags;
    }

    public List<SpEntityStoriesNameValue> getStories() {
        return stories;
    }

    public boolean getUseCustomPlaceholders() {
        return useCustomPlaceholders;
    }

    public boolean getUseCustomTags() {
        return useCustomTags;
    }

    public String getUserGuid() {
        return userGuid;
    }

    /**
     * True only when an API key object exists and its key text is neither null nor empty; a key
     * object with empty key text counts as absent.
     */
    public boolean hasApiKey() {
        return apiKey != null && !TextUtils.isEmpty(apiKey.getKey());
    }

    /**
     * Null and empty lists both count as absent here, as in hasCustomTags and hasStories.
     */
    public boolean hasCustomPlaceholders() {
        return customPlaceholders != null && !customPlaceholders.isEmpty();
    }

    public boolean hasCustomTags() {
        return customTags != null && !customTags.isEmpty();
    }

    public boolean hasStories() {
        return stories != null && !stories.isEmpty();
    }

    /**
     * TextUtils.isEmpty treats null and empty the same, so either means no guid.
     */
    public boolean hasUserGuid() {
        return !TextUtils.isEmpty(userGuid);
    }

    public void setApiKey(SpEntityDebugSettingsStoriesApiKey apiKey) {
        this.apiKey = apiKey;
    }

    public void setCustomPlaceholders(List<SpEntityStoriesNameValue> customPlaceholders) {
        this.customPlaceholders = customPlaceholders;
    }

    public void setCustomTags(List<String> customTags) {
        this.customTags = customTags;
    }

    public void setStories(List<SpEntityStoriesNameValue> stories) {
        this.stories = stories;
    }

    public void setUseCustomPlaceholders(boolean useCustomPlaceholders) {
        this.useCustomPlaceholders = useCustomPlaceholders;
    }

    public void setUseCustomTags(boolean useCustomTags) {
        this.useCustomTags = useCustomTags;
    }

    public void setUseCustomUserId(boolean useCustomUserId) {
        this.useCustomUserId = useCustomUserId;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    /**
     * Getter for useCustomUserId; named without the get prefix, unlike the other flag getters.
     */
    public boolean useCustomUserId() {
        return useCustomUserId;
    }
}
