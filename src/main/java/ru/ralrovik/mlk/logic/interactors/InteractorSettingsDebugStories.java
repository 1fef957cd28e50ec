/*
 * Keeps an editable EntityDebugSettingsStories in memory for the stories debug screen and mirrors
 * it to SpSettingsDebugStories. loadSettings builds the settings from the stored entity, or from
 * defaults when nothing is stored, and takes a snapshot of the user id, tag flag, tag list and API
 * key. The edit methods change the in-memory object and send the new value to the callback.
 * saveSettings writes the settings back and compares them with the snapshot. If the save succeeds
 * and anything in the snapshot differs, the process exits after FINISH_DELAY through
 * Timer.setWaitTimer instead of reporting a result.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import ru.quararo.components.logic.entities.EntityNameValue;
import ru.quararo.stories.logic.entities.EntityDebugSettingsStoriesApiKey;
import ru.quararo.stories.storage.sp.entities.SpEntityDebugSettingsStoriesApiKey;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityDebugSettingsStories;
import ru.ralrovik.mlk.storage.sp.adapters.SpSettingsDebugStories;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityDebugSettingsStories;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityNameValue;

/**
 * The app's debug settings of the stories SDK, as the stories feature's debug screen keeps them:
 * API key, user id (the profile's, or a generated or typed custom one), custom tags and test
 * stories. Saving stores them; when the user id, the tags or the key changed since loading, the
 * app is closed so that the SDK starts again with them.
 */
public class InteractorSettingsDebugStories extends BaseInteractor {

    /**
     * The wait handed to Timer.setWaitTimer before System.exit is called.
     */
    private static final int FINISH_DELAY = 2500;

    private final TasksDisposer disposer;
    private final Callback callback;

    /**
     * The edit methods change this object in place; saveSettings converts it with toSp.
     */
    private EntityDebugSettingsStories settings;
    private ArrayList<EntityDebugSettingsStoriesApiKey> defaultKeys;

    /**
     * These four fields are set only in fromSp and are compared in needRestart. Edits made
     * afterwards do not move them, so every comparison is against the values as loaded.
     */
    private String initialUserId;
    private boolean initialTagsState;
    private List<String> initialTagsList;
    private EntityDebugSettingsStoriesApiKey initialApiKey;

    public interface Callback extends InteractorBaseCallback {

        void settings(EntityDebugSettingsStories settings);

        void apiKey(EntityDebugSettingsStoriesApiKey apiKey, boolean sandboxChanged);

        void userId(boolean isCustomId, String userGuid);

        void tags(List<String> tags);

        void stories(List<EntityNameValue> stories);

        void result(boolean success);

        void storyError();
    }

    public InteractorSettingsDebugStories(TasksDisposer disposer, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;
    }

    /**
     * Every other method reads the settings, which stay null until this load has run.
     */
    public void loadSettings() {
        async(disposer, callback, publish -> {
            // The stored entity is read only when hasSettings is true. Otherwise fromSp(null)
            // gives the first default key and the active profile id.
            settings = fromSp(SpSettingsDebugStories.hasSettings() ? SpSettingsDebugStories.loadSettings() : null);
            publish.post(() -> callback.settings(settings));
        });
    }

    public void setApiKey(EntityDebugSettingsStoriesApiKey apiKey) {
        if (apiKey == null) return;
        settings.setApiKey(apiKey);
        // sandboxChanged is true when there was no initial key, or when the test flag differs from
        // the loaded key's flag, not from the previous choice. For example, after loading the
        // production key, picking the test key gives true, and picking production again gives
        // false.
        callback.apiKey(apiKey, initialApiKey == null || initialApiKey.isTestKey() != apiKey.isTestKey());
    }

    /**
     * True gives a fresh random id; false brings back the profile's id.
     */
    public void updateUserId(boolean generatedId) {
        // Only the user guid is changed here; useCustomUserId is set later in saveSettings, from
        // the id that was typed.
        String userId = generatedId ? UUID.randomUUID().toString() : ControllerProfile.getActiveId();
        settings.setUserGuid(userId);
        callback.userId(generatedId, userId);
    }

    public boolean isCustomUserId(String userId) {
        // Objects.equals handles null on either side, so a null id counts as custom only when the
        // active profile id is not null.
        return !Objects.equals(userId, ControllerProfile.getActiveId());
    }

    public void tagAdd(String tag) {
        // Null or empty tags are ignored, and the callback is not called for them.
        if (TextUtils.isEmpty(tag)) return;
        settings.getCustomTags().add(tag);
        callback.tags(settings.getCustomTags());
    }

    public void tagDelete(String tag) {
        settings.getCustomTags().remove(tag);
        callback.tags(settings.getCustomTags());
    }

    public void enableCustomTags(boolean enabled) {
        // No callback is sent; the flag matters only when it is saved and compared in needRestart.
        settings.setUseCustomTags(enabled);
    }

