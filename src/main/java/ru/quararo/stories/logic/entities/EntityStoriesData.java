/*
 * Value holding what is needed to start stories: API key, user ID, tags, placeholders and whether
 * the key is a test key. Fields are assigned only by the nested Builder, as the class has no
 * setters.
 */
package ru.quararo.stories.logic.entities;

import java.util.ArrayList;
import java.util.HashMap;

import ru.quararo.components.logic.entities.Entity;

public class EntityStoriesData implements Entity {
    private String apiKey;
    private String userId;
    private ArrayList<String> tags;
    private HashMap<String, String> placeholders;
    private boolean testKey;

    public String getApiKey() {
        return apiKey;
    }

    public HashMap<String, String> getPlaceholders() {
        return placeholders;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Delegates to hasStringValue inherited from Entity.
     */
    public boolean hasUserId() {
        return hasStringValue(userId);
    }

    public boolean isTestKey() {
        return testKey;
    }

    public static final class Builder {
        private String apiKey;
        private String userId;
        private ArrayList<String> tags;
        private HashMap<String, String> placeholders;
        private boolean testKey;

        /**
         * Starting with an empty list and map means that a build without tags or placeholders
         * calls yields empty collections rather than null.
         */
        private Builder() {
            tags = new ArrayList<>();
            placeholders = new HashMap<>();
        }

        public static Builder anEntityStoriesData() {
            return new Builder();
        }

        public Builder apiKey(String val) {
            apiKey = val;
            return this;
        }

        /**
         * Hands over the builder's own list and map references, so all entities built from one
         * builder share those collections.
         */
        public EntityStoriesData build() {
            EntityStoriesData entityStoriesData = new EntityStoriesData();
            entityStoriesData.apiKey = apiKey;
            entityStoriesData.testKey = testKey;
            entityStoriesData.userId = userId;
            entityStoriesData.tags = tags;
            entityStoriesData.placeholders = placeholders;
            return entityStoriesData;
        }

        public Builder placeholders(HashMap<String, String> placeholders) {
            this.placeholders = placeholders;
            return this;
        }

        public Builder tags(ArrayList<String> tags) {
            this.tags = tags;
            return this;
        }

        public Builder testKey(boolean testKey) {
            this.testKey = testKey;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
