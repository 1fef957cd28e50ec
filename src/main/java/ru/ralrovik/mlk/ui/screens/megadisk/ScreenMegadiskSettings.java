/*
 * Auto-upload settings screen: one main switch turns upload on or off, and while upload is on a
 * section lists folders, each with its own switch. The main switch stays disabled until the
 * interactor reports upload status, which sets uploadEnabled and the switch state. Turning upload
 * on first needs WRITE_EXTERNAL_STORAGE; once granted, upload is enabled, media sync started and
 * folders fetched, and the folders callback rebuilds the folder section. setEnableOnStart must be
 * called before init to begin that enabling as soon as the screen opens.
 */
package ru.ralrovik.mlk.ui.screens.megadisk;

import android.Manifest;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemSwitch;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.zenbeno.uikit.utils.permissions.UtilPermission;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorMegadisk;
import ru.ralrovik.mlk.storage.megadisk.entities.responses.MegadiskEntityFolder;
import ru.ralrovik.mlk.storage.megadisk.entities.responses.MegadiskEntityFolders;
import ru.ralrovik.mlk.storage.megadisk.entities.responses.MegadiskEntityUploadStatus;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenMegadiskSettings extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Lock delay in milliseconds for each folder switch.
     */
    private static final int FOLDER_SWITCH_DELAY = 1500;

    private InteractorMegadisk interactor;

    private BlockMenu menu;
    private BlockMenu.Section sectionFolders;
    private BlockMenuItemSwitch menuItemSwitch;
    /**
     * Last upload state reported by the interactor; mainCheckChanged compares against it to skip
     * requests that would change nothing.
     */
    private boolean uploadEnabled = false;
    private boolean enableOnStart;
    /**
     * Starts false, so the first switch to on always goes through checkPermission.
     */
    private boolean hasPermission = false;

    public ScreenMegadiskSettings setEnableOnStart(boolean enableOnStart) {
        this.enableOnStart = enableOnStart;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_megadisk_settings;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_megadisk_settings);
        initMenu();
        initInteractor();

        // Runs after initInteractor because this path may call the interactor.
        if (enableOnStart) {
            mainCheckChanged(true);
        }
    }

    private void initMenu() {
        menu = new BlockMenu(activity, view, getGroup(), tracker)
                .setHeaderPaddingHrz(R.dimen.item_spacing_4x)
                .setHeaderPaddingVrt(R.dimen.item_spacing_8x, R.dimen.item_spacing_2x)
                .addItem(initUploadMainField())
                .resetSeparator()
                .addView(getDescriptionView())
                .resetSeparator();
    }

    private BlockMenuItemSwitch initUploadMainField() {
        menuItemSwitch = new BlockMenuItemSwitch(activity, getGroup(), tracker);
        menuItemSwitch
                .setCheckedChangeListener(this::mainCheckChanged)
                .setTitle(R.string.megadisk_auto_upload_on);

        // Disabled until the upload status arrives.
        menuItemSwitch.disable();

        return menuItemSwitch;
    }

    private void mainCheckChanged(boolean checked) {
        // Without the permission flag, turning on requests it, and the grant path enables upload
        // and fetches folders itself. Otherwise a value equal to uploadEnabled is ignored, and a
        // change disables the switch, sends it, and fetches folders or clears the section.
        if (checked && !hasPermission) {
            checkPermission();
        } else if (uploadEnabled != checked) {
            menuItemSwitch.disable();
            enableUpload(checked);

            if (checked) {
                interactor.folders();
            } else {
                initFolders(null);
            }
        }
    }

    private void initInteractor() {
        interactor = new InteractorMegadisk(getDisposer(), new InteractorMegadisk.Callback() {
            @Override
            public void uploadStatus(MegadiskEntityUploadStatus status) {
                // uploadEnabled is assigned before setChecked, so a listener call with the same
                // checked value fails the comparison in mainCheckChanged and sends nothing.
                uploadEnabled = status.isUploadEnabled();
                menuItemSwitch.enable();
                menuItemSwitch.setChecked(uploadEnabled);
            }

            @Override
            public void folders(MegadiskEntityFolders folders) {
                initFolders(folders);
            }

            @Override
            public void exception() {
                toastErrorUnavailable();
            }
        });

        interactor.uploadStatus();
    }

    private void initFolders(MegadiskEntityFolders folders) {
        // Null and an empty list both leave the section empty, with no header.
        boolean noFolders = folders == null || !folders.hasItems();

        // The section is added once at the end of the menu and reused, so reloads don't stack
        // sections.
        if (sectionFolders == null) {
            sectionFolders = menu.addSection();
        }

        sectionFolders.clear();

        if (!noFolders) {
            sectionFolders.addHeader(R.string.megadisk_folders);

            for (MegadiskEntityFolder folder : folders.getFolders()) {
                // One-element array lets the listener lambda keep and update the folder's last
                // requested state.
                boolean[] folderEnabled = {folder.isEnabled()};
                BlockMenuItemSwitch bmis = new BlockMenuItemSwitch(activity, getGroup(), tracker)
                        .setLockDelay(FOLDER_SWITCH_DELAY);
                bmis.setChecked(folder.isEnabled())
                        .setCheckedChangeListener(checked -> {
                            trackClick(folder.getName());
                            // Sends a request only when the value differs from the folder's last
                            // requested state.
                            if (folderEnabled[0] != checked) {
                                folderEnabled[0] = checked;
                                interactor.enableFolder(folder.getId(), checked);
                            }
                        })
                        .setTitle(folder.getName());
                sectionFolders.addItem(bmis);
            }
        }
    }

    private TextView getDescriptionView() {
        TextView tv = new TextView(activity);

        tv.setText(R.string.megadisk_auto_upload_description);
        tv.setTextColor(getResColor(R.color.text_black_50));
        TextViewHelper.setTextSizePx(tv, getResDimenPixels(R.dimen.title_small));
        tv.setTypeface(ResourcesCompat.getFont(activity, R.font.medium));
        tv.setLineSpacing(getResDimen(R.dimen.line_spacing_6), 1f);
        ViewHelper.setLpMatchWidth(tv);
        ViewHelper.setPaddings(tv, new ViewHelper.Offsets(
                getResDimenPixels(R.dimen.item_spacing_4x),
                getResDimenPixels(R.dimen.item_spacing_4x),
                getResDimenPixels(R.dimen.item_spacing_2x),
                0));

        return tv;
    }

    private void checkPermission() {
        // A true return value leads straight to onPermissionGranted; otherwise the callback
        // decides, and a denial unchecks the switch and turns upload off.
        if (UtilPermission.checkAndRequestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, hasPermission -> {
            this.hasPermission = hasPermission;

            if (hasPermission) {
                onPermissionGranted();
            } else {
                menuItemSwitch.setChecked(false);
                enableUpload(false);
            }
        })) {
            onPermissionGranted();
        }
    }

    /**
     * Enables upload, starts media sync, then fetches folders whose result fills the folder
     * section.
     */
    private void onPermissionGranted() {
        hasPermission = true;
        enableUpload(true);
        interactor.syncMedia();
        interactor.folders();
    }

    private void enableUpload(boolean enabled) {
        interactor.enableAutoUpload(enabled);
    }
}
