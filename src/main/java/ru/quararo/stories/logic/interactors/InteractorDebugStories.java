/*
 * Backs a debug screen for stories settings. loadSettings reads the stored settings on a
 * background task, converts them with fromSp and snapshots their starting values. The add, delete,
 * enable and set methods then edit the in-memory settings and echo the changed part to the
 * Callback. saveSettings converts back with toSp, persists the result and compares it against the
 * snapshot through needRestart: when anything relevant changed, the process exits after a delay,
 * otherwise the callback gets the result. init must run first, and loadSettings must have
 * delivered before any editing method is called, since they all dereference settings.
 */
package ru.quararo.stories.logic.interactors;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityNameValue;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.logic.entities.EntityDebugSettingsStories;
import ru.quararo.stories.logic.entities.EntityDebugSettingsStoriesApiKey;
import ru.quararo.stories.storage.sp.adapters.SpDebugStories;
import ru.quararo.stories.storage.sp.entities.SpEntityDebugSettingsStories;
import ru.quararo.stories.storage.sp.entities.SpEntityDebugSettingsStoriesApiKey;
import ru.quararo.stories.storage.sp.entities.SpEntityStoriesNameValue;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.utils.collections.UtilCollections;

public class InteractorDebugStories extends BaseInteractor {

    public interface Callback extends InteractorBaseCallback {

        void settings(EntityDebugSettingsStories settings);

        void apiKey(EntityDebugSettingsStoriesApiKey key);

        /**
         * generate is true when userId is a fresh random UUID and false when it is the active
         * profile id.
         */
        void userId(boolean generate, String userId);

        void tags(List<String> tags);

        void placeholders(List<EntityNameValue> placeholders);

        void placeholderError();

        void stories(List<EntityNameValue> stories);

        void storyError();

        /**
         * false means either an empty editable user id or a failed write; true comes only when the
         * write succeeded and no restart is needed.
         */
        void result(boolean needRestart);
    }

    /**
     * Delay handed to Timer.setWaitTimer before System.exit(0) when the saved settings require a
     * restart.
     */
    private static final int FINISH_DELAY = 2500;

    private final FeatureProfileDataApi profileDataApi;
    private final SpDebugStories spDebugStories;

    private TasksDisposer disposer;
    private Callback callback;

    /**
     * Working copy built by fromSp; it stays null until the background task of loadSettings
     * completes.
     */
    private EntityDebugSettingsStories settings;

    @Inject
    public InteractorDebugStories(FeatureProfileDataApi profileDataApi, SpDebugStories spDebugStories) {
        this.profileDataApi = profileDataApi;
        this.spDebugStories = spDebugStories;
    }

    /**
     * Must be called before loadSettings or saveSettings, which pass disposer and callback into
     * async; it returns this so it can be chained with loadSettings().
     */
    public InteractorDebugStories init(TasksDisposer disposer, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;
        return this;
    }

    public InteractorDebugStories loadSettings() {
        async(disposer, callback, publish -> {
            // fromSp also records the initial snapshot that needRestart compares against, so each
            // reload resets what counts as changed.
            settings = fromSp(spDebugStories.loadSettings());
            publish.post(() -> callback.settings(settings));
        });
        return this;
    }

    /**
     * A null key is ignored without notifying the callback.
     */
    public void setApiKey(EntityDebugSettingsStoriesApiKey apiKey) {
        if (apiKey == null) return;

        settings.setApiKey(apiKey);

        callback.apiKey(apiKey);
    }

    /**
     * When generatedId is true, the id is a new random 36-character UUID string; when false, the
     * active profile id is restored. saveSettings may later overwrite this value from the edit
     * field.
     */
    public void updateUserId(boolean generatedId) {
        String userId;

        if (generatedId) userId = UUID.randomUUID().toString();
        else userId = profileDataApi.getActiveId();

        settings.setUserGuid(userId);

        callback.userId(generatedId, userId);
    }

    /**
     * Compares against the active profile id; userId must be non-null because equals is called on
     * it.
     */
    public boolean isCustomUserId(String userId) {
        return !userId.equals(profileDataApi.getActiveId());
    }

    /**
     * Empty or null tags are dropped without any callback.
     */
    public void tagAdd(String tag) {
        if (TextUtils.isEmpty(tag)) return;

        settings.getCustomTags().add(tag);

        callback.tags(settings.getCustomTags());
    }

    /**
     * Removing a tag that is not present still notifies the callback with the unchanged list.
     */
    public void tagDelete(String tag) {
        settings.getCustomTags().remove(tag);

        callback.tags(settings.getCustomTags());
    }

