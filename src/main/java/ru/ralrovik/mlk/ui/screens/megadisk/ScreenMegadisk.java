/*
 * Shows the cloud-disk service screen: a loader fetches the service entity, and each result
 * rebuilds the description, the settings menu and the deactivate button. When the service is
 * connected, an interactor reports upload status. That status decides whether the settings section
 * or an "app installed" notice is shown, and it fills in the auto-upload caption and the
 * contacts-backup switch. When the service is not connected, tapping auto-upload or the backup
 * switch records the origin in startedFrom and opens a connect popup whose Next action resumes
 * that action. The backup frequency is held in backupFrequency, read from stored preferences and
 * sent through the interactor; deactivation calls the activation action and leaves the screen on
 * success.
 */
package ru.ralrovik.mlk.ui.screens.megadisk;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemSwitch;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.faq.api.logic.entities.EntityFaq;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.gms.Gms;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.zenbeno.uikit.utils.permissions.UtilPermission;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionServiceActivation;
import ru.ralrovik.mlk.logic.entities.EntityMegadisk;
import ru.ralrovik.mlk.logic.interactors.InteractorMegadisk;
import ru.ralrovik.mlk.logic.loaders.LoaderMegadisk;
import ru.ralrovik.mlk.storage.megadisk.entities.responses.MegadiskEntityUploadStatus;
import ru.ralrovik.mlk.storage.sp.adapters.SpMegadisk;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;
import ru.ralrovik.mlk.ui.blocks.common.BlockNotice;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;
import ru.ralrovik.mlk.ui.dialogs.DialogList;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;
import ru.ralrovik.mlk.ui.popups.PopupMegadiskConnect;
import ru.ralrovik.mlk.ui.screens.Screen;

/**
 * Screen generic over its navigation so a host can supply a subtype of Navigation.
 */
public class ScreenMegadisk<T extends ScreenMegadisk.Navigation> extends Screen<T> {

    /**
     * Used both as the backup switch's lock delay and as the wait before a disconnected-state
     * switch is flipped back, in milliseconds.
     */
    private static final int CONTACTS_BACKUP_SWITCH_DELAY = 1000;
    /**
     * Frequency applied when backup is turned on; it equals one of the three dialog items, so the
     * dialog preselects it on the next show.
     */
    private static final String DEFAULT_CONTACTS_BACKUP_FREQUENCY = "Ежемесячно";

    /**
     * Which control opened the connect popup; the popup's Next action reads it to open auto-upload
     * settings or to enable backup, and does neither for STARTED_DEFAULT.
     */
    private static final int STARTED_DEFAULT = 0;
    private static final int STARTED_FROM_AUTO_UPLOAD = 1;
    private static final int STARTED_FROM_CONTACTS_BACKUP = 2;

    private InteractorMegadisk interactor;
    private ActionServiceActivation actionActivation;
    private LoaderMegadisk loaderMegadisk;

    /**
     * Latest entity from the loader; null until the first successful load, and the menu and click
     * handlers dereference it, so they assume a load has completed.
     */
    private EntityMegadisk megaDisk;
    /**
     * Empty string means backup off: the switch is checked and the frequency row visible only when
     * this is non-empty.
     */
    private String backupFrequency = "";
    private int startedFrom = STARTED_DEFAULT;

    private View loader;
    private TextView description;

    private BlockMenu menu;
    private BlockMenu.Section sectionSettings;
    private BlockMenu.Section sectionNotice;
    private BlockMenu.Section sectionFaq;
    private BlockMenuItem menuItemAutoUpload;
    private BlockMenuItemSwitch menuItemContactsBackup;
    private BlockMenuItem menuItemContactsFrequency;

