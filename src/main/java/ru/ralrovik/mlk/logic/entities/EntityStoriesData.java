/*
 * Mutable Entity holding an API key, an optional user id, test-key and sandbox flags, and a list
 * of tags.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.ArrayList;

public class EntityStoriesData extends Entity {

    private String apiKey;
    private String userId;
    private boolean testKey;
    private boolean sandbox;
    /**
     * Starts empty, but setTags stores the caller's list reference directly, so it can be replaced
     * by null.
     */
    private ArrayList<String> tags = new ArrayList<>();

    public String getApiKey() {
        return apiKey;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Uses the inherited hasStringValue check on userId.
     */
    public boolean hasUserId() {
        return hasStringValue(userId);
    }

    public boolean isTestKey() {
        return testKey;
    }

    public boolean sandbox() {
        return sandbox;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public void setTestKey(boolean testKey) {
        this.testKey = testKey;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
