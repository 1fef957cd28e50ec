/*
 * Debug screen for editing the API host and extra request headers. init builds the host field with
 * its popup of known URLs, the header list, the add-header form and the save button, then creates
 * InteractorDebug and asks it to load settings. The interactor answers through callbacks: settings
 * fills the views, headersChanged redraws the list and clears the form, and saved unlocks the
 * screen and either moves on or shows an error. Header edits go straight to the interactor, while
 * the host is sent only on a confirmed save.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.ui.adapters.AdapterLinear;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.common.PopupList;
import ru.zenbeno.utils.clipboard.UtilClipboard;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityDebugSettings;
import ru.ralrovik.mlk.logic.interactors.InteractorDebug;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldText;
import ru.ralrovik.mlk.ui.blocks.fields.BlockForm;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSettingsDebugApi extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Set in initInteractor; every header action and the save go through it, so it must exist
     * before any view listener can fire.
     */
    private InteractorDebug interactor;
    private BlockForm formHeader;
    private BlockFieldText fieldHost;
    private PopupList<String> popupHosts;
    private BlockFieldText fieldHeaderName;
    private BlockFieldText fieldHeaderValue;
    private AdapterLinear<EntityDebugSettings.Header> adapterHeaders;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_settings_debug_api;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_settings_debug_api);

        initHost();
        initHeaders();
        initNewHeader();
        initSaving();
        // Kept last because loadSettings can answer through settings, which writes to fieldHost,
        // popupHosts and adapterHeaders, so those must already be built.
        initInteractor();
    }

    /**
     * Called from a popup row; it only fills the field, and nothing is stored until a save is
     * confirmed.
     */
    private void hostChange(String url) {
        fieldHost.setText(url);
    }

    private void headerAdd() {
        // A header is added only when the form's validation passes; a failed check does nothing
        // here.
        formHeader.validate(result -> {
            if (result) {
                interactor.headerAdd(fieldHeaderName.getText(), fieldHeaderValue.getText());
            }
        });
    }

    /**
     * Clicking a row copies the header to the clipboard and also loads its name and value into the
     * add form.
     */
    private void headerClick(EntityDebugSettings.Header header) {
        UtilClipboard.saveText(activity, header.name, header.value);
        fieldHeaderName.setText(header.name);
        fieldHeaderValue.setText(header.value);

        toast(R.string.settings_debug_header_copy);
    }

    /**
     * Both fields are cleared after every header list refresh, not only after an add, so any
     * header change empties the add form.
     */
    private void headersRefresh(List<EntityDebugSettings.Header> headers) {
        adapterHeaders.refresh(headers);

        fieldHeaderName.clear();
        fieldHeaderValue.clear();
    }

    private void saveSettings() {
        // The screen stays locked until saved or exception unlocks it.
        lockScreen();
        interactor.saveSettings(fieldHost.getText());
    }

    private void savingResult(boolean result) {
        unlockScreen();

        // On success the navigation decides where to go next; on failure the screen stays open
        // with its values for another try.
        if (result) {
            navigation.next();
        } else {
            toast(R.string.error_operation);
        }
    }

    private void initInteractor() {
        interactor = new InteractorDebug(getDisposer(), new InteractorDebug.Callback() {

            @Override
            public void exception() {
                // Errors from any interactor call unlock the screen too, otherwise a failed save
                // would leave it locked.
                unlockScreen();
                toast(R.string.error_operation);
            }

            @Override
            public void headersChanged(List<EntityDebugSettings.Header> headers) {
                headersRefresh(headers);
            }

            @Override
            public void newHeaderExist() {
                toast(R.string.error_settings_debug_header_exist);
            }

            @Override
            public void saved(boolean result) {
                savingResult(result);
            }

            @Override
            public void settings(EntityDebugSettings settings) {
                initSettings(settings);
            }
        }).loadSettings();
    }

    /**
     * Fills the host field with the current URL, the popup with all known URLs and the list with
     * the stored headers.
     */
    private void initSettings(EntityDebugSettings settings) {
        fieldHost.setText(settings.getApiUrl());
        popupHosts.setItems(settings.getApiUrls());
        adapterHeaders.refresh(settings.getApiHeaders());
    }

    private void initHost() {
        fieldHost = new BlockFieldText(activity, findView(R.id.fieldHost), getGroup());
        // Each popup row is built by PopupHostHolder, whose click sets the host and closes the
        // popup.
        popupHosts = fieldHost.<String>setPopupList()
                .setWidthAnchorPart(0.8F)
                .init(R.layout.item_popup_settings_debug_urls, PopupHostHolder::new);
    }

    private void initHeaders() {
        // Starts empty; rows appear once settings or headersChanged refresh the adapter, and each
        // row is drawn by initHeader.
        adapterHeaders = new AdapterLinear<EntityDebugSettings.Header>(activity, (LinearLayout) findView(R.id.headers))
                .setItemSpace(R.dimen.item_spacing_2x)
                .init(new ArrayList<>(), R.layout.item_list_settings_degug_headers, this::initHeader);
    }

    private void initNewHeader() {
        // fieldHeaderName and fieldHeaderValue are assigned inside the builder chain, so both
        // exist once build returns; the add button sits on the value field and runs headerAdd.
        formHeader = new BlockForm(findView(R.id.formHeaderAdd), activity, getGroup(), tracker)
                .setNoHorizontalPaddings()
                .setFieldsVerticalPadding(R.dimen.item_spacing_1x)
                .addField(fieldHeaderName = new BlockFieldText(activity, getGroup())
                        .setHint(R.string.hint_settings_debug_header_name))
                .addField(fieldHeaderValue = new BlockFieldText(activity, getGroup())
                        .setHint(R.string.hint_settings_debug_header_value)
                        .setButton(R.string.settings_debug_header_add, this::headerAdd))
                .build();
    }

    private void initSaving() {
        findView(R.id.save).setOnClickListener(v -> {
            // An empty host is refused before any dialog opens; otherwise saving needs
            // confirmation, and only the right button calls saveSettings.
            if (fieldHost.isEmpty()) {
                toast(R.string.error_settings_debug_host_empty);
            } else {
                new DialogMessage(activity, getGroup(), tracker)
                        .setText(R.string.settings_debug_save_dialog)
                        .setButtonLeft(R.string.button_cancel)
                        .setButtonRight(R.string.button_accept, this::saveSettings)
                        .closeByBack()
                        .show();
            }
        });
    }

    private void initHeader(EntityDebugSettings.Header header, View view) {
        ((TextView) view.findViewById(R.id.name)).setText(header.name);
        ((TextView) view.findViewById(R.id.value)).setText(header.value);
        Switch aSwitch = view.findViewById(R.id.switcher);

        // Locked headers show neither the switch nor the delete button, so they can't be turned
        // off or removed here, but clicking the row still copies them.
        if (header.locked) {
            gone(aSwitch);
        } else {
            aSwitch.setChecked(header.enabled);
            // The listener is attached after setChecked, so setting the starting state does not
            // call headerEnable.
            aSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> interactor.headerEnable(header, isChecked));
        }

        View delete = view.findViewById(R.id.delete);
        if (header.locked) {
            gone(delete);
        } else {
            delete.setOnClickListener(v -> interactor.headerDelete(header));
        }

        view.setOnClickListener(v -> headerClick(header));
    }

    /**
     * Declared as an inner class because init calls the screen's hostChange and popupHosts.
     */
    public class PopupHostHolder extends AdapterList.BaseHolder<String> {

        private TextView name;

        PopupHostHolder(View view) {
            super(view);

            name = view.findViewById(R.id.name);
            separatorBottom = view.findViewById(R.id.separator);
        }

        @Override
        public void init(String item) {
            name.setText(item);
            view.setOnClickListener(v -> {
                hostChange(item);
                popupHosts.close();
            });
        }
    }
}
