/*
 * Turns a stored stories record into a stories data entity, letting debug settings loaded from
 * local storage override parts of it. adapt reads the active profile id and the debug settings,
 * then chooses the API key, user id and test-key flag. Next it picks tags and placeholders from
 * either the record or the debug settings, and calls build() on the builder.
 * adaptCustomPlaceholders turns the debug name/value list into the map that adapt may pass to the
 * builder.
 */
package ru.ralrovik.mlk.logic.entities.stories.adapters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.stories.EntityStoriesData;
import ru.ralrovik.mlk.storage.repository.db.entities.stories.IStoriesInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.sp.adapters.SpDebugStories;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityDebugSettingsStories;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityNameValue;

public class EntityStoriesDataAdapter extends EntityAdapter<IStoriesInfoPersistenceEntity, EntityStoriesData.Builder> {

    /**
     * The entity may be null, and so may the debug settings. withRequest only gates the tag and
     * placeholder overrides. The API key, user id and test flag take debug values whether
     * withRequest is true or false.
     */
    public EntityStoriesData adapt(IStoriesInfoPersistenceEntity entity, boolean withRequest) {
        String activeId = ControllerProfile.getActiveId();

        SpEntityDebugSettingsStories storiesDebug = SpDebugStories.loadSettings();
        // A debug key is used only when settings exist and report one; otherwise the fixed literal
        // on the next line is passed to the builder.
        String apiKey = storiesDebug != null && storiesDebug.hasApiKey()
                ? storiesDebug.getApiKey().getKey()
                : "YOUR_STORIES_API_KEY";
        // A custom user id needs all three checks to pass. For example, useCustomUserId true with
        // no stored guid still gives the active profile id.
        String activeUserId = ((storiesDebug != null) && storiesDebug.useCustomUserId() && storiesDebug.hasUserGuid()) ? storiesDebug.getUserGuid() : activeId;
        EntityStoriesData.Builder builder = EntityStoriesData.Builder
                .anEntityStoriesData()
                .apiKey(apiKey)
                .userId(activeUserId)
                .testKey(storiesDebug != null && storiesDebug.hasApiKey() && storiesDebug.getApiKey().isTestKey());

        // When withRequest is false, debug tags are ignored even if custom tags are switched on.
        boolean useCustomData = withRequest
                && storiesDebug != null
                && storiesDebug.getUseCustomTags();

        boolean useCustomPlaceholders = withRequest
                && storiesDebug != null
                && storiesDebug.getUseCustomPlaceholders();

        List<String> tags = null;
        if (entity != null) tags = entity.tags();
        List<String> customTags = null;
        if (storiesDebug != null) customTags = storiesDebug.getCustomTags();
        // When custom tags are in use but the settings hold none, tags becomes null here. The
        // builder then never gets tags at all, so the record's tags are dropped too.
        if (useCustomData) tags = customTags;
        // The tags are copied into a new ArrayList, so later changes to the source list do not
        // reach the built entity.
        if (tags != null) builder.tags(new ArrayList<>(tags));

        // The record's placeholder map is handed on as returned, not copied. A null entity yields
        // a fresh empty map.
        HashMap<String, String> placeholders = entity != null
                ? entity.placeholders()
                : new HashMap<>();
        // The custom map is built even when it is then discarded. The helper returns an empty map
        // when the settings are null.
        HashMap<String, String> customPlaceholders = adaptCustomPlaceholders(storiesDebug);
        builder.placeholders(useCustomPlaceholders ? customPlaceholders : placeholders);
        return builder.build();
    }

    /**
     * Returns an empty map when there are no settings or no custom placeholders. With duplicate
     * names, HashMap.put keeps the value of the last entry in list order.
     */
    private HashMap<String, String> adaptCustomPlaceholders(SpEntityDebugSettingsStories storiesDebug) {
        HashMap<String, String> customPlaceholders = new HashMap<>();
        if (storiesDebug != null && storiesDebug.hasCustomPlaceholders()) {
            for (SpEntityNameValue customPlaceholder : storiesDebug.getCustomPlaceholders()) {
                customPlaceholders.put(customPlaceholder.getName(), customPlaceholder.getValue());
            }
        }
        return customPlaceholders;
    }
}
