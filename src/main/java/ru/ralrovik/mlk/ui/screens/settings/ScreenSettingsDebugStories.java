/*
 * Debug screen for the stories-library settings: an API key picked from a popup, a user GUID (only
 * when a profile exists), a custom tag list behind a switch, and a list of story ids that can be
 * opened one by one. Every read and write goes through InteractorSettingsDebugStories. User
 * actions call its methods, and its Callback pushes the new values back into the fields and lists
 * through the setters at the bottom. init wires the views first and creates the interactor last,
 * so the listeners read the interactor field only when they fire. Saving locks the screen until
 * onResult runs.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.github.gallera.storieslib.backlib.backend.StoriesManager;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.ui.adapters.AdapterLinear;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.ui.tools.TextViewHelper;
import ru.zenbeno.uikit.common.PopupList;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityDebugSettingsStories;
import ru.quararo.stories.logic.entities.EntityDebugSettingsStoriesApiKey;
import ru.quararo.components.logic.entities.EntityNameValue;
import ru.ralrovik.mlk.logic.interactors.InteractorSettingsDebugStories;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldText;
import ru.ralrovik.mlk.ui.blocks.fields.BlockForm;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSettingsDebugStories<T extends ScreenSettingsDebugStories.Navigation> extends Screen<T> {

    /**
     * Log tag used when opening a story fails.
     */
    private static final String TAG = ScreenSettingsDebugStories.class.getSimpleName();

    /**
     * Display-only field showing the chosen key; it is changed only through the popup and the
     * apiKey callback.
     */
    private BlockFieldText fieldApiKey;
    private PopupList<EntityDebugSettingsStoriesApiKey> popupApiKeys;
    private BlockFieldText fieldUserGuid;
    private Switch switcherCustomTags;
    private BlockFieldText fieldNewCustomTag;
    private AdapterLinear<String> adapterTags;
    private View customTags;
    private AdapterLinear<EntityNameValue> adapterStories;
    private BlockFieldText fieldStoryName;
    private BlockFieldText fieldStoryId;
    private InteractorSettingsDebugStories interactor;
    private View tvGuidFromBack;

    /**
     * Set from the apiKey callback; picks which confirmation text the save dialog shows.
     */
    private boolean sandboxChanged;
    /**
     * Read once, when the screen object is built. It decides whether the GUID section exists,
     * whether stories can be opened, and it is passed to saveSettings.
     */
    private boolean isAuthenticated = ControllerProfile.hasProfile();

    @Override
    protected int getLayoutId() {
        return R.layout.screen_settings_debug_stories;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_settings_debug_stories);
        initApiKey();
        initUserGuid();
        initCustomTags();
        initStories();
        initButton();
        initInteractor();
    }

    private void initApiKey() {
        // Not focusable, so the key cannot be typed and is chosen only from the popup.
        fieldApiKey = new BlockFieldText(activity, findView(R.id.fieldApiKey), getGroup())
                .setNoFocusable();

        // The popup is anchored to the key field, sized with a factor of 0.8 of the anchor, and
        // builds its rows with PopupApiKeyHolder.
        popupApiKeys = fieldApiKey.<EntityDebugSettingsStoriesApiKey>setPopupList()
                .setWidthAnchorPart(0.8f)
                .init(R.layout.item_popup_settings_debug_api_keys,
                        view -> new PopupApiKeyHolder(view));
    }

    private void initUserGuid() {
        // Exactly one of the caption and the GUID holder is visible, depending on isAuthenticated.
        visible(findView(R.id.userIdCaption), !isAuthenticated);
        visible(findView(R.id.userIdHolder), isAuthenticated);

        tvGuidFromBack = findView(R.id.userIdFromBack);

        // fieldUserGuid stays null without a profile; setUserId and the save button both check for
        // that.
        if (isAuthenticated) {
            fieldUserGuid = new BlockFieldText(activity, findView(R.id.fieldUserGuid), getGroup())
                    .setTypeStoriesUserId();
            // While typing, the "from back" label is hidden whenever the interactor counts the
            // text as a custom id.
            fieldUserGuid.setTextListener(s -> {
                visible(tvGuidFromBack, !interactor.isCustomUserId(s));
            });
            // true asks the interactor to generate a GUID and false to restore the default one;
            // the result comes back through the userId callback.
            findView(R.id.guidGenerate).setOnClickListener(view -> {
                interactor.updateUserId(true);
            });
            findView(R.id.guidDefault).setOnClickListener(view -> {
                interactor.updateUserId(false);
            });
        }
    }

    private void initCustomTags() {
        // Starts with an empty list; rows are filled only by setTags when the interactor reports
        // the tags.
        adapterTags = new AdapterLinear<String>(getContext(), (LinearLayout) findView(R.id.tags))
                .setSeparator(getResColor(R.color.separator_line), false, false)
                .init(new ArrayList<>(), R.layout.item_list_settings_debug_tags,
                        (item, view) -> {
                            ((TextView) view.findViewById(R.id.name))
                                    .setText(getString(R.string.settings_debug_stories_tag, item));
                            // Deleting does not touch the adapter directly; the list is redrawn
                            // when the interactor answers through the tags callback.
                            view.findViewById(R.id.delete).setOnClickListener(view1 -> {
                                interactor.tagDelete(item);
                            });
                        });
        fieldNewCustomTag = new BlockFieldText(activity, findView(R.id.fieldTagAdd), getGroup())
                .setTypeStories()
                .setNoFocusValidation()
                .setHint(R.string.hint_settings_debug_stories_tag_name)
                .setButton(R.string.settings_debug_stories_tag_add, R.dimen.settings_debug_button_padding, () -> {
                    // Passes the current text as is; the field is not cleared here.
                    interactor.tagAdd(fieldNewCustomTag.getText());
                });

        customTags = findView(R.id.layout_custom_tags);
        switcherCustomTags = findView(R.id.switcherCustomTags);
        // A toggle both tells the interactor and shows or hides the tag block, so the two stay in
        // step.
        switcherCustomTags.setOnCheckedChangeListener((compoundButton, b) -> {
            interactor.enableCustomTags(b);
            visible(customTags, b);
        });
        // Starts unchecked until initSettings applies the stored value.
        switcherCustomTags.setChecked(false);
    }

    private void initStories() {
        // Each row shows the story id and, when present, its name; the delete button and the row
        // tap each act on that row's item.
        adapterStories = new AdapterLinear<EntityNameValue>(getContext(), (LinearLayout) findView(R.id.stories))
                .setSeparator(getResColor(R.color.separator_line), false, false)
                .init(new ArrayList<>(), R.layout.item_list_settings_debug_stories,
                        (item, view) -> {
                            ((TextView) view.findViewById(R.id.storyId))
                                    .setText(getString(R.string.settings_debug_stories_id, item.getValue()));
                            // Hides the name view when the story has no name.
                            TextViewHelper.setTextOrGone((TextView) view.findViewById(R.id.name), item.getName());
                            view.findViewById(R.id.delete).setOnClickListener(view1 -> {
                                interactor.storyDelete(item);
                            });
                            view.setOnClickListener(view1 -> {
                                // Opening a story needs a profile. Any exception from
                                // loadSingleNarrative is logged and shown as a toast instead of
                                // being thrown.
                                if (isAuthenticated) {
                                    try {
                                        StoriesManager.getInstance().loadSingleNarrative(item.getValue());
                                    } catch (Exception e) {
                                        Log.e(TAG, e.getMessage());
                                        toast(R.string.error_stories_unavailable);
                                    }
                                } else {
                                    toast(R.string.settings_debug_stories_auth_required);
                                }
                            });
                        });

        // Form for adding a story. The id field's max length is the digit count of
        // Integer.MAX_VALUE, so "2147483647" gives 10 characters.
        new BlockForm(findView(R.id.formStoryAdd), activity, getGroup(), tracker)
                .setNoFocusValidation()
                .setNoVerticalPaddings()
                .addField(fieldStoryName = new BlockFieldText(activity, getGroup())
                        .setHint(R.string.hint_settings_debug_stories_name))
                .addField(fieldStoryId = new BlockFieldText(activity, getGroup())
                        .setHint(R.string.hint_settings_debug_stories_id)
                        .setMaxLength(Integer.valueOf(Integer.MAX_VALUE).toString().length())
                        .setButton(R.string.settings_debug_stories_id_add, R.dimen.settings_debug_button_padding, () -> {
                            // Sends the name and id as typed; the interactor answers through the
                            // stories callback or storyError.
                            interactor.storyAdd(fieldStoryName.getText(), fieldStoryId.getText());
                        }))
                .build();
    }

    private void initButton() {
        findView(R.id.save).setOnClickListener(view -> {
            // An empty key is rejected before any dialog is shown.
            if (fieldApiKey.isEmpty()) {
                toast(R.string.error_settings_debug_stories_key_empty);
                return;
            }
            // The dialog text depends on sandboxChanged, set by the last apiKey callback.
            new DialogMessage(activity, getGroup(), tracker)
                    .setText(sandboxChanged ?
                            R.string.settings_debug_stories_restart_dialog :
                            R.string.settings_debug_stories_save_dialog)
                    .setButtonLeft(R.string.button_cancel)
                    .setButtonRight(R.string.button_accept, () -> {
                        // Unlocked only in onResult, reached from both the result and exception
                        // callbacks, or by a failed validation.
                        lockScreen();
                        // Without a profile there is no GUID field, so null is saved as the GUID.
                        if (fieldUserGuid == null) {
                            interactor.saveSettings(null, isAuthenticated);
                        } else {
                            // Validation is asynchronous. On failure no interactor callback will
                            // follow, so the screen must be unlocked here.
                            fieldUserGuid.validate(isValid -> {
                                if (isValid) {
                                    interactor.saveSettings(fieldUserGuid.getText(), isAuthenticated);
                                } else {
                                    unlockScreen();
                                }
                            });
                        }
                    })
                    .closeByBack()
                    .show();
        });
    }

    private void initInteractor() {
        // Each callback feeds a setter on this screen. result and exception both end in onResult,
        // so the lock taken on save is always released.
        interactor = new InteractorSettingsDebugStories(getDisposer(), new InteractorSettingsDebugStories.Callback() {
            @Override
            public void settings(EntityDebugSettingsStories settings) {
                initSettings(settings);
            }

            @Override
            public void apiKey(EntityDebugSettingsStoriesApiKey apiKey, boolean sandboxChanged) {
                // Kept for the next save dialog.
                ScreenSettingsDebugStories.this.sandboxChanged = sandboxChanged;
                setApiKey(apiKey);
            }

            @Override
            public void userId(boolean isCustomId, String userGuid) {
                setUserId(isCustomId, userGuid);
            }

            @Override
            public void tags(List<String> tags) {
                setTags(tags);
            }

            @Override
            public void stories(List<EntityNameValue> stories) {
                setStories(stories);
            }

            @Override
            public void result(boolean success) {
                onResult(success);
            }

            @Override
            public void exception() {
                onResult(false);
            }

            @Override
            public void storyError() {
                toast(R.string.error_stories_wrong_id);
            }
        });
        // Starts loading; the settings callback then fills every field through initSettings.
        interactor.loadSettings();
    }

    /**
     * Applies a full settings snapshot and replaces the popup's key list.
     */
    private void initSettings(EntityDebugSettingsStories settings) {
        setApiKey(settings.getApiKey());
        popupApiKeys.setItems(settings.getApiKeys());
        setUserId(settings.useCustomUserId(), settings.getUserGuid());
        // If the stored value differs from the current state, the switch listener fires, so
        // enableCustomTags and the tag block visibility follow the loaded value.
        switcherCustomTags.setChecked(settings.getUseCustomTags());
        setTags(settings.getCustomTags());
        setStories(settings.getStories());
    }

    /**
     * Unlocks before acting. Success closes the screen, and failure leaves it open with an error
     * toast.
     */
    private void onResult(boolean success) {
        unlockScreen();
        if (success)
            ((Navigation) navigation).finish();
        else
            toast(R.string.error_operation);
    }

    /**
     * A named key shows both name and key through a format string; an unnamed key shows only the
     * key.
     */
    private void setApiKey(EntityDebugSettingsStoriesApiKey apiKey) {
        fieldApiKey.setText(apiKey.hasName() ?
                getString(R.string.settings_debug_stories_key, apiKey.getName(), apiKey.getKey()) :
                apiKey.getKey());
    }

    private void setUserId(boolean isCustomId, String userGuid) {
        // The field is null without a profile, but the label visibility is still updated.
        if (fieldUserGuid != null) fieldUserGuid.setText(userGuid);
        visible(tvGuidFromBack, !isCustomId);
    }

    private void setStories(List<EntityNameValue> stories) {
        adapterStories.refresh(stories);
    }

    private void setTags(List<String> tags) {
        adapterTags.refresh(tags);
    }

    /**
     * finish is called after a successful save.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void finish();
    }

    /**
     * Popup row for one API key. A tap hands the key to the interactor, which answers through the
     * apiKey callback, and then closes the popup.
     */
    public class PopupApiKeyHolder extends AdapterList.BaseHolder<EntityDebugSettingsStoriesApiKey> {

        private TextView text;
        private TextView key;

        PopupApiKeyHolder(View view) {
            super(view);
            text = view.findViewById(R.id.text);
            key = view.findViewById(R.id.key);
        }

        @Override
        public void init(EntityDebugSettingsStoriesApiKey item) {
            // The name view is hidden for keys without a name.
            TextViewHelper.setTextOrGone(text, item.getName());
            key.setText(item.getKey());
            view.setOnClickListener(view -> {
                interactor.setApiKey(item);
                popupApiKeys.close();
            });
        }

    }
}
