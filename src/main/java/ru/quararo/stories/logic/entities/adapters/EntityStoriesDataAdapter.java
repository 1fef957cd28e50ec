/*
 * Builds the EntityStoriesData used to start stories from a profile ID, stored stories info and
 * debug settings loaded through SpDebugStories. Stored debug values override the API key, user ID
 * and test flag whenever present. Custom tags and placeholders replace the stored ones only in
 * debug mode, and the app's base version is appended to any tag list.
 */
package ru.quararo.stories.logic.entities.adapters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.stories.logic.entities.EntityStoriesData;
import ru.quararo.stories.storage.repository.db.entities.IStoriesInfoPersistenceEntity;
import ru.quararo.stories.storage.sp.adapters.SpDebugStories;
import ru.quararo.stories.storage.sp.entities.SpEntityDebugSettingsStories;
import ru.quararo.stories.storage.sp.entities.SpEntityStoriesNameValue;

public class EntityStoriesDataAdapter {

    private final SpDebugStories spDebugStories;
    private final AppConfigProvider appConfigProvider;

    @Inject
    public EntityStoriesDataAdapter(
            SpDebugStories spDebugStories,
            AppConfigProvider appConfigProvider) {
        this.spDebugStories = spDebugStories;
        this.appConfigProvider = appConfigProvider;
    }

    /**
     * A repeated name overwrites the earlier entry, since HashMap.put keeps the last value.
     */
    private HashMap<String, String> adaptCustomPlaceholders(SpEntityDebugSettingsStories data) {
        HashMap<String, String> result = new HashMap<>();

        if (data != null && data.hasCustomPlaceholders()) {
            for (SpEntityStoriesNameValue customPlaceholder : data.getCustomPlaceholders()) {
                result.put(customPlaceholder.getName(), customPlaceholder.getValue());
            }
        }

        return result;
    }

    public EntityStoriesData adapt(String profileId, IStoriesInfoPersistenceEntity data, boolean isDebug) {
        // Settings are reloaded on each call and may be null, which each use below checks before
        // reading them.
        SpEntityDebugSettingsStories spData = spDebugStories.loadSettings();
        String apiKey = "YOUR_STORIES_API_KEY";

        EntityStoriesData.Builder builder = EntityStoriesData.Builder.anEntityStoriesData();
        builder.apiKey(spData != null && spData.hasApiKey() ? spData.getApiKey().getKey() : apiKey);
        // The custom GUID wins only when its flag is on and a GUID is stored; otherwise profileId
        // is used.
        builder.userId(spData != null && spData.useCustomUserId() && spData.hasUserGuid() ? spData.getUserGuid() : profileId);
        builder.testKey(spData != null && spData.hasApiKey() && spData.getApiKey().isTestKey());

        boolean isTags = isDebug && spData != null && spData.getUseCustomTags();
        boolean isPlaceholders = isDebug && spData != null && spData.getUseCustomPlaceholders();

        List<String> tags = data != null ? data.tags() : null;
        // With custom tags on, they replace the stored tags even when the custom list is empty.
        tags = spData != null && isTags ? spData.getCustomTags() : tags;

        // With no tag list, the builder keeps its default empty list and no version tag is added.
        if (tags != null) {
            // Copying keeps the source list unchanged: tags a and b become a, b, then the app
            // version.
            List<String> tagsApp = new ArrayList<>(tags);
            tagsApp.add(appConfigProvider.getAppVersionBase());
            builder.tags((ArrayList<String>) tagsApp);
        }

        HashMap<String, String> placeholders = data != null ? data.placeholders() : new HashMap<>();
        placeholders = isPlaceholders ? adaptCustomPlaceholders(spData) : placeholders;
        builder.placeholders(placeholders);

        return builder.build();
    }
}
