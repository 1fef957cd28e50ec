/*
 * Carries debug options for stories: the chosen API key and the keys to choose from, opt-in
 * overrides for the user id, tags and placeholders, and a list of name/value story entries. Each
 * override is a boolean flag kept beside its data. The flags and the data are set separately and
 * nothing here ties one to the other, so turning a flag off leaves its id or list in place.
 */
package ru.ralrovik.mlk.logic.entities;
import ru.quararo.stories.logic.entities.EntityDebugSettingsStoriesApiKey;
import ru.quararo.components.logic.entities.EntityNameValue;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityDebugSettingsStories implements Entity {

    private EntityDebugSettingsStoriesApiKey apiKey;
    /**
     * Unlike the lists below, this one starts as null, so getApiKeys returns null until setApiKeys
     * is called.
     */
    private List<EntityDebugSettingsStoriesApiKey> apiKeys;
    private boolean useCustomUserId;
    private String userGuid;
    private boolean useCustomTags;
    /**
     * Starts as an empty list rather than null, so getCustomTags can be iterated before any setter
     * runs; the setter replaces the reference, which can bring null back.
     */
    private List<String> customTags = new ArrayList<>();
    private boolean useCustomPlaceholders;
    private List<EntityNameValue> customPlaceholders = new ArrayList<>();
    private List<EntityNameValue> stories = new ArrayList<>();

    public EntityDebugSettingsStoriesApiKey getApiKey() {
        return apiKey;
    }

    public void setApiKey(EntityDebugSettingsStoriesApiKey apiKey) {
        this.apiKey = apiKey;
    }

    public List<EntityDebugSettingsStoriesApiKey> getApiKeys() {
        return apiKeys;
    }

    public void setApiKeys(List<EntityDebugSettingsStoriesApiKey> apiKeys) {
        this.apiKeys = apiKeys;
    }

    public boolean hasApiKeys() {
        return hasListValue(apiKeys);
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    /**
     * Named without a get prefix, unlike getUseCustomTags and getUseCustomPlaceholders, so callers
     * must use this exact name.
     */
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
        return hasListValue(customTags);
    }

    public boolean getUseCustomPlaceholders() {
        return useCustomPlaceholders;
    }

    public void setUseCustomPlaceholders(boolean useCustomPlaceholders) {
        this.useCustomPlaceholders = useCustomPlaceholders;
    }

    public List<EntityNameValue> getCustomPlaceholders() {
        return customPlaceholders;
    }

    public void setCustomPlaceholders(List<EntityNameValue> customPlaceholders) {
        this.customPlaceholders = customPlaceholders;
    }

    public boolean hasCustomPlaceholders() {
        return hasListValue(customPlaceholders);
    }

    public List<EntityNameValue> getStories() {
        return stories;
    }

    public void setStories(List<EntityNameValue> stories) {
        this.stories = stories;
    }

    public boolean hasStories() {
        return hasListValue(stories);
    }
}