    /**
     * The story's id (the second value) is required; its name may be empty.
     */
    public void storyAdd(String name, String id) {
        if (!TextUtils.isEmpty(id)) {
            // The name is stored as given, even when it is null or empty.
            settings.getStories().add(new EntityNameValue(name, id));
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
     * With a profile the typed user id is taken (an empty one fails the save); without, the
     * user id stays as it is.
     */
    public void saveSettings(String userId, boolean userIdCanEdit) {
        async(disposer, callback, publish -> {
            if (userIdCanEdit) {
                if (TextUtils.isEmpty(userId)) {
                    publish.post(() -> callback.result(false));
                    return;
                }
                settings.setUserGuid(userId);
                // The custom flag is true only when the typed id differs from the active profile
                // id.
                settings.setUseCustomUserId(isCustomUserId(userId));
            }
            // fromSp always sets an API key, and toSp depends on that because it reads the key's
            // fields directly.
            boolean saved = SpSettingsDebugStories.saveSettings(toSp(settings));
            boolean needRestart = needRestart();
            publish.post(() -> {
                if (saved && needRestart) {
                    // On this path callback.result is never called; the timer ends the process
                    // instead.
                    Timer.setWaitTimer(FINISH_DELAY, () -> System.exit(0));
                } else {
                    callback.result(saved);
                }
            });
        });
    }

    private boolean needRestart() {
        boolean userChanged = !Objects.equals(initialUserId, settings.getUserGuid());
        // The tags count as changed if the flag was toggled or if UtilCollections.equal finds that
        // the lists differ.
        boolean tagsChanged = !(initialTagsState == settings.getUseCustomTags() && UtilCollections.equal(initialTagsList, settings.getCustomTags()));
        // Only the key string and the test flag are compared, not the name. So choosing test and
        // then production again before saving does not, on its own, force a restart.
        boolean apiKeyChanged = initialApiKey == null || settings.getApiKey() == null
                || !(Objects.equals(initialApiKey.getKey(), settings.getApiKey().getKey())
                && initialApiKey.isTestKey() == settings.getApiKey().isTestKey());
        return userChanged || tagsChanged || apiKeyChanged;
    }

    private EntityDebugSettingsStories fromSp(SpEntityDebugSettingsStories sp) {
        EntityDebugSettingsStories result = new EntityDebugSettingsStories();
        // The first default key is used unless a stored key replaces it below.
        result.setApiKey(getDefaultKeys().get(0));
        result.setApiKeys(getDefaultKeys());
        result.setUserGuid(ControllerProfile.getActiveId());

        if (sp != null) {
            if (sp.hasApiKey()) {
                SpEntityDebugSettingsStoriesApiKey spApiKey = sp.getApiKey();
                result.setApiKey(new EntityDebugSettingsStoriesApiKey(spApiKey.getName(), spApiKey.getKey(), spApiKey.isTestKey()));
            }
            // A stored guid is used only when the custom flag is set; otherwise the id of the
            // currently active profile is kept.
            if (sp.hasUserGuid() && sp.useCustomUserId()) result.setUserGuid(sp.getUserGuid());
            if (sp.hasCustomTags()) result.getCustomTags().addAll(sp.getCustomTags());
            result.setUseCustomUserId(sp.useCustomUserId());
            result.setUseCustomTags(sp.getUseCustomTags());
            if (sp.hasStories()) {
                for (SpEntityNameValue story : sp.getStories()) {
                    result.getStories().add(new EntityNameValue(story.getName(), story.getValue()));
                }
            }
        }

        initialUserId = result.getUserGuid();
        initialTagsState = result.getUseCustomTags();
        // Copied so that later tagAdd and tagDelete calls, which change the live list, leave the
        // snapshot as it was.
        initialTagsList = new ArrayList<>(result.getCustomTags());
        initialApiKey = result.getApiKey();
        return result;
    }

    private SpEntityDebugSettingsStories toSp(EntityDebugSettingsStories settings) {
        List<SpEntityNameValue> stories = new ArrayList<>();
        for (EntityNameValue story : settings.getStories()) {
            stories.add(new SpEntityNameValue(story.getName(), story.getValue()));
        }
        EntityDebugSettingsStoriesApiKey apiKey = settings.getApiKey();
        SpEntityDebugSettingsStoriesApiKey spApiKey = new SpEntityDebugSettingsStoriesApiKey(apiKey.getName(), apiKey.getKey(), apiKey.isTestKey());
        // Each story is converted to an SpEntityNameValue, and the API key is rebuilt from its
        // name, key and test flag.
        return new SpEntityDebugSettingsStories(spApiKey, settings.getUserGuid(), settings.useCustomUserId(),
                settings.getUseCustomTags(), settings.getCustomTags(), settings.getUseCustomPlaceholders(), new ArrayList<>(), stories);
    }

    /**
     * The same two keys the stories feature's debug screen offers; the first is the default.
     */
    private ArrayList<EntityDebugSettingsStoriesApiKey> getDefaultKeys() {
        // Built once per instance, and the same list object is passed to setApiKeys in fromSp.
        if (defaultKeys == null) {
            defaultKeys = new ArrayList<>();
            defaultKeys.add(new EntityDebugSettingsStoriesApiKey("прод ключ", "YOUR_PROD_STORIES_API_KEY", false));
            defaultKeys.add(new EntityDebugSettingsStoriesApiKey("тест ключ", "YOUR_TEST_STORIES_API_KEY", true));
        }
        return defaultKeys;
    }
}