    /**
     * Only the flag changes and no callback fires; the change is picked up by needRestart at save
     * time.
     */
    public void enableCustomTags(boolean enabled) {
        settings.setUseCustomTags(enabled);
    }

    /**
     * Both the id and the value are required; otherwise placeholderError is reported and nothing
     * is added.
     */
    public void placeholderAdd(String id, String placeholder) {
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(placeholder)) {
            settings.getCustomPlaceholders().add(new EntityNameValue(id, placeholder));

            callback.placeholders(settings.getCustomPlaceholders());
        } else {
            callback.placeholderError();
        }
    }

    public void placeholderDelete(EntityNameValue placeholder) {
        settings.getCustomPlaceholders().remove(placeholder);

        callback.placeholders(settings.getCustomPlaceholders());
    }

    public void enableCustomPlaceholders(boolean enabled) {
        settings.setUseCustomPlaceholders(enabled);
    }

    /**
     * Only the preview URL is required; url may be empty or null and is stored as the entry's
     * name.
     */
    public void storyAdd(String url, String urlPreview) {
        if (!TextUtils.isEmpty(urlPreview)) {
            settings.getStories().add(new EntityNameValue(url, urlPreview));

            callback.stories(settings.getStories());
        } else {
            callback.storyError();
        }
    }

    public void storyDelete(EntityNameValue story) {
        settings.getStories().remove(story);

        callback.stories(settings.getStories());
    }

    /**
     * userId is the text from the edit field and is applied only when userIdCanEdit is true.
     */
    public void saveSettings(String userId, boolean userIdCanEdit) {
        async(disposer, callback, publish -> {
            if (userIdCanEdit) {
                // An empty editable id aborts before anything is written and reports
                // result(false).
                if (TextUtils.isEmpty(userId)) {
                    publish.post(() -> callback.result(false));
                    return;
                } else {
                    settings.setUserGuid(userId);
                    // The id counts as custom whenever it differs from the active profile id, so
                    // entering the profile's own id turns custom mode off.
                    settings.setUseCustomUserId(isCustomUserId(userId));
                }
            }
            boolean saved = spDebugStories.saveSettings(toSp(settings));
            // Computed on the background task after the write, from the same settings that were
            // just saved.
            boolean needRestart = needRestart();
            publish.post(() -> {
                if (saved) {
                    // When a save succeeds and needs a restart, the callback never receives a
                    // result; the process is terminated once FINISH_DELAY elapses.
                    if (needRestart) Timer.setWaitTimer(FINISH_DELAY, () -> System.exit(0));
                    else callback.result(true);
                } else {
                    callback.result(false);
                }
            });
        });
    }

    // ---------------------------------------------------------------------------------------------

    private List<String> initialTagsList;
    /**
     * Snapshot fields filled by fromSp. The two lists are new ArrayList copies, so later edits to
     * settings do not alter them.
     */
    private List<EntityNameValue> initialPlaceholdersList;

    private boolean initialTagsState;
    private boolean initialPlaceholdersState;

    private String initialUserId;
    private EntityDebugSettingsStoriesApiKey initialApiKey;

    /**
     * Returns true when any of these differ from the snapshot: the user id, the custom tag flag or
     * list, the custom placeholder flag or list, or the API key's value or test flag. Any
     * exception during the comparison, such as a null key, is also treated as a change.
     */
    private boolean needRestart() {
        try {
            boolean userChanged = !Objects.equals(initialUserId, settings.getUserGuid());
            // Example: the initial flag is true with tags [a]; adding b gives [a, b], so the lists
            // differ and tagsChanged is true even though the flag did not change.
            boolean tagsChanged = !(initialTagsState == settings.getUseCustomTags() && UtilCollections.equal(initialTagsList, settings.getCustomTags()));
            boolean placeholdesChanged = !(initialPlaceholdersState == settings.getUseCustomPlaceholders() && UtilCollections.equal(initialPlaceholdersList, settings.getCustomPlaceholders()));

            // The key's display name is not compared; only the key string and the test flag
            // matter.
            boolean apiKeyChanged = !(
                    Objects.equals(initialApiKey.getKey(), settings.getApiKey().getKey()) &&
                            initialApiKey.isTestKey() == settings.getApiKey().isTestKey()
            );

            return tagsChanged || placeholdesChanged || userChanged || apiKeyChanged;
        } catch (Exception ex) {
            return true;
        }
    }

    /**
     * Starts from defaults (the first default key, the full default key list and the active
     * profile id) and overlays stored values where they are present; a null input yields pure
     * defaults. It then snapshots the result's starting state for needRestart.
     */
    private EntityDebugSettingsStories fromSp(SpEntityDebugSettingsStories debugSettings) {
        EntityDebugSettingsStories result = new EntityDebugSettingsStories();

        result.setApiKey(getDefaultKeys().get(0));
        result.setApiKeys(getDefaultKeys());
        result.setUserGuid(profileDataApi.getActiveId());

        if (debugSettings != null) {
            if (debugSettings.hasApiKey()) {
                SpEntityDebugSettingsStoriesApiKey spApiKey = debugSettings.getApiKey();
                result.setApiKey(new EntityDebugSettingsStoriesApiKey(spApiKey.getName(), spApiKey.getKey(), spApiKey.isTestKey()));
            }
            // A stored id is used only if custom mode was on; otherwise the active profile id
            // stays.
            if (debugSettings.hasUserGuid() && debugSettings.useCustomUserId()) result.setUserGuid(debugSettings.getUserGuid());
            if (debugSettings.hasCustomTags()) result.getCustomTags().addAll(debugSettings.getCustomTags());

            // The flags are copied even when their associated values are absent.
            result.setUseCustomUserId(debugSettings.useCustomUserId());
            result.setUseCustomTags(debugSettings.getUseCustomTags());
            result.setUseCustomPlaceholders(debugSettings.getUseCustomPlaceholders());

            convertFromSpEntities(debugSettings.getStories(), result.getStories());
            convertFromSpEntities(debugSettings.getCustomPlaceholders(), result.getCustomPlaceholders());
        }

        initialUserId = result.getUserGuid();
        initialTagsState = result.getUseCustomTags();
        initialTagsList = new ArrayList<>(result.getCustomTags());
        initialPlaceholdersState = result.getUseCustomPlaceholders();
        initialPlaceholdersList = new ArrayList<>(result.getCustomPlaceholders());

        initialApiKey = result.getApiKey();

        return result;
    }

    /**
     * Reverse of fromSp. The stored user id is written even when custom mode is off, but fromSp
     * ignores it on load in that case.
     */
    private SpEntityDebugSettingsStories toSp(EntityDebugSettingsStories settings) {
        List<SpEntityStoriesNameValue> spStories = convertToSpEntities(settings.getStories());
        List<SpEntityStoriesNameValue> spCustomPlaceholders = convertToSpEntities(settings.getCustomPlaceholders());

        EntityDebugSettingsStoriesApiKey apiKey = settings.getApiKey();
        SpEntityDebugSettingsStoriesApiKey spApiKey = new SpEntityDebugSettingsStoriesApiKey(apiKey.getName(), apiKey.getKey(), apiKey.isTestKey());

        return new SpEntityDebugSettingsStories(spApiKey, settings.getUserGuid(), settings.useCustomUserId(), settings.getUseCustomTags(), settings.getCustomTags(), settings.getUseCustomPlaceholders(), spCustomPlaceholders, spStories);
    }

    // ---------------------------------------------------------------------------------------------

    private ArrayList<EntityDebugSettingsStoriesApiKey> defaultKeys;

    /**
     * Built lazily once and cached, so the key list and the default selected key come from the
     * same list. Index 0 has the test flag false and index 1 has it true.
     */
    private ArrayList<EntityDebugSettingsStoriesApiKey> getDefaultKeys() {
        if (defaultKeys == null) {
            defaultKeys = new ArrayList<>();

            defaultKeys.add(new EntityDebugSettingsStoriesApiKey("прод ключ", "YOUR_PROD_STORIES_API_KEY", false));
            defaultKeys.add(new EntityDebugSettingsStoriesApiKey("тест ключ", "YOUR_TEST_STORIES_API_KEY", true));
        }

        return defaultKeys;
    }

    // ---------------------------------------------------------------------------------------------

    private void convertFromSpEntities(List<SpEntityStoriesNameValue> spList, List<EntityNameValue> stories) {
        // A null or empty stored list leaves the target unchanged; entries are appended to
        // whatever the target already holds.
        if (!UtilCollections.isEmpty(spList)) {
            for (SpEntityStoriesNameValue spEntity : spList) {
                stories.add(new EntityNameValue(spEntity.getName(), spEntity.getValue()));
            }
        }
    }

    /**
     * Expects a non-null list; each entry becomes a new storage entity with the same name and
     * value.
     */
    private List<SpEntityStoriesNameValue> convertToSpEntities(List<EntityNameValue> storiesDebugNameValues) {
        List<SpEntityStoriesNameValue> list = new ArrayList<>();

        for (EntityNameValue customPlaceholder : storiesDebugNameValues) {
            list.add(new SpEntityStoriesNameValue(customPlaceholder.getName(), customPlaceholder.getValue()));
        }

        return list;
    }
}
