/*
 * Carries settings for a stories feature: an API key, a test-key flag, a user id, tags and
 * placeholder pairs. The entity has only getters, so its values are set once through the nested
 * Builder and are only read after that.
 */
package ru.ralrovik.mlk.logic.entities.stories;

import java.util.ArrayList;
import java.util.HashMap;

import ru.quararo.components.logic.entities.Entity;

public class EntityStoriesData implements Entity {

    private String apiKey;
    private boolean testKey;
    private String userId;
    private ArrayList<String> tags;
    private HashMap<String, String> placeholders;

    public String getApiKey() {
        return apiKey;
    }

    public boolean isTestKey() {
        return testKey;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Delegates to hasStringValue from Entity for the user id check.
     */
    public boolean hasUserId() {
        return hasStringValue(userId);
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public HashMap<String, String> getPlaceholders() {
        return placeholders;
    }

    public static final class Builder {
        private String apiKey;
        private boolean testKey;
        private String userId;
        /**
         * Tags and placeholders start as empty collections, so if the caller never sets them, the
         * built entity returns empty collections rather than null. Passing null explicitly
         * replaces them with null.
         */
        private ArrayList<String> tags = new ArrayList<>();
        private HashMap<String, String> placeholders = new HashMap<>();

        private Builder() {}

        public static Builder anEntityStoriesData() {
            return new Builder();
        }

        public Builder apiKey(String apiKey) {
            this.apiKey = apiKey;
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

        public Builder tags(ArrayList<String> tags) {
            this.tags = tags;
            return this;
        }

        public Builder placeholders(HashMap<String, String> placeholders) {
            this.placeholders = placeholders;
            return this;
        }

        /**
         * Assigns the builder's list and map instances rather than copies of them. The built
         * entity therefore shares them with the builder and with any collection the caller passed
         * in, and later changes to those collections show through the getters.
         */
        public EntityStoriesData build() {
            EntityStoriesData entityStoriesData = new EntityStoriesData();
            entityStoriesData.apiKey = this.apiKey;
            entityStoriesData.testKey = this.testKey;
            entityStoriesData.userId = this.userId;
            entityStoriesData.tags = this.tags;
            entityStoriesData.placeholders = this.placeholders;
            return entityStoriesData;
        }
    }
}
