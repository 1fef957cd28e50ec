/*
 * Debug settings screen for the API host, custom request headers and a few network switches. The
 * interactor built last in init loads the settings and reports back through its Callback: settings
 * fill the host field, host popup, header list and switch menu, and headersChanged re-renders the
 * list after any add, toggle or delete. Saving runs through a confirmation dialog, locks the
 * screen, and then either moves to the next screen or shows an error. The showroom checkbox swaps
 * the host between an editable template and the loaded default.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemSwitch;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.common.PopupList;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.utils.clipboard.UtilClipboard;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityDebugApiSettings;
import ru.ralrovik.mlk.logic.interactors.InteractorDebugApi;
import ru.ralrovik.mlk.ui.screens.Screen;

@SuppressWarnings("FieldCanBeLocal")
public class ScreenDebugApi<T extends ScreenDebugApi.Navigation> extends Screen<T> {

    private AdapterLinear<EntityDebugApiSettings.Header> adapterHeaders;

    private BlockFieldText fieldHost;
    private BlockForm formHeader;

    private BlockFieldText fieldHeaderName;
    private BlockFieldText fieldHeaderValue;

    private CheckBox cbHostShowroom;
    /**
     * Host reported by the last settings load; the showroom checkbox restores it when unticked and
     * stays null until the settings arrive.
     */
    private String defaultHost;

    /**
     * The cursor offset below counts characters of this template, so the two must change together.
     */
    private static final String HOST_SHOWROOM_TEMPLATE = "https://feature-lk-.api.example/app/";
    // Cursor goes right after "https://feature-lk-", where the feature name is typed
    private static final int HOST_SHOWROOM_CURSOR = 19;

    private PopupList<String> popupHosts;
    private InteractorDebugApi interactor;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_api;
    }

    /**
     * The interactor is created last because its callbacks use fieldHost, popupHosts,
     * adapterHeaders and the header fields built by the earlier steps. Header row listeners read
     * the interactor field only when clicked, so they can be set up before it exists.
     */
    @Override
    protected void init() {
        initNavBar(R.string.screen_title_debug_api);
        initHost();
        initHeaders();
        initNewHeader();
        initSaving();
        initInteractor();
    }

    private void initNewHeader() {
        formHeader = new BlockForm(findView(R.id.formHeaderAdd), activity, getGroup())
                .setNoHorizontalPaddings()
                .setFieldsVerticalPadding(R.dimen.uikit_old_item_spacing_1x)
                .addField(fieldHeaderName = new BlockFieldText(activity, getGroup(), tracker)
                        .setHint(R.string.hint_debug_header_name))
                .addField(fieldHeaderValue = new BlockFieldText(activity, getGroup(), tracker)
                        .setHint(R.string.hint_debug_header_value)
                        .setButton(R.string.debug_header_add, this::headerAdd))
                .build();
    }

    private void initHost() {
        fieldHost = new BlockFieldText(activity, findView(R.id.fieldHost), getGroup(), tracker);
        popupHosts = fieldHost.<String>setPopupList()
                .setWidthAnchorPart(0.8f)
                .init(R.layout.item_popup_debug, view -> new PopupHostHolder(view));
        // The keyboard is hidden before the popup opens so it doesn't cover the host list.
        fieldHost.setPopupListener(() -> {
            keyboardHide(fieldHost.getView());
            popupHosts.show();
        });

        cbHostShowroom = findView(R.id.cbHostShowRoom);
        // Ticking fills in the template, puts the cursor where the feature name goes and opens the
        // keyboard. Unticking restores the loaded default, or an empty text via valueOrEmpty if no
        // settings have arrived yet.
        cbHostShowroom.setOnClickListener(v -> {
            if (cbHostShowroom.isChecked()) {
                fieldHost.setText(HOST_SHOWROOM_TEMPLATE);

                fieldHost.setCursorPosition(HOST_SHOWROOM_CURSOR);

                keyboardShow(fieldHost.getView());
            } else {
                fieldHost.setText(KitUtilText.valueOrEmpty(defaultHost));
            }
        });
    }

    private void initHeaders() {
        adapterHeaders = new AdapterLinear<EntityDebugApiSettings.Header>(activity, findView(R.id.headers))
                .setItemSpace(R.dimen.uikit_old_item_spacing_2x)
                .init(new ArrayList<>(), R.layout.item_list_settings_degug_headers, this::initHeader);
    }

    /**
     * Binds one header row: text, colour by lock state, and enable/delete controls only for
     * unlocked headers.
     */
    private void initHeader(EntityDebugApiSettings.Header item, View view) {
        TextView tvName = view.findViewById(R.id.name);
        TextView tvValue = view.findViewById(R.id.value);

        tvName.setText(item.name);
        tvValue.setText(item.value);

        // Only a header that is locked and not modifiable gets the locked colour. For example,
        // locked=true with modifiable=true still uses the normal colour.
        @ColorRes int colorRes = item.modifiable || !item.locked
                ? R.color.debug_settings_api_header
                : R.color.debug_settings_api_header_locked;

        @ColorInt int colorInt = getResColor(colorRes);
        tvName.setTextColor(colorInt);
        tvValue.setTextColor(colorInt);

        Switch switcher = view.findViewById(R.id.switcher);

        // Locked headers get no switch and no delete button, so the interactor can never be asked
        // to toggle or remove them.
        if (item.locked) {
            gone(switcher);
        } else {
            switcher.setChecked(item.enabled);
            // The checked state is set before this listener is attached, so binding the row does
            // not report a change to the interactor.
            switcher.setOnCheckedChangeListener((b, checked) -> interactor.headerEnable(item, checked));
        }

        View delete = view.findViewById(R.id.delete);

        if (item.locked) {
            gone(delete);
        } else {
            delete.setOnClickListener(v -> interactor.headerDelete(item));
        }

        view.setOnClickListener((v -> headerClick(item)));
    }

    /**
     * An empty host is rejected with a toast. Otherwise the save happens only after the dialog's
     * apply button calls saveSettings.
     */
    private void initSaving() {
        View save = findView(R.id.save);
        save.setOnClickListener((v -> {
            if (fieldHost.isEmpty()) {
                toast(R.string.error_debug_host_empty);
            } else {
                new DialogMessage(activity, getGroup())
                        .setText(R.string.debug_save_dialog)
                        .setButtonLeft(R.string.uikit_old_button_cancel)
                        .setButtonRight(R.string.button_apply, this::saveSettings)
                        .closeByBack()
                        .show();
            }
        }));
    }

    private void initInteractor() {
        interactor = new InteractorDebugApi(getDisposer(), new InteractorDebugApi.Callback() {
            @Override
            public void saved(boolean success) {
                savingResult(success);
            }

            @Override
            public void settings(EntityDebugApiSettings settings) {
                initSettings(settings);
            }

            @Override
            public void headersChanged(List<EntityDebugApiSettings.Header> headers) {
                headersRefresh(headers);
            }

            @Override
            public void exception() {
                // Unlocks the screen that saveSettings locked, so a failed call does not leave the
                // UI blocked.
                unlockScreen();
                toast(R.string.components_error_operation);
            }
        });
    }

    /**
     * Unticks the showroom box because a host picked from the list no longer matches the template.
     * setChecked does not fire the box's click listener, so the field text is not overwritten.
     */
    private void hostChange(String value) {
        fieldHost.setText(value);
        cbHostShowroom.setChecked(false);
    }

    /**
     * Every header is copied to the clipboard. Modifiable ones are also put into the add form so
     * they can be edited and sent again.
     */
    private void headerClick(EntityDebugApiSettings.Header header) {
        UtilClipboard.saveText(activity, header.name, header.value);
        toast(R.string.debug_copy);

        if (header.modifiable) {
            fieldHeaderName.setText(header.name);
            fieldHeaderValue.setText(header.value);
        }
    }

    /**
     * The lock lasts until the interactor reports back through savingResult or exception.
     */
    private void saveSettings() {
        lockScreen();
        interactor.saveSettings(fieldHost.getText());
    }

    /**
     * The screen is unlocked in both branches; only a successful save moves on through
     * navigation.next.
     */
    private void savingResult(boolean success) {
        unlockScreen();
        if (success) {
            navigation.next();
        } else {
            toast(R.string.components_error_operation);
        }
    }

    /**
     * Applied each time the interactor delivers settings; defaultHost is kept for restoring the
     * host when the showroom box is unticked.
     */
    private void initSettings(EntityDebugApiSettings settings) {
        defaultHost = settings.getApiUrl();
        fieldHost.setText(defaultHost);

        popupHosts.setItems(settings.getApiUrls());

        adapterHeaders.refresh(settings.getApiHeaders());

        initMenu(settings);
    }

    /**
     * The error-pool switch reads its state from the interactor and the timeout switch from the
     * settings. Both write changes straight back through the interactor.
     */
    private void initMenu(EntityDebugApiSettings settings) {

        BlockMenuItemSwitch errorPool = (BlockMenuItemSwitch) new BlockMenuItemSwitch(activity, getGroup(), tracker)
                .setChecked(interactor.errorPoolEnabled())
                .setCheckedChangeListener(interactor::errorPoolEnable)
                .setTitle(R.string.debug_option_errors_tracker_title)
                .setCaption(R.string.debug_option_errors_tracker_caption);

        BlockMenuItemSwitch longTimeout = (BlockMenuItemSwitch) new BlockMenuItemSwitch(activity, getGroup(), tracker)
                .setChecked(settings.isLongTimeout())
                .setCheckedChangeListener(interactor::longTimeoutEnable)
                .setTitle(R.string.debug_option_long_timeout_title)
                .setCaption(R.string.debug_option_long_timeout_caption);

        new BlockMenu(activity, getView(), getGroup(), tracker)
                .addItem(errorPool)
                .addItem(longTimeout)
                .addTitleItem(R.string.menu_debug_api_antispam, navigation::antispam)
                .addTitleItem(R.string.menu_debug_api_push_token_version, navigation::pushTokenVersion);
    }

    /**
     * Clearing the add form here means a successful add leaves it empty. The same clearing also
     * happens after a toggle or delete.
     */
    private void headersRefresh(List<EntityDebugApiSettings.Header> headers) {
        adapterHeaders.refresh(headers);
        fieldHeaderName.clear();
        fieldHeaderValue.clear();
    }

    /**
     * Validation reports through a callback, and only a valid form is sent to the interactor. The
     * refreshed list then arrives through headersChanged.
     */
    private void headerAdd() {
        formHeader.validate(result -> {
            if (result) {
                interactor.headerAdd(fieldHeaderName.getText(), fieldHeaderValue.getText());
            }
        });
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void antispam();

        void pushTokenVersion();
    }

    /**
     * Row of the host popup; tapping it replaces the host via hostChange and closes the popup.
     */
    public class PopupHostHolder extends AdapterList.BaseHolder<String> {

        private TextView name;

        PopupHostHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            separatorBottom = view.findViewById(R.id.separator);
        }

        @Override
        public void init(String value) {
            name.setText(value);
            view.setOnClickListener(v -> {
                hostChange(value);
                popupHosts.close();
            });
        }
    }
}
