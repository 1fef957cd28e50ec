/*
 * Builds a debug screen for story settings: the API key, the user id, custom tags, custom
 * placeholders and a list of story ids. The data is held by InteractorDebugStories. User actions
 * call its methods, such as tagAdd or storyDelete, and it reports changes back through its
 * Callback, which refreshes the adapters and fields. The call to loadSettings at the end of init
 * fills everything at once through initSettings. Saving asks for confirmation and locks the
 * screen; the result callback unlocks it and either finishes the screen or shows an error. The
 * user-id editor exists only when a profile was present when the screen object was created.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.common.PopupList;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.quararo.stories.logic.entities.EntityDebugSettingsStories;
import ru.quararo.stories.logic.entities.EntityDebugSettingsStoriesApiKey;
import ru.quararo.components.logic.entities.EntityNameValue;
import ru.quararo.stories.logic.interactors.InteractorDebugStories;
import ru.quararo.stories.storage.sp.adapters.SpDebugStories;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugStories<T extends ScreenDebugStories.Navigation> extends Screen<T> {

    private AdapterLinear<String> adapterTags;
    private AdapterLinear<EntityNameValue> adapterPlaceholders;
    private AdapterLinear<EntityNameValue> adapterStories;
    private BlockFieldText fieldApiKey;
    private PopupList<EntityDebugSettingsStoriesApiKey> popupApiKeys;
    private BlockFieldText fieldUserGuid;
    private View tvGuidFromBack;
    private BlockFieldText fieldNewCustomTag;
    private BlockFieldText fieldPlaceholderName;
    private BlockFieldText fieldPlaceholderValue;
    private BlockFieldText fieldStoryName;
    private BlockFieldText fieldStoryId;

    private InteractorDebugStories interactor;
    private View customTags;
    private View customPlaceholders;
    private Switch switcherCustomTags;
    private Switch switcherCustomPlaceholders;

    /**
     * This flag is read once, when the screen object is created. It does not follow profile
     * changes while the screen is open. It decides whether the user-id editor is built, whether
     * stories can be opened, and what saveSettings receives.
     */
    private boolean isAuthenticated = ControllerProfile.hasProfile();

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_debug_stories);

        initVersionInfo();
        initApiKey();
        initUserGuid();
        initCustomTags();
        initCustomPlaceholders();
        initStories();

        initButton();

        initInteractor();
    }

    /**
     * The version shown is a hard-coded literal, not queried at runtime.
     */
    private void initVersionInfo() {
        View view = findView(R.id.versionInfo);

        ((TextView) view.findViewById(R.id.title)).setText(R.string.field_debug_lib_version);
        ((TextView) view.findViewById(R.id.text)).setText("1.10.6");
    }

    /**
     * The field cannot take focus, so the key cannot be typed. It is chosen from a popup anchored
     * to the field at 0.8 of the anchor's width, with rows drawn by PopupApiKeyHolder.
     */
    private void initApiKey() {
        fieldApiKey = new BlockFieldText(activity, findView(R.id.fieldApiKey), getGroup(), tracker)
                .setNoFocusable();

        popupApiKeys = fieldApiKey.<EntityDebugSettingsStoriesApiKey>setPopupList()
                .setWidthAnchorPart(0.8f)
                .init(R.layout.item_popup_debug_api_keys, PopupApiKeyHolder::new);
    }

    /**
     * Without a profile, only the caption is shown and fieldUserGuid stays null. setUserId and the
     * save button both check for that null.
     */
    private void initUserGuid() {
        visible(findView(R.id.userIdCaption), !isAuthenticated);
        visible(findView(R.id.userIdHolder), isAuthenticated);
        tvGuidFromBack = findView(R.id.userIdFromBack);

        if (isAuthenticated) {
            fieldUserGuid = new BlockFieldText(activity, findView(R.id.fieldUserGuid), getGroup(), tracker)
                    .setTypeStoriesUserId();

            // While the user types, the "from back" marker is hidden as soon as the interactor
            // judges the text to be a custom id.
            fieldUserGuid.setTextListener(text -> visible(tvGuidFromBack, !interactor.isCustomUserId(text)));

            // Neither button writes the field directly. The id appears only when the interactor's
            // userId or settings callback reaches setUserId. The argument is true for generate and
            // false for default.
            findView(R.id.guidGenerate).setOnClickListener(v -> interactor.updateUserId(true));
            findView(R.id.guidDefault).setOnClickListener(v -> interactor.updateUserId(false));
        }
    }

    private void initCustomTags() {
        // The adapter starts with an empty list, and refresh replaces the rows whenever the tags
        // callback arrives. A row's delete button passes the tag string itself to the interactor,
        // so the interactor decides what happens with equal tags.
        adapterTags = new AdapterLinear<String>(getContext(), (LinearLayout) findView(R.id.tags))
                .setSeparator(getResColor(R.color.separator_line), false, false)
                .init(new ArrayList<>(), R.layout.item_list_debug_tags, (value, view) -> {
                    ((TextView) view.findViewById(R.id.name)).setText(getString(R.string.debug_stories_tag, value));
                    view.findViewById(R.id.delete).setOnClickListener(v -> interactor.tagDelete(value));
                });

        // The add button reads the field text at the moment of the click. The field is not cleared
        // here.
        fieldNewCustomTag = new BlockFieldText(activity, findView(R.id.fieldTagAdd), getGroup(), tracker)
                .setTypeStories()
                .setNoFocusValidation()
                .setHint(R.string.hint_debug_stories_tag_name)
                .setButton(R.string.debug_stories_tag_add, R.dimen.debug_button_padding, () -> interactor.tagAdd(fieldNewCustomTag.getText()));

        customTags = findView(R.id.layout_custom_tags);
        switcherCustomTags = (Switch) findView(R.id.switcherCustomTags);
        // Each toggle updates the interactor flag and the visibility of the tag section together.
        switcherCustomTags.setOnCheckedChangeListener((buttonView, isChecked) -> {
            interactor.enableCustomTags(isChecked);
            visible(customTags, isChecked);
        });
        // This is the pre-load state. initSettings later calls setChecked with the stored flag.
        // CompoundButton notifies only on an actual change, so the listener runs again only when
        // the stored flag is true.
        switcherCustomTags.setChecked(false);
    }

    private void initCustomPlaceholders() {
        // Each placeholder row shows the name as its title and the value as its text. Delete hands
        // the whole entity to the interactor.
        adapterPlaceholders = new AdapterLinear<EntityNameValue>(getContext(), (LinearLayout) findView(R.id.placeholders))
                .setSeparator(getResColor(R.color.separator_line), false, false)
                .init(new ArrayList<>(), R.layout.item_list_debug_stories, (value, view) -> {
                    ((TextView) view.findViewById(R.id.title)).setText(value.getName());
                    ((TextView) view.findViewById(R.id.text)).setText(value.getValue());
                    view.findViewById(R.id.delete).setOnClickListener(v -> interactor.placeholderDelete(value));
                });

        // A two-field form. The add button sits on the value field and sends both texts together.
        // The interactor reports a rejected pair through placeholderError, which shows a toast.
        new BlockForm(findView(R.id.form_placeholders_add), activity, getGroup())
                .setNoFocusValidation()
                .setNoVerticalPaddings()
                .setNoHorizontalPaddings()
                .addField(fieldPlaceholderName = new BlockFieldText(activity, getGroup(), tracker)
                        .setHint(R.string.hint_debug_stories_placeholder_name))
                .addField(fieldPlaceholderValue = new BlockFieldText(activity, getGroup(), tracker)
                        .setHint(R.string.hint_debug_stories_placeholder_value)
                        .setButton(R.string.debug_stories_item_add, R.dimen.debug_button_padding, () ->
                                interactor.placeholderAdd(fieldPlaceholderName.getText(), fieldPlaceholderValue.getText())))
                .build();

        customPlaceholders = findView(R.id.layout_custom_placeholders);
        switcherCustomPlaceholders = (Switch) findView(R.id.switcherCustomPlaceholders);
        // This mirrors the tag switch: the interactor flag and the section visibility change
        // together.
        switcherCustomPlaceholders.setOnCheckedChangeListener((buttonView, isChecked) -> {
            interactor.enableCustomPlaceholders(isChecked);
            visible(customPlaceholders, isChecked);
        });
        switcherCustomPlaceholders.setChecked(false);
    }

    private void initStories() {
        // Story entries reuse EntityNameValue, with the value holding the story id and the name
        // holding an optional label. The row title shows the id, and the name goes to the second
        // line through setTextOrGone.
        adapterStories = new AdapterLinear<EntityNameValue>(getContext(), (LinearLayout) findView(R.id.stories))
                .setSeparator(getResColor(R.color.separator_line), false, false)
                .init(new ArrayList<>(), R.layout.item_list_debug_stories, (value, view) -> {
                    ((TextView) view.findViewById(R.id.title)).setText(getString(R.string.debug_stories_id, value.getValue()));
                    KitTextViewHelper.setTextOrGone((TextView) view.findViewById(R.id.text), value.getName());
                    view.findViewById(R.id.delete).setOnClickListener(v -> interactor.storyDelete(value));
                    // Opening a story needs the profile captured in isAuthenticated; without it,
                    // the row only shows a toast.
                    view.setOnClickListener(v -> {
                        if (isAuthenticated) {
                            navigation.openStory(value.getValue());
                        } else {
                            toast(R.string.debug_stories_auth_required);
                        }
                    });
                });

        // The add button sends the name and id texts as typed. The interactor reports a bad id
        // through storyError.
        new BlockForm(findView(R.id.formStoryAdd), activity, getGroup())
                .setNoFocusValidation()
                .setNoVerticalPaddings()
                .addField(fieldStoryName = new BlockFieldText(activity, getGroup(), tracker)
                        .setHint(R.string.hint_debug_stories_name))
                .addField(fieldStoryId = new BlockFieldText(activity, getGroup(), tracker)
                        .setHint(R.string.hint_debug_stories_id)
                        .setMaxLength(String.valueOf(Integer.MAX_VALUE).length())
                        .setButton(R.string.debug_stories_item_add, R.dimen.debug_button_padding, () ->
                                interactor.storyAdd(fieldStoryName.getText(), fieldStoryId.getText())))
                .build();
    }

    private void initButton() {
        findView(R.id.save).setOnClickListener(v -> {
            // An empty key stops saving before the confirmation dialog appears.
            if (fieldApiKey.isEmpty()) {
                toast(R.string.error_debug_stories_key_empty);
            } else {
                new DialogMessage(activity, getGroup(), new DialogMessageLocatorsProviderImpl())
                        .setText(R.string.debug_stories_restart_dialog)
                        .setButtonLeft(R.string.button_cancel)
                        .setButtonRight(R.string.button_apply, () -> {
                            // The lock is released only in onResult, which runs from the result
                            // and exception callbacks.
                            lockScreen();
                            // With no user-id editor, null is passed as the id along with the
                            // authentication flag.
                            if (fieldUserGuid == null) {
                                interactor.saveSettings(null, isAuthenticated);
                            } else {
                                // When the editor exists, its text is saved from inside the
                                // validate callback, so the save happens only after validation
                                // calls back.
                                fieldUserGuid.validate(b -> interactor.saveSettings(fieldUserGuid.getText(), isAuthenticated));
                            }
                        })
                        .closeByBack()
                        .show();
            }
        });
    }

    private void initInteractor() {
        // The interactor gets the profile data API and a shared-preferences adapter. The callback
        // routes each kind of update to the matching setter on this screen. An exception is
        // treated like a failed save, so the screen is unlocked and the error toast is shown.
        interactor = new InteractorDebugStories(ControllerProfile.getProfileDataApi(), new SpDebugStories(new SpStorageApiImpl())).init(getDisposer(), new InteractorDebugStories.Callback() {

            @Override
            public void settings(EntityDebugSettingsStories data) {
                initSettings(data);
            }

            @Override
            public void apiKey(EntityDebugSettingsStoriesApiKey data) {
                setApiKey(data);
            }

            @Override
            public void userId(boolean custom, String data) {
                setUserId(custom, data);
            }

            @Override
            public void tags(List<String> data) {
                setTags(data);
            }

            @Override
            public void placeholders(List<EntityNameValue> data) {
                setPlaceholders(data);
            }

            @Override
            public void stories(List<EntityNameValue> data) {
                setStories(data);
            }

            @Override
            public void result(boolean result) {
                onResult(result);
            }

            @Override
            public void exception() {
                onResult(false);
            }

            @Override
            public void storyError() {
                toast(R.string.error_stories_wrong_id);
            }

            @Override
            public void placeholderError() {
                toast(R.string.error_stories_placeholder_wrong);
            }
        });
        // This loads the stored settings, which arrive through the settings callback and
        // initSettings.
        interactor.loadSettings();
    }

    /**
     * Applies a full settings snapshot. It sets the key, the popup choices and the user id, then
     * the two switches, whose listeners forward changed flags to the interactor and toggle section
     * visibility. Finally it replaces the tag, placeholder and story lists.
     */
    private void initSettings(EntityDebugSettingsStories data) {
        setApiKey(data.getApiKey());
        popupApiKeys.setItems(data.getApiKeys());

        setUserId(data.useCustomUserId(), data.getUserGuid());

        switcherCustomTags.setChecked(data.getUseCustomTags());
        switcherCustomPlaceholders.setChecked(data.getUseCustomPlaceholders());
        setTags(data.getCustomTags());
        setPlaceholders(data.getCustomPlaceholders());

        setStories(data.getStories());
    }

    private void setApiKey(EntityDebugSettingsStoriesApiKey data) {
        // A named key is shown through a format string that combines the name and the key. An
        // unnamed key shows the key alone.
        fieldApiKey.setText(data.hasName() ? getString(R.string.debug_stories_key, data.getName(), data.getKey()) : data.getKey());
    }

    private void setUserId(boolean custom, String data) {
        // Without a profile there is no field to fill, but the marker visibility is still updated:
        // it is shown whenever the id is not custom.
        if (fieldUserGuid != null) fieldUserGuid.setText(data);
        visible(tvGuidFromBack, !custom);
    }

    private void setTags(List<String> data) {
        adapterTags.refresh(data);
    }

    private void setPlaceholders(List<EntityNameValue> data) {
        adapterPlaceholders.refresh(data);
    }

    private void setStories(List<EntityNameValue> data) {
        adapterStories.refresh(data);
    }

    /**
     * The screen is unlocked in both branches. Success closes the screen through navigation;
     * failure keeps it open with a generic error toast.
     */
    private void onResult(boolean result) {
        unlockScreen();
        if (result) {
            navigation.finish();
        } else {
            toast(R.string.error_operation);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_stories;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void finish();

        void openStory(String id);
    }

    /**
     * An inner, non-static class, so rows can reach interactor and popupApiKeys. Tapping a row
     * hands the chosen key to the interactor and closes the popup. The key field changes only when
     * the interactor's apiKey callback calls setApiKey.
     */
    public class PopupApiKeyHolder extends AdapterList.BaseHolder<EntityDebugSettingsStoriesApiKey> {

        private TextView text;
        private TextView key;

        PopupApiKeyHolder(View itemView) {
            super(itemView);

            text = itemView.findViewById(R.id.text);
            key = itemView.findViewById(R.id.key);
        }

        @Override
        public void init(EntityDebugSettingsStoriesApiKey data) {
            KitTextViewHelper.setTextOrGone(text, data.getName());
            key.setText(data.getKey());
            view.setOnClickListener(v -> {
                interactor.setApiKey(data);
                popupApiKeys.close();
            });
        }
    }
}
