/*
 * Holds debug settings for stories: an API key, a user GUID, custom tags, custom placeholders and
 * a list of stories. Each optional value is paired with a separate use flag, so a value can stay
 * stored while its flag is off. The has methods check content, not the flag: hasApiKey needs a key
 * object with a non-empty key, and the list checks need a non-null, non-empty list. Applying a
 * value therefore takes both its use flag and the matching has check.
 */
package ru.ralrovik.mlk.storage.sp.entities;

import android.text.TextUtils;

import java.util.List;
import ru.quararo.stories.storage.sp.entities.SpEntityDebugSettingsStoriesApiKey;

public class SpEntityDebugSettingsStories {

    /**
     * May be null; hasApiKey treats both a null object and an empty key string as having no key.
     */
    private SpEntityDebugSettingsStoriesApiKey apiKey;

    private String userGuid;

    /**
     * Only a switch; the user GUID stays stored whether it is on or off.
     */
    private boolean useCustomUserId;

    private boolean useCustomTags;

    private List<String> customTags;

    private boolean useCustomPlaceholders;

    private List<SpEntityNameValue> customPlaceholders;

    private List<SpEntityNameValue> stories;

    /**
     * Lists are kept by reference exactly as passed, with no copy and no null check.
     */
    public SpEntityDebugSettingsStories(SpEntityDebugSettingsStoriesApiKey apiKey, String userGuid, boolean useCustomUserId, boolean useCustomTags, List<String> customTags, boolean useCustomPlaceholders, List<SpEntityNameValue> customPlaceholders, List<SpEntityNameValue> stories) {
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

    public void setApiKey(SpEntityDebugSettingsStoriesApiKey apiKey) {
        this.apiKey = apiKey;
    }

    public boolean hasApiKey() {
        // TextUtils.isEmpty is true for both null and "", so a key string of either kind counts as
        // absent.
        return apiKey != null && !TextUtils.isEmpty(apiKey.getKey());
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public boolean hasUserGuid() {
        // The same rule applies to the GUID: null or "" makes this false.
        return !TextUtils.isEmpty(userGuid);
    }

    public boolean useCustomUserId() {
        return useCustomUserId;
    }

    public void setUseCustomUserId(boolean useCustomUserId) {
        this.useCustomUserId = useCustomUserId;
    }

    public boolean getUseCustomTags() {
        return useCustomTags;
    }

    public void setUseCustomTags(boolean useCustomTags) {
        this.useCustomTags = useCustomTags;
    }

    public List<String> getCustomTags() {
        return customTags;
    }

    public void setCustomTags(List<String> customTags) {
        this.customTags = customTags;
    }

    public boolean hasCustomTags() {
        // For example, an empty tags list gives false here even when getUseCustomTags is true.
        return customTags != null && !customTags.isEmpty();
    }

    public boolean getUseCustomPlaceholders() {
        return useCustomPlaceholders;
    }

    public void setUseCustomPlaceholders(boolean useCustomPlaceholders) {
        this.useCustomPlaceholders = useCustomPlaceholders;
    }

    public List<SpEntityNameValue> getCustomPlaceholders() {
        return customPlaceholders;
    }

    public void setCustomPlaceholders(List<SpEntityNameValue> customPlaceholders) {
        this.customPlaceholders = customPlaceholders;
    }

    public boolean hasCustomPlaceholders() {
        return customPlaceholders != null && !customPlaceholders.isEmpty();
    }

    public List<SpEntityNameValue> getStories() {
        return stories;
    }

    public void setStories(List<SpEntityNameValue> stories) {
        this.stories = stories;
    }

    public boolean hasStories() {
        // Stories have no use flag, so this check alone decides whether any are present.
        return stories != null && !stories.isEmpty();
    }
}