    private DialogBottomSheet popup;
    private DialogList<String> dialog;
    private DialogMessage deactivateDialog;
    private Button buttonDeactivate;
    /**
     * Starts false, so the first attempt to enable backup on this screen always goes through
     * checkPermission, even if the permission was granted earlier.
     */
    private boolean hasPermission = false;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_megadisk;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_megadisk);

        loader = findView(R.id.loader);
        description = (TextView) findView(R.id.description);

        visible(loader);

        // Pull-to-refresh only reloads the entity; the loader callback set up in initData then
        // rebuilds the views and ends the refresh.
        ptrInit((PullToRefresh) findView(R.id.ptr), () -> {
            loaderMegadisk.refresh();
            return 1;
        });

        // Runs before initData because updateButtons, reached from the loader callback, sets this
        // button's visibility.
        initButtons();
        initData();
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        // Does nothing until the first load has set megaDisk.
        initTrackingLevel();
    }

    private void initData() {
        loaderMegadisk = new LoaderMegadisk()
                .setActivationName(getString(R.string.megadisk_activation))
                .setFeeName(getString(R.string.megadisk_fee));

        // Runs for the first load and for each refresh; a null entity means failure, shown through
        // the refresh error, or as a toast with a fallback message when ptrError returns false.
        loaderMegadisk.start(getDisposer(), megaDisk -> {
            if (megaDisk != null) {
                // False on the first load since there is no previous entity; e.g. previous
                // connected=false and new connected=true gives true, so the tracking level is sent
                // again.
                boolean connectionChanged = this.megaDisk != null && this.megaDisk.isConnected() != megaDisk.isConnected();

                this.megaDisk = megaDisk;

                if (connectionChanged) {
                    initTrackingLevel();
                }

                initViews();

                ptrSuccess();

            } else if (!ptrError(loaderMegadisk.getError())) {
                toastNoEmpty(loaderMegadisk.getError(), errorUnavailable());
            }
        });
    }

    /**
     * Connected: the loader stays visible until the interactor's dataReady, and the status
     * callback picks settings or notice. Not connected: no status is fetched, so the loader is
     * hidden and settings are shown at once.
     */
    private void initViews() {
        initContent();
        initMenu();
        updateButtons();

        if (megaDisk.isConnected()) {
            initInteractor();
        } else {
            gone(loader);
            showSettings(true);
        }
    }

    private void initContent() {
        // Header and description appear only for a disconnected service; when connected the
        // description text is not touched.
        visible(findView(R.id.header), !megaDisk.isConnected());

        if (!megaDisk.isConnected()) {
            // With link text, the description, link and link text are merged into an HTML
            // template; otherwise the plain description is set.
            if (megaDisk.hasMoreUrlText()) {
                TextViewHelper.setHtmlText(activity, description, R.string.megadisk_description_template, megaDisk.getDescription(), megaDisk.getMoreUrl(), megaDisk.getMoreUrlText());
            } else {
                description.setText(megaDisk.getDescription());
            }
        }
    }

    private void initMenu() {
        // Built once and cleared on each reload, so repeated loads replace items instead of
        // appending; the section and item fields are reassigned below.
        if (menu == null) {
            menu = new BlockMenu(activity, findView(R.id.menu_settings), getGroup(), tracker)
                    .setCaptionStyle(new BlockMenuItemBase.Style(R.dimen.title_small, R.color.black_50, R.font.regular))
                    .setValueStyle(BlockMenuItemBase.Style.size(R.dimen.text_info));
        } else {
            menu.clear();
        }

        // Fee row appears only when the entity has a fee; it has no arrow and no click.
        if (megaDisk.hasFee()) {
            menu.addItem(new BlockMenuItem(activity, getGroup(), tracker)
                    .hideArrow()
                    .setValue(megaDisk.getFee())
                    .setTitle(R.string.megadisk_subscription_cost))
                    .addSpace();
        }

        sectionSettings = menu.addSection();
        initSectionSettings();

        menu.resetSeparator();

        // The app download row needs both Google services on the device and an app URL on the
        // entity.
        if (Gms.isGoogleServicesAvailable(activity) && megaDisk.hasAppUrl()) {
            menu.addSpace()
                    .addItem(new BlockMenuItem(activity, getGroup(), tracker)
                            .setTitle(megaDisk.getDownloadAppName())
                            .setIcon(R.drawable.ic_menu_megadisk_app)
                            .setTrackingText(R.string.tracker_click_megadisk_download_app)
                            .setClick(() -> navigation.application(megaDisk.getAppUrl())))
                    .resetSeparator();
        }

        sectionNotice = menu.addSection();
        initSectionNotice();

        menu.resetSeparator();

        sectionFaq = menu.addSection();
        initSectionFaq();
    }

    private void initSectionSettings() {
        // Hidden until showSettings decides; the notice and FAQ sections follow the same rule.
        sectionSettings.hide();
        sectionSettings.addItem(initAutoUploadField())
                .addItem(initContactsBackupField())
                .addItem(initContactsFrequencyField());
    }

    private void initSectionNotice() {
        sectionNotice.hide();

        View view = new BlockNotice.Builder<>(activity, null, getGroup(), tracker)
                .icon(R.drawable.megadisk_notice_app_installed)
                .iconCenterVertical()
                .iconPadding(R.dimen.item_spacing_4x)
                .textHtml(R.string.megadisk_notice_app_installed)
                .build()
                .show()
                .getView();

        ViewHelper.setLpMarginWrap(view, ViewHelper.Offsets
                .hrz(getResDimenPixels(R.dimen.item_spacing_3x))
                .setBottom(getResDimenPixels(R.dimen.item_spacing_2x))
                .setTop(getResDimenPixels(R.dimen.item_spacing_1x)));

        sectionNotice.addView(view);
    }

    private void initSectionFaq() {
        sectionFaq.hide();

        // Opens the FAQ list of the entity current at click time.
        sectionFaq.addSpace()
                .addTitleItem(R.drawable.ic_menu_info, R.string.menu_faq, () -> navigation.faq(megaDisk.getFaq()));
    }

    private BlockMenuItem initAutoUploadField() {
        menuItemAutoUpload = new BlockMenuItem(activity, getGroup(), tracker);
        menuItemAutoUpload
                .setCaption(R.string.megadisk_upload_disabled)
                .setTitle(R.string.megadisk_upload)
                .setClick(() -> {
                    // Connected: open settings without auto-enable. Not connected: remember the
                    // origin so the popup's Next opens settings with enableOnStart true.
                    if (megaDisk.isConnected()) {
                        navigation.settings(false);
                    } else {
                        startedFrom = STARTED_FROM_AUTO_UPLOAD;
                        showConnectPopup();
                    }
                });

        return menuItemAutoUpload;
    }

    private BlockMenuItemSwitch initContactsBackupField() {
        menuItemContactsBackup = new BlockMenuItemSwitch(activity, getGroup(), tracker);
        menuItemContactsBackup
                .setCaption(R.string.megadisk_contacts_backup_description)
                .setTitle(R.string.megadisk_contacts_backup);

        return menuItemContactsBackup;
    }

    private BlockMenuItem initContactsFrequencyField() {
        menuItemContactsFrequency = new BlockMenuItem(activity, getGroup(), tracker);
        menuItemContactsFrequency
                .setValueStyle(new BlockMenuItemBase.Style(R.dimen.title_small, R.color.black_50, R.font.regular))
                .hideArrow()
                .setTitle(R.string.megadisk_contacts_backup_frequency);

        menuItemContactsFrequency.setClick(this::showBackupFrequencyDialog);

        // When connected, the switch is set up later from the interactor's upload status; when
        // not, no status is requested, so it is set up here. This runs after
        // menuItemContactsFrequency is assigned because initContactBackupSwitch updates that row.
        if (!megaDisk.isConnected()) {
            initContactBackupSwitch();
        }

        return menuItemContactsFrequency;
    }

    private void initInteractor() {
        // Created once and reused; every call requests upload status again.
        if (interactor == null) {
            interactor = new InteractorMegadisk(getDisposer(), new InteractorMegadisk.Callback() {

                @Override
                public void uploadStatus(MegadiskEntityUploadStatus status) {
                    boolean hasAnotherApp = status.hasAnotherApp();
                    // If another app is reported, the notice replaces settings and the caption and
                    // switch are left untouched.
                    showSettings(!hasAnotherApp);

                    if (!hasAnotherApp) {
                        updateUploadStatus(status.isUploadEnabled(), status.isUploading());
                        initContactBackupSwitch();
                    }
                }

                @Override
                public void dataReady() {
                    gone(loader);
                }

                @Override
                public void error() {
                    // On error the three settings rows are hidden; the section itself stays as
                    // showSettings left it.
                    menuItemAutoUpload.gone();
                    menuItemContactsBackup.gone();
                    menuItemContactsFrequency.gone();
                }

                @Override
                public void exception() {
                    toastErrorUnavailable();
                }
            });
        }

        interactor.uploadStatus();
    }

    private void initContactBackupSwitch() {
        // Without READ_CONTACTS the stored frequency is ignored and the current field value, empty
        // at first, is kept.
        if (UtilPermission.hasPermission(activity, Manifest.permission.READ_CONTACTS)) {
            backupFrequency = SpMegadisk.getBackupsFrequency();
        }

        updateContactsFrequencyMenu(backupFrequency);

        // Listener detached before setChecked so restoring the stored state doesn't trigger
        // switchBackup or the connect popup.
        menuItemContactsBackup.setCheckedChangeListener(null);
        menuItemContactsBackup.setChecked(!TextUtils.isEmpty(backupFrequency));
        menuItemContactsBackup.setLockDelay(CONTACTS_BACKUP_SWITCH_DELAY);
        menuItemContactsBackup.setCheckedChangeListener(new IValueListener<Boolean>() {
            @Override
            public void value(Boolean checked) {
                if (megaDisk.isConnected()) {
                    switchBackup(checked);
                } else {
                    // Remembering the origin lets the popup's Next enable backup directly.
                    startedFrom = STARTED_FROM_CONTACTS_BACKUP;
                    showConnectPopup();

                    // Switch back silently until the service is connected
                    view.postDelayed(() -> {
                        // Detaching around the revert keeps this change from reopening the popup;
                        // the same anonymous listener is then re-attached through this.
                        menuItemContactsBackup.setCheckedChangeListener(null);
                        menuItemContactsBackup.setChecked(!checked);
                        menuItemContactsBackup.setCheckedChangeListener(this);
                    }, CONTACTS_BACKUP_SWITCH_DELAY);
                }
            }
        });
    }

    private void initButtons() {
        buttonDeactivate = (Button) findView(R.id.button_deactivate);
        buttonDeactivate.setOnClickListener(view -> {
            trackClick(buttonDeactivate);
            showDeactivateDialog();
        });
    }

    private void initTrackingLevel() {
        if (megaDisk != null) {
            TrackerNavigation.level(megaDisk.isConnected() ? "megadisk_connected" : "megadisk_not_connected");
        }
    }

    private void showDeactivateDialog() {
        if (deactivateDialog == null) {
            deactivateDialog = new DialogMessage(activity, getGroup(), tracker)
                    .setText(getString(R.string.services_remove_confirmation, getString(R.string.screen_title_megadisk)))
                    .setButtonLeft(R.string.button_ok, this::deactivate)
                    .setButtonRight(R.string.button_cancel, null);
        }

        deactivateDialog.show();
    }

    private void deactivate() {
        // The screen stays locked until the action result arrives; unlockScreen runs first in
        // every branch.
        lockScreen();

        if (actionActivation == null) {
            actionActivation = new ActionServiceActivation();
        }

        actionActivation.service(megaDisk.getId(), true).execute(getDisposer(), result -> {
            unlockScreen();

            // Success clears the stored backup frequency and leaves with a message; conflicts are
            // shown in a dialog; anything else, including a null result, toasts its error or the
            // fallback.
            if (result != null && result.success) {
                SpMegadisk.setBackupsFrequency("");

                navigation.finish(getString(R.string.screen_title_megadisk), getString(R.string.megadisk_remove_success));

            } else if (result != null && result.conflicts != null) {
                new DialogMessage(activity, getGroup(), tracker)
                        .setText(result.conflicts)
                        .setButtonOk()
                        .show();

            } else {
                toastNoEmpty(result != null ? result.error : null, errorUnavailable());
            }
        });
    }

    private void updateUploadStatus(boolean uploadEnabled, boolean uploading) {
        // Example: enabled=true, uploading=false gives the enabled caption in light gray;
        // enabled=true, uploading=true gives the in-progress caption in green; enabled=false gives
        // the disabled caption.
        menuItemAutoUpload
                .setCaption(uploadEnabled
                        ? (uploading
                    ? R.string.megadisk_upload_inprogress
                    : R.string.megadisk_upload_enabled)
                        : R.string.megadisk_upload_disabled)
                .setCaptionColor(uploading ? R.color.green : R.color.black_light_50);
    }

    private void updateContactsFrequencyMenu(String frequency) {
        menuItemContactsFrequency.setValue(frequency);
        // Row hidden for an empty frequency; the dialog's cancel handler reads this visibility to
        // tell whether a frequency was ever chosen.
        menuItemContactsFrequency.visible(!TextUtils.isEmpty(frequency));
    }

    private void showBackupFrequencyDialog() {
        // Built once. The selected value is set from the current backupFrequency on every show.
        if (dialog == null) {
            dialog = new DialogList<String>(activity, getGroup(), tracker)
                    .setTitle(getString(R.string.megadisk_dialog_backup_title))
                    .setItems(Arrays.asList("Ежедневно", "Еженедельно", "Ежемесячно"), s -> s)
                    .setValueListener(this::setContactBackupsFrequency)
                    .showNote(getString(R.string.megadisk_dialog_backup_note))
                    .setSelectedValue(backupFrequency)
                    .confirmByButton()
                    .setCancelListener(() -> {
                        // A hidden row means no frequency is set, so cancelling leaves backup off
                        // by unchecking the switch; with a frequency already set, cancel keeps it.
                        if (!isVisible(menuItemContactsFrequency.getView())) {
                            menuItemContactsBackup.setChecked(false);
                        }
                    })
                    .showCloseButton();
        }

        dialog.setSelectedValue(backupFrequency);
        dialog.show();
    }

    private void disableContactsBackup() {
        setContactBackupsFrequency("");
    }

    private void checkPermission() {
        // A true return value leads straight to onPermissionGranted; otherwise the callback gets
        // the result, and a denial unchecks the switch and clears the frequency.
        if (UtilPermission.checkAndRequestPermission(activity, Manifest.permission.READ_CONTACTS, hasPermission -> {
            this.hasPermission = hasPermission;

            if (hasPermission) {
                onPermissionGranted();
            } else {
                menuItemContactsBackup.setChecked(false);
                disableContactsBackup();
            }
        })) {
            onPermissionGranted();
        }
    }

    private void onPermissionGranted() {
        hasPermission = true;
        // Enables backup at the default frequency, which also makes the frequency row visible.
        setContactBackupsFrequency(DEFAULT_CONTACTS_BACKUP_FREQUENCY);
    }

    private void showSettings(boolean show) {
        // show=true: settings visible, FAQ only if the entity has FAQ entries, notice hidden;
        // show=false: only the notice is visible.
        if (show) {
            sectionNotice.hide();
            sectionSettings.show();
            if (megaDisk.hasFaq()) {
                sectionFaq.show();
            }
        } else {
            sectionSettings.hide();
            sectionFaq.hide();
            sectionNotice.show();
        }
    }

    private void updateButtons() {
        visible(buttonDeactivate, megaDisk.isConnected());
    }

    private void setContactBackupsFrequency(String backupFrequency) {
        // Field, frequency row and interactor are updated together; the interactor call relies on
        // the instance created in initInteractor.
        this.backupFrequency = backupFrequency;

        updateContactsFrequencyMenu(backupFrequency);

        interactor.enableContactsBackup(backupFrequency);
    }

    private void showConnectPopup() {
        // Built once, with the entity current at that moment.
        if (popup == null) {
            popup = new PopupMegadiskConnect(activity, getGroup(), tracker)
                    .setMegadisk(megaDisk)
                    .setListenerNext(() -> {
                        // initInteractor runs first because switchBackup reaches
                        // setContactBackupsFrequency, which uses the interactor; it also requests
                        // fresh upload status.
                        initInteractor();

                        if (startedFrom == STARTED_FROM_AUTO_UPLOAD) {
                            navigation.settings(true);
                        } else if (startedFrom == STARTED_FROM_CONTACTS_BACKUP) {
                            switchBackup(true);
                        }

                        popup.hide();
                    })
                    .setListenerMegadisk(() -> {
                        navigation.application(megaDisk.getAppUrl());
                        popup.hide();
                    });
        }

        popup.show();
    }

    private void switchBackup(boolean isBackup) {
        // Enabling without the permission flag defers to checkPermission, which applies the
        // default frequency once granted; disabling clears the frequency.
        if (isBackup) {
            if (!hasPermission) {
                checkPermission();
            } else {
                setContactBackupsFrequency(DEFAULT_CONTACTS_BACKUP_FREQUENCY);
            }
        } else {
            disableContactsBackup();
        }
    }

    /**
     * Actions this screen asks its host to perform; the settings flag asks the settings screen to
     * turn auto-upload on when it opens.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void application(String appUrl);

        void faq(List<EntityFaq> faqList);

        void services();

        void finish(String title, String message);

        void settings(boolean enableOnStart);
    }

}
