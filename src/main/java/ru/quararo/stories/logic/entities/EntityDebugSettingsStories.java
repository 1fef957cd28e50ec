/*
 * Holds the stories debug settings as a mutable bean: a selected API key and the list of available
 * keys, a user GUID with a flag to use it, custom tags and placeholders each with its own on/off
 * flag, and a list of named stories. Its only logic is the has* checks, which pass a list to the
 * inherited hasListValue.
 */
package ru.quararo.stories.logic.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityNameValue;

public class EntityDebugSettingsStories implements Entity {

    private EntityDebugSettingsStoriesApiKey apiKey;
    /**
     * Unlike the other lists, apiKeys stays null until setApiKeys is called.
     */
    private List<EntityDebugSettingsStoriesApiKey> apiKeys;
    private String userGuid;
    private boolean useCustomUserId;
    /**
     * These lists start empty, but the setters store whatever reference they are given, null
     * included, so callers should use the has* checks rather than assume a list exists.
     */
    private List<String> customTags = new ArrayList<>();
    private List<EntityNameValue> customPlaceholders = new ArrayList<>();
    private boolean useCustomTags;
    private boolean useCustomPlaceholders;

    private List<EntityNameValue> stories = new ArrayList<>();

    public EntityDebugSettingsStoriesApiKey getApiKey() {
        return apiKey;
    }

    public List<EntityDebugSettingsStoriesApiKey> getApiKeys() {
        return apiKeys;
    }

    public List<EntityNameValue> getCustomPlaceholders() {
        return customPlaceholders;
    }

    public List<String> getCustomTags() {
        return customTags;
    }

    public List<EntityNameValue> getStories() {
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

    public boolean hasApiKeys() {
        return hasListValue(apiKeys);
    }

    public boolean hasCustomPlaceholders() {
        return hasListValue(customPlaceholders);
    }

    public boolean hasCustomTags() {
        return hasListValue(customTags);
    }

    public boolean hasStories() {
        return hasListValue(stories);
    }

    public void setApiKey(EntityDebugSettingsStoriesApiKey apiKey) {
        this.apiKey = apiKey;
    }

    public void setApiKeys(List<EntityDebugSettingsStoriesApiKey> apiKeys) {
        this.apiKeys = apiKeys;
    }

    public void setCustomPlaceholders(List<EntityNameValue> customPlaceholders) {
        this.customPlaceholders = customPlaceholders;
    }

    public void setCustomTags(List<String> customTags) {
        this.customTags = customTags;
    }

    public void setStories(List<EntityNameValue> stories) {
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
     * Getter for the custom user ID flag, named without the get prefix that the other boolean
     * getters use.
     */
    public boolean useCustomUserId() {
        return useCustomUserId;
    }
}
