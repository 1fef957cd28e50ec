/*
 * Debug settings screen for the stories feature. It builds fields, a popup, switches and lists for
 * the API key, user GUID, custom tags, placeholders and story ids, and forwards each edit to
 * InteractorDebugStories. The interactor answers through the Callback registered in
 * initInteractor, and those callbacks refresh the matching views; loadSettings then fills
 * everything through initSettings. setDependencyProvider must run before init, because init reads
 * isAuthenticated and uses the injected tracker and interactor. Saving asks for confirmation,
 * locks the screen and ends in onResult, which finishes through navigation on success and shows an
 * error toast otherwise.
 */
package ru.quararo.stories.ui.screens;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityNameValue;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.R;
import ru.quararo.stories.di.ui.screens.debug.ScreenDebugStoriesComponent;
import ru.quararo.stories.di.ui.screens.debug.ScreenDebugStoriesDependencyProvider;
import ru.quararo.stories.logic.entities.EntityDebugSettingsStories;
import ru.quararo.stories.logic.entities.EntityDebugSettingsStoriesApiKey;
import ru.quararo.stories.logic.interactors.InteractorDebugStories;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.common.PopupList;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public class ScreenDebugStories extends ScreenFeature<ScreenDebugStories.Navigation> {

    @Inject protected FeatureTrackerDataApi tracker;
    @Inject protected FeatureProfileDataApi profileDataApi;
    @Inject protected InteractorDebugStories interactor;

    private BlockFieldText fieldUserGuid;
    private BlockFieldText fieldApiKey;
    private BlockFieldText fieldNewCustomTag;
    private BlockFieldText fieldPlaceholderName;
    private BlockFieldText fieldPlaceholderValue;
    private BlockFieldText fieldStoryName;
    private BlockFieldText fieldStoryId;

    private View customTags;
    private View customPlaceholders;

    private SwitchCompat switcherCustomTags;
    private SwitchCompat switcherCustomPlaceholders;

    private View tvGuidFromBack;

    private AdapterLinear<EntityNameValue> adapterPlaceholders;
    private AdapterLinear<EntityNameValue> adapterStories;
    private AdapterLinear<String> adapterTags;

    private PopupList<EntityDebugSettingsStoriesApiKey> popupApiKeys;

    private boolean isAuthenticated;

    /**
     * Injects the fields and captures the authentication state; it returns this so the call can be
     * chained while building the screen.
     */
    public ScreenDebugStories setDependencyProvider(ScreenDebugStoriesDependencyProvider provider) {
        ScreenDebugStoriesComponent.create(provider).inject(this);

        // Read once here, so a profile change after injection does not alter what this screen
        // shows or allows.
        isAuthenticated = profileDataApi.hasProfile();
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stories_screen_debug;
    }

    @Override
    protected void init() {
        // initInteractor comes last because its callbacks, including the settings load, write to
        // the field, popup, switches and adapters created by the earlier steps.
        initNavBar(R.string.stories_screen_title_debug);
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
     * The version row shows a fixed text literal; nothing here reads the value from the library at
     * runtime.
     */
    private void initVersionInfo() {
        View v = findView(R.id.versionInfo);
        ((TextView) v.findViewById(R.id.title)).setText(R.string.stories_debug_lib_version);
        ((TextView) v.findViewById(R.id.text)).setText("1.12.5");
    }

    private void initUserGuid() {
        // Without a profile, only the caption is shown and no GUID field is created, so
        // fieldUserGuid stays null; initButton and setUserId check for that.
        visible(findView(R.id.userIdCaption), !isAuthenticated);
        visible(findView(R.id.userIdHolder), isAuthenticated);
        tvGuidFromBack = findView(R.id.userIdFromBack);
        if (isAuthenticated) {
            fieldUserGuid = new BlockFieldText(activity, findView(R.id.fieldUserGuid), getGroup(), tracker)
                .setTypeStoriesUserId();
            // The "from back" label stays visible while the typed GUID is not custom according to
            // the interactor.
            fieldUserGuid.setTextListener(text -> visible(tvGuidFromBack, !interactor.isCustomUserId(text)));

            // true asks for a generated GUID and false for the default one; the result returns
            // through the userId callback.
            findView(R.id.guidGenerate).setOnClickListener(v -> interactor.updateUserId(true));
            findView(R.id.guidDefault).setOnClickListener(v -> interactor.updateUserId(false));
        }
    }

    private void initApiKey() {
        // The field is not focusable, so a key can only be picked from the popup.
        fieldApiKey = new BlockFieldText(activity, findView(R.id.fieldApiKey), getGroup(), tracker)
            .setNoFocusable();
        // The popup is 0.8 of the anchor's width, and each row uses PopupApiKeyHolder.
        popupApiKeys = fieldApiKey.<EntityDebugSettingsStoriesApiKey>setPopupList().setWidthAnchorPart(0.8f)
            .init(R.layout.stories_item_debug_api_keys, PopupApiKeyHolder::new);
    }

    /**
     * A popup row shows the key's name (through setTextOrGone) and the key itself. A click hands
     * the entry to the interactor and closes the popup; the field text changes only when the
     * apiKey callback arrives.
     */
    public class PopupApiKeyHolder extends AdapterList.BaseHolder<EntityDebugSettingsStoriesApiKey> {

        private final TextView text;
        private final TextView key;

        PopupApiKeyHolder(View view) {
            super(view);
            text = view.findViewById(R.id.text);
            key = view.findViewById(R.id.key);
        }

        @Override
        public void init(EntityDebugSettingsStoriesApiKey item) {
            KitTextViewHelper.setTextOrGone(text, item.getName());
            key.setText(item.getKey());

            view.setOnClickListener(v -> {
                interactor.setApiKey(item);
                popupApiKeys.close();
            });
        }
    }

    private void initCustomTags() {
        // Starts empty and is filled by setTags. Each row shows the formatted tag and has a delete
        // button wired to tagDelete for that tag.
        adapterTags = new AdapterLinear<String>(getContext(),
            findView(R.id.tags)).setSeparator(getResColor(R.color.uikit_spb_sky_1), false, false).init(new ArrayList<>(),
            R.layout.stories_item_debug_tags, (tag, v) -> {
            ((TextView) v.findViewById(R.id.name)).setText(getString(R.string.stories_debug_tag, tag));
            v.findViewById(R.id.delete).setOnClickListener(view -> interactor.tagDelete(tag));
        });

        // The add button sends the field's current text to tagAdd. The lambda reads
        // fieldNewCustomTag only when clicked, after this assignment has completed.
        fieldNewCustomTag =
            new BlockFieldText(activity, findView(R.id.fieldTagAdd), getGroup(), tracker).setTypeStories()
                .setNoFocusValidation()
                .setHint(R.string.stories_debug_hint_tag_name)
                .setButton(R.string.stories_debug_tag_add, R.dimen.stories_debug_button_padding,
                    () -> interactor.tagAdd(fieldNewCustomTag.getText()));

        customTags = findView(R.id.layout_custom_tags);
        switcherCustomTags = findView(R.id.switcherCustomTags);
        // Toggling both tells the interactor and shows or hides the custom tag section.
        switcherCustomTags.setOnCheckedChangeListener((v, checked) -> {
            interactor.enableCustomTags(checked);
            visible(customTags, checked);
        });

        // Starts the switch off before the settings load. CompoundButton calls the listener only
        // when the state actually changes.
        switcherCustomTags.setChecked(false);
    }

    private void initCustomPlaceholders() {
        // Placeholder rows show name and value and delete through placeholderDelete; the list is
        // filled by setPlaceholders.
        adapterPlaceholders = new AdapterLinear<EntityNameValue>(getContext(),
            findView(R.id.placeholders)).setSeparator(getResColor(R.color.uikit_spb_sky_1), false, false).init(new ArrayList<>(),
            R.layout.stories_item_debug_ids, (value, v) -> {
            ((TextView) v.findViewById(R.id.title)).setText(value.getName());
            ((TextView) v.findViewById(R.id.text)).setText(value.getValue());

            v.findViewById(R.id.delete).setOnClickListener(vv -> interactor.placeholderDelete(value));
        });

        // Name and value fields share one form. The button on the value field submits both texts,
        // and rejected input comes back as the placeholderError toast.
        new BlockForm(findView(R.id.form_placeholders_add), activity, getGroup()).setNoFocusValidation()
            .setNoVerticalPaddings()
            .setNoHorizontalPaddings()
            .addField(fieldPlaceholderName =
                new BlockFieldText(activity, getGroup(), tracker).setHint(R.string.stories_debug_hint_placeholder_name))
            .addField(fieldPlaceholderValue = new BlockFieldText(activity, getGroup(), tracker).setHint(
                    R.string.stories_debug_hint_placeholder_value)
                .setButton(R.string.stories_debug_item_add, R.dimen.stories_debug_button_padding,
                    () -> interactor.placeholderAdd(fieldPlaceholderName.getText(), fieldPlaceholderValue.getText())))
            .build();

        customPlaceholders = findView(R.id.layout_custom_placeholders);
        switcherCustomPlaceholders = findView(R.id.switcherCustomPlaceholders);
        // Like the tags switch, this both enables custom placeholders in the interactor and
        // toggles the section's visibility.
        switcherCustomPlaceholders.setOnCheckedChangeListener((v, checked) -> {
            interactor.enableCustomPlaceholders(checked);
            visible(customPlaceholders, checked);
        });

        switcherCustomPlaceholders.setChecked(false);
    }

    private void initStories() {
        // Story rows show the id in the title and the name as text, hidden when absent. Delete
        // goes to storyDelete, and tapping a row opens the story only for an authenticated user;
        // otherwise it shows a toast.
        adapterStories = new AdapterLinear<EntityNameValue>(getContext(),
            findView(R.id.stories)).setSeparator(getResColor(R.color.uikit_spb_sky_1), false, false).init(new ArrayList<>(),
            R.layout.stories_item_debug_ids, (value, v) -> {
            ((TextView) v.findViewById(R.id.title)).setText(getString(R.string.stories_debug_id, value.getValue()));
            KitTextViewHelper.setTextOrGone(v.findViewById(R.id.text), value.getName());

            v.findViewById(R.id.delete).setOnClickListener(vv -> interactor.storyDelete(value));
            v.setOnClickListener(vv -> {
                if (isAuthenticated) {
                    navigation.openStory(value.getValue());
                } else {
                    toast(R.string.stories_debug_auth_required);
                }
            });
        });

        // The id field's max length is the digit count of Integer.MAX_VALUE: "2147483647" has 10
        // characters, so at most 10 can be typed. Bad ids are reported through the storyError
        // toast.
        new BlockForm(findView(R.id.formStoryAdd), activity, getGroup()).setNoFocusValidation()
            .setNoVerticalPaddings()
            .addField(
                fieldStoryName = new BlockFieldText(activity, getGroup(), tracker).setHint(R.string.stories_debug_hint_name))
            .addField(fieldStoryId = new BlockFieldText(activity, getGroup(), tracker).setHint(R.string.stories_debug_hint_id)
                .setMaxLength(String.valueOf(Integer.MAX_VALUE).length())
                .setButton(R.string.stories_debug_item_add, R.dimen.stories_debug_button_padding,
                    () -> interactor.storyAdd(fieldStoryName.getText(), fieldStoryId.getText())))
            .build();
    }

    /**
     * An empty API key stops saving with a toast before any dialog appears.
     */
    private void initButton() {
        findView(R.id.save).setOnClickListener(v -> {
            if (fieldApiKey.isEmpty()) {
                toast(R.string.stories_error_debug_key_empty);
            } else {
                new DialogMessage(activity, getGroup()).setText(R.string.stories_debug_restart_dialog)
                    .setButtonLeft(R.string.stories_debug_button_cancel)
                    .setButtonRight(R.string.stories_debug_button_ok, () -> {
                        // The screen stays locked until onResult, or a failed validation, unlocks
                        // it. Both the result and exception callbacks lead to onResult.
                        lockScreen();
                        // No GUID field exists for unauthenticated users, so settings are saved
                        // with a null user id and without validation.
                        if (fieldUserGuid == null) {
                            interactor.saveSettings(null, isAuthenticated);
                        } else {
                            // Validation reports back through a callback. A failed check only
                            // unlocks the screen, while a valid GUID is saved, and the result then
                            // arrives through onResult.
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
            }
        });
    }

    private void initInteractor() {
        // Registers the callback with this screen's disposer and then immediately asks for the
        // stored settings.
        interactor.init(getDisposer(), new InteractorDebugStories.Callback() {
            @Override
            public void result(boolean result) {
                onResult(result);
            }

            @Override
            public void exception() {
                // A failure in the interactor is treated like an unsuccessful result: the screen
                // unlocks and an error toast appears.
                onResult(false);
            }

            @Override
            public void placeholderError() {
                toast(R.string.stories_error_debug_wrong_placeholder);
            }

            @Override
            public void storyError() {
                toast(R.string.stories_error_debug_wrong_id);
            }

            @Override
            public void userId(boolean generated, String guid) {
                setUserId(generated, guid);
            }

            @Override
            public void apiKey(EntityDebugSettingsStoriesApiKey apiKey) {
                setApiKey(apiKey);
            }

            @Override
            public void tags(List<String> tags) {
                setTags(tags);
            }

            @Override
            public void placeholders(List<EntityNameValue> placeholders) {
                setPlaceholders(placeholders);
            }

            @Override
            public void stories(List<EntityNameValue> stories) {
                setStories(stories);
            }

            @Override
            public void settings(EntityDebugSettingsStories settings) {
                initSettings(settings);
            }
        }).loadSettings();
    }

    /**
     * Applies the loaded settings to every control. Setting the switches can fire their listeners,
     * which pass the stored flags back to the interactor and update section visibility; the three
     * lists are refreshed last.
     */
    private void initSettings(EntityDebugSettingsStories settings) {
        setApiKey(settings.getApiKey());
        popupApiKeys.setItems(settings.getApiKeys());
        setUserId(settings.useCustomUserId(), settings.getUserGuid());
        switcherCustomTags.setChecked(settings.getUseCustomTags());
        switcherCustomPlaceholders.setChecked(settings.getUseCustomPlaceholders());

        setTags(settings.getCustomTags());
        setPlaceholders(settings.getCustomPlaceholders());
        setStories(settings.getStories());
    }

    private void setApiKey(EntityDebugSettingsStoriesApiKey apiKey) {
        // With a name the field shows the formatted name-and-key string; otherwise it shows the
        // bare key.
        fieldApiKey.setText(apiKey.hasName() ?
            getString(R.string.stories_debug_key, apiKey.getName(), apiKey.getKey()) : apiKey.getKey());
    }

    private void setTags(List<String> tags) {
        adapterTags.refresh(tags);
    }

    private void setPlaceholders(List<EntityNameValue> placeholders) {
        adapterPlaceholders.refresh(placeholders);
    }

    private void setStories(List<EntityNameValue> stories) {
        adapterStories.refresh(stories);
    }

    /**
     * The GUID text is written only when the field exists, but the "from back" label is updated
     * either way and is hidden for a custom id.
     */
    private void setUserId(boolean isCustomUserId, String userGuid) {
        if (fieldUserGuid != null) {
            fieldUserGuid.setText(userGuid);
        }
        visible(tvGuidFromBack, !isCustomUserId);
    }

    /**
     * Unlocks first so the screen is usable whether the result is to finish or to show the error
     * toast.
     */
    private void onResult(boolean isOk) {
        unlockScreen();
        if (isOk) {
            navigation.finish();
        } else {
            toast(R.string.stories_error_debug_operation);
        }
    }

    @Override
    public ScreenDebugStories setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    /**
     * In ScreenDebugStoriesNavigationImpl, finish returns to the router's start screen and
     * openStory shows the story through FeatureStories.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void finish();

        void openStory(String id);
    }
}
